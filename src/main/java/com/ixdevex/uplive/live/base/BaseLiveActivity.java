/*
 * Routes activity results and permission results that most live screens share. Screen-capture
 * results are handed either to a foreground CaptureScreenService or to in-process capture code,
 * depending on the OS version. Any other result that carries data goes to PPThirdUtils. For
 * permission results, the read-storage outcome is turned into a PermissionEvent on the event bus
 * and, for the four scene request codes, into an analytics report.
 */
package com.ixdevex.uplive.live.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.service.CaptureScreenService;
import com.ixdevex.uplive.utils.PPThirdUtils;

import java.util.HashMap;

import unnamed.Logger2;
import unnamed.PermissionEvent;
import unnamed.RoomInfoStore;
import unnamed.ScreenCaptureEvent;
import unnamed.ScreenCaptureManager2;
import unnamed.UserSession;
import unnamed.EventBusHelper;

/**
 * to deal with the callback, that used by most live activity
 */
public abstract class BaseLiveActivity extends BaseUpActivity {

    /**
     * Permission request codes 201 to 204; the scene number reported for each differs from its
     * suffix order (201 is scene 2, 203 is scene 0).
     */
    public static final int REQUEST_BASE = 200;
    public static final int REQUEST_SCENE_2 = REQUEST_BASE + 1;
    public static final int REQUEST_SCENE_1 = REQUEST_BASE + 2;
    public static final int REQUEST_SCENE_0 = REQUEST_BASE + 3;
    public static final int REQUEST_SCENE_3 = REQUEST_BASE + 4;

    private String logTag = "BaseLiveActivity";

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.transparent);
    }

    @Override
    public boolean isStatusBarNeeded() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int apiVersion = Build.VERSION.SDK_INT;
        // Request code 8080 is one of two screen-capture paths; both need a successful result on
        // Lollipop or later, and both return early so the result never reaches the third-party
        // handler.
        if (requestCode == 8080 && resultCode == RESULT_OK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Q and later the result is passed to CaptureScreenService as extras, with forWhat
            // 1 telling it which capture flow this is; older versions start capture directly.
            if (apiVersion >= Build.VERSION_CODES.Q) {
                Intent mIntent = new Intent(this, CaptureScreenService.class);
                mIntent.putExtra("code", resultCode);
                mIntent.putExtra("data", data);
                mIntent.putExtra("forWhat", 1);
                Logger2.d(logTag, "startForegroundService.CaptureScreenService.data=" + data);
                startForegroundService(mIntent);
            } else {
                Logger2.d(logTag, "start.ScreenCaptureManager.getCapture.data=" + data);
                ScreenCaptureManager2.getCapture(this).startCapture(data);
            }
            return;
        }
        // Second capture path, keyed by RoomInfoStore's code; the service gets forWhat 2, while
        // older versions only post the result data on the event bus for a subscriber to start
        // capture.
        if (requestCode == RoomInfoStore.SCREEN_CAPTURE.getCode() && resultCode == RESULT_OK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (apiVersion >= Build.VERSION_CODES.Q) {
                Intent mIntent = new Intent(this, CaptureScreenService.class);
                mIntent.putExtra("code", resultCode);
                mIntent.putExtra("data", data);
                mIntent.putExtra("forWhat", 2);
                startForegroundService(mIntent);
            } else {
                EventBusHelper.post(new ScreenCaptureEvent(data));
            }
            return;
        }
        // Results without data, including cancelled ones that are not capture requests, stop here.
        if (data == null) {
            return;
        }
        try {
            // Exceptions from the third-party handler are logged and not rethrown, so a bad result
            // cannot crash the activity.
            PPThirdUtils.onActivityResult(this, requestCode, resultCode, data);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Mismatched arrays cannot be paired index by index, so the whole result is ignored.
        if (permissions.length != grantResults.length) {
            return;
        }
        for (int index = 0; index < permissions.length; index++) {
            String name = permissions[index];
            Logger2.d(logTag, "onRequestPermissionsResult." + name + "=" + grantResults[index] + " ,requestCode = " + requestCode);
            // Defaults mean "failed", no scene and no report; they are reset for every permission
            // in the loop.
            int permissionResult = 1;
            int scene = -1;
            String event = null;
            // The test is true when the requested name is a substring of the read-storage
            // permission name, so an exact match counts.
            if (Manifest.permission.READ_EXTERNAL_STORAGE.contains(permissions[index])) {
                // Example: code 202 with a grant gives scene 1 and result 0. An unknown code
                // leaves event null, so a grant still posts PermissionEvent but nothing is
                // reported.
                if (requestCode == REQUEST_SCENE_2) {
                    scene = 2;
                    event = ClientReporter.INSTANCE.getAction_permission_storage_request_result();
                } else if (requestCode == REQUEST_SCENE_1) {
                    scene = 1;
                    event = ClientReporter.INSTANCE.getAction_permission_storage_request_result();
                } else if (requestCode == REQUEST_SCENE_0) {
                    scene = 0;
                    event = ClientReporter.INSTANCE.getAction_permission_storage_request_result();
                } else if (requestCode == REQUEST_SCENE_3) {
                    scene = 3;
                    event = ClientReporter.INSTANCE.getAction_permission_storage_request_result();
                }
                //0 成功 1失败
                if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    EventBusHelper.post(new PermissionEvent(true));
                    permissionResult = 0;
                }

                if (!TextUtils.isEmpty(event)) {
                    HashMap<String, String> param = new HashMap<>();
                    // userType is "1" for a new user and "0" otherwise; all values are sent as
                    // strings.
                    param.put("userType", String.valueOf(UserSession.isNewUser() ? 1 : 0));
                    param.put("scene", String.valueOf(scene));
                    param.put("result", String.valueOf(permissionResult));
                    ClientReporter.INSTANCE.reportEventMap(event, param);
                }
            }

        }
    }
}
