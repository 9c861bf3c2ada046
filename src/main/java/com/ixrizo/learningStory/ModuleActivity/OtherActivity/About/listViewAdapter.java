/*
 * Binds a list of Versions_Content entries to RecyclerView rows, with a heading that holds the
 * version number and a body that holds the change text. The constructor stores the list reference
 * it is given. Rows read from that same list on every bind.
 */
package com.ixrizo.learningStory.ModuleActivity.OtherActivity.About;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SKBaseLibrary.R;

import java.util.List;

//创建适配器类
public class listViewAdapter extends RecyclerView.Adapter<listViewAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    public List<Versions_Content> list;

    public listViewAdapter(Context context, List<Versions_Content> list) {
        this.list = list;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with a null parent, so the root layout params from the item XML are dropped.
        // The layout manager's default params apply instead; in AboutDetails those make the row
        // full width.
        return new ViewHolder(mInflater.inflate(R.layout.my_version_listitem, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Versions_Content versions = list.get(position);
        // For example, an entry with version "1.5.0" shows the heading "Learning Story: 1.5.0
        // 主要更新".
        viewHolder.title.setText("Learning Story: " + versions.getVersionsNumber() + " 主要更新");
        viewHolder.tvContent.setText(versions.getContent());
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the view shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        // The item id is just the position, so an item's id changes when items before it are
        // inserted or removed.
        return position;
    }

    //创建ViewHolder 子类
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvContent;
        private TextView title;

        public ViewHolder(View itemView) {
            super(itemView);

            // The layout comes from the imported SKBaseLibrary R, but these view ids are read from
            // the app module's R, so the full name is needed here.
            title = itemView.findViewById(com.ixrizo.learningStory.R.id.title);
            tvContent = itemView.findViewById(com.ixrizo.learningStory.R.id.content);
        }
    }
}
