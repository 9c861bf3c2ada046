/*
 * Holds one prompt record as a plain mutable bean of two Integer ids and fourteen text fields,
 * each reached through a same-named getter and setter with no logic between them. Names for four
 * numbered levels come in pairs of a name and an English name, as do the adult action and adult
 * environment texts, while the parent action and parent environment texts are single fields.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Observe;

public class PromptInfo {
    /**
     * Both ids are boxed, so an absent id reads as null rather than 0.
     */
    private Integer ability_class_one_id;
    private Integer post_ability_id;
    private String one_name;
    /**
     * The English text for level one sits in class_english_name, whose name lacks the number that
     * the level two to four English fields carry, so code that builds field names from a level
     * number must treat level one separately.
     */
    private String class_english_name;
    private String two_name;
    private String class_two_english_name;
    private String three_name;
    private String class_three_english_name;
    private String four_name;
    private String class_four_english_name;
    private String adult_action;
    private String adult_action_english;
    private String adult_create_environment;
    private String adult_create_environment_english;
    /**
     * The parent texts have no English partner field, unlike adult_action and
     * adult_create_environment, so only one text can be stored for each of them.
     */
    private String parent_action;
    private String parent_create_environment;

    public Integer getAbility_class_one_id() {
        return ability_class_one_id;
    }

    /**
     * Every setter in this class stores its argument as given, including null, with no trimming or
     * range checks.
     */
    public void setAbility_class_one_id(Integer ability_class_one_id) {
        this.ability_class_one_id = ability_class_one_id;
    }

    public Integer getPost_ability_id() {
        return post_ability_id;
    }

    public void setPost_ability_id(Integer post_ability_id) {
        this.post_ability_id = post_ability_id;
    }

    /**
     * Returns null until setOne_name is called, as every String field here starts null.
     */
    public String getOne_name() {
        return one_name;
    }

    public void setOne_name(String one_name) {
        this.one_name = one_name;
    }

    public String getClass_english_name() {
        return class_english_name;
    }

    public void setClass_english_name(String class_english_name) {
        this.class_english_name = class_english_name;
    }

    public String getTwo_name() {
        return two_name;
    }

    public void setTwo_name(String two_name) {
        this.two_name = two_name;
    }

    public String getClass_two_english_name() {
        return class_two_english_name;
    }

    public void setClass_two_english_name(String class_two_english_name) {
        this.class_two_english_name = class_two_english_name;
    }

    public String getThree_name() {
        return three_name;
    }

    public void setThree_name(String three_name) {
        this.three_name = three_name;
    }

    public String getClass_three_english_name() {
        return class_three_english_name;
    }

    public void setClass_three_english_name(String class_three_english_name) {
        this.class_three_english_name = class_three_english_name;
    }

    public String getFour_name() {
        return four_name;
    }

    public void setFour_name(String four_name) {
        this.four_name = four_name;
    }

    public String getClass_four_english_name() {
        return class_four_english_name;
    }

    public void setClass_four_english_name(String class_four_english_name) {
        this.class_four_english_name = class_four_english_name;
    }

    public String getAdult_action() {
        return adult_action;
    }

    public void setAdult_action(String adult_action) {
        this.adult_action = adult_action;
    }

    public String getAdult_action_english() {
        return adult_action_english;
    }

    public void setAdult_action_english(String adult_action_english) {
        this.adult_action_english = adult_action_english;
    }

    public String getAdult_create_environment() {
        return adult_create_environment;
    }

    public void setAdult_create_environment(String adult_create_environment) {
        this.adult_create_environment = adult_create_environment;
    }

    public String getAdult_create_environment_english() {
        return adult_create_environment_english;
    }

    public void setAdult_create_environment_english(String adult_create_environment_english) {
        this.adult_create_environment_english = adult_create_environment_english;
    }

    public String getParent_action() {
        return parent_action;
    }

    public void setParent_action(String parent_action) {
        this.parent_action = parent_action;
    }

    public String getParent_create_environment() {
        return parent_create_environment;
    }

    public void setParent_create_environment(String parent_create_environment) {
        this.parent_create_environment = parent_create_environment;
    }
}
