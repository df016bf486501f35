/*
 * Reward-gift holder that inflates the same chat_content_gift_in layout as its parent and rebinds
 * the gift views; it is built only through the constructor that takes the flag.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aig.domino.R;

import unnamed.BaseDialogView;

public class ChatGTOGiftInHolder extends ChatGTOGiftBaseHolder {

    public ChatGTOGiftInHolder(BaseDialogView manager, View itemView, boolean flag) {
        super(manager, itemView, flag);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent) {
        giftView = inflater.inflate(R.layout.chat_content_gift_in, parent, false);
        bindViews();
        return giftView;
    }
}
