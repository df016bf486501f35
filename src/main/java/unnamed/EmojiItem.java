package unnamed;

/**
 * One emoji of the live room's emoji window: its id, its picture and whether it can be sent now
 * (unavailable while an earlier emoji is being sent).
 */
public class EmojiItem {
    private final long id;
    private final String url;
    private boolean unavailable;

    public EmojiItem(long id, String url) {
        this.id = id;
        this.url = url;
    }

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public boolean getUnavailable() {
        return unavailable;
    }

    public void setUnavailable(boolean unavailable) {
        this.unavailable = unavailable;
    }
}
