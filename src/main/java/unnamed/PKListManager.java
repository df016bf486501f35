package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.main.pk.PKListDC;
import com.ixdevex.uplive.model.db.LiveListModel;

/**
 * Controller of the PK list (PKListFragment, PKListDC): the live list of the rooms in a PK in the
 * user's country. 102 loads the first page, 103 the page in obj; the answers come back from the
 * LiveListRepository (10092, or 10000 and 10093 on failure). loadData, called when the page is
 * shown, loads again once the list is two minutes old.
 */
public class PKListManager extends BaseDelegate implements LoadableManager {
    private static final int PAGE_SIZE = 200;
    /**
     * The list type of DISCOVER_PK in the live-list request.
     */
    private static final int PK_LIST_TYPE = -10;
    private static final long REFRESH_INTERVAL_MS = 2 * 60 * 1000;

    private final PKListDC dc;
    private final LiveListRepository repository;
    private long lastRefreshTime;

    public PKListManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        labelModel = new LanguageLabelModel(LanguageLabelModel.LabelType.DISCOVER_PK);
        dc = new PKListDC(this, inflater, container);
        setMainDC(dc);
        repository = new LiveListRepository(this);
    }

    @Override
    public DataController getDC() {
        return dc;
    }

    @Override
    public void loadData() {
        dc.notifyDataChanged();
        if (lastRefreshTime == 0 || System.currentTimeMillis() - lastRefreshTime > REFRESH_INTERVAL_MS) {
            sendEmptyMessage(102);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102:
                dc.setRefreshing(true);
                lastRefreshTime = System.currentTimeMillis();
                repository.requestLiveList(1, PAGE_SIZE, UserSession.getCountryCode(), PK_LIST_TYPE, dc.getLabelFilter());
                break;
            case 103:
                dc.setRefreshing(true);
                repository.requestLiveList((Integer) msg.obj, PAGE_SIZE, UserSession.getCountryCode(), PK_LIST_TYPE, dc.getLabelFilter());
                break;
            case LiveListRepository.EVENT_LIST_LOADED:
                dc.setRefreshing(false);
                dc.onModelsLoaded((LiveHomeResponse) msg.obj, msg.arg1);
                break;
            case 10000:
            case LiveListRepository.EVENT_LIST_FAILED:
                dc.setRefreshing(false);
                dc.onLoadFailed();
                break;
            case LiveListRepository.EVENT_CODE_10107:
                dc.openRoom((LiveListModel) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dc.removeModels(items);
    }
}
