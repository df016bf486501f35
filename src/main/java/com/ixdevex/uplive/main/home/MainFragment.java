/*
 * Hosts the main screen: onCreateView builds a MainManager on the inherited manager field, hands
 * that same manager to a ChatRoomPresenter, and returns the content view of the manager's DC. The
 * fragment registers on the event bus in onActivityCreated and unregisters in onDestroy. While
 * registered, its subscriber methods forward app events either to the MainManager or to the MainDC
 * view controller. Nearly every handler first checks that the manager, and where it is used the
 * DC, exist, so an event that arrives before the view is built or after teardown is dropped.
 * onDestroy also clears static state that MainManager and UserSession share, so the next instance
 * starts from empty values.
 */
package com.ixdevex.uplive.main.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.chat.model.event.BadgeEvent;
import com.ixdevex.uplive.chat.model.event.FriendApplyEvent;
import com.ixdevex.uplive.chat.model.event.ProfileBadgeEvent;
import com.ixdevex.uplive.feed.list.FeedListActivity;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishSuccessEvent;
import com.ixdevex.uplive.model.db.VisitorMessage;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BadgeUpdateEvent;
import unnamed.FeedEvent;
import unnamed.EventBusHelper;
import unnamed.AsyncRefreshEvent;
import unnamed.LoginSuccessEvent;
import unnamed.RefreshEvent;
import unnamed.Logger2;
import unnamed.TabEvent;
import unnamed.ChatManager2;
import unnamed.CheckinEvent;
import unnamed.ScrollTopEvent;
import unnamed.MessageCountEvent;
import unnamed.MainManager;
import unnamed.LiveRoomEvent;
import unnamed.NetworkStateEvent;
import unnamed.LoginStateEvent;
import org.greenrobot.eventbus.Subscribe;
import unnamed.AppInitializer;
import unnamed.UserSession;
import unnamed.DownloadEvent;
import unnamed.FlagHolder2;
import unnamed.FollowEvent;
import unnamed.MainTabEvent;
import unnamed.FeedRefreshEvent;
import unnamed.BindSuccessEvent;
import unnamed.ChatRoomPresenter;

public class MainFragment extends BaseUpFragment {
    private ChatRoomPresenter presenter;

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public boolean isPersistent() {
        // Before the view exists there is no manager or DC to ask, so the fragment reports true;
        // otherwise the answer comes from MainDC.handleBackPress.
        if (manager == null || manager.getDC() == null) {
            return true;
        }
        return ((MainDC) manager.getDC()).handleBackPress();
    }

