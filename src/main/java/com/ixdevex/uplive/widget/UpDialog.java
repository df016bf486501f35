package com.ixdevex.uplive.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.aig.domino.R;

/**
 * The app's two-button dialog: the subclass's content (getContentLayout) above a cancel button
 * and a send button. The action listener gets which 0 for cancel and 1 for send; without one,
 * both buttons close the dialog.
 */
public abstract class UpDialog extends Dialog implements View.OnClickListener {

    public static final int ACTION_CANCEL = 0;
    public static final int ACTION_SEND = 1;

    public View contentView;
    private final TextView cancelText;
    private final TextView sendText;
    private OnActionClickListener onActionClickListener;

    public interface OnActionClickListener {
        void onClick(DialogInterface dialog, int which);
    }

    public UpDialog(Context context) {
        super(context, R.style.dialog_trans);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_send_friend_request, null);
        ViewStub contentStub = root.findViewById(R.id.contentStub);
        contentStub.setLayoutResource(getContentLayout());
        contentView = contentStub.inflate();
        cancelText = root.findViewById(R.id.txtCancelRequest);
        sendText = root.findViewById(R.id.txtSendRequest);
        cancelText.setOnClickListener(this);
        sendText.setOnClickListener(this);
        setContentView(root);
        onInitView(contentView);
    }

    /**
     * The layout of the dialog's content.
     */
    public abstract int getContentLayout();

    /**
     * Called once the content is inflated, to bind its views.
     */
    public void onInitView(View view) {
    }

    public void setSendText(int resId) {
        sendText.setText(resId);
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    @Override
    public void onClick(View v) {
        int which = v == sendText ? ACTION_SEND : ACTION_CANCEL;
        if (onActionClickListener != null) {
            onActionClickListener.onClick(this, which);
        } else {
            dismiss();
        }
    }
}
