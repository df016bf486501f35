package unnamed;

/**
 * The short video list loaded another page.
 */
public class VideoListAppendEvent {
}
