/*
 * Builds the personal tab. It hides the release entry when the app reports a special park, gives
 * each settings entry a click that opens its own screen, and fills the name and round avatar from
 * MainApplication's cached personal info. initWidget and listener use views that initView looks
 * up, so initView must run before them. post runs again on every resume, so edits made in
 * MyPersonal to the cached info appear when the user returns.
 */
package com.ixrizo.learningStory.ModuleActivity.MineActivity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SkWidget.layout.SettingBar;
import com.ixrizo.baseActivity.AppTitleFragment;
import com.ixrizo.learningStory.BaseActivity.MainActivity;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.ModuleActivity.MineActivity.GardenInformation.GardenInformation;
import com.ixrizo.learningStory.ModuleActivity.MineActivity.MyChildrenMange.MyChildrenManage;
import com.ixrizo.learningStory.ModuleActivity.MineActivity.MyRelease.MyRelease;
import com.ixrizo.learningStory.ModuleActivity.MineActivity.MySetting.MySetting;
import com.ixrizo.learningStory.R;

public class MineFragment extends AppTitleFragment<MainActivity> {

     /**
      * Read in initView from MainApplication.isSpecialPark(); initWidget uses it to pick the
      * release entry's visibility.
      */
     boolean isPark;

    /**
     * Creates a new fragment on each call rather than returning a shared one.
     */
    public static MineFragment getInstance(){
        return new MineFragment();
    }

    private SettingBar my_garden,my_personal, my_issue, my_manage, my_setting;
    private AppCompatImageView my_childManage_head;

    private TextView showName;


    @Override
    protected int getBaseLayoutResId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        isPark = MainApplication.isSpecialPark();
        my_childManage_head = findViewById(R.id.my_childManage_head);
        my_garden = (SettingBar) findViewById(R.id.my_garden);
        showName=findViewById(R.id.showName);
        my_personal = (SettingBar) findViewById(R.id.my_personal);
        my_issue = (SettingBar) findViewById(R.id.my_issue);
        my_manage = (SettingBar) findViewById(R.id.my_manage);
        my_setting = (SettingBar) findViewById(R.id.my_setting);

    }

    @Override
    protected void initWidget() {
        // Both branches set the visibility explicitly, so the entry ends up in a known state
        // either way.
        if(isPark){
            my_issue.setVisibility(View.GONE);
        } else{
            my_issue.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void listener() {
        my_garden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(GardenInformation.class);
            }
        });
        my_personal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The personal entry and the avatar image at the top both open MyPersonal.
                startActivity(MyPersonal.class);
            }
        });
        my_issue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MyRelease.class);
            }
        });
        my_manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MyChildrenManage.class);
            }
        });
        my_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MySetting.class);
            }
        });
        my_childManage_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MyPersonal.class);
            }
        });
    }

    @Override
    protected void post() {
        // Returns early when either the personal info or its user info is missing, which leaves
        // the name and avatar as they were.
        if(MainApplication.getPersonalInfo() == null || MainApplication.getPersonalInfo().getUser_info() == null){
            return;
        }
        if(MainApplication.getPersonalInfo().getUser_info() != null){
            showName.setText(SkResources.getValue(MainApplication.getPersonalInfo().getUser_info().getRealname(),"").toString());
        }

        // A null or empty URL falls back to a default adult head image picked by the user's sex;
        // both paths crop to a circle.
        if (MainApplication.getPersonalInfo().getUser_info().getHeadimgurl() != null &&
                !MainApplication.getPersonalInfo().getUser_info().getHeadimgurl().isEmpty()) {
            Glide.with(getActivity())
                    .load(MainApplication.getPersonalInfo().getUser_info().getHeadimgurl())
                    .circleCrop()
                    .into(my_childManage_head);
        }else{
            Glide.with(getActivity())
                    .load(SkResources.getAdultHeaderImg(getActivity(),MainApplication.getPersonalInfo().getUser_info().getSex()))
                    .circleCrop()
                    .into(my_childManage_head);
        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Inverts whatever the base fragment reports.
        return !super.isStatusBarEnabled();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, not just the first one, so changes written to the cached user
        // info elsewhere show up here.
        post();
    }
}
