package com.ixdevex.uplive.main.social;

import unnamed.BaseDelegate;
import unnamed.LiveListSection;

/**
 * The social tab as the main pager holds it: a SocialFragment that the pager also switches on and
 * off (setActive) as the tab is shown or left.
 */
public class SocialLiveListFragment extends SocialFragment {

    public static final Companion Companion = new Companion();

    private boolean active = true;

    /**
     * The tab was tapped while shown: back to the top, and with refreshing also a reload.
     */
    public void setAdapterEnabled(boolean refreshing) {
        if (manager == null) {
            return;
        }
        if (manager.getDC() instanceof LiveListSection) {
            ((LiveListSection) manager.getDC()).scrollToTop(refreshing);
        } else if (refreshing) {
            refresh();
        }
    }

    /**
     * Shows the list kept by the controller again.
     */
    public void reload() {
        if (manager instanceof BaseDelegate) {
            ((BaseDelegate) manager).onReload();
        }
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * The controller runs only while the tab is active and seen.
     */
    @Override
    public boolean shouldResumeManager() {
        return active && super.shouldResumeManager();
    }

    /**
     * The pager left the tab: the controller stops polling.
     */
    public void onPausePage() {
        if (manager != null) {
            manager.onPause();
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public SocialLiveListFragment newInstance() {
            return new SocialLiveListFragment();
        }
    }
}
