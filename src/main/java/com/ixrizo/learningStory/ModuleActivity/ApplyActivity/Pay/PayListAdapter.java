/*
 * Fills each row of adapter_pay_listitem from a PayM with the student avatar and name, a status
 * label, the bill name, the amount and the bill date. The label depends on isSign, signStatus and
 * status together. setShowStatus can gray out every row that is not finished, redrawing the whole
 * list to do so.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Pay;

import android.content.Context;
import android.graphics.Color;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.SkWidget.TextView.widget.RLinearLayout;
import com.ixrizo.SkWidget.TextView.widget.RTextView;
import com.ixrizo.learningStory.HttpDto.Dto.Pay.PayM;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.ChildInfo;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

public class PayListAdapter extends HelperRecyclerViewAdapter<PayM> {
    /**
     * When true, unfinished rows get a gray card; it changes only through setShowStatus.
     */
    private boolean showStatus=false;
    public PayListAdapter(Context context) {
        super(context, R.layout.adapter_pay_listitem);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder holder, int position, PayM item) {
        //改变卡片颜色
        RLinearLayout llParents = holder.getView(com.ixrizo.learningStory.R.id.parents);

        llParents.getHelper().setCornerRadius(15);
        AppCompatImageView headImage=holder.getView(R.id.message_president_head);
        // Without student info, the default avatar is loaded with a null sex and the name is
        // cleared. A missing or empty avatar URL falls back to a default picked by sex.
        ChildInfo studentInfo = item.getStudentInfo();
        if (studentInfo!=null){
            if (studentInfo.getHeadimgurl()!=null && !studentInfo.getHeadimgurl().isEmpty()){
                Glide.with(holder.itemView.getContext())
                        .load(studentInfo.getHeadimgurl())
                        .circleCrop().into(headImage);
            }else {
                Glide.with(holder.itemView.getContext()).load(SkResources.getAdultHeaderImg(holder.itemView.getContext(), (Integer) SkResources.getValue(studentInfo.getSex(),null))).circleCrop().into(headImage);
            }
            // The name is realName, followed by "/" and englishName only when englishName is
            // non-null.
            holder.setText(R.id.rtv_pay_name,SkResources.getValue(studentInfo.getRealName(),"")+""+(studentInfo.getEnglishName()!=null?"/"+studentInfo.getEnglishName():""));
        }else {
            Glide.with(holder.itemView.getContext()).load(SkResources.getAdultHeaderImg(holder.itemView.getContext(), null)).circleCrop().into(headImage);
            holder.setText(R.id.rtv_pay_name,"");
        }
        RTextView tv = (RTextView) holder.getView(R.id.rtv_pay_state);

        // Rows with isSign 1 read signStatus and status together; other rows read status alone. A
        // row counts as finished only with status 2, plus signStatus 1 when isSign is 1. For
        // example, isSign 1 with signStatus 0 and status 2 shows pay_sign2 and still counts as
        // unfinished.
        boolean isUnfinished=true;
        if (item.getIsSign()==1){
            if (item.getSignStatus()==1 && item.getStatus()==2){
                tv.setText(R.string.pay_status_finish);
                isUnfinished=false;
            }else if (item.getSignStatus()==1 && item.getStatus()==1 ){
                tv.setText(R.string.pay_status1);
            }else if (item.getSignStatus()==1 && item.getStatus()==0){
                tv.setText(R.string.pay_status0);
            }else if (item.getSignStatus()==0 && item.getStatus()==2){
                tv.setText(R.string.pay_sign2);
            }else if (item.getSignStatus()==0 && item.getStatus()==1){
                tv.setText(R.string.pay_sign3);
            }else {
                tv.setText(R.string.pay_sign4);
            }
        }else {
            if (item.getStatus() == 2) {
                tv.setText(R.string.pay_status_finish);
                isUnfinished=false;
            }else if (item.getStatus() == 1) {
                tv.setText(R.string.pay_status1);
            } else {
                tv.setText(R.string.pay_status0);
            }
        }
        //判断是否显示颜色
        if (showStatus && isUnfinished){
            llParents.getHelper().setBackgroundColorNormal(Color.parseColor("#EEEEEE"));
        }else {
            llParents.getHelper().setBackgroundColorNormal(Color.parseColor("#FFFFFF"));
        }

        holder.setText(R.id.rtv_pay_billName,SkResources.getValue(item.getBillName(),"")+"");
        holder.setText(R.id.rtv_pay_amount,holder.itemView.getContext().getString(R.string.pay_amount)+"\t"+SkResources.getValue(item.getAmount(),"")+"");
        // billTime is multiplied by 1000, turning seconds into milliseconds before the yyyy-MM-dd
        // formatting, e.g. 1,000 becomes 1,000,000.
        holder.setText(R.id.rtv_pay_billTime,holder.itemView.getContext().getString(R.string.pay_billTime)+"\t"+ SkTime.formatDateTime((long) SkResources.getValue(item.getBillTime()*1000L,0), "yyyy-MM-dd"));
    }

    public boolean isShowStatus() {
        return showStatus;
    }

    /**
     * Redraws every row so the shading follows the new flag at once.
     */
    public void setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
        notifyDataSetChanged();
    }
}
