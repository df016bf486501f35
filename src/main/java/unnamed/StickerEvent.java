package unnamed;

/**
 * The sticker chosen for recording: the link of its file, or null for none.
 */
public class StickerEvent {
    public final String path;

    public StickerEvent(String path) {
        this.path = path;
    }
}
