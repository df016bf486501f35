/*
 * Hosts the friend request screen by giving the base activity a new FriendRequestFragment to show.
 */
package com.ixdevex.uplive.chat.friendrequest;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;

public class FriendRequestActivity extends BaseSimpleActivity {
    @Override
    public BaseFragment createFragment() {

        return FriendRequestFragment.newInstance();
    }
}
