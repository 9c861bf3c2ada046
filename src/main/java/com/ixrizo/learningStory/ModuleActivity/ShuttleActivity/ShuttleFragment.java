/*
 * Shows today's arrival and leave attendance for each of the parent's children, and lets the
 * parent confirm picking a child up. post() starts an automatic refresh. Its listener calls
 * getPostList, which sends the stored student ids and today's zero_time to ShuttleApi. A non-empty
 * result goes through initDatas, which turns each child record into four rows and hands them to
 * shuttleAdapter. A click from the adapter callback opens a time dialog, getConfirmGetChild posts
 * the chosen time, and success reloads the list. The title bar's right button opens a bubble menu
 * that starts the summary, leave and message screens.
 */
package com.ixrizo.learningStory.ModuleActivity.ShuttleActivity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SkDialog.Dialog.LunZi.ShuttleDialog;
import com.ixrizo.SkDialog.xpopup.XPopup;
import com.ixrizo.SkDialog.xpopup.core.BubbleAttachPopupView;
import com.ixrizo.SkDialog.xpopup.enums.PopupPosition;
import com.ixrizo.SkDialog.xpopup.interfaces.OnSelectListener;
import com.ixrizo.SkSmartRefresh.SmartRefresh.SmartRefreshLayout;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshLayout;
import com.ixrizo.SkSmartRefresh.SmartRefresh.listener.OnRefreshListener;
import com.ixrizo.baseActivity.AppTitleFragment;
import com.ixrizo.learningStory.BaseActivity.MainActivity;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.CallbackType;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.ShuttleApi;
import com.ixrizo.learningStory.HttpDto.Dto.Shuttle.DailyTime;
import com.ixrizo.learningStory.HttpDto.Dto.Shuttle.ShuttleCallBack;
import com.ixrizo.learningStory.HttpDto.Dto.Shuttle.ShuttleList;
import com.ixrizo.learningStory.HttpDto.Dto.Shuttle.ShuttleTotality;
import com.ixrizo.learningStory.ModuleActivity.ShuttleActivity.Collect.CalendarSummary;
import com.ixrizo.learningStory.ModuleActivity.ShuttleActivity.Leave.AddLeaveActivity;
import com.ixrizo.learningStory.ModuleActivity.ShuttleActivity.MessageForTeacher.MessageForTeacher_List;
import com.ixrizo.learningStory.R;
import com.ixrizo.learningStory.Tool.MainAppTool;
import com.ixrizo.skBarTitle.TitleBar;
import com.ixrizo.skrecycleview.divider.SkRecycleView.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;

/**
 * Create through getInstance so mTitle is set before initWidget puts it in the title bar; with the
 * plain constructor the title stays null.
 */
public class ShuttleFragment extends AppTitleFragment<MainActivity> {


    /**
     * Both views are looked up in initView and stay null until it has run; statusLayout is also
     * handed out through getStatusLayout.
     */
    protected SmartRefreshLayout smartRefreshLayout;
    protected StatusLayout statusLayout;

    private ShuttleAdapter shuttleAdapter;

    private RecyclerView mRecyclerView;
    private String mTitle;
    /**
     * Replaced by a new list on every successful load rather than appended to.
     */
    private List<ShuttleData> shuttleDataList;

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    public static ShuttleFragment getInstance(String title){
        ShuttleFragment fragment = new ShuttleFragment();
        fragment.mTitle=title;
        return fragment;
    }


