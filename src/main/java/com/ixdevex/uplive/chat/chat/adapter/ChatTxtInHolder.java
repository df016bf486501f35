/*
 * Holder for received text messages. It selects the incoming text layout, the same one the base
 * class uses by default.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.View;

import com.aig.domino.R;

import unnamed.BaseDialogView;

/**
 * 文字消息 接收 Holder
 *
 */
public class ChatTxtInHolder extends ChatTxtBaseHolder {
    
    
    public ChatTxtInHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
    }

    
    @Override
    public int getLayoutId() {
        return R.layout.chat_content_text_in;
    }
}
