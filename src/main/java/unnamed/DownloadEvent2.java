package unnamed;

/**
 * A gift download of the gift panel: with a URL and a target path it asks for the download,
 * without them it reports a finished one. alternate picks the decor list the gift belongs to. It
 * is a {@link GiftDownloadEvent}.
 */
public class DownloadEvent2 extends GiftDownloadEvent {
    private String downloadPath;
    private boolean alternate;

    public DownloadEvent2() {
    }

    public DownloadEvent2(String url, String downloadPath, long giftId) {
        super(url, null, (int) giftId);
        this.downloadPath = downloadPath;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public boolean isAlternate() {
        return alternate;
    }

    public void setAlternate(boolean alternate) {
        this.alternate = alternate;
    }
}
