/*
 * Handles the choice made in the delete dialog that a long press on a friend request row opens. It
 * closes the dialog and hands the row's request to its manager.
 */
package com.ixdevex.uplive.chat.friendrequest;

import android.content.DialogInterface;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class DeleteDialogClickListener implements DialogInterface.OnClickListener {


    public final ItemLongClickListener listener;

    public DeleteDialogClickListener(ItemLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    @Instrumented
    public void onClick(DialogInterface dialogInterface, int i) {
        VdsAgent.onClick(this, dialogInterface, i);
        dialogInterface.dismiss();
        // Posts message 61002 with the long-pressed UserInfo as payload. The item index i is
        // ignored because the dialog lists a single entry.
        listener.holder.manager.sendMessage(listener.holder.manager.obtainMessage(
                61002, listener.info));
    }
}
