package unnamed;

/**
 * View options of the live show. By default the views around the video are shown.
 */
public class LiveViewConfig {
    private boolean showOtherView = true;

    public boolean isShowOtherView() {
        return showOtherView;
    }
}
