package unnamed;

/**
 * The part of the live room that plays gift animations: it shows a gift and drops what it plays
 * when the user leaves the room.
 */
public interface GiftAnimationHolder {

    void showGift(GiftShowModel model);

    void onRoomExit();
}
