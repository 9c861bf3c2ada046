package com.ixrizo.SkSQLite;

/**
 * One remembered account: a row of UserDBHelper's table.
 */
public class UserInfo {
    public Long userId;
    public String phone;
    public String password;
    public String session;
}
