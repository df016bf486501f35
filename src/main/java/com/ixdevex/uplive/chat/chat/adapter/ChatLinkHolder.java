/*
 * Binds link-style text messages after the shared row bind. The content view is a single title,
 * filled from the MsgGotoText message's content. The goto type and the model's str1 drive the
 * dimming in updateStatus. The title colour depends on whether the current user sent the message.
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
import unnamed.DebugFlags;
import unnamed.UserSession;

public class ChatLinkHolder extends ChatItemHolder {

    public TextView titleView;

    public ChatLinkHolder(BaseDialogView baseView, View itemView, boolean isOut) {
        super(baseView, itemView);
        // Outgoing rows get the white bubble only while debug flags are off.
        if (isOut&&!DebugFlags.isEnabled()) {
            enableWhiteStyle();
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        View contentView = inflater.inflate(R.layout.chat_content_link, container, false);
        titleView =  (TextView)contentView.findViewById(com.facebook.R.id.title);
        return contentView;
    }

    @Override
    public void setDatas(@NonNull BaseChatModel item) {
        super.setDatas(item);

        IMMsgContent.MsgGotoText msg = (IMMsgContent.MsgGotoText) item.getMessage();
        // A missing message clears the title and skips the status and colour updates; the shared
        // avatar and background have already been bound above.
        if (msg == null) {
            titleView.setText("");
            return;
        }
        updateStatus(msg.getGotoType(),item.getStr1());

        if(item.getSid() != UserSession.getUserId()){
            titleView.setTextColor(manager.getColor(R.color.txt_black_3));
        }else{
            titleView.setTextColor(manager.getColor(R.color.txt_black_3_white));
        }
        titleView.setText(msg.getContent());
    }


}
