package unnamed;

/**
 * Whether the U number screen takes the back key itself: set while it shows a step it can go
 * back from, so back returns there instead of closing the screen.
 */
public class UNoEditConfig {

    public static volatile boolean enabled;
}
