/*
 * Binds a gift-send chat row. createContentView inflates the chat_video_system_item layout and
 * passes it to initView. initView looks up the gift image, count, thanks, play icon and bottom
 * title views into public fields for callers to fill. The two-argument setDatas adds nothing
 * beyond the superclass.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.facebook.drawee.view.SimpleDraweeView;

import unnamed.BaseDialogView;

public class ChatGiftSendBaseHolder extends ChatItemHolder {

    public SimpleDraweeView  giftImage;
    public TextView          numView;
    public TextView          thanksView;
    public View              playIconView;
    public TextView          bottomTitleView;

    public ChatGiftSendBaseHolder(BaseDialogView baseView, View itemView) {
        super(baseView, itemView);
    }

    @Override
    public void initView(View plantView) {
        super.initView(plantView);
        giftImage = (SimpleDraweeView) plantView.findViewById(R.id.sdResource);
        numView = (TextView) plantView.findViewById(R.id.tvNum);
        thanksView = (TextView) plantView.findViewById(R.id.tvThanksIt);
        playIconView = plantView.findViewById(R.id.ivPlay);
        bottomTitleView = (TextView) plantView.findViewById(R.id.tvBottomTitle);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        View contentView = inflater.inflate(R.layout.chat_video_system_item, container, false);
        // initView has to run here, because ChatItemHolder calls createContentView from its
        // constructor, before this subclass's constructor body runs.
        initView(contentView);
        return contentView;
    }


    @Override
    public void setDatas(@NonNull BaseChatModel item, int position) {
        super.setDatas(item, position);
    }

}
