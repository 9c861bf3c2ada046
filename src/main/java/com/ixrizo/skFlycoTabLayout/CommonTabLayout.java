/*
 * Builds a row of equal-width tabs, each an icon over a title, and ties each tab to the fragment
 * at the same index. setTabData must run first. It stores both lists, adds every fragment hidden
 * to the container in one transaction, builds the tab views and selects tab 0. setCurrentTab then
 * recolours the tabs and shows only the matching fragment. The entity list, the fragment list and
 * the child order of tabsContainer must therefore stay index-aligned.
 */
package com.ixrizo.skFlycoTabLayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixrizo.skFlycoTabLayout.listener.CustomTabEntity;

import java.util.ArrayList;

/**
 * Row of equal tabs, each an icon over a title. Tapping a tab selects it: its icon and title turn
 * to the selected look and its fragment is the one shown in the container.
 */
public class CommonTabLayout extends FrameLayout {
    private static final int SELECTED_COLOR = Color.parseColor("#449ECA");
    private static final int UNSELECTED_COLOR = Color.parseColor("#999999");

    /**
     * Child i is the tab for entity i. Inside each tab, child 0 is the icon and child 1 is the
     * title, which setCurrentTab relies on when it casts them.
     */
    private final LinearLayout tabsContainer;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Null until setTabData runs; while it is null, setCurrentTab only recolours the tabs.
     */
    private FragmentManager fragmentManager;

    public CommonTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public CommonTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Builds one tab per entity and puts the fragments, paired with the tabs by index, into the
     * container; the first tab is selected.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities, FragmentActivity activity, int containerViewId, ArrayList<Fragment> fragments) {
        // The references are stored as given, so later changes to these lists change what
        // setCurrentTab reads.
        this.tabEntities = tabEntities;
        this.fragments = fragments;
        this.fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // After a recreate the manager has restored the old tabs into the container: drop them for the new ones.
        for (Fragment restored : fragmentManager.getFragments()) {
            // Only fragments in this container that are absent from the new list are removed, so
            // instances that are passed in again are kept.
            if (restored.getId() == containerViewId && !fragments.contains(restored)) {
                transaction.remove(restored);
            }
        }
        for (Fragment fragment : fragments) {
            // A fragment that is already added is not added twice. Every fragment is hidden here
            // so that setCurrentTab(0) can show only the first.
            if (!fragment.isAdded()) {
                transaction.add(containerViewId, fragment);
            }
            transaction.hide(fragment);
        }
        // This commit is queued before the show/hide transaction from setCurrentTab(0), so the two
        // run in that order.
        transaction.commit();
        // Clearing the old tab views lets setTabData be called again without stacking tabs.
        tabsContainer.removeAllViews();
        int padding = dp(4);
        for (int i = 0; i < tabEntities.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, padding, 0, padding);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
            TextView title = new TextView(getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setGravity(Gravity.CENTER);
            title.setText(tabEntities.get(i).getTabTitle());
            tab.addView(title);
            // A copy of the loop counter, because the lambda needs an effectively final value.
            int index = i;
            tab.setOnClickListener(v -> setCurrentTab(index));
            // Width 0 with weight 1 gives every tab an equal share of the row.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setCurrentTab(0);
    }

    /**
     * An index outside the tab range selects no tab and hides every fragment.
     */
    public void setCurrentTab(int currentTab) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            // Requires at least as many entities as tab views, which holds when both come from the
            // same setTabData call.
            CustomTabEntity entity = tabEntities.get(i);
            ((ImageView) tab.getChildAt(0)).setImageResource(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
        }
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Iterates over the fragments, not the tabs, so fragments beyond the tab count are
            // also hidden.
            for (int i = 0; i < fragments.size(); i++) {
                if (i == currentTab) {
                    transaction.show(fragments.get(i));
                } else {
                    transaction.hide(fragments.get(i));
                }
            }
            // Allowing state loss lets a tap after the state is saved still switch fragments. That
            // switch may not survive a recreate.
            transaction.commitAllowingStateLoss();
        }
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 4dp at density 2.625 is 10.5, plus 0.5 gives 11 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
