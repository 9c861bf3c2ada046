/*
 * Holds the parent account's overall data on top of People: park menus and settings, the account's
 * UserInfo, and the list of children at school. The one method with logic,
 * deepClone_Son_User_List, copies the child list by writing it to an in-memory byte array with
 * Java serialization and reading it back. Editing the copy therefore leaves son_user_list
 * untouched.
 */
package com.ixrizo.learningStory.HttpDto.Dto.UesrInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

/**
 * @desc 家长总体信息, 这里和家长有关，孩子的信息服务于家长的孩子属性从属下
 */

public class PersonalInfo extends People implements  Serializable{
    public String park_home_page_menu; //幼儿园主页可查询菜单
    public String park_apply_menu; // 园所申请可查询菜单
    private int park_priority_study;

    private UserInfo user_info;
    private List<ChildInfo> son_user_list; // 在校孩子集合
    private String park_logo; // 幼儿园logo
    private String park_waistline;//": 1.06, // 体重 000.0 转化成公斤
    private int is_waistline; // 是否有体重  1=>有 0=>没有

    public String getPark_home_page_menu() {
        return park_home_page_menu;
    }

    public void setPark_home_page_menu(String park_home_page_menu) {
        this.park_home_page_menu = park_home_page_menu;
    }

    public String getPark_apply_menu() {
        return park_apply_menu;
    }

    public void setPark_apply_menu(String park_apply_menu) {
        this.park_apply_menu = park_apply_menu;
    }

    public int getPark_priority_study() {
        return park_priority_study;
    }

    public void setPark_priority_study(int park_priority_study) {
        this.park_priority_study = park_priority_study;
    }

    public int getIs_waistline() {
        return is_waistline;
    }

    public void setIs_waistline(int is_waistline) {
        this.is_waistline = is_waistline;
    }

    public String getPark_logo() {
        return park_logo;
    }

    public void setPark_logo(String park_logo) {
        this.park_logo = park_logo;
    }

    public String getPark_waistline() {
        return park_waistline;
    }

    public void setPark_waistline(String park_waistline) {
        this.park_waistline = park_waistline;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    public List<ChildInfo> getSon_user_list() {
        return son_user_list;
    }

    public void setSon_user_list(List<ChildInfo> son_user_list) {
        this.son_user_list = son_user_list;
    }

    /**
     * Throws IOException if any object in the list cannot be serialized, and
     * ClassNotFoundException if a class cannot be resolved on read. A null list is written as a
     * null reference and comes back null.
     */
    public List<ChildInfo> deepClone_Son_User_List() throws IOException, ClassNotFoundException {
        // 序列化后再读回，得到孩子列表的深度复制
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream( );
        ObjectOutputStream objectOut = new ObjectOutputStream(byteOut);
        objectOut.writeObject(son_user_list);
        // Closing before toByteArray flushes the object stream's buffered bytes into byteOut;
        // reading the array without this step could see incomplete data.
        objectOut.close();
        ByteArrayInputStream byteIn = new ByteArrayInputStream(
                byteOut.toByteArray() );
        ObjectInputStream objectIn = new ObjectInputStream(byteIn);
        // 还原对象
        List<ChildInfo> son_user_list_local = (List<ChildInfo>) objectIn
                .readObject();
        objectIn.close();
        return son_user_list_local ;
    }
}
