/*
 * Collects unique permission names and finds those not yet granted. Only those are put in one
 * multiple-permission request, and the result is sorted into granted and denied lists over all
 * collected permissions. A static counter gives each registration its own key. request casts the
 * activity to ComponentActivity, so any other Activity throws ClassCastException.
 */
package com.ixrizo.SkPermissions;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for runtime permissions: SkPermissions.with(activity).permission(..).request(callback).
 * Permissions already held are answered at once; the others are asked through the activity's
 * result registry.
 */
public final class SkPermissions {

    /**
     * Shared by all instances, so each registration key is unique within the process.
     */
    private static final AtomicInteger sNextKey = new AtomicInteger();

    private final Activity mActivity;
    private final List<String> mPermissions = new ArrayList<>();

    private SkPermissions(Activity activity) {
        mActivity = activity;
    }

    public static SkPermissions with(Activity activity) {
        return new SkPermissions(activity);
    }

    /**
     * Duplicates are ignored and first-added order is kept, so each callback lists a permission at
     * most once.
     */
    public SkPermissions permission(String permission) {
        if (!mPermissions.contains(permission)) {
            mPermissions.add(permission);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // A new list is handed over, so changes the callback makes to it do not reach
            // mPermissions.
            callback.onGranted(new ArrayList<>(mPermissions), true);
            return;
        }
        // The launcher is registered for this one request and dropped once it has answered.
        List<ActivityResultLauncher<String[]>> holder = new ArrayList<>();
        ActivityResultLauncher<String[]> launcher = ((ComponentActivity) mActivity).getActivityResultRegistry().register(
                "SkPermissions#" + sNextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    // The lambda cannot refer to launcher, which is not assigned yet when the
                    // lambda is created. holder is filled before launch, so get(0) is set by the
                    // time a result arrives.
                    holder.get(0).unregister();
                    onResult(result, callback);
                });
        holder.add(launcher);
        // Only the missing permissions are requested.
        launcher.launch(missing.toArray(new String[0]));
    }

    private void onResult(Map<String, Boolean> result, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : mPermissions) {
            Boolean answer = result.get(permission);
            // Permissions absent from the result, such as those already held and left out of the
            // request, fall back to a fresh permission check.
            if (answer == null ? ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED : answer) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // Refused and no rationale to show any more: the system will not ask again.
                never |= !ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission);
            }
        }
        // Both callbacks can fire for one request: 3 asked with 2 granted and 1 denied gives
        // onGranted with 2 items and false, then onDenied with 1 item.
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    /**
     * Opens the app's system settings page, where the user can grant the permissions by hand.
     */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
