/*
 * Outgoing picture row: reuses ChatPicHolder's layout, source choice and sizing unchanged, and
 * turns on white style on each bind.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.chat.model.BaseChatModel;

import unnamed.BaseDialogView;

public class ChatPicOutHolder extends ChatPicHolder {

    public ChatPicOutHolder(BaseDialogView baseView, View itemView) {
        super(baseView, itemView);

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return super.createContentView(inflater, container);
    }

    @Override
    public void setDatas(@NonNull BaseChatModel item) {
        super.setDatas(item);
        // whiteStyle is read only by updateBackground, which already ran inside super.setDatas, so
        // this call takes effect on the holder's later binds.
        enableWhiteStyle();
    }

}
