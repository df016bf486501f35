/*
 * Shows an alert asking the user to allow storage writes and reports which button was pressed to a
 * Callback. show builds and displays the dialog and keeps it in a field so isShowing and dismiss
 * can act on it later. onConfirm falls through to onGranted and onCancel to onDenied, so a screen
 * overrides either one of each pair.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;

/**
 * Asks, before the system does, to let the live room keep gift animations on the device. The
 * answer goes to the callback; a screen implements the names it uses, and each default hands on to
 * the other name.
 */
public class StoragePermissionDialog {

    public enum Result {
        CONFIRM,
        CANCEL
    }

    public interface Callback {
        default void onConfirm(Result result) {
            onGranted(result);
        }

        default void onGranted(Result result) {
        }

        default void onCancel(Result result) {
            onDenied(result);
        }

        default void onDenied(Result result) {
        }
    }

    public final BaseDialogView host;
    private AlertDialog dialog;

    public StoragePermissionDialog(BaseDialogView host) {
        this.host = host;
    }

    public void show(final Callback callback) {
        // Nothing is shown when the host has no context or its activity is finishing, and the
        // callback is then never called.
        if (host.getContext() == null || host.getContext().isFinishing()) {
            return;
        }
        // Each call stores the newest dialog, which isShowing and dismiss then refer to.
        dialog = new AlertDialog.Builder(host.getContext())
                .setTitle(R.string.permission)
                .setMessage(R.string.permission_write_storage)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // With a null callback the button still closes the dialog but reports
                        // nothing.
                        if (callback != null) {
                            callback.onConfirm(Result.CONFIRM);
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (callback != null) {
                            callback.onCancel(Result.CANCEL);
                        }
                    }
                })
                .create();
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        // Checking isShowing makes dismiss before show, or a repeated dismiss, do nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
