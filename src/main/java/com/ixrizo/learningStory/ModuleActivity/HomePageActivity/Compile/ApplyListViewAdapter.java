/*
 * Shows the home grid's function entries as cells and reports taps by action id.
 * onCreateViewHolder inflates one grid cell through view binding, and ItemHolder keeps that
 * binding. onBindViewHolder fills in the name and icon and attaches the tap and long-press
 * handlers. The listeners are set apart from construction and are read only when an event fires.
 */
package com.ixrizo.learningStory.ModuleActivity.HomePageActivity.Compile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SkWidget.Ceshi.FunctionItem;
import com.ixrizo.learningStory.databinding.HomepageGridItemBinding;

import java.util.List;

/**
 * The home function grid: one square cell per entry with its icon and name. A tap reports the
 * entry's action id.
 */
public class ApplyListViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to look up icon mipmaps by name in the app's own package.
     */
    private final Context context;
    /**
     * Held by reference; a null list shows zero cells.
     */
    private final List<FunctionItem> items;
    private OnItemClickListener onItemClickListener;
    private View.OnLongClickListener onLongClickListener;

    public ApplyListViewAdapter(Context context, List<FunctionItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomepageGridItemBinding binding = HomepageGridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomepageGridItemBinding binding = ((ItemHolder) holder).binding;
        FunctionItem item = items.get(position);
        binding.text.setText(item.getName());
        // The icon is the app mipmap named by the entry; an unknown name leaves the cell bare.
        binding.iv.setImageResource(context.getResources().getIdentifier(item.getIconName(), "mipmap", context.getPackageName()));
        // The lambda reads onItemClickListener at tap time, so a listener set after binding still
        // works. It reports the entry's id, not the adapter position.
        binding.item.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item.getId());
            }
        });
        // Returns false when no long-click listener is set, so the press is not consumed;
        // otherwise the listener's own result decides.
        binding.item.setOnLongClickListener(v -> onLongClickListener != null && onLongClickListener.onLongClick(v));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int actionId);
    }

    private static class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that binding reuses the inflated views instead of looking them up again.
         */
        final HomepageGridItemBinding binding;

        ItemHolder(HomepageGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
