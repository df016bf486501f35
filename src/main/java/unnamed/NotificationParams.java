package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;

/**
 * What PushMessageHandler.showNotification posts: the texts, the intent opened by a tap, the
 * large icon (or the image URL it is loaded from) and the flags that pick the notification style.
 * NotificationQueue re-posts the items marked needRefresh, keyed by pushId.
 */
public class NotificationParams {
    public String title;
    public String text;
    public Intent intent;
    public String extra;
    /**
     * The large icon; when null the image URL is loaded into it first.
     */
    public Bitmap bitmap;
    public String imageUrl;
    /**
     * Load the image URL in the small 80x80 size.
     */
    public boolean resizeImage = true;
    public boolean avatarLoaded;
    /**
     * The push alert type, which picks the dispatcher style (500, 501, 502, 510, 514, 532).
     */
    public int code;
    public boolean customLayout;
    public boolean ongoing;
    public boolean silent;
    public boolean vibrate;
    public boolean sound = true;
    public boolean useBigStyle;
    public boolean highPriority;
    /**
     * When the push was sent; 0 means now.
     */
    public long sentTime;
    /**
     * The notification id; 0 means the current time is used.
     */
    public long time;
    public long pushId;
    public boolean needRefresh;
    public boolean isUpdate;
}
