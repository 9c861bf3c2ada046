/*
 * Binds each VideoM to a row showing its name, a hint line and its list of viewing windows. A
 * row's hint is shown only when the current time is outside every window, and the window text is
 * hidden for special schools. Taps go to the listener set through setOnVideoClickListener. When
 * the video is inside a window, the listener gets the video and its position; otherwise it gets
 * null and -1, which MonitorActivity turns into a toast.
 */
package com.ixrizo.learningStory.ModuleActivity.HomePageActivity.Monitor;

import android.content.Context;
import android.view.View;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.HttpDto.Dto.Video.VideoM;
import com.ixrizo.learningStory.HttpDto.Dto.Video.VideoTime;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

import java.util.ArrayList;

/**
 * @Description : 视频列表
 */
public class MonitorListAdapter extends HelperRecyclerViewAdapter<VideoM> {

    /**
     * Stays null until setOnVideoClickListener is called; while null, taps on a row do nothing.
     */
    private BaseRecyclerViewAdapter.OnItemClickListener onClickListener;

    public MonitorListAdapter(Context context) {
        super(context, R.layout.adapter_monitor_list);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder helper, int position, VideoM video) {
        helper.setText(R.id.tv_className, SkResources.getValue(video.getVideoName(), "").toString());
        // The label starts with the hint text and gets one "(start-end)" entry per non-null
        // window, each followed by a tab; for 08:00-09:00 and 14:00-15:00 it reads
        // hint(08:00-09:00)\t(14:00-15:00)\t.
        StringBuilder stringBuilder = new StringBuilder(helper.itemView.getResources().getString(R.string.bar_title_video_hint));
        boolean isTime = false;
        //是否在可以播放控制，时间
        ArrayList<VideoTime> videoTimes = video.getList();
        if (videoTimes != null && videoTimes.size() > 0) {
            // The loop does not stop at a match, because every window still has to be added to the
            // label.
            for (int i = 0; i < videoTimes.size(); i++) {
                VideoTime videoTime = videoTimes.get(i);
                if (videoTime != null && videoTime.getStartTime() != null && !videoTime.getStartTime().isEmpty() && videoTime.getEndTime() != null && !videoTime.getEndTime().isEmpty()) {
                    if (SkTime.compareTimeRange(SkTime.getCurrentDayTimeMillis(), videoTime.getStartTime(), videoTime.getEndTime()) == 0) {
                        isTime = true;
                    }
                }
                // Null entries are skipped only after the window check, which already guards
                // against null itself.
                if (videoTime == null) {
                    continue;
                }
                stringBuilder.append("(");
                stringBuilder.append(SkResources.getValue(videoTime.getStartTime(), "").toString());
                stringBuilder.append("-");
                stringBuilder.append(SkResources.getValue(videoTime.getEndTime(), "").toString());
                stringBuilder.append(")").append("\t");
            }
        }
        helper.setText(R.id.tv_classNameTimeRange, stringBuilder.toString());
        // isTime here reflects the time of binding only, not the time the row is later seen.
        helper.setVisible(R.id.tv_Hint, !isTime).setVisible(R.id.tv_classNameTimeRange, !MainApplication.isSpecialPark());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recomputed at tap time because the row may have been bound before a window
                // opened or closed, so the bound hint can be stale.
                boolean isTime = false;
                //是否在可以播放控制，时间
                if (videoTimes != null && videoTimes.size() > 0) {
                    for (int i = 0; i < videoTimes.size(); i++) {
                        VideoTime videoTime = videoTimes.get(i);
                        if (videoTime != null && videoTime.getStartTime() != null && !videoTime.getStartTime().isEmpty() && videoTime.getEndTime() != null && !videoTime.getEndTime().isEmpty()) {
                            if (SkTime.compareTimeRange(SkTime.getCurrentDayTimeMillis(), videoTime.getStartTime(), videoTime.getEndTime()) == 0) {
                                isTime = true;
                            }
                        }
                    }
                }
                if (onClickListener != null && isTime) {
                    onClickListener.onItemClick(helper.getItemView(), video, position);
                } else if (onClickListener != null) {
                    // Out-of-window taps still reach the listener, with a null view and video, so
                    // the screen can explain why nothing opens.
                    onClickListener.onItemClick(null, null, -1);
                }
            }
        });
    }

    /**
     * Returns this so the listener can be set in the same expression as the constructor call.
     */
    public MonitorListAdapter setOnVideoClickListener(BaseRecyclerViewAdapter.OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }
}
