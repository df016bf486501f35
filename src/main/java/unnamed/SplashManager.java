package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.main.home.MainActivity;

/**
 * Leaves the splash screen once it has been shown: a saved session goes on to MainActivity, no
 * session to LoginActivity. The splash intent's extras (push payloads) travel on to the next
 * screen.
 */
public class SplashManager {

    private final SplashActivity activity;

    public SplashManager(SplashActivity activity) {
        this.activity = activity;
        // Posted, so the splash layout is drawn before the next screen starts.
        new Handler(Looper.getMainLooper()).post(this::openNextScreen);
    }

    public SplashActivity getContext() {
        return activity;
    }

    private void openNextScreen() {
        if (activity.isFinishing()) {
            return;
        }
        Class<?> next = UserSession.isLoggedIn() ? MainActivity.class : LoginActivity.class;
        Intent intent = new Intent(activity, next);
        if (activity.getIntent().getExtras() != null) {
            intent.putExtras(activity.getIntent().getExtras());
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
