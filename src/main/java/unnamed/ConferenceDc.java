package unnamed;

import com.ixdevex.pplive.stream.conference.ZegoParams;

/**
 * A live room's stream session: the host's push stream and the guests who join it on the mic.
 * The room controller hands it the stream parameters the server sends and drives it through the
 * room's lifecycle.
 */
public interface ConferenceDc {

    void setParams(ZegoParams params);

    void applyParams(ZegoParams params);

    void pushParams(ZegoParams params);

    void refreshParams(ZegoParams params);

    /**
     * New credentials for the running session.
     */
    void renewParams(ZegoParams params);

    void reAuthenticate(ZegoParams params);

    /**
     * Plays another user's stream in the session.
     */
    void pushStream(int uid, String streamId, String url);

    boolean isPushing();

    void startCapture();

    void setCameraOn(boolean on);

    void setVolume(int volume);

    void setMessageView(Object messageView);

    void kickUser(long uid);

    void restart();

    void stop();

    void onResume();

    void onPause();

    void onDestroy();

    void release();
}
