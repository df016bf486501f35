/*
 * Sent form of the follow notice. It keeps the parent's binding but uses the outgoing text layout,
 * and names the chat partner (getChatWithId) with the outgoing string.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.View;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.model.BaseChatModel;

import unnamed.BaseDialogView;

/**
 * The notice that the user followed the chat partner (message type 297, sent).
 */
public class ChatFollowOutHolder extends ChatFollowInHolder {

    public ChatFollowOutHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_content_text_out;
    }

    @Override
    public String followText(BaseChatModel model) {
        return String.format(manager.getString(R.string.chat_follow_out), userName(model.getChatWithId()));
    }
}
