package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.pplive.stream.conference.ZegoParams;

import java.util.HashSet;
import java.util.Set;

/**
 * The state of a room's stream as the room screens see it: the parameters of the host's stream
 * and of a PK, whether it is running, the guests on the mic, camera, audio and volume, and the
 * viewer's relation to the room (follow, share reward, the room it belongs to). The media engine
 * that sends and plays the streams is not part of this build, so the session keeps this state for
 * the screens without sending any media.
 */
public class StreamController implements MainStreamController, ResultListener {

    public final BaseController host;
    private Context context;

    private ZegoParams params;
    private ZegoParams pkParams;
    private long pkUid;
    private StreamParamsModel streamParams;
    private String streamUrl;
    private UrlTransformer urlTransformer;
    private int mode;

    private boolean started;
    private boolean pushing;
    private boolean active = true;
    private boolean paused;
    private boolean cameraOn = true;
    private boolean audioEnabled = true;
    private int volume = 100;
    private final Set<Long> guests = new HashSet<>();

    private Object callback;
    private ConferenceListener streamCallback;
    private ObsResponseListener audioMixCallback;
    private String audioMixPath;
    private Object seatManager;
    private Object multiListener;
    private Object previewListener;
    private Object messageView;
    private ViewGroup debugView;

    // Room relation.
    private boolean line;
    private long roomId;
    private long uid;
    private PermissionState room;
    private boolean following;
    private boolean shareRewarded;

    public StreamController(BaseController host) {
        this.host = host;
        this.context = host == null ? null : host.context;
    }

    public void init(Context context) {
        this.context = context;
    }

    // Room relation.

    /**
     * Whether the room is streaming on a line (linked) session, and whose room it is.
     */
    public void updateFlags(boolean line, long roomId, long uid) {
        this.line = line;
        this.roomId = roomId;
        this.uid = uid;
    }

    public void setRoom(PermissionState room) {
        this.room = room;
    }

    public void setFollowState(boolean following) {
        this.following = following;
    }

    public void setShareRewarded(boolean shareRewarded) {
        this.shareRewarded = shareRewarded;
    }

    public boolean isFollowing() {
        return following;
    }

    public boolean isShareRewarded() {
        return shareRewarded;
    }

    // Set-up.

    public void setUrlTransformer(UrlTransformer urlTransformer) {
        this.urlTransformer = urlTransformer;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setCallback(Object callback) {
        this.callback = callback;
    }

    public void setStreamCallback(ConferenceListener streamCallback) {
        this.streamCallback = streamCallback;
    }

    public void setSeatManager(Object seatManager) {
        this.seatManager = seatManager;
    }

    public void setMultiListener(Object multiListener) {
        this.multiListener = multiListener;
    }

    public void setPreviewListener(Object previewListener) {
        this.previewListener = previewListener;
    }

    @Override
    public void setAudioMixCallback(ObsResponseListener audioMixCallback) {
        this.audioMixCallback = audioMixCallback;
    }

    public void setDebugView(ViewGroup debugView) {
        this.debugView = debugView;
    }

    @Override
    public void setMessageView(Object messageView) {
        this.messageView = messageView;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    // Parameters.

    @Override
    public void setParams(ZegoParams params) {
        this.params = params;
    }

    @Override
    public void applyParams(ZegoParams params) {
        setParams(params);
    }

    @Override
    public void pushParams(ZegoParams params) {
        setParams(params);
        pushing = true;
    }

    @Override
    public void refreshParams(ZegoParams params) {
        setParams(params);
    }

    @Override
    public void renewParams(ZegoParams params) {
        setParams(params);
    }

    @Override
    public void reAuthenticate(ZegoParams params) {
        setParams(params);
    }

    public void updateStreamParams(StreamParamsModel streamParams) {
        this.streamParams = streamParams;
    }

    public ZegoParams getParams() {
        return params;
    }

    // Running.

    @Override
    public void start() {
        if (active) {
            started = true;
            pushing = true;
            paused = false;
        }
    }

    @Override
    public void stop() {
        started = false;
        pushing = false;
        guests.clear();
        stopAudioMix();
    }

    @Override
    public void restart() {
        stop();
        start();
    }

    /**
     * Switches the host's stream to url, passed through the URL transformer when one is set.
     */
    public void reconnect(String url) {
        this.streamUrl = urlTransformer == null ? url : urlTransformer.transform(url);
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    @Override
    public boolean isJoined() {
        return started;
    }

    @Override
    public boolean isPushing() {
        return pushing;
    }

    /**
     * No media is sent in this build, so none is lost.
     */
    @Override
    public long getLostCount() {
        return 0L;
    }

    /**
     * The video bit rate of the stream parameters while the stream is pushed.
     */
    @Override
    public int getVideoRate() {
        return pushing && streamParams != null ? streamParams.getVideoBitRate() : 0;
    }

    /**
     * The audio bit rate of the stream parameters while the stream is pushed.
     */
    @Override
    public int getAudioRate() {
        return pushing && streamParams != null ? streamParams.getAudioBitRate() : 0;
    }

    @Override
    public void pushStream(int uid, String streamId, String url) {
        guests.add((long) uid);
    }

    @Override
    public void kickUser(long uid) {
        guests.remove(uid);
    }

    public void startPkStreaming(ZegoParams pkParams, long pkUid) {
        this.pkParams = pkParams;
        this.pkUid = pkUid;
    }

    public void updatePkParams(ZegoParams pkParams, long pkUid) {
        this.pkParams = pkParams;
        this.pkUid = pkUid;
    }

    public void stopPk() {
        this.pkParams = null;
        this.pkUid = 0;
    }

    public boolean isPking() {
        return pkParams != null;
    }

    // Background music.

    /**
     * Mixes the music file at path into the host's stream.
     */
    @Override
    public void onStringReceived(String path) {
        audioMixPath = path;
    }

    /**
     * The music file of result finished playing.
     */
    @Override
    public void onResultReceived(ObsResponse result) {
        if (result != null && TextUtils.equals(result.getPath(), audioMixPath)) {
            stopAudioMix();
        }
    }

    private void stopAudioMix() {
        if (audioMixPath != null) {
            audioMixPath = null;
            if (audioMixCallback != null) {
                audioMixCallback.onAudioMixStop();
            }
        }
    }

    @Override
    public void startCapture() {
        cameraOn = true;
    }

    @Override
    public void setCameraOn(boolean on) {
        this.cameraOn = on;
    }

    public void setAudioEnabled(boolean audioEnabled) {
        this.audioEnabled = audioEnabled;
    }

    @Override
    public void setVolume(int volume) {
        this.volume = volume;
    }

    // Lifecycle.

    @Override
    public void onResume() {
        paused = false;
    }

    @Override
    public void onPause() {
        paused = true;
    }

    @Override
    public void onDestroy() {
        stop();
        previewListener = null;
        streamCallback = null;
    }

    @Override
    public void release() {
        onDestroy();
        params = null;
        pkParams = null;
    }
}
