package com.ixdevex.uplive.live.ui.fragment;

import com.ixdevex.uplive.main.game.GameLiveListFragment;

/**
 * The game live rooms on a screen of their own (LiveGameActivity): the list GameLiveListFragment
 * shows.
 */
public class LiveGameFragment extends GameLiveListFragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public LiveGameFragment newInstance() {
            return new LiveGameFragment();
        }
    }
}
