package unnamed;

import android.content.DialogInterface;

import com.aig.domino.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Dialogs of the live room.
 */
public class LiveDialogUtils {

    private static final String SPEAK_RULE_KEY = "live_speak_rule_shown";

    /**
     * Before the user's first text in a live room, shows the community convention; the send goes
     * on (callback.onConfirm) once the user accepts it. True when the dialog was shown, so the
     * caller waits for the callback instead of sending now.
     */
    public static boolean showSpeakRuleDialogIfNeeded(BaseDialogView manager, final LoginChecker.Callback callback) {
        if (manager == null || manager.getContext() == null || manager.getContext().isFinishing()) {
            return false;
        }
        final String key = SPEAK_RULE_KEY + UserSession.getUserIdString();
        if (UserSession.sharedPrefs(UserSession.spName).getBoolean(key, false)) {
            return false;
        }
        manager.showAlert(manager.getString(R.string.hint), manager.getString(R.string.comm_convention_new),
                manager.getString(R.string.ok), manager.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        UserSession.sharedPrefs(UserSession.spName).edit().putBoolean(key, true).apply();
                        if (callback != null) {
                            callback.onConfirm();
                        }
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        dialog.dismiss();
                    }
                });
        return true;
    }
}
