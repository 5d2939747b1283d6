// Stand-in for XXPermissions (com.hjq.permissions, not served by any registry here): checks and
// requests runtime permissions through Android (ContextCompat.checkSelfPermission and the activity's
// permission request) and opens the app's settings page.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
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

public final class XXPermissions {

    /** The request code of the settings page; the app's onActivityResult checks for it. */
    public static final int REQUEST_CODE = 1025;

    private static int requestCount;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Opens the app's page in the system settings, where the user can grant the permission. */
    public static void startPermissionActivity(Context context, String permission) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    /**
     * Asks Android for the permissions not yet granted and reports the answer. Needs an androidx
     * ComponentActivity (every screen of the app is one) to receive the answer.
     */
    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(activity, p)) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        // A plain Activity fails this cast, while XXPermissions itself accepts any Activity.
        ComponentActivity host = (ComponentActivity) activity;
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = host.getActivityResultRegistry().register("xxpermissions#" + (requestCount++),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher[0].unregister();
                    report(result, callback);
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    private void report(Map<String, Boolean> result, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            boolean ok = result.containsKey(p) ? Boolean.TRUE.equals(result.get(p)) : isGranted(activity, p);
            if (ok) {
                granted.add(p);
            } else {
                denied.add(p);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            for (String p : denied) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                    never = true;
                }
            }
            callback.onDenied(denied, never);
        }
    }
}
