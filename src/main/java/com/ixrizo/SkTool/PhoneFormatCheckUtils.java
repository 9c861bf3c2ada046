/*
 * Checks a phone number string against one fixed pattern.
 */
package com.ixrizo.SkTool;

import java.util.regex.Pattern;

public class PhoneFormatCheckUtils {

    /**
     * Mainland China mobile number: 11 digits, 1 then 3-9.
     */
    private static final Pattern MAINLAND = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhoneLegal(String phone) {
        // Null gives false, and the whole string must match, so a +86 prefix or spaces fail.
        return phone != null && MAINLAND.matcher(phone).matches();
    }
}
