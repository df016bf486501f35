package unnamed;

/**
 * Stream state of the guests in a multi-guest room: whether a stream renders video and audio, and
 * the speaking volume of a stream.
 */
public interface LiveStateCallback {

    void onStreamStateChange(int uid, boolean videoRender, boolean audioRender);

    void onVolumeDetect(int streamID, float volume);
}
