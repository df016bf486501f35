package unnamed;

/**
 * A chest gift (type 9): sending one opens a chest that gives another gift.
 */
public class GiftSpecialModel extends GiftModel {
}
