/*
 * Binds each PostAbstractM observation post to a list row: title, two-line content, student names
 * with an optional teacher suffix and one avatar, post time, a nine-grid of image and video
 * attachments, and a horizontal strip of ability tags drawn by a new ObserveListAbilityAdapter.
 * Long-pressing the title or the content passes that text and the row position to the listener
 * from setOnPostTranslation. Each optional part is set to visible or gone on every bind, so a
 * recycled row does not keep the previous post's layout.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Observe;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.SkPhoto.BasePreviewPhoto.NineGridView;
import com.ixrizo.SkPhoto.BasePreviewPhoto.entity.ImageInfo;
import com.ixrizo.SkTool.SkDensityUtil;
import com.ixrizo.learningStory.HttpDto.Dto.Observe.PostAbstractM;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.AttachInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;
import com.ixrizo.learningStory.ModuleActivity.Public.NineGridViewClickAdapter;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;
import com.ixrizo.skrecycleview.divider.SkRecycleView.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ObserveListAdapter extends HelperRecyclerViewAdapter<PostAbstractM> {
    /**
     * Shared by the title and content long-press handlers and read when the press happens. While
     * it is null, long presses are ignored.
     */
    private BaseRecyclerViewAdapter.OnItemLongClickListener onPostTranslation;

    public ObserveListAdapter(Context context) {
        super(context, R.layout.adapter_observe_listitem);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder holder, final int position, final PostAbstractM item) {
        holder.setText(R.id.tv_observe_title, SkResources.getValue(item.getTitle(), "").toString());
        holder.setOnLongClickListener(R.id.tv_observe_title, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onPostTranslation != null) {
                    onPostTranslation.onItemLongClick(v, SkResources.getValue(item.getTitle(), "").toString(), position);
                }
                // Returning false marks the long press as not consumed, so the view may still run
                // its own long-click handling.
                return false;
            }
        });
        AppCompatImageView imageView = holder.getView(R.id.observe_head);
        List<UserInfo> userInfoList = item.getStu_list();
        // The avatar shows only when exactly one student is listed, using their headimgurl or a
        // default image. With two or more students it is hidden. Names are joined with commas:
        // students A and B give "A,B".
        if (userInfoList != null && userInfoList.size() > 0) {
            StringBuilder name = new StringBuilder();
            for (int i = 0; i < userInfoList.size(); i++) {
                UserInfo userInfo = userInfoList.get(i);
                if (userInfoList.size() >= 2) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    if (userInfo.getHeadimgurl() == null || userInfo.getHeadimgurl().isEmpty()) {
                        // 如果 第三方图片为空
                        Glide.with(holder.itemView.getContext()).load(SkResources.getDefaultImg(holder.itemView.getContext(), false)).circleCrop().into(imageView);
                    } else {
                        Glide.with(holder.itemView.getContext()).load(userInfo.getHeadimgurl()).circleCrop().into(imageView);
                    }

                }
                if (i >= 1) {
                    name.append("," + SkResources.getValue(userInfo.getRealname(), "").toString());
                } else {
                    name.append(SkResources.getValue(userInfo.getRealname(), "").toString());
                }
            }
            // Added only when students are present and the teacher has a non-empty real name. For
            // example, "A,B" with teacher C becomes "A,B\t(C老师)".
            if (item.getTeacher_info() != null) {
                if (item.getTeacher_info().getRealname() != null && !item.getTeacher_info().getRealname().isEmpty()) {
                    name.append("\t(" + item.getTeacher_info().getRealname() + "老师)");
                }

            }
            holder.setText(R.id.observe_name, name.toString());
        } else {
            // With no students, the default avatar is shown and the name is cleared so a recycled
            // row does not keep old names.
            imageView.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext()).load(SkResources.getDefaultImg(holder.itemView.getContext(), false)).circleCrop().into(imageView);
            holder.setText(R.id.observe_name, "");
        }

        // addtime is multiplied by 1000L, so the product is computed as a long and cannot overflow
        // int: 1500 becomes 1500000.
        holder.setText(R.id.observe_time, SkTime.formatDateTime((Long) SkResources.getValue(item.getAddtime() * 1000L, 0), "yyyy-MM-dd HH:mm"));
        TextView textView = holder.getView(R.id.tv_observe_content);
        textView.setText(SkResources.getValue(item.getContent(), "").toString());
        textView.setMaxLines(2);
        holder.setOnLongClickListener(R.id.tv_observe_content, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onPostTranslation != null) {
                    onPostTranslation.onItemLongClick(v, SkResources.getValue(item.getContent(), "").toString(), position);
                }
                return false;
            }
        });
        //附件列表
        NineGridView nineGridView = holder.getView(com.ixrizo.learningStory.R.id.mNineGridLayout);
        //附件提取出来为 imageinfo
        List<ImageInfo> imageInfo = new ArrayList<>();
        // attach_type 2 is marked as video, with video_cover as the thumbnail and path_url as the
        // full source. Any other type uses path_url for both. Null entries are skipped, but an
        // entry with empty URLs is still added with those URLs unset. For example, [image, null,
        // video] gives two ImageInfo items.
        List<AttachInfo> temp = item.getAttach_list();
        if (temp != null && temp.size() > 0) {
            for (int i = 0; i < temp.size(); i++) {
                AttachInfo model = temp.get(i);
                if (model != null) {
                    ImageInfo co = new ImageInfo();
                    if (model.getAttach_type() != 2) {
                        if (model.getPath_url() != null && !model.getPath_url().isEmpty()) {
                            co.setThumbnailUrl(model.getPath_url());
                            co.setBigImageUrl(model.getPath_url());
                        }
                    } else {
                        co.setVideo(true);
                        if (model.getVideo_cover() != null && !model.getVideo_cover().isEmpty()) {
                            co.setThumbnailUrl(model.getVideo_cover());
                        }
                        if (model.getPath_url() != null && !model.getPath_url().isEmpty()) {
                            co.setBigImageUrl(model.getPath_url());
                        }
                    }
                    imageInfo.add(co);
                }
            }
        }
        // An empty result hides the grid instead of leaving an adapter from the previous post.
        if (imageInfo.size() > 0) {
            nineGridView.setVisibility(View.VISIBLE);
            nineGridView.setAdapter(new NineGridViewClickAdapter(holder.itemView.getContext(), imageInfo, 0));
        } else {
            nineGridView.setVisibility(View.GONE);
        }
        RecyclerView recyclerView = holder.getView(R.id.rcv_ability);
        // A new layout manager and a new adapter are set on every bind, so the strip always shows
        // this post's abilities.
        if (item.getAbility_list() != null && item.getAbility_list().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.itemView.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            // recycled rows already carry the divider
            if (recyclerView.getItemDecorationCount() == 0) {
                // Adds 5dp of transparent space between tags.
                VerticalDividerItemDecoration verticalDividerItemDecoration = new VerticalDividerItemDecoration.Builder(holder.itemView.getContext())
                        .size(SkDensityUtil.dp2px(holder.itemView.getContext(), 5.0f))
                        .colorResId(R.color.transparent)
                        .build();
                recyclerView.addItemDecoration(verticalDividerItemDecoration);
            }
            ObserveListAbilityAdapter adapter = new ObserveListAbilityAdapter(holder.itemView.getContext());
            recyclerView.setAdapter(adapter);
            // The list is handed over after setAdapter, so the adapter that is already attached
            // receives the data.
            adapter.setListAll(item.getAbility_list());
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    public BaseRecyclerViewAdapter.OnItemLongClickListener getOnPostTranslation() {
        return onPostTranslation;
    }

    public void setOnPostTranslation(BaseRecyclerViewAdapter.OnItemLongClickListener onPostTranslation) {
        this.onPostTranslation = onPostTranslation;
    }
}
