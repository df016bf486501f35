/*
 * Shows one page at a time in the content frame. onCreate shows the play page when the intent asks
 * for it and carries a video; otherwise it shows the list page if UserSession says youth mode is
 * on, or else the intro. The intro leads to the password page, which sends six typed digits to
 * YouthModeManager to start or exit the mode; on success it updates UserSession's flag and then
 * shows the list or finishes. The list page fills a shared list from fetchYouthVideos, and the
 * play page loops the video in an ExoPlayer that is paused, resumed and released with the
 * activity.
 */
package com.ixdevex.uplive.youth;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.json.YouthVideoModel;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCallback;
import unnamed.AppNavigator;
import unnamed.UserSession;
import unnamed.YouthModeManager;

/**
 * Youth mode (youth_mode_base, one page at a time in mContentLayout). While it is off, the intro
 * offers to turn it on behind a six-digit password. While it is on, the page lists the videos
 * allowed in youth mode and lets the user leave it with the password. "pageType" 7 with a
 * "videoModel" plays that video.
 */
public class YouthModeActivity extends BaseUpActivity {

    /**
     * Needs a videoModel extra as well; pageType 7 with no video falls back to the youth-mode
     * check.
     */
    private static final int PAGE_PLAY = 7;

    /**
     * Holds only the page in view, since setPage empties it before each inflate.
     */
    private FrameLayout content;
    private YouthModeManager youthModeManager;
    /**
     * Set only while the play page has a video URL; the lifecycle methods and releasePlayer skip
     * it when it is null.
     */
    private ExoPlayer player;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youth_mode_base);
        content = findViewById(R.id.mContentLayout);
        youthModeManager = new YouthModeManager(getApplicationContext());
        Toolbar toolbar = findViewById(R.id.upToolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        YouthVideoModel video = getIntent().getParcelableExtra("videoModel");
        if (getIntent().getIntExtra("pageType", 0) == PAGE_PLAY && video != null) {
            showPlay(video);
        } else if (UserSession.isYouthModeOpen()) {
            showMain();
        } else {
            showIntro();
        }
    }

    /**
     * Removes the old page, then inflates the new one into content. With attachToRoot true,
     * inflate returns content itself, not the new layout; findViewById on it still finds the new
     * views, because nothing else is left inside.
     */
    private View setPage(int layout) {
        content.removeAllViews();
        return LayoutInflater.from(this).inflate(layout, content, true);
    }

    private void showIntro() {
        View page = setPage(R.layout.youth_mode_intro);
        page.findViewById(R.id.startYouthModeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPassword(true);
            }
        });
    }

    /**
     * The password page: six digits turn youth mode on (start) or off.
     */
    private void showPassword(final boolean start) {
        View page = setPage(R.layout.youth_mode_input_password);
        // The change and forget links are hidden, so this page only takes a password.
        page.findViewById(R.id.changePwdTv).setVisibility(View.GONE);
        page.findViewById(R.id.forgetPwdTv).setVisibility(View.GONE);
        ((TextView) page.findViewById(R.id.inputHintTv)).setText(R.string.password_hint);
        final EditText input = page.findViewById(R.id.pwdInputEt);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit and submits once the text is exactly six characters long.
                if (s.length() == 6) {
                    submitPassword(start, s.toString(), input);
                }
            }
        });
        input.requestFocus();
    }

    private void submitPassword(final boolean start, String password, final EditText input) {
        // One listener serves both requests; start decides what success does.
        ApiCallback.SuccessCallback<ResponseBaseModel> listener = new ApiCallback.SuccessCallback<ResponseBaseModel>() {
            @Override
            public void onSuccess(ResponseBaseModel result) {
                // The reply can arrive after the activity has begun finishing; the page is then
                // left alone.
                if (isFinishing()) {
                    return;
                }
                // A null reply or a code other than SC_SUCCESS clears the field for a new try; the
                // cleared text reaches afterTextChanged with length 0, so nothing is sent.
                if (result == null || result.getCode() != ResultResponse.Code.SC_SUCCESS) {
                    input.setText("");
                    Toast.makeText(YouthModeActivity.this, R.string.net_error, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Stores true after turning the mode on and false after leaving it.
                UserSession.setYouthModeOpen(start);
                if (start) {
                    // A successful start also records that a password exists.
                    UserSession.setYouthHasSetPwd(true);
                    showMain();
                } else {
                    // Leaving the mode closes the activity rather than going back to the intro.
                    finish();
                }
            }
        };
        if (start) {
            youthModeManager.startYouthMode(password, listener);
        } else {
            youthModeManager.exitYouthMode(password, listener);
        }
    }

    /**
     * The videos allowed in youth mode, two a row; pull down to load them again.
     */
    private void showMain() {
        // onResume looks for this page's mRefreshLayout to tell whether the list is showing.
        View page = setPage(R.layout.youth_mode_main);
        page.findViewById(R.id.exitYouthModeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPassword(false);
            }
        });
        // The adapter keeps this same list, so each load replaces its contents in place and then
        // notifies the adapter.
        final List<YouthVideoModel> videos = new ArrayList<>();
        final VideoAdapter adapter = new VideoAdapter(videos);
        RecyclerView list = page.findViewById(R.id.mRecycleView);
        // Two videos to a row.
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(adapter);
        final SwipeRefreshLayout refreshLayout = page.findViewById(R.id.mRefreshLayout);
        // Shared by the first load and by pull-to-refresh.
        final Runnable load = new Runnable() {
            @Override
            public void run() {
                // Also shows the spinner for the first load, which no pull started.
                refreshLayout.setRefreshing(true);
                youthModeManager.fetchYouthVideos(new ApiCallback.SuccessCallback<List<YouthVideoModel>>() {
                    @Override
                    public void onSuccess(List<YouthVideoModel> result) {
                        // The spinner stops on any reply; a null result keeps the videos already
                        // shown.
                        refreshLayout.setRefreshing(false);
                        if (result != null) {
                            videos.clear();
                            videos.addAll(result);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load.run();
            }
        });
        load.run();
    }

    private void showPlay(YouthVideoModel video) {
        // The play page hides the toolbar; only the exit button below shows it again.
        findViewById(R.id.upToolbar).setVisibility(View.GONE);
        View page = setPage(R.layout.youth_mode_play);
        final SimpleDraweeView cover = page.findViewById(R.id.videoCoverSd);
        final View loading = page.findViewById(R.id.loadingBar);
        cover.setImageURI(video.getCoverUrl());
        page.findViewById(R.id.mCloseBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        page.findViewById(R.id.exitYouthModeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player is released before setPage removes its texture view, and the toolbar
                // comes back for the password page.
                releasePlayer();
                findViewById(R.id.upToolbar).setVisibility(View.VISIBLE);
                showPassword(false);
            }
        });
        // With no URL no player is made: the cover stays and only the loading bar goes.
        if (TextUtils.isEmpty(video.getVideoUrl())) {
            loading.setVisibility(View.GONE);
            return;
        }
        player = new ExoPlayer.Builder(this).build();
        player.setVideoTextureView((TextureView) page.findViewById(R.id.mTextureView));
        // Loops the single video.
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        player.addListener(new Player.Listener() {
            @Override
            public void onRenderedFirstFrame() {
                cover.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
            }
        });
        // The media item is set, prepared and then played, in that order.
        player.setMediaItem(MediaItem.fromUri(Uri.parse(video.getVideoUrl())));
        player.prepare();
        player.play();
    }

    /**
     * Nulls the field after release, so a second call, as from exit and then onDestroy, does
     * nothing.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses with the activity; onResume starts it again.
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list page leaves once the mode is off, as when it is turned off from the list itself:
        // a video's page can turn it off over the list.
        if (!UserSession.isYouthModeOpen() && content.findViewById(R.id.mRefreshLayout) != null) {
            finish();
            return;
        }
        if (player != null) {
            player.play();
        }
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    private class VideoAdapter extends RecyclerView.Adapter<VideoHolder> {
        /**
         * The same list object the loader fills, so getItemCount always reads its current size.
         */
        private final List<YouthVideoModel> videos;

        VideoAdapter(List<YouthVideoModel> videos) {
            this.videos = videos;
        }

        @NonNull
        @Override
        public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_youth_mode_main, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
            final YouthVideoModel video = videos.get(position);
            holder.cover.setImageURI(video.getCoverUrl());
            holder.name.setText(video.getTitle());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppNavigator.openYouthVideo(YouthModeActivity.this, video);
                }
            });
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }
    }

    private static class VideoHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView cover;
        final TextView name;

        VideoHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.videoCoverSd);
            name = itemView.findViewById(R.id.videoNameTv);
            // Hidden when the holder is made; onBindViewHolder never touches them, so they stay
            // hidden when holders are reused.
            itemView.findViewById(R.id.hotIconSd).setVisibility(View.GONE);
            itemView.findViewById(R.id.videoHotTv).setVisibility(View.GONE);
        }
    }
}
