package com.ixdevex.uplive.chat.nc;

import com.ixdevex.uplive.base.BaseUpActivity;

// SKELETON
public class NotificationCenterActivity extends BaseUpActivity {
}
