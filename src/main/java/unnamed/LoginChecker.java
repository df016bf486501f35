package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixdevex.uplive.main.home.GuestLoginActivity;

/**
 * Guards the actions that need an account. A visitor browsing as a guest (or with no session)
 * who taps such an action gets the guest login page instead, and the check returns true so the
 * caller stops. The forms that take a callback keep it, and it runs once the user has logged in
 * (checkLogin, or check when the next screen opens), so the tapped action carries on.
 */
public class LoginChecker {

    /**
     * Runs after login in place of the action the guest tapped. An implementation overrides the
     * one step it needs; each default hands on to the next name.
     */
    public interface LoginCallback {
        default void onLoggedIn() {
            onSuccess();
        }

        default void onSuccess() {
            proceed();
        }

        default void proceed() {
            onContinue();
        }

        default void onContinue() {
        }
    }

    /**
     * Told when a check or a login popup is through.
     */
    public interface Callback {
        default void onComplete() {
            onChecked();
        }

        default void onChecked() {
            onConfirm();
        }

        default void onConfirm() {
        }
    }

    /**
     * The action waiting for the login, or null.
     */
    private static Runnable pendingAction;
    /**
     * True when a login page was asked for while no screen could show it.
     */
    private static boolean pendingLogin;

    /**
     * True while the user has no account session: a guest, or nobody logged in.
     */
    public static boolean isLoginRequired() {
        return UserSession.isGuestMode() || !UserSession.isLoggedIn();
    }

    public static boolean isLoggedIn() {
        return !isLoginRequired();
    }

    /**
     * Opens the guest login page.
     */
    public static void showLogin(Context context) {
        if (context == null) {
            context = ActivityStack.getTopActivity();
        }
        if (context == null) {
            pendingLogin = true;
            return;
        }
        pendingLogin = false;
        Intent intent = new Intent(context, GuestLoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Shows the login page when one is needed; true means the caller must stop.
     */
    public static boolean needLogin(Context context) {
        if (!isLoginRequired()) {
            return false;
        }
        showLogin(context);
        return true;
    }

    public static boolean needLogin(BaseDialogView host) {
        return needLogin(host == null ? null : host.getContext());
    }

    public static boolean needsLogin(Context context) {
        return needLogin(context);
    }

    public static boolean needsLogin(BaseDialogView host) {
        return needLogin(host);
    }

    public static boolean checkLogin(Context context) {
        return needLogin(context);
    }

    public static boolean checkLogin(BaseDialogView host) {
        return needLogin(host);
    }

    public static boolean isLoginRequired(Context context) {
        return needLogin(context);
    }

    public static boolean shouldIntercept(Context context) {
        return needLogin(context);
    }

    public static boolean shouldInterceptLogin(Context context) {
        return needLogin(context);
    }

    public static boolean showLoginIfNeeded(Context context) {
        return needLogin(context);
    }

    public static boolean checkGuestLogin(Context context) {
        return needLogin(context);
    }

    public static boolean isLoggedOut(Context context) {
        return needLogin(context);
    }

    public static boolean isLoginBlocked(BaseDialogView host) {
        return needLogin(host);
    }

    public static boolean checkLoginAndShow(BaseDialogView host) {
        return needLogin(host);
    }

    /**
     * As needLogin, and when it stops the caller, action runs once the user has logged in.
     */
    public static boolean interceptFor(BaseDialogView host, Runnable action) {
        if (!isLoginRequired()) {
            return false;
        }
        pendingAction = action;
        showLogin(host == null ? null : host.getContext());
        return true;
    }

    public static boolean checkLogin(BaseDialogView host, final LoginCallback callback) {
        return interceptFor(host, callback == null ? null : new Runnable() {
            @Override
            public void run() {
                callback.onLoggedIn();
            }
        });
    }

    public static boolean requireLogin(BaseDialogView host, LoginCallback callback) {
        return checkLogin(host, callback);
    }

    public static boolean interceptWith(BaseDialogView host, LoginCallback callback) {
        return checkLogin(host, callback);
    }

    public static boolean interceptIfNeeded(BaseDialogView host, LoginCallback callback) {
        return checkLogin(host, callback);
    }

    public static boolean check(BaseDialogView host, LoginCallback callback) {
        return checkLogin(host, callback);
    }

    public static boolean checkLoginWithCallback(BaseDialogView host, LoginCallback callback) {
        return checkLogin(host, callback);
    }

    public static boolean checkAndIntercept(BaseDialogView host, final Callback callback) {
        return interceptFor(host, callback == null ? null : new Runnable() {
            @Override
            public void run() {
                callback.onComplete();
            }
        });
    }

    public static boolean showTipIfNeeded(BaseDialogView host, Runnable action) {
        return interceptFor(host, action);
    }

    /**
     * The user may have logged in since the last check: if so, the waiting action runs now.
     */
    public static void checkLogin() {
        if (pendingAction != null && !isLoginRequired()) {
            Runnable action = pendingAction;
            pendingAction = null;
            try {
                action.run();
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }
    }

    /**
     * Called as each screen opens: an action left waiting for the login goes on.
     */
    public static void check(Activity activity) {
        checkLogin();
    }

    /**
     * Shows a login page that was asked for while no screen was open.
     */
    public static void checkPending() {
        if (pendingLogin && isLoginRequired()) {
            showLogin(ActivityStack.getTopActivity());
        }
    }
}
