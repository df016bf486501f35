/*
 * Robolectric tests of UpFirebaseMessagingService. onNewToken must post a ProfileSet request
 * carrying the token and the FCM push type, and then set commited1001 in the "push" preferences.
 * onMessageReceived with an aps alert payload must post a notification that shows the body and
 * whose tap opens the screen picked by the type t. The last test checks that the push switch and a
 * blocked session stop notifications. Each test first logs in and gives UserSession an empty
 * profile.
 */
package com.ixdevex.pppush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.ixdevex.uplive.chat.interact.InteractionListActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.settings.ui.SettingsActivityTest;
import com.ixdevex.uplive.testing.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ActivityStack;
import unnamed.PushManager;
import unnamed.PushMessageHandler;
import unnamed.UserSession;

/** FCM tokens are uploaded, FCM messages become notifications that open their screen. */
@RunWith(RobolectricTestRunner.class)
public class UpFirebaseMessagingServiceTest {

    private UpFirebaseMessagingService service;
    /**
     * Captured once in setUp; its count grows over a test, so later asserts compare totals, not
     * the effect of one message.
     */
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        SettingsActivityTest.logIn();
        UserSession.setProfileModel(new ProfileModel());
        // What UPApplication.onCreate hands the push services.
        PushManager.pushCallback = PushMessageHandler.getInstance();
        service = Robolectric.buildService(UpFirebaseMessagingService.class).get();
        Context app = RuntimeEnvironment.getApplication();
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * Puts type into both t and reqId, so 530 gives reqId "req-530", which the interaction test
     * finds in the tap intent. The message gets the current time as its send time. Idling the main
     * looper afterwards runs any work the handler posted there before the test asserts.
     */
    private void receive(int type) {
        String data = "{\"aps\":{\"alert\":{\"t\":" + type + ",\"body\":\"Mia liked your moment\",\"reqId\":\"req-" + type + "\"}}}";
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("data", data)
                .addData("google.sent_time", String.valueOf(System.currentTimeMillis()))
                .build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewTokenIsUploadedWithItsPushType() throws Exception {
        // The reply is queued before onNewToken so the upload it triggers is answered;
        // try-with-resources closes the server after each run.
        try (ApiServer api = new ApiServer()) {
            api.reply(ProfileSet.Response.getDefaultInstance());
            service.onNewToken("fcm-token-1");

            RecordedRequest request = api.takeRequest();
            assertTrue(request.getPath(), request.getPath().endsWith("/profile/set"));
            ProfileSet.Request sent = ProfileSet.Request.parseFrom(request.getBody().readByteArray());
            assertEquals("fcm-token-1", sent.getPushToken());
            assertEquals(PP_PUSH_TYPE.FCM.getValue(), sent.getPushTypeValue());
            // The flag is written after the upload's reply is handled, so the test polls for it
            // instead of reading it at once.
            assertTrue(ApiServer.idleUntil(() -> UserSession.sharedPrefs("push").getBoolean("commited1001", false)));
        }
    }

    @Test
    public void anInteractionPushBecomesANotificationThatOpensInteractions() {
        receive(530);

        assertEquals(1, notifications.size());
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("Mia liked your moment", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The saved intent of the content PendingIntent holds the target component and the reqId
        // extra.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(InteractionListActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("req-530", tap.getStringExtra("reqId"));
    }

    @Test
    public void aDialogPushWithoutItsDialogIsShownInTheBackground() {
        // Makes a launcher the top running task, so the app counts as not in the foreground when
        // the type-502 push arrives; the notification must still appear.
        ActivityManager.RunningTaskInfo home = new ActivityManager.RunningTaskInfo();
        home.topActivity = new ComponentName("com.android.launcher", "com.android.launcher.Home");
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(home));

        receive(502);

        assertEquals(1, notifications.size());
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("Mia liked your moment", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void hostPushesFollowThePushSwitchAndABlockedSessionGetsNone() {
        // A setting of push 0 must drop the host push of type 500, leaving the count at 0.
        ProfileModel profile = new ProfileModel();
        profile.setSetting("{\"push\":0,\"notSetDND\":1}");
        UserSession.setProfileModel(profile);
        receive(500);
        assertEquals(0, notifications.size());

        // With loginForbidden set, even the interaction push of type 530 gives no notification.
        ActivityStack.loginForbidden = true;
        receive(530);
        assertEquals(0, notifications.size());

        // Once cleared, the same push shows; the total of 1 proves the two earlier pushes added
        // nothing.
        ActivityStack.loginForbidden = false;
        receive(530);
        assertEquals(1, notifications.size());
    }
}
