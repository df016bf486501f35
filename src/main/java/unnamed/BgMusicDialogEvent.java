package unnamed;

/**
 * Asks the live show to open the background music dialog.
 */
public class BgMusicDialogEvent {
}
