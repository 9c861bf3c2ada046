/*
 * Renders one section of a daily record as a grouped list. The kind of content is fixed by the
 * ItemType given at construction: entry and exit times, nap times, meals, toilet visits, game and
 * study content, or a teacher remark. The grouped base adapter asks for group and child counts and
 * for header and child layouts, then calls the bind methods. Each of those answers branches on
 * itemType and, for naps, on the park flag read once in the constructor. Child rows are filled
 * from lists inside the first group, and setBackground with setBackground2 gives each row a middle
 * or bottom background.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Daily;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.SkPhoto.ShowSudoku.ImageWatcherHelper;
import com.ixrizo.SkPhoto.Transformations.CropTransformation;
import com.ixrizo.SkWidget.TextView.widget.RTextView;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.HttpDto.Dto.Daily.DailyStudyData;
import com.ixrizo.learningStory.HttpDto.Dto.Daily.DingInfo;
import com.ixrizo.learningStory.HttpDto.Dto.Shuttle.DailyTime;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.AttachInfo;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;
import com.ixrizo.skrecycleview.divider.SkRecycleView.HorizontalDividerItemDecoration;
import com.ixrizo.skrecycleview.group.GroupedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 每日GroupedRecyclerViewAdapter 开发自己实现的Adpter
 */
public class DailyItemAdapter extends GroupedRecyclerViewAdapter<DailyListItemDetails> {
    /**
     * The section kind this adapter renders; only the constructor sets it, and every count,
     * layout, header and child binding decision branches on it.
     */
    private DailyListDetails.ItemType itemType;
    /**
     * Used by getWcType, getDingType, the Glide load and the extra ImageViews built on a photo
     * tap; the other binding code reads the holder's own context instead.
     */
    private Context    context;      //上下文
    /**
     * Optional viewer for meal photos; a tap on a thumbnail does nothing while this is null.
     */
    private ImageWatcherHelper iwHelper;
    /**
     * Receives long-presses on game-study text and is also handed to the nested course adapter;
     * when null, long-presses are not forwarded anywhere.
     */
    private BaseRecyclerViewAdapter.OnItemLongClickListener onPostTranslation;//游戏学习长按
    /**
     * Receives long-presses on the teacher remark, with the remark text and the child position.
     */
    private BaseRecyclerViewAdapter.OnItemLongClickListener onTranslation;//老师点评长按
    int type;

    /**
     * Read once in the constructor, so a later change to the park setting only applies to a newly
     * built adapter; it chooses between the three-column and two-column nap layouts.
     */
    boolean isSpecialPark=false;//是否特色园区
    public DailyItemAdapter(Context context, DailyListDetails.ItemType itemType, List<DailyListItemDetails> groups) {
        super(context, groups);
        this.itemType=itemType;
        this.context=context;
        isSpecialPark= MainApplication.isSpecialPark();
    }

    public BaseRecyclerViewAdapter.OnItemLongClickListener getOnPostTranslation() {
        return onPostTranslation;
    }

    public void setOnPostTranslation(BaseRecyclerViewAdapter.OnItemLongClickListener onPostTranslation) {
        this.onPostTranslation = onPostTranslation;
    }

    public BaseRecyclerViewAdapter.OnItemLongClickListener getOnTranslation() {
        return onTranslation;
    }

    public void setOnTranslation(BaseRecyclerViewAdapter.OnItemLongClickListener onTranslation) {
        this.onTranslation = onTranslation;
    }

    public ImageWatcherHelper getIwHelper() {
        return iwHelper;
    }

