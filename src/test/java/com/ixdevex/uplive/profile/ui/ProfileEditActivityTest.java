package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.testing.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserSession;

/**
 * Job 52: from the own profile the user opens his profile page, its edit button the profile
 * editor, and its nickname row the nickname editor. A refused nickname keeps the editor open with
 * the old name; an accepted one closes it and the profile editor shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditActivityTest {

    private static final String PROFILE = "/service/profile/get";
    private static final String SET = "/service/profile/set";

    private OwnProfileTab tab;

    @After
    public void close() {
        tab.close();
    }

    private static ProfileGet.Response mina(String name) {
        return ProfileGet.Response.newBuilder().setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder()
                .setUid(1001).setUsername(name).setSignature("first line").setCountryCode("US")).build();
    }

    @Test
    public void theNicknameRowSavesANewNickname() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies().on(PROFILE, mina("Mina"));
            api.server.setDispatcher(replies);
            tab = OwnProfileTab.open();
            assertTrue(ApiServer.idleUntil(() -> "Mina".equals(UserSession.getUserName())));

            ActivityController<ProfileEditActivity> editor = tab.openEditor();
            TextView name = editor.get().findViewById(R.id.txtName);
            assertEquals("Mina", name.getText().toString());
            Intent nick = OwnProfileTab.tap(editor.get(), R.id.layoutNick);
            assertEquals(NickEditActivity.class.getName(), nick.getComponent().getClassName());

            ActivityController<NickEditActivity> nickScreen = Robolectric.buildActivity(NickEditActivity.class, nick).setup();
            NickEditActivity nickEdit = nickScreen.get();
            EditText field = nickEdit.findViewById(R.id.editNick);
            assertEquals("Mina", field.getText().toString());

            // The server refuses the name: the editor stays, the name too.
            replies.on(SET, ResultResponse.Code.SC_SYSTEM_ERROR, null);
            field.setText("Taken");
            nickEdit.onBackPressed();
            String netError = nickEdit.getString(R.string.net_error);
            assertTrue(ApiServer.idleUntil(() -> netError.equals(ShadowToast.getTextOfLatestToast())));
            assertFalse(nickEdit.isFinishing());
            assertEquals("Mina", UserSession.getUserName());

            replies.on(SET, ProfileSet.Response.getDefaultInstance()).on(PROFILE, mina("Mina Park"));
            field.setText("Mina Park");
            nickEdit.onBackPressed();
            assertTrue(ApiServer.idleUntil(nickEdit::isFinishing));
            assertEquals("Mina Park", ProfileSet.Request.parseFrom(replies.last(SET).getBody().readByteArray()).getUsername());
            assertTrue(ApiServer.idleUntil(() -> "Mina Park".contentEquals(name.getText())));
            nickScreen.destroy();
        }
    }
}
