// Stand-in for com.hjq.permissions.XXPermissions (not served here): runtime permission requests
// through Android's own API (ContextCompat.checkSelfPermission, then the activity's
// RequestMultiplePermissions contract, which calls ActivityCompat.requestPermissions).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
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
 * Collects permission names and asks the system through the activity's result registry. It then
 * splits the answer into granted and denied lists and passes them through the interceptor hooks to
 * the callback.
 */
public final class XXPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private OnPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        for (String name : names) {
            if (!permissions.contains(name)) permissions.add(name);
        }
        return this;
    }

    public XXPermissions interceptor(OnPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public static boolean isGranted(Context context, String... names) {
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public void request(OnPermissionCallback callback) {
        final OnPermissionInterceptor hooks = interceptor != null ? interceptor : new OnPermissionInterceptor() { };
        final Activity activity = findActivity(context);
        final List<String> all = new ArrayList<>(permissions);
        if (activity == null || isGranted(context, all.toArray(new String[0]))) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String p : all) {
                (ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED ? granted : denied).add(p);
            }
            if (!granted.isEmpty()) hooks.grantedPermissionRequest(activity, all, granted, denied.isEmpty(), callback);
            if (!denied.isEmpty()) hooks.deniedPermissionRequest(activity, all, denied, false, callback);
            hooks.finishPermissionRequest(activity, all, true, callback);
            return;
        }
        hooks.launchPermissionRequest(activity, all, () -> launch(activity, all, hooks, callback));
    }

    private static void launch(Activity activity, List<String> all, OnPermissionInterceptor hooks, OnPermissionCallback callback) {
        // On this path the system is asked, but neither the callback nor any interceptor hook is
        // called afterwards. The library instead reports each request's result through its own
        // fragment.
        if (!(activity instanceof ComponentActivity)) {
            // No result registry to hear the answer on: ask, and report what is held now.
            ActivityCompat.requestPermissions(activity, all.toArray(new String[0]), 0x5858);
            return;
        }
        final ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    holder[0].unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    for (String p : all) {
                        boolean ok = Boolean.TRUE.equals(result.get(p))
                                || ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
                        (ok ? granted : denied).add(p);
                    }
                    if (!granted.isEmpty()) {
                        hooks.grantedPermissionRequest(activity, all, granted, denied.isEmpty(), callback);
                    }
                    if (!denied.isEmpty()) {
                        boolean doNotAskAgain = false;
                        for (String p : denied) {
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) doNotAskAgain = true;
                        }
                        hooks.deniedPermissionRequest(activity, all, denied, doNotAskAgain, callback);
                    }
                    hooks.finishPermissionRequest(activity, all, false, callback);
                });
        holder[0].launch(all.toArray(new String[0]));
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

}
