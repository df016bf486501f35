/*
 * Hosts a FansManager list that loads its data once, the first time the fragment is both
 * user-visible and not hidden. The user id and FollowActionListener set by the factories are bound
 * to the manager in onCreateView, and optional JsonObject params go to its constructor. onResume,
 * onHiddenChanged and setUserVisibleHint all lead to requestDataOnce, which posts message 102 only
 * while firstLoad is true. While on the event bus, follow events for the same uid, ManorModel and
 * block events go to the manager or its DC.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.webview.model.ManorModel;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BlockEvent;
import unnamed.EventBusHelper;
import unnamed.FansDC;
import unnamed.FansManager;
import unnamed.FollowActionListener;
import unnamed.FollowEvent;
import unnamed.Logger2;
import org.greenrobot.eventbus.Subscribe;

public class FansFragment extends BaseUpFragment {
    private long userId;
    private FollowActionListener callback;
    //初次加载标识位
    private boolean firstLoad = true;
    private JsonObject params;

    public FansFragment() {
    }

    public FansFragment(JsonObject params) {
        this.params = params;
    }

    public static FansFragment newInstance() {
        FansFragment fragment = new FansFragment();
        return fragment;
    }

    /**
     * The uid goes into the field, for binding the manager, and into arguments, where the
     * FollowEvent handler reads it.
     */
    public static FansFragment newInstanceWithUserId(long userId) {
        FansFragment fragment = new FansFragment();
        fragment.userId = userId;
        Bundle args = new Bundle();
        args.putLong("uid", userId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 设置callback
     */
    public static FansFragment newInstanceWithCallback(FollowActionListener callback, long userId) {
        FansFragment fragment = new FansFragment();
        fragment.callback = callback;
        fragment.userId = userId;
        Bundle args = new Bundle();
        args.putLong("uid", userId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No arguments are set on this path, so the FollowEvent handler never matches for this
     * instance.
     */
    public static FansFragment newInstanceWithParams(JsonObject params) {
        return new FansFragment(params);
    }

    /**
     * 请求列表数据
     */
    private void requestDataOnce() {
        // firstLoad makes repeat calls no-ops: onResume followed by setUserVisibleHint(true) sends
        // 102 once. Callers check the manager for null first.
        if (firstLoad) {
            manager.sendEmptyMessage(102);
            firstLoad = false;
        }
    }

    @Override
    public boolean shouldResumeManager() {
        // True only when the page is user-visible and not hidden; a hidden tab gives false.
        return getUserVisibleHint() && !isHidden();
    }

    public void setCallback(FollowActionListener callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (manager != null) {
            ((FansDC) manager.getDC()).initRefreshMessage(102);
        }
        EventBusHelper.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new FansManager(this, inflater, container, params);
        ((FansManager) manager).bind(callback, userId);
        return manager.getDC().getRootView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * 接收到关注事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FollowEvent event) {
        // uid 0 is skipped; otherwise the event counts only when it equals the uid in arguments,
        // e.g. arguments uid 42 and event uid 42.
        if (manager != null && event.getUid() != 0) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                long uid = bundle.getLong("uid");
                if (uid == event.getUid()) {
                    ((FansManager) manager).onFollowChanged();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ManorModel event) {
        if (manager == null) {
            return;
        }
        ((FansDC) manager.getDC()).onEvent(event);
    }


    /**
     * 接收到拉黑事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlockEvent(BlockEvent event) {
        if (manager == null) {
            return;
        }
        ((FansManager) manager).onBlock();
    }

    /**
     * Updates the manager at once if it exists, otherwise onCreateView binds the field. The
     * arguments uid is untouched, so follow-event matching still uses the old id.
     */
    public void setUserId(long uid) {
        this.userId = uid;
        if (manager != null) {
            ((FansManager) manager).setUserId(uid);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && manager != null && getUserVisibleHint()) {
            requestDataOnce();
        }
    }

    //fragment是否可见
    @Override
    @SuppressWarnings("ConstantConditions")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // Needs the manager, so a hint given before onCreateView is only recorded and the
            // first load waits for onResume.
            if (isVisibleToUser && manager != null && !isHidden()) {
                requestDataOnce();
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (manager != null && getUserVisibleHint() && !isHidden()) {
            requestDataOnce();
        }
    }
}
