/*
 * Gift holder with the chat_content_gift_out layout and the white style, set once in the
 * constructor.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.model.BaseChatModel;

import unnamed.BaseDialogView;

public class ChatGiftOutHolder extends ChatGiftBaseHolder {

    public ChatGiftOutHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
        enableWhiteStyle();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent) {
        giftView = inflater.inflate(R.layout.chat_content_gift_out, parent, false);
        bindViews();
        return giftView;
    }

    /**
     * Only delegates to the base binding. Unlike the reward variant, it does not apply the white
     * style again on each bind.
     */
    @Override
    public void setDatas(@NonNull BaseChatModel model) {
        super.setDatas(model);
    }

}
