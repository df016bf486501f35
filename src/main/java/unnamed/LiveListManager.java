package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.main.hot.HotLiveListFragment;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;

import java.util.List;

/**
 * Controller of the hot live list (HotLiveListFragment2; on the home page, where the fragment says
 * isHomePage, the MainLiveListHeader with the search, rank and message buttons above it). The list
 * asks for its first load with 10119 and for a reload with 102; LiveListRepository answers with
 * EVENT_HOT_LOADED, or EVENT_HOT_FAILED / EVENT_HOT_NETWORK_ERROR / 10000. The list's rows send
 * 10104 (all labels or buttons, for the popup), 10108 (a label picked), 10107 (a room) and 10124
 * (start a live).
 */
public class LiveListManager extends BaseDelegate {
    private static final int PAGE_SIZE = 50;

    private final HotLiveListFragment2 listView;
    private final LiveListRepository repository;

    public LiveListManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        repository = new LiveListRepository(this);
        if (fragment instanceof HotLiveListFragment && ((HotLiveListFragment) fragment).isHomePage()) {
            listView = new MainLiveListHeader(this, inflater, container);
        } else {
            listView = new HotLiveListFragment2(this, inflater, container);
        }
        setMainDC(listView);
    }

    @Override
    public DataController getDC() {
        return listView;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10119:
            case 102:
                listView.setRefreshing(true);
                listView.onRefreshStateChanged(true);
                repository.requestHotList(0, null, 1, PAGE_SIZE);
                break;
            case LiveListRepository.EVENT_HOT_LOADED:
                listView.setRefreshing(false);
                listView.onRefreshStateChanged(false);
                listView.onHotListLoaded((LiveHomeResponse) msg.obj);
                break;
            case LiveListRepository.EVENT_HOT_FAILED:
            case LiveListRepository.EVENT_HOT_NETWORK_ERROR:
            case LiveListRepository.EVENT_HOT_REQUEST_ERROR:
            case 10000:
                listView.setLoading(false);
                listView.onRefreshStateChanged(false);
                listView.showLoadMore();
                break;
            case 10104:
                if (msg.obj instanceof List && !((List) msg.obj).isEmpty()) {
                    if (((List) msg.obj).get(0) instanceof FeedHotList.Button) {
                        listView.showButtonPopup((List<FeedHotList.Button>) msg.obj);
                    } else {
                        listView.showLabelPopup((List<LabelDetailInfoOuterClass.LabelDetailInfo>) msg.obj);
                    }
                }
                break;
            case 10108:
                listView.onLabelSelected((LabelDetailInfoOuterClass.LabelDetailInfo) msg.obj);
                break;
            case 10107:
                listView.onItemClick((LiveListModel) msg.obj);
                break;
            case 10124:
                listView.requestPermissionAndGo(false, "hot");
                break;
            default:
                break;
        }
    }

    /**
     * The page shows: rooms that ended meanwhile leave the list, and the header is brought up to
     * date.
     */
    @Override
    public void onResume() {
        super.onResume();
        listView.onVisibilityChanged(true);
        listView.removeItems(items);
        listView.refreshHeader();
    }

    @Override
    public void onPause() {
        super.onPause();
        listView.onVisibilityChanged(false);
    }

    @Override
    public void refreshDisplay() {
        listView.removeItems(items);
    }
}
