/*
 * Reward-gift holder that uses the chat_content_gift_out layout and the white style.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.model.BaseChatModel;

import unnamed.BaseDialogView;

public class ChatGTOGiftOutHolder extends ChatGTOGiftBaseHolder {

    public ChatGTOGiftOutHolder(BaseDialogView manager, View itemView, boolean flag) {
        super(manager, itemView, flag);
        enableWhiteStyle();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent) {
        giftView = inflater.inflate(R.layout.chat_content_gift_out, parent, false);
        bindViews();
        return giftView;
    }

    /**
     * The white style is applied again after each inherited bind, on top of the constructor call,
     * so it is the last style call for every row.
     */
    @Override
    public void setDatas(@NonNull BaseChatModel model) {
        super.setDatas(model);
        enableWhiteStyle();
    }

}
