/*
 * Holds one ability entry spread over up to four named levels, each with a name and an English
 * name, plus ids for the first three levels, English content for the first three, a post ability
 * id and a status. Fields and accessors are interleaved, which Java allows because declaration
 * order inside a class does not affect access. Every int reads as 0 and every String as null until
 * its setter runs.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Observe;

/**
 * Unlike AbilityInfo, the ids and status here are primitive ints, so a missing value cannot be
 * told apart from a real 0.
 */
public class AbilityData {

    private int ability_class_one_id;

    private int ability_class_two_id;

    private String one_name;

    private String one_english_name;

    public String getOne_english_content() {
        return one_english_content;
    }

    public void setOne_english_content(String one_english_content) {
        this.one_english_content = one_english_content;
    }

    public String getTwo_english_content() {
        return two_english_content;
    }

    public void setTwo_english_content(String two_english_content) {
        this.two_english_content = two_english_content;
    }

    public String getThree_english_content() {
        return three_english_content;
    }

    public void setThree_english_content(String three_english_content) {
        this.three_english_content = three_english_content;
    }

    /**
     * Only levels one to three carry English content; level four has a name pair but no content
     * field and no id.
     */
    private String one_english_content;

    public String getOne_name() {
        return one_name;
    }

    private String two_english_content;

    private String three_english_content;

    public void setOne_name(String one_name) {
        this.one_name = one_name;
    }

    public String getOne_english_name() {
        return one_english_name;
    }

    public void setOne_english_name(String one_english_name) {
        this.one_english_name = one_english_name;
    }

    public String getTwo_name() {
        return two_name;
    }

    public void setTwo_name(String two_name) {
        this.two_name = two_name;
    }

    public String getTwo_english_name() {
        return two_english_name;
    }

    public void setTwo_english_name(String two_english_name) {
        this.two_english_name = two_english_name;
    }

    public int getAbility_class_three_id() {
        return ability_class_three_id;
    }

    public void setAbility_class_three_id(int ability_class_three_id) {
        this.ability_class_three_id = ability_class_three_id;
    }

    public String getThree_name() {
        return three_name;
    }

    public void setThree_name(String three_name) {
        this.three_name = three_name;
    }

    public String getThree_english_name() {
        return three_english_name;
    }

    public void setThree_english_name(String three_english_name) {
        this.three_english_name = three_english_name;
    }

    public String getFour_name() {
        return four_name;
    }

    public void setFour_name(String four_name) {
        this.four_name = four_name;
    }

    public String getFour_english_name() {
        return four_english_name;
    }

    public void setFour_english_name(String four_english_name) {
        this.four_english_name = four_english_name;
    }

    /**
     * A plain int with no check; any value the setter receives is returned as is, negatives
     * included.
     */
    public int getPost_ability_id() {
        return post_ability_id;
    }

    public void setPost_ability_id(int post_ability_id) {
        this.post_ability_id = post_ability_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private String two_name;

    private String two_english_name;

    private int ability_class_three_id;

    private String three_name;

    private String three_english_name;

    private String four_name;

    private String four_english_name;

    private int post_ability_id;

    /**
     * Status is a bare int; the code attaches no meaning or allowed set to its values.
     */
    private int status;

    public int getAbility_class_one_id() {
        return ability_class_one_id;
    }

    public void setAbility_class_one_id(int ability_class_one_id) {
        this.ability_class_one_id = ability_class_one_id;
    }


    public int getAbility_class_two_id() {
        return ability_class_two_id;
    }

    public void setAbility_class_two_id(int ability_class_two_id) {
        this.ability_class_two_id = ability_class_two_id;
    }
}
