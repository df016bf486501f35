package com.ixdevex.uplive.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;

import unnamed.ActivityStack;
import unnamed.EventBusHelper;
import unnamed.Logger2;
import unnamed.PlayerEvent;
import unnamed.VideoSizeEvent;

/**
 * The one player of the watched live room, shared by the room screen and the floating window so
 * that the stream keeps playing when the room is shrunk. The room sets the stream's URL and the
 * surface to draw on; the player reports the first frame, the end of buffering and errors as
 * PlayerEvents and the video's size as VideoSizeEvents on the event bus.
 */
public class LivePlayerDelegate implements Player.Listener {

    public static final LivePlayerDelegate INSTANCE = new LivePlayerDelegate();

    /**
     * The same player under the name some callers use.
     */
    public static final LivePlayerDelegate instance = INSTANCE;

    private ExoPlayer player;
    private String dataSource;
    private Surface surface;
    private float volume = 1f;
    private boolean videoDecoded;
    private boolean playError;
    private boolean buffering;
    private boolean audioCallbackEnabled;
    private int videoWidth;
    private int videoHeight;
    /**
     * The room whose chat connection status was last reported, and that status (1 disconnected,
     * 0 connected).
     */
    private long statusRoomId;
    private int lastConnectStatus = -1;

    private LivePlayerDelegate() {
    }

    /**
     * The player is built on first use, on the main thread, with the application context.
     */
    private ExoPlayer getPlayer() {
        if (player == null) {
            Context context = ActivityStack.appContext;
            if (context == null) {
                return null;
            }
            player = new ExoPlayer.Builder(context.getApplicationContext())
                    .setLooper(Looper.getMainLooper())
                    .build();
            player.addListener(this);
            player.setVolume(volume);
            if (surface != null) {
                player.setVideoSurface(surface);
            }
        }
        return player;
    }

    /**
     * The stream being played, or null.
     */
    public String getDataSource() {
        return dataSource;
    }

    public String getPlayUrl() {
        return dataSource;
    }

    /**
     * Plays url from the start; null stops the player and forgets the stream.
     */
    public void setDataSource2(String url) {
        if (TextUtils.isEmpty(url)) {
            stop();
            return;
        }
        ExoPlayer exoPlayer = getPlayer();
        dataSource = url;
        resetState();
        if (exoPlayer == null) {
            Logger2.warn("LivePlayerDelegate: no context to play " + url);
            return;
        }
        exoPlayer.setMediaItem(MediaItem.fromUri(url));
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
    }

    /**
     * Starts loading url before the room is shown, unless it is already playing.
     */
    public void prepareToPlay(String url) {
        if (TextUtils.isEmpty(url) || (url.equals(dataSource) && !playError)) {
            return;
        }
        setDataSource2(url);
    }

    public void stop() {
        dataSource = null;
        resetState();
        if (player != null) {
            player.stop();
            player.clearMediaItems();
        }
    }

    public void stopPlay() {
        stop();
    }

    private void resetState() {
        videoDecoded = false;
        playError = false;
        buffering = false;
        videoWidth = 0;
        videoHeight = 0;
    }

    public Surface getSurface() {
        return surface;
    }

    /**
     * Draws on surface; null plays the sound only.
     */
    public void setSurface2(Surface surface) {
        this.surface = surface;
        if (player != null) {
            player.setVideoSurface(surface);
        }
    }

    public void setVolume2(float volume) {
        this.volume = volume;
        if (player != null) {
            player.setVolume(volume);
        }
    }

    public boolean isVideoDecoded() {
        return videoDecoded;
    }

    public boolean isVideoPlayError() {
        return playError;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public boolean isAudioCallbackEnabled() {
        return audioCallbackEnabled;
    }

    /**
     * Whether the room's recorder wants the stream's sound handed on to it.
     */
    public void setEnableAudioCallback(boolean enabled) {
        this.audioCallbackEnabled = enabled;
    }

    /**
     * Told each chat connection status change of a room (1 disconnected, 0 connected). True when
     * the connection has just come back for the same room while the stream has failed or never
     * showed a frame, so the room should play it again.
     */
    public boolean checkNeedRetry(long roomId, int newStatus) {
        boolean reconnected = roomId == statusRoomId && lastConnectStatus == 1 && newStatus == 0;
        statusRoomId = roomId;
        lastConnectStatus = newStatus;
        return reconnected && !TextUtils.isEmpty(dataSource) && (playError || !videoDecoded);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_BUFFERING) {
            buffering = true;
        } else if (playbackState == Player.STATE_READY && buffering) {
            buffering = false;
            post(new PlayerEvent(PlayerEvent.Type.BUFFER_END));
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        videoDecoded = true;
        post(new PlayerEvent(PlayerEvent.Type.RENDER_START));
    }

    @Override
    public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
        if (videoSize.width <= 0 || videoSize.height <= 0) {
            return;
        }
        videoWidth = videoSize.width;
        videoHeight = videoSize.height;
        post(new VideoSizeEvent(videoWidth, videoHeight));
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        Logger2.warn("LivePlayerDelegate error " + error.getMessage());
        playError = true;
        videoDecoded = false;
        post(new PlayerEvent(PlayerEvent.Type.ERROR));
    }

    private static void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            EventBusHelper.post(event);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> EventBusHelper.post(event));
        }
    }
}
