package unnamed;

/**
 * A video stream session with the user's own microphone in it, as a guest on the mic has.
 */
public class VideoConferenceController extends StreamController {

    private boolean micMuted;

    public VideoConferenceController(BaseController host) {
        super(host);
    }

    public void setMicMuted(boolean micMuted) {
        this.micMuted = micMuted;
    }

    public boolean isMicMuted() {
        return micMuted;
    }
}
