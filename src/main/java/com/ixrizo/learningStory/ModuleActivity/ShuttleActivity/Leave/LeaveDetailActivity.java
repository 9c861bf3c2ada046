/*
 * Shows one leave request read from the launching bundle: the student's avatar and name, the leave
 * times, type and reason, an optional reply block and a short progress timeline. initView finds
 * the views and initWidget sets up the RecyclerView with LeaveDetailsItemAdapter and a step-node
 * decoration. post then fills all of them from the LeaveM, so it relies on both having run first.
 * The screen only displays data and registers no listeners.
 */
package com.ixrizo.learningStory.ModuleActivity.ShuttleActivity.Leave;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.SkWidget.TextView.widget.RTextView;
import com.ixrizo.baseActivity.AppTitleRefreshBottomActivity;
import com.ixrizo.learningStory.HttpDto.Dto.LeaveMessage.ForLeave.LeaveM;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.ChildInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;
import com.ixrizo.learningStory.R;
import com.ixrizo.skrecycleview.Decoration.StepNodeItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LeaveDetailActivity extends AppTitleRefreshBottomActivity {
    private RecyclerView recyclerView;
    private LeaveDetailsItemAdapter leaveDetailsItemAdapter;
    private LinearLayout ll_ReplyInfo;
    private AppCompatImageView header;
    private RTextView name;
    private TextView tv_start_time, tv_end_time, tv_type, tv_reason, tv_name, tv_replay, tv_time;
    private LeaveM leaveM;

    @Override
    protected void initView() {
        setTitle("请假");
        recyclerView = findViewById(R.id.rcv_process);
        header = findViewById(R.id.leave_head);
        name = findViewById(R.id.rtv_leave_name);
        tv_start_time = findViewById(R.id.tv_start_time);
        tv_end_time = findViewById(R.id.tv_end_time);
        tv_type = findViewById(R.id.tv_type);
        tv_reason = findViewById(R.id.tv_reason);
        ll_ReplyInfo = findViewById(R.id.ll_ReplyInfo);
        tv_name = findViewById(R.id.tv_name);
        tv_replay = findViewById(R.id.tv_replay);
        tv_time = findViewById(R.id.tv_time);
    }

    @Override
    protected void initWidget() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        leaveDetailsItemAdapter = new LeaveDetailsItemAdapter(getContext());
        recyclerView.setAdapter(leaveDetailsItemAdapter);
        // Draws a vertical step line with ringed dots beside each timeline row: a gray line and
        // gray normal dots, a blue highlight colour, no highlighted first or last dot, and no
        // middle dot.
        StepNodeItemDecoration spaceItemDecoration = new StepNodeItemDecoration.Builder(getContext())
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
                .build();
        recyclerView.addItemDecoration(spaceItemDecoration);
    }

    @Override
    protected void post() {
        // The caller must put a LeaveM under SkResources.getBundleExtra; if nothing is stored
        // there, leaveM is null and the next line throws.
        leaveM = (LeaveM) getBundle().getSerializable(SkResources.getBundleExtra);
        ChildInfo studentInfo = leaveM.getStudentInfo();
        if (studentInfo != null) {
            // A non-empty head image URL is loaded as a circle. Otherwise the default adult header
            // is chosen from the student's sex.
            if (studentInfo.getHeadimgurl() != null && !studentInfo.getHeadimgurl().isEmpty()) {
                Glide.with(getContext()).load(studentInfo.getHeadimgurl()).circleCrop().into(header);
            } else
                Glide.with(getContext()).load(SkResources.getAdultHeaderImg(getContext(), (Integer) SkResources.getValue(studentInfo.getSex(), null))).circleCrop().into(header);
            String realName = SkResources.getValue(studentInfo.getRealName(), "").toString();
            // The "/" is prepended only when an English name exists, so the label reads "RealName/EnglishName".
            String englishName = studentInfo.getEnglishName() != null ? "/" + studentInfo.getEnglishName() : "";
            name.setText(realName + englishName);
        } else {
            // no student info: show the default header without a sex
            Glide.with(getContext()).load(SkResources.getAdultHeaderImg(getContext(), null)).circleCrop().into(header);
            name.setText("");
        }
        // Holiday times are multiplied by 1000 before formatting, so a stored 90 becomes 90000.
        // Both rows use the yyyy/MM/dd HH:mm pattern.
        tv_start_time.setText(SkTime.formatDateTime((Long) SkResources.getValue(leaveM.getHolidayStart() * 1000, 0), "yyyy/MM/dd HH:mm"));
        tv_end_time.setText(SkTime.formatDateTime((Long) SkResources.getValue(leaveM.getHolidayEnd() * 1000, 0), "yyyy/MM/dd HH:mm"));
        // Code 1 shows personal work, 2 personal leave and 3 sick leave, as in the list. Unknown
        // codes and null show "-".
        if (leaveM.getAbsenceType() != null) {
            switch (leaveM.getAbsenceType()) {
                case 1:
                    tv_type.setText(com.ixrizo.SKBaseLibrary.R.string.leave_state_personal_work);
                    break;
                case 2:
                    tv_type.setText(com.ixrizo.SKBaseLibrary.R.string.leave_state_personal_leave);
                    break;
                case 3:
                    tv_type.setText(com.ixrizo.SKBaseLibrary.R.string.leave_state_sick_leave);
                    break;
                default:
                    tv_type.setText("-");
                    break;
            }
        } else {
            tv_type.setText("-");
        }
        tv_reason.setText(SkResources.getValue(leaveM.getAbsenceReason(), "").toString());
        // The block is shown only when reply user info exists; the reply text and reply time under
        // it come from LeaveM itself.
        if (leaveM.getReplyInfo() != null) {
            UserInfo replyInfo = leaveM.getReplyInfo();
            ll_ReplyInfo.setVisibility(View.VISIBLE);
            tv_name.setText(SkResources.getValue(replyInfo.getRealName(), "").toString());
            tv_replay.setText(SkResources.getValue(leaveM.getReply(), "").toString());
            // Unlike the leave times, the reply time is formatted with formatDateTime's default
            // pattern.
            tv_time.setText(SkTime.formatDateTime((Long) SkResources.getValue(leaveM.getReplyTime() * 1000,0)));
        } else {
            ll_ReplyInfo.setVisibility(View.GONE);
        }
        // The timeline always starts with the submission entry at the add time. The confirmation
        // entry is added only when the reply time is above 0, a check made apart from the reply
        // block above, so a reply time of 0 gives a one-row list.
        List<LeaveDetailsItemData> list = new ArrayList<>();
        list.add(new LeaveDetailsItemData(getResources().getString(com.ixrizo.SKBaseLibrary.R.string.leave_submission_successful), SkTime.formatDateTime(leaveM.getAddTime() * 1000)));
        if (leaveM.getReplyTime()>0)
            list.add(new LeaveDetailsItemData(getResources().getString(com.ixrizo.SKBaseLibrary.R.string.leave_the_park_has_confirmed), SkTime.formatDateTime(leaveM.getReplyTime() * 1000)));
        // Hands the whole list to the adapter, which shows one hint and time per row.
        leaveDetailsItemAdapter.setListAll(list);
    }

    @Override
    protected void listener() {

    }

    @Override
    protected int getBaseBottomLayoutResId() {
        return 0;
    }

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_leave_detail;
    }
}
