package com.ixdevex.uplive.chat.chat.adapter;

import android.view.View;

import unnamed.BaseDialogView;

/**
 * An invitation sent in a chat (format 16), shown as its text on either side.
 */
public class ChatUserInviteHolder extends ChatTxtBaseHolder {

    public ChatUserInviteHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
    }
}
