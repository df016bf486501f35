package unnamed;

/**
 * Progress and outcome of a camera recording: how long it runs so far, then the recorded file
 * or the error, each with the recording's length in milliseconds.
 */
public interface RecordCallback2 {

    void onRecordSuccess(String file, long duration);

    void onRecordFailed(Throwable e, long duration);

    void onRecordProgress(long current);
}
