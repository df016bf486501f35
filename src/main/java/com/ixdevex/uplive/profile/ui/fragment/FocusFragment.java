/*
 * Hosts a FocusManager list that loads once, the first time the fragment is user-visible and not
 * hidden: onResume, onHiddenChanged and setUserVisibleHint each call requestDataOnce, which posts
 * message 102 while firstLoad is set. The user id and FollowActionListener stored by the factories
 * are bound to the manager in onCreateView. From onActivityCreated to onDestroy, matching follow
 * events call refresh(false), and ManorModel and block events go to the DC and manager.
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
import unnamed.FocusDC;
import unnamed.FocusManager;
import unnamed.FollowActionListener;
import unnamed.FollowEvent;
import unnamed.Logger2;
import org.greenrobot.eventbus.Subscribe;

public class FocusFragment extends BaseUpFragment {
    private long userId;
    private FollowActionListener callback;
    //初次加载标识位
    private boolean firstLoad = true;
    private JsonObject params;

    public FocusFragment() {
    }

    public FocusFragment(JsonObject params) {
        this.params = params;
    }

    public static FocusFragment newInstance() {
        FocusFragment fragment = new FocusFragment();
        return fragment;
    }

    /**
     * 设置callback
     */
    public static FocusFragment newInstanceWithCallback(FollowActionListener callback, long userId) {
        // The uid goes to the field for binding and to arguments for matching FollowEvents.
        FocusFragment fragment = new FocusFragment();
        fragment.callback = callback;
        fragment.userId = userId;
        Bundle args = new Bundle();
        args.putLong("uid", userId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No arguments are set, so FollowEvents never match for this instance.
     */
    public static FocusFragment newInstanceWithParams(JsonObject params) {
        return new FocusFragment(params);
    }

    /**
     * 请求列表数据
     */
    private void requestDataOnce() {
        // Calls after the first are no-ops; callers check the manager for null.
        if (firstLoad) {
            manager.sendEmptyMessage(102);
            firstLoad = false;
        }
    }

    public void setCallback(FollowActionListener callback) {
        this.callback = callback;
    }
    /**
     * Unlike the other setters, this casts and calls the manager at once, so onCreateView must
     * have run first.
     */
    public void setUserId(long uid) {
        this.userId = uid;
        ((FocusManager) manager).setUserId(uid);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (manager != null) {
            ((FocusDC) manager.getDC()).setRefreshMessage(102);
        }
        EventBusHelper.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new FocusManager(this, inflater, container, params);
        ((FocusManager) manager).bind(callback, userId);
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
        if (manager != null && event.getUid() != 0) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                long uid = bundle.getLong("uid");
                // A matching uid triggers refresh(false); a uid of 0 or a missing arguments Bundle
                // skips it.
                if (uid == event.getUid()) {
                    ((FocusManager) manager).refresh(false);
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ManorModel event) {
        if (manager != null) {
            ((FocusDC) manager.getDC()).onEvent(event);
        }
    }

    /**
     * 接收到拉黑事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlockEvent(BlockEvent event) {
        if (manager == null) {
            return;
        }
        ((FocusManager) manager).onBlock();
    }


    /**
     * fragment 显示状态
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Being shown counts only when the user-visible hint is also set.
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
            // A hint arriving before onCreateView leaves firstLoad set, so onResume does the first
            // load.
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
