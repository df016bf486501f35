package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

/**
 * The home screen's update check for builds outside the app market: a newer version the server
 * named (UserSession.getUpGradeUrl) is offered in the update dialog, which opens its download
 * page. The offer is made again when the user comes back without having updated.
 */
public class AppUpdateChecker {

    private final Activity activity;
    private UpdateDialog dialog;

    public AppUpdateChecker(Activity activity) {
        this.activity = activity;
    }

    public void checkForNewVersion() {
        String url = UserSession.getUpGradeUrl();
        if (TextUtils.isEmpty(url) || activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new UpdateDialog(activity, url, "", false);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Back on the home screen after leaving for the download page: the offer stands while the
     * server still names a newer version.
     */
    public void resumeInstall() {
        if (dialog != null) {
            checkForNewVersion();
        }
    }

    /**
     * The update flow starts no screen for a result; other results are not its concern.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
