package unnamed;

import android.text.TextUtils;

import com.ixdevex.uplive.model.user.PhotoModel;

import java.util.Locale;

/**
 * One picture waiting to be sent in a chat: the picked image, the chat it goes to, the message
 * it becomes, and how often its upload was tried. GIFs are sent as they are, other pictures are
 * compressed first.
 */
public class PicSendTask {
    /**
     * The message format of a picture.
     */
    private static final int FORMAT_PICTURE = 2;
    /**
     * The message type of an ordinary chat message.
     */
    private static final int MSG_TYPE_NORMAL = 256;

    /**
     * The picked image: its local path and size.
     */
    public static class ImageInfo {
        private final String path;
        private final int width;
        private final int height;

        public ImageInfo(String path, int width, int height) {
            this.path = path;
            this.width = width;
            this.height = height;
        }

        public String getPath() {
            return path;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    private final ImageInfo imageInfo;
    private final long chatWithUid;
    private final int chatType;
    private String filePath;
    private String msgId;
    private int retryCount;

    public PicSendTask(PhotoModel photo, long chatWithUid, int chatType) {
        String path = photo == null ? null : (TextUtils.isEmpty(photo.getUrl()) ? photo.getThumbPath() : photo.getUrl());
        this.imageInfo = photo == null ? null : new ImageInfo(path, photo.getWidth(), photo.getHeight());
        this.chatWithUid = chatWithUid;
        this.chatType = chatType;
    }

    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    public boolean isCompress() {
        String path = imageInfo == null ? null : imageInfo.getPath();
        return path == null || !path.toLowerCase(Locale.US).endsWith(".gif");
    }

    /**
     * The file that is uploaded: the prepared file once set, else the picked image.
     */
    public String getPath() {
        if (!TextUtils.isEmpty(filePath)) {
            return filePath;
        }
        return imageInfo == null ? null : imageInfo.getPath();
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getChatWithUid() {
        return chatWithUid;
    }

    /**
     * The kind of chat, single (0) or group, as the message's msgType.
     */
    public int getMsgType() {
        return chatType;
    }

    public int getType() {
        return FORMAT_PICTURE;
    }

    public int getMType() {
        return MSG_TYPE_NORMAL;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    @Override
    public String toString() {
        return "PicSendTask{path=" + getPath() + ", chatWithUid=" + chatWithUid + ", retryCount=" + retryCount + "}";
    }
}
