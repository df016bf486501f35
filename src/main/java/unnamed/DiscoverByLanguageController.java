package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.db.LiveListModel;

/**
 * The live list of one language or talent label (the "language" extra of DiscoverByLanguageActivity).
 * Message 102 loads the first page and 103 the page in msg.obj, 10107 opens the room in msg.obj; the results come back from
 * LiveListRepository as EVENT_LABEL_LOADED or EVENT_LABEL_FAILED. The first load runs when the
 * screen is first resumed.
 */
public class DiscoverByLanguageController extends BaseDelegate {
    protected final LiveListSection listView;
    protected final LiveListRepository repository;
    private boolean loaded;

    public DiscoverByLanguageController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        loadLabelModel();
        listView = createListView(inflater, container);
        repository = new LiveListRepository(this);
        setMainDC(listView);
    }

    /**
     * The list view of the label's rooms; called from the constructor, after labelModel is loaded.
     */
    protected LiveListSection createListView(LayoutInflater inflater, ViewGroup container) {
        return new LiveListSection(this, inflater, container, labelModel);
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
                repository.requestLabelList(labelModel, 1, listView.getLabelFilter());
                break;
            case 103:
                repository.requestLabelList(labelModel, (Integer) msg.obj, listView.getLabelFilter());
                break;
            case LiveListRepository.EVENT_LABEL_LOADED:
                listView.setRefreshing(false);
                listView.onRefreshStateChanged(false);
                listView.onDataLoaded((LiveHomeResponse) msg.obj);
                break;
            case 10107:
                // A room row was tapped.
                listView.openRoom((LiveListModel) msg.obj);
                break;
            case LiveListRepository.EVENT_LABEL_FAILED:
            case 10000:
                listView.setRefreshing(false);
                listView.onRefreshStateChanged(false);
                showNetErrorToast();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            sendEmptyMessage(102);
        }
    }

    /**
     * Takes the ended room out of the rows shown.
     */
    @Override
    public void removeLabelFromLists(LiveEndModelHolder holder) {
        LiveListModel ended = holder.getEndModel();
        if (ended == null || listView.displayList == null) {
            return;
        }
        boolean removed = listView.displayList.remove(ended);
        if (listView.pendingList != null) {
            listView.pendingList.remove(ended);
        }
        if (removed) {
            listView.notifyDataChanged();
        }
    }

    @Override
    public void refreshDisplay() {
        listView.notifyDataChanged();
    }
}
