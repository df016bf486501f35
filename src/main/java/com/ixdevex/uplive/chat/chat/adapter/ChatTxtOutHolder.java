/*
 * Holder for sent text messages. It only swaps in the outgoing text layout; all binding stays in
 * ChatTxtBaseHolder.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.View;

import com.aig.domino.R;

import unnamed.BaseDialogView;

/**
 * 文字消息 发送 Holder
 *
 */
public class ChatTxtOutHolder extends ChatTxtBaseHolder {

    public ChatTxtOutHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_content_text_out;
    }
}
