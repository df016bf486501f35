/*
 * Plays one video URL on the surface of a TextureRenderView, with the cover and loading views
 * showing its state. initViews must run first: it registers the surface callback, and without a
 * surface startPlayer does nothing. bindContent picks the URL. play() and pause() record the wish
 * in playWanted, so a request made before the surface exists or before the player is prepared is
 * carried out once onSurfaceCreated or onPrepared fires. The fields surface, player, prepared and
 * playWanted are shared by the public calls and the surface and player callbacks.
 */
package unnamed;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.player.TextureRenderView;

/**
 * Plays a post's video in a view holding textureView (a TextureRenderView), with the cover
 * (sdCover / flCover) shown until the first frame and pbLoading while it loads; tvMark is the
 * optional playback controls / mark, hidden by setControlsVisible(false). The video loops. In
 * preview mode (the full-screen preview) it plays with sound; elsewhere it is muted.
 */
public class VideoPlayerPresenter {
    /**
     * Single shared instance; its only member reports the default play mode.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * The play mode of a plain post video: loop the whole video.
         */
        public int getDefaultMode() {
            return MODE_LOOP;
        }
    }

    /**
     * startPlayer loops only for MODE_LOOP; any other value, MODE_ONCE included, plays the video
     * once.
     */
    public static final int MODE_LOOP = 0;
    public static final int MODE_ONCE = 1;

    private final BaseDialogView dialogView;
    /**
     * Sets the volume: 1 in preview mode, 0 (muted) otherwise.
     */
    private boolean previewMode;
    /**
     * Starts true and is applied again in initViews, so a setControlsVisible call made before the
     * views are found still takes effect.
     */
    private boolean controlsVisible = true;
    private int mode = MODE_LOOP;

    private TextureRenderView videoView;
    private SimpleDraweeView coverImage;
    private View coverLayout;
    private View loadingView;
    private View controlsView;

    /**
     * Set when the texture's surface is created, and released and nulled when it is destroyed;
     * startPlayer returns early while it is null.
     */
    private Surface surface;
    private MediaPlayer player;
    private String videoUrl;
    /**
     * The caller's current wish to play; read when the surface appears and when preparing ends, so
     * a play() that came too early is carried out later.
     */
    private boolean playWanted;
    /**
     * True only from onPrepared until the next releasePlayer; guards start, pause and isPlaying,
     * which MediaPlayer rejects before it is prepared.
     */
    private boolean prepared;

    public VideoPlayerPresenter(@NonNull BaseDialogView dialogView) {
        this.dialogView = dialogView;
    }

    /**
     * Applies to a running player at once; a later player reads the flag in startPlayer.
     */
    public void setPreviewMode(boolean previewMode) {
        this.previewMode = previewMode;
        if (player != null) {
            float volume = previewMode ? 1f : 0f;
            player.setVolume(volume, volume);
        }
    }

    public boolean isPreviewMode() {
        return previewMode;
    }

    /**
     * Finds the player's views under root.
     */
    public void initViews(View root) {
        videoView = root.findViewById(R.id.textureView);
        coverImage = root.findViewById(R.id.sdCover);
        coverLayout = root.findViewById(R.id.flCover);
        loadingView = root.findViewById(R.id.pbLoading);
        controlsView = root.findViewById(R.id.tvMark);
        if (videoView != null) {
            videoView.setSurfaceCallback(new RenderView.Callback() {
                @Override
                public void onSurfaceCreated(@NonNull RenderView.SurfaceHolder holder, int width, int height) {
                    // The surface arrived: if play() was already asked for, the player is created
                    // now.
                    surface = holder.getSurface();
                    if (playWanted) {
                        startPlayer();
                    }
                }

                @Override
                public void onSurfaceChanged(@NonNull RenderView.SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void onSurfaceDestroyed(@NonNull RenderView.SurfaceHolder holder) {
                    // The player is released before the surface it renders into.
                    releasePlayer();
                    if (surface != null) {
                        surface.release();
                        surface = null;
                    }
                }
            });
        }
        // controlsView has just been found, so the stored visibility is applied to it.
        setControlsVisible(controlsVisible);
    }

    public void setControlsVisible(boolean visible) {
        controlsVisible = visible;
        setVisible(controlsView, visible);
    }

    /**
     * The post to play: its first resource URL, and its cover until the video shows.
     */
    public void bindContent(FeedContentModel content, int mode) {
        // Looping is set only when startPlayer creates a player, so a player kept for the same URL
        // keeps the looping it started with.
        this.mode = mode;
        String url = null;
        // A null content, or one without resource URLs, leaves url null, and startPlayer then
        // refuses to play.
        if (content != null && content.getResourceUrls() != null && !content.getResourceUrls().isEmpty()) {
            url = content.getResourceUrls().get(0);
        }
        // Null-safe comparison: binding the same URL again keeps the current player; a new URL
        // drops it before the switch.
        if (!TextUtils.equals(url, videoUrl)) {
            releasePlayer();
            videoUrl = url;
        }
        if (content != null && coverImage != null && !TextUtils.isEmpty(content.getCoverUrl())) {
            coverImage.setImageURI(content.getCoverUrl());
        }
        // The cover is shown on every bind; play() or onPrepared hides it once playback starts.
        showCover(true);
    }

    public void play() {
        playWanted = true;
        // With no player, one is created, which needs a URL and a surface. With a player that is
        // still preparing, onPrepared starts it because playWanted is now true.
        if (player == null) {
            startPlayer();
        } else if (prepared && !player.isPlaying()) {
            showCover(false);
            player.start();
        }
    }

    public void pause() {
        // Clearing playWanted also keeps a pending prepare from starting playback.
        playWanted = false;
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    public void release() {
        playWanted = false;
        releasePlayer();
    }

    private void startPlayer() {
        if (TextUtils.isEmpty(videoUrl) || surface == null) {
            return;
        }
        // Drops any earlier player, so only one player renders into the surface.
        releasePlayer();
        try {
            setVisible(loadingView, true);
            player = new MediaPlayer();
            player.setDataSource(videoUrl);
            player.setSurface(surface);
            player.setLooping(mode == MODE_LOOP);
            float volume = previewMode ? 1f : 0f;
            player.setVolume(volume, volume);
            player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                    if (videoView != null) {
                        // Passes the decoded size to the view, which uses it to size its
                        // rendering.
                        videoView.setVideoSize(width, height);
                    }
                }
            });
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    prepared = true;
                    setVisible(loadingView, false);
                    // pause() or release() may have cleared the wish while preparing; in that case
                    // the player stays prepared but idle.
                    if (playWanted) {
                        showCover(false);
                        mp.start();
                    }
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger2.d("VideoPlayerPresenter", "error " + what + "," + extra);
                    setVisible(loadingView, false);
                    showCover(true);
                    releasePlayer();
                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call a completion listener.
                    return true;
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            Logger2.error(e);
            releasePlayer();
        }
    }

    private void releasePlayer() {
        // Reset first, so isPlaying() and pause() stop touching the player being released.
        prepared = false;
        if (player != null) {
            try {
                player.release();
            } catch (Exception e) {
                Logger2.error(e);
            }
            player = null;
        }
        setVisible(loadingView, false);
    }

    private void showCover(boolean show) {
        // Prefers the cover's frame layout and falls back to the image itself when the layout is
        // absent.
        setVisible(coverLayout != null ? coverLayout : coverImage, show);
    }

    private static void setVisible(View view, boolean visible) {
        if (view == null) {
            return;
        }
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        int visibility = visible ? View.VISIBLE : View.GONE;
        view.setVisibility(visibility);
        // The same visibility is reported to VdsAgent after it is set on the view.
        VdsAgent.onSetViewVisibility(view, visibility);
    }
}
