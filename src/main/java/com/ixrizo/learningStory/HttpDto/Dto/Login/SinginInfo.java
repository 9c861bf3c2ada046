/*
 * Holds two password strings and a phone number as plain mutable fields; no method compares Pwd1
 * with Pwd2 or checks any value.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Login;

public class SinginInfo {

    private String Pwd1;
    private String Pwd2;
    private String MPhone;

    public String getPwd1() {
        return Pwd1;
    }

    public void setPwd1(String pwd1) {
        // The parameter differs from the field only in case, so no this qualifier is needed.
        Pwd1 = pwd1;
    }

    public String getPwd2() {
        return Pwd2;
    }

    public void setPwd2(String pwd2) {
        Pwd2 = pwd2;
    }

    public String getMPhone() {
        return MPhone;
    }

    public void setMPhone(String MPhone) {
        this.MPhone = MPhone;
    }
}
