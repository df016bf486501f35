/*
 * Shared base for the user video gift holders. initView only calls the parent, so binding and text
 * come from ChatVideoBaseHolder.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.View;

import unnamed.BaseDialogView;

public class ChatVideoRewardUserBaseHolder extends ChatVideoBaseHolder {


    public ChatVideoRewardUserBaseHolder(BaseDialogView dialogView, View itemView) {
        super(dialogView, itemView);
    }

    @Override
    public void initView(View itemView) {
        super.initView(itemView);
        
    }






}
