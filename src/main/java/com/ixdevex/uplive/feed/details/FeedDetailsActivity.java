package com.ixdevex.uplive.feed.details;

import com.ixdevex.uplive.base.BaseUpActivity;

// SKELETON
public class FeedDetailsActivity extends BaseUpActivity {
}
