package unnamed;

/**
 * One share option of a live room.
 */
public class ShareItem {
}
