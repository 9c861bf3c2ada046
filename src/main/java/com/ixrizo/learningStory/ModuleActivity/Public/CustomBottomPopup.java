/*
 * A bottom sheet for writing a comment. The send button is enabled or disabled through the edit
 * view's text-change callback. A tap on the button hands the entered text to the Listener and
 * closes the sheet.
 */
package com.ixrizo.learningStory.ModuleActivity.Public;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SkDialog.xpopup.core.BottomPopupView;
import com.ixrizo.SkWidget.TextView.LinesEditView.LinesEditView;

public class CustomBottomPopup extends BottomPopupView {

    private Context context;
    private TextView commentTV;
    private LinesEditView lev_content;
    private Listener listener;

    public CustomBottomPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_comment_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        lev_content = findViewById(R.id.lev_content);
        commentTV = findViewById(R.id.textview);
        lev_content.setOnTextChanged(new LinesEditView.OnTextChanged() {
            @Override
            public void onChanged(boolean enable) {
                // The enable flag comes from LinesEditView's own check, so the send button is only
                // active when that view reports usable text.
                commentTV.setEnabled(enable);
            }
        });

        commentTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener was set, the tap does nothing and the sheet stays open, so
                // setListener must be called before showing.
                if (listener != null) {
                    listener.commentContent(lev_content.getContentText());
                    dismiss();
                }
            }
        });
    }

    /**
     * Returns this so it can be chained when the popup is built.
     */
    public CustomBottomPopup setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public interface Listener {
        void commentContent(String content);
    }
}
