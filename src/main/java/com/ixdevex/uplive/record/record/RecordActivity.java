package com.ixdevex.uplive.record.record;

import com.ixdevex.uplive.base.BaseUpActivity;

// SKELETON
public class RecordActivity extends BaseUpActivity {
}
