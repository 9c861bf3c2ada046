/*
 * Binds one report row: a circular student avatar, the student name, a title built from year, term
 * and report type, the report name, the adding teacher and the add time.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Report;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.learningStory.HttpDto.Dto.Report.ReportM;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

/**
 * 报告列表适配器
 *
 */
public class ReportListAdapter extends HelperRecyclerViewAdapter<ReportM> {

    public ReportListAdapter(Context context) {
        super(context, R.layout.adapter_report_listitem);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder helper, int position, final ReportM item) {
        // For an avatar URL that is not empty, the image is loaded with a circle crop.
        AppCompatImageView head=(AppCompatImageView)helper.getView(R.id.report_head);

        // Glide loads the avatar when a URL is present; otherwise the image is cleared.
        if(item.getStudent_headimg()!=null && !item.getStudent_headimg().isEmpty())
            Glide.with(helper.itemView.getContext())          //加载头像
                    .load(item.getStudent_headimg())
                    .circleCrop()
                    .into(head);
        else {
            // Recycled holders would otherwise keep a previous row's avatar or a pending load, so
            // both are cleared.
            Glide.with(helper.itemView.getContext()).clear(head);
            head.setImageDrawable(null);
        }

        helper.setText(com.ixrizo.learningStory.R.id.tv_name, SkResources.getValue(item.getStudent_name(), "").toString());    //姓名

        // The title joins the school year with the term and the report type, each prefixed by "-".
        // A null term or type drops its part, so a year with no term but a type gives "year-type".
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(SkResources.getValue(item.getSchool_year(), "").toString());

        if(item.getTerm()!=null)
            stringBuilder.append("-"+SkResources.getValue(item.getTerm().getCn_name(),"").toString());

        if(item.getReport_type()!=null)
            stringBuilder.append("-"+SkResources.getValue(item.getReport_type().getCn_name(),"").toString());

        helper.setText(com.ixrizo.learningStory.R.id.tv_title, stringBuilder.toString());  //报告表的标题

        helper.setText(com.ixrizo.learningStory.R.id.tv_content, SkResources.getValue(item.getReport_name(), "").toString());

        helper.setText(R.id.tv_add_user_info,"添加人：\t"+ SkResources.getValue(item.getTeacher_name(), "").toString()+"\t老师");

        // addtime is in seconds and is multiplied by 1000 to get the milliseconds that
        // SkTime.formatDateTime takes. The result is shown as yyyy-MM-dd HH:mm.
        helper.setText(R.id.tv_add_time, SkTime.formatDateTime((Long) SkResources.getValue(item.getAddtime() *1000L,0),"yyyy-MM-dd HH:mm"));

    }

}
