package unnamed;

/**
 * The listener a watched room's page is given by the screen that pages through rooms. The page
 * keeps it but tells it nothing yet.
 */
public interface WatchPageListener {
}
