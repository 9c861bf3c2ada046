/*
 * Shows the about screen: the app logo, a back button and three text entries that each open
 * another screen. The base activity drives it through its hooks. The layout id is supplied first,
 * then initView binds the views, post loads the logo and listener attaches the click handlers. The
 * views must be found in initView before listener runs, or the handlers would be attached to null
 * fields.
 */
package com.ixrizo.learningStory.ModuleActivity.OtherActivity.About;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.ixrizo.SkWidget.layout.SettingBar;
import com.ixrizo.baseActivity.AppActivity;
import com.ixrizo.learningStory.ModuleActivity.OtherActivity.UserPolicy;
import com.ixrizo.learningStory.ModuleActivity.OtherActivity.UserTcp;
import com.ixrizo.learningStory.R;

public class AboutActivity extends AppActivity {

    private ImageView finish;  //返回
    private ImageView icon;  //图标
    private TextView Agreement;  //用户协议
    private TextView Privacy;  //隐私政策
    private SettingBar subTool;   //更新日志

    @Override
    protected ImmersionBar createStatusBarConfig() {
        // Builds on the base status bar setup and adds hideBar(BarHide.FLAG_HIDE_BAR), so the
        // system bars stay hidden while this screen is shown.
        return super.createStatusBarConfig().hideBar(BarHide.FLAG_HIDE_BAR);
    }

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        finish=findViewById(R.id.finish);
        icon=findViewById(R.id.icon);
        Agreement=findViewById(R.id.enter_singin_tv_tcp);
        Privacy=findViewById(R.id.enter_singin_tv_privacy);
        subTool=findViewById(R.id.Subtool);
    }

    @Override
    protected void initWidget() {

    }

    @Override
    protected void post() {
        // The logo comes from the SKBaseLibrary resources, not from this module's R. CenterCrop
        // runs before RoundedCorners, so the corners are rounded on the already-cropped image. The
        // radius is read as a pixel dimension and cast to int because RoundedCorners takes whole
        // pixels.
        Glide.with(this)
                .load(com.ixrizo.SKBaseLibrary.R.mipmap.icon_logo)
                .transform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCorners((int)
                                (getResources().getDimension(R.dimen.dp_corner_4)))))
                .into(icon);//居中裁剪并以圆角的方式显示

    }

    @Override
    protected void listener() {
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Calls onBackPressed so the on-screen back arrow behaves the same as the system
              // back key.
              AboutActivity.this.onBackPressed();
            }
        });

        Privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(UserPolicy.class);
            }
        });

        Agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(UserTcp.class);
            }
        });

        subTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The update log row opens AboutDetails, which lists the version history.
               startActivity(AboutDetails.class);
            }
        });
    }
}
