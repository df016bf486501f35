package unnamed;

/**
 * Posted when a PK starts or stops in a multi-guest room.
 */
public class PkEvent {
}
