package com.ixdevex.uplive.video.detail;

import com.ixdevex.uplive.base.BaseUpActivity;

// SKELETON
public class VideoDetailActivity extends BaseUpActivity {
}
