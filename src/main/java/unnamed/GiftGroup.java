package unnamed;

/**
 * The gifts the room groups under one gift id.
 */
public class GiftGroup {
}
