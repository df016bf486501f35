/*
 * Base holder for plain text messages whose whole content view is a single TextView.
 * createContentView inflates the layout from getLayoutId, which subclasses override to pick the
 * incoming or outgoing layout. setDatas then writes the MsgText content into that view.
 * getUserNameView returns the same TextView, so anything the parent does to the user name view
 * applies to the message text.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;

import unnamed.BaseDialogView;

/**
 * 文字消息 Holder
 *
 */
public class ChatTxtBaseHolder extends ChatItemHolder {

    public TextView contentView;

    public ChatTxtBaseHolder(BaseDialogView dialogView, View rootView) {
        super(dialogView, rootView);
    }

    @Override
    public TextView getUserNameView() {
        return contentView;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent) {
        // The root of the chosen layout must be a TextView, or this cast throws
        // ClassCastException.
        contentView = (TextView) inflater.inflate(getLayoutId(), parent, false);
        return contentView;
    }

    @Override
    public void setDatas(@NonNull BaseChatModel model) {
        super.setDatas(model);
        IMMsgContent.MsgText message = (IMMsgContent.MsgText) model.getMessage();

        // A missing message clears the text so a recycled view drops older content.
        if (message == null) {
            contentView.setText("");
        } else {
            contentView.setText(message.getContent());
        }

    }
    
    
    /**
     * Defaults to the incoming layout, so a direct instance looks like a received message.
     */
    public int getLayoutId() {
        return R.layout.chat_content_text_in;
    }
}
