package com.ixdevex.uplive.testing;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityStack;
import unnamed.AppDatabase;
import unnamed.ImManager;
import unnamed.UserSession;

/**
 * A signed-in user for the social screens' tests: the session through UserSession's own setters,
 * and the user's database opened afresh on this test's application (the previous test's session
 * would point at its own, gone, files). A previous test's IM connection is closed.
 */
public final class SignedInUser {

    private SignedInUser() {
    }

    public static void signIn(long uid) {
        Application app = RuntimeEnvironment.getApplication();
        UserSession.setUserId(uid);
        UserSession.setUserToken("token-" + uid);
        ImManager.getInstance().logout();
        AppDatabase.reset();
        AppDatabase.open(app);
    }

    /** Signed in as the login leaves the user: signed in with the server, so IM may connect. */
    public static void signInOnline(long uid) {
        signIn(uid);
        ActivityStack.httpLogin = true;
    }
}
