package unnamed;

/**
 * The live room's sticker panel is shown (true) or hidden (false).
 */
public class StickerPanelEvent {
    private final boolean show;

    public StickerPanelEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
