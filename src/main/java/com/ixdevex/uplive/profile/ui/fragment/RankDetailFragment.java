/*
 * Shows one rank list page, chosen by a RankTypeModel and a period value passed as arguments, and
 * built by a RankDetailManager whose DC is a RankDetailPage2. Loading follows visibility:
 * onResume, onHiddenChanged and setUserVisibleHint each call loadOnVisible when the page is
 * visible and not hidden. The first such call sends message 102, and later calls refresh.
 * StringHolder bus events are passed on along with the current visibility, and onDestroy releases
 * the manager and stops the page countdown before unregistering.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.manager.RankListManager;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusHelper;
import unnamed.Logger2;
import unnamed.RankDetailManager;
import unnamed.RankDetailPage2;
import unnamed.StringHolder;
import org.greenrobot.eventbus.Subscribe;

public class RankDetailFragment extends BaseUpFragment {

    /**
     * Cleared after the first visible load, so message 102 is sent at most once per fragment
     * instance and every later load calls refresh.
     */
    private boolean firstLoad = true;

    public static RankDetailFragment newInstance(RankTypeModel rankTypeModel, String periodTypeValue) {
        RankDetailFragment fragment = new RankDetailFragment();
        Bundle args = new Bundle();
        // These keys must match the ones read in onCreateView.
        args.putParcelable("RankTypeModel", rankTypeModel);
        args.putString("periodTypeValue", periodTypeValue);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RankTypeModel rankTypeModel;
        String periodTypeValue;
        Bundle args = getArguments();
        // Without arguments, the page defaults to the CURRENT period and the first subtype of the
        // ANCHOR rank type, marked selected.
        if (args != null) {
            periodTypeValue = args.getString("periodTypeValue");
            rankTypeModel = args.getParcelable("RankTypeModel");
        } else {
            periodTypeValue = RankListManager.RankPeriodType.CURRENT.toString();
            rankTypeModel = new RankTypeModel();
            rankTypeModel.setRankTypeName(RankListManager.RankType.ANCHOR.toString());
            rankTypeModel.setRankType(RankListManager.RankType.ANCHOR.getType());
            rankTypeModel.setSubTypeName(RankListManager.RankType.ANCHOR.getTypes()[0].toString());
            rankTypeModel.setSubType(RankListManager.RankType.ANCHOR.getTypes()[0].getType());
            rankTypeModel.setSelected(true);
        }
        manager = new RankDetailManager(this, inflater, container, rankTypeModel, periodTypeValue);
        // Registration follows manager creation, so onEvent can reach the manager.
        EventBusHelper.register(this);
        return manager.getDC().getContentView();
    }

    @Override
    public void onDestroy() {
        // The manager and page are released before super.onDestroy runs; without a manager, only
        // unregistering happens.
        if (manager != null) {
            ((RankDetailManager) manager).release();
            ((RankDetailPage2) manager.getDC()).stopCountdown();
        }
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StringHolder event) {
        // The flag passed on is true only when the user-visible hint is set and the fragment is
        // not hidden.
        if (manager != null) {
            ((RankDetailManager) manager).onRankEvent(event.getValue(), getUserVisibleHint() && !isHidden());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The user-visible hint is needed as well, so showing a page not marked visible does not
        // load it.
        if (!hidden && manager != null && getUserVisibleHint()) {
            loadOnVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (manager != null && getUserVisibleHint() && !isHidden()) {
            loadOnVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Exceptions from loading or view tracking are logged instead of leaving the setter.
        try {
            if (isVisibleToUser && manager != null && !isHidden()) {
                loadOnVisible();
            }
            // Tracking runs every time the page becomes visible, even when the hidden state blocks
            // loading.
            if (isVisibleToUser && manager != null && manager.getDC() != null) {
                ((RankDetailPage2) manager.getDC()).trackRankView();
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    private void loadOnVisible() {
        // For example, the first visible onResume sends 102 and clears the flag, and showing the
        // page again later calls refresh.
        if (firstLoad) {
            manager.sendEmptyMessage(102);
            firstLoad = false;
        } else {
            refreshDetail();
        }
    }

    private void refreshDetail() {
        ((RankDetailManager) manager).refresh();
    }

    public void updateUserId(long userId) {
        // updateUser gets only the user-visible hint, not the hidden state; without a manager, the
        // call does nothing.
        if (manager != null) {
            ((RankDetailManager) manager).updateUser(userId, getUserVisibleHint());
        }
    }
}
