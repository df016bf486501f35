package unnamed;

/**
 * A part of the live room that reacts when a PK ends.
 */
public interface LiveComponent {

    void onPkFinished();
}
