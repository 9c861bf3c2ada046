/*
 * Flattens groups into adapter positions by laying their rows end to end: locate walks the groups,
 * subtracting each one's header, child and footer rows, to find which group and row a position
 * falls in. countItems sums those same rows, so the total, a group's child start and the grid span
 * choice all come from the subclass's counts. getItemCount stores its total in reportedCount, and
 * the insert and remove calls keep that figure in step with what the RecyclerView was last told.
 */
package com.ixrizo.skrecycleview.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over groups of T. Each group shows an optional header row, its children and an optional
 * footer row, in that order. Subclasses say how many children a group has and which layouts the
 * rows use; the layout id is also the row's view type.
 */
public abstract class GroupedRecyclerViewAdapter<T> extends RecyclerView.Adapter<HelperRecyclerViewHolder> {
    /**
     * Row kinds held in the first slot of locate's result; they are not view types, which are
     * layout ids.
     */
    private static final int HEADER = 0;
    private static final int CHILD = 1;
    private static final int FOOTER = 2;

    private final Context mContext;
    /**
     * Kept as given, not copied; row counts come from getGroupCount and getChildrenCount, not from
     * this list's size.
     */
    private List<T> groups;
    private OnHeaderClickListener<T> onHeaderClickListener;
    /** The item count last reported to the RecyclerView, used to size a removal. */
    private int reportedCount;

    public GroupedRecyclerViewAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    public GroupedRecyclerViewAdapter(Context context, List<T> groups) {
        this.mContext = context;
        // A null list becomes an empty one, so getGroups never returns null.
        this.groups = groups == null ? new ArrayList<>() : groups;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int groupPosition);

    public abstract int getFooterLayout(int groupPosition);

    public abstract int getChildLayout(int groupPosition);

    public abstract void onBindHeaderViewHolder(HelperRecyclerViewHolder holder, int groupPosition, T group);

    public abstract void onBindFooterViewHolder(HelperRecyclerViewHolder holder, int groupPosition, T group);

    public abstract void onBindChildViewHolder(HelperRecyclerViewHolder holder, int groupPosition, int childPosition, T group);

    public void setGroups(List<T> groups) {
        this.groups = groups == null ? new ArrayList<>() : groups;
        changeDataSet();
    }

    public List<T> getGroups() {
        return groups;
    }

    public T getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    public void changeDataSet() {
        notifyDataSetChanged();
    }

    /** Call after a group's children have appeared, e.g. once it is expanded. */
    public void insertChildren(int groupPosition) {
        // The subclass must already report the new children; they are announced right after the
        // header, e.g. group 0 with a header and 2 children, then group 1 with a header and now 4
        // children, gives 4 rows starting at 3 + 1 = 4.
        int count = getChildrenCount(groupPosition);
        if (count > 0) {
            notifyItemRangeInserted(childStart(groupPosition), count);
            // Keeps the cached total equal to what the RecyclerView now expects, so a later
            // removeChildren measures from it.
            reportedCount += count;
        }
    }

    /** Call after a group's children have gone, e.g. once it is collapsed. */
    public void removeChildren(int groupPosition) {
        // The number removed is the drop from the last reported total, e.g. 10 reported and 7
        // counted now removes 3 rows from the group's child start; call it after the subclass
        // reports the children gone but before anything calls getItemCount, which would reset the
        // cache and leave nothing to remove.
        int count = reportedCount - countItems(getGroupCount());
        if (count > 0) {
            notifyItemRangeRemoved(childStart(groupPosition), count);
            reportedCount -= count;
        }
    }

    public void setOnHeaderClickListener(OnHeaderClickListener<T> onHeaderClickListener) {
        this.onHeaderClickListener = onHeaderClickListener;
    }

    @Override
    public int getItemCount() {
        // Walks every group on each call and caches the result for removeChildren.
        reportedCount = countItems(getGroupCount());
        return reportedCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id is the view type, so rows of any kind that share a layout also share
        // recycled holders.
        int[] row = locate(position);
        if (row[0] == HEADER) {
            return getHeaderLayout(row[1]);
        }
        return row[0] == FOOTER ? getFooterLayout(row[1]) : getChildLayout(row[1]);
    }

    @NonNull
    @Override
    public HelperRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HelperRecyclerViewHolder(LayoutInflater.from(mContext).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HelperRecyclerViewHolder holder, int position) {
        int[] row = locate(position);
        int groupPosition = row[1];
        if (row[0] == HEADER) {
            // Only header rows get a click handler; the listener is read when the click happens.
            holder.itemView.setOnClickListener(v -> {
                if (onHeaderClickListener != null) {
                    onHeaderClickListener.onHeaderClick(this, holder, groupPosition, getGroup(groupPosition));
                }
            });
            onBindHeaderViewHolder(holder, groupPosition, getGroup(groupPosition));
        } else if (row[0] == FOOTER) {
            onBindFooterViewHolder(holder, groupPosition, getGroup(groupPosition));
        } else {
            onBindChildViewHolder(holder, groupPosition, row[2], getGroup(groupPosition));
        }
    }

    /** In a grid, header and footer rows take the whole width; each child takes one cell. */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The lookup is set only when the adapter is attached, so the GridLayoutManager has to be
        // on the RecyclerView by then.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return locate(position)[0] == CHILD ? 1 : grid.getSpanCount();
                }
            });
        }
    }

    /** Number of rows taken by the groups before the given one. */
    private int countItems(int groupEnd) {
        // groupEnd is exclusive, so countItems(getGroupCount()) is the whole row count.
        int count = 0;
        for (int g = 0; g < groupEnd; g++) {
            count += (hasHeader(g) ? 1 : 0) + getChildrenCount(g) + (hasFooter(g) ? 1 : 0);
        }
        return count;
    }

    private int childStart(int groupPosition) {
        return countItems(groupPosition) + (hasHeader(groupPosition) ? 1 : 0);
    }

    /** Returns {row kind, group, child} for an adapter position. */
    private int[] locate(int position) {
        int groupCount = getGroupCount();
        for (int g = 0; g < groupCount; g++) {
            // Example: group 0 with header, 2 children and footer, group 1 with header and 3
            // children; position 5 drops to 4 at the header, 2 after the children, 1 at the
            // footer, 0 at group 1's header, and lands on child 0 of group 1.
            if (hasHeader(g)) {
                if (position == 0) {
                    return new int[]{HEADER, g, -1};
                }
                position--;
            }
            int children = getChildrenCount(g);
            if (position < children) {
                return new int[]{CHILD, g, position};
            }
            position -= children;
            if (hasFooter(g)) {
                if (position == 0) {
                    return new int[]{FOOTER, g, -1};
                }
                position--;
            }
        }
        // Reached when the position is at or past the total row count.
        throw new IndexOutOfBoundsException("No row at position " + position);
    }

    public interface OnHeaderClickListener<T> {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, HelperRecyclerViewHolder holder, int groupPosition, T group);
    }

    public interface OnChildClickListener<T> {
        void onChildClick(GroupedRecyclerViewAdapter adapter, HelperRecyclerViewHolder holder, int groupPosition, int childPosition, T data);
    }
}
