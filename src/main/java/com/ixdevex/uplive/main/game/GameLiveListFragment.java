package com.ixdevex.uplive.main.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.live.model.LanguageLabelModel;

import unnamed.LabelRankFragment;

/**
 * The game live list (GameLiveListActivity): the rooms of the game label the activity was opened
 * with (its "language" extra), loaded and shown by a LabelRankFragment.
 */
public class GameLiveListFragment extends BaseUpFragment {

    public static final Companion Companion = new Companion();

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

    public static final class Companion {

        private Companion() {
        }

        public GameLiveListFragment newInstance() {
            return new GameLiveListFragment();
        }
    }
}
