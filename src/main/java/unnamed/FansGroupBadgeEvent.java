package unnamed;

/**
 * The fans group has news for the user: the profile shows the red point on its fans group entry.
 */
public class FansGroupBadgeEvent {
}
