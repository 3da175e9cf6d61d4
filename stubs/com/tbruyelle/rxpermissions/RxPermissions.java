// Stands in for RxPermissions (RxJava 1 flavour): asks for runtime permissions and emits whether all are granted.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import rx.Observable;

public class RxPermissions {
    private static final int REQUEST_CODE = 42;
    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Emits true when every permission is already granted; otherwise asks the system for the missing
     * ones and emits false (the caller repeats the action after the user grants them).
     */
    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> {
            java.util.List<String> missing = new java.util.ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    missing.add(permission);
                }
            }
            if (!missing.isEmpty()) {
                ActivityCompat.requestPermissions(mActivity, missing.toArray(new String[0]), REQUEST_CODE);
            }
            // Emits at once, before the user answers; RxPermissions waits for the dialog result.
            return Observable.just(missing.isEmpty());
        });
    }
}
