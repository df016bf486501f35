/*
 * Binds a received feed card into its chat row. The constructor looks up the cover, text and date
 * views once. setDatas first lets the base holder bind the row, then fills the three views from
 * the model.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.garuda.im.proto.IMMsgContent;

import unnamed.AppUtil;
import unnamed.BaseDialogView;

/**
 * The card of a feed shown in a one-to-one chat (format 17, chat_feed_content): the feed's cover
 * (str1), its text (the message body) and when it came.
 */
public class ChatFeedInHolder extends ChatBaseHolder {
    private final SimpleDraweeView coverView;
    private final TextView contentView;
    private final TextView dateView;

    public ChatFeedInHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
        coverView = itemView.findViewById(R.id.cover);
        contentView = itemView.findViewById(R.id.content);
        dateView = itemView.findViewById(R.id.date);
    }

    @Override
    public void setDatas(@NonNull BaseChatModel model) {
        // The base holder's shared binding runs first, and the card's own fields are set after it.
        super.setDatas(model);
        String cover = model.getStr1();
        // An empty or null cover string is passed on as null, so the view gets no image URI
        // instead of an empty one.
        coverView.setImageURI(TextUtils.isEmpty(cover) ? null : cover);
        // Only a text message carries the body. Any other message, or none, sets "" explicitly, so
        // a reused row never keeps the previous card's text.
        String text = model.getMessage() instanceof IMMsgContent.MsgText ? ((IMMsgContent.MsgText) model.getMessage()).getContent() : "";
        contentView.setText(text);
        dateView.setText(AppUtil.formatTimestamp(model.getReceiveTime()));
    }
}
