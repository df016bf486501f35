/*
 * Gift holder variant for MsgGiftReward messages. It uses its own title string, the
 * chat_content_gift_in layout, and a bindContent that reads the reward URL, the continuous count
 * and the gift name.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;

import unnamed.BaseDialogView;
import unnamed.StringFormatUtils;

public class ChatGTOGiftBaseHolder extends ChatGiftBaseHolder {
    public ChatGTOGiftBaseHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
    }

    public ChatGTOGiftBaseHolder(BaseDialogView manager, View itemView, boolean flag) {
        super(manager, itemView, flag);
    }

    @Override
    public int getTitleRes() {
        return R.string.chat_gtogift_title;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent) {
        giftView = inflater.inflate(R.layout.chat_content_gift_in, parent, false);
        bindViews();
        return giftView;
    }

    @Override
    public void bindContent(@NonNull BaseChatModel model) {
        // Other message types leave the image and text untouched. The image is set only when the
        // body is non-null, and it falls back to a bundled resource when the reward URL is empty.
        if (model.getMessage() instanceof IMMsgContent.MsgGiftReward) {
            IMMsgContent.MsgGiftReward msgGift = (IMMsgContent.MsgGiftReward) model.getMessage();
            if ((msgGift).getBizBody() != null) {
                if (!TextUtils.isEmpty(msgGift.getRewardResourceUrl()))
                    giftImage.setImageURI(Uri.parse(msgGift.getRewardResourceUrl()));
                else
                    giftImage.setImageURI(Uri.parse("res:///2131624296"));
            }
            // The continuous count is passed as a String, unlike the int amount used by the base
            // holder.
            contentView.setText(Html.fromHtml(StringFormatUtils.format(manager.getString(R.string.chat_gift_content), String.valueOf(msgGift.getNumContinuous()), msgGift.getGiftName())));
        }
    }
}
