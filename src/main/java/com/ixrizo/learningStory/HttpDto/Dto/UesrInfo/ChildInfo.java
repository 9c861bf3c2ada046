/*
 * Holds a child's profile on top of People: student number, guardian relation and first-guardian
 * flag, birthday and enrolment times, group, class and park names, and a selection flag. The
 * fields are public and also have getters and setters, so both routes read the same value.
 * PersonalInfo copies lists of this type through Java serialization, which requires every field
 * here to be serializable or transient.
 */
package com.ixrizo.learningStory.HttpDto.Dto.UesrInfo;

import java.io.Serializable;

/**
 * @desc 孩子资料
 */

public class ChildInfo extends People implements Serializable {
//    "studentID": "123456", // 学号
//    "key_person": "", // 重要的人
//    "class_name": "123", // 班级名称
//    "group_name": "", // 组别名称
//    "birthday": 157564654, // 生日 时间戳
//    "reg_time": 1455095210, // 注册时间/入学时间 时间戳
//    "relation": 1, // 与学生关系 1=>爸爸 2=>妈妈 3=>外公 … 16=>其他
//    "is_first_guardian": 1, // 是否是第一监护人 0=>不是 1=> 是
    public String studentID;
    public Integer relation;
    public Long birthday;
    public Long reg_time;
    public String group_name;
    public String key_person;
    /**
     * Primitive int, so a missing value reads 0, the same as an explicit "not first guardian".
     */
    public int is_first_guardian;
    public String class_name;
    public String park_name;
    /**
     * Separate from class_name; setting one does not change the other.
     */
    public String className;
    /**
     * Selection state for the screen, not part of the payload listed above; it is serialized with
     * the rest, so a deep copy keeps it.
     */
    public boolean isSelect;   // 值判断是否选中

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getStudentID() {
        return studentID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public String getKey_person() {
        return key_person;
    }

    public void setKey_person(String key_person) {
        this.key_person = key_person;
    }

    public Long getReg_time() {
        return reg_time;
    }

    public void setReg_time(Long reg_time) {
        this.reg_time = reg_time;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getPark_name() {
        return park_name;
    }

    public void setPark_name(String park_name) {
        this.park_name = park_name;
    }

    public Integer getRelation() {
        return relation;
    }

    public void setRelation(Integer relation) {
        this.relation = relation;
    }

    public int getIs_first_guardian() {
        return is_first_guardian;
    }

    public void setIs_first_guardian(int is_first_guardian) {
        this.is_first_guardian = is_first_guardian;
    }
}
