/*
 * Binds JPushEntity messages into full rows: a title with a fixed fallback, a MM-dd HH:mm send
 * time, the message text and an icon chosen by mess_category. JPushListActivity uses it for its
 * message list and handles taps, and the icon switch covers the same categories as that activity's
 * detail switch.
 */
package com.ixrizo.learningStory.ModuleActivity.HomePageActivity.JPush;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

public class JPushNewsAdapter extends HelperRecyclerViewAdapter<JPushEntity> {



    public JPushNewsAdapter(Context context) {
        super(context, R.layout.adapter_item_home_jush_news);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder helper, int itemPosition, JPushEntity item) {
        TextView mTv_title    = helper.getView(com.ixrizo.learningStory.R.id.tv_title);
        // A null or empty title shows the fixed prompt "你有一条新消息！" ("You have a new message!")
        // instead of a blank line; the null test comes first so that equals is never called on
        // null.
        if (item.getMessage_title() == null || item.getMessage_title().equals(""))
        {
            mTv_title.setText("你有一条新消息！");
        }else {
            mTv_title.setText(item.getMessage_title());
        }
        TextView mTv_time    = helper.getView(com.ixrizo.learningStory.R.id.tv_time);
        if (item.getAddtime()==null)
        {
            mTv_time.setText("");
        }else {
            // addtime is stored in seconds, so it is scaled to the milliseconds formatDateTime
            // expects, e.g. 90 becomes 90000; the null test above guards the unboxing.
            mTv_time.setText(SkTime.formatDateTime(item.getAddtime()*1000L,"MM-dd HH:mm"));
        }
        TextView mTv_content    = helper.getView(com.ixrizo.learningStory.R.id.tv_content);
        // Writing "" rather than skipping matters because holders are reused, and the old row's
        // text would otherwise stay in the view.
        if (item.getMessage_contents()==null)
        {
            mTv_content.setText("");
        }else {
            mTv_content.setText(item.getMessage_contents());
        }
        // The icon view's id comes from the library's R, unlike the three text views above.
        ImageView mImg_unread     = helper.getView(R.id.tv_unread);

        // getMess_category must be non-null. The eleven cases match switchMessageDetail's, so a
        // new category needs a case in both switches, and a category without a case sets no icon.
        switch (item.getMess_category())
        {
            case SkResources.MESSAGE_DAILY://日志通知
            {
                mImg_unread.setImageResource(com.ixrizo.learningStory.R.mipmap.news_daily);
            }
            break;
            case SkResources.MESSAGE_INFORM://通知
            {
                mImg_unread.setImageResource(com.ixrizo.learningStory.R.mipmap.news_notice);
            }
            break;
            case SkResources.MESSAGE_POST://观察记录
            {
                mImg_unread.setImageResource(com.ixrizo.learningStory.R.mipmap.news_observation_record);
            }
            break;
            case SkResources.MESSAGE_REPORT://成绩列表
            {
                mImg_unread.setImageResource(com.ixrizo.learningStory.R.mipmap.news_academic_report);
            }
            break;
            case SkResources.MESSAGE_ATTENDANCE://请假
            {
                mImg_unread.setImageResource(com.ixrizo.learningStory.R.mipmap.news_leave);
            }
            break;
            case SkResources.MESSAGE_COOK://菜谱
            {
                mImg_unread.setImageResource(com.ixrizo.learningStory.R.mipmap.news_recipe);
            }
            break;
            case SkResources.MESSAGE_Events://精彩瞬间
            {
                mImg_unread.setImageResource(com.ixrizo.learningStory.R.mipmap.news_wonderful);
            }
            break;
            // Principal-mailbox messages get their own icon, even though they open the same detail
            // screen as MESSAGE_INFORM.
            case SkResources.MESSAGE_InformOfGarden: //园长信箱
            {
                mImg_unread.setImageResource(com.ixrizo.learningStory.R.mipmap.news_message_for_president);
            }
            break;
            case SkResources.MESSAGE_Garden: //学习计划
            {
                mImg_unread.setImageResource(com.ixrizo.learningStory.R.mipmap.news_file);
            }
            break;
            case SkResources.MESSAGE_Teaching: //教案
            {
                mImg_unread.setImageResource(com.ixrizo.learningStory.R.mipmap.news_message_for_teacher);
            }
            break;
            case SkResources.MESSAGE_Bill: //缴费记录
            {
                mImg_unread.setImageResource(com.ixrizo.learningStory.R.mipmap.news_bill);
            }
            break;
        }
    }
}
