/*
 * Asks for the runtime permissions passed in the "permissionCode" string-array extra, using
 * request code 200. When every permission is granted it posts a LivePermissionEvent built from the
 * from_type and from_tag extras, then finishes. When any is denied it shows a non-cancelable
 * message and finishes once that message is dismissed. A result with any other request code closes
 * the activity at once.
 */
package com.ixdevex.uplive.main.home;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.aig.domino.R;
import com.ixdevex.uplive.base.BaseUpActivity;

import unnamed.DialogHelper;
import unnamed.EventBusHelper;
import unnamed.StringFormatUtils;
import unnamed.LivePermissionEvent;

public class RequestPermissionActivity extends BaseUpActivity {
    /**
     * These are the values for EXTRA_FROM_TYPE; the caller's choice is sent back unchanged in the
     * LivePermissionEvent, so subscribers can tell which flow asked.
     */
    public static final int FROM_TYPE_DEFAULT = 0;
    public static final int FROM_TYPE_ALT = 1;
    public static final String EXTRA_FROM_TYPE = "from_type";
    public static final String EXTRA_FROM_TAG = "from_tag";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompat.requestPermissions(RequestPermissionActivity.this, getIntent().getStringArrayExtra("permissionCode"), 200);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 200) {
            // Granted only if every entry is PERMISSION_GRANTED. An empty grantResults array
            // leaves this false.
            boolean granted = grantResults.length > 0;
            for (int per : grantResults) {
                if (per != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            if (granted) {
                // If the caller set no from_type, FROM_TYPE_DEFAULT (0) is used; from_tag may be
                // null when absent.
                LivePermissionEvent model = new LivePermissionEvent(getIntent().getIntExtra(EXTRA_FROM_TYPE, FROM_TYPE_DEFAULT));
                model.setFromTag(getIntent().getStringExtra(EXTRA_FROM_TAG));
                EventBusHelper.post(model);
                finish();
            } else {
                // If the activity is already finishing, no dialog is attached and it simply
                // closes.
                if (isFinishing()) {
                    finish();
                    return;
                }
                // The message is the permission string formatted with the app name.
                new DialogHelper(RequestPermissionActivity.this).showMessageNonCancelableText(StringFormatUtils.format(getString(R.string.permission), getString(R.string.app_name)))
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                finish();
                            }
                        });
            }
        } else {
            finish();
        }

    }

    @Override
    public void handleLivePlayer() {

    }

}
