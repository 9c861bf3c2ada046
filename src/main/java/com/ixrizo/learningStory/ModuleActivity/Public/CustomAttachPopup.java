/*
 * A bubble popup attached to a view, with two actions. One copies the text given at construction
 * to the clipboard. The other passes the click to the caller's listener, which should be set
 * through setClickListener before the popup is shown. Both actions close the popup afterward.
 */
package com.ixrizo.learningStory.ModuleActivity.Public;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SkDialog.xpopup.core.BubbleAttachPopupView;
import com.ixrizo.SkDialog.xpopup.util.XPopupUtils;

public class CustomAttachPopup extends BubbleAttachPopupView {

    /**
     * Kept from the constructor to get the clipboard service and to show the toast.
     */
    private Context context;
    private int color = Color.parseColor("#4C4C4C");
    private View.OnClickListener onClick;
    private String content;

    public CustomAttachPopup(Context context, String content) {
        super(context);
        this.context = context;
        this.content = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Uses the dark grey from the color field as the bubble background.
        setBubbleBgColor(color);
        //阴影的大小
        setBubbleShadowSize(XPopupUtils.dp2px(getContext(), 6));
        //阴影的颜色
        setBubbleShadowColor(Color.parseColor("#D0D0D0"));
        //三角形大小
        setArrowWidth(XPopupUtils.dp2px(getContext(), 8));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 9));

        // Rounds the tip of the arrow with a 2dp radius.
        setArrowRadius(XPopupUtils.dp2px(getContext(), 2));
        // The tv_zan view copies the content text.
        findViewById(R.id.tv_zan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager)
                        context.getSystemService(Context.CLIPBOARD_SERVICE);
                // getSystemService may return null. In that case nothing is copied, but the popup
                // still closes below.
                if (clipboard != null) {
                    // Creates a plain-text clip with a null label that holds the content passed to
                    // the constructor.
                    ClipData clipData = ClipData.newPlainText(null, content);
                    clipboard.setPrimaryClip(clipData);
                    // The confirmation toast appears only if the clipboard reports a clip after it
                    // was set.
                    if (clipboard.hasPrimaryClip()) {
                        ClipData clip = clipboard.getPrimaryClip();
                        Toast.makeText(context,"已复制到剪切板", Toast.LENGTH_SHORT).show();
                    }
                }
                // Closes the popup whether or not the copy succeeded.
                dismiss();
            }
        });

        findViewById(R.id.tv_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the click only closes the popup.
                if (onClick != null)
                    onClick.onClick(v);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_custom_attach;
    }

    /**
     * Returns this so it can be chained with the constructor before the popup is shown.
     */
    public CustomAttachPopup setClickListener(View.OnClickListener onClick) {
        this.onClick = onClick;
        return this;
    }
}
