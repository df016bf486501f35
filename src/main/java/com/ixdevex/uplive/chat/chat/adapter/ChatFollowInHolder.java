/*
 * Shows a follow notice as plain text. setDatas lets the text base holder bind the row, then
 * overwrites contentView with followText. followText formats a string resource with a name read
 * from the local user database. The sent variant overrides followText to change the id looked up
 * and the string used.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.UserInfo;

import unnamed.BaseDialogView;
import unnamed.DatabaseManager;

/**
 * The notice that the chat partner followed the user (message type 297, received).
 */
public class ChatFollowInHolder extends ChatTxtBaseHolder {

    public ChatFollowInHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
    }

    @Override
    public void setDatas(@NonNull BaseChatModel model) {
        super.setDatas(model);
        // This is set after super.setDatas, so it replaces whatever text the base holder wrote.
        contentView.setText(followText(model));
    }

    public String followText(BaseChatModel model) {
        // The sender id (getSid) is the one looked up here, and its name fills the resource's
        // format placeholder.
        return String.format(manager.getString(R.string.chat_follow_in), userName(model.getSid()));
    }

    /**
     * The stored name of the user, "" when unknown.
     */
    public String userName(long uid) {
        // Any failure of the database lookup gives "", so binding a row never throws from here.
        try {
            UserInfo user = DatabaseManager.getInstance(manager.getContext()).getDaoSession().getUserInfoDao().load(uid);
            // A missing user and a user with a null name both give "", and the notice is still
            // shown.
            return user != null && user.getUserName() != null ? user.getUserName() : "";
        } catch (Exception e) {
            return "";
        }
    }
}