    public void refresh() {
        // The instanceof test also rejects null, so restartMain runs only when a MainManager is in
        // place.
        if (manager != null && manager instanceof MainManager) {
            ((MainManager) manager).restartMain();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment lifecycle runs onCreateView before onActivityCreated, so the manager and
        // presenter are already set by the time any event can arrive.
        EventBusHelper.register(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new MainManager(this, inflater, container);
        // The presenter and the fragment share one MainManager instance, so presenter updates act
        // on the same view state.
        presenter = new ChatRoomPresenter((MainManager) manager);
        return manager.getDC().getContentView();
    }

    @Override
    public void onDestroy() {
        // The static page cache is cleared first, and the static MainManager config fields are
        // reset after unregistering, so stale values cannot reach a later MainFragment.
        UserSession.mainPageCache = null;
        super.onDestroy();
        EventBusHelper.unregister(this);
        MainManager.configDirty = false;
        MainManager.pendingGameConfig = null;
        MainManager.secondaryGameConfig = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    /**
     * ASYNC thread mode delivers this on a background thread, so updateProfileGrade runs off the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(AsyncRefreshEvent er) {
        if (presenter != null) {
            presenter.updateProfileGrade();
        }
    }

    /**
     * This handler, the BadgeEvent handler and the BadgeUpdateEvent handler all end in the same
     * MainDC.refreshBadge call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateFriendRequestBadge(FriendApplyEvent model) {
        if (manager != null && manager.getDC() != null) {
            ((MainDC) manager.getDC()).refreshBadge();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(BadgeEvent badgeEvent) {
        if (manager != null && manager.getDC() != null) {
            ((MainDC) manager.getDC()).refreshBadge();
        }
    }

    /**
     * A VisitorMessage refreshes the main view with true; a ProfileBadgeEvent does the same with
     * false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateProfileBadge(VisitorMessage model) {
        if (manager != null) {
            ((MainManager) manager).refreshMainView(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateProfileBadge(ProfileBadgeEvent model) {
        if (manager != null) {
            ((MainManager) manager).refreshMainView(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPublishFeed(FeedPublishLocalModel model) {
        if (manager != null && model != null) {
            ((MainManager) manager).startFeedUpload(model);
        }
    }

    /**
     * Because it is ASYNC, refreshConfig runs on a background thread rather than on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(final BindSuccessEvent loginSuccessEvent) {
        Logger2.d("MainFragment", "GuestChangeSuccessEvent");
        if (manager != null && loginSuccessEvent != null) {
            ((MainManager) manager).refreshConfig();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final LoginSuccessEvent loginSuccessEvent) {
        Logger2.d("MainFragment", "GuestLoginSuccessEvent");
        // onAppLaunch gets the application context only while an activity is attached and not
        // finishing; any exception is logged so it does not escape to the event bus.
        try {
            if (getActivity() != null && !getActivity().isFinishing()) {
                AppInitializer.getInstance().onAppLaunch(getActivity().getApplicationContext());
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final LoginStateEvent loginEvent) {
        // Every login-state type except "AVATAR_EDIT_EVENT" triggers a profile settings sync, and
        // only once the DC exists.
        if (manager != null && manager.getDC() != null && !loginEvent.getType().equals("AVATAR_EDIT_EVENT")) {
            ((MainManager) manager).syncProfileSettings();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final RefreshEvent refreshEvent) {
        try {
            // A RefreshEvent always selects tab index 2, whatever the event holds.
            if (manager == null || manager.getDC() == null) {
                return;
            }
            ((MainDC) manager.getDC()).selectTab(2);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final MainTabEvent mainTabEvent) {
        try {
            // Unlike RefreshEvent and MessageCountEvent, which use fixed indices, here the DC
            // chooses the tab from the event itself.
            if (manager == null || manager.getDC() == null) {
                return;
            }
            ((MainDC) manager.getDC()).selectTabWithEvent(mainTabEvent);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeedEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final CheckinEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FollowEvent event) {
        try {
            // Each of the three card handlers below passes the event payload straight to its
            // MainManager method and logs any exception instead of throwing.
            if (manager == null) {
                return;
            }
            ((MainManager) manager).showLiveGameCard(event.getData());
        } catch (Exception e) {
            Logger2.logException(e);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadEvent event) {
        try {
            if (manager == null) {
                return;
            }
            ((MainManager) manager).showGameCard(event.getPayload());
        } catch (Exception e) {
            Logger2.logException(e);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveRoomEvent event) {
        try {
            if (manager == null) {
                return;
            }
            ((MainManager) manager).showLastPlayGame(event.getData());
        } catch (Exception e) {
            Logger2.logException(e);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TabEvent event) {
        // The event is null-checked here because its data becomes the argument to resetToFirstTab.
        if (manager == null || event == null || manager.getDC() == null) {
            return;
        }
        ((MainDC) manager.getDC()).resetToFirstTab(event.getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageCountEvent event) {
        try {
            // A MessageCountEvent always selects tab index 1.
            if (manager == null || manager.getDC() == null) {
                return;
            }
            ((MainDC) manager.getDC()).selectTab(1);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScrollTopEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetworkStateEvent event) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed on to the manager, which matches them against its own
        // request codes.
        if (manager != null) {
            ((MainManager) manager).handlePermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // showLiveTip is called on each resume once the manager exists.
        if (manager == null) {
            return;
        }
        ((MainManager) manager).showLiveTip();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagHolder2 event) {
        try {
            // The chat refresh happens only when the event's flag is false; a true flag or a null
            // event does nothing.
            if (manager == null || event == null || event.flag) {
                return;
            }
            ChatManager2.getInstance().refresh();
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeedRefreshEvent event) {
        if (manager == null) {
            return;
        }
        ((MainManager) manager).onEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeedPublishSuccessEvent event) {
        try {
            if (manager == null || event == null) {
                return;
            }
            // Opens the feed list for the current user's id, marks the config as coming from a
            // publish, and passes the published local model under the key "FeedPublishLocalModel"
            // so the list can show it.
            Intent intent = new Intent(getContext(), FeedListActivity.class);
            FeedConfig config = new FeedConfig(UserSession.getUserId(), true);
            config.setFromPublish(true);
            intent.putExtra("config", config);
            intent.putExtra("FeedPublishLocalModel", event.getModel());
            getContext().startActivity(intent);
        } catch (Exception e) {
            Logger2.logException(e);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(BadgeUpdateEvent event) {
        if (manager == null || manager.getDC() == null) {
            return;
        }
        ((MainDC) manager.getDC()).refreshBadge();
    }

}
