package unnamed;

import android.text.TextUtils;

import com.ixdevex.uplive.model.json.LiveRedPacketInfo;

import java.util.Locale;

/**
 * A red packet waiting in a live room: its info (type, transaction, sender, gift id), the gift it
 * came with, the time left before it can be grabbed (milliseconds, counted down once a second)
 * and whether its delayed gift has been sent.
 */
public class RedPackItem {
    private LiveRedPacketInfo info;
    private GiftModel gift;
    private long leftTime;
    private boolean sent;

    public LiveRedPacketInfo getInfo() {
        return info;
    }

    public void setInfo(LiveRedPacketInfo info) {
        this.info = info;
    }

    public LiveRedPacketInfo getPacketInfo() {
        return info;
    }

    /**
     * A packet without info or transaction cannot be grabbed.
     */
    public boolean isInvalid() {
        return info == null || TextUtils.isEmpty(info.getTranslateId());
    }

    public int getType() {
        return info != null ? info.getType() : 0;
    }

    public String getTransaction() {
        return info != null ? info.getTranslateId() : null;
    }

    public boolean matchesTransaction(String transaction) {
        return !TextUtils.isEmpty(transaction) && TextUtils.equals(transaction, getTransaction());
    }

    public long getGiftId() {
        return info != null ? info.getGiftId() : 0L;
    }

    public GiftModel getGift() {
        return gift;
    }

    public void setGift(GiftModel gift) {
        this.gift = gift;
    }

    public String getGiftName() {
        return gift != null ? gift.getName() : "";
    }

    /**
     * True when the packet came with a named gift, which the pop-up then mentions.
     */
    public boolean hasGiftHint() {
        return gift != null && !TextUtils.isEmpty(gift.getName());
    }

    /**
     * The sender's info: name and avatar.
     */
    public LiveRedPacketInfo getSender() {
        return info;
    }

    public String getSenderName() {
        return info != null ? info.getSendUserName() : "";
    }

    public long getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    /**
     * One second of the countdown has passed.
     */
    public void tickLeftTime() {
        leftTime = Math.max(0L, leftTime - 1000L);
    }

    /**
     * The time left as minutes and seconds, for example "01:05".
     */
    public String getCountdownText() {
        long seconds = leftTime / 1000L;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public boolean isSent() {
        return sent;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    /**
     * What the normal red packet pop-up shows: the gift's icon, the sender and the gift's name.
     */
    public RedPackViewData toViewData() {
        return new RedPackViewData(gift != null ? gift.getIconUrl() : null,
                info != null ? info.getSendAvatar() : null,
                getSenderName(),
                getGiftName());
    }

    @Override
    public String toString() {
        return "RedPackItem{type=" + getType() + ", transaction=" + getTransaction() + ", leftTime=" + leftTime + ", sent=" + sent + "}";
    }
}
