package com.ixdevex.uplive.push;

import com.ixdevex.uplive.base.BaseUpActivity;

// SKELETON
public class IntentTransferActivity extends BaseUpActivity {
}
