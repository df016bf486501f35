package unnamed;

import com.ixdevex.uplive.proto.ShareType;

/**
 * What to share on one channel: the link (url and the web page url), the title, content and share
 * text, and extra data the share page passes on.
 */
public class ShareChannelItem {
    public ShareType.ShareChannel channel;
    public String extraData;
    private String url;
    private String webUrl;
    private String title;
    private String content;
    private String shareText;

    public ShareType.ShareChannel getChannel() {
        return channel;
    }

    public void setChannel(ShareType.ShareChannel channel) {
        this.channel = channel;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The text a copy-link share copies: the item's link.
     */
    public String getImageId() {
        return url;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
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

    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    @Override
    public String toString() {
        return "ShareChannelItem{channel=" + channel + ", url=" + url + ", title=" + title + "}";
    }
}
