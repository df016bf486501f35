package unnamed;

/**
 * Progress and outcome of a screen recording of the live room. The recorder reports through
 * onProgress, onRecordFinished and onRecordError, which pass on to the onRecord methods the
 * listener implements.
 */
public interface RecordCallback {

    void onRecordProgress(long ms);

    /**
     * @param localPath the recorded video file
     * @param frameImagePath a frame of the video, for the cover
     * @param ms the recording's length
     */
    void onRecordSuccess(String localPath, String frameImagePath, long ms);

    void onRecordFailed(Throwable throwable, long ms);

    default void onProgress(long ms) {
        onRecordProgress(ms);
    }

    default void onRecordFinished(String localPath, String frameImagePath, long ms) {
        onRecordSuccess(localPath, frameImagePath, ms);
    }

    default void onRecordError(Throwable throwable, long ms) {
        onRecordFailed(throwable, ms);
    }
}
