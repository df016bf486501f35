package unnamed;

import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;

/**
 * A room message that the gift panel builds itself (a gift it just sent), of the given message
 * type; the room takes it like any other ChatMessageModel (message 1017).
 */
public class LiveEvent extends ChatMessageModel {

    public LiveEvent(int type) {
        super(type);
    }

    /**
     * The sender of the message.
     */
    public Constant.UserInfo getUserInfo() {
        return getUserInfo2();
    }

    /**
     * The gift the message carries, read from its gift proto (to the room or to a user); empty
     * when the message carries no gift.
     */
    public GiftMessageInfo getGiftInfo() {
        GiftMessageInfo info = new GiftMessageInfo();
        Object proto = getProtoMessage();
        if (proto instanceof ConnectorUser.UserGift) {
            ConnectorUser.UserGift gift = (ConnectorUser.UserGift) proto;
            info.setGiftId(gift.getGiftId());
            info.setSendGiftId(gift.getSendGiftId());
            info.setNumContinuous(gift.getNumContinuous());
            info.setGiftAmount(gift.getGiftAmount());
            info.setSendGiftAmount(gift.getSendGiftAmount());
            info.setContinuousFlag(gift.getIsContinuous() ? 1 : 0);
        } else if (proto instanceof ConnectorUser.UserGiftToUser) {
            ConnectorUser.UserGiftToUser gift = (ConnectorUser.UserGiftToUser) proto;
            info.setGiftId(gift.getGiftId());
            info.setSendGiftId(gift.getSendGiftId());
            info.setNumContinuous(gift.getNumContinuous());
            info.setGiftAmount(gift.getGiftAmount());
            info.setSendGiftAmount(gift.getSendGiftAmount());
            info.setContinuousFlag(gift.getIsContinuous() ? 1 : 0);
            info.setUid(gift.getRUserInfo().getUId());
            info.setSendToName(gift.getRUserInfo().getUserName());
        }
        return info;
    }
}
