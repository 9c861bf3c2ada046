/*
 * Binds one meal row of the daily-meal timeline. It turns the row's attachment list into ImageInfo
 * entries and hands them to the row's nine-grid view through a NineGridViewClickAdapter. The rows
 * are the CookDetailLineData items that CookDetailActivity builds.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Cook;

import android.content.Context;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SkPhoto.BasePreviewPhoto.NineGridView;
import com.ixrizo.SkPhoto.BasePreviewPhoto.entity.ImageInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.AttachInfo;
import com.ixrizo.learningStory.ModuleActivity.Public.NineGridViewClickAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CookDailyListAdapter extends HelperRecyclerViewAdapter<CookDetailLineData> {
    public CookDailyListAdapter(Context context) {
        super(context, R.layout.adapter_cook_daily_listitem);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder viewHolder, int position, CookDetailLineData item) {
        //发布图片
        NineGridView mNineGridLayout = viewHolder.getView(com.ixrizo.learningStory.R.id.mNineGridLayout);
        // A new list is built on each bind, so a recycled row never keeps the previous row's
        // media. A null or empty attachment list leaves it empty, and the grid still gets an
        // adapter with no entries.
        List<ImageInfo> images = new ArrayList<>();
        List<AttachInfo> attachInfos = item.getAttachList();
        if (attachInfos!=null && attachInfos.size() > 0) {
            ImageInfo imageInfo;
            for (int i = 0 ; i < attachInfos.size() ; i++) {
                AttachInfo info = attachInfos.get(i);
                if (info != null) {
                    imageInfo = new ImageInfo();
                    //视频
                    if (info.getAttachType() == 2) {
                        imageInfo.setVideo(true);
                        if (info.getVideoCover()!=null && !info.getVideoCover().isEmpty()) {
                            imageInfo.setThumbnailUrl(info.getVideoCover());
                        }
                        if (info.getPathUrl()!=null && !info.getPathUrl().isEmpty()) {
                            imageInfo.setBigImageUrl(info.getPathUrl());
                        }
                    } else {
                        if (info.getPathUrl()!=null && !info.getPathUrl().isEmpty()) {
                            imageInfo.setThumbnailUrl(info.getPathUrl());
                            imageInfo.setBigImageUrl(info.getPathUrl());
                        }
                    }
                    // The entry is added even when no URL was set, so an attachment without a path
                    // still takes a grid cell.
                    images.add(imageInfo);
                }
            }
        }

        mNineGridLayout.setAdapter(new NineGridViewClickAdapter(viewHolder.itemView.getContext(), images,0));
    }

}
