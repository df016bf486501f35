/*
 * Binds picture-link messages after the shared row bind. The content view holds a cover image and
 * a title, both filled from the MsgGotoPic message. The title is hidden when the message content
 * is empty. Outgoing rows always use the white bubble style.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.facebook.drawee.view.SimpleDraweeView;

import unnamed.BaseDialogView;

public class ChatPicLinkHolder extends ChatItemHolder {
    public TextView         titleView;
    public SimpleDraweeView coverView;

    public ChatPicLinkHolder(BaseDialogView baseView, View itemView, boolean isOut) {
        super(baseView, itemView);
        // Unlike ChatLinkHolder, this is not gated by debug flags.
        if(isOut) {
            enableWhiteStyle();
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        View contentView = inflater.inflate(R.layout.chat_content_link_cover, container, false);
        titleView =  (TextView)contentView.findViewById(com.facebook.R.id.title);
        coverView =  (SimpleDraweeView)contentView.findViewById(R.id.cover);
        return contentView;
    }

    @Override
    public void setDatas(@NonNull BaseChatModel item) {
        super.setDatas(item);

        IMMsgContent.MsgGotoPic msg = (IMMsgContent.MsgGotoPic) item.getMessage();
        // A missing message clears the cover and hides the title, so a recycled row shows nothing
        // from its previous message.
        if (msg == null) {
            coverView.setImageURI("");
            titleView.setText("");
            titleView.setVisibility(View.GONE);
            return;
        }
        coverView.setImageURI(msg.getUrl());
        // VISIBLE is set again in the other branch because rows are reused and may have been
        // hidden by an earlier bind.
        if(TextUtils.isEmpty(msg.getContent())){
            titleView.setVisibility(View.GONE);
        }else{
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(msg.getContent());
        }

   }
}
