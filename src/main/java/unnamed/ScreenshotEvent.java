package unnamed;

/**
 * The live room's share panel took a screenshot of the room.
 */
public class ScreenshotEvent {
}