    public void setIwHelper(ImageWatcherHelper iwHelper) {
        this.iwHelper = iwHelper;
    }
    public void setType(int type) {
        this.type = type;
    }
    @Override
    public int getGroupCount() {
        // One group per element of the list passed to the constructor.
        return getGroups().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every child count is read from the first group, whatever groupPosition is asked, so each
        // count depends only on group 0's data.
        DailyListItemDetails itemDetails = getGroups().get(0);
        // Entry and exit is a single absence record shown in one row, with start and end in two
        // columns.
        if (itemType==DailyListDetails.ItemType.DUTY){//出入校
            return 1;
        }else if (itemType==DailyListDetails.ItemType.NAP){//午睡记录
            if (itemDetails.getSleep()!=null&&itemDetails.getSleep().size()>0){
                return itemDetails.getSleep().size();
            }else {
                // A null or empty sleep list still yields one row, so the binding can show dash
                // placeholders instead of a bare header; meals and toilet visits below follow the
                // same rule.
                return 1;
            }
        }else if (itemType==DailyListDetails.ItemType.DINNER){//进餐记录
            if (itemDetails.getDing_list()!=null&&itemDetails.getDing_list().size()>0){
                return itemDetails.getDing_list().size();
            }else {
                return 1;
            }
        }else if (itemType==DailyListDetails.ItemType.WASH){//如厕记录
            if (itemDetails.getWc()!=null&&itemDetails.getWc().size()>0){
                return itemDetails.getWc().size();
            }else {
                return 1;
            }
        }else if (itemType==DailyListDetails.ItemType.GAME_STUDY){//游戏学习
          // Game study puts all of its content into one child, either a text block or a nested
          // course list.
          return 1;
        }else if (itemType==DailyListDetails.ItemType.TEACHER_MESSAGE){//老师点评
            return 1;
        }
        // Any item type not listed above gets no child rows.
        return 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Only the four tabular sections get a header row of column titles; game study and teacher
        // remark start directly with their content.
        return itemType==DailyListDetails.ItemType.DUTY||itemType==DailyListDetails.ItemType.NAP||
                itemType==DailyListDetails.ItemType.DINNER||itemType==DailyListDetails.ItemType.WASH;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // The nap header uses the same layout as the nap child rows so the columns line up:
        // content1 for ordinary parks, content2 for special parks.
        if (itemType==DailyListDetails.ItemType.NAP){
          if (!isSpecialPark){//普通园区
              return R.layout.adapter_daily_item_content1;
          }else {
              return R.layout.adapter_daily_item_content2;
          }

        }else {
            return R.layout.adapter_daily_item_content2;
        }

    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        // Ordinary park naps use content1 with three columns (index, sleep time, wake time); the
        // other tabular sections use two-column content2.
        if (itemType==DailyListDetails.ItemType.NAP&&!isSpecialPark){//普通园区子布局
            return R.layout.adapter_daily_item_content1;
        }else if (itemType==DailyListDetails.ItemType.DUTY||itemType==DailyListDetails.ItemType.DINNER||itemType==DailyListDetails.ItemType.WASH|| (itemType==DailyListDetails.ItemType.NAP&&isSpecialPark)){//出入 进餐 如厕  特色园区午睡
            return R.layout.adapter_daily_item_content2;
        }else if (itemType==DailyListDetails.ItemType.GAME_STUDY){//游戏学习
            DailyListItemDetails itemDetails=getGroups().get(0);
            // Game study type 1 is plain text, bound into tv_Remark of content4.
            if (itemDetails.getGame_study_type()==1){//文字
                return R.layout.adapter_daily_item_content4;
            }else  if (itemDetails.getGame_study_type()==2){//课程
                List<DailyStudyData> item1=itemDetails.getStudyList();
                // The course mode needs the rcv list in the general recycler layout only when
                // courses exist; with none it falls back to content4, and the child binding then
                // fills nothing for that case.
                if (item1!=null&&item1.size()>0){
                    return R.layout.activity_general_recycleview;
                }else {
                    return R.layout.adapter_daily_item_content4;//赋值一个 防止不走空方法
                }

            }
            return  R.layout.adapter_daily_item_content4;//赋值一个 防止不走空方法
        }else {
            return R.layout.adapter_daily_item_content4;//赋值一个 防止不走空方法
        }

    }

