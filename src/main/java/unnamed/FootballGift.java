package unnamed;

/**
 * The treasure gift (gift type 31, the big football): sent to the host, it runs a countdown in
 * the room and then opens into its sub gifts.
 */
public class FootballGift extends GiftModel {
}
