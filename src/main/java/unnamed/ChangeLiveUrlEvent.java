package unnamed;

/**
 * Asks the watched room to switch to another play URL.
 */
public class ChangeLiveUrlEvent {
    private final String url;

    public ChangeLiveUrlEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
