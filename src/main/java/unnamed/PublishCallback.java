package unnamed;

/**
 * Posted on the event bus while a feed is being published and when its publishing ended, so the
 * feed lists refresh the publishing entries they show at their top.
 */
public class PublishCallback {
}
