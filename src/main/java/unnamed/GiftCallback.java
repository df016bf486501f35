package unnamed;

/**
 * Takes back a gift whose combo animation has ended.
 */
public interface GiftCallback {

    void recycle(GiftShowModel model);
}
