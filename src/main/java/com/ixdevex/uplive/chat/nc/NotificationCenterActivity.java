package com.ixdevex.uplive.chat.nc;

import com.ixdevex.uplive.base.BaseSimpleActivity;

/**
 * The notification center: the user's messages and notices on their own screen.
 */
public class NotificationCenterActivity extends BaseSimpleActivity<NotificationCenterFragment> {

    @Override
    public NotificationCenterFragment createFragment() {
        return new NotificationCenterFragment();
    }
}
