package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseUpActivity;

// SKELETON
public class FriendCircleActivity extends BaseUpActivity {
}
