package com.ixdevex.uplive.feed.details.feedmedia;

import com.ixdevex.uplive.base.BaseUpActivity;

// SKELETON
public class FeedMediaActivity extends BaseUpActivity {
}
