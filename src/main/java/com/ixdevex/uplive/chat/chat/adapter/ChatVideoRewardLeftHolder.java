/*
 * Left-side video gift holder with a thanks button that opens a private chat with the gift's
 * sender. The model from the latest setDatas is kept in a field. The click listener, set once in
 * initView, reads that field, so a tap acts on the row's current message. Before any bind, or when
 * the message is not a MsgGiftReward, a tap does nothing.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.AppNavigator;
import unnamed.BaseDialogView;

/**
 * 禮物 接收 Holder
 *
 */
public class ChatVideoRewardLeftHolder extends ChatVideoBaseHolder {

    /**
     * Replaced on every bind; only the thanks click listener reads it.
     */
    private BaseChatModel model;

    public ChatVideoRewardLeftHolder(BaseDialogView dialogView, View itemView) {
        super(dialogView, itemView);
    }


    @Override
    public void initView(View itemView) {
        super.initView(itemView);
        thanksView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(thanksView, View.VISIBLE);

        thanksView.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (model != null && model.getMessage() != null && model.getMessage() instanceof IMMsgContent.MsgGiftReward) {

                    IMMsgContent.MsgGiftReward message = (IMMsgContent.MsgGiftReward) model.getMessage();
                    // Only the sender id and name are copied into the UserInfo handed to the
                    // navigator.
                    UserInfo userInfo = new UserInfo();
                    userInfo.setUid(message.getSid());
                    userInfo.setUserName(message.getSname());

                    AppNavigator.openUserChat(manager.getContext(), userInfo);
                }

            }
        });
    }

    @Override
    public void setDatas(@NonNull BaseChatModel model, int pos) {
        super.setDatas(model, pos);

        this.model = model;
    }
}
