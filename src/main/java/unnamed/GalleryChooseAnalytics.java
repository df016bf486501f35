/*
 * Reports media picker gallery events to analytics: each listener callback sends its own fixed
 * event name through AnalyticsTracker.onEvent, and the class keeps no state.
 */
package unnamed;

public class GalleryChooseAnalytics implements MediaPicker.Listener {

    @Override
    public void onCancel() {
        AnalyticsTracker.onEvent("Gallery_choose_close_button_click");
    }

    @Override
    public void onPageShow() {
        AnalyticsTracker.onEvent("Gallery_choose_page_show");
    }

    @Override
    public void onSwitchAlbumClick() {
        AnalyticsTracker.onEvent("Gallery_choose_switch_album_click");
    }

    @Override
    public void onNextStepClick() {
        AnalyticsTracker.onEvent("Gallery_choose_next_step_click");
    }

    @Override
    public void onVideoLimitShow() {
        AnalyticsTracker.onEvent("Gallery_choose_video_limit_show");
    }
}
