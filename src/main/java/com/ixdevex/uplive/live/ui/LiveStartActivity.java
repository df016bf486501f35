/*
 * Shows LiveStartFragment on its own through BaseSimpleActivity, stops other players while open,
 * and passes permission and third-party activity results on to other handlers.
 */
package com.ixdevex.uplive.live.ui;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveStartFragment;
import com.ixdevex.uplive.player.LivePlayerDelegate;
import com.ixdevex.uplive.utils.PPThirdUtils;

import unnamed.LivePermissionGrantedEvent;
import unnamed.Logger2;
import unnamed.PlayerManager;
import unnamed.EventBusHelper;

public class LiveStartActivity extends BaseSimpleActivity {
    /**
     * Same value as LiveShowActivity.PERMISSION_REQUEST_LIVE, and it posts the same grant event.
     */
    public static final int PERMISSION_REQUEST_CODE = 200;

    @Override
    public BaseFragment createFragment() {
        // Created with false, as in LiveShowActivity's delayed start.
        return LiveStartFragment.newInstance(false);
    }

    @Override
    public void handleLivePlayer() {
        LivePlayerDelegate.INSTANCE.stop();
        PlayerManager.Companion.getInstance().stop();
    }

    @Override
    public void finish() {
        super.finish();
        // The start manager is released only when the fragment holds one; the close animation is
        // then applied with no enter animation.
        if (fragment != null && ((LiveStartFragment) fragment).getStartManager() != null) {
            ((LiveStartFragment) fragment).getStartManager().release();
        }
        overridePendingTransition(0, R.anim.activity_close);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an Intent never reach PPThirdUtils, and exceptions from it are logged.
        if (data == null) {
            return;
        }
        try {
            PPThirdUtils.onActivityResult(this, requestCode, resultCode, data);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only this code is handled, using the same rule of a non-empty array with every entry
        // granted.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                boolean hasPermission = grantResults.length > 0;
                for (int i : grantResults) {
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        hasPermission = false;
                    }
                }
                if (hasPermission) {
                    EventBusHelper.post(new LivePermissionGrantedEvent());
                }
                break;
        }
    }
}
