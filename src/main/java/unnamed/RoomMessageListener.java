package unnamed;

/**
 * Outcome of a request sent to the room's other side (a co-host or PK request): accepted, the
 * other side was busy, it failed, or no answer came in time.
 */
public interface RoomMessageListener {

    void onReceiveRequestSuccess();

    void onReceiveRequestBusy();

    void onReceiveRequestException();

    void onReceiveTimeout();
}
