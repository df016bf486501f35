package com.ixdevex.uplive.youth;

import com.ixdevex.uplive.base.BaseUpActivity;

// SKELETON
public class YouthModeActivity extends BaseUpActivity {
}
