package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

/**
 * Controller of the home screen's focus list (FocusDc): the live rooms of followed hosts. 102 loads
 * the first page and 103 the page in msg.obj; LiveListRepository answers with EVENT_LIST_LOADED or
 * EVENT_LIST_FAILED (10000 on a network failure). The empty list's Start live sends 10124. The
 * first load runs when the page is first resumed; while the page is not seen its list stops its
 * players.
 */
public class FocusLiveListManager extends BaseDelegate {
    private static final int PAGE_SIZE = 20;

    private final FocusDc listView;
    private final LiveListRepository repository;
    private boolean loaded;

    public FocusLiveListManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        listView = new FocusDc(this, inflater, container);
        repository = new LiveListRepository(this);
        setMainDC(listView);
    }

    @Override
    public DataController getDC() {
        return listView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102:
                loaded = true;
                listView.setRefreshing(true);
                listView.onRefreshStateChanged(true);
                repository.requestFollowList(1, PAGE_SIZE);
                break;
            case 103:
                repository.requestFollowList((Integer) msg.obj, PAGE_SIZE);
                break;
            case LiveListRepository.EVENT_LIST_LOADED:
                listView.setRefreshing(false);
                listView.onRefreshStateChanged(false);
                listView.onDataLoaded((LiveHomeResponse) msg.obj);
                break;
            case LiveListRepository.EVENT_LIST_FAILED:
            case 10000:
                listView.setRefreshing(false);
                listView.onRefreshStateChanged(false);
                showNetErrorToast();
                break;
            case 10124:
                listView.requestPermissionAndGo(false, "hot");
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        listView.resumeAdapter();
        if (!loaded) {
            sendEmptyMessage(102);
        }
    }

    /**
     * The page went out of sight: the rows stop playing.
     */
    public void onInvisible() {
        listView.pauseAdapter();
    }

    @Override
    public void refreshDisplay() {
        listView.notifyDataChanged();
    }
}
