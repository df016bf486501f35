/*
 * Adds a thanks button to the UG gift reward bubble that opens a private chat with the gift's
 * sender. setDatas stores the bound model in a field after the parent bind. The click listener,
 * set once in initView, reads that field at click time, so a tap acts on the row's current model.
 * A tap does nothing before the first bind or when the message is not a MsgGiftReward.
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

public class ChatUGRewardSysBaseHolder extends ChatUGBaseHolder {

    /**
     * Replaced on every bind; the listener created in initView depends on it.
     */
    private BaseChatModel model;

    public ChatUGRewardSysBaseHolder(BaseDialogView manager, View itemView, boolean isRight) {
        super(manager, itemView, isRight);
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
                    // The chat target gets only the reward message's sender id and name.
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
