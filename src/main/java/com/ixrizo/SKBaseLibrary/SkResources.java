/*
 * Static helpers shared by the app: integer ids for message and activity types, and avatar,
 * colour, icon and rainbow drawables chosen from codes. It also wraps or strips HTML for display,
 * maps a two-digit menu code to its label and ids, and formats numbers as Chinese numerals and
 * weekdays. Other helpers find the Activity behind a Context or check for an installed package.
 * The only state is the public static bundle fields and constant tables, so each call works from
 * its arguments and the Context's resources. Several lookups fall back to a default (black, a
 * default avatar, the first rainbow drawable), while getMenu returns null and number2Week throws.
 */
package com.ixrizo.SKBaseLibrary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通用类
 */
public class SkResources {

    /**
     * These three are public and non-final, with defaults 1, "Data" and "PostId"; any caller can
     * reassign them, and the new value holds for the whole process.
     */
    public static int getBundleCode = 1;
    public static String getBundleExtra = "Data";
    public static String getBundleKey = "PostId";



    /**
     * 以下为消息和活动的异同分别列举对应的关系
     */
   //消息的id
    public static final int MESSAGE_DAILY = 1;                             //日报消息
    /**
     * Each message id equals the valueNum of the SkResourceType constant with the same name (1 to
     * 7, 9, 21, 22); MESSAGE_REPLY and MESSAGE_Bill have no enum counterpart.
     */
    public static final int MESSAGE_INFORM = 2;                            //通知消息
    public static final int MESSAGE_POST = 3;                              //观察记录
    public static final int MESSAGE_REPORT = 4;                            //评估报告
    public static final int MESSAGE_ATTENDANCE = 5;                        //接送确定
    public static final int MESSAGE_COOK = 6;                              //食谱通知
    public static final int MESSAGE_Events = 7;                            //精彩时刻
    public static final int MESSAGE_InformOfGarden = 9;                    //园所通知
    public static final int MESSAGE_Garden = 21;                        //学习园地
    public static final int MESSAGE_Teaching = 22;                      //教学计划
    public static final int MESSAGE_REPLY = 23;                          //留言回复
    public static final int MESSAGE_Bill = 24;                          //账单通知
    //   活动的id
    public static final int ACTIVITY_OBSERVE = 101;                         //1.观察记录
    /**
     * Activity ids run from 101 to 115, each being 100 plus the two-digit code of the matching
     * SkResourceType ACTIVITY_ constant; getMenu returns them as strings.
     */
    public static final int ACTIVITY_MOMENT = 102;                          //2.精彩瞬间
    public static final int ACTIVITY_REPORT = 103;                        //3.评估报告
    public static final int ACTIVITY_DAILY = 104;                           //4.日报
    public static final int ACTIVITY_TEACH_PLAN = 105;                     //5.教学计划
    public static final int ACTIVITY_COOK = 106;                            //6.食谱
    public static final int ACTIVITY_INFORMATION = 107;                   //7.通知
    public static final int ACTIVITY_LEAVE = 108;                         //8.请假
    public static final int ACTIVITY_MESSAGE_TEACHER = 109;              //9.留言给老师
    public static final int ACTIVITY_MESSAGE_LEADER = 110;               //10.留言给园长
    public static final int ACTIVITY_STUDY_SECTION = 111;                //11.学习园地
    public static final int ACTIVITY_SCHOOL_CALENDAR = 112;                   //12.校历
    public static final int ACTIVITY_VIDEO = 113;                        //13.视频
    public static final int ACTIVITY_PAY = 114;                               //14.缴费
    public static final int ACTIVITY_Weekly_Newspaper =115;                  //15.周报


    /**
     * 获取默认的头像
     */
    public static Drawable getDefaultImg(Context context, boolean isAdult) {
        // isAdult selects head_default2, otherwise head_default; unlike getHeaderImg, sex plays no
        // part here.
        if (isAdult) {
            return context.getResources().getDrawable(R.mipmap.head_default2);
        }
        return context.getResources().getDrawable(R.mipmap.head_default);
    }


    /**
     * 获取儿童头像
     */
    public static Drawable getChildHeaderImg(Context context, Integer sex) {
        return getHeaderImg(context, false, sex);
    }

    /**
     * 获取成人头像
     */
    public static Drawable getAdultHeaderImg(Context context, Integer sex) {
        return getHeaderImg(context, true, sex);
    }


