/*
 * Builds a LiveListUserManager from the optional "language" label argument and shows its content
 * view. Each visibility change runs the same check: resume, hide/show and user-visible-hint
 * changes all call loadDataIfVisible. The first time the page is visible and a manager exists,
 * data is loaded once. Every later visible callback only tells the view it is visible again.
 */
package com.ixdevex.uplive.main.livelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.live.model.LanguageLabelModel;

import unnamed.LiveListUserManager;
import unnamed.LiveListUserView;

public class LiveListUserFragment extends BaseUpFragment {

    /**
     * Starts true and is cleared only once a manager exists, so a visible callback that arrives
     * before onCreateView does not use up the single load.
     */
    private boolean needsLoad = true;

    public static LiveListUserFragment newInstance(LanguageLabelModel languageLabelModel) {
        LiveListUserFragment fragment = new LiveListUserFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("language", languageLabelModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Loads the data once on first visibility, then notifies the view each time the page is visible.
    private void loadDataIfVisible() {
        if (shouldResumeManager() && needsLoad) {
            if (manager != null) {
                // Cleared before loading so that overlapping visible callbacks, such as onResume
                // followed by setUserVisibleHint(true), do not start a second load.
                needsLoad = false;
                ((LiveListUserManager) manager).loadData();
            }
        }
        if (shouldResumeManager()) {
            if (manager != null && manager.getDC() != null) {
                ((LiveListUserView) manager.getDC()).onVisible();
            }
        }
    }

    @Override
    public boolean shouldResumeManager() {
        // Both conditions are needed: isHidden covers show/hide transactions, and the user-visible
        // hint covers pager pages that are attached but off screen.
        return (!isHidden() && getUserVisibleHint());
    }

    public void setLoadingState(boolean b) {
        if (manager != null && manager.getDC() != null) {
            ((LiveListUserView) manager.getDC()).setLoading(b);
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (manager != null && manager.getDC() != null) {
            ((LiveListUserView) manager.getDC()).setPageType(102);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the fragment was created without arguments, the manager receives a null label
        // instead of failing.
        this.manager = new LiveListUserManager(this, inflater, container, getArguments() == null ? null : ((LanguageLabelModel) getArguments().getParcelable("language")));
        return this.manager.getDC().getContentView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        loadDataIfVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadDataIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadDataIfVisible();
    }
}
