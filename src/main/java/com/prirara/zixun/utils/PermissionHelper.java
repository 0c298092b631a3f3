/*
 * A builder collects the activity, request code and permissions; request() finds the permissions
 * still missing and either calls the granted handler at once or asks the system for the missing
 * ones. The activity must forward its onRequestPermissionsResult to the static method here, which
 * sorts the outcome and calls matching annotated methods by reflection. Nothing is stored between
 * the two steps, so the request code is the only link and must match between builder and
 * annotation.
 */
package com.prirara.zixun.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请，结果回调到 Activity 中带对应 requestCode 的
 * {@link PermissionGranted} / {@link PermissionDenied} / {@link PermissionNeverAsk} 方法（public、无参）
 */
public class PermissionHelper {

    private final Activity activity;
    /**
     * Stays 0 when requestCode() is never called.
     */
    private int requestCode;
    /**
     * Must be set before request(); an empty set has nothing missing, so the granted handler runs
     * at once.
     */
    private String[] permissions;

    private PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public static PermissionHelper with(Activity activity) {
        return new PermissionHelper(activity);
    }

    public PermissionHelper requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionHelper permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * 已全部授权时直接回调 @PermissionGranted，否则只申请尚未授权的权限
     */
    public void request() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            invoke(activity, PermissionGranted.class, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
        }
    }

    /**
     * 在 Activity.onRequestPermissionsResult 中转发。全部授权 → @PermissionGranted；
     * 有被拒且不能再弹窗的 → @PermissionNeverAsk；否则（含申请被中断）→ @PermissionDenied
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // An empty result, as when the request is interrupted, starts and stays as Denied;
        // otherwise it starts as Granted and only a refusal changes it.
        Class<? extends Annotation> result = grantResults.length > 0 ? PermissionGranted.class : PermissionDenied.class;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // No rationale for a refused permission means the system will not ask again; this
                // outcome beats plain refusals and ends the loop, so [refused with rationale,
                // refused without] gives NeverAsk.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    result = PermissionNeverAsk.class;
                    break;
                }
                result = PermissionDenied.class;
            }
        }
        invoke(activity, result, requestCode);
    }

    private static void invoke(Object target, Class<? extends Annotation> type, int requestCode) {
        // getMethods lists only public methods, inherited ones included, in no set order; every
        // matching method is called.
        for (Method method : target.getClass().getMethods()) {
            Annotation annotation = method.getAnnotation(type);
            if (annotation == null) {
                continue;
            }
            try {
                // requestCode = X wins; otherwise the bare value form @Xxx(X) is used.
                int code = (Integer) type.getMethod("requestCode").invoke(annotation);
                // For @PermissionGranted(100), requestCode() is -1, so value() supplies 100 and
                // the method matches a request made with code 100.
                if (code == -1) {
                    code = (Integer) type.getMethod("value").invoke(annotation);
                }
                if (code == requestCode) {
                    // Invoked with no arguments; a method that takes parameters, or throws, ends
                    // in the catch below and is only printed.
                    method.invoke(target);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
