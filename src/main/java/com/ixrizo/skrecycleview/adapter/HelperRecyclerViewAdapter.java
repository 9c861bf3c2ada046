package com.ixrizo.skrecycleview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Adapter that inflates one of its layouts for each row and hands the row to HelperBindData. With
 * several layouts, checkLayout picks the index of the layout for an item.
 */
public abstract class HelperRecyclerViewAdapter<T> extends BaseRecyclerViewAdapter<T> {
    private final int[] layoutIds;

    public HelperRecyclerViewAdapter(Context context, int layoutId) {
        super(context);
        this.layoutIds = new int[]{layoutId};
    }

    public HelperRecyclerViewAdapter(Context context, int layoutId1, int layoutId2, int layoutId3) {
        super(context);
        this.layoutIds = new int[]{layoutId1, layoutId2, layoutId3};
    }

    /**
     * Index into the layouts given to the constructor. The single-layout form always uses 0.
     */
    public int checkLayout(T item, int position) {
        return 0;
    }

    protected abstract void HelperBindData(HelperRecyclerViewHolder viewHolder, int position, T item);

    @Override
    public int getItemViewType(int position) {
        return checkLayout(getData(position), position);
    }

    @NonNull
    @Override
    public HelperRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HelperRecyclerViewHolder(LayoutInflater.from(mContext).inflate(layoutIds[viewType], parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HelperRecyclerViewHolder holder, int position) {
        T item = getData(position);
        // The listeners are read at click time, so ones set after binding still apply.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, item, position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemLongClickListener == null) {
                return false;
            }
            onItemLongClickListener.onItemLongClick(v, item, position);
            return true;
        });
        HelperBindData(holder, position, item);
    }
}
