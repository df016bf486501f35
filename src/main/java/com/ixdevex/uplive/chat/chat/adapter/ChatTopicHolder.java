/*
 * Shows a topic message as a bubble with a title line, a topic line and a more icon.
 * createContentView inflates the topic layout and registers this holder as the icon's click
 * listener. setDatas fills the texts from a MsgFeedTopic and stores the bound model as the icon's
 * tag. A tap on the icon posts a message with what 5 and that model to the manager, which
 * Message.obtain requires to be a Handler.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.BaseDialogView;

/**
 * 钻石观点提示 Holder
 *
 */
public class ChatTopicHolder extends ChatItemHolder {

    public TextView topicView;
    public TextView titleView;
    public TextView moreIcon;

    public ChatTopicHolder(BaseDialogView manager, View itemView, boolean isRight) {
        super(manager, itemView);

        // Right-side bubbles switch to the white style after the parent constructor has run.
        if (isRight) {
            enableWhiteStyle();
        }

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent) {
        View contentView = inflater.inflate(R.layout.chat_content_topic, parent, false);
        titleView = contentView.findViewById(com.facebook.R.id.title);
        topicView = contentView.findViewById(R.id.topic);

        moreIcon = contentView.findViewById(R.id.iconMore);
        moreIcon.setOnClickListener(this);
        return contentView;
    }

    @Override
    public void setDatas(@NonNull BaseChatModel model) {
        super.setDatas(model);
        // Any other non-null message type throws ClassCastException at this cast.
        IMMsgContent.MsgFeedTopic message = (IMMsgContent.MsgFeedTopic) model.getMessage();

        if (message == null) {
            titleView.setText("");
            topicView.setText("");
            // The tag is set even with no message, so a tap still hands over the current model
            // rather than one from an earlier bind.
            moreIcon.setTag(model);
            return;
        }

        topicView.setText(message.getTopicName());
        titleView.setText(message.getTopicDesc());

        moreIcon.setTag(model);

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The analytics hook records the click before the parent's own click handling runs.
        VdsAgent.onClick(this, v);
        super.onClick(v);

        if (v.getId() == R.id.iconMore) {

            manager.sendMessage(Message.obtain(manager, 5, v.getTag()));
        }
    }
}
