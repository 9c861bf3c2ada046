/*
 * Maps a relation code from 0 to 6 to a Chinese or English label through two static switches
 * backed by private static strings; any other code gives an empty string. The instance field is
 * separate from these lookups and holds a single code, 0 by default.
 */
package com.ixrizo.learningStory.ModuleActivity.MineActivity.MyChildrenMange;

/**
 * 与孩子关系
 */
public class RelationType {
    private Integer relationType = 0;

    public Integer getRelationType() {
        return relationType;
    }

    public void setRelationType(Integer relationType) {
        this.relationType = relationType;
    }

    /**
     * The Integer is unboxed for the switch, so passing null throws a NullPointerException rather
     * than returning "".
     */
    public static String getType(Integer type) {
        switch (type) {
            case 0:
                return dad;
            case 1:
                return mam;
            case 2:
                return grandpa;
            case 3:
                return grandma;
            case 4:
                return grandfather;
            case 5:
                return grandmother;
            case 6:
                return other;
        }
        return "";
    }
    /**
     * Uses the same code order as getType, so each code has a Chinese and an English label.
     */
    public static String getTypeEn(Integer type) {
        switch (type) {
            case 0:
                return dadEn;
            case 1:
                return mamEn;
            case 2:
                return grandpaEn;
            case 3:
                return grandmaEn;
            case 4:
                return grandfatherEn;
            case 5:
                return grandmotherEn;
            case 6:
                return otherEn;
        }
        return "";
    }
    /**
     * The codes follow declaration order: dad is 0 and other is 6.
     */
    private static String dad = "爸爸";
    private static String mam = "妈妈";
    private static String grandpa = "爷爷";
    private static String grandma = "奶奶";
    private static String grandfather = "外公";
    private static String grandmother = "外婆";
    private static String other = "其它亲属";

    private static String dadEn = "Dad";
    private static String mamEn = "Mom";
    private static String grandpaEn = "Grandpa";
    private static String grandmaEn = "Grandma";
    private static String grandfatherEn = "Grandfather";
    private static String grandmotherEn = "Grandmother";
    private static String otherEn = "Others";
}
