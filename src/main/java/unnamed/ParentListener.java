package unnamed;

/**
 * Hears from the gift strips of the live room's gift line: a strip's display changed, or a strip
 * finished showing its gift and is free again.
 */
public interface ParentListener {

    void onControllerUpdate(LiveGiftLianHolder.LiveGiftLianController controller);

    void onControllerFinished(LiveGiftLianHolder.LiveGiftLianController controller);
}