    @Override
    protected void initView() {
        // initWidget, listener and post all use these fields, so they depend on initView having
        // run first.
        smartRefreshLayout =  findViewById(R.id.refreshLayout);
        statusLayout = findViewById(R.id.statusLayout);
        mRecyclerView = findViewById(R.id.xRcv_shuttle);
        shuttleAdapter = new ShuttleAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Puts a 16-unit divider in the half_trans colour between the adapter's items.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).
                size(16).colorResId(R.color.half_trans).
                build());
        mRecyclerView.setAdapter(shuttleAdapter);


    }



    @Override
    public void onRightClick(TitleBar titleBar) {
        String[] strings;
        int[] integers;
        // A special park gets only the summary entry, so the menu has one row and only position 0
        // can be chosen below.
        if (MainApplication.isSpecialPark()){
            strings = new String[]{
                    getAppActivity().getString(com.ixrizo.SKBaseLibrary.R.string.bar_title_collect)
            };

            integers = new int[]{
                    R.mipmap.apply_collect,
            };

        }else {
            strings = new String[]{
                    getAppActivity().getString(com.ixrizo.SKBaseLibrary.R.string.bar_title_collect),
                    getAppActivity().getString(R.string.apply_leave_for_student),
                    getAppActivity().getString(R.string.bar_title_messageToTeacher)
            };
            // Icons run parallel to strings; ShuttleTopRightCornerPopup.setStringData throws if
            // the two lengths differ.
            integers = new int[]{
                    R.mipmap.apply_collect,
                    R.mipmap.apply_leave,
                    R.mipmap.apply_message_for_teacher,
            };
        }

        //自定义Attach弹窗
        XPopup.Builder builder =  new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .isTouchThrough(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .atView(titleBar.getRightView())
                .popupPosition(PopupPosition.Right)
                .offsetX(-15)
                .offsetY(-50)
                .hasShadowBg(false) // 去掉半透明背景
                ;

        BubbleAttachPopupView attachPopupView =  new ShuttleTopRightCornerPopup(getContext())
                .setStringData(strings,integers)
                .setOnSelectListener(new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        //处理点击下拉框
                       switch (position){
                           // Positions follow the order of strings above; cases 1 and 2 can only
                           // be reached from the three-entry menu.
                           case 0:
                               //考勤汇总
                               startActivity(CalendarSummary.class);
                               break;
                           case 1:
                               //接送学生请假
                               startActivity(AddLeaveActivity.class);
                               break;
                           case 2:
                               //发给老师的留言
                               startActivity(MessageForTeacher_List.class);
                               break;
                       }
                    }
                });

        builder.asCustom(attachPopupView).show();

    }

    @Override
    protected void initWidget() {
        //设置标题
        setLeftTitle(mTitle);
        //设置下拉刷新
        //刷新样式设置
        smartRefreshLayout.setEnablePureScrollMode(false);
        smartRefreshLayout.setEnableRefresh(true);
        // Load-more is off because getPostList always fetches the whole list at once.
        smartRefreshLayout.setEnableLoadMore(false);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down, and the first autoRefresh from post(), both reload through
                // getPostList.
                getPostList();
            }
        });


    }

    @Override
    protected void listener() {
        shuttleAdapter.setShuttleCallBack(new ShuttleCallBack() {
            @Override
            public void OnClick(String userId,String dailyId,String childName) {
                // An empty userId means there is no child id to confirm, so no dialog opens and an
                // error toast is shown instead.
                if (!userId.isEmpty()){
                    //点击确认接到孩子
                    new ShuttleDialog.Builder(getContext())
                            .setTitle("您已接到" + " (" + childName+")" + " 小朋友离校？")
                            .setConfirm(getString(R.string.confirm_receive_a_child))
                            .setCancel(getString(com.ixrizo.SKBaseLibrary.R.string.common_cancel))
                            .setIgnoreSecond()
                            .setListener(new ShuttleDialog.OnListener() {
                                @Override
                                public void onSelected(BaseDialog dialog, int hour, int minute, int second) {
                                    // The dialog returns only a time, so today's date is kept and
                                    // the time fields are overwritten. For example, 17:30:00
                                    // becomes today at 17:30:00 local time. Milliseconds are not
                                    // reset, but the /1000 below drops them.
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.set(Calendar.HOUR_OF_DAY,hour);
                                    calendar.set(Calendar.MINUTE,minute);
                                    calendar.set(Calendar.SECOND,second);

                                    //提交网络请求重新加载数据
                                    getConfirmGetChild(userId,SkTime.Timestamp_YMD().toString(),calendar.getTimeInMillis()/1000);

                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {

                                }
                            })
                            .show();
                }else {
                    toast(com.ixrizo.SKBaseLibrary.R.string.public_error_data);
                }
            }
        });

    }

    @Override
    protected void post() {
        // autoRefresh triggers the OnRefreshListener set in initWidget, so the first load also
        // shows the refresh header.
        smartRefreshLayout.autoRefresh();
    }


    //获取数据
    private void initDatas(ShuttleTotality shuttleTotality){
        shuttleDataList = new ArrayList<>();
        for (int z=0;z<shuttleTotality.getList().size();z++){
            ShuttleList attendance = shuttleTotality.getList().get(z);
            // Null entries are skipped, so the adapter can hold fewer children than the server
            // list.
            if (attendance == null) continue;;
            ShuttleData shuttleData = new ShuttleData();
            shuttleData.setChild_info(attendance.getChild_info());
            List<ShuttleItemData> itemDataList = new ArrayList<>();

            // Each child gets rows in the fixed order sort 0 (arrival header), 2 (arrival time), 1
            // (leave header), 2 (leave time); ShuttleItemAdapter chooses layouts by these ids.
            ShuttleItemData itemData1 = new ShuttleItemData(0);
            itemData1.setChildName(getAppActivity().getString(com.ixrizo.SKBaseLibrary.R.string.suttle_arrive_school_title));
            ShuttleItemData itemData2 = new ShuttleItemData(2);

            // With no absence record the child counts as not arrived: mark 0 and the placeholder
            // text.
            if (attendance.getAbsence()==null){
                itemData1.setArriveMark(0);
                itemData2.setGetLeaveSchoolTime(getAppActivity().getString(com.ixrizo.SKBaseLibrary.R.string.suttle_leave_school_title_yet));
            }else {
                //获取今日进校信息与离校信息
                DailyTime dailyTime = attendance.getAbsence();
                // start_time is in seconds and is multiplied by 1000 for formatDateTime, so 90
                // becomes 90000 ms. A value of null or 0 or less counts as no arrival.
                if (dailyTime.getStart_time()!= null && dailyTime.getStart_time()>0){
                    shuttleData.setShowFirstHighDot(true);
                    itemData2.setGetLeaveSchoolTime(SkTime.formatDateTime(dailyTime.getStart_time()*1000));
                    // start_type is used directly as the arrival mark; the adapter has icons for
                    // 0, 1 and 2 and hides the icon for any other value.
                    itemData1.setArriveMark(dailyTime.getStart_type());
                }else {
                    itemData1.setArriveMark(0);
                    itemData2.setGetLeaveSchoolTime(getAppActivity().getString(com.ixrizo.SKBaseLibrary.R.string.suttle_leave_school_title_yet));
                }
            }
            itemDataList.add(itemData1);
            itemDataList.add(itemData2);

            ShuttleItemData itemData3 = new ShuttleItemData(1);
            itemData3.setChildName(getAppActivity().getString(com.ixrizo.SKBaseLibrary.R.string.suttle_leave_school_title));
            ShuttleItemData itemData4 = new ShuttleItemData(2);
            if (attendance.getAbsence()==null) {
                itemData3.setLeaveMark(0);
                itemData4.setGetLeaveSchoolTime(getAppActivity().getString(com.ixrizo.SKBaseLibrary.R.string.suttle_leave_school_title_yet));

            }else {

                //获取今日离校信息
                DailyTime dailyTime = attendance.getAbsence();
                //设置第二个点
                if (attendance.getIs_parents_confirm() != null && attendance.getIs_parents_confirm() == 1){
                    // The second dot depends only on parent confirmation, apart from the start and
                    // end times checked below.
                    shuttleData.setShowLastHighDot(true);
                }else {
                    shuttleData.setShowLastHighDot(false);
                }
                //判断进校已经签到的情况
                if (dailyTime.getStart_time()==null || dailyTime.getStart_time()<=0){
                    // Without an arrival, the leave state is not evaluated even if end_time is
                    // set: mark 0 and placeholder text.
                    itemData3.setLeaveMark(0);
                    itemData4.setGetLeaveSchoolTime(getAppActivity().getString(com.ixrizo.SKBaseLibrary.R.string.suttle_leave_school_title_yet));
                }else {
                    if (dailyTime.getEnd_time() != null && dailyTime.getEnd_time() > 0){
                        //判断家长已经确认，设置数据
                        if (attendance.getIs_parents_confirm() != null && attendance.getIs_parents_confirm() == 1){
                            // When confirmed, the mark comes from end_type, and the shown time is
                            // the parents' confirm time (seconds ×1000), not end_time.
                            itemData3.setLeaveMark(dailyTime.getEnd_type());
                            itemData4.setGetLeaveSchoolTime(SkTime.formatDateTime((Long) SkResources.getValue(attendance.getParents_confirm_time()*1000L,0), "yyyy-MM-dd HH:mm:ss"));
                        }else {
                            // Left but not yet confirmed by the parent: mark 2, and setShow(true)
                            // makes the adapter draw this time row as a clickable confirm button.
                            itemData3.setLeaveMark(2);
                            itemData4.setShow(true);
                            itemData4.setGetLeaveSchoolTime(getAppActivity().getString(com.ixrizo.SKBaseLibrary.R.string.suttle_leave_school_title_Confirm));
                        }
                    }else {
                        // Arrived with no end time yet: mark 2 with the not-confirmed text, and
                        // the row is not clickable.
                        itemData3.setLeaveMark(2);
                        itemData4.setGetLeaveSchoolTime(getAppActivity().getString(com.ixrizo.SKBaseLibrary.R.string.suttle_leave_school_title_NotConfirm));
                    }

                }
            }
            itemDataList.add(itemData3);
            itemDataList.add(itemData4);

            //设置数据
            shuttleData.setShuttleItemData(itemDataList);
            shuttleDataList.add(shuttleData);
        }

        // Replaces the adapter's whole data set with the freshly built list.
        shuttleAdapter.setListAll(shuttleDataList);


    }


    private void getPostList(){
        // Runs before the student-id check, so the no-child path also goes through the start
        // state.
        OnPostShowStart();

        RequestParams requestParams = new RequestParams();
        // Without stored student ids no request is sent and the page shows the no-child message.
        String[] yourChildUserId = MainAppTool.getStudentId();
        if (yourChildUserId != null){
            // If the JSON conversion throws, student_id is left out and the request is still sent.
            try {
                requestParams.put("student_id",new JSONArray(yourChildUserId).toString());
            }catch (Exception e){
                e.printStackTrace();
            }
            //使用加载当前的时间戳
            requestParams.put("zero_time", SkTime.Timestamp_YMD().toString());

            ShuttleApi.getAttendanceDetailForParents(requestParams, new ResponseCallback() {
                @Override
                public void onSuccess(Object responseObj) {
                    OnPostShowSuccess();
                    // finishRefresh is called on success, failure and the no-child path, so the
                    // refresh header never stays open.
                    smartRefreshLayout.finishRefresh();
                    ShuttleTotality shuttleTotality = (ShuttleTotality) responseObj;
                    // A null response, a null list and an empty list all clear the adapter and
                    // show the empty view.
                    if (shuttleTotality
                            != null && shuttleTotality.getList()!=null && shuttleTotality.getList().size() > 0){
                        initDatas(shuttleTotality);
                    }else {
                        shuttleAdapter.setListAll(null);
                        showEmpty(new StatusLayout.OnRetryListener() {
                            @Override
                            public void onRetry(StatusLayout statusLayout) {
                                // The retry hides the empty view before reloading, so the status
                                // layout does not cover the new result.
                                statusLayout.hide();
                                getPostList();
                            }
                        });
                    }
                }

                @Override
                public void onFailure(OkHttpException failuer) {
                    smartRefreshLayout.finishRefresh();
                    // Failure hands the error to the base class with CallbackType.VISIBLE; the
                    // confirm request below passes GONE instead.
                    ShuttleFragment.super.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                        @Override
                        public void onRetry(StatusLayout statusLayout) {
                            getPostList();
                        }
                    }).setCallbackType(CallbackType.VISIBLE).build());
                }
            });

        }else {
            // Ends the pull-down animation, since no request will finish it.
            smartRefreshLayout.finishRefresh();
            showEmpty(getResources().getString(com.ixrizo.SKBaseLibrary.R.string.suttle_no_child));
        }
    }

    private void getConfirmGetChild(String userId,String zeroTime,Long confirm_time){
        RequestParams requestParams = new RequestParams();
        // Here student_id is a single id string, not the JSON array used by getPostList.
        requestParams.put("student_id",userId);
        requestParams.put("zero_time",zeroTime);
        requestParams.put("confirm_time",confirm_time.toString());

        ShuttleApi.getConfirmGetChild(requestParams, new ResponseCallback() {
            @Override
            public void onSuccess(Object responseObj) {
                // A successful confirmation reloads the full list so the leave row shows its new
                // state.
                getPostList(); //成功进行刷新
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                ShuttleFragment.super.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                        getPostList();
                    }
                }).setCallbackType(CallbackType.GONE).build());
            }
        });

    }


    @Override
    protected int getBaseLayoutResId() {
        // The layout must contain refreshLayout, statusLayout and xRcv_shuttle, which initView
        // looks up.
        return R.layout.fragment_shuttle;
    }


}
