package unnamed;

/**
 * Progress of a download (a game, a room tool), posted while it runs.
 */
public class DownloadEvent {
    private final DownloadProgress payload;

    public DownloadEvent(DownloadProgress payload) {
        this.payload = payload;
    }

    public DownloadProgress getProgress() {
        return payload;
    }

    public DownloadProgress getPayload() {
        return payload;
    }
}
