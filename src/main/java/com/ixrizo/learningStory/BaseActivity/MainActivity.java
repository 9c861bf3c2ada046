/*
 * Hosts the app's bottom-tab screen. initView builds a list of tab entities, then initFragment
 * builds a matching list of fragments, and CommonTabLayout shows each fragment in the container
 * view. The third tab is left out of both lists when MainApplication.isSpecialPark() is true, so
 * the two lists stay aligned. post() uploads the JPush registration ID when it has changed for a
 * logged-in user, then asks the server for a newer app version and shows UpdateDialog when one is
 * offered. The back key needs two presses within two seconds to finish the activity.
 */
package com.ixrizo.learningStory.BaseActivity;

import android.os.Handler;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkLog;
import com.ixrizo.SkTool.ShowType;
import com.ixrizo.baseActivity.AppActivity;
import com.ixrizo.learningStory.Data.Main.TabEntity;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.JPushApi;
import com.ixrizo.learningStory.HttpDto.Api.UpDataApi;
import com.ixrizo.learningStory.HttpDto.Dto.UpData.UpDataData;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.ApplyFragment;
import com.ixrizo.learningStory.ModuleActivity.HomePageActivity.HomePageFragment;
import com.ixrizo.learningStory.ModuleActivity.MineActivity.MineFragment;
import com.ixrizo.learningStory.ModuleActivity.ShuttleActivity.ShuttleFragment;
import com.ixrizo.learningStory.Tool.AppUtil;
import com.ixrizo.learningStory.widget.UpdateDialog;
import com.ixrizo.skFlycoTabLayout.CommonTabLayout;
import com.ixrizo.skFlycoTabLayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class MainActivity extends AppActivity {
    private CommonTabLayout mTabLayout;
    /**
     * Built in the same order as mFragments and with the same skip rule, so position i in one list
     * matches position i in the other.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Set by the first back press and cleared by a delayed task two seconds later; while it is
     * true, a back press finishes the activity.
     */
    private boolean mIsExit;
    /**
     * Indexed 0 to 3 in the order home, shuttle, apply, my; index 2 goes unused when the apply tab
     * is skipped.
     */
    private int[] mIconUnselectIds = {R.drawable.icon_home_unselect_home, R.drawable.icon_home_unselect_shuttle, R.drawable.icon_home_unselect_apply, R.drawable.icon_home_unselect_my};
    private int[] mIconSelectIds = {R.drawable.icon_home_select_home, R.drawable.icon_home_select_shuttle, R.drawable.icon_home_select_apply, R.drawable.icon_home_select_my};

    @Override
    protected void setOnCreateTransition() {
        overridePendingTransition(R.anim.bottom_in_activity, R.anim.bottom_out_activity);
    }

    @Override
    protected void setFinishTransition() {
        overridePendingTransition(R.anim.top_in_activity, R.anim.top_out_activity);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听返回键，如果mIsExit==false,注册计时任务，在2秒内再次点击才能退出应用
        //mIsExit变量作二次判断，防止消息队列未执行就退出应用
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 0 s shows the toast and sets the flag. A second press at 1.5 s
            // finishes the activity, while one at 2.5 s finds the flag reset and starts over.
            if (mIsExit) {
                finish();
            } else {
                toast("再按一次退出");
                mIsExit = true;
                // 利用handler延迟发送更改状态信息
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIsExit = false;
                    }
                }, 2000);// 2秒
            }
            // Returning true consumes the back key, so the default handling does not close the
            // activity on the first press.
            return true;
        } else {
            // Keys other than back keep the base class behaviour.
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    protected int getBaseLayoutResId() {
        return com.ixrizo.learningStory.R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // The third tab is added only outside the special park, so that case gets three tabs
        // instead of four.
        mTabEntities.add(new TabEntity(getContext().getResources().getString(R.string.fragment_navigation_font_1), mIconSelectIds[0], mIconUnselectIds[0]));
        mTabEntities.add(new TabEntity(getContext().getResources().getString(R.string.fragment_navigation_font_2), mIconSelectIds[1], mIconUnselectIds[1]));
        if (!MainApplication.isSpecialPark()) {
            mTabEntities.add(new TabEntity(getContext().getResources().getString(R.string.fragment_navigation_font_3), mIconSelectIds[2], mIconUnselectIds[2]));
        }
        mTabEntities.add(new TabEntity(getContext().getResources().getString(R.string.fragment_navigation_font_4), mIconSelectIds[3], mIconUnselectIds[3]));
        // Must run after the entities are added, because setTabData inside initFragment reads the
        // finished mTabEntities list.
        initFragment();
    }

    @Override
    protected void initWidget() {
    }

    @Override
    protected void listener() {

    }

    private void initFragment() {
        mTabLayout = findViewById(com.ixrizo.learningStory.R.id.tl_3);
        mFragments.add(HomePageFragment.getInstance(getContext().getResources().getString(R.string.fragment_navigation_font_1), this));
        mFragments.add(ShuttleFragment.getInstance(getContext().getResources().getString(R.string.fragment_navigation_font_2)));
        // Same condition as in initView; if the two checks ever differed, tabs and fragments would
        // fall out of step.
        if (!MainApplication.isSpecialPark()) {
            mFragments.add(ApplyFragment.getInstance(getContext().getResources().getString(R.string.fragment_navigation_font_3)));
        }
        mFragments.add(MineFragment.getInstance());

        mTabLayout.setTabData(mTabEntities, this, com.ixrizo.learningStory.R.id.container, mFragments);
    }

    /**
     * Takes a position in the built tab list, not a fixed tab. In the special park the list is
     * home, shuttle, mine, so CurrentTab(2) selects mine; otherwise 2 selects apply.
     */
    public void CurrentTab(int item) {
        mTabLayout.setCurrentTab(item);
    }

    @Override
    protected void post() {
        SkLog.printJson("TAG", "当前版本号", AppUtil.getAppVersionCode(this) + "");
        String rid = JPushInterface.getRegistrationID(this);
        SkLog.printJson("TAG", rid, "设备ID");
        // The upload happens only when a user id is present, the ID is non-empty and it differs
        // from the jpush_reg_id in the login info, which avoids a request when nothing changed.
        if (MainApplication.getLoginInfo().getUser_id() != null) {
            if (!rid.isEmpty() && !rid.equals(MainApplication.getLoginInfo().getJpush_reg_id()))
                updateJPushRegId(rid);
        } else {
            toast(R.string.public_jPush_Hint);
        }
        // The version check runs whether or not the push ID was uploaded.
        UpDataAppVersion();
    }

    public void UpDataAppVersion() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("type", "4");
        UpDataApi.getVersion(requestParams, new ResponseCallback<UpDataData>() {
            @Override
            public void onSuccess(UpDataData item) {
                if (item != null) {
                    //判断返回版本号是否比本地版本大
                    if (AppUtil.getAppVersionCode(MainActivity.this) < item.getVersionCode()) {
                        if (item.getIsNeedUpdate() == 1) {
                            boolean isForce = (item.getIsForce() == 1) ? true : false;
                            showUpdateDialog(item.getLastVersion(), isForce, item.getDescribe(), item.getDownloadUrl());
                        }
                    }
                }
            }

            @Override
            public void onFailure(OkHttpException exception) {
                SkLog.printJson("TAG", "失败", "上传JavaSession");
                // A non-null exception goes to the base activity's onFailure handling; a null one
                // shows the generic public_post_bad failure dialog.
                if (exception != null) {
                    MainActivity.super.onFailure(exception);
                } else {
                    ShowDialog(getResources().getString(R.string.public_post_bad), ShowType.FAIL);
                }
            }
        });
    }

    private void showUpdateDialog(String newVersionName, boolean isForceUpdate, String UpdateLog, String downloadUrl) {
        // The regex matches a backslash followed by n, so a log sent as the text "fix A\nfix B"
        // with a literal backslash becomes two real lines.
        UpdateLog = UpdateLog.replaceAll("\\\\n", "\n");
        new UpdateDialog.Builder(MainActivity.this)
                .setVersionName(newVersionName)
                .setForceUpdate(isForceUpdate)
                .setUpdateLog(UpdateLog)
                .setDownloadUrl(downloadUrl)
                .show();
    }

    private void updateJPushRegId(String rid) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("user_id", MainApplication.getLoginInfo().getUser_id());
        requestParams.put("jpush_reg_id", rid);
        JPushApi.updateJPushRegId(requestParams, new ResponseCallback() {
            @Override
            public void onSuccess(Object o) {
                // Success is only logged.
                SkLog.printJson("TAG", "成功", "上传JavaSession");

            }

            @Override
            public void onFailure(OkHttpException exception) {
                SkLog.printJson("TAG", "失败", "上传JavaSession");
                // Same failure handling as the version check: a non-null exception goes to the
                // base activity, and a null one shows the generic failure dialog.
                if (exception != null) {
                    MainActivity.super.onFailure(exception);
                } else {
                    ShowDialog(getResources().getString(R.string.public_post_bad), ShowType.FAIL);
                }
            }
        });
    }
}
