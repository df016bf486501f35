package unnamed;

import android.text.TextUtils;

import com.aig.domino.R;

/**
 * Tells the user of a newer version of the app. The server's config leaves the download address
 * of a newer version in the session (UserSession.getUpGradeUrl); when there is one, the update
 * dialog offers it.
 */
public class UpdateChecker {

    private final BaseDialogView host;

    public UpdateChecker(BaseDialogView host) {
        this.host = host;
    }

    /**
     * Shows the update dialog when a newer version is known. With showResult, the user asked: the
     * loading dialog is closed and "no update" is said too.
     */
    public void checkUpdate(boolean showResult) {
        if (showResult) {
            host.dismissLoading();
        }
        String url = UserSession.getUpGradeUrl();
        if (!TextUtils.isEmpty(url)) {
            if (host.getContext() != null && !host.getContext().isFinishing()) {
                new UpdateDialog(host.getContext(), url, "", false).show();
            }
        } else if (showResult) {
            host.showToastShort(R.string.update_latest);
        }
    }

    public void check(boolean showResult) {
        checkUpdate(showResult);
    }
}
