/*
 * Loads the activity zones when its zone page sends MSG_REFRESH. On success it passes the zones
 * and the tab type given at construction to showZones. On error it posts showLoadFailed through
 * this controller's handler. All other messages are ignored.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.proto.FeedActivityBannerList;

import java.util.List;

/**
 * The banner zone screen: it loads the activity zones and their banners and shows them in its
 * page, opening on the tab of tabType.
 */
public class BannerZonePresenter extends BaseDialogView {

    private final BaseZonePresenter zonePage;
    private final LiveListFeed feed;
    /**
     * Kept from construction and passed with every successful load, so each refresh reopens the
     * same tab.
     */
    private final String tabType;

    public BannerZonePresenter(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, String tabType) {
        super(fragment, inflater, container);
        this.tabType = tabType;
        feed = new LiveListFeed(getContext());
        zonePage = new BaseZonePresenter(this, inflater, container);
        setMainDC(zonePage);
    }

    @Override
    public DataController getDC() {
        return zonePage;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only the refresh message triggers a load; there is no super call, so other codes do
        // nothing.
        if (msg.what == BaseZonePresenter.MSG_REFRESH) {
            feed.loadActivityBanners(FeedActivityBannerList.Request.newBuilder().build(),
                    new ApiCallback.SuccessCallback<List<BannerZoneTab>>() {
                        @Override
                        public void onSuccess(List<BannerZoneTab> zones) {
                            zonePage.showZones(zones, tabType);
                        }
                    }, new ApiCallback.ErrorCallback() {
                        @Override
                        public void onError(Object error) {
                            // The failure is posted through this controller's handler rather than
                            // called directly from the callback.
                            post(zonePage::showLoadFailed);
                        }
                    });
        }
    }
}
