package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.ppthird.ThirdShareType;

/**
 * One share to a third-party channel, filled in by the caller and sent with
 * {@code PPThirdUtils.share}. Every setter returns the builder so calls can be chained.
 */
public class ShareBuilder {

    private final Context context;
    private PP_SHARE_CHANNEL channel;
    private String title;
    private String text;
    private String link;
    private String image;
    private String copyText;
    private Bitmap bitmap;
    private ThirdShareType shareType = ThirdShareType.DEFAULT;
    private ShareCallback callback;

    public ShareBuilder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public PP_SHARE_CHANNEL getChannel() {
        return channel;
    }

    public ShareBuilder setChannel(PP_SHARE_CHANNEL channel) {
        this.channel = channel;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public ShareBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getText() {
        return text;
    }

    public ShareBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public String getLink() {
        return link;
    }

    public ShareBuilder setLink(String link) {
        this.link = link;
        return this;
    }

    /** Local path or URL of the image shared with the text. */
    public String getImage() {
        return image;
    }

    public ShareBuilder setImage(String image) {
        this.image = image;
        return this;
    }

    /** Text put on the clipboard for channels that cannot take it in the share (Instagram). */
    public ShareBuilder setCopyText(String copyText) {
        this.copyText = copyText;
        return this;
    }

    /** Preview image, for channels that show one. */
    public ShareBuilder setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public ShareBuilder setShareType(ThirdShareType shareType) {
        this.shareType = shareType;
        return this;
    }

    public ShareCallback getCallback() {
        return callback;
    }

    public ShareBuilder setCallback(ShareCallback callback) {
        this.callback = callback;
        return this;
    }
}
