/*
 * Binds PayM rows in adapter_pay_listitem2 with the same avatar, name, status label, shading and
 * bill fields as PayListAdapter, plus a sign area. Rows with no signUrl show a sign button, and a
 * tap on it is forwarded to clickListener with the item and position. Rows with a signUrl hide the
 * button and show the signature image instead. The activity sets clickListener through
 * setClickListener, separately from the base adapter's row listener, and a sign tap reaches only
 * clickListener.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Pay;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.SkWidget.TextView.widget.RLinearLayout;
import com.ixrizo.SkWidget.TextView.widget.RTextView;
import com.ixrizo.learningStory.HttpDto.Dto.Pay.PayM;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.ChildInfo;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

public class PayListAdapter2 extends HelperRecyclerViewAdapter<PayM> {
    /**
     * Gray shading flag for unfinished rows, changed only through setShowStatus.
     */
    private boolean showStatus=false;
    public PayListAdapter2(Context context) {
        super(context, R.layout.adapter_pay_listitem2);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder holder, int position, PayM item) {
        //改变卡片颜色
        RLinearLayout llParents = holder.getView(com.ixrizo.learningStory.R.id.parents);

        llParents.getHelper().setCornerRadius(15);
        AppCompatImageView headImage=holder.getView(R.id.message_president_head);
        ChildInfo studentInfo = item.getStudentInfo();
        // Without student info, the default avatar is loaded with a null sex and the name is
        // blank. An empty or missing URL picks a default avatar by sex.
        if (studentInfo!=null){
            if (studentInfo.getHeadimgurl()!=null && !studentInfo.getHeadimgurl().isEmpty()){
                Glide.with(holder.itemView.getContext())
                        .load(studentInfo.getHeadimgurl())
                        .circleCrop().into(headImage);
            }else {
                Glide.with(holder.itemView.getContext()).load(SkResources.getAdultHeaderImg(holder.itemView.getContext(), (Integer) SkResources.getValue(studentInfo.getSex(),null))).circleCrop().into(headImage);
            }
            // The name is realName, with "/" and englishName appended only when englishName is
            // non-null.
            holder.setText(R.id.rtv_pay_name,SkResources.getValue(studentInfo.getRealName(),"")+""+(studentInfo.getEnglishName()==null?"":"/"+studentInfo.getEnglishName()));
        }else {
            Glide.with(holder.itemView.getContext()).load(SkResources.getAdultHeaderImg(holder.itemView.getContext(), null)).circleCrop().into(headImage);
            holder.setText(R.id.rtv_pay_name,"");
        }
        RTextView tv = (RTextView) holder.getView(R.id.rtv_pay_state);

        boolean isUnfinished=true;
        // A row is finished only with status 2, and for isSign 1 also signStatus 1. For example,
        // isSign 1 with signStatus 1 and status 0 shows pay_status0 and stays unfinished.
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
        // billTime is scaled by 1000 from seconds to milliseconds before formatting as yyyy-MM-dd.
        holder.setText(R.id.rtv_pay_billTime,holder.itemView.getContext().getString(R.string.pay_billTime)+"\t"+ SkTime.formatDateTime((long) SkResources.getValue(item.getBillTime()*1000L,0), "yyyy-MM-dd"));

        // The sign button goes to clickListener rather than the base row listener, so in the
        // activity a sign tap and a row tap open different screens.
        holder.setOnClickListener(com.ixrizo.learningStory.R.id.sb_sign, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(v,item,position);
            }
        });

        //是否显示图片
        LinearLayout sign_parents = (LinearLayout) holder.getView(com.ixrizo.learningStory.R.id.sign_parents);
        ImageView img_icon = (ImageView) holder.getView(com.ixrizo.learningStory.R.id.iv_icon);
        // A null or empty signUrl means no signature yet, so the image block is hidden and the
        // button shown. Both visibilities are set in each branch because recycled holders may
        // carry the opposite state.
        if (item.getSignUrl() == null || "".equals(item.getSignUrl())){
            sign_parents.setVisibility(View.GONE);
            holder.setVisible(com.ixrizo.learningStory.R.id.sb_sign,true);
        }else {
            sign_parents.setVisibility(View.VISIBLE);
            holder.setVisible(com.ixrizo.learningStory.R.id.sb_sign,false);
            Glide.with(holder.itemView.getContext()).load(item.getSignUrl()).into(img_icon);
        }
    }

    private void setImage(){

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

    public BaseRecyclerViewAdapter.OnItemClickListener getClickListener() {
        return clickListener;
    }

    /**
     * onClick reads this field at tap time, so replacing it also affects rows that were already
     * bound.
     */
    public void setClickListener(BaseRecyclerViewAdapter.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private BaseRecyclerViewAdapter.OnItemClickListener clickListener;
}
