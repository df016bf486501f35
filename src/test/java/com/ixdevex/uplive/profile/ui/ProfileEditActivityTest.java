/*
 * Goes through the profile editor's rows, each opened from OwnProfileTab.openEditor with user 1001
 * named Mina, against a PathReplies server whose routes are swapped mid-test. The nickname test
 * saves through NickEditActivity by pressing back, once against a refused save and once against a
 * success followed by a reloaded profile. The second test saves gender through a list dialog,
 * country through SelectCountryActivity and the UP number through UNoEditActivity's done action
 * and confirm dialog, each time reading the last profile/set body. Each reply a later reload needs
 * is set before the action that sends it.
 */
package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.selectcountry.SelectCountryActivity;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserSession;

/**
 * From the own profile the user opens his profile page, its edit button the profile
 * editor, and its nickname row the nickname editor. A refused nickname keeps the editor open with
 * the old name; an accepted one closes it and the profile editor shows it. The gender row, the
 * country row (through the country list) and the UP number row save the user's pick.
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

    /**
     * Profile of user 1001 with the given name and country US.
     */
    private static ProfileGet.Response mina(String name) {
        return mina(name, "US");
    }

    /**
     * Profile of user 1001 with the given name and country and a fixed signature.
     */
    private static ProfileGet.Response mina(String name, String country) {
        return ProfileGet.Response.newBuilder().setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder()
                .setUid(1001).setUsername(name).setSignature("first line").setCountryCode(country)).build();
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
            // The static tap waits out the click gap, taps the row and returns the started intent.
            Intent nick = OwnProfileTab.tap(editor.get(), R.id.layoutNick);
            assertEquals(NickEditActivity.class.getName(), nick.getComponent().getClassName());

            ActivityController<NickEditActivity> nickScreen = Robolectric.buildActivity(NickEditActivity.class, nick).setup();
            NickEditActivity nickEdit = nickScreen.get();
            EditText field = nickEdit.findViewById(R.id.editNick);
            // The field starts with the current name.
            assertEquals("Mina", field.getText().toString());

            // The server refuses the name: the editor stays, the name too.
            replies.on(SET, ResultResponse.Code.SC_SYSTEM_ERROR, null);
            field.setText("Taken");
            // Back saves the edited name rather than just closing.
            nickEdit.onBackPressed();
            String netError = nickEdit.getString(R.string.net_error);
            assertTrue(ApiServer.idleUntil(() -> netError.equals(ShadowToast.getTextOfLatestToast())));
            // The refused save leaves the nickname screen open.
            assertFalse(nickEdit.isFinishing());
            // The session keeps the old name after the refusal.
            assertEquals("Mina", UserSession.getUserName());

            // set now succeeds and profile/get answers with the new name, so the reload after the
            // save brings it back.
            replies.on(SET, ProfileSet.Response.getDefaultInstance()).on(PROFILE, mina("Mina Park"));
            field.setText("Mina Park");
            nickEdit.onBackPressed();
            assertTrue(ApiServer.idleUntil(nickEdit::isFinishing));
            // The sent request carries the new name.
            assertEquals("Mina Park", ProfileSet.Request.parseFrom(replies.last(SET).getBody().readByteArray()).getUsername());
            // The profile editor shows the new name once the profile is reloaded.
            assertTrue(ApiServer.idleUntil(() -> "Mina Park".contentEquals(name.getText())));
            nickScreen.destroy();
        }
    }

    @Test
    public void theGenderCountryAndUpNumberRowsSaveThePick() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies().on(PROFILE, mina("Mina")).on(SET, ProfileSet.Response.getDefaultInstance());
            api.server.setDispatcher(replies);
            tab = OwnProfileTab.open();
            assertTrue(ApiServer.idleUntil(() -> "Mina".equals(UserSession.getUserName())));
            ActivityController<ProfileEditActivity> editor = tab.openEditor();

            // Later checks compare against this count, so only a set sent after it counts as the
            // gender save.
            int sets = replies.settled(SET); // the home screen's own saves at its start
            Taps.tap(editor.get().findViewById(R.id.layoutGender));
            ListView sexes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            // Position 1 in the gender list is saved as gender 2.
            sexes.performItemClick(sexes.getChildAt(1), 1, 1);
            assertTrue(ApiServer.idleUntil(() -> replies.count(SET) > sets));
            assertEquals(2, ProfileSet.Request.parseFrom(replies.last(SET).getBody().readByteArray()).getGender());

            // profile/get now answers with country AR, for the reload after the country save.
            replies.on(PROFILE, mina("Mina", "AR"));
            Intent pick = OwnProfileTab.tap(editor.get(), R.id.layoutCountry);
            assertEquals(SelectCountryActivity.class.getName(), pick.getComponent().getClassName());
            ActivityController<SelectCountryActivity> countries = Robolectric.buildActivity(SelectCountryActivity.class, pick).setup();
            ListView list = countries.get().findViewById(R.id.listView1);
            // Position 1 in the country list is Argentina, code AR, as the asserts below show.
            list.performItemClick(list.getChildAt(1), 1, 1);
            // Runs the pending main-looper work so the pick can finish the country list.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(countries.get().isFinishing());
            TextView country = editor.get().findViewById(R.id.txtCountry);
            assertTrue(ApiServer.idleUntil(() -> "Argentina".contentEquals(country.getText())));
            assertEquals("AR", ProfileSet.Request.parseFrom(replies.last(SET).getBody().readByteArray()).getCountryCode());
            // The session's country changes to AR as well.
            assertEquals("AR", UserSession.getCountryCode());
            countries.destroy();

            // The UP number (the user has none yet): an empty one asks nothing; 7777, once the
            // change is confirmed, is saved and shown from the profile loaded again.
            Intent upNo = OwnProfileTab.tap(editor.get(), R.id.layoutUNo);
            assertEquals(UNoEditActivity.class.getName(), upNo.getComponent().getClassName());
            ActivityController<UNoEditActivity> upNoScreen = Robolectric.buildActivity(UNoEditActivity.class, upNo).setup();
            EditText field = upNoScreen.get().findViewById(R.id.edit);
            // last is the latest dialog before done is pressed, kept to prove that a blank entry
            // opens none.
            Taps.tap(field);
            Dialog last = ShadowDialog.getLatestDialog();
            // Two spaces count as empty.
            field.setText("  ");
            field.onEditorAction(EditorInfo.IME_ACTION_DONE);
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(last, ShadowDialog.getLatestDialog());
            field.setText("7777");
            // The server keeps it: the profile loaded again after the save brings it.
            ProfileGet.Response kept = mina("Mina", "AR");
            // profile/get now carries upliveCode 7777, set before done so the reload after the
            // save finds it.
            replies.on(PROFILE, kept.toBuilder().setProfile(kept.getProfile().toBuilder().setUpliveCode("7777")).build());
            field.onEditorAction(EditorInfo.IME_ACTION_DONE);
            // Done with a value opens a confirm dialog.
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(confirm.isShowing());
            // The dialog's left button is the manager's OK.
            Button ok = confirm.getButton(DialogInterface.BUTTON_NEGATIVE);
            assertEquals(upNoScreen.get().getString(R.string.ok), ok.getText().toString());
            Taps.tap(ok);
            // Polls until the confirmed save finishes the UP number screen.
            assertTrue(ApiServer.idleUntil(upNoScreen.get()::isFinishing));
            assertEquals("7777", ProfileSet.Request.parseFrom(replies.last(SET).getBody().readByteArray()).getUpliveCode());
            // The save is reported with the save_success toast.
            assertEquals(upNoScreen.get().getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
            TextView shown = editor.get().findViewById(R.id.txtUpNo);
            // The profile editor shows 7777 once the profile is reloaded.
            assertTrue(ApiServer.idleUntil(() -> "7777".contentEquals(shown.getText())));
            upNoScreen.destroy();
        }
    }
}
