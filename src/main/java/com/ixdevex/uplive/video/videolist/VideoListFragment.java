package com.ixdevex.uplive.video.videolist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityResult;
import unnamed.DynamicDeletedEvent;
import unnamed.EventBusHelper;
import unnamed.FeedRemovedEvent;
import unnamed.Logger2;
import unnamed.VideoListFragment2;
import unnamed.VideoListManager;
import unnamed.VideoListSyncEvent;

/**
 * A short-video grid (VideoListFragment2) of the type in its VideoListConfig ("config" argument).
 * The first page loads once, the first time the page is both shown and visible to the user; the
 * list's events (sync from the detail screen, deleted and removed posts, activity results for the
 * publish menu) are handed to the list.
 */
public class VideoListFragment extends BaseUpFragment {
    private boolean firstLoad = true;

    public static VideoListFragment newInstance(VideoListConfig config) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle args = new Bundle();
        args.putParcelable("config", config);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        VideoListConfig config = getArguments() == null ? null : (VideoListConfig) getArguments().getParcelable("config");
        manager = new VideoListManager(this, inflater, container, config);
        return manager.getDC().getContentView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBusHelper.register(this);
        loadOnce();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    public boolean shouldResumeManager() {
        return getUserVisibleHint() && !isHidden();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadOnce();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        loadOnce();
    }

    private void loadOnce() {
        if (firstLoad && manager != null && shouldResumeManager()) {
            firstLoad = false;
            getList().refreshFromTop(true);
        }
    }

    private VideoListFragment2 getList() {
        return (VideoListFragment2) manager.getDC();
    }

    /**
     * The home tab of this page was chosen again (refresh true: scroll up and reload) or left.
     */
    public void onVisibilityChanged(boolean refresh) {
        setLoadingState(refresh);
    }

    /**
     * Scrolls the list to the top; with refresh the first page is loaded again.
     */
    public void setLoadingState(boolean refresh) {
        if (manager != null) {
            getList().refreshFromTop(refresh);
        }
    }

    /**
     * The publish button of the home screen: opens the publish menu.
     */
    public void onPublishClicked() {
        if (manager != null) {
            getList().showFeedDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (manager != null) {
            getList().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityResult event) {
        try {
            if (manager != null && event != null) {
                getList().forwardEvent(event);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoListSyncEvent event) {
        if (manager != null && event != null) {
            getList().onVideoListLoaded(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicDeletedEvent event) {
        if (manager != null && event != null) {
            getList().removeDynamic(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeedRemovedEvent event) {
        if (manager != null && event != null) {
            getList().onFeedRemoved(event);
        }
    }
}
