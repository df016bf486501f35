package com.ixdevex.uplive.chat.contracts;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.chat.contracts.friendslists.FriendListFragment;

/**
 * The user's contacts (friends). Opened to share a live room ("shareResponse" extra), the list
 * lets the user pick the friends to share it with.
 */
public class ContractsActivity extends BaseSimpleActivity<FriendListFragment> {

    @Override
    public FriendListFragment createFragment() {
        if (getIntent().hasExtra("shareResponse")) {
            return FriendListFragment.Companion.getInstance();
        }
        return new FriendListFragment();
    }
}