    /**
     * Chooses by sex first. Null gives head_default for both children and adults, 1 gives the male
     * teacher or boy image, and any other value, such as 0 or 2, gives the female teacher or girl
     * image.
     */
    private static Drawable getHeaderImg(Context context, boolean isAdult, Integer sex) {
        if (sex != null) {
            // Comparing with 1 unboxes the Integer, so the null check above must stay in front of
            // it.
            if (sex == 1) {//男
                if (isAdult) {
                    return context.getResources().getDrawable(R.mipmap.head_teacher_man);
                } else {
                    return context.getResources().getDrawable(R.mipmap.head_student_boy);
                }
            } else {//非男。女
                if (isAdult) {
                    return context.getResources().getDrawable(R.mipmap.head_teacher_woman);
                } else {
                    return context.getResources().getDrawable(R.mipmap.head_student_girl);
                }
            }
        } else {
            return context.getResources().getDrawable(R.mipmap.head_default);
        }
    }

    //如果value为空则返回defaultValue
    public static Object getValue(Object value, Object defaultValue) {
        // Only a String "" (or an object whose equals accepts "") counts as empty; a blank " " or
        // an empty collection comes back unchanged. Example: getValue("", "-") returns "-", while
        // getValue(0, "-") returns 0.
        if (value == null || value.equals("")) {
            return defaultValue;
        }
        return value;
    }


    //对于获取到的html字段，添加格式再进行显示
    public static String getHtmlValue(String originString) {
        // Null or empty input returns "" with no wrapper, never an empty page.
        String html = "";
        if (originString != null && !originString.isEmpty()) {
            // The !important rules force zero body margin, full-width collapsed tables with
            // borders and full-width images, so embedded content fits the view width; paragraph
            // text is set to 12px.
            html += "<html> \n" + "<head> \n"
                    + "<style type=\"text/css\"> \n"
                    + "body {" + "margin: 0 !important;"
                    + "padding: 0 !important;}"
                    + "table {" + " width: 100% !important;"
                    + " border: 1px solid #aaaaaa !important;"
                    + "border-collapse: collapse !important;"
                    + "border-spacing: 0 !important;"
                    + " }"
                    + "table tr td{" + "border: 1px solid #e1e1e1 !important;"
                    + "}" + "img { " + "width: 100% !important;" + "}"
                    + "p { " + "font-size: 12px;" + " }"
                    + "</style> \n"
                    + "</head> \n"
                    + "<body>"
                    + originString
                    + "</body>"
                    + "</html>";
        }
        return html;
    }
    //对于获取到的html字段，添加格式再进行显示
    public static String getHtmlValue2(String originString) {
        String html = "";
        if (originString != null && !originString.isEmpty()) {
            // Same wrapping as getHtmlValue but with 18px side and 5px top and bottom body
            // padding, a solid gray rule for hr, and no table or paragraph rules; the style block
            // sits before the head element here.
            html += "<html> \n"
                    + "<style type=\"text/css\"> \n"
                    + "body {\n"
                    + "margin: 0 !important;\n"
                    + "padding-left: 18px !important;\n"
                    + "padding-top: 5px !important;\n"
                    + "padding-right: 18px !important;\n"
                    + "padding-bottom: 5px !important;\n"
                    + "}"
                    + "img { " + "width: 100% !important;" + "}"
                    + " hr {\n" +
                    "border-style:solid;\n" +
                    "border-width:1 px;\n" +
                    "border-color:gray;\n" +
                    "}"
                    + "</style> \n"
                    + "<head> \n"
                    + "</head> \n"
                    + "<body>"
                    + originString
                    + "</body>"
                    + "</html>";
        }
        return html;
    }

    //<[^>]+>用于辨别串中是否含有tag
    public static boolean containsHtmlTags(String s) {
        // Matches '<', then one or more characters other than '>', then '>'. So "a<b>c" and even
        // "x < y > z" count as tags, while "<>" does not. The pattern is compiled again on every
        // call.
        String regEx = "<[^>]+>";
        Pattern p = Pattern.compile(regEx);
        return p.matcher(s).find();
    }


