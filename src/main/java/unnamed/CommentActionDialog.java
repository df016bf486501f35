package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Tells a user whose account is forbidden that whispers, barrages and loudspeaker messages can't
 * be sent.
 */
public final class CommentActionDialog {

    private CommentActionDialog() {
    }

    /**
     * Shows the notice and answers true when the account is forbidden; false lets the message go.
     */
    public static boolean showIfBanned(Context context) {
        if (!UserSession.isBlocked()) {
            return false;
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.live_forbiden)
                .setMessage(R.string.live_forbiden_message)
                .setPositiveButton(R.string.confirm, null)
                .create();
        dialog.show();
        VdsAgent.showDialog(dialog);
        return true;
    }
}
