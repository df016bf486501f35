/*
 * Shows a shared video as a bubble with a cover image, play icon, title and description.
 * createContentView inflates the bubble layout, looks up the four views and makes the play icon
 * visible once. setDatas fills the views from a MsgFeedVideo, using the video URL as the cover
 * image source and the sender name as the title. A null message clears the cover and both texts so
 * a recycled view shows nothing stale.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.facebook.drawee.view.SimpleDraweeView;

import unnamed.BaseDialogView;

/**
 * 钻石观点视频分享
 */
public class ChatTopicVideoHolder extends ChatItemHolder {

    public SimpleDraweeView coverView;
    public TextView titleView;
    private ImageView playIcon;
    private TextView descView;

    public ChatTopicVideoHolder(BaseDialogView manager, View itemView, boolean isRight) {
        super(manager, itemView);

        if (isRight) {
            enableWhiteStyle();
        }

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent) {
        View contentView = inflater.inflate(R.layout.chat_content_bubble, parent, false);
        titleView = contentView.findViewById(com.facebook.R.id.title);
        descView = contentView.findViewById(R.id.desc);
        coverView = contentView.findViewById(R.id.cover);
        playIcon = contentView.findViewById(R.id.play);
        // Made visible once here. Binding never touches the icon again.
        playIcon.setVisibility(View.VISIBLE);
        return contentView;
    }

    @Override
    public void setDatas(@NonNull BaseChatModel model) {
        super.setDatas(model);
        // Any other non-null message type throws ClassCastException at this cast.
        IMMsgContent.MsgFeedVideo message = (IMMsgContent.MsgFeedVideo) model.getMessage();

        if (message == null) {
            coverView.setImageURI("");
            titleView.setText("");
            descView.setText("");
            return;
        }

        // The cover loads from the video URL itself, with no thumbnail conversion in this holder.
        coverView.setImageURI(message.getVideoUrl());
        descView.setText(message.getVideoDesc());
        titleView.setText(message.getSname());


    }
}
