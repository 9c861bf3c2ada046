// Stand-in for the JPush Android SDK's JPushInterface (the push service cannot be had here): it keeps a
// registration id for this installation and the smart-push switch, and sends no push.
package cn.jpush.android.api;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
    private static final String PREFS = "jpush_standin";

    public static void init(Application application) {
        registrationId(application);
    }

    public static String getRegistrationID(Context context) {
        return registrationId(context);
    }

    public static void setSmartPushEnable(Context context, boolean enable) {
        prefs(context).edit().putBoolean("smartPush", enable).apply();
    }

    private static String registrationId(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString("registrationId", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("registrationId", id).apply();
        }
        return id;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
