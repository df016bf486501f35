/*
 * Supplies screens built on BaseController with shared UI helpers: two reusable progress dialogs,
 * alert and list dialogs handed to a DialogHelper, toasts, resource lookups, and forwarding of
 * lifecycle and configuration events to an optional mainDC holder. Each progress dialog is created
 * on first use and kept in a field, so later calls reuse it and dismissLoading only hides it. Many
 * show methods return early when the host activity is finishing. The toast and loading paths log
 * exceptions instead of throwing them. onDestroy clears pending callbacks and messages and hides
 * loading dialogs before it forwards the event.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Abstract, so each screen subclasses it. It registers as a View.OnClickListener whose onClick
 * only reports the click to VdsAgent, so a subclass must override onClick to act on clicks.
 */
public abstract class BaseDialogView extends BaseController implements View.OnClickListener {
    /**
     * Optional holder that receives resume, pause, destroy, configuration and multi-window events.
     * Each forwarder skips it while it is null, so setting it is not required.
     */
    public BaseViewHolder mainDC;
    /**
     * Progress dialog used when showloading is called with delay true. It is created on the first
     * such call and reused afterwards.
     */
    private Dialog dialogInitloading;
    /**
     * Progress dialog shared by showloading with delay false and by showLoadingCancelable, so
     * settings applied through one path stay on it for the other.
     */
    private Dialog dialogloading;
    /**
     * Built once per instance during field initialisation. That runs after the superclass
     * constructor, so getContext() here reads the context the superclass constructor stored.
     */
    private DialogHelper dialogHelper = new DialogHelper(getContext());
    /**
     * Message view inside dialogloading. It is looked up only when showloading creates that
     * dialog, and it stays null if the layout has no view with that id. While it is null, message
     * updates are skipped.
     */
    private TextView dialogText;
    /**
     * Message view of dialogInitloading, looked up when that dialog is created. While it is null,
     * text updates are skipped.
     */
    private TextView dialogInitText;

    public BaseDialogView(@NonNull BaseActivity context) {
        super(context);
    }

    public BaseDialogView(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
    }

    /**
     * show loading
     *
     */
    public Dialog showloading() {
        // Shows the immediate loading dialog with an empty message and no dismiss listener.
        // Returns null when the activity is finishing or destroyed, or when showing fails.
        return showloading(null);
    }

    public Dialog showloading(CharSequence msg) {
        return showloading(msg, null);
    }

    public Dialog showloading(CharSequence msg, final DialogInterface.OnDismissListener onDismissListener) {
        // delay false selects dialogloading rather than dialogInitloading.
        return showloading(msg, onDismissListener, false);
    }


