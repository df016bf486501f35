/*
 * Hosts a feed list whose work is done by a FeedPublishPresenter, built in onCreateView from the
 * arguments that newInstance packs and kept in the inherited manager field. Event-bus events,
 * permission results, page visibility and scroll-to-top requests reach the list only through that
 * presenter. So before onCreateView has run, or while manager holds something else, each of them
 * does nothing. Bus registration spans onCreate to onDestroy, and each handler forwards one event
 * type to one presenter method.
 */
package com.ixdevex.uplive.feed.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityResult;
import unnamed.ClickLikeResult;
import unnamed.CommentResponse;
import unnamed.DynamicDeletedEvent;
import unnamed.DynamicNotExistEvent;
import unnamed.EventBusHelper;
import unnamed.FeedPublishPresenter;
import unnamed.FollowStatusEvent;
import unnamed.Logger2;
import unnamed.PublishResponse;
import unnamed.ShareRequestModel;

/**
 * A feed (moments) list: a user's posts, the followed users' posts or the square, as its
 * FeedConfig says. The list itself is run by a FeedPublishPresenter; this fragment hands it the
 * feed events from the event bus and the permission results.
 */
public class FeedListFragment extends BaseUpFragment {

    /**
     * Argument keys shared by newInstance and onCreateView. If the two disagree, onCreateView
     * falls back to its default config and no publishing post.
     */
    private static final String KEY_CONFIG = "config";
    private static final String KEY_PUBLISH = "publish";

    /**
     * Same as the two-argument form with no post being published, so KEY_PUBLISH is left out of
     * the arguments and reads back as null.
     */
    public static FeedListFragment newInstance(FeedConfig config) {
        return newInstance(config, null);
    }

    /**
     * Like newInstance, with a post being published that the list shows on top until it is done.
     */
    public static FeedListFragment newInstance(FeedConfig config, FeedPublishLocalModel publishModel) {
        FeedListFragment fragment = new FeedListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_CONFIG, config);
        // Only put when present; onCreateView treats a missing key and a null model alike.
        if (publishModel != null) {
            bundle.putParcelable(KEY_PUBLISH, publishModel);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Gives null instead of throwing when manager is unset or of another type, so every caller
     * tests for null rather than casting.
     */
    private FeedPublishPresenter getPresenter() {
        return manager instanceof FeedPublishPresenter ? (FeedPublishPresenter) manager : null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole life of the fragment; every handler checks the presenter.
        EventBusHelper.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FeedConfig config = null;
        FeedPublishLocalModel publishModel = null;
        // Arguments can be absent when the fragment is made without newInstance; then both values
        // stay null.
        if (getArguments() != null) {
            config = getArguments().getParcelable(KEY_CONFIG);
            publishModel = getArguments().getParcelable(KEY_PUBLISH);
        }
        // With no config passed, a FeedConfig of vuid 0 and showPublishing false is used, so the
        // presenter never receives a null config.
        if (config == null) {
            config = new FeedConfig(0, false);
        }
        // The presenter builds the list's views from the inflater and container, and the returned
        // view comes from its DC. Until this line runs, getPresenter() is null.
        manager = new FeedPublishPresenter(this, inflater, container, config, publishModel);
        return manager.getDC().getContentView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so events keep arriving until the fragment itself
        // is destroyed, not just its view.
        EventBusHelper.unregister(this);
    }

    /**
     * Scrolls the list back to its top, reloading it when asked to.
     */
    public void scrollToTop(boolean refresh) {
        // Does nothing until both the presenter and its content view exist, as when onNewIntent
        // arrives before the view is made.
        FeedPublishPresenter presenter = getPresenter();
        if (presenter != null && presenter.getContentView() != null) {
            presenter.getContentView().scrollToTopAndRefresh(refresh);
        }
    }

    /**
     * The home pager shows or leaves the feed page: a shown page reloads its posts being
     * published, a left one stops its video.
     */
    public void setVisibleToUser(boolean visible) {
        // manager is only set in onCreateView, so a visibility change reported by the pager before
        // then is dropped.
        if (manager == null) {
            return;
        }
        if (visible) {
            manager.onResume();
        } else {
            manager.onPause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded after the base handling; with no presenter the result is dropped.
        FeedPublishPresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.onPermissionResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Each handler below runs on the main thread, checks for a presenter and a non-null event,
     * hands the event to one presenter method, and logs any exception the presenter raises instead
     * of rethrowing it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityResult event) {
        try {
            if (getPresenter() != null && event != null) {
                getPresenter().onDynamicEvent(event);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentResponse event) {
        try {
            if (getPresenter() != null && event != null) {
                getPresenter().onPostEvent(event);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicDeletedEvent event) {
        try {
            if (getPresenter() != null && event != null) {
                getPresenter().onCommentEvent(event);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickLikeResult event) {
        try {
            if (getPresenter() != null && event != null) {
                getPresenter().onFollowEvent(event);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicNotExistEvent event) {
        try {
            // Unlike the other handlers, this one forwards the event without a null check, leaving
            // a null event to the presenter.
            if (getPresenter() != null) {
                getPresenter().onUserInfoUpdate(event);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PublishResponse event) {
        try {
            if (getPresenter() != null && event != null) {
                getPresenter().onPublishResponse(event);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShareRequestModel event) {
        try {
            if (getPresenter() != null && event != null) {
                getPresenter().onShareResult(event);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FollowStatusEvent event) {
        try {
            if (getPresenter() != null && event != null) {
                getPresenter().onVideoEvent(event);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }
}
