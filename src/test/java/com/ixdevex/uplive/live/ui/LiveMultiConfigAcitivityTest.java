package com.ixdevex.uplive.live.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.CompoundButton;

import com.aig.domino.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.UserSession;

/**
 * Job 27: the host's multi-guest settings screen saves its switches, for video multi-guest rooms
 * and voice rooms apart.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveMultiConfigAcitivityTest {

    @Test
    public void switchesAreSavedPerRoomKind() {
        UserSession.setUserId(1001);
        boolean videoInvite = UserSession.getMultiAutoInvite(true, false);
        boolean voiceInvite = UserSession.getMultiAutoInvite(false, false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveMultiConfigAcitivity.class).putExtra("isVoice", false);
        ActivityController<LiveMultiConfigAcitivity> controller = Robolectric.buildActivity(LiveMultiConfigAcitivity.class, intent).setup();

        CompoundButton invite = controller.get().findViewById(R.id.scAutoInvite);
        assertEquals(videoInvite, invite.isChecked());
        invite.performClick();
        assertEquals(!videoInvite, UserSession.getMultiAutoInvite(true, false));
        assertEquals(voiceInvite, UserSession.getMultiAutoInvite(false, false));
        controller.destroy();
    }
}
