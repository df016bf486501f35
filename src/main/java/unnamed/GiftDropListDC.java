package unnamed;

/**
 * The gift drop list of the live room (field of BaseLiveDC). No member of it is called.
 */
public class GiftDropListDC {
}
