/*
 * Holds one growth-report record: ids, PDF flag and path, school year and term, report type, the
 * student it belongs to, the user who added it, and an add time. It has no logic, only a plain
 * getter and setter for each private field. The field names keep the snake_case keys of the sample
 * in the class comment, so renaming a field breaks any name-based binding to that payload. Numbers
 * are boxed, so a value that was never set stays null rather than 0, and callers must null-check
 * before unboxing.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Report;

import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.TermInfo;

/**
 * @desc 成长报告详情
 */

public class ReportM {
    /**
     * report_id : 12
     * report_name :
     * is_created_pdf : 1
     * report_path :
     * school_year : 17/18
     * school_year_id : 1
     * term : {"id":"2","name":"下学期"}
     * report_type : {"id":"1","name":"学期评语及证书"}
     * user_id : 1111
     * student_name :
     * student_english_name :
     * student_headimg :
     * add_user_id : 1
     * teacher_name :
     * add_user_english_name :
     * addtime : 1507518879
     */

    private Integer report_id;
    private String report_name;
    /**
     * Kept as an Integer flag rather than a boolean; the sample shows 1, and an unset value is
     * null, so check for null before comparing it as an int.
     */
    private Integer is_created_pdf;
    /**
     * The sample carries an empty string here, so a non-null path is not proof that a usable file
     * path exists.
     */
    private String report_path;
    /**
     * Display text such as 17/18, while school_year_id is the numeric key; they are set
     * independently and nothing here keeps them consistent.
     */
    private String school_year;
    private Integer school_year_id;
    /**
     * term and report_type share TermInfo because the sample shows both as an object with a string
     * id and a name.
     */
    private TermInfo term;
    private TermInfo report_type;
    private Integer user_id;
    private String student_name;
    private String student_english_name;
    private String student_headimg;
    private Integer add_user_id;
    private String teacher_name;
    private String add_user_english_name;
    /**
     * Long, unlike the Integer ids, so it can hold values beyond the int range.
     */
    private Long addtime;

    public Integer getReport_id() {
        return report_id;
    }

    public void setReport_id(Integer report_id) {
        this.report_id = report_id;
    }

    public String getReport_name() {
        return report_name;
    }

    public void setReport_name(String report_name) {
        this.report_name = report_name;
    }

    public Integer getIs_created_pdf() {
        return is_created_pdf;
    }

    public void setIs_created_pdf(Integer is_created_pdf) {
        this.is_created_pdf = is_created_pdf;
    }

    public String getReport_path() {
        return report_path;
    }

    public void setReport_path(String report_path) {
        this.report_path = report_path;
    }

    public Integer getSchool_year_id() {
        return school_year_id;
    }

    public void setSchool_year_id(Integer school_year_id) {
        this.school_year_id = school_year_id;
    }

    public String getSchool_year() {
        return school_year;
    }

    public void setSchool_year(String school_year) {
        this.school_year = school_year;
    }

    public TermInfo getTerm() {
        return term;
    }

    public void setTerm(TermInfo term) {
        this.term = term;
    }

    public TermInfo getReport_type() {
        return report_type;
    }

    public void setReport_type(TermInfo report_type) {
        this.report_type = report_type;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getStudent_english_name() {
        return student_english_name;
    }

    public void setStudent_english_name(String student_english_name) {
        this.student_english_name = student_english_name;
    }

    public String getStudent_headimg() {
        return student_headimg;
    }

    public void setStudent_headimg(String student_headimg) {
        this.student_headimg = student_headimg;
    }

    public Integer getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(Integer add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getAdd_user_english_name() {
        return add_user_english_name;
    }

    public void setAdd_user_english_name(String add_user_english_name) {
        this.add_user_english_name = add_user_english_name;
    }

    public Long getAddtime() {
        return addtime;
    }

    public void setAddtime(Long addtime) {
        this.addtime = addtime;
    }
}
