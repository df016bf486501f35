/*
 * Shows a gift reward bubble for video gifts. After the parent bind, setDatas loads the reward
 * resource image from a size-suffixed URL and fills the amount line from buildRewardText, which
 * subclasses may override. The text combines the sender name cut to six characters, the gift
 * amount and a gift name, and is parsed as HTML. A GiftModel tag can override the gift name.
 * Unlike the UG holder, the text leaves out the reward resource name.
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

import unnamed.BaseDialogView;
import unnamed.GiftModel;
import unnamed.ImageUrlUtils;
import unnamed.StringFormatUtils;

public class ChatVideoBaseHolder extends ChatGiftSendBaseHolder {

    
    public ChatVideoBaseHolder(BaseDialogView dialogView, View itemView) {
        super(dialogView, itemView);

      
    }

    @Override
    public void setDatas(@NonNull BaseChatModel model, int pos) {
        super.setDatas(model, pos);

        if (model.getMessage() != null && model.getMessage() instanceof IMMsgContent.MsgGiftReward) {
            IMMsgContent.MsgGiftReward message = (IMMsgContent.MsgGiftReward) model.getMessage();
            
            if (!TextUtils.isEmpty(message.getRewardResourceUrl())) {
                // ImageUrlUtils adds the _300_300 suffix before parsing. An empty URL leaves the
                // previous image in place.
                giftImage.setImageURI(Uri.parse(ImageUrlUtils.withSizeSuffix(message.getRewardResourceUrl(), "_300_300")));
            }
            
            // Exceptions from building the text are printed and swallowed, so numView keeps its
            // earlier text.
            try {
                CharSequence charSequence  = buildRewardText(model, message);
                
                numView.setText(charSequence);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
    }

    /**
     * Returns the GiftModel's name when the tag is one, otherwise originName as given.
     */
    public String resolveGiftName(Object messageTag, String originName) {
        
        if (messageTag != null && messageTag instanceof GiftModel) {
            GiftModel giftModel = (GiftModel) messageTag;
            return giftModel.getName();
        }
        
        return originName ;
    }


    public CharSequence buildRewardText(BaseChatModel model,IMMsgContent.MsgGiftReward message) {
        
        String sendName = truncateName(message.getSname());
        
        String name = resolveGiftName(model.getTag(), message.getGiftName());

        
        // The template arguments, in order, are the truncated sender, the amount as a string and
        // the gift name. Html.fromHtml then turns resource markup into styled text.
        String sString = StringFormatUtils.format(manager.getString(R.string.chat_video_gift_num), sendName, message.getGiftAmount()+"", name);

        CharSequence charSequence = Html.fromHtml(sString);
        return charSequence;
    }

    /**
     * Keeps at most six leading characters and returns empty for null or empty input; Alexander
     * gives Alexan.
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
