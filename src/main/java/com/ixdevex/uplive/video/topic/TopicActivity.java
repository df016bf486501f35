package com.ixdevex.uplive.video.topic;

import com.ixdevex.uplive.base.BaseUpActivity;

// SKELETON
public class TopicActivity extends BaseUpActivity {
}
