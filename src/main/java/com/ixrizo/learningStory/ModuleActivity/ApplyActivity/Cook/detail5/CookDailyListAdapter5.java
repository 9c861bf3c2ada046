/*
 * Lists meal photos as flat rows of CookDetailLineData, one meal per row. Each bind sets a
 * labelled image whose text and colour depend on the meal type, loads the row's first attachment
 * with rounded corners, and writes a two-line caption of weekday and meal name. The label position
 * in Orientation is shared by all rows, and setOrientation rebinds them.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Cook.detail5;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.SkLabelView.L2.LabelImageView;
import com.ixrizo.SkPhoto.Transformations.RoundedCornersTransformation;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Cook.CookDetailLineData;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

import java.util.Date;

public class CookDailyListAdapter5 extends HelperRecyclerViewAdapter<CookDetailLineData> {
    /**
     * Applied to every row's label on bind; it starts at 2 and changes only through
     * setOrientation.
     */
    private int Orientation= 2;          // 标签显示位置

    public CookDailyListAdapter5(Context context) {
        // The row layout is fixed here and comes from the base library's resources.
        super(context, R.layout.adapter_cook_daily_listitem5);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder viewHolder, int position, CookDetailLineData item) {
        LabelImageView labelImage = viewHolder.getView(R.id.liv);
        labelImage.setLabelOrientation(Orientation);
        TextView tv_week = viewHolder.getView(R.id.textView3);
        StringBuilder builder = new StringBuilder();
        // The row's zeroTime is in seconds and becomes milliseconds for Date, then a weekday
        // number and its text. The L suffix makes the product a long, so 3,000,000 seconds gives
        // 3,000,000,000 ms, past the int limit of 2,147,483,647.
        builder.append(SkResources.number2Week(SkTime.getWeekNumber(new Date(item.getZeroTime() * 1000L))));
        // Types 1 to 5 add a newline and the meal name, so type 5 gives the weekday line followed
        // by 晚餐; any other type leaves only the weekday line and an empty label.
        switch (item.getMealsType()) {
            case 1:
                labelImage.setLabelText("早餐");
                builder.append("\n早餐");
                labelImage.setLabelBackgroundColor(Color.parseColor("#B3449ECA"));
                break;
            case 2:
                labelImage.setLabelText("早间加餐");
                builder.append("\n早间加餐");
                labelImage.setLabelBackgroundColor(Color.parseColor("#B34AAA82"));
                break;
            case 3:
                labelImage.setLabelText("午餐");
                builder.append("\n午餐");
                labelImage.setLabelBackgroundColor(Color.parseColor("#B393C141"));
                break;
            case 4:
                labelImage.setLabelText("午间加餐");
                builder.append("\n午间加餐");
                labelImage.setLabelBackgroundColor(Color.parseColor("#B3E6C053"));
                break;
            case 5:
                labelImage.setLabelText("晚餐");
                builder.append("\n晚餐");
                labelImage.setLabelBackgroundColor(Color.parseColor("#B3E89448"));
                break;
            default:
                labelImage.setLabelText("");
                builder.append("");
                labelImage.setLabelBackgroundColor(Color.parseColor("#B3449ECA"));
                break;
        }
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(10, 0);
        // Only the first attachment is shown; the same default drawable serves as placeholder and
        // error image.
        Glide.with(viewHolder.getItemView().getContext())
                .load(item.getAttachList().get(0).getPathUrl())
                .placeholder(R.drawable.previewphoto_default_color)
                .error(R.drawable.previewphoto_default_color)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(transformation))
                .into(labelImage);
        // Set after the switch so the caption already holds both the weekday line and the meal
        // line.
        tv_week.setText(builder);
    }

    public void setOrientation(int orientation) {
        this.Orientation = orientation;
        // Rebinds every row so the new label position reaches the labels already on screen.
        notifyDataSetChanged();
    }
}
