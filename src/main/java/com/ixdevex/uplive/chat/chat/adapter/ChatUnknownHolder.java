/*
 * Placeholder holder for messages rendered without specific content. It reuses the link layout,
 * hides its more icon and puts a fixed label in the more text. Every bind writes the same fixed
 * title and ignores the model's message.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.BaseDialogView;

/**
 * 未知消息 Holder
 *
 */
public class ChatUnknownHolder extends ChatItemHolder {

    public TextView titleView;

    public ChatUnknownHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent) {
        View contentView = inflater.inflate(R.layout.chat_content_link, parent, false);
        titleView = contentView.findViewById(com.facebook.R.id.title);

        // Hidden once here, and it stays hidden for every bind since setDatas never shows it.
        View iconMore = contentView.findViewById(R.id.iconMore);
        iconMore.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(iconMore, View.GONE);

        TextView txtMore = contentView.findViewById(R.id.txtMore);
        txtMore.setText(R.string.live_msg_sys_format);


        return contentView;
    }

    @Override
    public void setDatas(@NonNull BaseChatModel model) {
        super.setDatas(model);
        // The model's message is not read, so every such row shows the same text.
        titleView.setText(R.string.chat_item_secret);

    }
}
