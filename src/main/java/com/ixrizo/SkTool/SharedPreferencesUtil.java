/*
 * Every accessor opens the same private preferences file by name, so a value written by one setter
 * is read back by the matching getter under the same key.
 */
package com.ixrizo.SkTool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings (session, saved login, language, privacy and push switches) in one
 * SharedPreferences file.
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "sk_config";
    private static final String KEY_CHINESE = "isChinese";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Null when the key was never set.
     */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        // apply() writes to disk in the background, but a get right after it already sees the new
        // value in memory.
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // Uses false as the default, so a key never set and a key set to false read the same.
        return prefs(context).getBoolean(key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Null until a language has been chosen (Welcome then sets Chinese).
     */
    public static Boolean getLanuageIsChinese(Context context) {
        SharedPreferences sp = prefs(context);
        // contains() separates never chosen from a stored value; the default true is never used,
        // since the key is known to exist at that point.
        return sp.contains(KEY_CHINESE) ? sp.getBoolean(KEY_CHINESE, true) : null;
    }

    public static void setLanuageIsChinese(Context context, boolean isChinese) {
        // Goes through setBoolean, so a setBoolean call with the key "isChinese" changes the same
        // setting.
        setBoolean(context, KEY_CHINESE, isChinese);
    }
}