    @Override
    public void onBindHeaderViewHolder(HelperRecyclerViewHolder holder, int groupPosition, DailyListItemDetails item) {
        if (itemType==DailyListDetails.ItemType.NAP&&!isSpecialPark){//普通园区午睡记录
            RTextView tv_daily1=holder.itemView.findViewById(R.id.tv_daily1);
            RTextView tv_daily2=holder.itemView.findViewById(R.id.tv_daily2);
            RTextView tv_daily3=holder.itemView.findViewById(R.id.tv_daily3);
            // The first column sits above the row index column, so its title is left blank.
            tv_daily1.setText("");
            tv_daily1.setTextColor(Color.parseColor("#2A4892"));
            tv_daily2.setText(R.string.daily_sleep_time);
            tv_daily2.setTextColor(Color.parseColor("#2A4892"));
            tv_daily3.setText(R.string.daily_wake_up_time);
            tv_daily3.setTextColor(Color.parseColor("#2A4892"));
            View v_line1= holder.itemView.findViewById(R.id.v_line1);
            View v_line2= holder.itemView.findViewById(R.id.v_line2);
            // Context.getColor(int) exists only from API 23, so on older devices the divider lines
            // keep the colour set in the layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                v_line1.setBackgroundColor(holder.itemView.getContext().getColor(R.color.color_daily_title));
                v_line2.setBackgroundColor(holder.itemView.getContext().getColor(R.color.color_daily_title));
            }
        }else if (itemType==DailyListDetails.ItemType.NAP&&isSpecialPark){//特色园区午睡记录
            RTextView tv_daily1=holder.itemView.findViewById(R.id.tv_daily1);
            RTextView tv_daily2=holder.itemView.findViewById(R.id.tv_daily2);
            // Special parks have no index column, so the two titles move into the first two text
            // views.
            tv_daily1.setText(R.string.daily_sleep_time);
            tv_daily2.setText(R.string.daily_wake_up_time);
            tv_daily1.setTextColor(Color.parseColor("#2A4892"));
            tv_daily2.setTextColor(Color.parseColor("#2A4892"));
            View v_daily_line=  holder.itemView.findViewById(R.id.v_daily_line);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                v_daily_line.setBackgroundColor(holder.itemView.getContext().getColor(R.color.color_daily_title));
            }
        }else {
            RTextView tv_daily1=holder.itemView.findViewById(R.id.tv_daily1);
            RTextView tv_daily2=holder.itemView.findViewById(R.id.tv_daily2);
            // Header rows never show a photo, so the thumbnail slot is hidden.
            ImageView tv_daily_photo=holder.itemView.findViewById(R.id.tv_daily_photo);
            tv_daily_photo.setVisibility(View.GONE);
            if (itemType==DailyListDetails.ItemType.DUTY){//出入校
                // Arrival and leaving titles match the child row, where start_time fills column
                // one and end_time column two.
                tv_daily1.setText(R.string.suttle_arrive_school_title);
                tv_daily2.setText(R.string.suttle_leave_school_title);
            }else if (itemType==DailyListDetails.ItemType.DINNER) {//进餐

                // Meal rows show the meal name, then the amount eaten.
                tv_daily1.setText(R.string.daily_type);
                tv_daily2.setText(R.string.daily_food_intake);
            }else if (itemType==DailyListDetails.ItemType.WASH){//如厕

                tv_daily1.setText(R.string.daily_type);
                tv_daily2.setText(R.string.daily_time);
            }else {
                tv_daily1.setText("-");
                tv_daily2.setText("-");
            }
            tv_daily1.setTextColor(Color.parseColor("#2A4892"));
            tv_daily2.setTextColor(Color.parseColor("#2A4892"));
            View v_daily_line=  holder.itemView.findViewById(R.id.v_daily_line);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                v_daily_line.setBackgroundColor(holder.itemView.getContext().getColor(R.color.color_daily_title));
            }

        }
        // The header takes the top background while child rows take the middle or bottom
        // background from setBackground2, so the header and its rows are styled as one block.
        holder.itemView.setBackground(holder.itemView.getContext().getDrawable(R.drawable.bg_daily_title_top_radius10));
    }

    @Override
    public void onBindFooterViewHolder(HelperRecyclerViewHolder holder, int groupPosition, DailyListItemDetails item) {

    }


    @Override
    public void onBindChildViewHolder(HelperRecyclerViewHolder holder, int groupPosition, int childPosition, DailyListItemDetails item) {
        if (itemType==DailyListDetails.ItemType.NAP&&!isSpecialPark){//普通园区午睡记录
            RTextView tv_daily1=holder.itemView.findViewById(R.id.tv_daily1);
            RTextView tv_daily2=holder.itemView.findViewById(R.id.tv_daily2);
            RTextView tv_daily3=holder.itemView.findViewById(R.id.tv_daily3);
            List<DailyTime> item1=item.getSleep();
            if (item1!=null&&item1.size()>0){
                // The shown index is 1-based: childPosition 0 displays "1", position 2 displays
                // "3".
                tv_daily1.setText(String.valueOf(childPosition+1));
                // childPosition stays inside the sleep list because getChildrenCount returned that
                // list's size for this case.
                DailyTime Time=item1.get(childPosition);
                tv_daily2.setText(formatTime(Time.getStart_time()));
                tv_daily3.setText(formatTime(Time.getEnd_time()));
            }else {
                // A null or empty list means the single placeholder row counted by
                // getChildrenCount, so every column shows a dash.
                tv_daily1.setText("-");
                tv_daily2.setText("-");
                tv_daily3.setText("-");
            }
            View v_line1= holder.itemView.findViewById(R.id.v_line1);
            View v_line2= holder.itemView.findViewById(R.id.v_line2);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                v_line1.setBackgroundColor(holder.itemView.getContext().getColor(R.color.color_daily_title));
                v_line2.setBackgroundColor(holder.itemView.getContext().getColor(R.color.color_daily_title));
            }

            // Picks the middle or bottom background from this row's place in the sleep list.
            setBackground(holder,childPosition,item);
            // Resources.getFloat exists only from API 29; on older devices the text keeps the size
            // set in the layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                tv_daily1.setTextSize(holder.itemView.getContext().getResources().getFloat(R.dimen.daily_text_size));
                tv_daily2.setTextSize(holder.itemView.getContext().getResources().getFloat(R.dimen.daily_text_size));
                tv_daily3.setTextSize(holder.itemView.getContext().getResources().getFloat(R.dimen.daily_text_size));
            }
            // Row text gets public_otherColor, unlike the header's title colour.
            tv_daily1.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.public_otherColor));
            tv_daily2.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.public_otherColor));
            tv_daily3.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.public_otherColor));
        }else if (itemType==DailyListDetails.ItemType.NAP&&isSpecialPark){//特色园区午睡记录
            RTextView tv_daily1=holder.itemView.findViewById(R.id.tv_daily1);
            RTextView tv_daily2=holder.itemView.findViewById(R.id.tv_daily2);
            // Same sleep list as the ordinary park branch, without the index column.
            List<DailyTime> item1=item.getSleep();
            if (item1!=null&&item1.size()>0){
                DailyTime Time=item1.get(childPosition);
                tv_daily1.setText(formatTime(Time.getStart_time()));
                tv_daily2.setText(formatTime(Time.getEnd_time()));
            }else {
                tv_daily1.setText("-");
                tv_daily2.setText("-");
            }
            View v_daily_line=  holder.itemView.findViewById(R.id.v_daily_line);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                v_daily_line.setBackgroundColor(holder.itemView.getContext().getColor(R.color.color_daily_title));
            }
            setBackground(holder,childPosition,item);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                tv_daily1.setTextSize(holder.itemView.getContext().getResources().getFloat(R.dimen.daily_text_size));
                tv_daily2.setTextSize(holder.itemView.getContext().getResources().getFloat(R.dimen.daily_text_size));
            }
            tv_daily1.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.public_otherColor));
            tv_daily2.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.public_otherColor));
        }else if (itemType==DailyListDetails.ItemType.DUTY||itemType==DailyListDetails.ItemType.DINNER||itemType==DailyListDetails.ItemType.WASH){//出入 进餐 如厕
            RTextView tv_daily1=holder.itemView.findViewById(R.id.tv_daily1);
            RTextView tv_daily2=holder.itemView.findViewById(R.id.tv_daily2);
            // The thumbnail is hidden first so a recycled row does not keep a photo from an
            // earlier binding; only a meal with attachments shows it again below.
            ImageView tv_daily_photo=holder.itemView.findViewById(R.id.tv_daily_photo);
            tv_daily_photo.setVisibility(View.GONE);
            if (itemType==DailyListDetails.ItemType.DUTY){//出入
                // Entry and exit reads one record rather than a list, so childPosition is not used
                // here; a null record shows dashes.
                DailyTime item1=item.getAbsence();
                if (item1!=null){
                    tv_daily1.setText(formatTime(item1.getStart_time()));
                    tv_daily2.setText(formatTime(item1.getEnd_time()));
                }else {
                    tv_daily1.setText("-");
                    tv_daily2.setText("-");
                }
            }else if (itemType==DailyListDetails.ItemType.DINNER){//进餐
                List<DingInfo> item1=item.getDing_list();
                if (item1!=null&&item1.size()>0){
                    DingInfo Time=item1.get(childPosition);
                    // getDingType turns the numeric meal code into a name, for example 3 gives the
                    // lunch string.
                    tv_daily1.setText(getDingType(Time.getDining_type()));
                    // The intake value is passed with "-" as the fallback argument to
                    // SkResources.getValue.
                    tv_daily2.setText(SkResources.getValue(Time.getDining_eating(),"-").toString());
                    // Only the first attachment becomes the thumbnail; all attachments are handed
                    // to the viewer on tap.
                    List<AttachInfo> attachInfo=item1.get(childPosition).getAttach_list();
                    if (attachInfo!=null&&attachInfo.size()>0){
                        tv_daily_photo.setVisibility(View.VISIBLE);
                        //设置图片圆角角度
                        CropTransformation cropTransformation = new CropTransformation(200,
                                150, CropTransformation.CropType.CENTER,10f);
                        // DiskCacheStrategy.ALL keeps both the fetched image and the transformed
                        // result on disk, so a rebind of the same row can reuse them; the same
                        // icon is used while loading and on failure.
                        Glide.with(context).load(SkResources.getValue(attachInfo.get(0).getPath_url(),"").toString())
                                .placeholder(R.mipmap.ic_publish_photo)
                                .error(R.mipmap.ic_publish_photo)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .apply(RequestOptions.bitmapTransform(cropTransformation))
                                .into(tv_daily_photo);


                        // The listener captures this row's attachment list, so a tap opens the
                        // photos of the meal the row was last bound with.
                        tv_daily_photo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 通过SparseArray保存图片控件位置等参数(必须)
                                SparseArray<ImageView> imageArray = new SparseArray<>();
                                List<Uri> dataList = new ArrayList<>();
                                // Example with three attachments: three Uris are built, key 0 maps
                                // to the visible thumbnail, and keys 1 and 2 map to new ImageViews
                                // that belong to no layout.
                                for (int l = 0; l < attachInfo.size(); l++) {
                                    dataList.add(Uri.parse(SkResources.getValue(attachInfo.get(l).getPath_url(),"").toString()));
                                    if(l==0){
                                        imageArray.append(l, tv_daily_photo);
                                    }else {
                                        imageArray.append(l, new ImageView(context));
                                    }
                                }

                                // With no helper set through setIwHelper, the tap is ignored.
                                if (iwHelper != null) {
                                    iwHelper.show(tv_daily_photo, imageArray, dataList);
                                }
                            }
                        });
                    }

                }else {
                    tv_daily1.setText("-");
                    tv_daily2.setText("-");
                }
            }else if (itemType==DailyListDetails.ItemType.WASH){//如厕

                List<DailyTime> item1=item.getWc();
                if (item1!=null&&item1.size()>0){
                    DailyTime Time=item1.get(childPosition);
                    // getWcType turns the numeric code into a label; the second column shows
                    // start_time only.
                    tv_daily1.setText(getWcType(Time.getWc_type()));
                    tv_daily2.setText(formatTime(Time.getStart_time()));
                }else {
                    tv_daily1.setText("-");
                    tv_daily2.setText("-");
                }

            }else {
                tv_daily1.setText("-");
                tv_daily2.setText("-");
            }

            // This divider colouring and the size and colour steps below are shared by entry and
            // exit, meal and toilet rows.
            View v_daily_line=  holder.itemView.findViewById(R.id.v_daily_line);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                v_daily_line.setBackgroundColor(holder.itemView.getContext().getColor(R.color.color_daily_title));
            }
            // Entry and exit rows always get the bottom background; meal and toilet rows depend on
            // their position in their own list.
            setBackground(holder,childPosition,item);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                tv_daily1.setTextSize(holder.itemView.getContext().getResources().getFloat(R.dimen.daily_text_size));
                tv_daily2.setTextSize(holder.itemView.getContext().getResources().getFloat(R.dimen.daily_text_size));
            }
            tv_daily1.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.public_otherColor));
            tv_daily2.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.public_otherColor));
        }else if (itemType==DailyListDetails.ItemType.GAME_STUDY){//游戏学习

            if (item.getGame_study_type()==1){//文字
                // The text view passes "暂无" as the fallback to SkResources.getValue, while the
                // long-press check below passes an empty fallback, so the long-press handler
                // receives only text from getGame_study().
                holder.setText(R.id.tv_Remark, SkResources.getValue(item.getGame_study(),"暂无").toString())
                        .setOnLongClickListener(R.id.tv_Remark, new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                if (onPostTranslation != null) {
                                    if(!SkResources.getValue(item.getGame_study(),"").toString().isEmpty()){
                                        onPostTranslation.onItemLongClick(v, SkResources.getValue(item.getGame_study(),"").toString(), childPosition);
                                    }
                                }
                                // Returning false leaves the long-press unconsumed, so other
                                // long-click handling on the view still runs.
                                return false;
                            }
                        });
            }else  if (item.getGame_study_type()==2){//课程
                List<DailyStudyData> item1=item.getStudyList();
                if (item1!=null&&item1.size()>0) {
                    List<DailyStudyData> shownCourses = new ArrayList<>();
                    // Courses whose is_show is not 1 are left out; for example is_show values 1,
                    // 0, 1 leave two courses for the nested list.
                    for (int s = 0; s < item1.size(); s++) {

                        DailyStudyData infoData = item1.get(s);
                        if (infoData.getIs_show() == 1) {//是否显示该课程的评语
                            shownCourses.add(infoData);
                        }
                    }

                    RecyclerView recyclerView = holder.itemView.findViewById(R.id.rcv);
                    recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));//设置布局样式
                    // Bindings repeat on recycled holders and each addItemDecoration call would
                    // stack another divider, so one is added only when the list has none.
                    if (recyclerView.getItemDecorationCount() == 0) {
                        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(holder.itemView.getContext()).size(3).
                                colorResId(R.color.color_f7f7f7).build());//设置分割线
                    }
                    // A new nested adapter is built on each binding and filled with the filtered
                    // courses; the long-press callback is passed on so course remarks reach the
                    // same handler as the text mode.
                    DailyStudyAdapter studyAdapter = new DailyStudyAdapter(holder.itemView.getContext());
                    recyclerView.setAdapter(studyAdapter);
                    studyAdapter.setListAll(shownCourses);
                    if (onPostTranslation != null) {
                        studyAdapter.setOnPostTranslation(onPostTranslation);
                    }
                }
            }
        }else if (itemType==DailyListDetails.ItemType.TEACHER_MESSAGE){//老师点评
            // The remark is shown without a fallback, but the long-press forwards it through an
            // empty fallback, and does so even when that text is empty.
            holder.setText(R.id.tv_Remark,item.getTeacher_desc());
            holder.setTextColor(R.id.tv_Remark,holder.itemView.getContext().getResources().getColor(R.color.public_otherColor));
            holder.setOnLongClickListener(R.id.tv_Remark, new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onTranslation != null) {
                        onTranslation.onItemLongClick(v, SkResources.getValue(item.getTeacher_desc(),"").toString(), childPosition);
                    }
                    return false;
                }
            });
        }
    }
    /**
     * @Description 如厕类型
     */
    private  String getWcType(int i){
        // Codes 1 to 8 map to string resources; 0 or any other code gives "-".
        switch (i){
            case 1://大便
                return context.getString(R.string.daily_excrement);
            case 2://换尿布
                return context.getString(R.string.daily_change_a_diaper);
            case 3://尿裤子
                return context.getString(R.string.daily_wetting_pants);
            case 4://小便
                return context.getString(R.string.daily_urinate);
            case 5://尿布换小便
                return context.getString(R.string.daily_diaper_change_urinate);
            case 6://尿布换大便
                return context.getString(R.string.daily_diaper_change_excrement);
            case 7://尿布干了
                return context.getString(R.string.daily_the_diaper_dries);
            case 8://大便一条裤
                return context.getString(R.string.daily_shit_one_pants);
            default:
                return "-";

        }



    }


    /**
     * @Description 进餐类型
     */
    private  String getDingType(int i){
        // Codes 1 to 5 map to meal-name string resources; 0 or any other code gives "-".
        switch (i){
            case 1://早餐
                return context.getString(R.string.daily_breakfast);
            case 2://早加餐
                return context.getString(R.string.daily_earlier);
            case 3://午餐
                return context.getString(R.string.daily_lunch);
            case 4://下午加餐
                return context.getString(R.string.daily_afternoon_snack);
            case 5://晚餐
                return context.getString(R.string.daily_dinner);
            default:
                return "-";

        }

    }

    /**
     * @Description 时间戳转时分秒格式
     */
    private String formatTime(Long time){
        // The value is taken as seconds and multiplied into milliseconds, so 3600 becomes 3600000
        // before formatting as HH:mm:ss; null, zero or negative input gives "-".
        if (time!=null&&time>0){
            return SkTime.formatDateTime(time * 1000L, "HH:mm:ss");
        }else {
            return "-";
        }

    }
    /**
     * @Description 设置背景
     */
    private void setBackground( HelperRecyclerViewHolder holder, int position,DailyListItemDetails item) {

        // Entry and exit has exactly one child, which is also the last row, so it gets the bottom
        // background.
        if (itemType==DailyListDetails.ItemType.DUTY){//出入
            setBackground2(holder,false);
        }else if (itemType==DailyListDetails.ItemType.DINNER){//进餐
            // Example with three meals: positions 0 and 1 get the middle background and position 2
            // the bottom one; a list of one meal is its own last row.
            if (item.getDing_list()!=null&&item.getDing_list().size()>0){
                if(item.getDing_list().size()==1){
                    setBackground2(holder,false);
                }else if(position==item.getDing_list().size()-1){
                    setBackground2(holder,false);
                }else {
                    setBackground2(holder,true);
                }
            }else {
            // An empty or null meal list means the lone placeholder row, which is treated as the
            // last row.
            setBackground2(holder,false);
            }
        }else if (itemType==DailyListDetails.ItemType.WASH){//如厕
            // Toilet rows follow the same last-row rule, measured against the toilet list.
            if (item.getWc()!=null&&item.getWc().size()>0){
                if(item.getWc().size()==1){
                    setBackground2(holder,false);
                }else if(position==item.getWc().size()-1){
                    setBackground2(holder,false);
                }else {
                    setBackground2(holder,true);
                }
            }else {
                setBackground2(holder,false);
            }

        }else if (itemType==DailyListDetails.ItemType.NAP){//午睡
            // Nap rows in both park layouts follow the same last-row rule, measured against the
            // sleep list.
            if (item.getSleep()!=null&&item.getSleep().size()>0){
                if(item.getSleep().size()==1){
                    setBackground2(holder,false);
                }else if(position==item.getSleep().size()-1){
                    setBackground2(holder,false);
                }else {
                    setBackground2(holder,true);
                }
            }else {
                setBackground2(holder,false);
            }
        }

    }

    /**
     * @Description 设置背景
     */
    private void setBackground2 (HelperRecyclerViewHolder holder,boolean isMiddleRow)
    {
        // Rows before the last get bg_daily_content_middle_radius10 and the last row gets
        // bg_daily_content_bottom_radius10; these pair with the header's
        // bg_daily_title_top_radius10.
        if (isMiddleRow) {

            holder.itemView.setBackground(holder.itemView.getContext().getDrawable(R.drawable.bg_daily_content_middle_radius10));
        } else {
            holder.itemView.setBackground(holder.itemView.getContext().getDrawable(R.drawable.bg_daily_content_bottom_radius10));
        }

    }


}
