package com.ixdevex.uplive.chat.nc;

import com.ixdevex.uplive.message.IMHomeFragment;

/**
 * The notification center screen's page: the messages page on its own screen. While it is on
 * screen the IM pushes are not shown as notifications (isShowing).
 */
public class NotificationCenterFragment extends IMHomeFragment {

    private static int resumedCount;

    /**
     * Whether a notification center is on screen.
     */
    public static boolean isShowing() {
        return resumedCount > 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumedCount++;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumedCount = Math.max(0, resumedCount - 1);
    }
}
