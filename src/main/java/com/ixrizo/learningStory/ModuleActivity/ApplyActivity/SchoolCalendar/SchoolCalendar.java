/*
 * Shows a month calendar above a list of school calendar entries. Calendar page changes, date taps
 * and picks from the date dialog all go through judgmentData. That method requests a month's data
 * through getList only when the year or month differs from lastYear and lastMonth. On success,
 * getExpandableData marks each returned day on the calendar, flattens its entries into
 * SchoolCalendarItemAdapter, highlights the chosen day's entries and scrolls the sticky scroll
 * view to them. The title and the month label open the year-month picker, and the right title
 * jumps the calendar to today.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.SchoolCalendar;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SkCalendar.Calendar.calendar.BaseCalendar;
import com.ixrizo.SkCalendar.Calendar.calendar.MonthCalendar;
import com.ixrizo.SkCalendar.Calendar.entity.UserLocalDate;
import com.ixrizo.SkCalendar.Calendar.enumeration.CheckModel;
import com.ixrizo.SkCalendar.Calendar.enumeration.DateChangeBehavior;
import com.ixrizo.SkCalendar.Calendar.listener.OnCalendarChangedListener;
import com.ixrizo.SkCalendar.Calendar.painter.LigaturePainter2;
import com.ixrizo.SkDialog.Dialog.WheelPicker.DatePicker;
import com.ixrizo.SkDialog.Dialog.WheelPicker.contract.OnDatePickedListener;
import com.ixrizo.SkDialog.Dialog.WheelPicker.widget.DateWheelLayout;
import com.ixrizo.baseActivity.AppTitleActivity;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.SchoolCalendarApi;
import com.ixrizo.learningStory.HttpDto.Dto.SchoolCalender.SchoolCalendarItem;
import com.ixrizo.learningStory.HttpDto.Dto.SchoolCalender.SchoolCalendarList;
import com.ixrizo.learningStory.R;
import com.ixrizo.skBarTitle.TitleBar;
import com.ixrizo.skrecycleview.XRecyclerView;
import com.ixrizo.skrecycleview.sticky.StickyNestedScrollView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * 校历
 */
public class SchoolCalendar extends AppTitleActivity {

    private ImageView lastPager;
    private TextView tv_result;
    private ImageView nextPager;
    private MonthCalendar miui9Calendar;
    private StickyNestedScrollView scroll_view;
    private XRecyclerView recyclerView;
    private View header;


    /**
     * -1 matches no real year or month, so the first date change always triggers a request.
     */
    private int lastYear = -1;
    private int lastMonth = -1;

    private SchoolCalendarItemAdapter schoolCalendarItemAdapter;

    @Override
    protected void initView() {
        lastPager = (ImageView) findViewById(R.id.lastPager);
        tv_result = (TextView) findViewById(R.id.tv_result);
        nextPager = (ImageView) findViewById(R.id.nextPager);
        miui9Calendar = (MonthCalendar) findViewById(R.id.miui9Calendar);
        scroll_view = (StickyNestedScrollView) findViewById(R.id.scroll_view);
        recyclerView = (XRecyclerView) findViewById(R.id.recyclerView);

    }

    @Override
    protected void initWidget() {
        setTitle(com.ixrizo.SKBaseLibrary.R.string.bar_title_school_caldenar);
        setRightTitle(com.ixrizo.SKBaseLibrary.R.string.school_caldenar_today);
        miui9Calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setPullRefreshEnabled(false);

        // The parent is passed only for layout params and the header is not attached, because
        // addHeaderView adds it to the list itself.
        header = getLayoutInflater().inflate(R.layout.schoolcalendar_listitem_title, (ViewGroup) recyclerView.getParent(), false);
        recyclerView.addHeaderView(header);
        View empty = findViewById(R.id.status_empty);
        // The status_empty view is shown by the list whenever the adapter has no items.
        recyclerView.setEmptyView(empty);

        schoolCalendarItemAdapter=new SchoolCalendarItemAdapter(this);
        recyclerView.setAdapter(schoolCalendarItemAdapter);

        LigaturePainter2 ligaturePainter = new LigaturePainter2(this, Color.parseColor("#275C9E"),Color.parseColor("#E5EBF1"),Color.parseColor("#F1E9D7"));
         ligaturePainter.setmCircleRadius(15);
        ligaturePainter.setDrawLunar(8);
        ligaturePainter.setDrawSolar(12);
        miui9Calendar.setCalendarPainter(ligaturePainter);

    }


    @Override
    public void onTitleClick(TitleBar v) {
        showTimeDialog();
    }

    @Override
    public void onRightClick(TitleBar v) {
       miui9Calendar.toToday();
    }

