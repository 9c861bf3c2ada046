/*
 * Builds a title bar from XML attributes: the constructor chain reads the title text and red-dot
 * mode, then inflates the title layout into itself and applies them. The title can be changed
 * later through the setter.
 */
package com.ixrizo.SkWidget.TextView.TitleView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SkWidget.ImageView.RoundImageView;

public class PublicTitleView extends RelativeLayout {
    private Context mContext;

    /*** 自定义view 属性定义*/
    private String titleText;//标题
    private int ShowRedDot;  //红点 0显示 2不显示 其他值不改变
    private float redDotPadding;//红点离TitleView边缘距离

    /*** View 初始化 **/
    private TextView title;
    private RoundImageView roundImageView;
    private RelativeLayout parents;


    public PublicTitleView(Context context) {
        this(context, null);
    }

    public PublicTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PublicTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        // Attributes missing from XML fall back to defaults: no title text gives null, and the
        // red-dot mode defaults to 0, so the dot shows.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PublicTitleView);
        titleText = ta.getString(R.styleable.PublicTitleView_ptv_TitleText);//标题
        ShowRedDot = ta.getInteger(R.styleable.PublicTitleView_ptv_ShowRedDot, 0);//红点 0显示 2不显示
        redDotPadding = ta.getDimensionPixelSize(R.styleable.PublicTitleView_ptv_redDot_padding, 0);
        // Recycled before initView runs, since the needed values are already copied into fields.
        ta.recycle();
        initView();
    }

    private static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int)(dpValue * density + 0.5F);
    }

    private void initView(){
        // Passing this as root attaches the inflated layout to this view, so the returned view is
        // this view and the lookups search its children.
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_public_title, this);
        roundImageView = view.findViewById(R.id.public_redDot);
        title = view.findViewById(R.id.public_title);
        title.setText(titleText);
        // Only 0 and 2 change visibility; any other value keeps whatever visibility the layout
        // file gives the dot.
        switch (ShowRedDot){
            case 0:
                roundImageView.setVisibility(VISIBLE);
                break;
            case 2:
                roundImageView.setVisibility(GONE);
                break;
        }
    }

    /**
     * Updates only the shown text; the titleText field keeps the XML value.
     */
    public void setTitleText(String titleText) {
        title.setText(titleText);
    }
}
