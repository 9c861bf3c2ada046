/*
 * Turns permission denials reported through the permission library's callback into feedback for
 * the user. onDenied chooses between a toast and a dialog: when never is true it calls
 * showPermissionDialog, which shows a message dialog on the top activity, and otherwise it shows
 * one of two toast strings. getPermissionHint builds the dialog message by mapping each denied
 * permission string to a localized group name, dropping repeats and joining the names into one
 * formatted string. The class is abstract, so a concrete subclass is needed, and the two protected
 * methods can be overridden to change the dialog or its text.
 */
package com.ixrizo.learningStory.Tool;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SkDialog.Dialog.LunZi.MessageDialog;
import com.ixrizo.SkPermissions.OnPermissionCallback;
import com.ixrizo.SkPermissions.SkPermissions;
import com.ixrizo.SkToask.ToastUtils;
import com.ixrizo.SkTool.ActivityManager;

import java.util.ArrayList;
import java.util.List;

public abstract class PermissionCallback implements OnPermissionCallback {

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // When never is true the dialog replaces any toast and the remaining checks are skipped.
        if (never) {
            showPermissionDialog(permissions);
            return;
        }
        // A denial of background location alone gets its own toast. When it arrives together with
        // other permissions, the generic message below is used.
        if (permissions.size() == 1 && "android.permission.ACCESS_BACKGROUND_LOCATION".equals(permissions.get(0))) {
            ToastUtils.show(R.string.common_permission_fail_4);
            return;
        }
        ToastUtils.show(R.string.common_permission_fail_1);
    }

    /**
     * 显示授权对话框
     */
    protected void showPermissionDialog(List<String> permissions) {
        Activity topActivity = ActivityManager.getInstance().getTopActivity();
        // No dialog is shown without a live top activity, because a finishing or destroyed
        // activity cannot host one. The denial then passes with no feedback at all.
        if (topActivity == null || topActivity.isFinishing() || topActivity.isDestroyed()) {
            return;
        }
        // The dialog has only a confirm button and is not cancelable. Its listener passes the same
        // permission list to SkPermissions.startPermissionActivity on the top activity.
        new MessageDialog.Builder(topActivity)
                .setTitle(R.string.common_permission_alert)
                .setMessage(getPermissionHint(topActivity, permissions))
                // 确定按钮文本
                .setConfirm(R.string.common_permission_goto)
                // 设置 null 表示不显示取消按钮
                .setCancel(null)
                .setCancelable(false)
                .setListener(dialog -> SkPermissions.startPermissionActivity((topActivity), permissions))
                .show();
    }

    /**
     * 获取权限提示
     */
    protected String getPermissionHint(Context context, List<String> permissions) {
        // Null or empty input falls back to the generic hint, which names no group.
        if (permissions == null || permissions.isEmpty()) {
            return context.getString(R.string.common_permission_fail_2);
        }
        // hints keeps the first-seen order and holds each group name once. Several permissions
        // from one group, such as READ_CONTACTS and GET_ACCOUNTS, therefore yield a single entry.
        List<String> hints = new ArrayList<>();
        for (String permission : permissions) {
            switch (permission) {
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR":
                    String name = context.getString(R.string.common_permission_calendar);
                    if (!hints.contains(name)) {
                        hints.add(name);
                    }
                    break;
                case "android.permission.CAMERA":
                    name = context.getString(R.string.common_permission_camera);
                    if (!hints.contains(name)) {
                        hints.add(name);
                    }
                    break;
                case "android.permission.READ_CONTACTS":
                case "android.permission.WRITE_CONTACTS":
                case "android.permission.GET_ACCOUNTS":
                    name = context.getString(R.string.common_permission_contacts);
                    if (!hints.contains(name)) {
                        hints.add(name);
                    }
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                    // The background location name is used only when neither foreground location
                    // permission is in the list. With ACCESS_FINE_LOCATION present, all three
                    // location permissions yield the plain location name.
                    name = context.getString(R.string.common_permission_location);
                    // 只申请后台定位时使用后台定位的提示
                    if (!permissions.contains("android.permission.ACCESS_FINE_LOCATION") && !permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        name = context.getString(R.string.common_permission_location_background);
                    }
                    if (!hints.contains(name)) {
                        hints.add(name);
                    }
                    break;
                case "android.permission.RECORD_AUDIO":
                    name = context.getString(R.string.common_permission_microphone);
                    if (!hints.contains(name)) {
                        hints.add(name);
                    }
                    break;
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.CALL_PHONE":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                case "android.permission.USE_SIP":
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.ANSWER_PHONE_CALLS":
                    name = context.getString(R.string.common_permission_phone);
                    if (!hints.contains(name)) {
                        hints.add(name);
                    }
                    break;
                case "android.permission.BODY_SENSORS":
                    name = context.getString(R.string.common_permission_sensors);
                    if (!hints.contains(name)) {
                        hints.add(name);
                    }
                    break;
                case "android.permission.ACTIVITY_RECOGNITION":
                    name = context.getString(R.string.common_permission_activity_recognition);
                    if (!hints.contains(name)) {
                        hints.add(name);
                    }
                    break;
                case "android.permission.SEND_SMS":
                case "android.permission.RECEIVE_MMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                case "android.permission.READ_SMS":
                    name = context.getString(R.string.common_permission_sms);
                    if (!hints.contains(name)) {
                        hints.add(name);
                    }
                    break;
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    name = context.getString(R.string.common_permission_storage);
                    if (!hints.contains(name)) {
                        hints.add(name);
                    }
                    break;
                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    name = context.getString(R.string.common_permission_install);
                    if (!hints.contains(name)) {
                        hints.add(name);
                    }
                    break;
                case "android.permission.NOTIFICATION_SERVICE":
                    name = context.getString(R.string.common_permission_notification);
                    if (!hints.contains(name)) {
                        hints.add(name);
                    }
                    break;
                case "android.permission.SYSTEM_ALERT_WINDOW":
                    name = context.getString(R.string.common_permission_window);
                    if (!hints.contains(name)) {
                        hints.add(name);
                    }
                    break;
                case "android.permission.WRITE_SETTINGS":
                    name = context.getString(R.string.common_permission_setting);
                    if (!hints.contains(name)) {
                        hints.add(name);
                    }
                    break;
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                    // From Android 10 the call log permissions get their own name. On older
                    // versions they are shown as phone and merge with the phone permissions
                    // through the duplicate check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        name = context.getString(R.string.common_permission_call_log);
                    } else {
                        name = context.getString(R.string.common_permission_phone);
                    }
                    if (!hints.contains(name)) {
                        hints.add(name);
                    }
                    break;
                // Permissions not listed add no hint. If none match, the generic hint at the end
                // is returned.
                default:
                    break;
            }
        }

        if (!hints.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (String hint : hints) {
                // Names are joined with the Chinese enumeration comma, with none before the first.
                // For example, [CAMERA, RECORD_AUDIO, CAMERA] gives hints [camera, microphone] and
                // the text "camera、microphone".
                if (builder.length() == 0) {
                    builder.append(hint);
                } else {
                    builder.append("、").append(hint);
                }
            }
            // A trailing space is appended, and the text is then formatted into
            // common_permission_fail_3 as its argument.
            return context.getString(R.string.common_permission_fail_3, builder.append(" ").toString());
        }
        return context.getString(R.string.common_permission_fail_2);
    }
}
