/*
 * Builds a bottom popup in code, holding a title, a text, a numeric fee field, a share area and a
 * cancel/confirm pair. Callers chain the setters to fill the texts, visibilities, type, countdown
 * and listeners, then call show, and read the fee back with getSelectedFee. For the invite type
 * with a positive countdown, show starts a CountDownTimer that rewrites the confirm label each
 * second. When the time runs out, it dismisses the popup and calls the cancel listener as if
 * cancel were tapped. Any dismissal stops that timer.
 */
package com.ixdevex.uplive.live.dc.holder.pop;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.BaseDialogView;

/**
 * The turntable popup of a multi-guest room: the anchor starts a turntable (START type, with the
 * entry fee to choose) or a guest is invited to one (INVITE type, with a countdown on the accept
 * button). It is set up through its chained setters and then shown over the room.
 */
public class TurnTableInvitePop {

    /**
     * Type ids for setType: 0 starts a turntable and 1 is an invitation. A new popup's type field
     * is 0, so it counts as the start type until setType is called.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public int getStartType() {
            return 0;
        }

        public int getInviteType() {
            return 1;
        }
    }

    private final BaseDialogView manager;
    private final View anchorView;
    private Object turnTable;
    private final PopupWindow popupWindow;
    private final TextView titleView;
    private final TextView contentView;
    private final EditText feeEdit;
    private final View shareView;
    private final Button cancelButton;
    private final Button confirmButton;
    /**
     * Compared only with the invite type, in startCountdown.
     */
    private int type;
    private long countdownMillis;
    /**
     * The confirm label without the countdown suffix, so each tick appends the seconds to the
     * plain text and not to the previous tick's label.
     */
    private CharSequence confirmText = "";
    private CountDownTimer countDownTimer;
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;

    public TurnTableInvitePop(BaseDialogView manager, View anchorView, Object turnTable) {
        this.manager = manager;
        this.anchorView = anchorView;
        this.turnTable = turnTable;
        LinearLayout layout = new LinearLayout(manager.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // 16 dp in pixels; at a density of 3 this is 48 px on every side.
        int padding = (int) (16 * manager.getContext().getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        titleView = new TextView(manager.getContext());
        titleView.setGravity(Gravity.CENTER);
        contentView = new TextView(manager.getContext());
        feeEdit = new EditText(manager.getContext());
        feeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        shareView = new View(manager.getContext());
        LinearLayout buttons = new LinearLayout(manager.getContext());
        cancelButton = new Button(manager.getContext());
        confirmButton = new Button(manager.getContext());
        // Zero width with weight 1 splits the row evenly between the two buttons.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        layout.addView(titleView);
        layout.addView(contentView);
        layout.addView(feeEdit);
        layout.addView(shareView);
        layout.addView(buttons);
        // The last argument makes the window focusable, so the fee field can take keyboard input;
        // setCancelable can change this later.
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The timer stops on every dismissal, whether from a button, an outside touch or dismiss,
        // so it never rewrites the label or fires onFinish for a closed popup.
        popupWindow.setOnDismissListener(this::stopCountdown);
        // Cancel closes the popup before its listener runs. Confirm below leaves the popup open,
        // so its listener must call dismiss when it is done.
        cancelButton.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });
        confirmButton.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        });
    }

    /**
     * Each visibility change is also reported to the VdsAgent hook.
     */
    private static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(view, visibility);
    }

    public TurnTableInvitePop setHeaderVisibility(int visibility) {
        setVisibility(titleView, visibility);
        return this;
    }

    public TurnTableInvitePop setFeeVisibility(int visibility) {
        setVisibility(feeEdit, visibility);
        return this;
    }

    public TurnTableInvitePop setShareVisibility(int visibility) {
        setVisibility(shareView, visibility);
        return this;
    }

    public TurnTableInvitePop setTitle(int titleRes) {
        titleView.setText(titleRes);
        return this;
    }

    public TurnTableInvitePop setTurnTable(Object turnTable) {
        this.turnTable = turnTable;
        return this;
    }

    /**
     * Time in milliseconds the invited guest has to accept; 0 for none.
     */
    public TurnTableInvitePop setCountdown(long countdownMillis) {
        this.countdownMillis = countdownMillis;
        return this;
    }

    public TurnTableInvitePop setType(int type) {
        this.type = type;
        return this;
    }

    public TurnTableInvitePop setContent(String content) {
        contentView.setText(content);
        return this;
    }

    public TurnTableInvitePop setCancelText(int textRes) {
        cancelButton.setText(textRes);
        return this;
    }

    public TurnTableInvitePop setConfirmText(int textRes) {
        // Resolves the resource to a string so the plain text is kept in confirmText for the
        // countdown label.
        return setConfirmText(manager.getString(textRes));
    }

    public TurnTableInvitePop setConfirmText(String text) {
        confirmText = text;
        confirmButton.setText(text);
        return this;
    }

    /**
     * Sets both outside touch and focus. With false, outside taps no longer close the popup, and
     * the window is not focusable, so the fee field gets no keyboard.
     */
    public TurnTableInvitePop setCancelable(boolean cancelable) {
        popupWindow.setOutsideTouchable(cancelable);
        popupWindow.setFocusable(cancelable);
        return this;
    }

    public TurnTableInvitePop setCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public TurnTableInvitePop setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
        return this;
    }

    /**
     * The entry fee the anchor chose.
     */
    public String getSelectedFee() {
        // Trimmed text of the fee field; it is empty when nothing was typed.
        return feeEdit.getText().toString().trim();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void show() {
        // Does nothing when the context is gone or its activity is finishing. It also does nothing
        // while the popup is already open, since a second show would restart the countdown.
        if (manager.getContext() == null || manager.getContext().isFinishing() || popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        VdsAgent.showAtLocation(popupWindow, anchorView, Gravity.BOTTOM, 0, 0);
        startCountdown();
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * An invitation counts down on its accept button and is given up when the time runs out.
     */
    private void startCountdown() {
        // Any earlier timer is cancelled first, so at most one timer drives the label.
        stopCountdown();
        if (type != Companion.getInviteType() || countdownMillis <= 0) {
            return;
        }
        countDownTimer = new CountDownTimer(countdownMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the seconds, so 9,400 ms left shows as 9 after the plain
                // label.
                confirmButton.setText(confirmText + " (" + (millisUntilFinished / 1000L) + ")");
            }

            @Override
            public void onFinish() {
                // Running out dismisses and then calls the cancel listener with the cancel button,
                // in the same order as a tap on cancel. The dismiss listener has already cleared
                // this timer by then.
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(cancelButton);
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Also serves as the dismiss listener. It nulls the field so a later show creates a new timer.
     */
    private void stopCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
