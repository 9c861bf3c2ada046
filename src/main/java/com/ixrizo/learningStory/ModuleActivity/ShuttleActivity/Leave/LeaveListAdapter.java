/*
 * Binds each LeaveM to a list row showing avatar, name, leave type, approval status, start–end
 * time and reason. Only rows whose holidayStatus is 0 show the cancel button, and its click
 * forwards the row position and dailyHolidayId to the listener set with setOnCancel. setOnCancel
 * returns the adapter so it can be chained at construction. The listener must be set before a
 * pending row's cancel is clicked, because the click calls it without a null check.
 */
package com.ixrizo.learningStory.ModuleActivity.ShuttleActivity.Leave;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.SkWidget.TextView.widget.RTextView;
import com.ixrizo.learningStory.HttpDto.Dto.LeaveMessage.ForLeave.LeaveM;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.ChildInfo;
import com.ixrizo.learningStory.ModuleActivity.Public.PublicCancelListener;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

/**
 * describe: 请假列表适配器
 */

public class LeaveListAdapter extends HelperRecyclerViewAdapter<LeaveM> {

    /**
     * Stays null until setOnCancel is called.
     */
    private PublicCancelListener cancel;

    public LeaveListAdapter(Context context) {
        super(context, R.layout.adapter_leave_listitem);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder viewHolder, int position, LeaveM leave) {
        AppCompatImageView appCompatImageView = ((AppCompatImageView) viewHolder.getView(R.id.message_president_head));
        ChildInfo childInfo = leave.getStudentInfo();
        // With student info, the avatar is the remote URL when it is non-empty, otherwise a
        // default header chosen by sex. The name is realName, or "" when it is null, plus "/" and
        // englishName when present, e.g. "Lin" and "Amy" give "Lin/Amy".
        if (childInfo != null) {

            //学生头像
            if (childInfo.getHeadImgUrl() != null && !childInfo.getHeadImgUrl().isEmpty()) {
                Glide.with(viewHolder.itemView.getContext())
                        .load(childInfo.getHeadImgUrl())
                        .circleCrop()
                        .into(appCompatImageView);
            } else {
                Glide.with(viewHolder.itemView.getContext())
                        .load(SkResources.getAdultHeaderImg(viewHolder.itemView.getContext(), (Integer) SkResources.getValue(childInfo.getSex(), null)))
                        .circleCrop()
                        .into(appCompatImageView);
            }
            //学生姓名
            viewHolder.setText(com.ixrizo.learningStory.R.id.rtv_leave_name, SkResources.getValue(childInfo.getRealName(), "").toString()
                    + (childInfo.getEnglishName() != null ? "/" + childInfo.getEnglishName() : ""));
        } else {
            // Without student info, the default header is loaded with a null sex and the name is
            // cleared, so a recycled row does not keep the previous student's name.
            Glide.with(viewHolder.itemView.getContext())
                    .load(SkResources.getAdultHeaderImg(viewHolder.itemView.getContext(), null))
                    .circleCrop()
                    .into(appCompatImageView);
            //学生姓名
            viewHolder.setText(com.ixrizo.learningStory.R.id.rtv_leave_name, "");
        }

        //请假类型
        RTextView rTextView = viewHolder.getView(R.id.rtv_leave_time);
        // Types 1, 2 and 3 map to their string resources; any other value, or null, shows "-".
        if (leave.getAbsenceType() != null) {
            switch (leave.getAbsenceType()) {
                case 1:
                    rTextView.setText(R.string.leave_state_personal_work);
                    break;
                case 2:
                    rTextView.setText(R.string.leave_state_personal_leave);
                    break;
                case 3:
                    rTextView.setText(R.string.leave_state_sick_leave);
                    break;
                default:
                    rTextView.setText("-");
            }
        } else {
            rTextView.setText("-");
        }

        //请假状态
        RTextView rtv_leave_state = viewHolder.getView(R.id.rtv_leave_state);
        if (leave.getHolidayStatus() != null) {
            // Rows are recycled, so the cancel button is hidden first and shown again only for
            // status 0; otherwise a row that was once pending could keep a visible cancel button.
            viewHolder.setVisible(R.id.rtv_cancel, false);
            switch (leave.getHolidayStatus()) {
                case 0:
                    rtv_leave_state.setText(R.string.leave_state_confirm_ing);
                    rtv_leave_state.getHelper().setTextColorNormal(viewHolder.getItemView().getResources().getColor(R.color.leave_ing));
                    viewHolder.setVisible(R.id.rtv_cancel, true);

                    //取消
                    viewHolder.setOnClickListener(R.id.rtv_cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the position captured at bind time together with the record's
                            // dailyHolidayId.
                            cancel.OnClickListener(position, leave.getDailyHolidayId());
                        }
                    });
                    break;
                case 1:
                    rtv_leave_state.setText(R.string.leave_state_confirm);
                    rtv_leave_state.getHelper().setTextColorNormal(viewHolder.getItemView().getResources().getColor(R.color.leave_pass));
                    break;
                case 2:
                    rtv_leave_state.setText(R.string.leave_state_unconfirm);
                    rtv_leave_state.getHelper().setTextColorNormal(viewHolder.getItemView().getResources().getColor(R.color.leave_fail));
                    break;
                default:
                    rtv_leave_state.setText(R.string.public_other);
                    break;
            }

        } else {
            viewHolder.setVisible(R.id.rtv_cancel, false);
            rtv_leave_state.setText(R.string.public_other);
            rtv_leave_state.getHelper().setTextColorNormal(viewHolder.getItemView().getResources().getColor(R.color.leave_fail));

        }


        //请假开始和结束时间
        String time = SkTime.formatDateTime(((long) SkResources.getValue((leave.getHolidayStart() * 1000L), 0)), "yyyy/MM/dd HH:mm");
        // Start and end arrive in seconds; multiplying by 1000L makes the product a long, so large
        // second counts do not overflow int before formatting as yyyy/MM/dd HH:mm.
        String timeEnd = SkTime.formatDateTime(((long) SkResources.getValue((leave.getHolidayEnd() * 1000L), 0)), "yyyy/MM/dd HH:mm");


        // Joins the two formatted times as "start ~ end".
        String endTime = " ~ ";


        //开始和结束时间拼接
        viewHolder.setText(R.id.rtv_leave_Time, time + endTime + timeEnd);

        //请假理由
        viewHolder.setText(R.id.rtv_leave_reason, SkResources.getValue(leave.getAbsenceReason(), "").toString());
    }

    /**
     * Returns this so the listener can be attached while the adapter is being constructed.
     */
    public LeaveListAdapter setOnCancel(PublicCancelListener cancel) {

        this.cancel = cancel;
        return this;
    }
}
