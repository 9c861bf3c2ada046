/*
 * Shows a parent the monthly attendance of one child: a horizontal list of children, a month
 * calendar with marked days, monthly totals, and a per-day detail list. The shared state is
 * selectedChild, postDate and lastYear/lastMonth. Each calendar change stores the new month in
 * postDate, calls judgmentData (which requests the monthly list only when the year or month
 * differs from the last one), and always requests the detail for the reported day. post() marks
 * the first child as selected before any request can run, and both requests return early while no
 * child is selected. Successful responses mark the calendar and fill the totals, or fill the
 * detail list.
 */
package com.ixrizo.learningStory.ModuleActivity.ShuttleActivity.Collect;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SkCalendar.Calendar.calendar.BaseCalendar;
import com.ixrizo.SkCalendar.Calendar.calendar.MonthCalendar;
import com.ixrizo.SkCalendar.Calendar.entity.UserLocalDate;
import com.ixrizo.SkCalendar.Calendar.enumeration.DateChangeBehavior;
import com.ixrizo.SkCalendar.Calendar.listener.OnCalendarChangedListener;
import com.ixrizo.SkCalendar.Calendar.painter.LigaturePainter2;
import com.ixrizo.baseActivity.AppTitleRefreshActivity;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.ShuttleApi;
import com.ixrizo.learningStory.HttpDto.Dto.Daily.DailyAbstractListReqVO;
import com.ixrizo.learningStory.HttpDto.Dto.Shuttle.DailyTime;
import com.ixrizo.learningStory.HttpDto.Dto.Shuttle.ShuttleList;
import com.ixrizo.learningStory.HttpDto.Dto.Shuttle.ShuttleTotality;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.ChildInfo;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Daily.DailyChildAdapter;
import com.ixrizo.learningStory.ModuleActivity.ShuttleActivity.Leave.LeaveDetailsItemAdapter;
import com.ixrizo.learningStory.ModuleActivity.ShuttleActivity.Leave.LeaveDetailsItemData;
import com.ixrizo.learningStory.R;
import com.ixrizo.skBarTitle.TitleBar;
import com.ixrizo.skrecycleview.Decoration.StepNodeItemDecoration;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.divider.SkRecycleView.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class CalendarSummary extends AppTitleRefreshActivity {

    private RecyclerView childItem,recyclerView;


    /**
     * Month key sent as year_month; it is built without zero padding, so month 3 ends in "-3". It
     * stays empty until the calendar first reports a change.
     */
    private String postDate = "";
    /**
     * -1 never matches a real year, so the first calendar change always requests the monthly list.
     */
    private int lastYear = -1, lastMonth = -1;
    private DailyChildAdapter dailyChildAdapter;
    private MonthCalendar miui9Calendar;
    private ImageView lastPager;
    private ImageView nextPager;
    private TextView tv_result, tv_days, tv_sum, tv_lostDays;

    private LinearLayout ll_sum;

    /**
     * This holds the whole ChildInfo of the selected child. Both requests read its user id, so it
     * must be set before the calendar reports its first change.
     */
    private ChildInfo selectedChild;
    /**
     * Read once in initView; when true, the totals row is hidden in initWidget.
     */
    boolean isSpecialPark;


    @Override
    protected int getBaseLayoutResId() {
        return R.layout.actibity_calendar_summary;
    }

    @Override
    protected void initView() {
        isSpecialPark = MainApplication.isSpecialPark();
        childItem = findViewById(R.id.rcv_ChildItem);
        lastPager = findViewById(R.id.lastPager);
        tv_result = findViewById(R.id.tv_result);
        nextPager = findViewById(R.id.nextPager);
        miui9Calendar = findViewById(R.id.miui9Calendar);
        tv_days = (TextView) findViewById(R.id.tv_days);
        ll_sum = (LinearLayout) findViewById(R.id.ll_sum);
        tv_sum = (TextView) findViewById(R.id.tv_sum);
        tv_lostDays = (TextView) findViewById(R.id.tv_lostDays);
        recyclerView = findViewById(R.id.rcv_process);
    }

    @Override
    protected void initWidget() {
        setTitle("考勤汇总");
        setRightTitle(com.ixrizo.SKBaseLibrary.R.string.school_caldenar_today);
        // Special parks get no totals row, but the monthly request still runs and still writes to
        // its text views.
        if (isSpecialPark) {
            ll_sum.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        childItem.setLayoutManager(linearLayoutManager);
        // A fully transparent divider, so it only adds 30 px of spacing between child items.
        childItem.addItemDecoration(new VerticalDividerItemDecoration.Builder(
                getContext())
                .size(30)
                .color(Color.parseColor("#00000000"))
                .build());

        dailyChildAdapter = new DailyChildAdapter(this, com.ixrizo.SKBaseLibrary.R.layout.adapter_daily_child2);
        childItem.setAdapter(dailyChildAdapter);



        LigaturePainter2 ligaturePainter = new LigaturePainter2(
                this,
                Color.parseColor("#275C9E"),
                Color.parseColor("#E5EBF1"),
                Color.parseColor("#F1E9D7"));

        miui9Calendar.setCalendarPainter(ligaturePainter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager2);
        leaveDetailsItemAdapter = new LeaveDetailsItemAdapter(getContext());
        recyclerView.setAdapter(leaveDetailsItemAdapter);
        // Draws the step line and dots beside each start/end row of the day detail list.
        recyclerView.addItemDecoration(new StepNodeItemDecoration.Builder(getContext())
                .isShowFirstHighDot(false)
                .setLeftMargin(50)
                .setRightMargin(50)
                .setLineColor(Color.parseColor("#D8D8D8"))
                .setLineWidth(1)
                .setHighDotColor(Color.parseColor("#449ECA"))
                .setDefaultDotColor(Color.parseColor("#D8D8D8"))
                .setDotPosition(StepNodeItemDecoration.DotPosition.CENTER)
                .setRadius(10)
                .isShowLastHighDot(false)
                .setSpace(2)
                .setShowRing(true)
                .setShowMiddleDot(false)
                .build());
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        miui9Calendar.toToday();
    }

    @Override
    protected void listener() {

        dailyChildAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object o, int position) {
                // Only the monthly list is requested again here; the day detail keeps what the
                // last calendar change loaded.
                dailyChildAdapter.setSelectData(position);
                selectedChild = dailyChildAdapter.getData(position);
                getAttendanceListForParents();

            }
        });


        lastPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                miui9Calendar.toLastPager();
            }
        });

        nextPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                miui9Calendar.toNextPager();
            }
        });


        miui9Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior behavior) {
                // postDate must be set before judgmentData, because the list request reads it.
                postDate = year + "-" + month;
                tv_result.setText(year + "年" + month + "月");

                judgmentData(year, month);
                // toDate() gives midnight of that day in the device time zone as milliseconds;
                // dividing by 1000 gives the seconds the server expects, e.g. 86400000 ms becomes
                // 86400.
                getAttendanceDetailForParents(localDate.toDate().getTime() / 1000);
            }
        });
    }

    /**
     * Decides whether the monthly list must be reloaded. Going from month 5 to month 6 of the same
     * year reloads it, picking another day in month 6 does not, and a year change always reloads.
     */
    private void judgmentData(int year, int month) {
        if (lastYear != year) {
            lastYear = year;
            // The month is stored too, so a later change to the same month number in the new year
            // is not taken for a month change.
            lastMonth = month;
            getAttendanceListForParents();
        } else {
            if (lastMonth != month) {
                lastMonth = month;
                getAttendanceListForParents();
            }
        }
    }

    @Override
    protected void post() {
        // The first child is marked selected before the adapter gets the list. A null or empty
        // list leaves selectedChild unchanged.
        List<ChildInfo> selectList = selectFirstChild(MainApplication.getChild());
        dailyChildAdapter.setListAll(selectList);
    }

    /**
     * Marks the first child as selected on the ChildInfo object itself and returns the same list,
     * so the adapter can show the highlight. A null or empty list is returned as it is.
     */
    public List<ChildInfo> selectFirstChild(List<ChildInfo> list) {
        if (null != list && list.size() > 0) {

            this.selectedChild = list.get(0);
            this.selectedChild.setSelect(true);
        }
        return list;
    }

    /**
     * 渲染日历卡主方法，最重要的方法，若卡片渲染逻辑有调整，需多看看此方法
     *
     * @param appReturnVO appReturnVO
     */
    public void loadDataToDataList(DailyAbstractListReqVO appReturnVO) {
        // A null list leaves the marks already given to the calendar in place.
        if (null != appReturnVO.getList()) {
            List<ShuttleList> list = appReturnVO.getList();
            List<UserLocalDate> localDateList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                ShuttleList shuttleList = list.get(i);
                // zero_time is in seconds and LocalDate takes milliseconds, hence the factor of
                // 1000.
                LocalDate localDate = new LocalDate(shuttleList.getZero_time() * 1000);

                // Each record becomes a marked day carrying its absence type, which the calendar
                // painter uses to decide how to draw the day.
                UserLocalDate localDate1 = new UserLocalDate(localDate, shuttleList.getAbsence_type());
                localDateList.add(localDate1);
            }
            // The whole list replaces the marked days of the month pager adapter.
            miui9Calendar.getMonthPagerAdapter().setUserDaysList(localDateList);
        }
    }

    private LeaveDetailsItemAdapter leaveDetailsItemAdapter;

    /**
     * Fills the three totals. A null response shows the placeholder text in all three.
     */
    private void setDateDetails(DailyAbstractListReqVO appReturnVO) {
        if (appReturnVO == null) {
            tv_days.setText("暂无");
            tv_sum.setText("暂无");
            tv_lostDays.setText("暂无");
        } else {
            if (appReturnVO.getAbsence_days() == null || appReturnVO.getAbsence_days().equals("")) {
                tv_days.setText("暂无");
            } else {
                tv_days.setText(appReturnVO.getAbsence_days().toString() + "天");
            }
            // Attendance time is shown as it is with an "h" suffix; only the two day counts have a
            // null check.
            tv_sum.setText(appReturnVO.getAttendance_time() + "h");

            if (appReturnVO.getAbsence_days() == null || appReturnVO.getAttendance_days() == null) {
                tv_lostDays.setText("暂无");
            } else {
                // Attendance days minus absence days, e.g. 22 and 3 give "19天"; this needs both
                // values, so either being null shows the placeholder.
                Integer presentDays = appReturnVO.getAttendance_days() - appReturnVO.getAbsence_days();
                tv_lostDays.setText(presentDays.toString() + "天");
            }
        }

    }


    /**
     * 获取考勤列表
     */
    private void getAttendanceListForParents() {
        if (selectedChild == null) return;
        RequestParams requestParams = new RequestParams();
        // The plain user id is sent here, while the detail request wraps it in brackets.
        requestParams.put("student_id", selectedChild.getUser_id());
        requestParams.put("year_month", postDate);
        ShuttleApi.getAttendanceListForParents(requestParams, new ResponseCallback<DailyAbstractListReqVO>() {
            @Override
            public void onSuccess(DailyAbstractListReqVO appReturnVO) {
                // Marking the calendar runs before the totals, and both use the same response.
                loadDataToDataList(appReturnVO);
                setDateDetails(appReturnVO);
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                // Failures go to the base activity's failure handling together with a status
                // layout built from a retry listener.
                CalendarSummary.super.onFailure(failuer, new OnStatusLayout.Builder(
                        new StatusLayout.OnRetryListener() {
                            @Override
                            public void onRetry(StatusLayout status) {

                            }
                        })
                        .build());
            }
        });
    }


    /**
     * 展示每天的考勤详情
     */
    public void setAttendanceDetail(ShuttleTotality shuttleTotality) {

        // A null or empty list hides the detail list.
        if (shuttleTotality.getList() != null && shuttleTotality.getList().size() > 0) {
            List<ShuttleList> shuttleLists = shuttleTotality.getList();
            if (shuttleLists != null) {
                List<LeaveDetailsItemData> leaveDetailsItemData = new ArrayList<>();
                boolean isData = false;
                // Each record can add up to two rows, start then end, in list order; records with
                // no absence object add none.
                for (int i = 0; i < shuttleLists.size(); i++) {
                    ShuttleList shuttleList = shuttleLists.get(i);
                    if (shuttleList.getAbsence() != null) {
                        DailyTime absence = shuttleList.getAbsence();

                        // Only positive times count; null or 0 means the time is not set and gives
                        // no row.
                        if (absence.getStart_time() != null && absence.getStart_time() > 0) {
                            isData = true;
                            // Times are in seconds, so they are converted to milliseconds before
                            // formatting.
                            leaveDetailsItemData.add(new LeaveDetailsItemData(getString(com.ixrizo.SKBaseLibrary.R.string.Summary_start_time), SkTime.formatDateTime(absence.getStart_time() * 1000)));
                        }
                        if (absence.getEnd_time() != null && absence.getEnd_time() > 0) {
                            isData = true;
                            leaveDetailsItemData.add(new LeaveDetailsItemData(getString(com.ixrizo.SKBaseLibrary.R.string.Summary_end_time), SkTime.formatDateTime(absence.getEnd_time() * 1000)));
                        }
                    }
                }
                // isData is true only if at least one row was built, so a list whose records have
                // no times hides the view instead of showing an empty list.
                if (isData) {
                    recyclerView.setVisibility(View.VISIBLE);
                    leaveDetailsItemAdapter.setListAll(leaveDetailsItemData);
                } else {
                    recyclerView.setVisibility(View.GONE);
                }

            }
        } else {
            recyclerView.setVisibility(View.GONE);
        }

    }


    /**
     * 获取每天的考勤详情
     */
    private void getAttendanceDetailForParents(Long zero_time) {
        if (selectedChild == null) return;
        RequestParams postParams = new RequestParams();
        // The detail request takes the student id as a bracketed list, e.g. user id 42 is sent as
        // "[42]".
        String studentId = "[" + selectedChild.getUser_id() + "]";
        postParams.put("student_id", studentId);
        // Seconds at the local midnight of the chosen day, as worked out in the calendar listener.
        postParams.put("zero_time", zero_time.toString());
        ShuttleApi.getAttendanceDetailForParents(postParams, new ResponseCallback<ShuttleTotality>() {
            @Override
            public void onSuccess(ShuttleTotality appReturnVO) {
                // The response goes straight into the detail list, which shows or hides itself
                // based on what it contains.
                setAttendanceDetail(appReturnVO);
            }

            @Override
            public void onFailure(OkHttpException e) {
                CalendarSummary.super.onFailure(e, new OnStatusLayout.Builder(
                        new StatusLayout.OnRetryListener() {
                            @Override
                            public void onRetry(StatusLayout status) {

                            }
                        })
                        .build());
            }
        });
    }
}
