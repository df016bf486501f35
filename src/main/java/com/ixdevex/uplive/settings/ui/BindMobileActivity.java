/*
 * Hosts the mobile-binding fragment. It suppresses push and reward dialogs while the phone
 * requirement is unmet in the China region. On finish it can open a live room named by the
 * launching intent.
 */
package com.ixdevex.uplive.settings.ui;

import android.view.KeyEvent;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.settings.ui.fragment.BindMobileFragment;

import unnamed.AppNavigator;
import unnamed.CountryUtils;
import unnamed.UserSession;

public class BindMobileActivity extends BaseSimpleActivity {
    @Override
    public BaseFragment createFragment() {
        return BindMobileFragment.newInstance();
    }

    @Override
    public boolean canShowPushDialog() {
        // The dialog is suppressed only when both conditions hold; otherwise the base class
        // decides.
        if (!UserSession.isPhoneRequirementMet() && CountryUtils.isChinaRegion()) {
            return false;
        }
        return super.canShowPushDialog();
    }

    @Override
    public boolean isRewardDialogAllowed() {
        if (!UserSession.isPhoneRequirementMet() && CountryUtils.isChinaRegion()) {
            return false;
        }
        return super.isRewardDialogAllowed();
    }

    @Override
    public void finish() {
        // Room and user ids default to 0 when absent. The live screen opens only when both are
        // non-zero; for example, roomid 0 with uid 42 opens nothing.
        long roomId = getIntent().getLongExtra("roomid", 0L);
        long uid = getIntent().getLongExtra("uid", 0L);
        if (roomId != 0 && uid != 0) {
            LiveListModel live = new LiveListModel();
            live.setUid(uid);
            live.setRoomId(roomId);
            AppNavigator.openLiveWatch(this, live);
        }
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When this activity is the task's root, back moves the task to the background before
            // the normal back handling runs.
            if (isTaskRoot()) {
                moveTaskToBack(false);
            }
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
