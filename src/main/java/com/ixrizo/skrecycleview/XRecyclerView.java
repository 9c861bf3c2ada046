package com.ixrizo.skrecycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView that shows header views above its adapter's rows and an optional empty view while
 * the adapter has no rows. It has no pull-to-refresh or load-more of its own: every screen turns
 * both off and refreshes through its refresh layout.
 */
public class XRecyclerView extends RecyclerView {
    private final HeaderAdapter headerAdapter = new HeaderAdapter();
    private Adapter<?> contentAdapter;
    private View emptyView;
    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public XRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a view above the rows; adding the same view again does nothing. */
    public void addHeaderView(View view) {
        if (!headerAdapter.views.contains(view)) {
            headerAdapter.views.add(view);
            headerAdapter.notifyItemInserted(headerAdapter.views.size() - 1);
        }
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    /** The list has no refresh header of its own, so it stays off whatever is passed. */
    public void setPullRefreshEnabled(boolean enabled) {
    }

    /** The list has no load-more footer of its own, so it stays off whatever is passed. */
    public void setLoadingMoreEnabled(boolean enabled) {
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (contentAdapter != null) {
            contentAdapter.unregisterAdapterDataObserver(emptyObserver);
        }
        Adapter<?> oldAdapter = getAdapter();
        contentAdapter = adapter;
        if (adapter == null) {
            super.setAdapter(null);
        } else {
            adapter.registerAdapterDataObserver(emptyObserver);
            super.setAdapter(new ConcatAdapter(headerAdapter, adapter));
        }
        if (oldAdapter instanceof ConcatAdapter) {
            ((ConcatAdapter) oldAdapter).removeAdapter(headerAdapter);
        }
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (emptyView != null) {
            boolean empty = contentAdapter == null || contentAdapter.getItemCount() == 0;
            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    /** One row per header view; each view type is the header's index. */
    private static class HeaderAdapter extends Adapter<ViewHolder> {
        final List<View> views = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView converts the view's layout params to its own when it adds the row.
            return new ViewHolder(views.get(viewType)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return views.size();
        }
    }
}
