/*
 * Shows a live list in a paged tab and hands its view and data work to a PkLiveController, which
 * onCreateView builds and stores in the inherited manager field. Tab visibility reaches the
 * fragment through onHiddenChanged and setUserVisibleHint. Both pass through the
 * shouldResumeManager gate and then re-run onResume, and a visible hint also asks the controller
 * to refresh stale data. dispatchVisibility and notifyVisible do nothing until onCreateView has
 * set manager.
 */
package com.ixdevex.uplive.main.pk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.main.hot.HotCountryLiveListFragment;

import unnamed.HotCountryLiveListFragment2;
import unnamed.Logger2;
import org.jetbrains.annotations.NotNull;
import unnamed.PkLiveController;
import unnamed.TabPage;

public class PkLiveListFragment extends HotCountryLiveListFragment implements TabPage {
    /**
     * The int goes into the arguments bundle under the key "type", not "gender", so readers of the
     * bundle must use "type".
     */
    public static PkLiveListFragment newInstance(int gender) {
        PkLiveListFragment fragment = new PkLiveListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", gender);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onPageStop() {
        Logger2.debug("className," + getClass().getName() + ",onStop");
    }

    @Override
    public boolean shouldResumeManager() {
        // The gate holds only when the fragment is not hidden and its user-visible hint is set.
        return !isHidden() && getUserVisibleHint();
    }

    public void dispatchVisibility(boolean isVisible) {
        if (this.manager == null) {
            return;
        }
        // The cast requires the controller's DC to be a HotCountryLiveListFragment2; any other
        // type throws ClassCastException.
        HotCountryLiveListFragment2 dC = (HotCountryLiveListFragment2) this.manager.getDC();
        if (dC == null) {
            return;
        }
        dC.scrollToTop(isVisible);
    }

    public void notifyVisible() {
        // The instanceof test is also false when manager is null, so no separate null check is
        // needed.
        if (shouldResumeManager() && (this.manager instanceof PkLiveController)) {
            ((PkLiveController) this.manager).refreshIfStale();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater lf, @Nullable ViewGroup vg, @Nullable Bundle sis) {
        // Each view creation builds a new controller that replaces any earlier one, and the
        // returned view comes from its DC.
        this.manager = new PkLiveController(this, lf, vg);
        return this.manager.getDC().getContentView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Calling super first lets isHidden() report the new state before the gate is checked.
        super.onHiddenChanged(hidden);
        if (shouldResumeManager()) {
            onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Calling super first lets getUserVisibleHint() return the new value, so the gate sees it.
        super.setUserVisibleHint(isVisibleToUser);
        if (shouldResumeManager()) {
            onResume();
            notifyVisible();
        }
    }

    @Override
    public void onPageResume() {
        Logger2.debug("className," + getClass().getName() + ",onResume");
    }
}
