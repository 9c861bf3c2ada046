/*
 * Holds one section of a daily report: an ItemType that supplies the section's Chinese title,
 * English title and color, plus the DailyListItemDetails entries shown under it. The show flag is
 * a plain boolean that is read and written through isSHow and setSHow. Nothing here fills the
 * entry list or checks its contents.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Daily;

import android.graphics.Color;

import java.util.List;

public class DailyListDetails {
    public boolean isSHow() {
        return isSHow;
    }

    public void setSHow(boolean SHow) {
        isSHow = SHow;
    }

    private boolean isSHow;
    /**
     * Each constant carries a Chinese title, an English title and an ARGB color parsed from hex
     * when the enum is first loaded. WASH, GAME_STUDY and TEACHER_MESSAGE share the same color.
     */
    public enum ItemType {
        DUTY("出勤","Attendance", Color.parseColor("#5468BE")),
        NAP("午睡","Nap Time", Color.parseColor("#70C39D")),
        DINNER("用餐","Snack & Lunch", Color.parseColor("#EE955E")),
        WASH("盥洗","Wash", Color.parseColor("#8598E5")),
        GAME_STUDY("孩子的游戏和学习","Game & Study",Color.parseColor("#8598E5")),
        TEACHER_MESSAGE("老师备注","Notes",Color.parseColor("#8598E5"));

        ItemType(String title,String titleEnglish, int titleColor) {
            this.title = title;
            this.titleEnglish = titleEnglish;
            this.titleColor = titleColor;
        }
        public String getTitleEnglish() {
            return titleEnglish;
        }
        private String titleEnglish;
        private int titleColor;
        private String title;
        public String getTitle() {
            return title;
        }
        public int getTitleColor() {
            return titleColor;
        }
    }
    private ItemType itemType;
    public ItemType getItemType() {
        return itemType;
    }
    /**
     * Leaves itemType null, and there is no setter for it, so getItemType returns null for
     * sections built this way.
     */
    public DailyListDetails() {

    }
    public DailyListDetails(ItemType itemType) {
        this.itemType = itemType;
    }
    private List<DailyListItemDetails> dailyListItemDetails;

    public List<DailyListItemDetails> getDailyListItemDetails() {
        return dailyListItemDetails;
    }

    /**
     * Stores the caller's list reference as given, with no null check.
     */
    public void setDailyListItemDetails(List<DailyListItemDetails> dailyListItemDetails) {
        this.dailyListItemDetails = dailyListItemDetails;
    }
}
