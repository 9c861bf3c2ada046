package com.ixrizo.learningStory.ModuleActivity.ShuttleActivity.Leave;

/**
 * One timeline row of a leave: what happened and when (already formatted).
 */
public class LeaveDetailsItemData {
    private String hint;
    private String time;

    public LeaveDetailsItemData(String hint, String time) {
        this.hint = hint;
        this.time = time;
    }

    public String getHint() {
        return hint;
    }

    public String getTime() {
        return time;
    }
}
