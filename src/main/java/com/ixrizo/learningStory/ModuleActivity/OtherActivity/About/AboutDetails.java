/*
 * Shows a fixed version history in a scrolling list, with no network loading. initWidget builds
 * the list of Versions_Content entries in code. It then sets a full-width linear layout, adds a
 * thin divider and turns off pull-to-refresh and load-more. Last, it hands the list to
 * listViewAdapter for display. post and listener are empty because the screen has nothing to fetch
 * and no clicks to handle.
 */
package com.ixrizo.learningStory.ModuleActivity.OtherActivity.About;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.baseActivity.AppTitleRefreshActivity;
import com.ixrizo.learningStory.R;
import com.ixrizo.skrecycleview.XRecyclerView;
import com.ixrizo.skrecycleview.divider.SkRecycleView.XHorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AboutDetails extends AppTitleRefreshActivity {

    private List<Versions_Content> list;
    public XRecyclerView listView;
    private listViewAdapter listViewAdapter;

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_about_details;
    }

    @Override
    protected void initView() {
        listView = findViewById(R.id.xRcv);
    }

    @Override
    protected void initWidget() {
        setTitle("更新详情");
        // Entries are added oldest first, and the adapter shows them in list order, so the newest
        // version appears at the bottom. A new release belongs at the end of this sequence to keep
        // that order.
        list = new ArrayList<>();
        Versions_Content versions1 = new Versions_Content("1.0.0", "基础应用上线");
        list.add(versions1);
        Versions_Content versions2 = new Versions_Content("1.1.0", "解决已知bug");
        list.add(versions2);
        Versions_Content versions3 = new Versions_Content("1.2.0", "保存图片功能上线");
        list.add(versions3);
        Versions_Content versions4 = new Versions_Content("1.3.0", "消息推送功能上线");
        list.add(versions4);
        Versions_Content versions5 = new Versions_Content("1.4.0", "保存视频功能上线");
        list.add(versions5);
        // The "\t" is a tab, not a line break, so both changes appear on one line of the row's
        // content text.
        Versions_Content versions6 = new Versions_Content("1.4.1", "添加观察记录-拍摄视频功能上线\t接送留言-可查看老师的回复");
        list.add(versions6);
        Versions_Content versions7 = new Versions_Content("1.4.2", "添加版本提醒\t日报用餐可查看图片");
        list.add(versions7);
        Versions_Content versions8 = new Versions_Content("1.4.3", "修复部分功能，图片不能查看的bug");
        list.add(versions8);
        Versions_Content versions9 = new Versions_Content("1.4.4", "修复部分功能");
        list.add(versions9);
        Versions_Content versions10 = new Versions_Content("1.4.5", "适配食谱不能看的bug");
        list.add(versions10);
        Versions_Content versions11 = new Versions_Content("1.4.6", "解决图片不能上传的bug");
        list.add(versions11);
        Versions_Content versions12 = new Versions_Content("1.5.0", "添加学习园地功能");
        list.add(versions12);
        Versions_Content versions13 = new Versions_Content("1.5.1", "修复部分手机不能安装");
        list.add(versions13);
        // LinearLayoutManager's default child params are wrap_content in both directions. Rows
        // inflated without a parent (as listViewAdapter does) would then shrink to their text.
        // This override makes them fill the list's width instead.
        listView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        });

        // Draws a divider of size 3 in a light grey between rows.
        listView.addItemDecoration(
                new XHorizontalDividerItemDecoration.Builder(getContext())
                        .size(3)
                        .color(Color.parseColor("#F6F6F6"))
                        .build());

        // The data is local and complete, so pull-to-refresh and load-more are both disabled.
        listView.setPullRefreshEnabled(false);
        listView.setLoadingMoreEnabled(false);
        listViewAdapter = new listViewAdapter(getContext(), list);
        listView.setAdapter(listViewAdapter);
    }

    @Override
    protected void post() {

    }

    @Override
    protected void listener() {

    }
}
