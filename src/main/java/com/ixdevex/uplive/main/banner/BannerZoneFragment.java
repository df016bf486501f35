/*
 * Fragment for the banner zone screen. Its BannerZonePresenter is built in onCreateView with an
 * optional tabType argument, which is GameCenter for the game center variant. Resume, hide/show
 * and the pager's user-visible hint all go through notifyVisible. notifyVisible sends message 102
 * to the presenter the first time the page is actually visible, and not again for this instance.
 */
package com.ixdevex.uplive.main.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.BaseZonePresenter;
import unnamed.BannerZonePresenter;

public class BannerZoneFragment extends BaseUpFragment {

    private boolean firstShow = true;

    public static BannerZoneFragment newInstance() {
        return new BannerZoneFragment();
    }

    /**
     * @return 游戏中心标签的页面
     */
    public static BannerZoneFragment newGameCenterInstance() {
        BannerZoneFragment fragment = new BannerZoneFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tabType", "GameCenter");
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Any of the three callbacks may fire first, even before the view exists. firstShow is cleared
     * only once a manager exists, so an early call leaves the message for a later callback.
     */
    private void notifyVisible() {
        if (!shouldResumeManager()) {
            return;
        }
        if (manager != null && firstShow) {
            firstShow = false;
            manager.sendEmptyMessage(102);
        }
    }


    @Override
    public boolean shouldResumeManager() {
        return !isHidden() && getUserVisibleHint();
    }

    /**
     * 刷新页面数据
     */
    public void refreshData() {
        // Forwards the refresh to the presenter's DC, cast as BaseZonePresenter. It does nothing
        // before onCreateView.
        if (manager != null && manager.getDC() != null) {
            ((BaseZonePresenter) manager.getDC()).refreshData();
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments, the presenter receives an empty tabType.
        manager = new BannerZonePresenter(this, inflater, container, getArguments() != null ? getArguments().getString("tabType") : "");
        return ((BannerZonePresenter) manager).getDC().getRootView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        notifyVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        notifyVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        notifyVisible();
    }
}
