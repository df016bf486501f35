package com.ixdevex.uplive.photo.preview;

import com.ixdevex.uplive.base.BaseUpActivity;

// SKELETON
public class PhotoPreviewActivity extends BaseUpActivity {
}
