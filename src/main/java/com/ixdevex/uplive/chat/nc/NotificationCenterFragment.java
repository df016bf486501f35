package com.ixdevex.uplive.chat.nc;

import com.ixdevex.uplive.base.BaseUpFragment;

// SKELETON
public class NotificationCenterFragment extends BaseUpFragment {
}
