package unnamed;

/**
 * The exclusive gift of a fans group: its id, name (may be null), icon and the points it gives.
 */
public class FansGiftModel {
    private final long id;
    private final String name;
    private final String icon;
    private final long point;

    public FansGiftModel(long id, String name, String icon, long point) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.point = point;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public long getPoint() {
        return point;
    }
}
