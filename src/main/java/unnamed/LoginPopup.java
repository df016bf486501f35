package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.base.BaseActivity;

/**
 * The guest login panel of a page: a row per login option, run by the page's own login form
 * (LoginFragment2 on the page's activity, which binds the login to the guest and goes back to the
 * page), and once the login result comes back the panel tells its callback and lets an action the
 * guest tapped carry on (LoginChecker). In guest mode the page closes itself after a successful
 * login.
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
     * Puts the login options into the page's login panel under root.
     */
    public void attach(View root) {
        if (root == null) {
            return;
        }
        View panel = root.findViewById(R.id.layoutLoginTypeShow);
        ViewGroup container = panel instanceof ViewGroup ? (ViewGroup) panel : (root instanceof ViewGroup ? (ViewGroup) root : null);
        if (container == null || !(activity instanceof BaseActivity)) {
            return;
        }
        final LoginFragment2 form = new LoginFragment2((BaseActivity) activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (final LoginOption option : LoginDataController.getOptions(activity)) {
            View row = LoginDataController.optionRow(inflater, container, option);
            row.setOnClickListener(v -> form.sendMessage(form.obtainMessage(200019, option)));
            container.addView(row);
        }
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
