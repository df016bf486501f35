package unnamed;

/**
 * The model the mall builds for a treasure gift (type 31); it is the room's FootballGift.
 */
public class GiftResourceCache extends FootballGift {
}
