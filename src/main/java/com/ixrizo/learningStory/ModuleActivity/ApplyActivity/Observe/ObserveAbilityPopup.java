/*
 * Builds a centered dialog that shows one PromptInfo record. The constructor inflates
 * dialog_observe_ability, sizes the dialog to 80% of screen width and 85% of screen height, and
 * looks up its text views. setData stores the record and fills the views at once, so it has to run
 * before show, as ObserveActivity.showAbilityDialog does. Chinese or English fields are chosen
 * from the language preference each time the record is bound.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Observe;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SkTool.SharedPreferencesUtil;
import com.ixrizo.SkTool.SkDensityUtil;
import com.ixrizo.learningStory.HttpDto.Dto.Observe.PromptInfo;

public class ObserveAbilityPopup {
    public static final class Builder
            extends BaseDialog.Builder<ObserveAbilityPopup.Builder> {

        private TextView tv_title1;
        private TextView tv_title2, tv_title3;

        private TextView tv_content2;
        private TextView tv_content3;

        private PromptInfo promptInfo;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_observe_ability)
                    .setWidth((int) (SkDensityUtil.getScreenWidth(context) * 0.8f))
                    .setHeight((int) (SkDensityUtil.getScreenHeight(context) * 0.85f))
                    .setGravity(Gravity.CENTER)
                    .setAnimStyle(BaseDialog.ANIM_SCALE)
                    .setYOffset(-30);
            // initView runs after setContentView because the view lookups need the inflated
            // layout.
            initView();
        }

        private void initView() {
            tv_title1 = findViewById(R.id.tv_title1);
            tv_title2 = findViewById(R.id.tv_title2);
            tv_content2 = findViewById(R.id.tv_content2);

            tv_title3 = findViewById(R.id.tv_title3);
            tv_content3 = findViewById(R.id.tv_content3);
        }

        /**
         * promptInfo must be non-null here, since every field is read from it directly.
         */
        private void bindingData() {
            boolean isChinese = SharedPreferencesUtil.getLanuageIsChinese(getContext());
            // Joins the four level names with hyphens, picking Chinese or English names by the
            // preference; with levels A, B, C and D the title reads A-B-C-D.
            String ability = SkResources.getValue(isChinese ? promptInfo.getOne_name() : promptInfo.getClass_english_name(), "") +
                    "-" + SkResources.getValue(isChinese ? promptInfo.getTwo_name() : promptInfo.getClass_two_english_name(), "") +
                    "-" + SkResources.getValue(isChinese ? promptInfo.getThree_name() : promptInfo.getClass_three_english_name(), "") +
                    "-" + SkResources.getValue(isChinese ? promptInfo.getFour_name() : promptInfo.getClass_four_english_name(), "");
            tv_title1.setText(ability);
            // The text color is keyed on the first-level ability id, with 0 passed as the second
            // argument to getValue.
            tv_title1.setTextColor(SkResources.getColorForAbilityId((Integer) SkResources.getValue(promptInfo.getAbility_class_one_id(), 0)));
            tv_content2.setText(SkResources.getValue(isChinese ? promptInfo.getAdult_action() : promptInfo.getAdult_action_english(), "").toString());
            tv_content3.setText(SkResources.getValue(isChinese ? promptInfo.getAdult_create_environment() : promptInfo.getAdult_create_environment_english(), "").toString());
        }

        public Builder setData(PromptInfo data) {
            promptInfo = data;
            bindingData();
            return this;
        }
    }
}
