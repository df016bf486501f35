/*
 * Right-side video gift holder that differs from its parent only by switching to the white style.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.View;

import unnamed.BaseDialogView;

/**
 * 禮物 發送 Holder
 *
 */
public class ChatVideoRewardRightHolder extends ChatVideoBaseHolder {
    
    
    public ChatVideoRewardRightHolder(BaseDialogView dialogView, View itemView) {
        super(dialogView, itemView);
        // Applied only if the inherited contentContainer is already non-null when this constructor
        // runs.
        if (contentContainer != null) {
            enableWhiteStyle();
        }
    }



}
