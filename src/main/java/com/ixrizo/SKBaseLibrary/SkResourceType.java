/*
 * Enum of fixed constants, each pairing a Chinese label with a string id and the same id as an
 * int. The constants cover paging sizes, record types, verification-code types, message types and
 * activity menu entries. Ids repeat across these groups (Observe, verify_code_type_Register and
 * MESSAGE_DAILY all use 1), so a value alone does not identify a constant. Callers pick a constant
 * by name and read value or valueNum.
 */
package com.ixrizo.SKBaseLibrary;

/**
 * 资源类型
 */
public enum SkResourceType {

    first_row("第一行", "0", 0),                          //第一行
    per_page_num_10("每次请求的行数", "10", 10),            //每次请求的行数
    per_page_num_15("每次请求的行数", "15", 15),            //每次请求的行数
    per_page_num_20("每次请求的行数", "20", 20),            //每次请求的行数
    Parents("家长", "5", 5),                                //家长
    Observe("观察记录类型", "1", 1),                       //观察记录类型
    Moments("精彩瞬间类型", "2", 2),                            //精彩瞬间类型
    verify_code_type_Register("注册验证码类型", "1", 1),   //注册验证码类型
    verify_code_type_Forget("忘记密码验证码类型", "2", 2),   //忘记密码验证码类型
    MESSAGE_DAILY("日报消息", "1", 1),                             //日报消息
    MESSAGE_INFORM("通知消息", "2", 2),                            //通知消息
    MESSAGE_POST("观察记录", "3", 3),                              //观察记录
    MESSAGE_REPORT("评估报告", "4", 4),                            //评估报告
    MESSAGE_ATTENDANCE("接送确定", "5", 5),                        //接送确定
    MESSAGE_COOK("食谱通知", "6", 6),                              //食谱通知
    MESSAGE_Events("精彩时刻", "7", 7),                            //精彩时刻
    MESSAGE_InformOfGarden("园所通知", "9", 9),                    //园所通知
    MESSAGE_Garden("学习园地", "21", 21),                          //学习园地
    MESSAGE_Teaching("教学计划", "22", 22),                        //教学计划


    /**
     * Activity entries use a two-digit, zero-padded code as value, matching the codes getMenu in
     * SkResources accepts. Their valueNum is 100 plus that code, e.g. "05" gives 105.
     */
    ACTIVITY_OBSERVE("观察记录", "01", 101),                         //1.观察记录
    ACTIVITY_MOMENT("精彩时刻", "02", 102),                          //2.精彩时刻
    ACTIVITY_REPORT("评估报告", "03", 103),                          //3.评估报告
    ACTIVITY_DAILY("日报", "04", 104),                               //4.日报
    ACTIVITY_TEACH_PLAN("教学计划", "05", 105),                      //5.教学计划
    ACTIVITY_COOK("食谱", "06", 106),                                //6.食谱
    ACTIVITY_INFORMATION("通知", "07", 107),                         //7.通知
    ACTIVITY_LEAVE("请假", "08", 108),                               //8.请假
    ACTIVITY_MESSAGE_TEACHER("留言给老师", "09", 109),                //9.留言给老师
    ACTIVITY_MESSAGE_LEADER("留言给园长", "10", 110),                 //10.留言给园长
    ACTIVITY_STUDY_SECTION("学习园地", "11", 111),                    //11.学习园地
    ACTIVITY_SCHOOL_CALENDAR("校历", "12", 112),                     //12.校历
    ACTIVITY_VIDEO("视频", "13", 113),                               //13.视频
    ACTIVITY_PAY("缴费", "14", 114),                                 //14.缴费
    ACTIVITY_Weekly_Newspaper("周报","15",115);



    /**
     * Stores the three arguments as given; nothing checks that valueNum equals the number in
     * value, and the activity entries deliberately differ.
     */
    SkResourceType(String name, String value, int valueNum) {
        this.name = name;
        this.value = value;
        this.valueNum = valueNum;
    }

    /**
     * These fields are public and non-final, so any code can reassign them and every user of the
     * constant sees the change. This field is separate from Enum.name(): getName returns the
     * Chinese label, while name() returns the identifier, such as MESSAGE_DAILY.
     */
    public String name;
    public String value;//对应的id
    public int valueNum;//id 转int 入通知的id
    public String getName() {
        return name;
    }
    public String getValue() {
        return value;
    }
    public int getValueNum() {
        return valueNum;
    }


}
