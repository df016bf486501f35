/*
 * Robolectric test for binding a phone number from the settings screen's bind-phone row. The
 * settings screen is held in a field so that closeScreen() destroys it after the test. The test
 * first asks for a code for a number the server reports as already bound and expects a toast. It
 * then gets a code, types it with a password and confirms. Each request is parsed from its
 * protobuf body, and the session's profile must end up with the number the server returned.
 */
package com.ixdevex.uplive.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.aig.domino.R;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.SmsSendCode;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;
import com.ixdevex.uplive.testing.account.PathReplies;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.PasswordEncoder;
import unnamed.StringFormatUtils;
import unnamed.UserSession;

/**
 * From the settings' bind-phone row, the user gets a code for a number and binds the number
 * (with a password) to the account; a number another account has is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class BindMobileActivityTest {

    /**
     * Must be assigned by each test, because closeScreen() destroys it unconditionally.
     */
    private ActivityController<SettingsActivity> screen;

    @After
    public void closeScreen() {
        screen.destroy();
    }

    /**
     * Waits 600 ms of real time, taps the view, then runs queued main-thread work, so click
     * handlers and the UI updates they post have run before the caller checks.
     */
    private static void tap(View view) throws InterruptedException {
        Thread.sleep(600);
        Taps.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    @Test
    public void theSettingsRowBindsANumberWithItsCode() throws Exception {
        SettingsActivityTest.logIn();
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = PathReplies.on(api);
            screen = Robolectric.buildActivity(SettingsActivity.class).setup();
            tap(screen.get().findViewById(R.id.bindMobileRL));
            Intent next = shadowOf(screen.get()).getNextStartedActivity();
            assertEquals(BindMobileActivity.class.getName(), next.getComponent().getClassName());
            BindMobileActivity bind = Robolectric.buildActivity(BindMobileActivity.class, next).setup().get();

            type(bind, R.id.editMobile, "13800001111");
            // The first code request is answered with the already-bound code. The expected toast
            // is the already-registered string formatted with the app name.
            replies.reply("/sms/send/code", ResultResponse.Code.SC_ACCOUNT_MOBILE_PHONE_ALLREADY_BIND, null);
            tap(bind.findViewById(R.id.txtSendVCode));
            replies.take("/sms/send/code");
            String taken = StringFormatUtils.format(bind.getString(R.string.account_already_register), bind.getString(R.string.app_name));
            assertTrue(ApiServer.idleUntil(() -> taken.equals(ShadowToast.getTextOfLatestToast())));

            replies.reply("/sms/send/code", ResultResponse.Code.SC_SUCCESS, null);
            tap(bind.findViewById(R.id.txtSendVCode));
            // The number typed as 13800001111 is sent as 008613800001111, with module bindMobile.
            SmsSendCode.Request sms = SmsSendCode.Request.parseFrom(replies.take("/sms/send/code").getBody().readByteArray());
            assertEquals("008613800001111", sms.getMobilePhone());
            assertEquals("bindMobile", sms.getModule());

            type(bind, R.id.editVerifyCode, "4321");
            type(bind, R.id.textPassword, "pass1234");
            replies.reply("/third/check/register", ThirdCheckRegister.Response.newBuilder()
                    .setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder()
                            .setUid(1001).setUserToken("token-1001").setPassword("pw").setMobilePhone("008613800001111"))
                    .build());
            tap(bind.findViewById(R.id.btnConfirm));
            ThirdCheckRegister.Request sent = ThirdCheckRegister.Request.parseFrom(
                    replies.take("/third/check/register").getBody().readByteArray());
            // The confirm request marks a bind with bind 1, carries the typed code, and sends the
            // password as PasswordEncoder encodes it rather than as typed.
            assertEquals(1, sent.getBind());
            assertEquals("008613800001111", sent.getMobilePhone());
            assertEquals("4321", sent.getSmsCode());
            assertEquals(PasswordEncoder.encode("pass1234"), sent.getPassword());

            assertTrue(ApiServer.idleUntil(bind::isFinishing));
            assertEquals(bind.getString(R.string.bind_success), ShadowToast.getTextOfLatestToast());
            // The phone number in the profile the server returned is now the session profile's
            // phone number.
            assertEquals("008613800001111", UserSession.getProfile().getMobilePhone());
        }
    }
}
