/*
 * Parses trimmed text as an int or a long; null, empty, non-numeric or out-of-range text yields 0,
 * so " 42 " gives 42 and "abc" gives 0.
 */
package com.ixrizo.SkPhoto.PreviewLocalPhoto;

/**
 * Number parsing that yields 0 for null or malformed text.
 */
public class ValueOf {

    public static int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long toLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            return 0L;
        }
    }
}
