/*
 * Adapts a list of ObserveDetailsItemData sections to a grouped RecyclerView. Each group is one
 * section, and its index (1 to 4) picks which list or object on it supplies the child rows. A
 * header row showing the section's header string appears only when that source has content.
 * getChildrenCount and hasHeader apply the same test for each index, so a group shows either a
 * header with its children or nothing at all. Every child row uses one layout:
 * onBindChildViewHolder builds a dash-joined title and a content line, choosing Chinese or English
 * fields from a language flag read on each bind. Index 1 rows pass taps to the listener set
 * through setOnClick.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Observe;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SkTool.SharedPreferencesUtil;
import com.ixrizo.SkWidget.TextView.widget.RLinearLayout;
import com.ixrizo.learningStory.HttpDto.Dto.Observe.AbilityData;
import com.ixrizo.learningStory.HttpDto.Dto.Observe.BehaviorInfo;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;
import com.ixrizo.skrecycleview.group.GroupedRecyclerViewAdapter;

import java.util.List;

public class ObserveDetailsItemAdapter extends GroupedRecyclerViewAdapter<ObserveDetailsItemData> {
    /**
     * Set by setOnClick and read only when a tap happens, so a listener set after rows are bound
     * still gets their clicks. While it is null, taps on index 1 rows do nothing.
     */
    private OnChildClickListener clickListener;

    public ObserveDetailsItemAdapter(Context context) {
        super(context);
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.public_only_textview;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.adapter_observe_details_adapter_item;
    }

    @Override
    public int getGroupCount() {
        return this.getGroups().size();
    }

    /**
     * Index 1, 2 and 4 count the ability, feature and next-step lists. Index 3 has at most one
     * child because behavior_info is a single object. A null or empty source, or any other index,
     * gives 0. For example, index 2 with three features gives 3.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        ObserveDetailsItemData observeDetailsItemData = this.getGroups().get(groupPosition);
        if (observeDetailsItemData.getIndex() == 1) {
            List<AbilityData> list = observeDetailsItemData.getAbility_list();
            if (list != null && list.size() > 0) {
                return list.size();
            } else {
                return 0;
            }
        } else if (observeDetailsItemData.getIndex() == 2) {
            List<AbilityData> list = observeDetailsItemData.getFeature_list();
            if (list != null && list.size() > 0) {
                return list.size();
            } else {
                return 0;
            }
        } else if (observeDetailsItemData.getIndex() == 3) {
            if (observeDetailsItemData.getBehavior_info() != null) {
                return 1;
            } else {
                return 0;
            }
        } else if (observeDetailsItemData.getIndex() == 4) {
            List<AbilityData> list = observeDetailsItemData.getNext_step_list();
            if (list != null && list.size() > 0) {
                return list.size();
            } else {
                return 0;
            }
        } else {
            return 0;
        }

    }

    /**
     * Must stay in step with getChildrenCount. Otherwise a header would sit over an empty group,
     * or a filled group would lose its title.
     */
    @Override
    public boolean hasHeader(int groupPosition) {
        ObserveDetailsItemData observeDetailsItemData = this.getGroups().get(groupPosition);
        if (observeDetailsItemData.getIndex() == 1) {
            List<AbilityData> list = observeDetailsItemData.getAbility_list();
            if (list != null && list.size() > 0) {
                return true;
            } else {
                return false;
            }
        } else if (observeDetailsItemData.getIndex() == 2) {
            List<AbilityData> list = observeDetailsItemData.getFeature_list();
            if (list != null && list.size() > 0) {
                return true;
            } else {
                return false;
            }
        } else if (observeDetailsItemData.getIndex() == 3) {
            if (observeDetailsItemData.getBehavior_info() != null) {
                return true;
            } else {
                return false;
            }
        }else if (observeDetailsItemData.getIndex() == 4) {
            List<AbilityData> list = observeDetailsItemData.getNext_step_list();
            if (list != null && list.size() > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }

    }

    @Override
    public void onBindHeaderViewHolder(final HelperRecyclerViewHolder holder, final int groupPosition, ObserveDetailsItemData observeDetailsItemData) {
        // Header rows use the base library's single-TextView layout, so this id comes from the
        // imported base-library R. Child-row ids below are fully qualified to the app module's R.
        holder.setText(R.id.tv_title, SkResources.getValue(observeDetailsItemData.getHeader(), "").toString());
    }

    /**
     * Every group reports no footer, which goes with the 0 footer layout and the empty footer bind
     * below.
     */
    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public void onBindFooterViewHolder(HelperRecyclerViewHolder holder, int groupPosition, ObserveDetailsItemData observeDetailsItemData) {

    }


    @Override
    public void onBindChildViewHolder(final HelperRecyclerViewHolder holder, final int groupPosition, final int childPosition, ObserveDetailsItemData observeDetailsItemData) {

        // Read again on every child bind, so a language change shows on rows bound afterwards.
        boolean isChinese = SharedPreferencesUtil.getLanuageIsChinese(holder.itemView.getContext());
        String show = "";
        StringBuilder title = new StringBuilder();
        // Only index 1 sets the border, icon and text colours from ability_class_one_id, and only
        // index 1 attaches a click handler. The sections share one row layout, so a reused row
        // first gets the layout's look back.
        ((RLinearLayout) holder.getView(R.id.rll_parents)).getHelper().setBorderColorNormal(Color.TRANSPARENT);
        holder.setVisible(com.ixrizo.learningStory.R.id.iv_icon, false)
                .setTextColor(com.ixrizo.learningStory.R.id.tv_title, Color.parseColor("#333333"))
                .setTextColor(com.ixrizo.learningStory.R.id.tv_content, Color.parseColor("#666666"));
        // Without this, a row recycled from section 1 into another section would still report the
        // earlier child's post_ability_id when tapped.
        holder.itemView.setOnClickListener(null);
        if (observeDetailsItemData.getIndex() == 1) {
            // childPosition is in range because getChildrenCount returned this list's size for the
            // group.
            AbilityData model = observeDetailsItemData.getAbility_list().get(childPosition);
            RLinearLayout rLinearLayout = holder.getView(R.id.rll_parents);
            // The border, icon, title colour and content colour all derive from
            // ability_class_one_id, so one ability class gives the row a single colour scheme.
            rLinearLayout.getHelper().setBorderColorNormal(SkResources.getColorForAbilityId(model.getAbility_class_one_id()));
            holder.setImageDrawableRes(com.ixrizo.learningStory.R.id.iv_icon, SkResources.getIconForAbilityId(model.getAbility_class_one_id())).setVisible(com.ixrizo.learningStory.R.id.iv_icon, true);
            // The title joins levels one to three with "-". For example, levels A, B and C give
            // "A-B-C", and an empty second level still keeps its dash, giving "A--C". Level four
            // becomes the content line.
            title.append(SkResources.getValue(isChinese ? model.getOne_name() : model.getOne_english_name(), "").toString());
            title.append("-".concat(SkResources.getValue(isChinese ? model.getTwo_name() : model.getTwo_english_name(), "").toString()));
            title.append("-".concat(SkResources.getValue(isChinese ? model.getThree_name() : model.getThree_english_name(), "").toString()));
            holder.setTextColor(com.ixrizo.learningStory.R.id.tv_title, SkResources.getColorForAbilityId(model.getAbility_class_one_id()));
            show = SkResources.getValue(isChinese ? model.getFour_name() : model.getFour_english_name(), "").toString();
            holder.setTextColor (com.ixrizo.learningStory.R.id.tv_content, SkResources.getColorForAbilityId(model.getAbility_class_one_id()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        // groupPosition, childPosition and model are captured at bind time. The
                        // click reports the ability's post_ability_id, not the row position.
                        clickListener.onChildClick(ObserveDetailsItemAdapter.this, holder, groupPosition, childPosition, model.getPost_ability_id());
                    }
                }
            });
        } else if (observeDetailsItemData.getIndex() == 2) {
            AbilityData model = observeDetailsItemData.getFeature_list().get(childPosition);
            // In English, feature rows read the *_english_content getters rather than the
            // *_english_name ones. Two levels form the title, for example "X-Y", and the third
            // level is the content.
            title.append(SkResources.getValue(isChinese ? model.getOne_name() : model.getOne_english_content(), "").toString());
            title.append("-".concat(SkResources.getValue(isChinese ? model.getTwo_name() : model.getTwo_english_content(), "").toString()));
            show = SkResources.getValue(isChinese ? model.getThree_name() : model.getThree_english_content(), "").toString();

        } else if (observeDetailsItemData.getIndex() == 3) {
            // The single behaviour child ignores childPosition. The name becomes the title and the
            // description the content, with the _zh getters used for Chinese.
            BehaviorInfo model = observeDetailsItemData.getBehavior_info();
            title.append(SkResources.getValue(isChinese ? model.getBehavior_name_zh() : model.getBehavior_name(), "").toString());
            show = SkResources.getValue(isChinese ? model.getBehavior_desc_zh() : model.getBehavior_desc(), "").toString();
        }else if (observeDetailsItemData.getIndex() == 4) {
            // Built the same way as index 1, with a three-level title and fourth-level content,
            // but it keeps the neutral look set above and has no click handler.
            AbilityData model = observeDetailsItemData.getNext_step_list().get(childPosition);
            title.append(SkResources.getValue(isChinese ? model.getOne_name() : model.getOne_english_name(), "").toString());
            title.append("-".concat(SkResources.getValue(isChinese ? model.getTwo_name() : model.getTwo_english_name(), "").toString()));
            title.append("-".concat(SkResources.getValue(isChinese ? model.getThree_name() : model.getThree_english_name(), "").toString()));
            show = SkResources.getValue(isChinese ? model.getFour_name() : model.getFour_english_name(), "").toString();
        }

        holder.setText(com.ixrizo.learningStory.R.id.tv_title, title.toString());
        holder.setText(com.ixrizo.learningStory.R.id.tv_content, SkResources.getValue(show, "").toString());
    }


    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public ObserveDetailsItemAdapter setOnClick(OnChildClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}
