package unnamed;

/**
 * A delayed gift whose animation is due: the gift, the message it came in and its sender.
 */
public class DelayedGiftAnim {

    /**
     * The sender as the animation shows it: avatar and VIP grade.
     */
    public static class Sender {
        public String sendAvatar;
        private int vipGrade;

        public Sender(String sendAvatar, int vipGrade) {
            this.sendAvatar = sendAvatar;
            this.vipGrade = vipGrade;
        }

        public int getVipGrade() {
            return vipGrade;
        }
    }

    private final long giftId;
    private final String messageId;
    private final Long senderUid;
    private final String senderName;
    private final Sender sender;

    public DelayedGiftAnim(long giftId, String messageId, long senderUid, String senderName, Sender sender) {
        this.giftId = giftId;
        this.messageId = messageId;
        this.senderUid = senderUid;
        this.senderName = senderName;
        this.sender = sender;
    }

    public long getGiftId() {
        return giftId;
    }

    public String getMessageId() {
        return messageId;
    }

    public Long getSenderUid() {
        return senderUid;
    }

    public String getSenderName() {
        return senderName;
    }

    public Sender getSender() {
        return sender;
    }
}
