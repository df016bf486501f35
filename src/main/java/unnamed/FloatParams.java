package unnamed;

import com.ixdevex.pppush.PP_PUSH_TYPE;

/**
 * A push shown as an in-app banner (or, in the background, as a notification), posted on the
 * event bus by PushMessageHandler. Opening it goes to the room when there is a room id, else to
 * the web page, else to the sender's profile.
 */
public class FloatParams {
    private int type;
    private PP_PUSH_TYPE pushType;
    private long senderId;
    private String title;
    private String content;
    private long roomId;
    private String url;
    private String imageUrl;
    private long time;
    private long currentTime;
    private boolean autoLink;
    private String userName;
    private String avatarUrl;
    private String extra;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public PP_PUSH_TYPE getPushChannel() {
        return pushType;
    }

    public PP_PUSH_TYPE getChannel() {
        return pushType;
    }

    public void setPushType(PP_PUSH_TYPE pushType) {
        this.pushType = pushType;
    }

    /**
     * The sender's uid.
     */
    public long getUid() {
        return senderId;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getUrl() {
        return url;
    }

    public String getWebUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * The server's send time.
     */
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * When the push was received here.
     */
    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public boolean isAutoLink() {
        return autoLink;
    }

    public void setAutoLink(boolean autoLink) {
        this.autoLink = autoLink;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "FloatParams{type=" + type + ", pushType=" + pushType + ", senderId=" + senderId + ", roomId=" + roomId + ", title=" + title + ", content=" + content + ", url=" + url + "}";
    }
}
