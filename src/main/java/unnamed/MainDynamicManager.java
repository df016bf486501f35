package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

/**
 * Controller of the home screen's moments tab (MainDynamicFragment2). It follows whether the tab
 * is in front of the user: coming into sight counts as the page resuming, going out as it
 * stopping, for the time each tab is reported as shown.
 */
public class MainDynamicManager extends BaseDialogView {
    private final MainDynamicFragment2 page;
    private boolean userVisible;

    public MainDynamicManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new MainDynamicFragment2(this, inflater, container);
        setMainDC(page);
    }

    @Override
    public DataController getDC() {
        return page;
    }

    /**
     * Only changes are passed on to the page.
     */
    public void setUserVisible(boolean visible) {
        if (visible == userVisible) {
            return;
        }
        userVisible = visible;
        try {
            if (visible) {
                page.onResume();
            } else {
                page.onStop();
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }
}
