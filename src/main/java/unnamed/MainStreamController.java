package unnamed;

/**
 * The stream session of the room's host: the main stream every viewer watches, which PK and mic
 * guests join.
 */
public interface MainStreamController extends ConferenceDc {

    void start();

    boolean isJoined();
}
