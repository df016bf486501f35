package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.ixdevex.pplive.stream.StreamParamsModel;

/**
 * Makes the conference session of a guest in a watched room: a video session with the user's
 * microphone, set up with the room's stream parameters.
 */
public class ConferenceFactory {

    /**
     * A new session for model; messageView shows its messages (none when null) and callback
     * hears its events.
     */
    public static ConferenceDc create(Context context, StreamParamsModel model, Object messageView, Object callback) {
        Session session = new Session();
        session.init(context);
        session.updateStreamParams(model);
        session.setMessageView(messageView);
        session.setListener(callback);
        return session;
    }

    /**
     * The guest's session and its conference settings.
     */
    private static final class Session extends VideoConferenceController implements ConferenceEngine {

        private boolean publishing;
        private TextProcessor textProcessor;
        private String deviceType;

        Session() {
            super(null);
        }

        @Override
        public void setPublishing(boolean publishing) {
            this.publishing = publishing;
        }

        @Override
        public void setPresenter(Object presenter) {
            setSeatManager(presenter);
        }

        @Override
        public void setListener(Object listener) {
            setCallback(listener);
            if (listener instanceof ConferenceListener) {
                setStreamCallback((ConferenceListener) listener);
            }
        }

        @Override
        public void setTextProcessor(TextProcessor processor) {
            this.textProcessor = processor;
        }

        @Override
        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        @Override
        public void setDebugContainer(ViewGroup container) {
            setDebugView(container);
        }

        /**
         * Whether the session pushes a PK's streams (startPKStreaming); a guest on a seat that
         * sends its own stream is not a PK.
         */
        @Override
        public boolean isPushing() {
            return publishing;
        }

        @Override
        public String toString() {
            return "ConferenceSession{device=" + deviceType + ", publishing=" + publishing
                    + ", textProcessor=" + (textProcessor != null) + "}";
        }
    }
}
