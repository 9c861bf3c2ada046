/*
 * Builds the apply tab from the logged-in user's menu codes and routes row taps to screens. post
 * splits the comma-separated code list and resolves each code through SkResources.getMenu into a
 * String[]: slot 0 is the title, slot 1 the numeric action id and slot 3 the icon name. It hands
 * the list to the adapter built in initView. listener parses slot 1 of a tapped row, and open maps
 * that id onto SCREENS by its offset from ACTIVITY_OBSERVE, after a range check and the guardian
 * gate.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity;

import android.app.Activity;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SkSmartRefresh.SmartRefresh.SmartRefreshLayout;
import com.ixrizo.SkWidget.layout.SettingBar;
import com.ixrizo.baseActivity.AppTitleFragment;
import com.ixrizo.learningStory.BaseActivity.MainActivity;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.ChildInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.PersonalInfo;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Cook.Cook_List;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Daily.DailyActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Inform.ApplyInformActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.MessageForPresident.MessageForPresidentListActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Moment.MomentActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Observe.ObserveActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Pay.PayListActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Report.ReportListActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.SchoolCalendar.SchoolCalendar;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.StudySection.StudySectionActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.TeachingPlan.TeachingPlanListActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.WeeklyMonthly.WeeklyMonthlyList;
import com.ixrizo.learningStory.ModuleActivity.HomePageActivity.Monitor.MonitorActivity;
import com.ixrizo.learningStory.ModuleActivity.ShuttleActivity.Leave.LeaveListActivity;
import com.ixrizo.learningStory.ModuleActivity.ShuttleActivity.MessageForTeacher.MessageForTeacher_List;
import com.ixrizo.learningStory.R;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The apply tab of MainActivity (not shown in the special park): the park's apply menu
 * (personalInfo.park_apply_menu, comma-separated codes as in the home grid) as a list of rows.
 * A row (the menu's title and icon) opens the same screen as the home grid's button with that
 * menu id, with the same first-guardian gate on the video (113) and the bills (114).
 */
public class ApplyFragment extends AppTitleFragment<MainActivity> {
    /** The screens of the menu ids 101 to 115, in that order (slot 1 of SkResources.getMenu). */
    private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(ObserveActivity.class,
            MomentActivity.class, ReportListActivity.class, DailyActivity.class, TeachingPlanListActivity.class,
            Cook_List.class, ApplyInformActivity.class, LeaveListActivity.class, MessageForTeacher_List.class,
            MessageForPresidentListActivity.class, StudySectionActivity.class, SchoolCalendar.class,
            MonitorActivity.class, PayListActivity.class, WeeklyMonthlyList.class);

    protected SmartRefreshLayout smartRefreshLayout;
    protected StatusLayout statusLayout;
    private HelperRecyclerViewAdapter<String[]> applyAdapter;
    private String mTitle;

    /**
     * The title is kept in mTitle and shown on the left of the title bar in initWidget.
     */
    public static ApplyFragment getInstance(String title) {
        ApplyFragment fragment = new ApplyFragment();
        fragment.mTitle = title;
        return fragment;
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.fragment_apply;
    }

    @Override
    protected void initView() {
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        statusLayout = findViewById(R.id.statusLayout);
        RecyclerView recyclerView = findViewById(R.id.xRcv_shuttle);
        applyAdapter = new HelperRecyclerViewAdapter<String[]>(getContext(), R.layout.fragment_apply_adapter) {
            @Override
            protected void HelperBindData(HelperRecyclerViewHolder viewHolder, int position, String[] item) {
                SettingBar settingBar = viewHolder.getView(R.id.apply_function);
                settingBar.setLeftText(item[0]);
                // Slot 3 names the row's icon, one of the apply_* mipmaps.
                int icon = getResources().getIdentifier(item[3], "mipmap", getContext().getPackageName());
                // getIdentifier returns 0 when no mipmap has that name, and getDrawable(0) would
                // throw, so the row gets null instead.
                settingBar.setLeftDrawable(icon != 0 ? getResources().getDrawable(icon) : null);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(applyAdapter);
    }

    @Override
    protected void initWidget() {
        setLeftTitle(mTitle);
        // The menu comes with the login data, so there is nothing to reload.
        smartRefreshLayout.setEnablePureScrollMode(true);
    }

    @Override
    protected void listener() {
        // Slot 1 is parsed as an int here; post only admits rows whose slot 1 is made of digits.
        applyAdapter.setOnItemClickListener((view, item, position) -> open(Integer.parseInt(item[1])));
    }

    @Override
    protected void post() {
        List<String[]> menu = new ArrayList<>();
        PersonalInfo personalInfo = MainApplication.getPersonalInfo();
        if (personalInfo != null && !TextUtils.isEmpty(personalInfo.getPark_apply_menu())) {
            // Codes are trimmed, so spaces after the commas do not break the lookup.
            for (String code : personalInfo.getPark_apply_menu().split(",")) {
                String[] item = SkResources.getMenu(getContext(), code.trim());
                // Codes getMenu does not know (null) and entries without a digit-only id are
                // dropped, rather than shown as rows that cannot open.
                if (item != null && item[1] != null && TextUtils.isDigitsOnly(item[1])) {
                    menu.add(item);
                }
            }
        }
        // The list is empty when there is no login data, when the menu string is blank, or when no
        // code resolved; the empty view is shown instead.
        if (menu.isEmpty()) {
            showEmpty("暂无应用");
        } else {
            applyAdapter.setListAll(menu);
        }
    }

    private void open(int actionId) {
        // The range check keeps the SCREENS index in bounds: ids below ACTIVITY_OBSERVE or above
        // ACTIVITY_Weekly_Newspaper do nothing.
        if (actionId < SkResources.ACTIVITY_OBSERVE || actionId > SkResources.ACTIVITY_Weekly_Newspaper) {
            return;
        }
        // The gate is checked before indexing, so a blocked tap on the video or the bills only
        // shows the hint toast; all other ids open directly.
        if ((actionId == SkResources.ACTIVITY_VIDEO || actionId == SkResources.ACTIVITY_PAY) && !hasFirstGuardianChild()) {
            toast(com.ixrizo.SKBaseLibrary.R.string.bar_title_video_hint3);
            return;
        }
        // The offset from ACTIVITY_OBSERVE is the list index. With the ids 101 to 115 named above
        // SCREENS, id 113 gives index 12 (MonitorActivity) and 115 gives 14 (WeeklyMonthlyList). A
        // new screen therefore has to be placed in SCREENS in id order.
        startActivity(SCREENS.get(actionId - SkResources.ACTIVITY_OBSERVE));
    }

    /** Whether this parent is the first guardian of any child (the gate of 113 and 114). */
    private boolean hasFirstGuardianChild() {
        // A null or empty child list counts as no first-guardian child; the first child whose flag
        // equals 1 ends the scan.
        List<ChildInfo> children = MainApplication.getChild();
        if (children != null) {
            for (ChildInfo child : children) {
                if (child.getIs_first_guardian() == 1) {
                    return true;
                }
            }
        }
        return false;
    }
}
