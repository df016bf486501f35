/*
 * Robolectric tests for the account-binding screen, which is opened from the home screen's profile
 * tab. row() finds, inside one section of the screen, the row whose type label matches a title,
 * and account() reads that row's account text. All bound-account assertions go through these two
 * helpers. The first test starts from a profile whose sources JSON lists only an e-mail, binds a
 * phone through the bind-phone form, and checks the number after the screen resumes. The second
 * sends every request to an AppServer object to register a visitor and bind third-party sign-ins,
 * and the static ThirdSignIn.userCancels flag decides whether a sign-in is cancelled.
 */
package com.ixdevex.uplive.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.VisitorRegister;
import com.ixdevex.uplive.server.AppServer;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.ThirdSignIn;
import unnamed.UserSession;

/**
 * The profile tab's binding entry lists the sign-in methods with the accounts bound to
 * them; an unbound phone leads to the bind-phone screen and, once bound, shows the number. A
 * guest who bound an account is a guest no more.
 */
@RunWith(RobolectricTestRunner.class)
public class BindAccountActivityTest {

    /** The row of the section whose title is the method's. */
    private static View row(ViewGroup section, String title) {
        // Children are scanned in order and the first whose type label matches wins. Every child
        // must hold a txtBindType view. If no title matches, the test fails with that title in the
        // message.
        for (int i = 0; i < section.getChildCount(); i++) {
            TextView type = section.getChildAt(i).findViewById(R.id.txtBindType);
            if (title.contentEquals(type.getText())) {
                return section.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static String account(View row) {
        return ((TextView) row.findViewById(R.id.txtBindAccount)).getText().toString();
    }

    /** The home's profile tab, then its binding entry: the screen it opens. */
    private static ActivityController<BindAccountActivity> openBindAccounts(MainActivity home) throws InterruptedException {
        // Queued main-thread work is run before and after the tab tap, so the profile tab is shown
        // before its binding entry is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(home.findViewById(R.id.shark_user_icon));
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(600);
        Taps.tap(home.findViewById(R.id.layoutBindMobile));
        // The started intent must name the bind screen, which is then built from it by hand.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(BindAccountActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<BindAccountActivity> screen = Robolectric.buildActivity(BindAccountActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static void logIn() {
        // Fresco is set up with buffer-backed memory chunks before the shared login, because the
        // home screen is built after it.
        Fresco.initialize(RuntimeEnvironment.getApplication(), ImagePipelineConfig.newBuilder(RuntimeEnvironment.getApplication())
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
        SettingsActivityTest.logIn();
    }

    @Test
    public void theProfileTabsBindingEntryShowsTheBoundAccounts() throws Exception {
        logIn();
        ProfileModel profile = new ProfileModel();
        profile.setUid(1001L);
        profile.setUserToken("token-1001");
        profile.setPassword("pw");
        // The e-mail is bound (bind type 1), the phone is not.
        profile.setSources("{\"1\":\"fan@example.com\"}");
        UserSession.saveProfile(profile);
        // Guest mode is switched on here so the test can see the bind switch it off.
        UserSession.setGuestMode(true);
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies();
            // Replies are chosen by request path through this dispatcher.
            api.server.setDispatcher(replies);
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            ActivityController<BindAccountActivity> screen = openBindAccounts(home.get());
            BindAccountActivity bind = screen.get();

            ViewGroup common = bind.findViewById(R.id.layoutBindCommon);
            View phone = row(common, bind.getString(R.string.bind_type_mobile));
            // An unbound method has an empty account text and shows its bind label, while the
            // e-mail row shows the address from the sources JSON. The other section holds four
            // rows.
            assertEquals("", account(phone));
            assertEquals(View.VISIBLE, phone.findViewById(R.id.txtBind).getVisibility());
            assertEquals("fan@example.com", account(row(common, bind.getString(R.string.bind_type_email))));
            assertEquals(4, ((ViewGroup) bind.findViewById(R.id.layoutBindOther)).getChildCount());

            Taps.tap(phone);
            Intent bindPhone = shadowOf(bind).getNextStartedActivity();
            assertEquals(BindMobileActivity.class.getName(), bindPhone.getComponent().getClassName());
            // The number is bound there with the code it got (BindMobileActivityTest).
            ActivityController<BindMobileActivity> form = Robolectric.buildActivity(BindMobileActivity.class, bindPhone).setup();
            ((TextView) form.get().findViewById(R.id.editMobile)).setText("13800001111");
            ((TextView) form.get().findViewById(R.id.editVerifyCode)).setText("4321");
            ((TextView) form.get().findViewById(R.id.textPassword)).setText("pass1234");
            // The path comes from the configured URL, so it matches whatever host APIConfigs
            // gives. The reply returns the profile with the number in the 0086-prefixed form:
            // 13800001111 typed becomes 008613800001111, as the SMS request in
            // BindMobileActivityTest shows.
            replies.on(URI.create(APIConfigs.getThirdCheckRegisterUrl()).getPath(), ThirdCheckRegister.Response.newBuilder()
                    .setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder()
                            .setUid(1001).setUserToken("token-1001").setPassword("pw").setMobilePhone("008613800001111"))
                    .build());
            Thread.sleep(600);
            Taps.tap(form.get().findViewById(R.id.btnConfirm));
            // The form finishes once the bind reply is handled. It is then taken through pause,
            // stop and destroy before the bind screen is resumed.
            assertTrue(ApiServer.idleUntil(form.get()::isFinishing));
            form.pause().stop().destroy();

            // Back on the page, the number shows; the bind told the app (BindSuccessEvent): the
            // user is a guest no more.
            screen.pause().resume();
            assertEquals("008613800001111", account(row(common, bind.getString(R.string.bind_type_mobile))));
            assertFalse(UserSession.isGuestMode());
            assertFalse(bind.isFinishing());
            screen.destroy();
            home.destroy();
        }
    }

    /**
     * A visitor of the server (AppServer) binds sign-in services: a tap on an unbound service's
     * row signs in there (its SDK's stand-in answers) and the server binds the account, which the
     * row then shows; the visitor is a guest no more. A user who cancels at the service leaves the
     * row unbound, and nothing is sent.
     */
    @Test
    public void anUnboundServicesRowSignsInThereAndBindsTheAccount() throws Exception {
        logIn();
        AppServer server = new AppServer();
        List<String> binds = new CopyOnWriteArrayList<>();
        try (ApiServer api = new ApiServer()) {
            // Each request is answered by AppServer from its path, userToken header and body.
            // Requests on the third-check-register path are also recorded in binds so the test can
            // count them.
            api.server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    if (request.getPath().equals(URI.create(APIConfigs.getThirdCheckRegisterUrl()).getPath())) {
                        binds.add(request.getPath());
                    }
                    byte[] reply = server.answer(request.getPath(), request.getHeader("userToken"), request.getBody().readByteArray());
                    return new MockResponse().setBody(new Buffer().write(reply));
                }
            });
            // The visitor is registered by calling AppServer directly rather than over HTTP. The
            // answer is a Result whose data packs a VisitorRegister response, and the visitor's
            // uid, token and password go into the session.
            ProfileInfoOuterClass.ProfileInfo visitor = ResultResponse.Result.parseFrom(server.answer(URI.create(APIConfigs.getVisitorRegisterUrl()).getPath(),
                    null, new byte[0])).getData().unpack(VisitorRegister.Response.class).getProfile();
            UserSession.setUserId(visitor.getUid());
            UserSession.setUserToken(visitor.getUserToken());
            UserSession.setUserPassword(visitor.getPassword());
            UserSession.setGuestMode(true);
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            ActivityController<BindAccountActivity> screen = openBindAccounts(home.get());
            ViewGroup other = screen.get().findViewById(R.id.layoutBindOther);

            // While userCancels is set the sign-in is cancelled, so the Facebook row stays empty
            // and no bind request is recorded.
            ThirdSignIn.userCancels = true;
            Screens.tap(screen.get(), "Facebook");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("", account(row(other, "Facebook")));
            assertTrue(binds.isEmpty());
            ThirdSignIn.userCancels = false;

            // Each service is bound in turn. The loop waits until its row shows an account, then
            // checks that the bind label is hidden.
            for (String service : new String[]{"Facebook", "Line"}) {
                Thread.sleep(600);
                Screens.tap(screen.get(), service);
                assertTrue(ApiServer.idleUntil(() -> !account(row(other, service)).isEmpty()));
                assertEquals(View.GONE, row(other, service).findViewById(R.id.txtBind).getVisibility());
            }
            // Exactly two bind requests arrive, one per bound service, and the cancelled attempt
            // added none.
            assertEquals(2, binds.size());
            assertEquals(screen.get().getString(R.string.bind_success), ShadowToast.getTextOfLatestToast());
            // Google was never tapped and stays unbound.
            assertEquals("", account(row(other, "Google")));
            assertFalse(UserSession.isGuestMode());
            screen.destroy();
            home.destroy();
        } finally {
            // The flag is static, so it is reset even when an assertion fails, and later tests
            // start with a sign-in that is not cancelled.
            ThirdSignIn.userCancels = false;
        }
    }
}
