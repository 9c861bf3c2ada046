// Stand-in for GsonFactory (not served here): it keeps the app's callback for fields whose JSON type does
// not match; the app parses with Gson itself.
package com.hjq.gson.factory;

public final class GsonFactory {
    private static JsonCallback jsonCallback;

    public static void setJsonCallback(JsonCallback callback) {
        jsonCallback = callback;
    }
}
