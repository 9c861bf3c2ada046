/*
 * Holds one section of the observation detail list. index picks which payload
 * ObserveDetailsItemAdapter reads: 1 ability_list, 2 feature_list, 3 behavior_info, 4
 * next_step_list. header is the section title. Only index and header come through the constructor,
 * and index has no setter, so a section's kind stays fixed. The payloads start null and are filled
 * through setters, and a null or empty payload makes the adapter hide the whole section.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Observe;

import com.ixrizo.learningStory.HttpDto.Dto.Observe.AbilityData;
import com.ixrizo.learningStory.HttpDto.Dto.Observe.BehaviorInfo;

import java.util.List;

public class ObserveDetailsItemData {
    private int index;
    private String header;
    private List<AbilityData> ability_list;
    private List<AbilityData> next_step_list;
    private List<AbilityData> feature_list;
    private BehaviorInfo behavior_info;

    public ObserveDetailsItemData(int index, String header) {
        this.header = header;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public List<AbilityData> getAbility_list() {
        return ability_list;
    }

    public void setAbility_list(List<AbilityData> ability_list) {
        this.ability_list = ability_list;
    }

    public List<AbilityData> getNext_step_list() {
        return next_step_list;
    }

    public void setNext_step_list(List<AbilityData> next_step_list) {
        this.next_step_list = next_step_list;
    }

    public List<AbilityData> getFeature_list() {
        return feature_list;
    }

    public void setFeature_list(List<AbilityData> feature_list) {
        this.feature_list = feature_list;
    }

    public BehaviorInfo getBehavior_info() {
        return behavior_info;
    }

    public void setBehavior_info(BehaviorInfo behavior_info) {
        this.behavior_info = behavior_info;
    }
}
