package com.ixdevex.uplive.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.facebook.FacebookSdk;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.profile.ui.PhotoAlbumListActivityTest;
import com.ixdevex.uplive.server.AppServer;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppInitializer;
import unnamed.UserSession;

/**
 * The host part of the README's start command: starts the program under Robolectric the way
 * Android does, with the app's server played by its stand-in (AppServer) on a free port of this
 * machine. Robolectric creates the manifest's Application; the process start follows
 * (startProcess: the manifest's content providers, which Android creates and Robolectric doesn't,
 * on a device without Google Play services); then the launcher
 * activity that the manifest's MAIN/LAUNCHER intent names starts, and after it each activity that
 * the current one starts, as a user would see them, while the user taps and types. Each screen is
 * drawn to target/screens/NN-Name.png and the chain is printed, the first start first.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartProgram {

    private static final int WIDTH = 360;
    private static final int HEIGHT = 640;

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppServer server = new AppServer();
    private final List<String> chain = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private String prefix;
    private final String uploadHost = APIConfigs.uploadHost;

    @After
    public void restoreUploadHost() {
        APIConfigs.uploadHost = uploadHost;
    }

    /** A first start: the user agrees to the privacy terms and goes on from the login screen as a visitor. */
    @Test
    public void firstStart() throws Exception {
        // The session's fields are static and outlive one run.
        UserSession.clearSession();
        try (ApiServer api = serve()) {
            launch("");
            tap(R.id.button2);
            next(MAIN);
            end();
        }
    }

    /**
     * Later starts: the user registers a phone number with a password and completes the new
     * account's profile (nickname, a photo from the album as avatar); after logging out, logs in
     * with the number and password; the start after that finds the saved session.
     */
    @Test
    public void laterStarts() throws Exception {
        UserSession.clearSession();
        UserSession.setAgreePrivilege(true);
        gallery();
        try (ApiServer api = serve()) {
            launch("phone-");
            tap(loginRow(R.string.bind_type_mobile));
            next("RegisterMobileActivity");
            type(R.id.editMobile, "11987654321");
            tap(R.id.txtSendVCode);
            // The code the stand-in sent to the number, as the user reads it on the phone.
            String code = waitFor(() -> server.smsCode("008611987654321"));
            type(R.id.editVerifyCode, code);
            type(R.id.textPassword, "pass1234");
            tap(R.id.btnConfirm);
            // The new account completes its profile: a nickname and a photo from the album.
            next("RegisterUpdateInfoActivity");
            type(R.id.editNick, "Luna Park");
            tap(R.id.ivPhoto);
            // The album needs the storage permission: the system asks, the user allows, the album opens.
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_photo));
            next("PhotoAlbumListActivity");
            tap(firstRow());
            next("PhotoAlbumGridActivity");
            tap(firstRow());
            // The album closes; the photo is uploaded and set as the avatar.
            waitFor(() -> UserSession.getAvatarUrl() == null || UserSession.getAvatarUrl().isEmpty() ? null : true);
            tap(R.id.txtNext);
            next(MAIN);
            end();

            AppInitializer.getInstance().logout(app);
            launch("login-");
            tap(loginRow(R.string.bind_type_mobile));
            next("RegisterMobileEditPasswordActivity");
            type(R.id.textPassword, "pass1234");
            tap(R.id.btnConfirm);
            next(MAIN);
            end();

            launch("session-");
            end();
        }
    }

    private static final String MAIN = "MainActivity";

    /** The device's gallery: one photo, in the camera's folder. */
    private void gallery() throws Exception {
        File photo = new File(app.getFilesDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        PhotoAlbumListActivityTest.Media.rows = new Object[][]{{photo.getPath(), "Camera", 120, 90}};
        Robolectric.buildContentProvider(PhotoAlbumListActivityTest.Media.class).create("media");
    }

    /** ApiServer serves the stand-in (uploads too): each request goes to AppServer, which answers it. */
    private ApiServer serve() throws Exception {
        ApiServer api = new ApiServer();
        APIConfigs.uploadHost = APIConfigs.apiHost;
        APIConfigs.changeDomain(APIConfigs.apiHost);
        api.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                byte[] reply = server.answer(request.getPath(), request.getHeader("userToken"), request.getBody().readByteArray());
                return new MockResponse().setBody(new Buffer().write(reply));
            }
        });
        return api;
    }

    /** Starts the program from the launcher; the next screen it opens by itself opens too. */
    private void launch(String name) throws Exception {
        prefix = name;
        startProcess(app);
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.dialogCheck) != null) {
            draw(dialog.getWindow().getDecorView(), prefix + "01-privacy");
            Taps.tap(dialog.findViewById(R.id.dialogCheck));
            Taps.tap(dialog.findViewById(R.id.txtOk));
        }
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent != null) {
            open(intent);
        }
    }

    /** Opens the screen the current one started, once it has started one (after its server reply). */
    private void next(String expected) throws Exception {
        waitFor(() -> {
            allowPermissions();
            return shadowOf(app).peekNextStartedActivity();
        });
        open(shadowOf(app).getNextStartedActivity());
        if (!chain.get(chain.size() - 1).equals(expected)) {
            throw new AssertionError("expected " + expected + ", the program opened " + chain);
        }
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        chain.add(type.getSimpleName());
        draw(current().getWindow().getDecorView(), String.format("%s%02d-%s", prefix, chain.size(), type.getSimpleName()));
        allowPermissions();
    }

    /**
     * The system's permission requests that the screen in front has just made: the system asks and
     * the user allows; the screen hears the grant as Android hands it back.
     */
    private void allowPermissions() {
        Intent request = shadowOf(app).peekNextStartedActivity();
        while (request != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(request.getAction())) {
            shadowOf(app).getNextStartedActivity();
            String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            shadowOf(app).grantPermissions(names);
            int[] granted = new int[names.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            shadowOf(current()).receiveResult(request, Activity.RESULT_OK, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", granted));
            shadowOf(Looper.getMainLooper()).idle();
            request = shadowOf(app).peekNextStartedActivity();
        }
    }

    private void end() {
        System.out.println("screens: " + String.join(" -> ", chain));
        for (ActivityController<? extends Activity> controller : started) {
            controller.destroy();
        }
        started.clear();
        chain.clear();
    }

    /** The screen in front: the last one started that is not closing. */
    private Activity current() {
        for (int i = started.size() - 1; i > 0; i--) {
            if (!started.get(i).get().isFinishing()) {
                return started.get(i).get();
            }
        }
        return started.get(0).get();
    }

    /** The first row of the screen's list, once it has one (the list loads in the background). */
    private View firstRow() throws Exception {
        RecyclerView list = current().findViewById(R.id.recyclerCommon);
        return waitFor(() -> {
            View root = current().getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, WIDTH, HEIGHT);
            return list.getChildCount() > 0 ? list.getChildAt(0) : null;
        });
    }

    private void tap(int id) throws InterruptedException {
        tap(current().findViewById(id));
    }

    private void tap(View view) throws InterruptedException {
        // At a user's pace: the screens ignore a tap that comes within half a second of the last.
        Thread.sleep(600);
        Taps.tap(view);
        allowPermissions();
    }

    private void type(int id, String text) {
        ((EditText) current().findViewById(id)).setText(text);
    }

    /** The login screen's row with the given title. */
    private View loginRow(int title) {
        ViewGroup rows = current().findViewById(R.id.layoutMoreOptions);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = rows.getChildAt(i).findViewById(R.id.txtLoginType);
            if (app.getString(title).contentEquals(text.getText())) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no login row " + app.getString(title));
    }

    private interface Value<T> {
        T get() throws Exception;
    }

    /** Runs the main looper (server replies are posted to it) until value is there, for ten seconds at most. */
    private static <T> T waitFor(Value<T> value) throws Exception {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null) {
                return result;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the program did not go on");
    }

    /**
     * The process start as Android does it on a device without Google Play services: a bind to
     * its advertising-id service fails (Robolectric would accept it and never connect, which holds
     * the Facebook SDK's worker forever), the Facebook SDK's graph host is this machine, and the
     * manifest's content providers are created.
     */
    public static void startProcess(Application app) throws Exception {
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        FacebookSdk.setFacebookDomain("localhost");
        installProviders(app);
    }

    /** Creates each content provider that the manifest declares, as Android does at process start. */
    private static void installProviders(Application app) throws Exception {
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers == null) {
            return;
        }
        for (ProviderInfo info : providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class))
                    .create(info);
        }
    }

    public static void draw(View root, String name) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, WIDTH, HEIGHT);
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screen " + name + ": " + out.getPath());
    }
}