    //解析后的文本中仍含有tag时返回解析结果，否则返回原串并把换行替换为<br>
    public static String translation(String source) {
        Spanned spanned;
        // FROM_HTML_MODE_COMPACT exists only from API 24; older devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_COMPACT);
        } else {
            spanned = Html.fromHtml(source);
        }
        //判断字符串中是否有<>标签或者其他之类的，有则返回true
        String output = spanned.toString();
        // Tags can survive parsing when the source held entity-escaped markup, e.g.
        // "&lt;b&gt;hi&lt;/b&gt;" parses to "<b>hi</b>", and that parsed text is returned.
        // Otherwise the raw source comes back with each CRLF turned into <br>; a lone \n is left
        // as is.
        if (containsHtmlTags(output))
            return spanned.toString();
        else
            return source.replaceAll("\r\n", "<br>");
    }


    /**
     * html中含有img标签时,屏蔽无关代码的翻译
     */
    public static String translation2String(String html) {
        //把Html代码中包含的标签清除掉
        String plainText = Html.fromHtml(html).toString();
        //这里的\\s+表示连续的空白字符
        Pattern p = Pattern.compile("\\s+");
        //对解析结果再解析一次
        Matcher m = p.matcher(Html.fromHtml(plainText).toString());
        //连续的空白替换为换行，去掉制表符和回车符后再trim
        return m.replaceAll("\n").replaceAll("[\t\r]+", "").trim();
    }

    //通过abilityId取得color--基础版使用
    public static int getColorForAbilityId(Integer abilityId) {
        // Starts at black, which is returned for null and for any id outside 1 to 7; ids 1 to 7
        // each map to a fixed RGB, e.g. 2 gives rgb(17, 166, 252).
        int color = Color.rgb(0, 0, 0);
        if (abilityId == null) {
            return color;
        }
        if (abilityId == 1) {//健康
            color = Color.rgb(214, 97, 134);
        } else if (abilityId == 2) {//语言
            color = Color.rgb(17, 166, 252);
        } else if (abilityId == 3) {//社会
            color = Color.rgb(245, 203, 62);
        } else if (abilityId == 4) {//科学
            color = Color.rgb(145, 207, 23);
        } else if (abilityId == 5) {//艺术
            color = Color.rgb(231, 114, 1);
        } else if (abilityId == 6) {//关注幼儿
            color = Color.rgb(98, 15, 147);
        } else if (abilityId == 7) {//家园共育
            color = Color.rgb(1, 171, 148);
        }
        return color;
    }

    /**
     * Uses the same ids 1 to 7 as getColorForAbilityId, each mapped to an icon_notice drawable;
     * any other id returns ic_action_close.
     */
    public static int getIconForAbilityId(Integer abilityId) {//通过abilityId取得图标
        if (abilityId == 1) {//健康
            return R.drawable.icon_notice_psed;
        } else if (abilityId == 2) {//语言
            return R.drawable.icon_notice_cl;
        } else if (abilityId == 3) {//社会
            return R.drawable.icon_notice_pd;
        } else if (abilityId == 4) {//科学
            return R.drawable.icon_notice_l;
        } else if (abilityId == 5) {//艺术
            return R.drawable.icon_notice_m;
        } else if (abilityId == 6) {//关注幼儿
            return R.drawable.icon_notice_uw;
        } else if (abilityId == 7) {//家园共育
            return R.drawable.icon_notice_ead;
        }
        return R.drawable.ic_action_close;
    }

    /***
     *
     *  1.观察记录
     2.精彩时刻
     3.评估报告
     4.日报
     5.教学计划
     6.食谱
     7.通知
     8.请假
     9.留言给老师
     10.留言给园长
     11.学习园地
     12.校历
     13.视频
     14.缴费
     15.周报
     */
    /**
     * 返回一个数组
     * 0-name
     * 1-id
     * 2-ActivityType
     * 3-apply key
     *
     * @param code
     * @return return null ifnot match any case
     */
    public static String[] getMenu(Context context, String code) {
        // Each match fills a new four-slot array and returns it at once. Codes must be in the
        // two-digit, zero-padded form, so "1" or "001" return null, as does any code after "15".
        // Slot 1 holds the activity id as text and slot 2 the enum value, which equals the code
        // itself. Example: "05" gives [the teachPlan title, "105", "05", "apply_teaching_plan"].
        String[] result = new String[4];//name,id,ActivityType,apply key
        if (code.equals("01")) {
            result[0] = context.getString(R.string.bar_title_observe);
            result[1] = String.valueOf(ACTIVITY_OBSERVE);
            result[2] = SkResourceType.ACTIVITY_OBSERVE.getValue();
            result[3] = "apply_observation_record";
            return result;
        } else if (code.equals("02")) {
            result[0] = context.getString(R.string.bar_title_moment);
            result[1] = String.valueOf(ACTIVITY_MOMENT);
            result[2] = SkResourceType.ACTIVITY_MOMENT.getValue();
            result[3] = "apply_wonderful_moment";
            return result;
        } else if (code.equals("03")) {
            result[0] = context.getString(R.string.bar_title_report_list);
            result[1] = String.valueOf(ACTIVITY_REPORT);
            result[2] = SkResourceType.ACTIVITY_REPORT.getValue();
            result[3] = "apply_academic_report";
            return result;
        } else if (code.equals("04")) {
            result[0] = context.getString(R.string.bar_title_daily);
            result[1] = String.valueOf(ACTIVITY_DAILY);
            result[2] = SkResourceType.ACTIVITY_DAILY.getValue();
            result[3] = "apply_daily";
            return result;
        } else if (code.equals("05")) {
            result[0] = context.getString(R.string.bar_title_teachPlan);
            result[1] = String.valueOf(ACTIVITY_TEACH_PLAN);
            result[2] = SkResourceType.ACTIVITY_TEACH_PLAN.getValue();
            result[3] = "apply_teaching_plan";
            return result;
        } else if (code.equals("06")) {
            result[0] = context.getString(R.string.bar_title_cook);
            result[1] = String.valueOf(ACTIVITY_COOK);
            result[2] = SkResourceType.ACTIVITY_COOK.getValue();
            result[3] = "apply_recipe";
            return result;
        } else if (code.equals("07")) {
            result[0] = context.getString(R.string.bar_title_inform);
            result[1] = String.valueOf(ACTIVITY_INFORMATION);
            result[2] = SkResourceType.ACTIVITY_INFORMATION.getValue();
            result[3] = "apply_notice";
            return result;
        } else if (code.equals("08")) {
            result[0] = context.getString(R.string.bar_title_leave_add);
            result[1] = String.valueOf(ACTIVITY_LEAVE);
            result[2] = SkResourceType.ACTIVITY_LEAVE.getValue();
            result[3] = "apply_leave";
            return result;
        } else if (code.equals("09")) {
            result[0] = context.getString(R.string.bar_title_messsage_to_kindergarten_teacher);
            result[1] = String.valueOf(ACTIVITY_MESSAGE_TEACHER);
            result[2] = SkResourceType.ACTIVITY_MESSAGE_TEACHER.getValue();
            result[3] = "apply_message_for_teacher";
            return result;
        } else if (code.equals("10")) {
            result[0] = context.getString(R.string.bar_title_messsage_to_kindergarten_leader);
            result[1] = String.valueOf(ACTIVITY_MESSAGE_LEADER);
            result[2] = SkResourceType.ACTIVITY_MESSAGE_LEADER.getValue();
            result[3] = "apply_message_for_president";
            return result;
        } else if (code.equals("11")) {
            result[0] = context.getString(R.string.bar_title_StudySection);
            result[1] = String.valueOf(ACTIVITY_STUDY_SECTION);
            result[2] = SkResourceType.ACTIVITY_STUDY_SECTION.getValue();
            result[3] = "apply_file";
            return result;
        } else if (code.equals("12")) {
            result[0] = context.getString(R.string.bar_title_school_caldenar);
            result[1] = String.valueOf(ACTIVITY_SCHOOL_CALENDAR);
            result[2] = SkResourceType.ACTIVITY_SCHOOL_CALENDAR.getValue();
            result[3] = "apply_school_calendar";
            return result;
        } else if (code.equals("13")) {
            result[0] = context.getString(R.string.bar_title_video);
            result[1] = String.valueOf(ACTIVITY_VIDEO);
            result[2] = SkResourceType.ACTIVITY_VIDEO.getValue();
            result[3] = "apply_video";
            return result;
        } else if (code.equals("14")) {
            result[0] = context.getString(R.string.bar_title_pay_list);
            result[1] = String.valueOf(ACTIVITY_PAY);
            result[2] = SkResourceType.ACTIVITY_PAY.getValue();
            result[3] = "apply_pay";
            return result;
        } else if(code.equals("15")){
            result[0] = context.getString(R.string.bar_title_weekly_newspaper);
            result[1] = String.valueOf(ACTIVITY_Weekly_Newspaper);
            result[2] = SkResourceType.ACTIVITY_Weekly_Newspaper.getValue();
            result[3] = "apply_academic_report";
            return result;
        }else{
            // Unmatched code; callers must check for null before indexing the result.
            return null;
        }
    }

    public static Activity getActivityByContext(Context context) {
        // A Context may be a wrapper around an Activity (a ContextThemeWrapper, for instance), so
        // the loop unwraps through getBaseContext until it finds one. It returns null once the
        // base is no longer a wrapper, e.g. for the Application context, whose base is not an
        // Activity.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }



    /**
     * Place-value suffixes indexed by digit position from the right: 0 is ones, 1 tens, 4 wan, 8
     * yi. The twelve entries cover every digit count an int can have.
     */
    private static final String[] UNITS = new String[]{
            "", "十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};

    private static final String[] NUMS = new String[]{
            "零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    //数字转换中文数字
    public static String number2Chinese(int num) {
        String str = "";
        // len is the index of the highest digit. Each pass takes floor(num / 10^i) % 10 as the
        // digit at position i and appends its unit, so 1005 first builds 一千零百零十五.
        int len = String.valueOf(num).length() - 1;

        for (int i = len; i >= 0; i--) {
            int n = (int) (num / Math.pow(10, i));
            str += NUMS[n % 10] + UNITS[i];
        }

        // 进行优化
        str = str.replaceAll("零[十, 百, 千]", "零");// 如果零在十位、百位、千位上，则空在零上
        str = str.replaceAll("零+", "零");// 如果零连续出现，则只保留一个就行了
        // A zero before 万 or 亿 is dropped: 100000 builds 一十零万零千零百零十零, the two steps above reduce
        // it to 一十零万零, and this step gives 一十万零.
        str = str.replaceAll("零([万, 亿])", "$1");// 如果零出现在万、亿前面，则省略掉零
        // When the whole wan group under 亿 is zero, the steps above leave 亿万 (100000000 reaches
        // 一亿万零), so the 万 is removed.
        str = str.replaceAll("亿万", "亿");
        // A leading 一十 loses its 一 (一十万零 becomes 十万零), and a trailing 零 is then cut. So 10, built
        // as 一十零, ends as 十, while 0 stays 零 because of the length check.
        str = str.startsWith("一十") ? str.substring(1) : str;
        str = str.endsWith("零") && str.length() > 1 ? str.substring(0, str.length() - 1) : str;
        return str;
    }


    /**
     * Indexed by the weekday number minus one, with Monday first.
     */
    private static final String[] WEEK = new String[]{
            "周一", "周二", "周三", "周四", "周五", "周六", "周日",};

    //数字转换星期
    public static String number2Week(int num) {
        // Accepts 1 (周一) to 7 (周日); any other number throws a RuntimeException, with no fallback.
        if (num < 1 || num > 7) {
            throw new RuntimeException("星期必须从1到7");
        }
        return WEEK[num - 1];
    }


    public static Drawable getRainBowColor(Context context, int i) {
        // Indexes 0 to 6 select bg_rainbow1 to bg_rainbow7; any other index, negative ones
        // included, keeps the bg_rainbow1 loaded here.
        Drawable drawable = context.getResources().getDrawable(R.drawable.bg_rainbow1);
        switch (i) {
            case 0:
                drawable = context.getResources().getDrawable(R.drawable.bg_rainbow1);
                break;
            case 1:
                drawable = context.getResources().getDrawable(R.drawable.bg_rainbow2);
                break;
            case 2:
                drawable = context.getResources().getDrawable(R.drawable.bg_rainbow3);
                break;
            case 3:
                drawable = context.getResources().getDrawable(R.drawable.bg_rainbow4);
                break;
            case 4:
                drawable = context.getResources().getDrawable(R.drawable.bg_rainbow5);
                break;
            case 5:
                drawable = context.getResources().getDrawable(R.drawable.bg_rainbow6);
                break;
            case 6:
                drawable = context.getResources().getDrawable(R.drawable.bg_rainbow7);
                break;
        }
        return drawable;
    }

    public static boolean isApplicationAvilible(Context context, String appPackageName){
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Flags 0 asks for basic package info only. The list is scanned in order and compared with
        // equals, so the name must match exactly, case included; a null list gives false.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals(appPackageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
