/*
 * Builds Android dialogs in two ways. The static factories make plain Dialogs on a transparent
 * style, size their windows and return them unshown. The instance methods use the stored context
 * to build AlertDialogs and show them at once. Most confirm-style methods pass through
 * showConfirmDialog into showConfirmDialogWithListeners, with resource ids turned into text by
 * getStringOrNull. After each show the dialog is reported to VdsAgent, and the confirm-style
 * dialogs are then recolored by tintButtons. Several show methods catch any exception and return
 * null instead of a dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class DialogHelper {

  /**
   * Source of every string, color, layout and AlertDialog the instance methods build; the static
   * factories use their Activity argument instead.
   */
  private Context context;

  public DialogHelper(Context context) {
    this.context = context;
  }

  /**
   * Width is 80% of the screen width and height wraps the content, so a 1080 px wide screen gives
   * 864 px. The caller must show the dialog; a touch outside it cancels it.
   */
  public static Dialog createWidthRatioDialog(View v, Activity activity) {
    Dialog dialog = new Dialog(activity, R.style.dialog_trans);
    dialog.setContentView(v);
    // Without a window the size is left to the style, and the dialog is still returned.
    if (dialog.getWindow() != null) {
      // The cast truncates, so a 1081 px screen gives 864.8, which becomes 864.
      dialog.getWindow().getAttributes().width = (int) (AppUtil.getScreenWidth(activity) * .8);
      dialog.getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
    }
    dialog.setCanceledOnTouchOutside(true);
    return dialog;
  }

  /**
   * Same 80% width and wrap-content height as createWidthRatioDialog, with the window also placed
   * by a Gravity value.
   */
  public static Dialog createGravityDialog(View v, Activity activity, int gravity) {
    Dialog dialog = new Dialog(activity, R.style.dialog_trans);
    dialog.setContentView(v);
    if (dialog.getWindow() != null) {
      dialog.getWindow().setGravity(gravity);
      dialog.getWindow().getAttributes().width = (int) (AppUtil.getScreenWidth(activity) * .8);
      dialog.getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
    }
    dialog.setCanceledOnTouchOutside(true);
    return dialog;
  }

  /**
   * Width and height go to the window as given, so they take pixel counts or LayoutParams
   * constants such as MATCH_PARENT.
   */
  public static Dialog createSizedDialog(View v, Activity activity, int width, int height) {
    Dialog dialog = new Dialog(activity, R.style.dialog_trans);
    dialog.setContentView(v);
    if (dialog.getWindow() != null) {
      dialog.getWindow().getAttributes().width = width;
      dialog.getWindow().getAttributes().height = height;
    }
    dialog.setCanceledOnTouchOutside(true);
    return dialog;
  }

  public static Dialog createSizedGravityDialog(View v, Activity activity, int width, int height, int gravity) {
    Dialog dialog = new Dialog(activity, R.style.dialog_trans);
    dialog.setContentView(v);
    if (dialog.getWindow() != null) {
      dialog.getWindow().setGravity(gravity);
      dialog.getWindow().getAttributes().width = width;
      dialog.getWindow().getAttributes().height = height;
    }
    dialog.setCanceledOnTouchOutside(true);
    return dialog;
  }

  /**
   * When flag is true the 80% is taken from the screen height instead, so a 1920 px tall screen
   * gives a width of 1536.
   */
  public static Dialog createFlaggedWidthDialog(View v, Activity activity, boolean flag) {
    Dialog dialog = new Dialog(activity, R.style.dialog_trans);
    dialog.setContentView(v);
    if (dialog.getWindow() != null) {
      dialog.getWindow().getAttributes().width = (int) ((flag ? AppUtil.getScreenHeight(activity) : AppUtil.getScreenWidth(activity)) * .8);
      dialog.getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
    }
    dialog.setCanceledOnTouchOutside(true);
    return dialog;
  }

  /**
   * Same as createSizedDialog but with the dialog_trans_all style.
   */
  public static Dialog createSizedTransAllDialog(View v, Activity activity, int width, int height) {
    Dialog dialog = new Dialog(activity, R.style.dialog_trans_all);
    dialog.setContentView(v);
    if (dialog.getWindow() != null) {
      dialog.getWindow().getAttributes().width = width;
      dialog.getWindow().getAttributes().height = height;
    }
    dialog.setCanceledOnTouchOutside(true);
    return dialog;
  }

  /**
   * Both button texts are null, so the dialog has no buttons and is closed only by cancelling it.
   */
  public AlertDialog showTitledMessage(String title, String msg) {
    return showConfirmDialog(title, msg, null, null);
  }


  /**
   * An id of 0 or less gives a null message; only an OK button appears.
   */
  public AlertDialog showMessageRes(int msgId) {
    return showCancelableConfirmDialog(null, getStringOrNull(msgId), true);
  }

  public AlertDialog showTitledMessageRes(int titleId, int msgId) {
    return showCancelableConfirmDialog(getStringOrNull(titleId), getStringOrNull(msgId), true);
  }

  /**
   * The empty left text adds no negative button. The positive button has no listener, so tapping
   * it only dismisses.
   */
  public AlertDialog showConfirmRes(int titleId, int msgId, int positiveBtnId) {
    return showConfirmDialog(getStringOrNull(titleId), getStringOrNull(msgId), "", getStringOrNull(positiveBtnId));
  }

  public AlertDialog showConfirmResWithListener(int titleId, int msgId, int positiveBtnId, DialogInterface.OnClickListener l) {
    return showConfirmDialogWithListeners(getStringOrNull(titleId), getStringOrNull(msgId), "", getStringOrNull(positiveBtnId), null, l);
  }

  public AlertDialog showMessage(String msg) {
    return showCancelableConfirmDialog(null, msg, true);
  }

  public AlertDialog showTitledConfirm(String title, String msg) {
    return showCancelableConfirmDialog(title, msg, true);
  }

  public AlertDialog showTitledConfirmIgnoringThird(String title, String msg, String third) {
    return showCancelableConfirmDialog(title, msg, true);
  }

  /**
   * Ids of 0 or less for title, message and positive text give null. A bad checkBoxText id throws,
   * and the method then returns null. An exception after show also returns null, even though the
   * dialog is already on screen.
   */
  public AlertDialog showCheckBoxDialog(int title, int msgId, int checkBoxText, int negative, int positive,
                                        boolean isChecked, final DialogInterface.OnClickListener negativeListener,
                                        final DialogInterface.OnClickListener positiveListener, CompoundButton.OnCheckedChangeListener checkedListener) {
    try {
      View v = View.inflate(context, R.layout.check_box, null);
      CheckBox checkBox = (CheckBox) v.findViewById(R.id.checkBox);
      checkBox.setText(checkBoxText);
      checkBox.setChecked(isChecked);
      LinearLayout llCheckBox = (LinearLayout) v.findViewById(R.id.llCheckBox);
      // The listener is attached after setChecked, so setting the starting state does not fire it.
      checkBox.setOnCheckedChangeListener(checkedListener);
      final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog);
      // A negative id of 0 leaves out the negative button.
      if (negative != 0) {
        builder.setNegativeButton(negative, negativeListener);
      }
      AlertDialog dialog = builder.setMessage(getStringOrNull(msgId))
          .setTitle(getStringOrNull(title))
          .setView(v)
          .setPositiveButton(getStringOrNull(positive), positiveListener)
          .create();
      dialog.show();
      VdsAgent.showDialog(dialog);
      // Buttons exist only once the dialog is shown, so tinting has to follow show().
      tintButtons(dialog);
      // Aligns the checkbox row with the message text. The message view exists only after show(),
      // so this stays last. With no message there is no view to align to.
      View message = dialog.getWindow().findViewById(android.R.id.message);
      if (message != null)
        llCheckBox.setPadding(message.getPaddingLeft(), 0, 0, 0);
      return dialog;
    } catch (Exception e) {
    }
    return null;
  }

  /**
   * Like showCheckBoxDialog but without a negative button. The checkbox keeps the checked state
   * set in the layout.
   */
  public AlertDialog showCheckBoxDialogSimple(int title, int msgId, int checkBoxText, int positive,
                                              final DialogInterface.OnClickListener positiveListener, CompoundButton.OnCheckedChangeListener checkedListener) {
    try {
      View v = View.inflate(context, R.layout.check_box, null);
      CheckBox checkBox = (CheckBox) v.findViewById(R.id.checkBox);
      checkBox.setText(checkBoxText);
      LinearLayout llCheckBox = (LinearLayout) v.findViewById(R.id.llCheckBox);
      checkBox.setOnCheckedChangeListener(checkedListener);
      AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog).setMessage(getStringOrNull(msgId))
          .setTitle(getStringOrNull(title))
          .setView(v)
          .setPositiveButton(getStringOrNull(positive), positiveListener)
          .create();
      dialog.show();
      VdsAgent.showDialog(dialog);
      tintButtons(dialog);
      View message = dialog.getWindow().findViewById(android.R.id.message);
      if (message != null)
        llCheckBox.setPadding(message.getPaddingLeft(), 0, 0, 0);
      return dialog;
    } catch (Exception e) {
    }
    return null;
  }

  /**
   * Unlike getStringOrNull, an id of 0 is not mapped to null here; getString throws for it, and
   * nothing catches that.
   */
  public AlertDialog showItemsRes(int titleId, int msgId, String[] items, DialogInterface.OnClickListener listener) {
    return showItemsDialog(context.getString(titleId), context.getString(msgId), items, listener);
  }

  public AlertDialog showItemsDialog(String title, String msg, String[] items, DialogInterface.OnClickListener listener) {
    // Uses the default theme and skips tintButtons, unlike the confirm dialogs. An AlertDialog shows
    // a message in place of its list, so the message is set only when there are no items.
    AlertDialog d = new AlertDialog.Builder(context).setTitle(title).setMessage(items == null ? msg : null).setItems(items, listener).create();
    d.show();
    VdsAgent.showDialog(d);
    return d;
  }

  /**
   * Shows only the list, with no title and no message.
   */
  public AlertDialog showItems(String[] items, DialogInterface.OnClickListener listener) {
    return showItemsDialog(null, null, items, listener);
  }

  /**
   * Each Integer is a string resource id that is resolved to its text before the list is built.
   * Null items show nothing. A bad id or a null element throws during the loop, and the exception
   * is logged with no dialog shown.
   */
  public void showIntItemsDialog(String title, String msg, Integer[] items, DialogInterface.OnClickListener listener) {
    if (items == null)
      return;
    try {
      String[] itemsStr = new String[items.length];
      for (int i = 0; i < items.length; i++)
        itemsStr[i] = context.getString(items[i]);
      AlertDialog d = new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setItems(itemsStr, listener).create();
      d.show();
      VdsAgent.showDialog(d);
    } catch (Exception e) {
      Logger2.logException(e);
    }
  }

  /**
   * Returns early unless AppUtil.isListNotEmpty accepts the list, then copies it into an array for
   * showIntItemsDialog.
   */
  public void showIntListDialog(List<Integer> items, DialogInterface.OnClickListener listener) {
    if (!AppUtil.isListNotEmpty(items))
      return;
    Integer[] is = new Integer[items.size()];
    for (int i = 0; i < items.size(); i++)
      is[i] = items.get(i);
    showIntItemsDialog(null, null, is, listener);
  }

  /**
   * A null array ends at the null check in showIntItemsDialog, so nothing is shown.
   */
  public void showIntArrayDialog(Integer[] items, DialogInterface.OnClickListener listener) {
    showIntItemsDialog(null, null, items, listener);
  }

  /**
   * Null button texts mean no buttons, so only the list and the title appear.
   */
  public void showSingleChoiceDialog(String title, String[] items, int checkedItem,
                                     DialogInterface.OnClickListener listener) {
    showSingleChoiceDialogWithButtons(title, items, checkedItem, listener, null, null, null, null);
  }

  /**
   * A checkedItem of -1 starts with no row selected. Picking a row calls listener but does not
   * close the dialog. A null btnLeft or btnRight leaves out that button.
   */
  public void showSingleChoiceDialogWithButtons(String title, String[] items, int checkedItem,
                                                DialogInterface.OnClickListener listener, String btnLeft,
                                                String btnRight, DialogInterface.OnClickListener listLeft,
                                                DialogInterface.OnClickListener listRight) {
    AlertDialog d = new AlertDialog.Builder(context, R.style.dialog).setTitle(title).setSingleChoiceItems(items,
        checkedItem, listener).setNegativeButton(btnLeft, listLeft).setPositiveButton(
        btnRight, listRight).create();
    d.show();
    VdsAgent.showDialog(d);
  }

  /**
   * Builds the dialog with customLayout as its whole content and the dialog_custmize style; the
   * caller must show it.
   */
  public AlertDialog createCustomDialog(Activity activity, View customLayout) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog_custmize);
    builder.setView(customLayout);
    return builder.create();
  }

  public AlertDialog createCustomViewDialog(Activity activity, View customLayout) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog_custmize);
    builder.setView(customLayout);
    return builder.create();
  }

  /**
   * Uses the theme-less getColor(int), so theme attributes are not applied to the color.
   */
  public int getColorById(int colorId) {
    return context.getResources().getColor(colorId);
  }

  /**
   * Touching outside does not close it, but the back key still cancels it because setCancelable is
   * never called.
   */
  public Dialog createProgressInitDialog() {
    Dialog dialog = new Dialog(context, R.style.dialog_trans);
    dialog.setContentView(R.layout.progress_init);
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }

  public Dialog createProgressDialog() {
    Dialog dialog = new Dialog(context, R.style.dialog_trans);
    dialog.setContentView(R.layout.progress);
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }

  /**
   * App resource ids are positive, so 0 or a negative value means "no text"; for example
   * getStringOrNull(0) returns null without touching resources.
   */
  public String getStringOrNull(int resourceId) {
    return resourceId <= 0 ? null : context.getString(resourceId);
  }

  @SuppressWarnings("deprecation")
  public void tintButtons(AlertDialog alertDialog) {
    if (alertDialog != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
      Button negative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
      Button positive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
      if (negative != null)
        negative.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
      if (positive != null)
        positive.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
    }
  }

  /**
   * Passing false to showCancelableConfirmDialog adds a Cancel button next to OK.
   */
  public AlertDialog showMessageNonCancelable(int resourceId) {
    return showCancelableConfirmDialog(null, getStringOrNull(resourceId), false);
  }

  /**
   * A cancelId of 0 gives null text, so only the positive button appears.
   */
  public AlertDialog showConfirmResWithListeners(int titleId, int msgId, int cancelId, int positiveBtnId,
                                                 DialogInterface.OnClickListener cancelListener, DialogInterface.OnClickListener positiveListener) {
    return showConfirmDialogWithListeners(getStringOrNull(titleId), getStringOrNull(msgId), getStringOrNull(cancelId),
        getStringOrNull(positiveBtnId), cancelListener, positiveListener);
  }

  /**
   * setMessage(int) takes msgId directly, so a bad id throws inside the try and the method returns
   * null. These buttons are not tinted.
   */
  public AlertDialog showMessageWithDismiss(int msgId, DialogInterface.OnClickListener l, DialogInterface.OnDismissListener d) {
    try {
      AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog).setMessage(msgId)
          .setPositiveButton(R.string.ok, l).create();
      dialog.show();
      VdsAgent.showDialog(dialog);
      dialog.setOnDismissListener(d);
      return dialog;
    } catch (Exception e) {
    }
    return null;
  }

  public AlertDialog showMessageNonCancelableText(String message) {
    return showCancelableConfirmDialog(null, message, false);
  }

  /**
   * Neither button gets a listener, so a tap only dismisses the dialog.
   */
  public AlertDialog showConfirmDialog(String title, String message, String btnLeft, String btnRight) {
    return showConfirmDialogWithListeners(title, message, btnLeft, btnRight, null, null);
  }

  /**
   * A null or empty button text leaves out that button. Any exception from building or showing is
   * swallowed, and null is returned.
   */
  public AlertDialog showConfirmDialogWithListeners(String title, String message, String btnLeft, String btnRight,
                                                    DialogInterface.OnClickListener listLeft, DialogInterface.OnClickListener listRight) {
    try {
      AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog)
          .setMessage(message)
          .setTitle(title)
          .setNegativeButton(btnLeft, listLeft)
          .setPositiveButton(btnRight, listRight)
          .create();
      dialog.show();
      VdsAgent.showDialog(dialog);
      tintButtons(dialog);
      return dialog;
    } catch (Exception e) {
    }
    return null;
  }

  /**
   * The dismiss listener is set on the builder, so it is attached before the dialog is shown.
   */
  public AlertDialog showConfirmDialogWithDismiss(String title, String message, String btnLeft, String btnRight,
                                                  DialogInterface.OnClickListener listLeft, DialogInterface.OnClickListener listRight, DialogInterface.OnDismissListener d) {
    try {
      AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog).setMessage(message).setTitle(title).setNegativeButton(btnLeft, listLeft).setPositiveButton(
          btnRight, listRight).setOnDismissListener(d).create();
      dialog.show();
      VdsAgent.showDialog(dialog);
      tintButtons(dialog);
      return dialog;
    } catch (Exception e) {
    }
    return null;
  }

  /**
   * The flag only decides whether the left button exists. True passes an empty string, giving just
   * OK; false adds Cancel. The dialog's own cancelability is not changed.
   */
  public AlertDialog showCancelableConfirmDialog(String title, String message, boolean cancelable) {
    return showConfirmDialog(title, message, cancelable ? "" : getStringOrNull(R.string.cancel),
        getStringOrNull(R.string.ok));
  }

  /**
   * Always shows both Cancel and OK, with no listeners.
   */
  public void showMessageWithDefaults(int titleId, int msgId) {
    showConfirmDialog(getStringOrNull(titleId), getStringOrNull(msgId), getStringOrNull(R.string.cancel),
        getStringOrNull(R.string.ok));
  }

  /**
   * Any id of 0 or less becomes null, so that title, message or button is left out.
   */
  public void showConfirmDialogVoid(int titleId, int msgId, int btnLeft, int btnRight) {
    showConfirmDialog(getStringOrNull(titleId), getStringOrNull(msgId), getStringOrNull(btnLeft),
        getStringOrNull(btnRight));
  }

  /**
   * The buttons are TextViews in the custom layout, not AlertDialog buttons. A tap dismisses the
   * dialog and calls its listener only when that listener is non-null, so with a null listener the
   * tap does nothing. The listener always receives which = 0, not BUTTON_NEGATIVE or
   * BUTTON_POSITIVE. Nothing here is caught.
   */
  public AlertDialog showCustomLayoutDialog(Activity activity, String title, String message, String btnLeft, String btnRight,
                                            final DialogInterface.OnClickListener listLeft, final DialogInterface.OnClickListener listRight, DialogInterface.OnDismissListener dismissListener) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog_custmize);
    View customLayout = View.inflate(context, R.layout.dialog_custmize, null);
    builder.setView(customLayout);
    View llContainer = customLayout.findViewById(R.id.llDialog);
    // The cast requires llDialog to sit inside a LinearLayout; otherwise it throws
    // ClassCastException.
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llContainer.getLayoutParams();
    // For example a 720 px screen gives a container width of 576.
    params.width = (int) (AppUtil.getScreenWidth(activity) * .8);
    llContainer.setLayoutParams(params);

    TextView tvTitle = (TextView) customLayout.findViewById(R.id.tvTitle);
    TextView tvMessage = (TextView) customLayout.findViewById(R.id.tvMessage);
    TextView tvLeft = (TextView) customLayout.findViewById(R.id.btnLeft);
    TextView tvRight = (TextView) customLayout.findViewById(R.id.btnRight);
    tvTitle.setText(title);
    tvMessage.setText(message);
    tvLeft.setText(btnLeft);
    tvRight.setText(btnRight);
    // Declared final so both click handlers can capture it and dismiss it.
    final AlertDialog dialog = builder.create();
    dialog.setOnDismissListener(dismissListener);
    tvLeft.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (listLeft != null) {
          dialog.dismiss();
          listLeft.onClick(dialog, 0);
        }
      }
    });
    tvRight.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (listRight != null) {
          dialog.dismiss();
          listRight.onClick(dialog, 0);
        }
      }
    });
    dialog.show();
    VdsAgent.showDialog(dialog);
    return dialog;
  }

  /**
   * Resource-id form of showOptionalConfirmDialog; an id of 0 or less leaves out that part.
   */
  public AlertDialog showOptionalConfirmRes(int titleId, int msgId, int btnLeft, int btnRight,
                                            DialogInterface.OnClickListener listLeft, DialogInterface.OnClickListener listRight) {
    return showOptionalConfirmDialog(getStringOrNull(titleId), getStringOrNull(msgId), getStringOrNull(btnLeft),
        getStringOrNull(btnRight), listLeft, listRight);
  }

  /**
   * A button is added only when its text is non-empty. If both are empty, nothing on screen can
   * close the dialog and only code can dismiss it. Exceptions are logged and null is returned.
   */
  public AlertDialog showOptionalConfirmDialog(String title, String message, String btnLeft, String btnRight,
                                               DialogInterface.OnClickListener listLeft, DialogInterface.OnClickListener listRight) {
    try {
      AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog);
      if (!TextUtils.isEmpty(btnLeft))
        builder.setNegativeButton(btnLeft, listLeft);
      if (!TextUtils.isEmpty(btnRight))
        builder.setPositiveButton(btnRight, listRight);
      AlertDialog dialog = builder.setMessage(message).setTitle(title).create();
      // Both calls are needed: setCancelable(false) blocks the back key, and
      // setCanceledOnTouchOutside(false) blocks outside taps.
      dialog.setCancelable(false);
      dialog.setCanceledOnTouchOutside(false);
      dialog.show();
      VdsAgent.showDialog(dialog);
      tintButtons(dialog);
      return dialog;
    } catch (Exception e) {
      Logger2.logException(e);
    }
    return null;
  }

}
