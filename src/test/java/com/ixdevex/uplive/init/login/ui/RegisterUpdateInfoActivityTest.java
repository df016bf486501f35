/*
 * Drives a Robolectric sign-up through the e-mail login screens up to the profile screen. It then
 * checks that screen's nickname and avatar checks, its gender dialogs, the avatar upload and the
 * final submit against a local ApiServer. PathReplies holds answers per request path: each step
 * queues its answer before the tap that sends the request, then takes the recorded request to
 * check what the screen sent. The test changes the static APIConfigs.uploadHost, so its value is
 * kept per test instance and restored after each test.
 */
package com.ixdevex.uplive.init.login.ui;

import static com.ixdevex.uplive.init.login.ui.LoginScreens.next;
import static com.ixdevex.uplive.init.login.ui.LoginScreens.nextIntent;
import static com.ixdevex.uplive.init.login.ui.LoginScreens.row;
import static com.ixdevex.uplive.init.login.ui.LoginScreens.tap;
import static com.ixdevex.uplive.init.login.ui.LoginScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.profile.ui.PhotoAlbumListActivity;
import com.ixdevex.uplive.proto.EmailRegisterVerifyCheck;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.account.PathReplies;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.mockwebserver.MockResponse;
import unnamed.EventBusHelper;
import unnamed.UserSession;

