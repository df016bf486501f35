/*
 * Holds a message set through a chained setter and shows it in an AlertDialog whose only button,
 * OK, just closes it.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;

/**
 * Tells the user what rewards were just received.
 */
public class RewardDialog {
    private final BaseDialogView host;
    private String message;

    public RewardDialog(BaseDialogView host) {
        this.host = host;
    }

    public RewardDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public void show() {
        // With no context, or with a finishing activity, nothing is shown.
        if (host.getContext() == null || host.getContext().isFinishing()) {
            return;
        }
        new AlertDialog.Builder(host.getContext())
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
