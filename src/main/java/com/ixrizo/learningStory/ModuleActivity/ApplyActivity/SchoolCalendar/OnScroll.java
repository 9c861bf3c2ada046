/*
 * Callback that receives an adapter, one of its view holders and a position.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.SchoolCalendar;

import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

public interface OnScroll {

    void Scroll(HelperRecyclerViewAdapter helperRecyclerViewAdapter, HelperRecyclerViewHolder helperRecyclerViewHolder, int position);
}
