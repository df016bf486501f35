package unnamed;

/**
 * The stream session of the room's host: the main stream every viewer watches, which PK and mic
 * guests join.
 */
public interface MainStreamController extends ConferenceDc {

    void start();

    boolean isJoined();

    /**
     * Frames of the host's stream lost on the way so far.
     */
    long getLostCount();

    /**
     * The bit rate the host's video is sent at; 0 while nothing is sent.
     */
    int getVideoRate();

    /**
     * The bit rate the host's audio is sent at; 0 while nothing is sent.
     */
    int getAudioRate();
}
