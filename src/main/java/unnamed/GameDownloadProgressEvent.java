package unnamed;

/**
 * Progress of a game package download: the fraction done, the bytes so far and in all, and the
 * game version being downloaded.
 */
public class GameDownloadProgressEvent {
    private final float progress;
    private final long currentBytes;
    private final long totalBytes;
    private final int gameVersion;

    public GameDownloadProgressEvent(float progress, long currentBytes, long totalBytes, int gameVersion) {
        this.progress = progress;
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
        this.gameVersion = gameVersion;
    }

    public float getProgress() {
        return progress;
    }

    public long getCurrentBytes() {
        return currentBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public int getGameVersion() {
        return gameVersion;
    }
}