/**
 * A user who just signed up by e-mail completes the profile: a nickname and an avatar
 * picked from the album and uploaded are required; once the server took the profile, the home
 * screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterUpdateInfoActivityTest {

    /**
     * JUnit makes a new instance for each test, so this holds the upload host as it was before
     * that test changed it.
     */
    private final String uploadHost = APIConfigs.uploadHost;

    @Before
    public void setUp() {
        LoginScreens.reset();
    }

    @After
    public void tearDown() {
        // Restores the static upload host that the test pointed at the local server; without this,
        // later tests in the same JVM would send uploads there.
        APIConfigs.uploadHost = uploadHost;
    }

    /** Signs up by e-mail, as RegisterMailActivityTest does, up to the profile screen. */
    private static RegisterUpdateInfoActivity signUp(PathReplies replies) throws Exception {
        tap(row(LoginScreens.openLogin(), R.string.bind_type_email));
        RegisterMailActivity form = next(RegisterMailActivity.class);
        type(form, R.id.textEmailAccount, "luna@example.com");
        type(form, R.id.textEmailPassword, "pw123456");
        // Queued before the confirm tap, so the answer is waiting when the form sends its request.
        replies.reply("/third/check/register", ThirdCheckRegister.Response.newBuilder().setExmailCheckCode("check-2").build());
        tap(form.findViewById(R.id.btnConfirm));
        RegisterEmailValidateActivity check = next(RegisterEmailValidateActivity.class);
        // The verify answer carries the new account's profile (uid 4242 with its token, password
        // and username), which ends the sign-up at the profile screen.
        replies.reply("/email/register/verify/check", EmailRegisterVerifyCheck.Response.newBuilder()
                .setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder()
                        .setUid(4242).setUserToken("token-4242").setPassword("pass-4242").setUsername("user4242"))
                .build());
        tap(check.findViewById(R.id.btnConfirm));
        return next(RegisterUpdateInfoActivity.class);
    }

    @Test
    public void nicknameAndUploadedAvatarCompleteTheProfile() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = PathReplies.on(api);
            // Uploads go to this machine too.
            APIConfigs.uploadHost = APIConfigs.apiHost;
            APIConfigs.changeDomain(APIConfigs.apiHost);
            RegisterUpdateInfoActivity page = signUp(replies);

            // A nickname of only spaces counts as empty: the nick_not_null toast shows.
            type(page, R.id.editNick, "   ");
            tap(page.findViewById(R.id.txtNext));
            assertEquals(page.getString(R.string.nick_not_null), ShadowToast.getTextOfLatestToast());
            // With a real nickname but no avatar yet, the next tap is refused with the photo
            // message instead.
            type(page, R.id.editNick, "Luna Park");
            tap(page.findViewById(R.id.txtNext));
            assertEquals(page.getString(R.string.photo_edit_message), ShadowToast.getTextOfLatestToast());

            // The gender row: Woman, OK, and once more to be sure.
            tap(page.findViewById(R.id.layoutGender));
            AlertDialog sex = (AlertDialog) ShadowDialog.getLatestDialog();
            // Position 1 is the list's second entry; the assertions below show it reads as Woman
            // and is sent as gender 2.
            sex.getListView().performItemClick(null, 1, 1);
            tap(sex.getButton(DialogInterface.BUTTON_POSITIVE));
            // The first dialog's OK only opens a second one asking to be sure; the gender row
            // changes once that one is confirmed.
            AlertDialog sure = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(Screens.findText(sure.getWindow().getDecorView(), page.getString(R.string.sex_modify_dialog_text)) != null);
            tap(sure.getButton(DialogInterface.BUTTON_POSITIVE));
            assertEquals(page.getString(R.string.woman), ((TextView) page.findViewById(R.id.txtGender)).getText().toString());

            // The avatar: "choose photo" opens the album, whose pick comes back as the photo's Uri.
            Application app = RuntimeEnvironment.getApplication();
            // Granted before the tap, so the permission the photo chooser checks is already held.
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            tap(page.findViewById(R.id.ivPhoto));
            Dialog dialog = ShadowDialog.getLatestDialog();
            tap(dialog.findViewById(R.id.tv_choose_photo));
            // Only checks that the album screen was started; its pick comes back through the event
            // bus below, not as an activity result.
            nextIntent(PhotoAlbumListActivity.class);
            // An 8 x 8 PNG is written to the cache dir, so the file the Uri points to exists and
            // can be read for the upload.
            File photo = new File(app.getCacheDir(), "luna.png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Both answers are queued before the Uri is posted: the image upload goes first, and
            // the url it returns is then sent in a profile/set request.
            replies.reply("/upload/image", new MockResponse().setBody("{\"code\":\"N000000\",\"data\":{\"url\":\"http://img/luna.png\"}}"));
            replies.reply("/profile/set", ProfileSet.Response.newBuilder()
                    .addAvatars(ProfileInfoOuterClass.UserAvatarInfo.newBuilder().setUrl("http://img/luna.png").setIndex(1))
                    .build());
            // Posting the file's Uri on the event bus is how the pick reaches the page; this
            // starts the upload.
            EventBusHelper.post(Uri.fromFile(photo));
            assertTrue(replies.take("/upload/image").getPath().endsWith("/upload/image"));
            // The upload's answer reaches the page on the main thread.
            assertTrue(ApiServer.idleUntil(() -> replies.pending("/profile/set") > 0));
            // The request body is a protobuf ProfileSet.Request; its first avatar must carry the
            // url the upload answered with.
            ProfileSet.Request avatar = ProfileSet.Request.parseFrom(replies.take("/profile/set").getBody().readByteArray());
            assertEquals("http://img/luna.png", avatar.getAvatars(0).getUrl());
            assertTrue(ApiServer.idleUntil(() -> page.getString(R.string.avatar_edit_success).equals(ShadowToast.getTextOfLatestToast())));

            // The server refuses the profile once: the user stays.
            replies.reply("/profile/set", ResultResponse.Code.SC_SYSTEM_ERROR, null);
            // The answer to this profile/set carries SC_SYSTEM_ERROR, so the page shows net_error
            // and does not finish.
            tap(page.findViewById(R.id.txtNext));
            replies.take("/profile/set");
            assertTrue(ApiServer.idleUntil(() -> page.getString(R.string.net_error).equals(ShadowToast.getTextOfLatestToast())));
            assertFalse(page.isFinishing());

            // An empty success answer: the submit carries the nickname and gender 2, home starts,
            // and the page finishes.
            replies.reply("/profile/set", ProfileSet.Response.newBuilder().build());
            tap(page.findViewById(R.id.txtNext));
            ProfileSet.Request sent = ProfileSet.Request.parseFrom(replies.take("/profile/set").getBody().readByteArray());
            assertEquals("Luna Park", sent.getUsername());
            assertEquals(2, sent.getGender());
            nextIntent(MainActivity.class);
            assertTrue(page.isFinishing());
        }
    }
}
