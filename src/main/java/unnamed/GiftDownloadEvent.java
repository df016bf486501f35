package unnamed;

/**
 * A gift resource download. Posted with a URL (and an MD5 when known) it asks for the download;
 * posted without one it reports that the gift's resource has been downloaded. giftIdKey tells
 * that the id is a key of the room's id map rather than a gift id; gifto marks gifts of the Gifto
 * mall.
 */
public class GiftDownloadEvent {
    private int giftId;
    private boolean gifto;
    private String url;
    private String md5;
    private boolean giftIdKey;

    public GiftDownloadEvent() {
    }

    public GiftDownloadEvent(String url, String md5, int giftId) {
        this.url = url;
        this.md5 = md5;
        this.giftId = giftId;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public boolean isGifto() {
        return gifto;
    }

    public void setGifto(boolean gifto) {
        this.gifto = gifto;
    }

    public String getUrl() {
        return url;
    }

    public String getMd5() {
        return md5;
    }

    public boolean isGiftIdKey() {
        return giftIdKey;
    }

    public void setGiftIdKey(boolean giftIdKey) {
        this.giftIdKey = giftIdKey;
    }

    /**
     * A download event reports a finished download once it carries no URL to fetch.
     */
    public boolean isSuccess() {
        return url == null;
    }
}
