/*
 * Right-side user video gift holder. It uses the white style when the content container exists and
 * builds a reward text without the sender name.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.text.Html;
import android.view.View;

import com.aig.domino.R;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;

import unnamed.BaseDialogView;
import unnamed.StringFormatUtils;

/**
 * 禮物 發送 Holder
 *
 */
public class ChatVideoRewardUserRightHolder extends ChatVideoRewardUserBaseHolder {
    
    
    public ChatVideoRewardUserRightHolder(BaseDialogView dialogView, View itemView) {
        super(dialogView, itemView);
        // The white style depends on the inherited contentContainer being non-null at construction
        // time.
        if (contentContainer != null) {
            enableWhiteStyle();
        }
    }


    /**
     * Fills the self template with the gift amount and the resolved gift name, which a GiftModel
     * tag may override, and parses it as HTML. The sender name is left out. The inherited setDatas
     * reaches this override through its buildRewardText call.
     */
    @Override
    public CharSequence buildRewardText(BaseChatModel model, IMMsgContent.MsgGiftReward message) {

        String name = resolveGiftName(model.getTag(), message.getGiftName());

        String sString = StringFormatUtils.format(manager.getString(R.string.chat_video_gift_num_self), "" + message.getGiftAmount(), name);

        CharSequence charSequence = Html.fromHtml(sString);
        return charSequence;
    }



}
