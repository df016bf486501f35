/*
 * Left-side user video gift holder that adds nothing to its base and binds like
 * ChatVideoBaseHolder.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.View;

import unnamed.BaseDialogView;

/**
 * 禮物 接收 Holder
 *
 */
public class ChatVideoRewardUserLeftHolder extends ChatVideoRewardUserBaseHolder {
    
    
    public ChatVideoRewardUserLeftHolder(BaseDialogView dialogView, View itemView) {
        super(dialogView, itemView);
    }

}
