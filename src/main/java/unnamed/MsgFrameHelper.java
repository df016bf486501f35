package unnamed;

import android.view.View;

import com.aig.domino.R;

/**
 * The frame of a gift line in the live room's chat list: a gold frame for a high-value gift, the
 * plain gift frame for any other.
 */
public class MsgFrameHelper {
    private View frameView;

    /**
     * Finds the frame in a freshly inflated row.
     */
    public void initViews(View parent) {
        frameView = parent.findViewById(R.id.flItemBg);
    }

    public void bind(ChatMessageModel model, BaseDialogView manager) {
        if (frameView == null || model == null) {
            return;
        }
        GiftInfo2 giftInfo = model.getBubbleStyle();
        boolean valuable = model.getMessageType() == 60 || (giftInfo != null && giftInfo.bigger);
        frameView.setBackgroundResource(valuable ? R.mipmap.live_msg_gold_gift_bg : R.mipmap.live_msg_gift_bg);
    }
}
