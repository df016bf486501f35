/*
 * Shows a gift reward bubble for a reward message. initView relabels the bottom title and hides
 * the play icon. After the parent bind, setDatas loads the reward resource image and fills the
 * amount line with HTML text from buildRewardText. That text combines the sender name cut to six
 * characters, the reward resource name, the gift amount and a gift name. A GiftModel tag on the
 * model can override the gift name.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.BaseDialogView;
import unnamed.GiftModel;
import unnamed.StringFormatUtils;

public class ChatUGBaseHolder extends ChatGiftSendBaseHolder {

    public ChatUGBaseHolder(BaseDialogView manager, View itemView, boolean isRight) {
        super(manager, itemView);

        // Only this constructor can apply the white style; the two-argument form keeps the default
        // look.
        if (isRight) {
            enableWhiteStyle();
        }
    }

    public ChatUGBaseHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
    }

    @Override
    public void initView(View itemView) {
        super.initView(itemView);

        bottomTitleView.setText(R.string.gifto_gift);
        playIconView.setVisibility(View.GONE);
        // Reports the same visibility change to the analytics agent.
        VdsAgent.onSetViewVisibility(playIconView, View.GONE);
    }

    @Override
    public void setDatas(@NonNull BaseChatModel model, int pos) {
        super.setDatas(model, pos);


        if (model.getMessage() != null && model.getMessage() instanceof IMMsgContent.MsgGiftReward) {
            IMMsgContent.MsgGiftReward message = (IMMsgContent.MsgGiftReward) model.getMessage();

            // An empty URL leaves the image view untouched, so a recycled view may still show the
            // previous gift image.
            if (!TextUtils.isEmpty(message.getRewardResourceUrl())) {
                giftImage.setImageURI(Uri.parse(message.getRewardResourceUrl()));
            }

            // Formatting failures are printed and swallowed, which leaves numView with its
            // previous text instead of failing the bind.
            try {
                CharSequence charSequence = buildRewardText(model, message);

                numView.setText(charSequence);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    
    /**
     * A GiftModel tag wins over the name in the message. Any other tag, or null, returns
     * originName unchanged.
     */
    public String resolveGiftName(Object messageTag, String originName) {
        
        if (messageTag != null && messageTag instanceof GiftModel) {
            GiftModel giftModel = (GiftModel) messageTag;
            return giftModel.getName();
        }
        
        return originName ;
    }

    public CharSequence buildRewardText(BaseChatModel model, IMMsgContent.MsgGiftReward message) {

        String sendName = truncateName(message.getSname());

        String name = resolveGiftName(model.getTag(), message.getGiftName());


        // The amount becomes a string by concatenation. Html.fromHtml parses the filled template
        // so that markup in the resource string turns into styled text.
        String sString = StringFormatUtils.format(manager.getString(R.string.chat_video_gift_ug_num), sendName, message.getRewardResourceName(), "" + message.getGiftAmount(), name);

        CharSequence charSequence = Html.fromHtml(sString);
        return charSequence;
    }

    /**
     * Keeps at most the first six characters and maps null or empty to an empty string; Alexander
     * becomes Alexan, Amy stays Amy.
     */
    public String truncateName(String name) {
        String sendName = "";
        if (!TextUtils.isEmpty(name)) {
            if (name.length()>6) {
                sendName = name.substring(0, 6);
            } else {
                sendName = name;
            }
        }
        return sendName;
    }
}
