package unnamed;

/**
 * A room message to translate (message 2007), and once answered the translation (message 2008).
 * The gift id is the translate prop paid with; the receiver is the whisper target, 0 and "" when
 * the message goes to the whole room.
 */
public class TranslateRequest {
    private long giftId;
    private String content;
    private long receiverUid;
    private String receiverName;
    private long roomId;
    private TranslateResult result;

    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMessage() {
        return content;
    }

    public void setMessage(String message) {
        this.content = message;
    }

    public long getReceiverUid() {
        return receiverUid;
    }

    public void setReceiverUid(long receiverUid) {
        this.receiverUid = receiverUid;
    }

    /**
     * The receiver's uid, as the translate request names it.
     */
    public long getRid() {
        return receiverUid;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    /**
     * The translation, or null before it arrived.
     */
    public TranslateResult getResponse() {
        return result;
    }

    public void setResult(TranslateResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "TranslateRequest{giftId=" + giftId + ", roomId=" + roomId + ", receiverUid=" + receiverUid + ", content=" + content + "}";
    }
}
