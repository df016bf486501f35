package com.ixdevex.uplive.feed.message;

import com.ixdevex.uplive.base.BaseUpActivity;

// SKELETON
public class FeedMessageActivity extends BaseUpActivity {
}
