package unnamed;

/**
 * Callback that receives a result either as an ObsResponse or as a plain string.
 */
public interface ResultListener {
    void onResultReceived(ObsResponse result);

    void onStringReceived(String result);

    /**
     * Who is told when the music stops or fails.
     */
    void setAudioMixCallback(ObsResponseListener callback);
}
