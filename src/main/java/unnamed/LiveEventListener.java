package unnamed;

/**
 * Told when a PK starts or stops in the room.
 */
public interface LiveEventListener {

    void onPkStart(PkEvent event);

    void onPkStop(PkEvent event);
}
