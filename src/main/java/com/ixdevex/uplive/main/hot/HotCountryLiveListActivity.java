package com.ixdevex.uplive.main.hot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.live.model.LanguageLabelModel;

import unnamed.LabelRankFragment;

/**
 * The live list of one label: a country, the newest hosts, the multi-guest rooms online, PK rooms
 * or the nearby rooms. The label comes in the "language" extra (a LanguageLabelModel); without it
 * the list falls back to the country in the intent's JSON, then to the user's country.
 */
public class HotCountryLiveListActivity extends BaseSimpleActivity<HotCountryLiveListActivity.LabelLiveListFragment> {

    @Override
    public LabelLiveListFragment createFragment() {
        return new LabelLiveListFragment();
    }

    /**
     * Shows the host activity's label list through a LabelRankFragment, which loads the rooms and
     * refreshes them on resume once they are stale.
     */
    public static class LabelLiveListFragment extends BaseUpFragment {

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            LanguageLabelModel labelModel = null;
            if (getActivity() != null && getActivity().getIntent() != null) {
                labelModel = getActivity().getIntent().getParcelableExtra("language");
            }
            manager = new LabelRankFragment(this, inflater, container, labelModel);
            return manager.getDC().getContentView();
        }
    }
}
