package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.live.model.LiveListItemModel;

/**
 * A LiveListSection whose controller refreshes it on a timer (the discover list): the first load
 * shows the host's loading dialog until the list or its empty row is shown, and the rows' players
 * follow the screen's resume and pause.
 */
public class BaseListDataController extends LiveListSection {

    public BaseListDataController(@NonNull BaseDialogView view, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(view, inflater, container);
    }

    /**
     * A first page is on its way: the answer is taken even while an earlier one is handled.
     */
    public void prepareRefresh() {
        if (loadMoreHelper != null) {
            loadMoreHelper.setReady(true);
        }
    }

    public void setLoadingVisible(boolean visible) {
        if (visible) {
            host.showloading();
        } else {
            host.dismissLoading();
        }
    }

    /**
     * Nothing to show: the list holds only the empty row.
     */
    public void showEmptyView() {
        setLoadingVisible(false);
        if (displayList == null) {
            return;
        }
        displayList.clear();
        LiveListItemModel emptyItem = new LiveListItemModel();
        emptyItem.setViewType(LiveListItemModel.viewTypeIds.getLiveEmptyType());
        displayList.add(emptyItem);
        notifyDataChanged();
    }

    public void onResumeDC() {
        resumeAdapter();
    }

    public void onPauseDC() {
        pauseAdapter();
    }
}
