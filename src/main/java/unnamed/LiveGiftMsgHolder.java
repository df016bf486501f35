/*
 * Renders one gift message in a live-room chat list: it picks the message text, decorates
 * red-packet messages and reacts to taps. getContentText chooses a string resource by message
 * type, tags and gift type, and falls back to buildChestMessage, buildLianfaMessage or
 * buildSendMessage. bindMessage fills the left-side row that initViews looks up, so initViews must
 * run first. onMsgClicked either opens the sender's profile or, for gift types 13, 28 and 33,
 * checks the red packet's time window before posting request 2022 to the manager. Every method
 * reads the message bound through the base class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.extend.UserRedpacketMsg;
import com.ixdevex.uplive.live.adapter.holder.LiveMsgChatBaseHolder;
import com.ixdevex.uplive.model.db.LiveRedpacInfo;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveGiftMsgHolder extends LiveMsgChatBaseHolder{

    /**
     * Row that holds the red-packet icon. It is set in initViews and emptied on every bind, so an
     * icon from the previously bound message does not stay visible.
     */
    private LinearLayout container;

    public LiveGiftMsgHolder(BaseDialogView fragment) {
        super(fragment);
    }

    @Override
    public void setNameAndText() {
        // When the style helper is off, the base class lays out the name and text; otherwise
        // refreshText builds them.
        if(!styleHelper.isEnabled()) {
            super.setNameAndText();
        }else {
            refreshText();
        }
    }


    /**
     * Builds the chest text from two gifts. chestGift, taken from the extra object, supplies the
     * chest name, with the gifto_chest suffix for gifto chests. The message's own gift supplies
     * the content name and the quantity per chest. With a gift amount of 1, only the quantity is
     * shown. With any other amount, the amount and the total are shown too: for example, 3 chests
     * of quantity 5 give amount 3 and total 15. The sender name is added only for messages from
     * others.
     */
    private String buildChestMessage(GiftModel chestGift) {
        String giftName = "";
        if (chestGift.isGifto()) {
            giftName = chestGift.getName() + " " + getManager().getString(R.string.gifto_chest);
        } else {
            giftName = chestGift.getName();
        }
        GiftModel realChestGift = (GiftModel) message.getGift();
        String result = "";
        if (message.getBubbleStyle().getGiftAmount() == 1) {
            if (message.isSelf()) {
                result = StringFormatUtils.format(getManager().getString(R.string.live_gift_chest), giftName, String.valueOf(realChestGift.getQuantity()), realChestGift.getName());
            } else {
                result = StringFormatUtils.format(getManager().getString(R.string.live_gift_chest_other), message.getBubbleStyle().getSenderName(), giftName, String.valueOf(realChestGift.getQuantity()), realChestGift.getName());
            }
        } else {
            if (message.isSelf()) {
                result = StringFormatUtils.format(getManager().getString(R.string.live_gift_chest_amount), giftName, String.valueOf(message.getBubbleStyle().getGiftAmount()), realChestGift.getName(), String.valueOf(message.getBubbleStyle().getGiftAmount() * realChestGift.getQuantity()));
            } else {
                result = StringFormatUtils.format(getManager().getString(R.string.live_gift_chest_amount_other), message.getBubbleStyle().getSenderName(), giftName, String.valueOf(message.getBubbleStyle().getGiftAmount()), realChestGift.getName(), String.valueOf(message.getBubbleStyle().getGiftAmount() * realChestGift.getQuantity()));
            }
        }
        return result;
    }

    /**
     * Formats the combo count and the gift name. It uses the gifto format when the bubble style is
     * gifto and adds the sender name for messages from others. The gift is cast to GiftModel
     * without a check; a failed cast propagates to the catch in getContentText.
     */
    private String buildLianfaMessage() {
        String text = "";
        if (message.isSelf()) {
            text = StringFormatUtils.format(getManager().getString(message.getBubbleStyle().isGifto() ? R.string.live_gift_gifto_msg_lianfa_format : R.string.live_gift_msg_lianfa_format), String.valueOf(message.getBubbleStyle().getComboCount()), ((GiftModel) message.getGift()).getName());
        } else {
            text = StringFormatUtils.format(getManager().getString(message.getBubbleStyle().isGifto() ? R.string.live_gift_gifto_msg_lianfa_format_other : R.string.live_gift_msg_lianfa_format_other), message.getBubbleStyle().getSenderName(), String.valueOf(message.getBubbleStyle().getComboCount()), ((GiftModel) message.getGift()).getName());
        }
        return text;
    }

    private boolean isRedpacket(GiftModel gift) {
      return message.isRedpacketMsg();
    }

    /**
     * Text used when the gift itself is not named. The placeholder name is gifto_unknow for gifto
     * bubbles and live_gift_imagic otherwise. It goes into the send format, or into the combo
     * format with the combo count for combo bubbles. Any exception is logged and falls back to the
     * self send format with live_gift_imagic.
     */
    private CharSequence buildSendMessage() {
        try {
            if (message.getBubbleStyle() != null) {
                String name = message.getBubbleStyle().isGifto() ? getManager().getString(R.string.gifto_unknow) : getManager().getString(R.string.live_gift_imagic);
                if (!message.getBubbleStyle().isCombo()) {
                    if (message.isSelf()) {
                        return StringFormatUtils.format(getManager().getString(R.string.live_gift_send_format), name);
                    } else {
                        return StringFormatUtils.format(getManager().getString(R.string.live_gift_send_format_other), message.getBubbleStyle().getSenderName(), name);
                    }
                } else {
                    if (message.isSelf()) {
                        return StringFormatUtils.format(getManager().getString(R.string.live_gift_msg_lianfa_format), String.valueOf(message.getBubbleStyle().getComboCount()), name);
                    } else {
                        return StringFormatUtils.format(getManager().getString(R.string.live_gift_msg_lianfa_format_other), message.getBubbleStyle().getSenderName(), String.valueOf(message.getBubbleStyle().getComboCount()), name);
                    }
                }
            }
        } catch (Exception e) {
            Logger2.logException(e);
            return StringFormatUtils.format(getManager().getString(R.string.live_gift_send_format), getManager().getString(R.string.live_gift_imagic));
        }
        // Without a bubble style, the base class text is used. It must be super's version, because
        // this class's getContentText calls buildSendMessage, so calling the override would loop.
        return super.getContentText();
    }

    /**
     * The base class binds first. Then the icon row is cleared and, only for a red-packet message
     * whose gift is a GiftModel, gets a wallet icon (the gifto variant for gifto gifts), while the
     * content container gets the red-packet background. Exceptions are printed and swallowed,
     * including the one thrown when container is still null because initViews has not run.
     */
    @Override
    public void bindMessage(ChatMessageModel message) {
        super.bindMessage(message);
        try {
            container.removeAllViews();
            if (message.getGift() == null || !(message.getGift() instanceof GiftModel)) {
                return;
            }
            GiftModel gift = (GiftModel) message.getGift();
            if (isRedpacket(gift)) {
                // The inflated root is cast to SimpleDraweeView below, so the
                // live_msg_item_redpack_icon layout must have that view as its root or the cast
                // fails into the catch.
                View layout = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_msg_item_redpack_icon, container, false);
                if (gift.isGifto()) {
                    ((SimpleDraweeView) layout).getHierarchy().setPlaceholderImage(R.mipmap.live_icon_wallet_gifto);
                } else {
                    ((SimpleDraweeView) layout).getHierarchy().setPlaceholderImage(R.mipmap.live_icon_wallet);
                }
                container.addView(layout);
                // contentContainer comes from the base class and may be null, so the background is
                // set only when it exists.
                if (contentContainer != null) {
                    contentContainer.setBackgroundResource(R.drawable.live_msg_item_redpack_bg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Red-packet gift messages are never linkified; all other messages follow the base class.
     */
    @Override
    public boolean isLinkEnabled() {
        if(message.getGift() != null && message.getGift() instanceof GiftModel
            && isRedpacket((GiftModel) message.getGift())) {
          return false;
        }

        return super.isLinkEnabled();
    }

    /**
     * Red-packet gift messages use the fixed live_msg_all_yellow text; all others use the base
     * class's no-colon yellow text.
     */
    @Override
    public String getDefaultText(){
      if(message.getGift() != null && message.getGift() instanceof GiftModel
          && isRedpacket((GiftModel) message.getGift())) {
        return  getManager().getString(R.string.live_msg_all_yellow);
      }

      return getYellowNoColonText();
    }

    /**
     * Only red-packet messages show the base nickname; other messages and a null message get an
     * empty string.
     */
    @Override
    public String getCurrentNickName(){
        return ( message !=null  && message.isRedpacketMsg())?super.getCurrentNickName():"";
    }

    /**
     * Must run before bindMessage, which clears and fills container.
     */
    @Override
    public void initViews(View parent) {
        super.initViews(parent);
        container = (LinearLayout) parent.findViewById(R.id.llLeftContainer);
    }

    /**
     * Checks run in a fixed order and the first match wins. Message type 60 returns its label.
     * With a gift, the next checks are tag 14 equal to "tickeGift", then any tag 16, then gift
     * types 6, 13, 33 and 28, then an extra object of type 9; each picks its own format. Any other
     * gift gets buildLianfaMessage. A null gift, or any exception (logged), ends in
     * buildSendMessage.
     */
    @Override
    public CharSequence getContentText() {
        try {
            if (message.getMessageType() == 60) {
                return message.getLabel();
            }
            if (message.getGift() != null) {
                // The cast has no instanceof check, so a gift of another class throws here and is
                // caught, giving buildSendMessage text.
                GiftModel giftModel = (GiftModel) message.getGift();
                if (message.getTag(14) != null && message.getTag(14).equals("tickeGift")){
                    return StringFormatUtils.format(getManager().getString(R.string.gift_into_format),giftModel.getName());
                } else if(message.getTag(16) != null){
                    return StringFormatUtils.format(getManager().getString(R.string.commonbo_webp_gift_format), message.getBubbleStyle().getSenderName(), giftModel.getName());
                } else if (6 == giftModel.getType()) {
                    if (message.isSelf()) {
                        return StringFormatUtils.format(getManager().getString(R.string.live_pokemon_gift_hint), giftModel.getName());
                    } else {
                        return StringFormatUtils.format(getManager().getString(R.string.live_pokemon_gift_hint_other), giftModel.getName());
                    }
                } else if (13 == giftModel.getType()){
                    String text = "";
                    if (giftModel.isGifto()) {
                        text = getManager().getString(R.string.redpacket_message_gifto);
                    } else {
                        text = getManager().getString(R.string.redPacketMessage);
                        // For non-gifto red packets, a LiveRedpacInfo payload replaces the default
                        // resource text. That text then becomes the format string and receives the
                        // combo count and gift name as arguments.
                        if (message.getPayload() != null && message.getPayload() instanceof LiveRedpacInfo) {
                            text = ((LiveRedpacInfo)message.getPayload()).getRedPacketMessage();
                        }
                    }
                    return StringFormatUtils.format(text, String.valueOf(message.getBubbleStyle().getComboCount()), giftModel.getName());
                } else  if(33 == giftModel.getType()){
                     String text;
                        text = getManager().getString(R.string.delay_gift_msg);
                        return StringFormatUtils.format(text, String.valueOf(message.getBubbleStyle().getComboCount()), giftModel.getName());
                }else if (28 == giftModel.getType()) {
                    return getManager().getString(R.string.share_packet_msg);
                } else if (message.getExtraObject() != null) {
                    // The extra object replaces giftModel and is cast to GiftModel. Only type 9
                    // leads to the chest text; any other type falls through to buildLianfaMessage.
                    giftModel = (GiftModel) message.getExtraObject();
                    if (9 == giftModel.getType()) {
                        return buildChestMessage(giftModel);
                    }
                }
                return buildLianfaMessage();
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return buildSendMessage();
    }

    /**
     * The base click handling runs first. Gift types 13, 28 and 33 count as red packets here. Any
     * other message opens the sender's profile popup when user info is present. Red packets are
     * then handled by the kind of proto message, UserGift or UserRedpacket; any other proto does
     * nothing.
     */
    @Override
    public void onMsgClicked() {
        super.onMsgClicked();
        boolean isRedPacketType = false;
        if(message != null && message.getGift() != null && message.getGift() instanceof  GiftModel){
            GiftModel giftModel = (GiftModel) message.getGift();
            isRedPacketType = 13 == giftModel.getType()  || 28 == giftModel.getType()
                    || 33 == giftModel.getType();
        }

        if(!isRedPacketType){
            if(message != null && message.getUserInfo2() != null){
                showProfilePop(message.getUserInfo2().getUId());
            }
        }
        else {
            if (message.getProtoMessage() instanceof ConnectorUser.UserGift) {
                ConnectorUser.UserGift giftMessage = (ConnectorUser.UserGift) message.getProtoMessage();
                // Spec red packets take priority over regular ones, and only the first entry of
                // the chosen list is checked. Choosing a spec packet also records the
                // sharenews_button_click analytics event.
                if(CollectionUtils.isNotEmpty(giftMessage.getSpecRedPacketsList()) || CollectionUtils.isNotEmpty(giftMessage.getRedPacketsList())) {
                    ConnectorUser.RedPacket redPacket = null;
                    if(CollectionUtils.isNotEmpty(giftMessage.getSpecRedPacketsList())){
                        redPacket = giftMessage.getSpecRedPacketsList().get(0);
                        AnalyticsTracker.trackRegionEvent(getManager().getContext(), "sharenews_button_click");
                    }
                    else if(CollectionUtils.isNotEmpty(giftMessage.getRedPacketsList())){
                        redPacket = giftMessage.getRedPacketsList().get(0);
                    }

                    if (redPacket != null) {
                        // The elapsed time since the message timestamp is compared directly with
                        // the packet's effective time. For example, elapsed 40000 against
                        // effective time 30000 shows the too-late toast, while elapsed 20000 posts
                        // request 2022 with the chat message.
                        long time = System.currentTimeMillis() - message.getTimestamp();
                        //超时，不能点击红包
                        if (time > redPacket.getEffectiveTime()) {
                            getManager().showToastSys(R.string.redpack_too_late);
                            return;
                        }
                        getManager().sendMessage(getManager().obtainMessage(2022, message));
                    }
                }
            }else if(message.getProtoMessage() instanceof UserRedpacketMsg.UserRedpacket){
                UserRedpacketMsg.UserRedpacket redPacket = (UserRedpacketMsg.UserRedpacket) message.getProtoMessage();
                if(CollectionUtils.isNotEmpty(redPacket.getRedPacketsList())){
                    UserRedpacketMsg.RedPacketInfo info = redPacket.getRedPacketsList().get(0);
                    if (info != null) {
                        long time = System.currentTimeMillis() - message.getTimestamp();
                        //延时红包点击时间需要减掉延时时间
                        if(info.getRedPacketType() == 2){
                            // For example, elapsed 40000 minus a delay of 15000 leaves 25000,
                            // which passes an effective time of 30000. With no GiftModel, the full
                            // elapsed time is used.
                            GiftModel giftModel = message.getGiftModel();
                            if(giftModel != null) time = time - giftModel.getDelayTime();
                        }
                        //类型为3的红包 不能被点击
                        if(info.getRedPacketType() == 3){
                            // Returns without a toast, unlike the timeout case below.
                            return;
                        }

                        //超时，不能点击红包
                        if (time > info.getEffectiveTime()) {
                            getManager().showToastSys(R.string.redpack_too_late);
                            return;
                        }
                        // Same request as in the UserGift branch, with the chat message as its
                        // payload.
                        getManager().sendMessage(getManager().obtainMessage(2022, message));
                    }
                }
            }
        }
    }
}
