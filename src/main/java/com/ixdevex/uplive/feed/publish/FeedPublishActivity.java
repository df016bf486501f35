package com.ixdevex.uplive.feed.publish;

import com.ixdevex.uplive.base.BaseUpActivity;

// SKELETON
public class FeedPublishActivity extends BaseUpActivity {
}
