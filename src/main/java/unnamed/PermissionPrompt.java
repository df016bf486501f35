/*
 * Shows an OK/Cancel alert with the permission text through the host screen and turns the pressed
 * button into a Result for the callback; dismiss closes the alert if it is still open.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;

/**
 * Asks the user, before the system does, to allow a permission; the answer goes to a callback.
 */
public class PermissionPrompt {

    /**
     * The user's answer.
     */
    public static class Result {
        private final boolean confirmed;

        public Result(boolean confirmed) {
            this.confirmed = confirmed;
        }

        public boolean isConfirmed() {
            return confirmed;
        }
    }

    public interface Callback {
        void onConfirm(@NonNullable Result result);

        void onCancel(@NonNullable Result result);
    }

    private final BaseDialogView manager;
    private AlertDialog dialog;

    public PermissionPrompt(BaseDialogView manager) {
        this.manager = manager;
    }

    public void show(final Callback callback) {
        // The title is empty; each button builds a fresh Result, true for OK through onConfirm and
        // false for Cancel through onCancel.
        dialog = manager.showAlert("", manager.getString(R.string.permission), manager.getString(R.string.ok), manager.getString(R.string.cancel),
                (d, which) -> callback.onConfirm(new Result(true)),
                (d, which) -> callback.onCancel(new Result(false)));
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the alert was not showing, so dismiss can be called twice or before
        // show.
        dialog = null;
    }
}
