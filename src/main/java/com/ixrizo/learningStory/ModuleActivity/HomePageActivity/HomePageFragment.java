/*
 * Builds the parent-facing home page. MainApplication.isSpecialPark() picks one of two section
 * sets, park or public, and a four-column grid of function entries is built from the
 * comma-separated menu string in the personal info. initView finds the views and reads isPark.
 * initWidget creates only that mode's adapters, listener wires clicks onto them, and post sends
 * requests whose callbacks fill the same adapters, so these four steps must run in that order and
 * agree on isPark. Grid clicks go through onClickButton and message clicks through
 * switchMessageDetail, and both turn ids into Activity launches. In park mode a count of unsigned
 * bills opens a blocking dialog, and returning from the bill screen queries the count again.
 */
package com.ixrizo.learningStory.ModuleActivity.HomePageActivity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixrizo.SKBaseLibrary.Action.SmartRefreshAction;
import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.SkResourceType;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SkDialog.Dialog.LunZi.MessageDialog;
import com.ixrizo.SkSmartRefresh.SmartRefresh.SmartRefreshLayout;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshLayout;
import com.ixrizo.SkTool.PageUtils;
import com.ixrizo.SkTool.ShowRefreshMode;
import com.ixrizo.SkTool.ShowType;
import com.ixrizo.SkWidget.Ceshi.FunctionItem;
import com.ixrizo.SkWidget.Ceshi.SpaceItemDecoration;
import com.ixrizo.SkWidget.Weight.DividerLinearLayout;
import com.ixrizo.SkWidget.layout.SettingBar;
import com.ixrizo.baseActivity.AppTitleFragment;
import com.ixrizo.learningStory.BaseActivity.MainActivity;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.CallbackType;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.DailyApi;
import com.ixrizo.learningStory.HttpDto.Api.InformApi;
import com.ixrizo.learningStory.HttpDto.Api.JPushApi;
import com.ixrizo.learningStory.HttpDto.Api.MessageManagementApi;
import com.ixrizo.learningStory.HttpDto.Api.PayApi;
import com.ixrizo.learningStory.HttpDto.Dto.Daily.DailyAbstract;
import com.ixrizo.learningStory.HttpDto.Dto.Daily.DailyStudyData;
import com.ixrizo.learningStory.HttpDto.Dto.Home.MessageToTwo;
import com.ixrizo.learningStory.HttpDto.Dto.Inform.InformInfo;
import com.ixrizo.learningStory.HttpDto.Dto.Inform.InformVO;
import com.ixrizo.learningStory.HttpDto.Dto.JPush.JPushTo;
import com.ixrizo.learningStory.HttpDto.Dto.Pay.PayB;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.ChildInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.PersonalInfo;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Cook.CookDetailActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Cook.Cook_List;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Daily.DailyActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Daily.DailyStudyAdapter;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Inform.ApplyInformActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Inform.ApplyInformDetailActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.MessageForPresident.MessageForPresidentListActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Moment.MomentActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Moment.MomentDetailsActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Observe.ObserveActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Observe.ObserveDetailsActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Pay.PayDetailsActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Pay.PayListActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Pay.PayListActivity2;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Report.ReportListActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.SchoolCalendar.SchoolCalendar;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.StudySection.StudySectionActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.StudySection.StudySectionDetailsActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.TeachingPlan.TeachingPlanDetailsActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.TeachingPlan.TeachingPlanListActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.WeeklyMonthly.WeeklyMonthlyList;
import com.ixrizo.learningStory.ModuleActivity.HomePageActivity.Compile.ApplyListViewAdapter;
import com.ixrizo.learningStory.ModuleActivity.HomePageActivity.JPush.InformAdapter;
import com.ixrizo.learningStory.ModuleActivity.HomePageActivity.JPush.JPush0NewsAdapter;
import com.ixrizo.learningStory.ModuleActivity.HomePageActivity.JPush.JPushEntity;
import com.ixrizo.learningStory.ModuleActivity.HomePageActivity.JPush.JPushListActivity;
import com.ixrizo.learningStory.ModuleActivity.HomePageActivity.JPush.JPushNewsAdapter;
import com.ixrizo.learningStory.ModuleActivity.HomePageActivity.Monitor.MonitorActivity;
import com.ixrizo.learningStory.ModuleActivity.HomePageActivity.Notice.NoticeAdapter;
import com.ixrizo.learningStory.ModuleActivity.HomePageActivity.Notice.NotifyEntity;
import com.ixrizo.learningStory.ModuleActivity.MineActivity.GardenInformation.GardenInformation;
import com.ixrizo.learningStory.ModuleActivity.ShuttleActivity.Leave.LeaveListActivity;
import com.ixrizo.learningStory.ModuleActivity.ShuttleActivity.MessageForTeacher.MessageForTeacher_List;
import com.ixrizo.learningStory.R;
import com.ixrizo.learningStory.Tool.MainAppTool;
import com.ixrizo.skBarTitle.TitleBar;
import com.ixrizo.skrecycleview.Decoration.StepNodeItemDecoration;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.divider.SkRecycleView.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class HomePageFragment extends AppTitleFragment<MainActivity> implements SmartRefreshAction {
    /**
     * Configured once in initWidget from getRefreshMode(). The message callbacks finish its
     * refresh or load-more state and set its no-more-data flag.
     */
    protected SmartRefreshLayout refresh_layout;
    private String mTitle;
    /**
     * Set only through getInstance; a fragment made with the bare constructor leaves it null. It
     * is read only for attendance messages, to switch the host to tab index 1.
     */
    private MainActivity activity;
    private ApplyListViewAdapter applyListViewAdapter;
    /**
     * Filled once in initWidget by getParkHomePageMenu and passed to the grid adapter. Nothing in
     * this class changes it afterwards.
     */
    private List<FunctionItem> appleListData;
    /**
     * Paging state for public-mode push messages. Its current page is sent as firstRow, and it
     * advances only after a public-mode response that returns a full page.
     */
    private PageUtils JPushPage = new PageUtils(SkResourceType.per_page_num_20);
    private RecyclerView appleListView;
    /**
     * Chooses between the park and public layouts. It is read in initView, and initWidget,
     * listener, post and the message callback all branch on it, so it must be set before any of
     * them runs.
     */
    boolean isPark;
    /**
     * Container for the park-only sections. initWidget shows it and hides ll_public when isPark is
     * true, and does the reverse otherwise.
     */
    private DividerLinearLayout ll_Shanghai;
    private DividerLinearLayout ll_public;
    private ImageView iv_waistline;// 园区背景
    private ImageView iv_icon;
    private SettingBar apply_more;
    private RecyclerView rcv_jPush;

    /**
     * Wrapper of the park message section. It is hidden in public mode, and also in park mode when
     * the latest-message request returns an empty list.
     */
    private DividerLinearLayout shaihai_dll;
    private SettingBar shaihai_message;
    private RecyclerView rcv_jPush0;

    private LinearLayout ll_inform;
    /**
     * Empty-state text for the public notice list. getNotifyForParents shows it and hides
     * ll_inform when no notices come back, and swaps the two when there are notices.
     */
    private TextView tv_home_inform_notice;
    private RecyclerView home_inform_notice;

    private LinearLayout ll_daily;
    private RecyclerView theLatestNews;

    private SettingBar apply_daily_more;


    private LinearLayout ll_parkIcon;
    /**
     * Park-mode notice adapter. It is only created when isPark is true, so every use of it sits
     * inside park-only branches.
     */
    private InformAdapter home_inform_adapter;

    /**
     * Park-mode adapter for the daily updates. It is only created when isPark is true, and
     * transformation loads at most three entries into it.
     */
    private DailyStudyAdapter studyAdapter;

    /**
     * Public-mode message adapter. It receives whole pages on refresh and has further pages
     * appended on load-more.
     */
    private JPushNewsAdapter jPushNewsAdapter;

    /**
     * Park-mode message adapter. It receives at most the single latest message that the park
     * request asks for.
     */
    private JPush0NewsAdapter jPush0NewsAdapter;

    /**
     * Public-mode notice adapter. It is only created when isPark is false and is filled by
     * getNotifyForParents.
     */
    private NoticeAdapter noticeAdapter;

    public HomePageFragment() {

    }

    /**
     * Stores the title and host activity straight into the new instance's fields rather than into
     * fragment arguments, so they live only as long as this object.
     */
    public static HomePageFragment getInstance(String title, MainActivity activity) {
        HomePageFragment f = new HomePageFragment();
        f.mTitle = title;
        f.activity = activity;
        return f;
    }

    /**
     * Finds the views for both layouts whatever the mode, so later code can toggle either set
     * without another lookup. It also caches the park flag that every later step reads.
     */
    @Override
    protected void initView() {
        refresh_layout = findViewById(com.ixrizo.learningStory.R.id.refreshLayout);
        appleListView = findViewById(com.ixrizo.learningStory.R.id.apply_list);

        // Read here, before initWidget, listener and post run, because each of them takes its park
        // or public branch from this field.
        isPark = MainApplication.isSpecialPark();
        ll_public = findViewById(com.ixrizo.learningStory.R.id.ll_public);
        ll_parkIcon = findViewById(com.ixrizo.learningStory.R.id.ll_parkIcon);
        iv_waistline = findViewById(com.ixrizo.learningStory.R.id.iv_waistline);
        iv_icon = findViewById(com.ixrizo.learningStory.R.id.iv_icon);
        apply_more = findViewById(com.ixrizo.learningStory.R.id.apply_more);
        rcv_jPush = findViewById(com.ixrizo.learningStory.R.id.rcv_jPush);

        shaihai_dll = findViewById(com.ixrizo.learningStory.R.id.shaihai_dll);
        shaihai_message = findViewById(com.ixrizo.learningStory.R.id.shaihai_message);
        rcv_jPush0 = findViewById(com.ixrizo.learningStory.R.id.rcv_jPush0);
        ll_Shanghai = findViewById(com.ixrizo.learningStory.R.id.ll_Shanghai);

        ll_inform = findViewById(com.ixrizo.learningStory.R.id.ll_inform);
        tv_home_inform_notice = findViewById(com.ixrizo.learningStory.R.id.tv_home_notice);
        home_inform_notice = findViewById(com.ixrizo.learningStory.R.id.home_notice);

        ll_daily = findViewById(com.ixrizo.learningStory.R.id.ll_daily);
        theLatestNews = findViewById(com.ixrizo.learningStory.R.id.theLatestNews);
        apply_daily_more = findViewById(com.ixrizo.learningStory.R.id.apply_daily_more);

    }

    /**
     * The layout must contain the ids for both the park and the public sections, because initView
     * looks them all up unconditionally.
     */
    @Override
    protected int getBaseLayoutResId() {
        return com.ixrizo.learningStory.R.layout.fragment_message;
    }

    /**
     * A fixed pure-scroll mode, so initWidget always takes its first branch: refresh and load-more
     * stay disabled and no refresh listeners are attached.
     */
    @Override
    public ShowRefreshMode getRefreshMode() {
        return ShowRefreshMode.PureScrollMode;
    }

    /**
     * Shows the section set for the current mode, sets up the refresh container, builds the
     * function grid, and creates the list adapters for only one mode. The adapters of the other
     * mode stay null.
     */
    @Override
    protected void initWidget() {
        if (isPark) {//园区发消息的
            ll_Shanghai.setVisibility(View.VISIBLE);//展示园区模块
            ll_public.setVisibility(View.GONE);//隐藏公立模块
            shaihai_dll.setVisibility(View.VISIBLE);
        } else {
            ll_public.setVisibility(View.VISIBLE);//展示公立模块
            ll_Shanghai.setVisibility(View.GONE);//隐藏园区模块
            shaihai_dll.setVisibility(View.GONE);
        }

        // Only the PureScrollMode branch runs, because getRefreshMode returns that constant. The
        // other branches register this fragment as refresh or load-more listener only if that
        // method is changed.
        if (getRefreshMode() == ShowRefreshMode.PureScrollMode) {
            refresh_layout.setEnablePureScrollMode(true);
            refresh_layout.setEnableRefresh(false);
            refresh_layout.setEnableLoadMore(false);
        } else if (getRefreshMode() == ShowRefreshMode.Refresh) {
            refresh_layout.setEnablePureScrollMode(false);
            refresh_layout.setEnableRefresh(true);
            refresh_layout.setEnableLoadMore(false);
            refresh_layout.setOnRefreshListener(this);
        } else if (getRefreshMode() == ShowRefreshMode.LoadMore) {
            refresh_layout.setEnablePureScrollMode(false);
            refresh_layout.setEnableRefresh(false);
            refresh_layout.setEnableLoadMore(true);
            refresh_layout.setOnLoadMoreListener(this);
        } else {
            refresh_layout.setEnablePureScrollMode(false);
            refresh_layout.setEnableRefresh(true);
            refresh_layout.setEnableLoadMore(true);
            refresh_layout.setOnLoadMoreListener(this);
            refresh_layout.setOnRefreshListener(this);
        }
        // The grid entries come from the server-side menu string, so the order and count of grid
        // items follow that string.
        appleListData = getParkHomePageMenu();
        applyListViewAdapter = new ApplyListViewAdapter(getContext(), appleListData);

        // Zero spacing both ways: the decoration is added, but it leaves no gap between the grid
        // cells.
        int space = 0;
        appleListView.addItemDecoration(new SpaceItemDecoration(space, space));
        // Four columns, with scrolling disabled in both directions, so the grid lays out every
        // entry and lets the surrounding page do the scrolling.
        appleListView.setLayoutManager(new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

        });
        // Clicks on this adapter are wired in listener(), so the adapter must exist before
        // listener() runs.
        appleListView.setAdapter(applyListViewAdapter);

//通知、应用
        home_inform_notice.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds the node decoration only when the list has none yet, so running initWidget again on
        // the same view does not stack a second decoration.
        if (home_inform_notice.getItemDecorationCount() == 0) {
            // The line colour is fully transparent, so only the dots in the given colour show
            // beside each notice.
            home_inform_notice.addItemDecoration(new StepNodeItemDecoration.Builder(getContext())
                    .setLineColor(Color.parseColor("#00000000")) //时间轴颜色
                    .setDefaultDotColor(Color.parseColor("#DC9757"))     //时间轴节点默认颜色
                    .setLineWidth(1)                            //时间轴宽度
                    .setRadius(7)  //时间轴节点半径
                    .setLeftMargin(30)
                    .setRightMargin(30)
                    .setDotPosition(StepNodeItemDecoration.DotPosition.CENTER)
                    .build());

        }
        //设置园区背景和图标
        Glide.with(getContext()).load(SkResources.getValue(MainApplication.getPersonalInfo().getPark_waistline(),
                com.ixrizo.SKBaseLibrary.R.drawable.icon_sh_logo3)).into(iv_waistline);
        // The logo and the waistline image above each go through SkResources.getValue with a
        // bundled drawable as the second argument, which Glide loads when the profile value is not
        // used.
        Glide.with(getContext()).load(SkResources.getValue(MainApplication.getPersonalInfo().getPark_logo(),
                com.ixrizo.learningStory.R.drawable.home_logo)).into(iv_icon);
        // Creates the adapters for only one mode. listener() and the request callbacks must touch
        // only the matching set, because the others stay null.
        if (isPark) {
            home_inform_adapter = new InformAdapter(getContext());
            home_inform_notice.setAdapter(home_inform_adapter);//首页的通知列表适配器 完

            theLatestNews.setLayoutManager(new LinearLayoutManager(getContext()));

            theLatestNews.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                    .size(3)
                    .colorResId(com.ixrizo.SKBaseLibrary.R.color.color_f7f7f7).build());

            studyAdapter = new DailyStudyAdapter(getContext(), true);
            theLatestNews.setAdapter(studyAdapter);//首页下的今日动态列表适配器 完


            // Park message list: a one-pixel grey divider indented by 15 on each side between
            // rows, the same style the public list uses below.
            rcv_jPush0.setLayoutManager(new LinearLayoutManager(getContext()));//园区消息
            rcv_jPush0.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(1)
                    .color(Color.parseColor("#DFDFDF"))
                    .margin(15)
                    .build());
            jPush0NewsAdapter = new JPush0NewsAdapter(getContext());
            rcv_jPush0.setAdapter(jPush0NewsAdapter);


        } else {
            noticeAdapter = new NoticeAdapter(getContext());
            home_inform_notice.setAdapter(noticeAdapter);//首页的通知列表适配器 完
            rcv_jPush.setLayoutManager(new LinearLayoutManager(getContext()));//公办消息
            rcv_jPush.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(1)
                    .color(Color.parseColor("#DFDFDF"))
                    .margin(15)
                    .build());
            jPushNewsAdapter = new JPushNewsAdapter(getContext());
            rcv_jPush.setAdapter(jPushNewsAdapter);
        }


    }

    /**
     * Turns the comma-separated menu ids into grid entries through SkResources.getMenu. For
     * example, a string with two ids yields two lookups in the same order, and a duplicated id
     * gives two entries because nothing removes repeats. Null personal info, a null string or an
     * empty string each give an empty list and so an empty grid.
     */
    private List<FunctionItem> getParkHomePageMenu() {//根据服务端返回的数据,动态适配首页的功能栏目点击
        List<FunctionItem> homeMenu = new ArrayList<>();
        PersonalInfo personalInfo = MainApplication.getPersonalInfo();
        if (personalInfo != null) {
            String parkHomePageMenu = personalInfo.getPark_home_page_menu();
            if (parkHomePageMenu != null && !parkHomePageMenu.isEmpty()) {
                String[] menuIds = parkHomePageMenu.split(",");
                for (int i = 0; i < menuIds.length; i++) {
                    String menuId = menuIds[i];
                    String[] menu = SkResources.getMenu(getContext(), menuId);
                    // Keeps only lookups whose second element is all digits, because that element
                    // is parsed as the action id that onClickButton later switches on. The label,
                    // action id and two more fields come from indexes 0 to 3 of the array.
                    if (menu != null && menu.length > 0 && menu[1] != null && TextUtils.isDigitsOnly(menu[1])) {
                        // In park mode the cook entry gets its park title. It is the only entry
                        // whose label depends on isPark.
                        if (Integer.valueOf(menu[1]) == SkResources.ACTIVITY_COOK && isPark) {
                            menu[0] = getResources().getString(com.ixrizo.SKBaseLibrary.R.string.bar_title_cook1);//菜谱的园区标题和公立标题不同。
                        }

                        homeMenu.add(new FunctionItem(menu[0], Integer.valueOf(menu[1]), menu[2], menu[3]));
                    }
                }
            }
        }
        return homeMenu;
    }

    /**
     * Sets up the click handlers for the current mode. The branches only touch adapters that
     * initWidget created for that mode.
     */
    @Override
    protected void listener() {
        iv_waistline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Every grid tap goes through onClickButton with the entry's action id, so one switch
        // controls where each grid entry leads.
        applyListViewAdapter.setOnClickListener(new ApplyListViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int actionId) {
                onClickButton(actionId);
            }
        });
        // Returning false leaves the long press unconsumed under Android's rule for long-click
        // listeners.
        applyListViewAdapter.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        if (isPark) {
            // The park message header opens the message list with the boolean extra "type" set to
            // true. The public header further down opens the same screen without that extra.
            shaihai_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), JPushListActivity.class);
                    intent.putExtra("type", true);
                    startActivity(intent);
                }
            });
            iv_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(GardenInformation.class);
                }
            });

            ll_inform.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(ApplyInformActivity.class);
                }
            });
            // Every park notice row opens the notice list screen, not the detail of the tapped
            // notice, so the item and position are ignored.
            home_inform_adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<InformInfo>() {
                @Override
                public void onItemClick(View view, InformInfo item, int position) {
                    startActivity(ApplyInformActivity.class);
                }
            });
            ll_daily.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(DailyActivity.class);
                }
            });
            apply_daily_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(DailyActivity.class);
                }
            });
            // The daily header, its more button and each daily row all lead to the same
            // DailyActivity, without passing the tapped item.
            studyAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, Object item, int position) {
                    startActivity(DailyActivity.class);
                }
            });

            // Message rows pass their category and id to switchMessageDetail, which picks the
            // detail screen. Both modes route their message rows the same way.
            jPush0NewsAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<JPushEntity>() {
                @Override
                public void onItemClick(View view, JPushEntity item, int position) {
                    switchMessageDetail(item.getMess_category(), item.getInform_id());
                }
            });


        } else {
            iv_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(GardenInformation.class);
                }
            });
            ll_inform.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(ApplyInformActivity.class);
                }
            });

            // Public notice rows, like park notice rows, all open the notice list and ignore the
            // tapped item.
            noticeAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<NotifyEntity>() {
                @Override
                public void onItemClick(View view, NotifyEntity item, int position) {
                    startActivity(ApplyInformActivity.class);
                }
            });
            apply_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), JPushListActivity.class);
                    startActivity(intent);
                }
            });
            jPushNewsAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<JPushEntity>() {
                @Override
                public void onItemClick(View view, JPushEntity item, int position) {
                    switchMessageDetail(item.getMess_category(), item.getInform_id());
                }
            });

        }

    }


    /**
     * Maps grid action ids to screens. Ids with no matching case do nothing, so a menu entry whose
     * id has no case here shows but has no effect when tapped.
     */
    private void onClickButton(int actionId) {//功能栏目的点击，统一处理
        switch (actionId) {
            case SkResources.ACTIVITY_OBSERVE:
                startActivity(ObserveActivity.class);
                break;
            case SkResources.ACTIVITY_MOMENT:
                startActivity(MomentActivity.class);
                break;
            case SkResources.ACTIVITY_REPORT:
                startActivity(ReportListActivity.class);
                break;
            case SkResources.ACTIVITY_DAILY:
                startActivity(DailyActivity.class);
                break;
            case SkResources.ACTIVITY_TEACH_PLAN:
                startActivity(TeachingPlanListActivity.class);
                break;
            case SkResources.ACTIVITY_COOK:
                startActivity(Cook_List.class);
                break;
            case SkResources.ACTIVITY_INFORMATION:
                startActivity(ApplyInformActivity.class);
                break;
            case SkResources.ACTIVITY_LEAVE:
                startActivity(LeaveListActivity.class);
                break;
            case SkResources.ACTIVITY_MESSAGE_TEACHER:
                startActivity(MessageForTeacher_List.class);
                break;
            case SkResources.ACTIVITY_MESSAGE_LEADER:
                startActivity(MessageForPresidentListActivity.class);
                break;
            case SkResources.ACTIVITY_STUDY_SECTION:
                startActivity(StudySectionActivity.class);
                break;
            case SkResources.ACTIVITY_SCHOOL_CALENDAR:
                startActivity(SchoolCalendar.class);
                break;
            // Video opens only if at least one child has is_first_guardian equal to 1. Otherwise a
            // hint toast is shown instead.
            case SkResources.ACTIVITY_VIDEO:
                boolean canOpenMonitor = hasFirstGuardianChild(MainApplication.getChild());
                if(canOpenMonitor) {
                    startActivity(MonitorActivity.class);
                }else{
                    toast(com.ixrizo.SKBaseLibrary.R.string.bar_title_video_hint3);
                }
                break;
            // Bills use the same first-guardian check as video and show the same hint string when
            // it fails.
            case SkResources.ACTIVITY_PAY:


            boolean canOpenBills = hasFirstGuardianChild(MainApplication.getChild());
                if(canOpenBills) {
                    startActivity(PayListActivity.class);
                }else{
                    toast(com.ixrizo.SKBaseLibrary.R.string.bar_title_video_hint3);
                }

                break;
            case SkResources.ACTIVITY_Weekly_Newspaper:
                startActivity(WeeklyMonthlyList.class);
                break;

        }
    }


    //是否有孩子的is_first_guardian=1
    public boolean hasFirstGuardianChild(List<ChildInfo> childList) {
        // Collects every child whose is_first_guardian equals 1 and reports whether there was at
        // least one. For example, children flagged 0, 1 and 0 give true, while a null or empty
        // list gives false. Only the count is used, not the collected children.
        List<ChildInfo> selectChild = new ArrayList<>();
        if (childList != null && childList.size() > 0) {
            for (int i = 0; i < childList.size(); i++) {
                ChildInfo childInfo = childList.get(i);
                if (childInfo.getIs_first_guardian() == 1) {
                    selectChild.add(childInfo);
                }
            }
        }

        return selectChild.size() > 0;
    }


    /**
     * Opens the screen for a message category. mess_category must not be null, because the switch
     * unboxes it, and categories with no case are ignored.
     */
    private void switchMessageDetail(Integer mess_category, Integer inform_id) {//跳转到详情的跳转处理
        switch (mess_category) {
            case SkResources.MESSAGE_DAILY:

                // Daily messages pass the id as a String under "user_daily_id", so inform_id must
                // be non-null here for toString to work. Most other branches pass an Integer extra
                // under SkResources.getBundleKey.
                Intent  intent1= new Intent(getContext(), DailyActivity.class);
                intent1.putExtra("user_daily_id", inform_id.toString());
                startActivity(intent1);
                break;
            case SkResources.MESSAGE_Bill:
                Intent  intent24= new Intent(getContext(), PayDetailsActivity.class);
                intent24.putExtra(SkResources.getBundleKey, inform_id);
                startActivity(intent24);
                break;
            case SkResources.MESSAGE_POST:
                Intent intent = new Intent(getAppActivity(), ObserveDetailsActivity.class);
                intent.putExtra(SkResources.getBundleKey, inform_id);
                startActivity(intent);
                break;
            // Both notice categories share one detail screen and pass the id the same way.
            case SkResources.MESSAGE_INFORM:
            case SkResources.MESSAGE_InformOfGarden:
                Intent intent9 = new Intent(getAppActivity(), ApplyInformDetailActivity.class);
                intent9.putExtra(SkResources.getBundleKey, inform_id);
                startActivity(intent9);
                break;
            // Report messages open the report list and do not pass the message id.
            case SkResources.MESSAGE_REPORT:
                startActivity(ReportListActivity.class);
                break;
            // Attendance does not open a screen: it asks the host activity to switch to tab index
            // 1, using the reference stored by getInstance.
            case SkResources.MESSAGE_ATTENDANCE:
                activity.CurrentTab(1);
                break;
            case SkResources.MESSAGE_Events:
                Intent  intent7= new Intent(getContext(), MomentDetailsActivity.class);
                intent7.putExtra(SkResources.getBundleKey, inform_id);
                startActivity(intent7);
                break;
            case SkResources.MESSAGE_Garden:
                Intent  intent21= new Intent(getContext(), StudySectionDetailsActivity.class);
                intent21.putExtra(SkResources.getBundleKey, inform_id);
                startActivity(intent21);
                break;
            case SkResources.MESSAGE_Teaching:
                Intent  intent22= new Intent(getContext(), TeachingPlanDetailsActivity.class);
                intent22.putExtra(SkResources.getBundleKey, inform_id);
                startActivity(intent22);
                break;
            // Cook messages pass the id under "cookId" instead of the shared bundle key, so the
            // two extras are not interchangeable.
            case SkResources.MESSAGE_COOK:
                Intent intent6 = new Intent(getContext(), CookDetailActivity.class);
                intent6.putExtra("cookId", inform_id);
                startActivity(intent6);
                break;

        }


    }

    /**
     * A tap on the title bar's left item opens the same garden information screen as tapping the
     * logo.
     */
    @Override
    public void onLeftClick(TitleBar titleBar) {
        startActivity(GardenInformation.class);
    }

    /**
     * Sends the requests for the current mode. Park mode asks for the latest message, the notices,
     * today's daily data for the first student id, and the pending bills. Public mode asks for the
     * notices and the first page of messages. Each callback fills only its own section, so their
     * order of arrival does not matter.
     */
    @Override
    protected void post() {
        if (isPark) {
            getJPushMessageList(true, isPark);//上海消息
            getList();//通知
            // Only the first id returned by MainAppTool.getStudentId() is used for the daily
            // request.
            getLastDailyDetailForParents(MainAppTool.getStudentId()[0]);//获取今日学习数据,孩子的id字段;
            getPayList();
        } else {
            getNotifyForParents();//通知
            getJPushMessageList(true, isPark);//公立消息
        }


    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }


    /**
     * Public notice request: the student ids go as one JSON array string, with type "-1",
     * first_row "0" and a page size of 4. The callback switches between the list and the
     * empty-state text.
     */
    private void getNotifyForParents() {
        RequestParams params = new RequestParams();
        String[] studentIds = MainApplication.getStudentId();
        // If building the JSON array throws, the stack trace is printed and the request is still
        // sent without student_ids.
        try {
            JSONArray jsonArray = new JSONArray(studentIds);
            params.put("student_ids", jsonArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("type", "-1");
        params.put("first_row", "0");
        params.put("per_page_num", "4");
        MessageManagementApi.getNotifyForParents(params, new ResponseCallback<MessageToTwo>() {
            @Override
            public void onSuccess(MessageToTwo data) {
                // A null body, a null list or an empty list all take the empty branch, so
                // ll_inform and tv_home_inform_notice are never visible together after a
                // successful response.
                if (data != null && data.getList() != null && data.getList().size() > 0) {
                    tv_home_inform_notice.setVisibility(View.GONE);
                    ll_inform.setVisibility(View.VISIBLE);
                    noticeAdapter.setListAll(data.getList());

                } else {
                    ll_inform.setVisibility(View.GONE);
                    tv_home_inform_notice.setVisibility(View.VISIBLE);


                }


            }

            // Failures go to the base class's status handling with a retry listener that does
            // nothing.
            @Override
            public void onFailure(OkHttpException failuer) {
                HomePageFragment.super.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {

                    }
                }).build());
            }
        });
    }


    /**
     * Loads push messages. In park mode it asks only for the single latest message of the listed
     * message types. In public mode it pages with JPushPage at 10 per request. isRefresh chooses
     * between replacing the list and appending to it, and between finishing refresh and finishing
     * load-more.
     */
    private void getJPushMessageList(boolean isRefresh, boolean isPark) {//园区只取最新一条消息，公立分页加载
        MainActivity mainActivity = getAppActivity();
        // A loading dialog is shown on the host activity before the request. The success callback
        // hides it.
        mainActivity.ShowDialog(ShowType.LOADING);
        RequestParams params = new RequestParams();
        if (isPark) {
            params.put("message_type", "[3,24]");
            params.put("firstRow", "0");
            params.put("per_page_num", "1");
        } else {
            // Public mode sends the pager's current page as the first row and a page size of 10.
            params.put("firstRow", String.valueOf(JPushPage.getPage()));
            params.put("per_page_num", SkResourceType.per_page_num_10.getValue());
        }
        JPushApi.getJPushMessageList(params, new ResponseCallback<JPushTo>() {
            @Override
            public void onSuccess(JPushTo jPushEntityJPushTo) {
                getAppActivity().hideDialog();
                // This runs even for a null body. The refresh container is only finished inside
                // the non-null branch that follows.
                HomePageFragment.super.OnPostShowSuccess();
                if (jPushEntityJPushTo != null) {
                    if (isRefresh) {
                        refresh_layout.finishRefresh();
                    } else {
                        refresh_layout.finishLoadMore();
                    }
                    if (jPushEntityJPushTo != null) {
                        if (jPushEntityJPushTo != null && jPushEntityJPushTo.getList() != null && jPushEntityJPushTo.getList().size() > 0) {
                            // Compares the page size with 10. For example, 10 returned items
                            // advance JPushPage and clear the no-more-data flag, while 7 items set
                            // it. Park mode skips both, because it asks for one item.
                            if (jPushEntityJPushTo.getList().size() < SkResourceType.per_page_num_10.getValueNum()) {
                                if (!isPark) {
                                    refresh_layout.setNoMoreData(true);
                                }

                            } else {
                                if (!isPark) {
                                    JPushPage.nextPage();
                                    refresh_layout.setNoMoreData(false);
                                }
                            }
                            // Park mode always replaces its list with the latest message. Public
                            // mode replaces on refresh and appends on load-more.
                            if (isPark) {
                                jPush0NewsAdapter.setListAll(jPushEntityJPushTo.getList());
                            } else {
                                if (isRefresh) {
                                    jPushNewsAdapter.setListAll(jPushEntityJPushTo.getList());
                                } else {
                                    jPushNewsAdapter.addItemsToLast(jPushEntityJPushTo.getList());
                                }
                            }
                        } else {
                            // An empty public response shows the no-more-data toast, clears the
                            // adapter and marks the end. An empty park response hides the whole
                            // park message section instead.
                            if (!isPark) {
                                toast(com.ixrizo.SKBaseLibrary.R.string.public_nomore_data);
                                jPushNewsAdapter.setListAll(null);
                                refresh_layout.setNoMoreData(true);
                            } else {
                                shaihai_dll.setVisibility(View.GONE);
                            }

                        }
                    }
                }


            }

            // Failures are handed to the base class with CallbackType.GONE and a retry listener
            // that does nothing.
            @Override
            public void onFailure(OkHttpException failuer) {

                HomePageFragment.super.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {

                    }
                }).setCallbackType(CallbackType.GONE).build());
            }
        });
    }


    /**
     * Park notice request: the student ids from MainAppTool go as a JSON array string, with
     * first_row "0" and a page size of 3. The results replace the park notice list.
     */
    private void getList() {
        RequestParams params = new RequestParams();

        try {
            String[] studentIds = MainAppTool.getStudentId();
            JSONArray jsonArray = new JSONArray(studentIds);
            params.put("student_ids", jsonArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("first_row", "0");
        params.put("per_page_num", "3");
        InformApi.getNotifyForParents(params, new ResponseCallback<InformVO>() {
            @Override
            public void onSuccess(InformVO data) {
                // A null or empty result leaves the park notice list as it is and shows a
                // placeholder toast built from the notice title.
                if (data != null && data.getList() != null && data.getList().size() > 0) {

                    home_inform_adapter.setListAll(data.getList());


                } else {
                    toast(getString(com.ixrizo.SKBaseLibrary.R.string.public_nomore_data_placeholder, getString(com.ixrizo.learningStory.R.string.bar_title_inform)));
                }
            }

            // A failed park notice request is ignored: nothing in the list or on screen changes.
            @Override
            public void onFailure(OkHttpException failuer) {
            }
        });
    }

    //获取今日动态
    private void getLastDailyDetailForParents(String studentId) {
        // Requests the latest daily record for one student. A null body leaves the list untouched,
        // while a failure clears it and shows a hint toast.
        RequestParams params = new RequestParams();
        params.put("student_id", studentId);
        DailyApi.getLastDailyDetailForParents(params, new ResponseCallback<DailyAbstract>() {
            @Override
            public void onSuccess(DailyAbstract data) {
                if (data != null) {

                    transformation(data);
                }
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                studyAdapter.setListAll(null);
                toast(getString(com.ixrizo.SKBaseLibrary.R.string.daily_hint, getString(com.ixrizo.learningStory.R.string.daily_title)));
            }
        });
    }

    //取最多三条今日动态
    public void transformation(DailyAbstract data) {
        // Copies at most the first three daily entries into a new list and replaces the adapter
        // contents with it. For example, five entries give three rows and two entries give two.
        List<DailyStudyData> dailyStudyData = new ArrayList<>();

        for (int i = 0; i < (data.getDailyStudyData().size() > 3 ? 3 : data.getDailyStudyData().size()); i++) {
            dailyStudyData.add(data.getDailyStudyData().get(i));
        }

        studyAdapter.setListAll(dailyStudyData);


    }

    /**
     * Counts unsigned bills for the children where this parent is first guardian, asking for up to
     * 15 from row 0 with isSign "0". Only the reported total is used, to decide whether to show
     * the dialog.
     */
    private void getPayList() {
        RequestParams params = new RequestParams();
        // Only children with is_first_guardian equal to 1 are included. With none, the array is
        // empty and the request still goes out.
        String[] selectChildIds = getSelectChildIds(MainApplication.getChild());
        try {
            JSONArray jSONArray = new JSONArray(selectChildIds);
            params.put("studentIds", jSONArray.toString());
            System.out.println("-=-={" + jSONArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("firstRow", "0");
        params.put("perPageNum", "15");
        params.put("isSign", "0");
        PayApi.billListForParents(params, new ResponseCallback<PayB>() {
            @Override
            public void onSuccess(PayB payB) {
                // The dialog appears only when the reported total is non-null and above zero, so a
                // total of 0 or a failed request shows nothing.
                if (payB != null && payB.getTotal() != null && payB.getTotal() > 0) {
                    showDialog(payB);
                }

            }

            private void showDialog(PayB data) {
                // The dialog cannot be closed by the back key or by tapping outside it, and
                // buttons do not close it on their own. The user must either go to the bills or
                // leave.
                new MessageDialog.Builder(getActivity())
                        .setTitle("待签章账单")
                        .setMessage("您有" + data.getTotal() + "个待签章的账单！")
                        .setConfirm("去签章")
                        .setCancel("退出应用")
                        .setAutoDismiss(false)// 设置点击按钮后不关闭对话框
                        .setCancelable(false).setCanceledOnTouchOutside(false)
                        .setListener(new MessageDialog.OnListener() {


                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // Starts the bill screen through the result launcher and then
                                // closes this dialog. When that screen returns, the launcher runs
                                // getPayList again, so the dialog comes back while the total stays
                                // above zero.
                                Intent intent = new Intent(getContext(), PayListActivity2.class);
                                startActivityLaunch.launch(intent);
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                // Cancel calls finish() without dismissing the dialog first.
                                finish();
                                // 取消了
                            }
                        })
                        .show();

            }

            @Override
            public void onFailure(OkHttpException failuer) {

            }
        });
    }

    //根据孩子是否is_first_guardian=1，返回该孩子的user_id数组
    public String[] getSelectChildIds(List<ChildInfo> childList) {
        // Returns the user ids of children flagged is_first_guardian equal to 1, in list order.
        // For example, flags 1, 0 and 1 give a two-element array. Each id goes through
        // SkResources.getValue with "" as the second argument before toString. A null or empty
        // list gives an empty array.
        List<String> selectChild = new ArrayList<>();
        if (childList != null && childList.size() > 0) {
            for (int i = 0; i < childList.size(); i++) {
                ChildInfo childInfo = childList.get(i);
                if (childInfo.getIs_first_guardian() == 1) {
                    selectChild.add(SkResources.getValue(childInfo.getUser_id(), "").toString());
                }
            }
        }


        return selectChild.toArray(new String[0]);
    }


    /**
     * Registered in the field initializer because registerForActivityResult must be called while
     * the fragment is being created. The callback ignores the result code and always repeats the
     * bill query.
     */
    private ActivityResultLauncher<Intent> startActivityLaunch = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    getPayList();

                }
            });

}
