package com.ixrizo.SKBaseLibrary;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Debug logging over android.util.Log.
 */
public class SkLog {

    /**
     * Logs msg followed by json, indented when it is a JSON object or array, as it is otherwise.
     */
    public static void printJson(String tag, String msg, String json) {
        String text = json;
        try {
            if (json != null && json.trim().startsWith("{")) {
                text = new JSONObject(json).toString(4);
            } else if (json != null && json.trim().startsWith("[")) {
                text = new JSONArray(json).toString(4);
            }
        } catch (JSONException e) {
            text = json;
        }
        Log.d(tag, msg + "\n" + text);
    }
}
