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

import com.aig.domino.R;
import com.ixdevex.uplive.common.APIConfigs;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.UserSession;

/**
 * The host part of the README's start command: starts the program under Robolectric the way
 * Android does. Robolectric creates the manifest's Application; the manifest's content providers
 * are created next (Android does that at process start, Robolectric doesn't); then the launcher
 * activity that the manifest's MAIN/LAUNCHER intent names starts, and after it each activity that
 * the current one starts, as a user would see them. On the first run the user agrees to the
 * privacy dialog; a later start finds the session an earlier login saved. Each screen is drawn to target/screens/NN-Name.png and the chain is printed.
 * The app's API host points at this machine (nothing listens there).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartProgram {

    private static final int WIDTH = 360;
    private static final int HEIGHT = 640;

    /** A first start: no saved session. */
    @Test
    public void start() throws Exception {
        // The session's fields are static and outlive one run.
        UserSession.setUserId(0L);
        UserSession.setUserToken("");
        UserSession.setUserPassword("");
        run("");
    }

    /** A later start: the session an earlier login saved. */
    @Test
    public void startWithSavedSession() throws Exception {
        UserSession.setAgreePrivilege(true);
        UserSession.setUserId(1001L);
        UserSession.setUserToken("token");
        UserSession.setUserPassword("secret");
        run("session-");
    }

    private void run(String prefix) throws Exception {
        APIConfigs.changeDomain("http://localhost:9");
        Application app = RuntimeEnvironment.getApplication();
        installProviders(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<String> chain = new ArrayList<>();
        List<ActivityController<? extends Activity>> started = new ArrayList<>();
        for (int step = 1; intent != null && step <= 5; step++) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            started.add(controller);
            Activity activity = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            chain.add(type.getSimpleName());
            String name = String.format("%s%02d-%s", prefix, step, type.getSimpleName());
            draw(activity.getWindow().getDecorView(), name);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && agree(dialog)) {
                draw(dialog.getWindow().getDecorView(), name + "-privacy");
                dialog.findViewById(R.id.dialogCheck).performClick();
                dialog.findViewById(R.id.txtOk).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            intent = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("screens: " + String.join(" -> ", chain));
        for (ActivityController<? extends Activity> controller : started) {
            controller.destroy();
        }
    }

    private static boolean agree(Dialog dialog) {
        return dialog.findViewById(R.id.dialogCheck) != null && dialog.findViewById(R.id.txtOk) != null;
    }

    /** Creates each content provider that the manifest declares, as Android does at process start. */
    public static void installProviders(Application app) throws Exception {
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

    private static void draw(View root, String name) throws Exception {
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
