/*
 * Applies the saved Chinese-or-English preference to the app's resources. It also tests text for
 * Chinese characters by checking whether each char falls inside a fixed code range.
 */
package com.ixrizo.SkTool;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * 这里是根据保存的语言设置切换当前的APP语言
 */
public class LanguageUtil {
    /**
     * 这个就是更改APP当前的语言的方法。直接调用即可
     */
    public static void changeAppLanguage(Context context) {
        // A true preference maps to "zh" and anything else to "en". "zh" then becomes
        // Locale.SIMPLIFIED_CHINESE, which carries a region, instead of a bare language locale.
        String language = SharedPreferencesUtil.getLanuageIsChinese(context) ? "zh" : "en";
        Locale locale = "zh".equals(language) ? Locale.SIMPLIFIED_CHINESE : new Locale(language);
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // Changes the Configuration object taken from these Resources, then pushes it back
        // together with the current display metrics.
        configuration.locale = locale;
        resources.updateConfiguration(configuration,dm);
    }
    /**
     *   检测这个文字是否包含中文，如果包含，就返回真，否则是false
     */
    public static boolean isChinese(String str) {
        // Null gives false instead of throwing.
        if (str == null) {
            return false;
        }
        char[] charArray = str.toCharArray();
        // Stops at the first char in range, so "abc中" is true, while an empty string is false.
        for (char c : charArray) {
            if (isChinese(c)) {
                return true;
            }
        }
        return false;
    }
    /**
     *  检测这个字符是否是中文字符，根据中文的编码来判断的，如果编码范围在这个范围内那么就是中文
     */
    public static boolean isChinese(char c) {
        // 中文字符的编码范围通常在 \u4E00 到 \u9FA5 之间
        return c >= '\u4E00' && c <= '\u9FA5';
    }
}
