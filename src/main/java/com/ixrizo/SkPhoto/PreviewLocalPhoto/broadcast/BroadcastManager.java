/*
 * Keeps one table for the whole process, mapping each action to its receivers. sendBroadcast looks
 * up the intent's action and posts each receiver's onReceive to the main looper instead of calling
 * it inline. The three table methods lock the same instance, so they may be called from any
 * thread.
 */
package com.ixrizo.SkPhoto.PreviewLocalPhoto.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-app broadcasts by action: receivers registered here get the intents sent here, on the main
 * thread, and nothing leaves the process.
 */
public class BroadcastManager {
    private static BroadcastManager instance;
    /**
     * The application context of the first getInstance caller; the contexts of later callers are
     * not kept, so no activity is held.
     */
    private final Context appContext;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, List<BroadcastReceiver>> receivers = new HashMap<>();

    private BroadcastManager(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public static synchronized BroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new BroadcastManager(context);
        }
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, String action) {
        List<BroadcastReceiver> list = receivers.get(action);
        if (list == null) {
            list = new ArrayList<>();
            receivers.put(action, list);
        }
        // Duplicates are not checked: a receiver registered twice under one action gets each
        // intent twice, and one unregister removes only one copy.
        list.add(receiver);
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver, String action) {
        List<BroadcastReceiver> list = receivers.get(action);
        if (list != null) {
            list.remove(receiver);
        }
    }

    public synchronized void sendBroadcast(Intent intent) {
        List<BroadcastReceiver> list = receivers.get(intent.getAction());
        if (list == null) {
            return;
        }
        // The receivers are fixed at send time: one unregistered before its post runs is still
        // called, and one registered afterwards is not.
        for (BroadcastReceiver receiver : new ArrayList<>(list)) {
            handler.post(() -> receiver.onReceive(appContext, intent));
        }
    }
}