    /**
     * dismiss loading
     */
    public void dismissLoading() {

        // Dismisses whichever loading dialogs exist. This is a no-op when neither was ever
        // created. The instances are kept, so the next showloading call reuses
        // them. Exceptions are logged and swallowed.
        try {
            if (this.dialogloading == null && this.dialogInitloading == null) {
                return;
            }
            if (this.dialogloading != null) {
                this.dialogloading.dismiss();
            }
            if (this.dialogInitloading != null) {
                this.dialogInitloading.dismiss();
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public void setMainDC(BaseViewHolder mainDC) {
        this.mainDC = mainDC;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Only reports the click to VdsAgent; no other handling happens here.
        VdsAgent.onClick(this, v);
    }

    public Dialog showloading(CharSequence msg, DialogInterface.OnDismissListener onDismissListener, boolean delay) {
        // This check sits outside the try block, so a call from a background thread throws to the
        // caller instead of being logged and returning null.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must call from main thread");
        }
        try {
            // Showing a window for a finishing or destroyed activity can throw
            // WindowManager.BadTokenException. Returning null avoids that, so callers must handle
            // a null dialog.
            if (getContext().isFinishing()) {
                return null;
            }
            // Activity.isDestroyed exists only from API 17. On older versions the fragment's
            // FragmentManager is checked instead, and only when this view was built from a
            // fragment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (getContext().isDestroyed()) {
                    return null;
                }
            } else {
                if (fragment != null && fragment.getFragmentManager().isDestroyed()) {
                    return null;
                }
            }
            // delay true uses the dialog from createProgressInitDialog, and false uses the one
            // from createProgressDialog. The two are independent fields, so both can be showing at
            // once.
            if (delay) {
                if (this.dialogInitloading == null) {
                    this.dialogInitloading = dialogHelper.createProgressInitDialog();
                    this.dialogInitText = (TextView) this.dialogInitloading.findViewById(com.facebook.R.id.text);
                }
                if (this.dialogInitText != null) {
                    dialogInitText.setText(msg);
                }
                // The listener is replaced on every call, even when the dialog is already visible,
                // so passing null clears a listener set by an earlier call.
                this.dialogInitloading.setOnDismissListener(onDismissListener);
                // If the dialog is already visible, its message and listener have just been
                // updated, and the same instance is returned without calling show again.
                if (this.dialogInitloading.isShowing()) {
                    return this.dialogInitloading;
                }
                this.dialogInitloading.show();
                // VdsAgent.showDialog follows each dialog show() call in this class, so a new show
                // path should keep the pair together.
                VdsAgent.showDialog(this.dialogInitloading);
                return this.dialogInitloading;
            } else {
                if (this.dialogloading == null) {
                    this.dialogloading = dialogHelper.createProgressDialog();
                    this.dialogText = (TextView) this.dialogloading.findViewById(com.facebook.R.id.text);
                }
                if (this.dialogText != null) {
                    dialogText.setText(msg);
                }
                // Same listener replacement and reuse rules as the delayed branch above.
                this.dialogloading.setOnDismissListener(onDismissListener);
                if (this.dialogloading.isShowing()) {
                    return this.dialogloading;
                }
                this.dialogloading.show();
                VdsAgent.showDialog(this.dialogloading);
                return this.dialogloading;
            }
        } catch (Exception e) {
            // Any exception from creating or showing the dialog is logged, and the method falls
            // through to return null.
            Logger2.error(e);
        }
        return null;
    }

