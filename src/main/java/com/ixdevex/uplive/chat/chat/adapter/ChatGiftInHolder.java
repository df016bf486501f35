/*
 * Gift holder that inflates chat_content_gift_in and binds the shared gift views, keeping all
 * other behavior from ChatGiftBaseHolder.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aig.domino.R;

import unnamed.BaseDialogView;

public class ChatGiftInHolder extends ChatGiftBaseHolder {

    public ChatGiftInHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent) {
        giftView = inflater.inflate(R.layout.chat_content_gift_in, parent, false);
        bindViews();
        return giftView;
    }
}
