package unnamed;

import com.ixdevex.garuda.chatroom.proto.Constant;

/**
 * An image has a new address: a chat picture once uploaded (its message id and URL), or a live
 * room image, with the user it belongs to when there is one.
 */
public class ImageUpdateEvent {
    private final String msgId;
    private final String url;
    private Constant.UserInfo userInfo;

    public ImageUpdateEvent(String msgId, String url) {
        this.msgId = msgId;
        this.url = url;
    }

    public ImageUpdateEvent(String url, Constant.UserInfo userInfo) {
        this(null, url);
        this.userInfo = userInfo;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return url;
    }

    public Constant.UserInfo getUserInfo() {
        return userInfo;
    }
}
