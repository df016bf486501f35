package unnamed;

/**
 * Posted when the game icon of a multi-guest room is tapped.
 */
public class GameIconClickEvent {
}
