/*
 * Plays a post's first resource URL in a TextureRenderView over its cover, using a MediaPlayer the
 * holder creates and releases itself. Three pieces of state meet: the surface from the render
 * view's callbacks, playWanted (set by resumeVideo, cleared by stopVideo) and the player. Playback
 * starts only once a URL, a surface and playWanted are all present, whichever comes last. Binding
 * a different URL stops the old video, and losing the surface releases both player and surface.
 */
package com.ixdevex.uplive.feed.common;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.player.TextureRenderView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.BaseDialogView;
import unnamed.FeedItem;
import unnamed.Logger2;
import unnamed.RenderView;

/**
 * A video post in a feed (feed_video_include under the post): the cover until the video plays.
 * The list plays the video of the post in view (resumeVideo), muted and in a loop, and stops it
 * when it scrolls away or the list goes away.
 */
public class FeedVideoHolder extends FeedGeneralHolder {

    private SimpleDraweeView coverView;
    private TextureRenderView videoView;
    private View loadingView;
    /**
     * Null whenever nothing is playing or preparing. startPlayer makes a new one and releasePlayer
     * frees it.
     */
    private MediaPlayer player;
    private Surface surface;
    private String videoUrl;
    /**
     * Whether the list wants this post playing. A surface that arrives late checks it to decide
     * whether to start, and so does a player that finishes preparing.
     */
    private boolean playWanted;

    public FeedVideoHolder(BaseDialogView manager, View itemView, int feedType) {
        super(manager, itemView, feedType);
    }

    @Override
    public View createOverlayView(ViewGroup parent) {
        // setDatas uses these views, so this runs before the first bind.
        View view = inflater.inflate(R.layout.feed_video_include, parent, false);
        coverView = view.findViewById(R.id.sdCover);
        videoView = view.findViewById(R.id.textureView);
        loadingView = view.findViewById(R.id.pbLoading);
        videoView.setSurfaceCallback(new RenderView.Callback() {
            @Override
            public void onSurfaceCreated(@NonNull RenderView.SurfaceHolder holder, int width, int height) {
                // The surface may arrive after resumeVideo, so a pending play starts here.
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
                // The player is released before the surface it draws into. Both are built again
                // when a new surface arrives and play is still wanted.
                releasePlayer();
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
            }
        });
        return view;
    }

    @Override
    public void setDatas(@NonNull FeedItem item, int position) {
        super.setDatas(item, position);
        FeedInfoModel feedInfo = item.feedInfo;
        FeedContentModel content = feedInfo != null ? feedInfo.getContent() : null;
        // Only the first resource URL plays. No content or an empty list gives null, which
        // startPlayer ignores.
        String url = content != null && content.getResourceUrls() != null && !content.getResourceUrls().isEmpty()
                ? content.getResourceUrls().get(0) : null;
        // A rebind with the same URL leaves the player as it is. A new URL stops playback first,
        // so the old video is not kept for this post.
        if (!TextUtils.equals(url, videoUrl)) {
            stopVideo();
            videoUrl = url;
        }
        if (content != null) {
            coverView.setImageURI(content.getCoverUrl());
        }
        showCover(true);
    }

    private void showCover(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        coverView.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(coverView, visibility);
    }

    /**
     * Plays the post's video when it comes into view.
     */
    public void resumeVideo() {
        playWanted = true;
        // Three cases: with a surface but no player, one is started; a paused player resumes;
        // without a surface only playWanted is set, and onSurfaceCreated starts it later.
        if (player == null && surface != null) {
            startPlayer();
        } else if (player != null && !player.isPlaying()) {
            player.start();
        }
    }

    /**
     * The post was bound again in view; its video restarts if it should be playing.
     */
    public void refreshVideoView() {
        // A post not meant to play is left alone. Otherwise the player is rebuilt from scratch.
        if (playWanted) {
            releasePlayer();
            resumeVideo();
        }
    }

    public void stopVideo() {
        playWanted = false;
        releasePlayer();
        // coverView is null until createOverlayView has run.
        if (coverView != null) {
            showCover(true);
        }
    }

    private void startPlayer() {
        if (TextUtils.isEmpty(videoUrl) || surface == null) {
            return;
        }
        // Any previous player is freed first, so at most one exists per holder.
        releasePlayer();
        try {
            loadingView.setVisibility(View.VISIBLE);
            player = new MediaPlayer();
            player.setDataSource(videoUrl);
            player.setSurface(surface);
            player.setLooping(true);
            // Muted, and looping via the line above.
            player.setVolume(0f, 0f);
            player.setOnVideoSizeChangedListener((mp, width, height) -> videoView.setVideoSize(width, height));
            player.setOnPreparedListener(mp -> {
                loadingView.setVisibility(View.GONE);
                // The cover is hidden and playback started only if the post is still wanted
                // playing when preparation ends.
                if (playWanted) {
                    showCover(false);
                    mp.start();
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            Logger2.error(e);
            releasePlayer();
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        // loadingView is null until createOverlayView has run.
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }
}
