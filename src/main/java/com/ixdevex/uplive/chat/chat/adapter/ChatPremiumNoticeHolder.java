package com.ixdevex.uplive.chat.chat.adapter;

import android.view.View;

import unnamed.BaseDialogView;

/**
 * A premium membership notice in a chat, shown as its text.
 */
public class ChatPremiumNoticeHolder extends ChatTxtBaseHolder {

    public ChatPremiumNoticeHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
    }
}
