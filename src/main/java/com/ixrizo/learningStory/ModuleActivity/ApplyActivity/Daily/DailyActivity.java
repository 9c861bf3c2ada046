/*
 * Loads a child's daily report from DailyApi and shows it as a list of sections, with a horizontal
 * child strip as the list's header. post() takes one of two paths. With a user_daily_id in the
 * bundle it loads that exact report and selects its child afterwards. Otherwise it selects the
 * first child, titles the screen with today's date and asks for that child's latest report.
 * Picking a date requests that day's report, falling back to the latest one when nothing comes
 * back. Reports that arrive with data are rendered by transformation(), which rebuilds the
 * sections and resets the title from the report itself. The callbacks read selectedChild and
 * postDate, so both are set before a request starts.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Daily;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SkDialog.Dialog.LunZi.DateDialog;
import com.ixrizo.SkPhoto.ShowSudoku.GlideSimpleLoader;
import com.ixrizo.SkPhoto.ShowSudoku.ImageWatcherHelper;
import com.ixrizo.SkTool.ShowType;
import com.ixrizo.baseActivity.AppTitleActivity;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.CallbackParent;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.DailyApi;
import com.ixrizo.learningStory.HttpDto.Dto.Daily.DailyAbstract;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.ChildInfo;
import com.ixrizo.learningStory.R;
import com.ixrizo.skBarTitle.TitleBar;
import com.ixrizo.skrecycleview.XRecyclerView;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.divider.SkRecycleView.VerticalDividerItemDecoration;
import com.ixrizo.skrecycleview.divider.SkRecycleView.XHorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one child's daily report. The header strip picks the child and the calendar icon picks the
 * date. selectedChild holds the selected child, and postDate holds the date text used in titles, toasts
 * and dated requests.
 */
public class DailyActivity extends AppTitleActivity {

    private XRecyclerView xRecyclerView;
    private RecyclerView childItem;

    private DailyChildAdapter dailyChildAdapter;
    private DailyAdapter dailyAdapter;

    private ChildInfo selectedChild;
    private String postDate;

    private ImageWatcherHelper vImageWatcher;

    @Override
    public void onBackPressed() {
        // While the image viewer shared with the report adapters is showing, Back is handed to it
        // and the activity stays open.
        if (vImageWatcher.getVisibilityState()) {
            vImageWatcher.handleBackPressed();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_daily;
    }

    @Override
    protected void initView() {
        xRecyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    protected void initWidget() {

        setTitle(com.ixrizo.SKBaseLibrary.R.string.bar_title_daily);

        setRightIcon(com.ixrizo.SKBaseLibrary.R.mipmap.icon_calendar);
        setRightIconSize(70, 70);
        setRightIconGravity(Gravity.RIGHT);

        // Neither pull-to-refresh nor paging is used; the list only changes when one of the
        // requests below replaces its data.
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setLoadingMoreEnabled(false);

        // Inflated against the list's parent with attachToRoot false, so it gets layout params but
        // is added only as the header view below; its inner horizontal list is the child picker.
        View childView = getLayoutInflater().inflate(com.ixrizo.SKBaseLibrary.R.layout.adapter_daily_child, (ViewGroup) xRecyclerView.getParent(), false);
        childItem = childView.findViewById(R.id.rcv_ChildItem);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        childItem.setLayoutManager(layoutManager);

        // A size-30 transparent divider only spaces the child cells apart.
        childItem.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext())
                .size(30)
                .color(Color.parseColor("#00000000"))
                .build());
        // Each child cell uses adapter_daily_child2; its highlight follows ChildInfo.isSelect,
        // which getSelectList and setSelectData set.
        dailyChildAdapter = new DailyChildAdapter(this, com.ixrizo.SKBaseLibrary.R.layout.adapter_daily_child2);
        childItem.setAdapter(dailyChildAdapter);

        xRecyclerView.addHeaderView(childView);

        dailyChildAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ChildInfo>() {
            @Override
            public void onItemClick(View view, ChildInfo data, int position) {
                // The highlight and selectedChild must change before the request, because the callbacks
                // read selectedChild for toasts and fallbacks.
                dailyChildAdapter.setSelectData(position);
                selectedChild = dailyChildAdapter.getData(position);
                getLastDailyDetailForParents(selectedChild.getUser_id());
                // Provisional title from the current postDate; when the latest report arrives,
                // transformation() replaces it with that report's own date and name.
                setTitle(postDate + "\t" + selectedChild.getRealname());
            }
        });

        xRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Same transparent spacing, here between the report's section cards.
        xRecyclerView.addItemDecoration(new XHorizontalDividerItemDecoration.Builder(getContext())
                .size(30)
                .color(Color.parseColor("#00000000"))
                .build());

        dailyAdapter = new DailyAdapter(this);
        // One image watcher is shared: the adapter hands it to each section's item adapter, and
        // onBackPressed checks it.
        vImageWatcher = ImageWatcherHelper.with(this, new GlideSimpleLoader());
        dailyAdapter.setIwHelper(vImageWatcher);
        xRecyclerView.setAdapter(dailyAdapter);

        // Both long-press hooks forward the pressed view and its text to the base class's getPost;
        // DailyAdapter passes them on to every section's item adapter.
        dailyAdapter.setOnPostTranslation(new BaseRecyclerViewAdapter.OnItemLongClickListener<String>() {
            @Override
            public void onItemLongClick(View view, String data, int position) {
                DailyActivity.super.getPost(view, data);
            }
        });

        dailyAdapter.setOnTranslation(new BaseRecyclerViewAdapter.OnItemLongClickListener<String>() {
            @Override
            public void onItemLongClick(View view, String data, int position) {
                DailyActivity.super.getPost(view, data);
            }
        });
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // The calendar icon set as the right icon in initWidget opens the date picker.
        showStartTimeDialog();
    }

    /**
     * 日期选择对话框
     */
    private void showStartTimeDialog() {

        // The dialog opens on postDate, which is today's yyyy-MM-dd text or the last picked date.
        new DateDialog.Builder(getContext())
                .setTitle(getString(com.ixrizo.SKBaseLibrary.R.string.date_title))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(com.ixrizo.SKBaseLibrary.R.string.common_cancel))
                .setDate(postDate)
                .setListener(new DateDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, int year, int month, int day) {
                        // Built without zero padding, so month 3 and day 5 end in "-3-5", unlike
                        // the yyyy-MM-dd text set elsewhere; it is stored even when no child is
                        // selected, and then no request is made.
                        postDate = year + "-" + month + "-" + day;
                        if (selectedChild != null) {
                            getDailyDetailForParents(postDate, selectedChild.getUser_id());
                        }
                    }
                })
                .show();

    }

    @Override
    protected void listener() {
    }

    @Override
    protected void post() {
        Bundle bundle = getBundle();
        // Opened with a user_daily_id extra, the screen shows that exact report, and the child
        // strip is filled only once the report names its student.
        if (bundle != null && bundle.getString("user_daily_id") != null) {
            getDailyDetailForID(bundle.getString("user_daily_id", ""));
        } else {
            List<ChildInfo> list = MainApplication.getChild();
            // This must run before the title line below, because it is what sets selectedChild.
            List<ChildInfo> selectList = getSelectList(list);
            // Today's date stands in for the title until the latest report's own date replaces it
            // in transformation().
            postDate = SkTime.getFormatData("yyyy-MM-dd");
            setTitle(postDate + "\t" + selectedChild.getRealname());
            getLastDailyDetailForParents(selectedChild.getUser_id());
            // The strip is filled after the chosen child's select flag is set, so its first bind
            // already shows the highlight.
            dailyChildAdapter.setListAll(selectList);
        }
    }

    public List<ChildInfo> getSelectList(List<ChildInfo> list) {
        // A null selectId takes the branch that picks the first child.
        return getSelectList(list, null);
    }

    /**
     * 获取选中的孩子用ID
     */
    public List<ChildInfo> getSelectList(List<ChildInfo> list, String selectId) {
        // Sets selectedChild and marks the match as selected, while other entries keep their flags. A
        // null or empty list, or a selectId with no match, leaves selectedChild unchanged. Returns the
        // same list it was given.
        if (list != null && list.size() > 0) {
            if (selectId != null) {
                for (int i = 0; i < list.size(); i++) {
                    ChildInfo childInfo = list.get(i);
                    // The first child whose user_id equals selectId wins; the loop stops there.
                    if (childInfo.getUser_id().equals(selectId)) {
                        selectedChild = childInfo;
                        childInfo.setSelect(true);
                        break;
                    }
                }
            } else {
                selectedChild = list.get(0);
                selectedChild.setSelect(true);
            }
        }
        return list;
    }

    /**
     * 转换
     */
    private void transformation(DailyAbstract dailyAbstract) {

        //装置数据
        List<DailyListDetails> dailyList = new ArrayList<>();

        //值日生
        DailyListDetails dutyData = new DailyListDetails(DailyListDetails.ItemType.DUTY);
        // Every section wraps a one-element list holding a single DailyListItemDetails that
        // carries just that section's field from the report.
        List<DailyListItemDetails> dutyDatas = new ArrayList<>();
        DailyListItemDetails dutyItem = new DailyListItemDetails();
        dutyItem.setAbsence(dailyAbstract.getAbsence());
        dutyDatas.add(dutyItem);
        dutyData.setDailyListItemDetails(dutyDatas);

        //睡眠
        DailyListDetails sleepData = new DailyListDetails(DailyListDetails.ItemType.NAP);
        List<DailyListItemDetails> sleepDatas = new ArrayList<>();
        DailyListItemDetails sleepItem = new DailyListItemDetails();
        sleepItem.setSleep(dailyAbstract.getSleep());
        sleepDatas.add(sleepItem);
        sleepData.setDailyListItemDetails(sleepDatas);

        //午餐
        DailyListDetails dinnerSection = new DailyListDetails(DailyListDetails.ItemType.DINNER);
        List<DailyListItemDetails> dingDatas = new ArrayList<>();
        DailyListItemDetails dingItem = new DailyListItemDetails();
        dingItem.setDing_list(dailyAbstract.getDing_list());
        dingDatas.add(dingItem);
        dinnerSection.setDailyListItemDetails(dingDatas);

        //如厕
        DailyListDetails washSection = new DailyListDetails(DailyListDetails.ItemType.WASH);
        List<DailyListItemDetails> wcDatas = new ArrayList<>();
        DailyListItemDetails wcItem = new DailyListItemDetails();
        wcItem.setWc(dailyAbstract.getWc());
        wcDatas.add(wcItem);
        washSection.setDailyListItemDetails(wcDatas);

        //游戏与学习
        DailyListDetails gameStudySection = new DailyListDetails(DailyListDetails.ItemType.GAME_STUDY);
        List<DailyListItemDetails> gameStuddDatas = new ArrayList<>();
        DailyListItemDetails gameStudItem = new DailyListItemDetails();
        gameStudItem.setGame_study_type(dailyAbstract.getGame_study_type());
        // Type 1 copies the game_study text, type 2 copies the study list, and any other type
        // leaves only the type number on the item.
        if (dailyAbstract.getGame_study_type() == 1) {
            gameStudItem.setGame_study(dailyAbstract.getGame_study());
        } else if (dailyAbstract.getGame_study_type() == 2) {
            gameStudItem.setStudyList(dailyAbstract.getDailyStudyData());
        }
        gameStuddDatas.add(gameStudItem);
        gameStudySection.setDailyListItemDetails(gameStuddDatas);

        //老师寄语
        DailyListDetails teacherSection = new DailyListDetails(DailyListDetails.ItemType.TEACHER_MESSAGE);
        List<DailyListItemDetails> teacherDatas = new ArrayList<>();
        DailyListItemDetails teacherItem = new DailyListItemDetails();
        // Goes through SkResources.getValue with the public_null string as fallback for a report
        // without a teacher message.
        teacherItem.setTeacher_desc(SkResources.getValue(dailyAbstract.getTeacher_desc(), getResources().getString(com.ixrizo.SKBaseLibrary.R.string.public_null)).toString());
        teacherDatas.add(teacherItem);
        teacherSection.setDailyListItemDetails(teacherDatas);

        dailyList.add(dutyData);
        dailyList.add(sleepData);
        dailyList.add(dinnerSection);
        // Special parks drop the toilet section and put game/study first: game-study, duty, sleep,
        // lunch, teacher message; otherwise duty, sleep, lunch, toilet, game-study, teacher
        // message.
        if (MainApplication.isSpecialPark()) {
            dailyList.add(0, gameStudySection);
        } else {
            dailyList.add(washSection);
            dailyList.add(gameStudySection);
        }
        dailyList.add(teacherSection);
        dailyAdapter.setListAll(dailyList);
        // The title comes from the report, not from postDate or selectedChild; zero_time is
        // multiplied by 1000 before formatting as yyyy-MM-dd, so it is read as seconds.
        setTitle(SkTime.formatDateTime(dailyAbstract.getZero_time() * 1000, "yyyy-MM-dd") + "\t" + dailyAbstract.getRealname());
    }

    /**
     * 获取指定日期以及孩子一日表
     */
    private void getDailyDetailForParents(String day, String studentId) {
        // Only this request shows the loading dialog; the success branch switches it to the
        // success state and the empty branches hide it.
        ShowDialog(ShowType.LOADING);
        RequestParams requestParams = new RequestParams();
        requestParams.put("day", day);
        requestParams.put("student_id", studentId);
        DailyApi.getDailyDetailForParents(requestParams, new ResponseCallback<DailyAbstract>() {
            @Override
            public void onSuccess(DailyAbstract data) {
                if (data != null) {
                    ShowDialog(ShowType.SUCCESS);
                    transformation(data);
                } else {
                    // An empty answer for the picked date is not an error: the user is told
                    // through daily_hint with the date and child name, then the latest report is
                    // loaded instead.
                    hideDialog();
                    toast(getString(com.ixrizo.SKBaseLibrary.R.string.daily_hint, postDate + "\t\t" + selectedChild.getRealname() + "\n"));
                    getLastDailyDetailForParents(selectedChild.getUser_id());
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                // The old report is cleared before deciding, so a failed request never leaves the
                // previous sections on screen.
                dailyAdapter.setListAll(null);
                // CODE_ERROR is handled like an empty day; other errors go to the base class with
                // a retry listener that does nothing.
                if (e.getEcode() == CallbackParent.CODE_ERROR) {
                    hideDialog();
                    toast(getString(com.ixrizo.SKBaseLibrary.R.string.daily_hint, postDate + "\t\t" + selectedChild.getRealname() + "\n"));
                    getLastDailyDetailForParents(selectedChild.getUser_id());
                } else {
                    DailyActivity.super.onFailure(e, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                        @Override
                        public void onRetry(StatusLayout layout) {

                        }
                    }).build());
                }
            }
        });
    }

    /**
     * 获取最近的一日表
     */
    private void getLastDailyDetailForParents(String studentId) {

        // No loading dialog is shown here, and a null result leaves the current sections as they
        // are.
        RequestParams requestParams = new RequestParams();
        requestParams.put("student_id", studentId);
        DailyApi.getLastDailyDetailForParents(requestParams, new ResponseCallback<DailyAbstract>() {
            @Override
            public void onSuccess(DailyAbstract data) {
                if (data != null) {
                    transformation(data);
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                dailyAdapter.setListAll(null);
                // On CODE_ERROR this only hides the dialog and toasts; it starts no further
                // request, so the fallback chain from a dated request ends here.
                if (e.getEcode() == CallbackParent.CODE_ERROR) {
                    hideDialog();
                    toast(getString(com.ixrizo.SKBaseLibrary.R.string.daily_hint, postDate + "\t\t" + selectedChild.getRealname() + "\n"));
                } else {
                    DailyActivity.super.onFailure(e, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                        @Override
                        public void onRetry(StatusLayout layout) {

                        }
                    }).build());
                }
            }
        });
    }

    /**
     * 根据ID获取一日表详情
     */
    private void getDailyDetailForID(String id) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("user_daily_id", id);
        DailyApi.getDailyDetailForID(requestParams, new ResponseCallback<DailyAbstract>() {
            @Override
            public void onSuccess(DailyAbstract data) {
                // Without data nothing is selected or rendered and only the error toast shows.
                if (data == null) {
                    toast(com.ixrizo.SKBaseLibrary.R.string.public_error_data);
                    return;
                }
                List<ChildInfo> list = MainApplication.getChild();
                // Selects the child whose user_id equals the report's student_id. selectedChild stays
                // null here when none matches, because post() skipped the default selection on
                // this path.
                List<ChildInfo> selectList = getSelectList(list, data.getStudent_id().toString());
                // postDate is taken from the report, so a later date pick opens on that report's
                // day.
                postDate = SkTime.formatDateTime(data.getZero_time() * 1000, "yyyy-MM-dd");
                if (selectedChild != null) {
                    setTitle(postDate + "\t" + SkResources.getValue(selectedChild.getRealname(), ""));
                    // On this path the strip is filled only here, after the matching child got its
                    // select flag.
                    dailyChildAdapter.setListAll(selectList);
                    transformation(data);
                } else {
                    toast(com.ixrizo.SKBaseLibrary.R.string.public_error_data);
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                // Failures clear the sections and hand the error to the base class with a retry
                // listener that does nothing.
                dailyAdapter.setListAll(null);
                DailyActivity.super.onFailure(e, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout layout) {

                    }
                }).build());
            }
        });
    }
}