    @Override
    protected void listener() {
        /** 跳到上一个月 */
        lastPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                miui9Calendar.toLastPager();
            }
        });

        /** 跳到下一个月 */
        nextPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                miui9Calendar.toNextPager();
            }
        });


        tv_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog();
            }
        });

        /**监听日历的日期改变事件*/
        miui9Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate , DateChangeBehavior behavior) {
                // The label uses the unpadded month number. The same values build the yearMonth
                // key, so month 3 gives a key ending in "-3".
                tv_result.setText(year + "年" + month + "月");
                int day=localDate.getDayOfMonth();

                judgmentData(year+"-"+month,year, month,day);

            }
        });

    }


    /**
     * 显示时间
     */
    private void showTimeDialog() {
        DatePicker picker = new DatePicker(this);
        picker.setBodyWidth(240);
        picker.setTitle(getString(com.ixrizo.SKBaseLibrary.R.string.date_title));
        DateWheelLayout layout = picker.getWheelLayout();
        layout.setDateMode(1);
        // Only year and month carry labels; the day label is left empty.
        layout.setDateLabel("年", "月", "");
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                tv_result.setText(year + "年" + month + "月");

                // A date from the picker takes the same path as a calendar change. The calendar
                // page is moved to the picked date as well.
                judgmentData(year+"-"+month,year,month,day);
                miui9Calendar.onClickDate(new LocalDate(year, month, day));

            }
        });
        picker.show();
    }

    /**
     * Fetches only when the year or month differs from the last one requested; a new day in the
     * same month just re-highlights and scrolls without a request. The year and month are stored
     * when the request is sent, not when it returns, and are cleared if it fails.
     */
    private void judgmentData(String yearMonth,int year,int month,int day){

        // A new year also stores the month, so that the later month check compares against the
        // month that was just requested.
        if(lastYear!=year){
            lastYear=year;
            lastMonth=month;
            getList(yearMonth,year, month,day);

        }else if(lastMonth!=month){
            lastMonth=month;
            getList(yearMonth,year, month,day);

        }else{
              // Same month: nothing is fetched, and the already-loaded entries are only
              // re-highlighted for the new day.
              int scroolPost=schoolCalendarItemAdapter.OnClickDate(year, month,day);
                   if(scroolPost!=-1){
                       setScroll(scroolPost);
                   }

        }
    }


    /**
     * 设置日历的值和列表
     * @param list
     */
    public void getExpandableData(List<SchoolCalendarList> list,int year, int month,int day) {
        // Each returned day gives one calendar marker. Each of its entries becomes a flat list row
        // that carries the day's values.
        List<UserLocalDate> userDays=new ArrayList<>();
        List<SchoolCalendarItem> schoolCalendarItems=new ArrayList<>();
        for (int t = 0; t < list.size(); t++) {
            SchoolCalendarList schoolCalendarList=list.get(t);

            // zeroTime is in seconds and is turned into milliseconds for the LocalDate marker,
            // together with the day's working-day flag.
            userDays.add(new UserLocalDate(new LocalDate(schoolCalendarList.getZeroTime()*1000L),schoolCalendarList.getIsWorkingDay()));

            if(schoolCalendarList.getList()!=null){
                for (int y=0; y < schoolCalendarList.getList().size(); y++) {

                    SchoolCalendarItem schoolCalendarItem=schoolCalendarList.getList().get(y);
                    // The day's zeroTime and working-day flag are copied onto each entry. The
                    // adapter matches rows to the chosen date by zeroTime and picks their colors
                    // from the flag.
                    schoolCalendarItem.setZeroTime(schoolCalendarList.getZeroTime());
                    schoolCalendarItem.setIsWorkingDay(schoolCalendarList.getIsWorkingDay());

                    schoolCalendarItems.add(schoolCalendarItem);
                }
            }
        }

        miui9Calendar.getMonthPagerAdapter().setUserDaysList(userDays);

        schoolCalendarItemAdapter.setListAll(schoolCalendarItems);

        // -1 means no entry falls on the chosen day, and the view is then not scrolled.
        int scroolPost=schoolCalendarItemAdapter.OnClickDate(year, month,day);

        if(scroolPost!=-1){
            setScroll(scroolPost);
        }

    }

    /**
     * 设置滚动至那
     * @param position
     */
    private void setScroll(int position) {
        // 第一个可见item
        View firstVisibleItem = recyclerView.getChildAt(0);

        // 滑动到的item位置
        View navigetorItem = recyclerView.getChildAt(position);

        // Either child may be missing when the list has not laid out that many views yet. The
        // scroll is then skipped.
        if (firstVisibleItem == null || navigetorItem == null)
            return;

        // The distance between the target child and the first child is used as the scroll view's y
        // offset.
        int to = navigetorItem.getTop() - firstVisibleItem.getTop();

        scroll_view.smoothScrollTo(0, to);

    }

    /**
     * 获取校历列表
     *
     * @param yearMonth  年-月
     */
    private void getList(String yearMonth,int year, int month,int day) {
        RequestParams params = new RequestParams();
        // The park id comes from the login info, so a login must already exist when this runs.
        params.put("parkId",MainApplication.getLoginInfo().getPark_id().toString());
        params.put("yearMonth",yearMonth);

        SchoolCalendarApi.list(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {

                // The callback delivers an untyped list, which is passed on as SchoolCalendarList
                // elements.
                List dList = (List) data;

                if (dList != null && dList.size()>0) {
                    getExpandableData(dList,year,month,day);

                } else {
                    // An empty month clears the rows, so the empty view appears. The calendar
                    // markers are not changed in this branch.
                    schoolCalendarItemAdapter.setListAll(null);
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                // Clearing the cached year and month makes the next date change in the same month
                // request it again.
                lastYear = -1;
                lastMonth = -1;
                SchoolCalendar.super.onFailure(e,new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout layout) {

                    }
                }).build());
            }
        });

    }
    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_school_calendar;
    }

    /**
     * No request is made at start-up. Data is loaded only when judgmentData sees a new year or
     * month.
     */
    @Override
    protected void post() {

    }

}
