package com.ixdevex.uplive.testing;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import unnamed.AppDatabase;
import unnamed.UserSession;

/**
 * A signed-in user for the social screens' tests: the session through UserSession's own setters,
 * and the user's database opened afresh on this test's application (the previous test's session
 * would point at its own, gone, files).
 */
public final class SignedInUser {

    private SignedInUser() {
    }

    public static void signIn(long uid) {
        Application app = RuntimeEnvironment.getApplication();
        UserSession.setUserId(uid);
        UserSession.setUserToken("token-" + uid);
        AppDatabase.reset();
        AppDatabase.open(app);
    }
}
