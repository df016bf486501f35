package com.ixdevex.uplive.init.login.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.aig.domino.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityStack;
import unnamed.UserSession;

/**
 * What the login tests share: the login screen as the start opens it without a session, its
 * option rows, taps at a user's pace, and the screens the login flow opens next.
 */
final class LoginScreens {

    private LoginScreens() {
    }

    /** No session; Fresco as ImageLoader.init sets it up, on Java heap buffers (a login caches the avatar). */
    static void reset() {
        Application app = RuntimeEnvironment.getApplication();
        Fresco.initialize(app, ImagePipelineConfig.newBuilder(app)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
        ActivityStack.appContext = app;
        ActivityStack.activities.clear();
        UserSession.clearSession();
        UserSession.setUserId(0);
        UserSession.setGuestMode(false);
    }

    static LoginActivity openLogin() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The login screen's row with the title. */
    static View row(Activity login, int title) {
        ViewGroup rows = login.findViewById(R.id.layoutMoreOptions);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = rows.getChildAt(i).findViewById(R.id.txtLoginType);
            if (login.getString(title).contentEquals(text.getText())) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + login.getString(title));
    }

    /** A tap, half a second after the last one (the screens ignore faster taps). */
    static void tap(View view) throws InterruptedException {
        Thread.sleep(600);
        Taps.tap(view);
    }

    static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** The screen the app started next, once it did (after a server reply); it must be of the type. */
    static Intent nextIntent(Class<? extends Activity> type) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ApiServer.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /** As nextIntent, the screen opened. */
    static <T extends Activity> T next(Class<T> type) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, nextIntent(type)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
