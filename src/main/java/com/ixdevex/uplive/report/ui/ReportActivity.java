package com.ixdevex.uplive.report.ui;

import com.ixdevex.uplive.base.BaseUpActivity;

// SKELETON
public class ReportActivity extends BaseUpActivity {
}
