package unnamed;

/**
 * Callbacks of the background-music (audio mix) player to the live controller.
 */
public interface ObsResponseListener {

    /**
     * The music stopped, at its end or on request.
     */
    void onAudioMixStop();

    /**
     * The music could not be played.
     */
    void onFailure(Throwable t);
}
