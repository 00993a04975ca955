// Replacement for RxPermissions: reports the activity's current permission state as one combined Permission.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Only reads current grants, never showing the request dialog that RxPermissions raises for
     * ungranted permissions.
     */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return Observable.fromCallable(() -> {
            boolean granted = true;
            boolean showRationale = false;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                }
            }
            return new Permission(String.join(", ", permissions), granted, showRationale);
        });
    }
}
