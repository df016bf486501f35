package com.ixdevex.uplive.addfriends;

import com.ixdevex.uplive.base.BaseUpActivity;

// SKELETON
public class AddFriendsActivity extends BaseUpActivity {
}
