/*
 * Bubble popup that lists text entries with optional icons and reports the one tapped. The caller
 * fills it with setStringData and setOnSelectListener before showing it. onCreate then styles the
 * bubble and arrow, builds a list adapter and binds popupDataList to it. A tap dismisses the popup
 * and passes the row position and text to the listener.
 */
package com.ixrizo.learningStory.ModuleActivity.ShuttleActivity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SkDialog.xpopup.core.BubbleAttachPopupView;
import com.ixrizo.SkDialog.xpopup.interfaces.OnSelectListener;
import com.ixrizo.SkDialog.xpopup.util.XPopupUtils;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShuttleTopRightCornerPopup extends BubbleAttachPopupView {

    private RecyclerView rcv;
    private HelperRecyclerViewAdapter helperRecyclerViewAdapter;

    private OnSelectListener selectListener;

    private List<ShuttlePopupData> popupDataList;

    /**
     * Bubble background colour, applied in onCreate.
     */
    private int color = Color.parseColor("#4C4C4C");

    public ShuttleTopRightCornerPopup(Context context) {
        super(context);

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setBubbleBgColor(color);
        // Shadow and arrow sizes are given in dp and converted to pixels for the current screen.
        setBubbleShadowSize(XPopupUtils.dp2px(getContext(),6));
        setBubbleShadowColor(Color.parseColor("#D0D0D0"));
        setArrowWidth(XPopupUtils.dp2px(getContext(),8));
        setArrowHeight(XPopupUtils.dp2px(getContext(),9));
        setArrowRadius(XPopupUtils.dp2px(getContext(),2));
        // rcv comes from the base library layout that getImplLayoutId returns.
        rcv = findViewById(R.id.rcv);
        rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        helperRecyclerViewAdapter = new HelperRecyclerViewAdapter<ShuttlePopupData>(getContext(), com.ixrizo.learningStory.R.layout.popup_shuttle_item) {
            @Override
            protected void HelperBindData(HelperRecyclerViewHolder viewHolder, int position, ShuttlePopupData item) {
                // A null or -1 icon skips the image call, so the row keeps whatever drawable the
                // item layout already has.
                if (item.getIconIds()!=null && item.getIconIds()!=-1){
                    viewHolder.setImageDrawableRes(com.ixrizo.learningStory.R.id.tv_logo,item.getIconIds());
                }
                viewHolder.setText(com.ixrizo.learningStory.R.id.tv_title,item.getData());
            }
        };
        helperRecyclerViewAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ShuttlePopupData>() {
            @Override
            public void onItemClick(View view, ShuttlePopupData item, int position) {
                // The popup is dismissed before the listener runs, so a screen it opens does not
                // appear under a still-open popup.
                dismiss();
                if (selectListener != null){
                    selectListener.onSelect(position,item.getData());
                }
            }
        });
        rcv.setAdapter(helperRecyclerViewAdapter);
        // popupDataList is still null here if setStringData was never called before the popup was
        // created.
        helperRecyclerViewAdapter.setListAll(popupDataList);
    }

    public ShuttleTopRightCornerPopup setStringData(String[] strings, int[] integers){
        popupDataList = new ArrayList<>();
        // With integers null every entry gets icon -1. The length check runs inside the loop, so
        // an empty strings array never checks it, while 3 strings and 2 icons throw on the first
        // pass before any entry is added.
        for (int z=0;z<strings.length;z++){
            if (integers != null){
                if (integers.length != strings.length) {
                    // The message says the text and icon counts differ and that -1 can be used
                    // where no icon is wanted.
                    throw new RuntimeException("文字和图标数量不一致，不需要可以-1！");
                }
                ShuttlePopupData popupData = new ShuttlePopupData(strings[z],integers[z]);
                popupDataList.add(popupData);
            }else {
                ShuttlePopupData popupData = new ShuttlePopupData(strings[z],-1);
                popupDataList.add(popupData);
            }
        }
        return this;
    }

    public ShuttleTopRightCornerPopup setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.activity_general_recycleview;
    }

    /**
     * Pairs one menu text with its icon resource, where -1 means no icon.
     */
    private class ShuttlePopupData{
        /**
         * 数据
         */
        private String data;
        /**
         * 图标
         */
        private Integer iconIds;

        public ShuttlePopupData(String data, Integer iconIds) {
            this.data = data;
            this.iconIds = iconIds;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public Integer getIconIds() {
            return iconIds;
        }

        public void setIconIds(Integer iconIds) {
            this.iconIds = iconIds;
        }
    }

}
