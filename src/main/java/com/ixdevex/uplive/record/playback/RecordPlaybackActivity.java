/*
 * Drives one player taken from PlayerManager: it loops the file, passes the reported video size to
 * the render view, and attaches or clears the video surface as the view's surface comes and goes.
 * Playback follows onResume and onPause, and the player is released in onDestroy. The cover pick
 * comes back later through the event bus into coverUrl, which publish copies into a
 * FeedContentModel along with the video path and the frame folders.
 */
package com.ixdevex.uplive.record.playback;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aig.domino.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.video.VideoSize;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.databinding.FragmentRecordPlaybackBinding;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.record.coverselect.RecordCoverSelectActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActivityStack;
import unnamed.AppNavigator;
import unnamed.EXOPlayer;
import unnamed.FileCacheUtil;
import unnamed.FileHelper;
import unnamed.Logger2;
import unnamed.PlayerManager;
import unnamed.RenderView;
import unnamed.TextHolder2;
import unnamed.ToastUtil;

/**
 * Plays the video just recorded ("videopath", joined from the clips) in a loop
 * (fragment_record_playback). "cover_path" holds the folders of the frames kept while recording,
 * one per clip: cover picks the post's cover among them. save copies the video into the album,
 * next opens the publish screen with the video (a recorded video, type 7, with those frame
 * folders), and back returns to the recorder. "config" (FeedConfig) and "KEY_TOPIC" (a topic) are
 * passed on to publishing.
 */
public class RecordPlaybackActivity extends BaseUpActivity {
    /**
     * The publish screen's type of a video recorded here.
     */
    private static final int TYPE_RECORDED_VIDEO = 7;

    private FragmentRecordPlaybackBinding binding;
    private EXOPlayer player;
    private String videoPath;
    /**
     * May be null, in which case cover does nothing and publish sends an empty folder list.
     */
    private String[] coverPaths;
    /**
     * The frame picked as cover; empty until one is picked, and the publish screen then takes a
     * frame of its own.
     */
    private String coverUrl = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentRecordPlaybackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        videoPath = getIntent().getStringExtra("videopath");
        coverPaths = getIntent().getStringArrayExtra("cover_path");

        player = PlayerManager.getPlayer(this);
        final SimpleExoPlayer exoPlayer = player.exoPlayer();
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
                // Passes the decoded size on to the render view each time the player reports a new
                // one.
                binding.videoView.setVideoSize(videoSize.width, videoSize.height);
            }
        });
        binding.videoView.setSurfaceCallback(new RenderView.Callback() {
            @Override
            public void onSurfaceCreated(@NonNull RenderView.SurfaceHolder holder, int width, int height) {
                // The player gets the surface only while it exists and drops it in
                // onSurfaceDestroyed, so it never draws into a released surface.
                if (player.exoPlayer() != null) {
                    player.exoPlayer().setVideoSurface(holder.getSurface());
                }
            }

            @Override
            public void onSurfaceChanged(@NonNull RenderView.SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void onSurfaceDestroyed(@NonNull RenderView.SurfaceHolder holder) {
                if (player.exoPlayer() != null) {
                    player.exoPlayer().clearVideoSurface();
                }
            }
        });
        // With no path the player is never prepared, so nothing plays, but the buttons still work.
        if (!TextUtils.isEmpty(videoPath)) {
            player.setDataSource(videoPath);
            player.prepareAsync();
        }

        binding.back.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            finish();
        });
        binding.cover.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            openCoverSelect();
        });
        binding.save.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            saveToAlbum();
        });
        binding.next.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            publish();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player.exoPlayer() != null) {
            // Playback starts once the player is prepared and this flag is true, whichever comes
            // last, so resuming before preparation ends still starts the video.
            player.exoPlayer().setPlayWhenReady(true);
        }
    }

    @Override
    public void onPause() {
        if (player.exoPlayer() != null) {
            player.exoPlayer().setPlayWhenReady(false);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    /**
     * The frame picked on the cover screen, as a local file path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCoverSelected(TextHolder2 holder) {
        // Null or empty text is ignored, so an empty post cannot wipe an earlier pick; a new pick
        // replaces the old one.
        if (holder != null && !TextUtils.isEmpty(holder.text)) {
            coverUrl = holder.text;
        }
    }

    private void openCoverSelect() {
        // With no frame folders there is nothing to pick from, so the tap is ignored without a
        // message.
        if (coverPaths == null || coverPaths.length == 0) {
            return;
        }
        Intent intent = new Intent(this, RecordCoverSelectActivity.class);
        // Sent as a String[], the form the cover screen reads first.
        intent.putExtra("cover_path", coverPaths);
        startActivity(intent);
    }

    /**
     * Copies the video into the album folder and has the gallery scan it; a copy already there
     * counts as saved.
     */
    private void saveToAlbum() {
        if (TextUtils.isEmpty(videoPath) || !new File(videoPath).exists()) {
            ToastUtil.makeToast(this, R.string.save_video_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // getSavedFile gives the video's place in the album folder; when a file already exists
        // there, the copy and the scan are skipped and success is still shown.
        File albumFile = FileCacheUtil.instance.getSavedFile(videoPath, ActivityStack.albumDirName);
        try {
            if (!albumFile.exists()) {
                FileHelper.copy(new File(videoPath), albumFile);
                // The scan runs only after a copy, so the gallery indexes the new file; no
                // callback is given, so its result is not awaited.
                MediaScannerConnection.scanFile(getApplicationContext(), new String[]{albumFile.getAbsolutePath()}, null, null);
            }
            ToastUtil.makeToast(this, R.string.save_success, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Logger2.error(e);
            ToastUtil.makeToast(this, R.string.save_video_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the post from current state: coverUrl may still be empty, the resource list holds
     * only the video, and the frame folders go along so the publish screen can offer them again.
     */
    private void publish() {
        List<String> resources = new ArrayList<>();
        resources.add(videoPath);
        FeedContentModel dynamic = new FeedContentModel();
        dynamic.setCoverUrl(coverUrl);
        dynamic.setResourceUrls(resources);
        dynamic.setDynamicType(TYPE_RECORDED_VIDEO);
        ArrayList<String> coverDirs = new ArrayList<>();
        if (coverPaths != null) {
            Collections.addAll(coverDirs, coverPaths);
        }
        dynamic.setExistedCoverDirs(coverDirs);
        dynamic.setNeedClearTop(true);
        // Both extras are optional; a missing topic or config leaves those fields unset.
        DynamicTopicOuterClass.DynamicTopic topic = (DynamicTopicOuterClass.DynamicTopic) getIntent().getSerializableExtra("KEY_TOPIC");
        if (topic != null) {
            dynamic.setTopic(topic);
        }
        FeedConfig config = getIntent().getParcelableExtra("config");
        if (config != null) {
            dynamic.setFrom(config.getFrom());
        }
        AppNavigator.openFeedPublish(this, dynamic);
    }
}
