package unnamed;

/**
 * Asks the wallet screens to show the reward entry.
 */
public class ShowRewardEntryEvent {
}
