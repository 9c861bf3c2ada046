/*
 * Binds school calendar entries and tracks which ones fall on the selected day. OnClickDate sets
 * each item's highlight flag by comparing its zeroTime date with the given year, month and day,
 * rebinds the whole list and returns a matching index. HelperBindData reads that flag together
 * with the working-day flag to choose the icon, background and text colors of each row.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.SchoolCalendar;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.SkWidget.TextView.widget.RRelativeLayout;
import com.ixrizo.learningStory.HttpDto.Dto.SchoolCalender.SchoolCalendarItem;
import com.ixrizo.learningStory.R;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

import java.util.List;

public class SchoolCalendarItemAdapter extends HelperRecyclerViewAdapter<SchoolCalendarItem> {

    public SchoolCalendarItemAdapter(Context context) {
        super(context, R.layout.schoolcalendar_listitem_content);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder helper, int position, SchoolCalendarItem item) {
        RRelativeLayout school_background=(RRelativeLayout) helper.getView(R.id.school_background);
        ImageView image=(ImageView) helper.getView(R.id.image);

        TextView tint=(TextView) helper.getView(R.id.tint);
        TextView title=(TextView) helper.getView(R.id.title);
        TextView time=(TextView) helper.getView(R.id.time);

        // A working-day flag of 1 shows the class label; any other value shows the rest label. The
        // same test picks the icon and colors below.
        tint.setText(item.getIsWorkingDay()==1?"上课":"休息");
        title.setText(SkResources.getValue(item.getContent(), "暂无标题").toString());

        // Start and end days are in seconds and are shown as yyyy/MM/dd joined by "-".
        String string_startDate= SkTime.formatDateTime(item.getStartDay() *1000L,"yyyy/MM/dd");
        String string_endDate= "-"+SkTime.formatDateTime(item.getEndDay() *1000L,"yyyy/MM/dd");

        time.setText(string_startDate+string_endDate);


        // A highlighted row gets a filled background colored by its working-day flag, the
        // alternate icon and white text.
        if(item.isHighlight()){

            image.setBackgroundResource(item.getIsWorkingDay()==1?com.ixrizo.SKBaseLibrary.R.mipmap.schoolcalendar_bell1:com.ixrizo.SKBaseLibrary.R.mipmap.schoolcalendar_tea1);

            if(item.getIsWorkingDay()==1)
                school_background.getHelper().setBackgroundColorNormal(Color.parseColor("#162C59"));
            else
                school_background.getHelper().setBackgroundColorNormal(Color.parseColor("#CBB480"));

            tint.setTextColor(Color.WHITE);
            title.setTextColor(Color.WHITE);
            time.setTextColor(Color.WHITE);

        }else{
            // A row that is not highlighted gets a white background. Only the tint label keeps the
            // working-day color, and the title and time are gray.
            image.setBackgroundResource(item.getIsWorkingDay()==1?com.ixrizo.SKBaseLibrary.R.mipmap.schoolcalendar_bell:com.ixrizo.SKBaseLibrary.R.mipmap.schoolcalendar_tea);

            if(item.getIsWorkingDay()==1)
                tint.setTextColor(Color.parseColor("#162C59"));
            else
                tint.setTextColor(Color.parseColor("#CBB480"));

            school_background.getHelper().setBackgroundColorNormal(Color.WHITE);

            title.setTextColor(Color.parseColor("#4A4A4A"));
            time.setTextColor(Color.parseColor("#989898"));

        }
    }


    /**
     * Returns the index of the last item on the given date, since later matches overwrite earlier
     * ones: with matches at 2 and 3 it returns 3. If nothing matches, it returns -1. Every
     * non-matching item is unhighlighted.
     */
    public int OnClickDate(int year, int month,int day) {
        List<SchoolCalendarItem> list=getList();

        int positions=-1;

        for(int i=0;i<list.size();i++){        //获取点击的那天的位置

            SchoolCalendarItem item=list.get(i);

            // Formatting as yyyy-MM-dd and splitting on "-" gives year, month and day strings.
            // Integer.valueOf drops leading zeros, so "03" equals month 3.
            String zeroTimes[]=SkTime.formatDateTime(item.getZeroTime() *1000L,"yyyy-MM-dd").split("-");
            int zero_year=Integer.valueOf(zeroTimes[0]);

            if(zero_year==year){

                int zero_month=Integer.valueOf(zeroTimes[1]);

                if(zero_month==month){

                    int zero_day=Integer.valueOf(zeroTimes[2]);

                    if(zero_day==day){
                        item.setHighlight(true);
                        positions=i;
                    }else{
                        item.setHighlight(false);
                    }

                }else{
                    item.setHighlight(false);
                }

            }else{
                item.setHighlight(false);
            }

        }

        // A full rebind is needed because any row's highlight may have changed, not just the
        // matched one.
        notifyDataSetChanged();

        return positions;
    }
}
