/*
 * Base recycler holder for chat rows, typed to BaseChatModel; it only passes the manager and item
 * view up to RecyclerHolder.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.View;

import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.widget.RecyclerHolder;

import unnamed.BaseDialogView;

public class ChatBaseHolder extends RecyclerHolder<BaseChatModel> {

    public ChatBaseHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
    }
}
