package unnamed;

import android.text.TextUtils;

import com.ixdevex.pplive.stream.conference.ZegoParams;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.player.LivePlayerDelegate;

/**
 * What the float window plays once the viewer has left a live room (LiveRoomUtils.floatPlayer):
 * the room's play url, or the PK streams or multi-live conference the watch screen handed over.
 * reset() forgets it. While it holds a room, the room's chat room stays joined.
 */
public class FloatLivePlayer {

    private String url;
    private LiveListModel liveListModel;
    private boolean voice;
    private ZegoParams zegoParams;
    private int multiCount;
    private long roomId;
    private long authorUid;
    private String hostStreamId;
    private String oppositeStreamId;
    private String channelName;
    private String hostStreamUrl;
    private String oppositeStreamUrl;
    private long enemyUid;
    private String hostAvatar;
    private String enemyAvatar;
    private ConferenceDc conference;

    public void reset() {
        url = null;
        liveListModel = null;
        voice = false;
        zegoParams = null;
        multiCount = 0;
        roomId = 0L;
        authorUid = 0L;
        hostStreamId = null;
        oppositeStreamId = null;
        channelName = null;
        hostStreamUrl = null;
        oppositeStreamUrl = null;
        enemyUid = 0L;
        hostAvatar = null;
        enemyAvatar = null;
        conference = null;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLiveListModel(LiveListModel liveListModel) {
        this.liveListModel = liveListModel;
    }

    public void setVoiceFlag(boolean voice) {
        this.voice = voice;
    }

    public void setZegoParams(ZegoParams zegoParams) {
        this.zegoParams = zegoParams;
    }

    /**
     * The number of users on the multi-live seats.
     */
    public void setMultiInfo(int multiCount) {
        this.multiCount = multiCount;
    }

    /**
     * A PK room: both anchors' streams and the conference that plays them.
     */
    public void setLiveInfo(long roomId, long authorUid, boolean voice, String hostStreamId, String oppositeStreamId,
                            String channelName, ConferenceDc conference, String hostStreamUrl, String oppositeStreamUrl,
                            long enemyUid, String hostAvatar, String enemyAvatar) {
        this.roomId = roomId;
        this.authorUid = authorUid;
        this.voice = voice;
        this.hostStreamId = hostStreamId;
        this.oppositeStreamId = oppositeStreamId;
        this.channelName = channelName;
        this.conference = conference;
        this.hostStreamUrl = hostStreamUrl;
        this.oppositeStreamUrl = oppositeStreamUrl;
        this.enemyUid = enemyUid;
        this.hostAvatar = hostAvatar;
        this.enemyAvatar = enemyAvatar;
    }

    /**
     * A multi-live room: its seat count and the conference that plays it.
     */
    public void setLiveInfo(long roomId, long authorUid, boolean voice, int multiCount, ConferenceDc conference) {
        this.roomId = roomId;
        this.authorUid = authorUid;
        this.voice = voice;
        this.multiCount = multiCount;
        this.conference = conference;
    }

    public LiveListModel getLiveListModel() {
        return liveListModel;
    }

    /**
     * True when no room was handed over, so the pages stop the shared player instead of showing
     * the float window (BaseUpActivity.handleLivePlayer).
     */
    public boolean shouldStopPlayer() {
        return !isWorking();
    }

    /**
     * True while a room was handed over: a play url or a conference.
     */
    public boolean isWorking() {
        return !TextUtils.isEmpty(url) || conference != null;
    }

    /**
     * True while the shared player plays the handed-over url.
     */
    public boolean isPlaying() {
        return !TextUtils.isEmpty(url) && url.equals(LivePlayerDelegate.INSTANCE.getPlayUrl());
    }
}
