/*
 * Hosts a full-screen, transparent dialog that loops a recorded clip on a render view and offers
 * one share target, which posts the clip to the user's feed. All inputs travel in the fragment's
 * arguments: the companion's factories write them, and small getters read them back when needed,
 * so they survive the fragment being recreated. Playback is tied to the render surface: creating
 * the surface starts a MediaPlayer, and destroying it, like tearing down the view, releases the
 * player. A share tap builds a feed post from the clip path and cover, opens the publisher, and
 * closes the dialog.
 */
package com.ixdevex.uplive.live.capture;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.aig.domino.R;
import com.ixdevex.uplive.databinding.DialogCapturePlaybackBinding;
import com.ixdevex.uplive.databinding.LiveCaptureShareItemBinding;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.publish.FeedPublishActivity;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.BaseDialogView;
import unnamed.DynamicTypeUtils;
import unnamed.Logger2;
import unnamed.RenderView;

/**
 * Plays back a clip just recorded from a live room (dialog_capture_playback) and lets the viewer
 * post it: the share row's moments item opens the feed publisher with the clip as the post's video
 * (and its path in the capture extra). The clip's cover shows until the video starts.
 */
public class CapturePlaybackDialog extends DialogFragment {

    /**
     * The single shared instance through which callers reach the factories and the extra's name.
     */
    public static final Companion Companion = new Companion();

    /**
     * Argument keys written by create; this class reads back only the path and the cover.
     */
    private static final String KEY_PATH = "path";
    private static final String KEY_COVER = "cover";
    private static final String KEY_AUTHOR = "author";
    private static final String KEY_LIVE_USER = "liveUserId";
    private static final String KEY_ROOM = "roomId";
    private static final String KEY_SELF_LIVE = "selfLive";

    public static final class Companion {
        private Companion() {
        }

        /**
         * The intent extra the feed publisher reads the clip's path from.
         */
        public String getExtraCapturePath() {
            return "capture_path";
        }

        /**
         * A clip recorded by the room's recorder, duration in milliseconds.
         */
        public CapturePlaybackDialog newInstance(BaseDialogView manager, String path, long duration, Object audience, String authorName,
                                                 String nickName, String liveUserId, RoomInfoModel roomInfo, boolean selfLive, String roomId) {
            // No cover path is stored here, so the cover view stays unset. Both ids arrive as text
            // and go through toId.
            return create(path, null, authorName, toId(liveUserId), selfLive, toId(roomId));
        }

        /**
         * A user or room id given as text; 0 when it is empty or not a number.
         */
        private long toId(String id) {
            try {
                // Long.parseLong rejects empty or non-numeric text with a NumberFormatException,
                // which is caught below: "123" gives 123, while "abc" and null give 0.
                return id == null ? 0L : Long.parseLong(id);
            } catch (NumberFormatException e) {
                return 0L;
            }
        }

        /**
         * A clip recorded from the screen, with a frame of it as cover.
         */
        public CapturePlaybackDialog newInstance(BaseDialogView manager, String path, String coverPath, Object user, String authorName,
                                                 long uid, String liveUserId, RoomInfoModel roomInfo, boolean selfLive, long roomId) {
            // The room id is already numeric here; only the live user id is parsed.
            return create(path, coverPath, authorName, toId(liveUserId), selfLive, roomId);
        }

        private CapturePlaybackDialog create(String path, String coverPath, String authorName, long liveUserId, boolean selfLive, long roomId) {
            // The factories pass values only through the arguments bundle, and a null cover is
            // stored as null.
            CapturePlaybackDialog dialog = new CapturePlaybackDialog();
            Bundle bundle = new Bundle();
            bundle.putString(KEY_PATH, path);
            bundle.putString(KEY_COVER, coverPath);
            bundle.putString(KEY_AUTHOR, authorName);
            bundle.putLong(KEY_LIVE_USER, liveUserId);
            bundle.putLong(KEY_ROOM, roomId);
            bundle.putBoolean(KEY_SELF_LIVE, selfLive);
            dialog.setArguments(bundle);
            return dialog;
        }
    }

