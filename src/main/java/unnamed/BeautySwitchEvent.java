package unnamed;

/**
 * Asks the live show to switch the beauty filter panel.
 */
public class BeautySwitchEvent {
}
