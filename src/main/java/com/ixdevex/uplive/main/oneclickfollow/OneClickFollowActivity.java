package com.ixdevex.uplive.main.oneclickfollow;

import com.ixdevex.uplive.base.BaseUpActivity;

// SKELETON
public class OneClickFollowActivity extends BaseUpActivity {
}
