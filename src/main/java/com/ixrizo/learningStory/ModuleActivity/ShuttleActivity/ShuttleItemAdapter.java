/*
 * Binds ShuttleItemData rows by kind. checkLayout returns sort_id: 0 and 1 are header rows that
 * show a title and a status icon chosen from the arrival or leave mark, and any other id is a time
 * row. A time row shows text, and when its Show flag is set it is styled as a button whose click
 * reports through shuttleCallBack.
 */
package com.ixrizo.learningStory.ModuleActivity.ShuttleActivity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.ixrizo.SkTool.SkDensityUtil;
import com.ixrizo.SkWidget.TextView.widget.RTextView;
import com.ixrizo.learningStory.HttpDto.Dto.Shuttle.ShuttleCallBack;
import com.ixrizo.learningStory.R;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

public class ShuttleItemAdapter extends HelperRecyclerViewAdapter<ShuttleItemData> {

    private  ShuttleCallBack shuttleCallBack;

    public ShuttleItemAdapter(Context context) {
        // The three layouts are listed in the order of the sort_id values 0, 1 and 2 that
        // checkLayout returns.
        super(context, R.layout.adapter_shuttle_item1,
                R.layout.adapter_shuttle_item2,
                R.layout.adapter_shuttle_item3);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder viewHolder, int position, ShuttleItemData item) {
        if (item.getSort_id() == 0){
            viewHolder.setText(R.id.shuttle_adapter_title,item.getChildName());
            ImageView imageView =  viewHolder.getView(R.id.iv_shuttle_arrive_mark);
            // Set back to visible on every bind because a recycled view may have been hidden by
            // the default branch.
            imageView.setVisibility(View.VISIBLE);
            // Arrival marks 0, 1 and 2 get icons; any other value, for example 5, hides the icon.
            switch (item.getArriveMark()){
                case 0:
                    imageView.setImageResource(R.mipmap.shuttle_lack);
                    break;
                case 1:
                    imageView.setImageResource(R.mipmap.shuttle_arrive);
                    break;
                case 2:
                    imageView.setImageResource(R.mipmap.shuttle_late);
                    break;
                default:
                    imageView.setVisibility(View.GONE);
                    break;
            }


        }else if (item.getSort_id() == 1){
            viewHolder.setText(R.id.shuttle_adapter_title,item.getChildName());
            ImageView imageView = viewHolder.getView(R.id.iv_shuttle_leave_mark);
            imageView.setVisibility(View.VISIBLE);
            // Leave marks 0 to 4 get icons; initDatas sets 0, 2 or the server's end_type.
            switch (item.getLeaveMark()){
                case 0:
                    imageView.setImageResource(R.mipmap.shuttle_lack);
                    break;
                case 1:
                    imageView.setImageResource(R.mipmap.shuttle_arrive);
                    break;
                case 2:
                    imageView.setImageResource(R.mipmap.shuttle_stay);
                    break;
                case 3:
                    imageView.setImageResource(R.mipmap.shuttle_leave);
                    break;
                case 4:
                    imageView.setImageResource(R.mipmap.shuttle_quit);
                    break;
                default:
                    imageView.setVisibility(View.GONE);
                    break;
            }
        }else {
            // Every sort_id other than 0 and 1 falls through to this time-row branch.
            RTextView rTextView =  viewHolder.getView(R.id.tv_show_time);
            rTextView.setText(item.getGetLeaveSchoolTime());
            // Only rows marked with setShow(true) get a click handler. Both kinds share a layout,
            // so a reused row gets the layout's look back or loses its handler.
            if (item.isShow()){
                Context context = rTextView.getContext();
                int border = SkDensityUtil.dp2px(context, 1);
                rTextView.getHelper().setTextColorNormal(Color.parseColor("#449ECA"));
                rTextView.setTextSize(14f);
                rTextView.getHelper().setBorderWidth(border, border, border, border, border);
                rTextView.setPadding(SkDensityUtil.dp2px(context, 12), SkDensityUtil.dp2px(context, 6),
                        SkDensityUtil.dp2px(context, 12), SkDensityUtil.dp2px(context, 6));
                // A new listener is made on each bind and captures the item bound this time.
                rTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (shuttleCallBack != null){
                            // Only the child name carries data; both id arguments are empty
                            // strings.
                            shuttleCallBack.OnClick("","",item.getChildName());
                        }
                    }
                });
            }else {
                rTextView.setOnClickListener(null);
                rTextView.getHelper().setTextColorNormal(Color.parseColor("#696969"));
                rTextView.setTextSize(12f);
                rTextView.getHelper().setBorderWidth(0,0,0,0,0);
                // Padding here is in raw pixels, whereas the button branch converts dp.
                rTextView.setPadding(0,16,0,16);
            }

        }
    }

    @Override
    public int checkLayout(ShuttleItemData item, int position) {
        return item.getSort_id();
    }

    /**
     * Returns this for chaining; while the callback is null, button clicks do nothing.
     */
    public ShuttleItemAdapter setShuttleCallBack(ShuttleCallBack shuttleCallBack) {
        this.shuttleCallBack = shuttleCallBack;
        return this;
    }
}
