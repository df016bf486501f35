/*
 * Hosts a dynamic feed tab. onCreateView builds a MainDynamicManager, stores it both as presenter
 * and as the inherited manager field, and returns its content view. Tab callbacks, EventBus events
 * and permission results are passed to manager.getDC() cast to MainDynamicFragment2, each behind a
 * null check so nothing happens before the view exists. The resumed and userVisible flags together
 * decide when child fragments get their visibility hint re-applied.
 */
package com.ixdevex.uplive.main.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixdevex.uplive.base.BaseUpFragment;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.DebugFlags;
import unnamed.DynamicPauseEvent;
import unnamed.EventBusUtils;
import unnamed.Logger2;
import unnamed.MainDynamicFragment2;
import unnamed.MainDynamicManager;
import unnamed.PopUpEvent;
import unnamed.RefreshEvent;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TabPage;

public class MainDynamicFragment extends BaseUpFragment implements TabPage {


    /**
     * Null until onCreateView runs, so calling setPresenterVisible earlier throws a
     * NullPointerException.
     */
    private MainDynamicManager presenter;

    // userVisible：本fragment是否处于前台对用户可见
    // resumed：本fragment是否处于resumed状态
    private boolean resumed = false; //是否调用了onResume

    /**
     * Mirrors getUserVisibleHint after every setUserVisibleHint call.
     */
    private boolean userVisible = false;

    public static MainDynamicFragment newInstance() {
        return new MainDynamicFragment();
    }

    // 重新分发子Fragment当前的可见状态
    private void refreshChildFragments() {
        // Errors while walking the child fragments are only logged, so a visibility refresh cannot
        // crash the host.
        try {
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            if (fragments != null && fragments.size() > 0) {
                for (Fragment f : fragments) {
                    // Passing each child its own current hint leaves the value unchanged but
                    // re-runs the child's setUserVisibleHint logic, so it recomputes its
                    // visibility now that this parent is resumed and visible.
                    f.setUserVisibleHint(f.getUserVisibleHint());
                }
            }
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }
    }



    @Override
    public void onTabResume() {

        try {
            // manager is still null before onCreateView, so tab callbacks that arrive earlier are
            // ignored.
            if (null == manager || null == manager.getDC()) {
                return;
            }
            ((MainDynamicFragment2) manager.getDC()).onResume();
        } catch (Exception e) {
            Logger2.logException(e);
        }

    }

    @Override
    public void onTabStop() {

        try {
            if (null == manager || null == manager.getDC()) {
                return;
            }
            ((MainDynamicFragment2) manager.getDC()).onStop();
        } catch (Exception e) {
            Logger2.logException(e);
        }

    }

    public void setPresenterVisible(boolean isVisibleToUser) {
        presenter.setUserVisible(isVisibleToUser);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription lasts from onCreate to onDestroy, longer than the view, so every
        // handler below checks manager before using it.
        EventBusUtils.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        presenter = new MainDynamicManager(this, inflater, container);
        manager = presenter;
        return presenter.getDC().getContentView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicPauseEvent event) {

        try {
            // While DebugFlags.isEnabled() is true, pause events are dropped and the feed is not
            // paused.
            if (DebugFlags.isEnabled()) {
                return;
            }
            if (null == manager || null == manager.getDC()) {
                return;
            }
            ((MainDynamicFragment2) manager.getDC()).onPause2();
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {


        try {
            if (null == manager || null == manager.getDC()) {
                return;
            }
            if (null == event) {
                return;
            }
            ((MainDynamicFragment2) manager.getDC()).onTabEvent(event);
        } catch (Exception e) {
            Logger2.logException(e);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PopUpEvent event) {

        try {
            if (null == manager || null == manager.getDC()) {
                return;
            }
            if (null == event) {
                return;
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared here so that a hint change while paused does not refresh the children.
        resumed = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only these three request codes reach the feed; any other result stops at the base class.
        if (requestCode == 1003
                || requestCode == 1004 || requestCode == 1006) {

            if (null == manager || null == manager.getDC()) {
                return;
            }
            ((MainDynamicFragment2) manager.getDC()).dispatchPermissionResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // hasCreated is always true, so in effect only userVisible decides the refresh.
        boolean hasCreated = true;
        if (hasCreated && userVisible) {
            refreshChildFragments();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            userVisible = true;
        } else {
            userVisible = false;
        }

        // The refresh runs on whichever call completes the pair. If the hint becomes true before
        // resume, onResume refreshes; if it becomes true after resume, it refreshes here.
        if (resumed && userVisible) {
            refreshChildFragments();
        }
    }

}