    /**
     * Created in onCreateView and used by every later step, so those steps assume the view exists.
     */
    private DialogCapturePlaybackBinding binding;
    /**
     * At most one player exists at a time, because play releases any previous one before creating
     * another.
     */
    private MediaPlayer player;
    /**
     * Taken from the render view's holder while the surface lives, and cleared when the surface is
     * destroyed.
     */
    private Surface surface;

    private String getPath() {
        return getArguments() == null ? null : getArguments().getString(KEY_PATH);
    }

    private String getCover() {
        return getArguments() == null ? null : getArguments().getString(KEY_COVER);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogCapturePlaybackBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String cover = getCover();
        // The cover is a local file path, turned into a file URI for the image view.
        if (!TextUtils.isEmpty(cover)) {
            binding.videoCoverView.setImageURI(Uri.fromFile(new File(cover)));
        }
        binding.btnClose.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismissAllowingStateLoss();
        });
        // The share row: one item a place the clip can go, here the user's moments.
        LiveCaptureShareItemBinding moments = LiveCaptureShareItemBinding.inflate(getLayoutInflater(), binding.sharePop, true);
        moments.shareImage.setActualImageResource(R.mipmap.feed_icon_share);
        ((TextView) moments.getRoot().findViewById(R.id.tvShareItem)).setText(R.string.label_moments);
        moments.getRoot().setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            share();
        });
        binding.textureRenderView.setSurfaceCallback(new RenderView.Callback() {
            @Override
            public void onSurfaceCreated(@NonNull RenderView.SurfaceHolder holder, int width, int height) {
                // Playback can start only once a surface exists, so play is driven from here
                // rather than from onViewCreated.
                surface = holder.getSurface();
                play();
            }

            @Override
            public void onSurfaceChanged(@NonNull RenderView.SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void onSurfaceDestroyed(@NonNull RenderView.SurfaceHolder holder) {
                // The player is released before the surface it draws on.
                releasePlayer();
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // A transparent background and full-screen size, applied at start once the dialog's
            // window exists.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Plays the clip in a loop on the view's surface.
     */
    private void play() {
        String path = getPath();
        // Without a path or a surface there is nothing to play; play runs again on the next
        // surface creation.
        if (TextUtils.isEmpty(path) || surface == null) {
            return;
        }
        // Stops an earlier player from running on when the surface is created a second time.
        releasePlayer();
        try {
            player = new MediaPlayer();
            player.setDataSource(path);
            player.setSurface(surface);
            player.setLooping(true);
            // The render view is given the video's own size so it can fit the frame.
            player.setOnVideoSizeChangedListener((mp, width, height) -> binding.textureRenderView.setVideoSize(width, height));
            player.setOnPreparedListener(mp -> {
                binding.loading.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(binding.loading, View.GONE);
                binding.videoCoverView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(binding.videoCoverView, View.GONE);
                mp.start();
            });
            // Preparation is asynchronous; the prepared listener above hides the loading and cover
            // views and then starts playback.
            player.prepareAsync();
        } catch (Exception e) {
            // setDataSource or prepareAsync may throw, for example on a missing file; the
            // half-built player is then released and the loading view stays as it is.
            Logger2.error(e);
            releasePlayer();
        }
    }

    private void releasePlayer() {
        if (player != null) {
            // Setting the field to null makes a repeated release do nothing.
            player.release();
            player = null;
        }
    }

    private void share() {
        // The intent needs an activity, so a detached fragment ignores the tap.
        if (getActivity() == null) {
            return;
        }
        // The clip is the post's video, as a video recorded in the app is posted.
        FeedContentModel clip = new FeedContentModel();
        clip.setDynamicType(DynamicTypeUtils.TYPE_RECORDED_VIDEO);
        // A mutable one-item list that holds the clip path.
        clip.setResourceUrls(new ArrayList<>(Collections.singletonList(getPath())));
        clip.setCoverUrl(getCover());
        Intent intent = new Intent(getActivity(), FeedPublishActivity.class);
        // The publisher gets the post under feedPublish and the raw path under the capture extra.
        intent.putExtra("feedPublish", clip);
        intent.putExtra(Companion.getExtraCapturePath(), getPath());
        startActivity(intent);
        // Closed once the publisher has been launched.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        // Releases with the view as well as on surface destruction; the null check in
        // releasePlayer makes whichever runs second harmless.
        releasePlayer();
        super.onDestroyView();
    }
}
