package com.ixdevex.uplive.addfriends.facebook;

import com.ixdevex.uplive.base.BaseUpFragment;

// SKELETON
public class AddFriendsFacebookFragment extends BaseUpFragment {
}
