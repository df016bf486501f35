/*
 * Provides the user's own profile tab. A HomeTabController supplies the content view, and its DC,
 * an OwnProfileFragment, is updated by bus events: the IM profile refresh updates the diamond
 * text, badge events refresh badges, and rank data and fans-group events set rank data and the
 * fans-group point. Edit results, visitor messages, guest binding and feed review messages go to
 * the controller instead, all on the main thread. The hidden flag follows onHiddenChanged, so the
 * manager resumes only while the tab is shown. Selecting the tab while logged in sends message
 * 10057.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.chat.model.ChatModel;
import com.ixdevex.uplive.chat.model.event.BadgeEvent;
import com.ixdevex.uplive.chat.model.event.FriendApplyEvent;
import com.ixdevex.uplive.main.home.PlaceFragment;
import com.ixdevex.uplive.model.db.VisitorMessage;
import com.ixdevex.uplive.model.json.ProfileRefresh;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BadgeInfo;
import unnamed.BindSuccessEvent;
import unnamed.EventBusHelper;
import unnamed.FansGroupBadgeEvent;
import unnamed.HomeTabController;
import unnamed.OwnProfileFragment;
import unnamed.ProfileEditEvent;
import unnamed.RankDataResult;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TabPage;
import unnamed.UserSession;

/**
 * 用户的profile界面
 */
public class ProfileFragment extends PlaceFragment implements TabPage {
    /**
     * Holds the last value passed to onHiddenChanged; it starts false, so a new fragment counts as
     * visible.
     */
    private boolean hidden;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    /**
     * Answers false while the tab is hidden; onHiddenChanged resumes the manager itself when the
     * tab is shown again.
     */
    @Override
    public boolean shouldResumeManager() {
        return !hidden;
    }

    @Override
    public void onPreCreate(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The controller can be created here, before the content view, and onCreateContentView
        // then reuses it.
        this.manager = new HomeTabController(this, inflater, container);
    }

    @Nullable
    @Override
    public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The controller is created only if onPreCreate has not already done it, so both paths end
        // with one controller.
        if (this.manager == null) {
            this.manager = new HomeTabController(this, inflater, container);
        }
        // Registration waits until the controller exists, so the handlers below find a manager.
        EventBusHelper.register(this);
        return manager.getDC().getContentView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProfileEditEvent event) {
        if (manager == null) {
            return;
        }
        // Every edit event sends empty message 1000 to the controller.
        manager.sendEmptyMessage(1000);
        // Only the BIRTH_EDIT_SUCCESS action also calls stopData; other actions get message 1000
        // alone.
        if (event.getAction().equals("BIRTH_EDIT_SUCCESS")) {
            ((HomeTabController) manager).stopData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventProfileRefreshFromIM(ProfileRefresh profileRefresh) {
        // These DC handlers cast to OwnProfileFragment and drop the event when the manager or its
        // DC is missing.
        if (this.manager == null || this.manager.getDC() == null) {
            return;
        }
        ((OwnProfileFragment) this.manager.getDC()).updateDiamondText();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateFriendRequestBadge(FriendApplyEvent friendRequestBadgeUpdate) {
        // A friend-request update, a BadgeEvent and a BadgeInfo all lead to the same refreshBadge
        // call.
        if (this.manager == null || this.manager.getDC() == null) {
            return;
        }
        ((OwnProfileFragment) this.manager.getDC()).refreshBadge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(BadgeEvent badgeReload) {
        if (this.manager == null || this.manager.getDC() == null) {
            return;
        }
        ((OwnProfileFragment) this.manager.getDC()).refreshBadge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFeedUnReview(ChatModel chatModel) {
        if (this.manager == null || chatModel == null) {
            return;
        }
        // Only chat messages of type 263 set the unreviewed-feed flag and show it on the own
        // page. All other types are ignored.
        if (chatModel.getMType() == 263) {
            UserSession.setFeedUnReviewFlag(true);
            ((HomeTabController) this.manager).refreshContent();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateProfileBadge(VisitorMessage visitorMessage) {
        // The message content is not read; any visitor message makes the controller call
        // setMainVisible(true).
        if (this.manager == null) {
            return;
        }
        ((HomeTabController) this.manager).setMainVisible(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGuestChangeSuccess(BindSuccessEvent bindEvent) {
        // A successful guest bind reloads the controller's data through refreshData.
        if (this.manager == null || bindEvent == null) {
            return;
        }
        ((HomeTabController)this.manager).refreshData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The flag is stored before the null check, so shouldResumeManager is correct even if the
        // manager appears later; hiding the tab does nothing more.
        this.hidden = hidden;
        if (this.manager == null) {
            return;
        }
        if (!hidden) {
            this.manager.onResume();
        }
    }

    @Override
    public void onTabSelected() {
        // Selecting the tab while logged out does nothing; when logged in, message 10057 goes to
        // the manager.
        if (UserSession.isLoggedIn()) {
            if (manager == null) {
                return;
            }
            manager.sendEmptyMessage(10057);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(BadgeInfo badgeInfo) {
        if (this.manager == null || this.manager.getDC() == null) {
            return;
        }
        ((OwnProfileFragment) this.manager.getDC()).refreshBadge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventContribution(RankDataResult rankDataResult) {
        if (null == manager) {
            return;
        }
        ((OwnProfileFragment) this.manager.getDC()).setRankData(rankDataResult);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FansGroupBadgeEvent fansGroupBadge){
        if (this.manager == null || this.manager.getDC() == null) {
            return;
        }
        ((OwnProfileFragment) this.manager.getDC()).showFansGroupPoint();
    }

    /**
     * Reselecting the tab does nothing.
     */
    @Override
    public void onTabReselected() {}
}
