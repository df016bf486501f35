package unnamed;

/**
 * Hands the raw camera frames of the live stream to whoever subscribes to RawFrameEvent on the
 * event bus.
 */
public final class FrameDispatcher {
    public static final FrameDispatcher INSTANCE = new FrameDispatcher();

    private FrameDispatcher() {
    }

    public void dispatch(RawFrameEvent event) {
        EventPoster.post(event);
    }
}
