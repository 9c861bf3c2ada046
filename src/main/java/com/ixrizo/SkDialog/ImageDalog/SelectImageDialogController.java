/*
 * Builds the content of a PopupWindow that lists actions at the bottom of the screen. PopupParams
 * holds the builder's settings. apply calls installContent first, which inflates popupView and
 * sets it as the window content; addAction runs next and needs popupView and scrollView to exist.
 * Tapping cancel or any row dismisses the shared popupWindow. The context must be an Activity,
 * because setBackgroundLevel casts it to reach the window.
 */
package com.ixrizo.SkDialog.ImageDalog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SkTool.SkDensityUtil;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SelectImageDialogController {
    /*** 内部类*/
    public static class PopupParams {
        public Context context;
        public String title;
        public float bgLevel = 0.6f;
        public boolean isTouchable = true;
        /**
         * Keeps insertion order, so rows appear in the order the actions were added.
         */
        public LinkedHashMap<String, SelectImageCallBack> actionMap = new LinkedHashMap<>();

        public PopupParams(Context context) {
            this.context = context;
        }

        /**
         * The order matters: addAction and setSize use views and the window set up by
         * installContent.
         */
        public void apply(SelectImageDialogController controller) {
            // 1. 初始化 设置common Dialog样式内容
            controller.installContent();
            // 2. 添加列表内容
            controller.addAction(actionMap, title);
            // 3. 设置宽高
            controller.setSize();
            // 4. 是否可以点击外面消失
            controller.setOutSideTouchable(isTouchable);
            // 5. 背景透明度
            controller.setBackgroundLevel(bgLevel);
            // 6. 设置动画
            controller.setAnimationStyle();
        }
    }
    //popup
    public View popupView;
    private PopupWindow popupWindow;
    private Context context;

    private LinearLayout linearLayout;// 附加内容区域
    private ScrollView scrollView;
    private Window window;

    /*** 获得popupWindow 以及 上下文*/
    public SelectImageDialogController(Context context, PopupWindow popupWindow) {
        this.context = context;
        this.popupWindow = popupWindow;
    }

    /*** 绑定内容*/
    public void installContent() {
        this.popupView = LayoutInflater.from(context).inflate(R.layout.select_image_popup_pick_layout, null);
        // Cancel only dismisses the popup; no listener runs.
        popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        scrollView = (ScrollView) popupView.findViewById(R.id.scroll_view);
        popupWindow.setContentView(popupView);
    }

    /**
     * 设置标题并逐个添加选项，选项之间加分割线
     */
    public void addAction(LinkedHashMap<String, SelectImageCallBack> actionMap, String title) {
        // Both heights are pixel sizes from dimension resources. They size each row and the scroll
        // cap below.
        int height = context.getResources().getDimensionPixelSize(R.dimen.ct_selector_item_dimen);
        int lineHeight = context.getResources().getDimensionPixelSize(R.dimen.ct_line_dimen);
        if (linearLayout == null) {
            linearLayout = (LinearLayout) popupView.findViewById(R.id.linear_add_area);
        }

        if (actionMap.size() > 6) { //如果多于6个就限制高度
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
            // With more than six actions, the scroll view is capped at seven rows plus six
            // dividers. For example, 50px rows and 1px lines give 356px, so exactly seven actions
            // fit and more will scroll.
            params.height = height * 7 + lineHeight * 6;
            scrollView.setLayoutParams(params);
        }

        TextView titleTv = (TextView) popupView.findViewById(R.id.tv_title);
        View titleLine = (View) popupView.findViewById(R.id.line_title);


        // The title and its divider are shown or hidden together.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
            titleLine.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
            titleLine.setVisibility(View.GONE);
        }

        Iterator<Map.Entry<String, SelectImageCallBack>> iterator = actionMap.entrySet().iterator();
        int index = 0;
        // 10dp of horizontal padding is converted to pixels once and shared by every row.
        int padding = SkDensityUtil.dip2px_system(context, 10);
        while (iterator.hasNext()) {
            // index counts from 1, so it equals the number of rows added so far.
            index++;
            final Map.Entry<String, SelectImageCallBack> entry = iterator.next();

            TextView tvAction = new TextView(context);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, height);
            tvAction.setText(entry.getKey());
            tvAction.setTextColor(context.getResources().getColor(
                    entry.getValue().isRedText() ?
                            R.color.ct_red :
                            R.color.ct_black));

            tvAction.setMaxLines(1);
            tvAction.setEllipsize(TextUtils.TruncateAt.END);

            tvAction.setTextSize(16);
            tvAction.setPadding(padding, 0, padding, 0);
            tvAction.setGravity(Gravity.CENTER);
            tvAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is dismissed before the listener runs. When the window is a
                    // SelectImageDialog, the alpha is reset before the callback.
                    popupWindow.dismiss();
                    if (entry.getValue().getSelectImageDialogListener() != null) {
                        entry.getValue().getSelectImageDialogListener().onClick();
                    }

                }
            });
                tvAction.setBackgroundColor(context.getResources().getColor(R.color.white));


            linearLayout.addView(tvAction, layoutParams);
            // A divider follows every row except the last. With three actions, rows 1 and 2 get
            // one and row 3 does not; a single action gets none.
            if (actionMap.size() > 1 && index < actionMap.size()) {
                addLineView();
            }
        }
    }


    public void addLineView() {
        View divider = new View(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.ct_line_dimen));
        divider.setBackgroundColor(context.getResources().getColor(R.color.ct_line_color_1));
        linearLayout.addView(divider, layoutParams);
    }

    public void setSize() {
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /*** 背景透明度 */
    public void setBackgroundLevel(float level) {
        // A context that is not an Activity throws ClassCastException here. An alpha of 1.0 is
        // fully opaque, and the dialog's dismiss passes 1.0 to undo the dim.
        window = ((Activity) context).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = level;
        window.setAttributes(params);
    }

    /*** 设置外部是否可点击 */
    private void setOutSideTouchable(boolean flag) {
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // When the flag is false, the popup neither takes focus nor closes on outside taps.
        popupWindow.setOutsideTouchable(flag);
        popupWindow.setFocusable(flag);
    }

    public void setAnimationStyle() {
        popupWindow.setAnimationStyle(R.style.ActionSheetStyle);
    }
}
