package unnamed;

import com.ixdevex.garuda.chatroom.proto.Constant;

/**
 * One gift on its way to the room's combo animation: who sent it, the gift, the combo count,
 * how many were given, and what a balloon or box gift turned out to be.
 */
public class GiftShowModel {
    private final long senderUid;
    private final GiftWrapper resource;
    private int comboCount;
    private int giftCount;
    private int amount = 1;
    private boolean continuous;
    private GiftModel balloonGift;
    private GiftModel boxGift;
    private GiftMessageInfo giftInfo;
    private Constant.UserInfo userInfo;

    public GiftShowModel(long senderUid, GiftWrapper resource, int comboCount) {
        this.senderUid = senderUid;
        this.resource = resource;
        this.comboCount = comboCount;
        this.giftCount = comboCount;
    }

    public long getSenderUid() {
        return senderUid;
    }

    /**
     * The gift shown: the one a box gave, else the gift itself.
     */
    public GiftWrapper getResource() {
        return boxGift != null ? new GiftWrapper(boxGift) : resource;
    }

    public int getComboCount() {
        return comboCount;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setCount(int count) {
        this.giftCount = count;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setContinuous(boolean continuous) {
        this.continuous = continuous;
    }

    /**
     * A gift that does not continue a combo starts its own animation.
     */
    public boolean isComboDisabled() {
        return !continuous;
    }

    public GiftModel getBalloonGift() {
        return balloonGift;
    }

    public void setBalloonGift(GiftModel balloonGift) {
        this.balloonGift = balloonGift;
    }

    public GiftModel getBoxGift() {
        return boxGift;
    }

    public void setBoxGift(GiftModel boxGift) {
        this.boxGift = boxGift;
    }

    public GiftMessageInfo getGiftInfo() {
        return giftInfo;
    }

    public void setGiftInfo(GiftMessageInfo giftInfo) {
        this.giftInfo = giftInfo;
    }

    public Constant.UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(Constant.UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * The gift's level, which sets the pause of its combo: its price.
     */
    public int getLevel() {
        GiftModel gift = getResource().getGift();
        return gift != null ? gift.getPrice() : 0;
    }

    /**
     * The webp animation of the gift, null when it has none.
     */
    public String getWebpInfo() {
        GiftModel gift = getResource().getGift();
        return gift instanceof GiftAnimResource ? ((GiftAnimResource) gift).getWebpUrl() : null;
    }

    public boolean isExclusive() {
        return giftInfo != null && giftInfo.isExclusive();
    }

    /**
     * The same sender giving the same gift to the same user.
     */
    public boolean isSameGift(GiftShowModel other) {
        if (other == null || other.senderUid != senderUid) {
            return false;
        }
        GiftModel mine = resource != null ? resource.getGift() : null;
        GiftModel theirs = other.resource != null ? other.resource.getGift() : null;
        if (mine == null || theirs == null || mine.getId() != theirs.getId()) {
            return false;
        }
        long myTarget = giftInfo != null ? giftInfo.getUid() : 0;
        long theirTarget = other.giftInfo != null ? other.giftInfo.getUid() : 0;
        return myTarget == theirTarget;
    }
}
