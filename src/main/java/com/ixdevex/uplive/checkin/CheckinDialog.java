/*
 * Shows check-in information in a dimmed, untitled dialog whose content is driven by a
 * CheckinPresenter. newInstance puts a CheckinInfoResponse into the arguments, and onCreate reads
 * it back. onCreateView inflates the layout and wires the close button. onViewCreated then hands
 * the info to the presenter as a message. Closing by the button and calling dismiss() run the same
 * teardown: the dismiss listener is told first, then the presenter's onDestroy is called.
 */
package com.ixdevex.uplive.checkin;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.aig.domino.R;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.model.checkin.CheckinInfoResponse;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.BaseDialogView;
import unnamed.CheckinPresenter;
import unnamed.Logger2;

public class CheckinDialog extends DialogFragment implements View.OnClickListener {

    public static final String KEY_CHECKIN_INFO = "KEY_CHECKIN_INFO";

    /**
     * Created once in onViewCreated and reused if the view is rebuilt; it is the target of the
     * message that carries the check-in info.
     */
    public BaseDialogView handler;

    private DialogInterface.OnDismissListener dismissListener;

    private CheckinInfoResponse checkinInfo;


    private void setupCloseButton(View parent) {
        parent.findViewById(R.id.close).setOnClickListener(this);
    }

    public static CheckinDialog newInstance(CheckinInfoResponse checkinInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_CHECKIN_INFO, checkinInfo);

        CheckinDialog dialog = new CheckinDialog();
        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The listener receives null rather than a DialogInterface, so it must not rely on its
        // argument.
        if (dismissListener != null) {
            dismissListener.onDismiss(null);
        }
        if (handler != null) {
            handler.onDestroy();
        }

    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();

        if (id == R.id.close) {
            try {
                // dismissAllowingStateLoss does not pass through the overridden dismiss(), so the
                // listener call and presenter teardown are repeated here; any exception is only
                // logged.
                dismissAllowingStateLoss();
                if (dismissListener != null) {
                    dismissListener.onDismiss(null);
                }
                if (handler != null) {
                    handler.onDestroy();
                }
            } catch (Exception e) {
                Logger2.error(e);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relies on the arguments bundle set by newInstance; the value is null if none was stored
        // under the key.
        checkinInfo = getArguments().getParcelable(KEY_CHECKIN_INFO);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Logger2.debug("onCreateDialog");
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Requested before any content is set on the window, as requestFeature requires.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // Darkens what lies behind the dialog by 65 percent, and the transparent background leaves
        // only the inflated layout visible.
        dialog.getWindow().setDimAmount(0.65f);

        dialog.getWindow().setBackgroundDrawableResource(R.drawable.transparent_drawable);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.checkin_dialog, container, false);
        setupCloseButton(view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (handler == null) {
            handler = new CheckinPresenter((BaseActivity) getActivity(), this);
        }

        // The message has what 1 and the info as obj; obtain makes the presenter its target, so it
        // is delivered again each time the view is created.
        handler.sendMessage(Message.obtain(handler, 1, this.checkinInfo));
    }
}
