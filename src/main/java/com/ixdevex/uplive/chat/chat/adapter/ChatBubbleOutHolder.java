/*
 * Bubble holder that keeps ChatBubbleHolder's layout and binding and switches on the white style
 * once at construction.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.View;

import unnamed.BaseDialogView;

public class ChatBubbleOutHolder extends ChatBubbleHolder {

    public ChatBubbleOutHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
        enableWhiteStyle();
    }
}
