/*
 * Holds a behavior's name and description twice, once in plain fields and once in fields ending in
 * _zh, with no logic linking the two pairs.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Observe;

public class BehaviorInfo {

    private String behavior_name;

    private String behavior_desc;

    /**
     * Nothing fills this from behavior_desc or the reverse; each of the four strings is set and
     * read on its own and stays null until set.
     */
    private String behavior_desc_zh;

    private String behavior_name_zh;

    public String getBehavior_name() {
        return behavior_name;
    }

    public void setBehavior_name(String behavior_name) {
        this.behavior_name = behavior_name;
    }

    public String getBehavior_desc() {
        return behavior_desc;
    }

    public void setBehavior_desc(String behavior_desc) {
        this.behavior_desc = behavior_desc;
    }

    public String getBehavior_desc_zh() {
        return behavior_desc_zh;
    }

    public void setBehavior_desc_zh(String behavior_desc_zh) {
        this.behavior_desc_zh = behavior_desc_zh;
    }

    public String getBehavior_name_zh() {
        return behavior_name_zh;
    }

    public void setBehavior_name_zh(String behavior_name_zh) {
        this.behavior_name_zh = behavior_name_zh;
    }
}
