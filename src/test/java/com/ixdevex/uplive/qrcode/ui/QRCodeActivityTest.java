/*
 * Drives the scanner with Robolectric. setUp resets the static ActivityStack and UserSession and
 * saves a signed-in profile. createSurface fires the preview's surface callbacks, and showCode
 * reaches the opened camera and hands it a frame holding a QR code; createSurface must run first,
 * since showCode reads the camera from the scanner's handler. The tests follow the code from the
 * home's scanner button to the scan request, read a code after a pause and resume, and check that
 * a refused scan keeps the confirmation while cancel sends nothing.
 */
package com.ixdevex.uplive.qrcode.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.aig.domino.R;
import com.ixdevex.uplive.main.home.MainActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.TwoDimensionalCodeScan;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;
import com.ixdevex.uplive.testing.account.PathReplies;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ActivityStack;
import unnamed.UserSession;

/**
 * A QR code the camera shows the scanner is read and opens the PC log-in confirmation,
 * whose button lets that PC in with the code's text.
 */
@RunWith(RobolectricTestRunner.class)
public class QRCodeActivityTest {

    @Before
    public void setUp() {
        // The static state is reset so every test starts with no stacked activities and one saved
        // profile, uid 42.
        ActivityStack.appContext = RuntimeEnvironment.getApplication();
        ActivityStack.activities.clear();
        UserSession.clearSession();
        ProfileModel profile = new ProfileModel();
        profile.setUid(42L);
        profile.setUserToken("token-42");
        profile.setPassword("pass-42");
        UserSession.saveProfile(profile);
    }

    /**
     * Opens the confirmation straight from an intent carrying the randomCode extra, without going
     * through the scanner.
     */
    private static PCLogInActivity confirmScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PCLogInActivity.class)
                .putExtra("randomCode", "pc-login-code-1");
        return Robolectric.buildActivity(PCLogInActivity.class, intent).setup().get();
    }

    /** The system creates the preview's surface; the camera opens on it. */
    private static void createSurface(QRCodeActivity scanner) {
        SurfaceView preview = scanner.findViewById(R.id.preview_view);
        // Robolectric's fake holder does not call its callbacks itself, so each registered
        // callback is told the surface exists.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The camera's next preview frame shows the QR code of text. */
    private static void showCode(QRCodeActivity scanner, String text) throws Exception {
        // Follows the private fields handler, cameraManager and camera by reflection; a renamed
        // field makes getDeclaredField throw.
        Camera camera = (Camera) field(field(field(scanner, "handler"), "cameraManager"), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The code is square, with the preview's height as its side, so it fits a preview wider
        // than tall; a 640 by 480 preview gives a 480 by 480 code and a frame of 640 * 480 * 3 / 2
        // = 460800 bytes.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.height, size.height);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // The first width * height bytes are luma and the rest chroma; 128 fills the chroma with
        // no colour.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Dark modules get luma 0 and light ones 255, and columns to the right of the code
                // stay light.
                frame[y * size.width + x] = x < code.getWidth() && code.get(x, y) ? 0 : (byte) 255;
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the runtime class, not its superclasses.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void scannedCodeLetsThePcIn() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = PathReplies.on(api);
            // The home's profile tab (the battle home's avatar) has the scanner button; the camera
            // may be used.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            // Camera permission is granted before the home is built, so the scanner can open the
            // camera.
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
            Taps.tap(home.get().findViewById(R.id.shark_user_icon));
            shadowOf(Looper.getMainLooper()).idle();
            // The pause puts the scanner tap more than 500 ms after the avatar tap, the click gap
            // the other tests note for BaseViewHolder.
            Thread.sleep(600);
            Taps.tap(home.get().findViewById(R.id.btnQRCode));
            // Robolectric only records the started intent, so the test builds the scanner from it.
            Intent open = shadowOf(home.get()).getNextStartedActivity();
            assertEquals(QRCodeActivity.class.getName(), open.getComponent().getClassName());
            QRCodeActivity scanner = Robolectric.buildActivity(QRCodeActivity.class, open).setup().get();
            // The system creates the preview's surface; the camera opens on it and its next frame
            // shows the code the PC displays.
            createSurface(scanner);
            showCode(scanner, "pc-login-code-1");
            // The scanner finishes once it has read a code and started the confirmation.
            assertTrue(ApiServer.idleUntil(scanner::isFinishing));
            Intent next = shadowOf(scanner).getNextStartedActivity();
            assertEquals(PCLogInActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("pc-login-code-1", next.getStringExtra("randomCode"));

            PCLogInActivity confirm = Robolectric.buildActivity(PCLogInActivity.class, next).setup().get();
            // The reply is queued before the tap, because the tap sends the scan request.
            replies.reply("/two/dimensional/code/scan", ResultResponse.Code.SC_SUCCESS, null);
            Taps.tap(confirm.findViewById(R.id.btnLogin));
            RecordedRequest request = replies.take("/two/dimensional/code/scan");
            assertTrue(request.getPath().endsWith("/two/dimensional/code/scan"));
            // The request body carries the code's text, the same value that came through the
            // intent.
            assertEquals("pc-login-code-1",
                    TwoDimensionalCodeScan.Request.parseFrom(request.getBody().readByteArray()).getRandomCode());
            assertTrue(ApiServer.idleUntil(confirm::isFinishing));
            home.destroy();
        }
    }

    @Test
    public void scannerReadsACodeAgainAfterThePause() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<QRCodeActivity> controller = Robolectric.buildActivity(QRCodeActivity.class).setup();
        QRCodeActivity scanner = controller.get();
        createSurface(scanner);
        // The user leaves the scanner for a moment and comes back to it; the camera opens again
        // on the surface that stayed.
        controller.pause().resume();
        // No new surfaceCreated follows the resume, so the camera has to reopen on the surface
        // created before the pause.
        shadowOf(Looper.getMainLooper()).idle();
        showCode(scanner, "pc-login-code-1");
        assertTrue(ApiServer.idleUntil(scanner::isFinishing));
        Intent next = shadowOf(scanner).getNextStartedActivity();
        assertEquals(PCLogInActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("pc-login-code-1", next.getStringExtra("randomCode"));
    }

    @Test
    public void refusedCodeStaysAndCancelSendsNothing() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = PathReplies.on(api);
            PCLogInActivity confirm = confirmScreen();
            // A refusing result code is queued, and the screen is expected to show the generic
            // net_error toast and stay open.
            replies.reply("/two/dimensional/code/scan", ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST, null);
            Taps.tap(confirm.findViewById(R.id.btnLogin));
            assertTrue(replies.take("/two/dimensional/code/scan").getPath().endsWith("/two/dimensional/code/scan"));
            assertTrue(ApiServer.idleUntil(() -> confirm.getString(R.string.net_error).equals(ShadowToast.getTextOfLatestToast())));
            assertFalse(confirm.isFinishing());

            // A second, fresh confirmation checks cancel on its own.
            PCLogInActivity other = confirmScreen();
            Taps.tap(other.findViewById(R.id.cancelLogin));
            assertTrue(other.isFinishing());
            // The first screen's request was already taken, so a non-zero count here would come
            // from the cancel.
            assertEquals(0, replies.pending("/two/dimensional/code/scan"));
        }
    }
}
