// Stand-in for JCore's JCollectionAuth (part of the JPush SDK, which cannot be had here): it keeps the
// data-collection consent flag that the app sets.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean auth) {
        context.getApplicationContext().getSharedPreferences("jpush_standin", Context.MODE_PRIVATE)
                .edit().putBoolean("collectionAuth", auth).apply();
    }
}
