package unnamed;

/**
 * How far the download of one resource (a game, say) has got: the resource's key and the percent
 * done, 0 to 100.
 */
public class DownloadProgress {

    private final String key;
    private final int percent;

    public DownloadProgress(String key, int percent) {
        this.key = key;
        this.percent = percent;
    }

    public String getKey() {
        return key;
    }

    public int getPercent() {
        return percent;
    }
}
