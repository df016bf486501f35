package unnamed;

/**
 * Callbacks of the multi-guest conference (the co-host streams) to the anchor's live controller:
 * stream start and stop, connection quality and recovery, and guests being kicked out.
 */
public interface ConferenceListener {

    void onStreamStarted();

    void onStreamStopped();

    /**
     * The connection dropped and the conference must be joined again.
     */
    void onReconnectNeeded();

    /**
     * The engine cannot go on and the conference must be restarted.
     */
    void onNeedRestart();

    /**
     * The connection is unstable.
     */
    void onUnstable();

    /**
     * The conference is connected (again).
     */
    void onSuccess();

    void onError();

    /**
     * The user was removed from the conference.
     */
    void onKickOut(int userId);

    /**
     * A co-host invite has been answered.
     */
    void onInviteResult();

    /**
     * An engine event, such as a detection result; 0 means none.
     */
    void onTriggerEvent(int event);
}
