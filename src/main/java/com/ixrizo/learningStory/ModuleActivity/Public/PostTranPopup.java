/*
 * A dialog that shows a translation result. The Builder sizes it relative to the screen, centers
 * it with a scale animation and finds its text views in the constructor. setData stores a
 * Translate and fills the texts right away, so it works any time after construction. The two title
 * views are looked up but never given text here.
 */
package com.ixrizo.learningStory.ModuleActivity.Public;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SkTool.SkDensityUtil;

public class PostTranPopup {

    public static final class Builder extends BaseDialog.Builder<Builder>
            {
        private Translate translate;
        private TextView tv_title2;
        private TextView tv_content2;
        private TextView tv_title3;
        private TextView tv_content3;

        public Builder(Context context) {
            super(context);
            // Size follows the screen: a 1080 px wide, 2000 px tall screen gives an 864 by 1700 px
            // dialog. The Y offset of -30 moves it slightly above center.
            setContentView(R.layout.dialog_posttran)
                    .setWidth((int) (SkDensityUtil.getScreenWidth(context) * 0.8f))   //宽度设置为屏幕的0.8
                    .setHeight((int)(SkDensityUtil.getScreenHeight(context) * 0.85f))  //高度设置为屏幕的0.85
                    .setGravity(Gravity.CENTER)                     //设置居中弹出
                    .setAnimStyle(BaseDialog.ANIM_SCALE)            //设置缩放动画
                    .setYOffset(-30);
            // Must run after setContentView, or findViewById would not find the dialog's views.
            initView();
        }

        private void initView() {
            tv_title2 = findViewById(R.id.tv_title2);
            tv_content2 = findViewById(R.id.tv_content2);
            tv_title3 = findViewById(R.id.tv_title3);
            tv_content3 = findViewById(R.id.tv_content3);
        }

        private void bindingData(){
            // The translated text (dst) goes into the second block and the source text (src) into
            // the third. A null value is shown as an empty string.
            tv_content2.setText(SkResources.getValue(translate.getDst(), "").toString());
            tv_content3.setText(SkResources.getValue(translate.getSrc(), "").toString());
         }

        /**
         * translate must be non-null because bindingData reads from it right away. Returns the
         * builder so it can be chained.
         */
        public Builder setData(Translate translate) {
            this.translate = translate;
            bindingData();
            return this;
        }
    }
}