    /**
     * Reuses dialogloading but sets neither its message nor a listener, and returns nothing. If
     * the dialog is first created here, dialogText is not looked up.
     */
    public void showLoadingCancelable() {
        try {
            if (getContext().isFinishing()) {
                return;
            }
            if (this.dialogloading == null) {
                this.dialogloading = dialogHelper.createProgressDialog();
            }
            if (this.dialogloading.isShowing()) {
                return;
            }
            // setCancelable(false) stays on the shared instance. Later showloading calls with
            // delay false therefore also show a dialog that the back key does not cancel.
            this.dialogloading.setCancelable(false);
            this.dialogloading.show();
            VdsAgent.showDialog(this.dialogloading);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Checks isFinishing before delegating. Several alert overloads below delegate without that
     * check.
     */
    public void showAlert(int msg) {
        if (getContext().isFinishing()) {
            return;
        }
        dialogHelper.showMessageNonCancelable(msg);
    }

    /**
     * Delegates without a finishing check and returns whatever the helper returns.
     */
    public AlertDialog showAlert(String msg) {
        return dialogHelper.showMessageNonCancelableText(msg);
    }

    public void showAlertSingleBtn(int msg) {
        if (!getContext().isFinishing()) {
            dialogHelper.showMessageRes(msg);
        }
    }

    public AlertDialog showAlertSingleBtn(String msg) {
        return dialogHelper.showMessage(msg);
    }

    public void showAlertSingleBtn(int title, int msg) {
        dialogHelper.showTitledMessageRes(title, msg);
    }

    public void showAlertSingleBtn(int title, int msg, int buttonText) {
        if (!getContext().isFinishing()) {
            dialogHelper.showConfirmRes(title, msg, buttonText);
        }
    }

    public void showAlertSingleBtn(String title, String msg) {
        if (!getContext().isFinishing()) {
            dialogHelper.showTitledConfirm(title, msg);
        }
    }

    public void showAlertSingleBtn(int title, int msg, int buttonText, DialogInterface.OnClickListener onOk) {
        if (!getContext().isFinishing()) {
            dialogHelper.showConfirmResWithListener(title, msg, buttonText, onOk);
        }
    }

    public void showAlertNobtns(String title, String msg) {
        dialogHelper.showTitledMessage(title, msg);
    }

    public void showAlert(int title, int msg) {
        dialogHelper.showMessageWithDefaults(title, msg);
    }

    public AlertDialog showAlert(String title, String msg) {
        return dialogHelper.showCancelableConfirmDialog(title, msg, false);
    }

    public AlertDialog showAlert(String title, String msg, String btnTextOk, String btnTextCancel) {
        return dialogHelper.showConfirmDialog(title, msg, btnTextOk, btnTextCancel);
    }

    public void showAlert(int title, int msg, int buttonYes, int buttonNo) {
        dialogHelper.showConfirmDialogVoid(title, msg, buttonYes, buttonNo);
    }

    public AlertDialog showAlert(int title, int msg, int buttonOkText, int buttonNo, DialogInterface.OnClickListener onOk,
                                 DialogInterface.OnClickListener onCancel) {
        return dialogHelper.showConfirmResWithListeners(title, msg, buttonOkText, buttonNo, onOk, onCancel);
    }

    public AlertDialog showAlertNoCancel(int title, int msg, int buttonOkText, int buttonCancelText, DialogInterface.OnClickListener onOk,
                                         DialogInterface.OnClickListener onCancel) {
        return dialogHelper.showOptionalConfirmRes(title, msg, buttonOkText, buttonCancelText, onOk, onCancel);
    }

    public AlertDialog showAlertNoCancel(String title, String msg, String buttonOkText, String buttonCancelText, DialogInterface.OnClickListener onOk,
                                         DialogInterface.OnClickListener onCancel) {
        return dialogHelper.showOptionalConfirmDialog(title, msg, buttonOkText, buttonCancelText, onOk, onCancel);
    }


    public AlertDialog showAlert(String title, String msg, String btnTextOk, String btnTextCancel, DialogInterface.OnClickListener onOk,
                                 DialogInterface.OnClickListener onCancel) {
        return dialogHelper.showConfirmDialogWithListeners(title, msg, btnTextOk, btnTextCancel, onOk, onCancel);
    }

    public AlertDialog showAlert(String title, String msg, String btnTextOk, String btnTextCancel, DialogInterface.OnClickListener onOk,
                                 DialogInterface.OnClickListener onCancel, DialogInterface.OnDismissListener onDismissListener) {
        return dialogHelper.showConfirmDialogWithDismiss(title, msg, btnTextOk, btnTextCancel, onOk, onCancel, onDismissListener);
    }


    /**
     * Reads the context field directly. getContext returns the same field, so this behaves the
     * same as the other checks.
     */
    public void showListDialog(Integer[] list, DialogInterface.OnClickListener listener) {
        if (context.isFinishing()) {
            return;
        }
        dialogHelper.showIntArrayDialog(list, listener);
    }

    /**
     * No finishing check; the helper's return value is handed back as is.
     */
    public AlertDialog showListDialog(String[] list, DialogInterface.OnClickListener listener) {
        return dialogHelper.showItems(list, listener);
    }

    /**
     * Same as showToastShort(int): a short toast from a string resource.
     */
    public void showToastSys(int resId) {

        showToastShort(resId);
    }

    public void showToastSys(String msg) {
        try {
            // The null check only guards isFinishing. A null context still reaches
            // ToastUtil.makeText, and any exception thrown there is caught and logged.
            if (context != null && context.isFinishing()) {
                return;
            }
            final Toast toast = ToastUtil.makeText(getContext(), msg, Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * show toast
     *
     */
    public void showToast(int resId, int duration, View.OnClickListener onClickListener) {
        showToastSys(resId);
    }

    /**
     * show toast short
     *
     */
    public void showToastShort(int resId) {
        try {
            if (context != null && context.isFinishing()) {
                return;
            }
            final Toast toast = ToastUtil.makeText(getContext(), resId, Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public void showToastLong(int resId) {
        try {
            if (context != null && context.isFinishing()) {
                return;
            }
            final Toast toast = ToastUtil.makeText(getContext(), resId, Toast.LENGTH_LONG);
            toast.show();
            VdsAgent.showToast(toast);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public void showToastShort(CharSequence msg) {
        try {
            if (context != null && context.isFinishing()) {
                return;
            }
            final Toast toast = ToastUtil.makeText(getContext(), msg, Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public void showToastShort(CharSequence msg, boolean isDark) {
        try {
            if (context != null && context.isFinishing()) {
                return;
            }
            // isDark is passed through to ToastUtil.makeText, which decides how it changes the
            // toast.
            final Toast toast = ToastUtil.makeText(getContext(), msg, Toast.LENGTH_SHORT, isDark);
            toast.show();
            VdsAgent.showToast(toast);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * show toast short
     *
     */
    public void showToastSysCenter(String msg) {
        try {
            if (context != null && context.isFinishing()) {
                return;
            }
            final Toast toast = ToastUtil.makeText(getContext(), msg, Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public void showToastSysCenter(int id) {
        // The resource is resolved before the try block of the String overload, so an invalid id
        // throws Resources.NotFoundException to the caller.
        showToastSysCenter(getContext().getString(id));
    }

    public void showToastLong(CharSequence msg) {
        try {
            if (context != null && context.isFinishing()) {
                return;
            }
            final Toast toast = ToastUtil.makeText(getContext(), msg, Toast.LENGTH_LONG);
            toast.show();
            VdsAgent.showToast(toast);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public void onResume() {
        if (mainDC != null) {
            mainDC.onResume2();
        }
    }

    public void onPause() {
        if (mainDC != null) {
            mainDC.onPause2();
        }
    }

    public void onDestroy() {
        // Order matters: pending callbacks and messages are cleared first, then loading dialogs
        // are hidden, and only then is mainDC notified.
        removeCallbacksAndMessages(null);
        dismissLoading();
        if (mainDC != null) {
            mainDC.onDestroy2();
        }
    }

    public String getString(int resId) {
        // Ids of 0 or below return an empty string instead of reaching Resources. For example,
        // getString(0) gives "", while a positive id is looked up through the activity.
        if (resId > 0) {
            return getContext().getString(resId);
        }
        return "";
    }

    public int getColor(int resId) {
        return getContext().getResources().getColor(resId);
    }

    public int getDimenForPixSize(int resId) {
        return getContext().getResources().getDimensionPixelSize(resId);
    }

    public DialogHelper getDialogHelper() {
        return dialogHelper;
    }

    public BaseActivity getContext() {
        return context;
    }

    public boolean userStatusBar() {
        // Returns false for a null context or for any activity that is not a BaseUpActivity. Only
        // a BaseUpActivity answers, through isStatusBarNeeded.
        if (getContext() != null) {
            if (getContext() instanceof BaseUpActivity) {
                return ((BaseUpActivity) getContext()).isStatusBarNeeded();
            }
        }
        return false;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (mainDC != null) {
            mainDC.onConfigChanged(newConfig);
        }
    }

    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        if (mainDC != null) {
            mainDC.onVisibilityChanged(isInMultiWindowMode);
        }
    }

    /**
     * show net work error
     *
     */
    public void showNetErrorToast() {
        // Uses the net_error string resource. It goes through showToast and ends in a short toast.
        showToast(R.string.net_error, Toast.LENGTH_SHORT, null);
    }


}
