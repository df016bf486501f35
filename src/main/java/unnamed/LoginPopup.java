package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.aig.domino.R;
import com.ixdevex.uplive.init.login.ui.LoginActivity;

/**
 * The guest login panel of a page: its button leads to the login screen, and once the login
 * result comes back the panel tells its callback and lets an action the guest tapped carry on
 * (LoginChecker). In guest mode the page closes itself after a successful login.
 */
public class LoginPopup {

    public static final int MSG_LOGIN_MESSAGE = 200018;
    public static final int MSG_LOGIN_RESULT = 200020;

    private final Activity activity;
    private final boolean dialogStyle;
    private final LoginChecker.Callback callback;
    private boolean guestMode;

    public LoginPopup(Activity activity, boolean dialogStyle, LoginChecker.Callback callback) {
        this.activity = activity;
        this.dialogStyle = dialogStyle;
        this.callback = callback;
    }

    public LoginPopup setGuestMode(boolean guestMode) {
        this.guestMode = guestMode;
        return this;
    }

    /**
     * Puts the login button into the page's login panel under root.
     */
    public void attach(View root) {
        if (root == null) {
            return;
        }
        View panel = root.findViewById(R.id.layoutLoginTypeShow);
        ViewGroup container = panel instanceof ViewGroup ? (ViewGroup) panel : (root instanceof ViewGroup ? (ViewGroup) root : null);
        if (container == null) {
            return;
        }
        Button login = new Button(activity);
        login.setText(R.string.login);
        login.setOnClickListener(v -> ActivityLauncher.start(activity, LoginActivity.class));
        container.addView(login);
    }

    /**
     * A login message or result reached the page: on a result, the callback hears of it and a
     * waiting action carries on when the user is now logged in.
     */
    public void handleMessage(int what, Object event) {
        if (what != MSG_LOGIN_RESULT) {
            return;
        }
        if (callback != null) {
            callback.onComplete();
        }
        LoginChecker.checkLogin();
        if (guestMode && LoginChecker.isLoggedIn() && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
