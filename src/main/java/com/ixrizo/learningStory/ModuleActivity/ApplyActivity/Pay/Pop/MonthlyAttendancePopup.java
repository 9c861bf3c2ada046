/*
 * Builds a centred dialog that lists monthly attendance in a four-column grid, 80% of the screen
 * width and with a scale animation. initView inflates the views and wires a
 * MonthlyAttendancePopAdapter with a divider decoration, and the adapter stays empty until setData
 * fills it with six groups of twelve month cells built by getGroups. Callers must call setData
 * before showing the dialog to see any content.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Pay.Pop;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SkTool.SkDensityUtil;
import com.ixrizo.skrecycleview.divider.SkRecycleView.FlexibleDividerDecoration;
import com.ixrizo.skrecycleview.divider.SkRecycleView.HorizontalDividerItemDecoration;

import java.util.ArrayList;

//宝宝的月度出勤
public class MonthlyAttendancePopup {

    /**
     * Month labels indexed from zero; the twelve entries cap the child count getGroups can use.
     */
    private static final String[] CHINESE_NUMBER = new String[]{
            "一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二",
    };

    public static final class Builder
            extends BaseDialog.Builder<MonthlyAttendancePopup.Builder> {

        private TextView tv_title;

        private RecyclerView recyclerView;

        private MonthlyAttendancePopAdapter monthlyAttendancePopAdapter;

        private ArrayList<StockInfo> stockInfos;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_monthly_attendance);
            setWidth((int) (SkDensityUtil.getScreenWidth(context) * 0.8f));
            setGravity(Gravity.CENTER);
            setAnimStyle(BaseDialog.ANIM_SCALE);


            initView();
        }

        private void initView(){
            tv_title = (TextView) findViewById(R.id.tv_title1);
            recyclerView = (RecyclerView) findViewById(R.id.rcv_count);
            LinearLayout parents = (LinearLayout) findViewById(com.ixrizo.learningStory.R.id.parents);

            // Four cells per row in a vertical grid.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false));

            monthlyAttendancePopAdapter = new MonthlyAttendancePopAdapter(getContext());

            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                    .size(1)
                    .colorResId(R.color.panda)
                    .setShowPositionCallback(new FlexibleDividerDecoration.DecorationCallback() {
                        @Override
                        public boolean getGroupIsShow(int position) {
                            // A divider of size 1 is drawn only where position+1 is divisible by
                            // 4, that is at positions 3, 7, 11 and so on.
                            return (position+1) % 4 == 0;
                        }

                    })
                    .build());

            recyclerView.setAdapter(monthlyAttendancePopAdapter);

        }

        private void bindingData(){

            // Six groups of twelve children give 72 month cells plus six headers.
            stockInfos = getGroups(6,12);
            monthlyAttendancePopAdapter.setGroups(stockInfos);

        }

        /**
         * Returns the builder for chaining; calling it again replaces the groups with a freshly
         * built list.
         */
        public MonthlyAttendancePopup.Builder setData(){
            bindingData();
            return this;
        }

        public ArrayList<StockInfo> getGroups(int group, int child) {
            ArrayList<StockInfo> groups = new ArrayList<>();
            for (int y = 0; y < group; y++) {
                ArrayList<StockInfo2> childs = new ArrayList<>();
                for (int j = 0; j < child; j++) {
                    // Child j is labelled CHINESE_NUMBER[j] + "月" with the same fixed day text; a
                    // child count above 12 throws ArrayIndexOutOfBoundsException.
                    StockInfo2 childBean = new StockInfo2( CHINESE_NUMBER[j] + "月", "22天");
                    childs.add(childBean);
                }
                // Every group gets the same fixed header text and an empty second argument.
                StockInfo groupBean = new StockInfo("张三", "", childs);
                groups.add(groupBean);
            }
            return groups;

        }

    }

}
