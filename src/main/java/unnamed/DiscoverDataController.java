package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.live.model.LiveListItemModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;

/**
 * The discover list (fragment_common_main_live_discover) of LiveListDiscoverFragment: the sections
 * of the latest-news answer (its list A: banners, the newest hosts, the language groups). A label
 * picked opens its list, a room picked opens the room, and a follow or new recommended users
 * redraw the list.
 */
public class DiscoverDataController extends BaseListDataController {

    public DiscoverDataController(@NonNull BaseDialogView view, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(view, inflater, container);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_common_main_live_discover;
    }

    @Override
    public void findRecyclerView() {
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerDiscoverLive);
    }

    /**
     * Shows the answer's sections, or the empty row when it has none. The answer's entry items and
     * country icons have no row in the list's adapter (BaseLiveListAdapter makes no holder for
     * them), so they are left out.
     */
    public void showList(LiveHomeResponse response) {
        if (response == null || AppUtil.isListEmpty(response.getLiveListA())) {
            showEmptyView();
            return;
        }
        setLoadingVisible(false);
        displayList.clear();
        for (LiveListModel model : response.getLiveListA()) {
            if (model.getViewType() != LiveListItemModel.Companion.getEntryType()
                    && model.getViewType() != LiveListItemModel.Companion.getCountryIconType()) {
                displayList.add(model);
            }
        }
        notifyDataChanged();
        onLoadingFinished(false);
    }

    /**
     * A section's data changed (its recommended users were replaced): the list is redrawn.
     */
    public void onLiveDeleted() {
        notifyDataChanged();
    }

    public void openLabel(LabelDetailInfoOuterClass.LabelDetailInfo labelDetailInfo) {
        onLabelClicked(labelDetailInfo);
    }

    /**
     * A room of the list was picked: it opens.
     */
    public void addWatchAsFollow(LiveListModel model) {
        openRoom(model);
    }

    /**
     * A user of a section was followed: the list shows the new follow state.
     */
    public void onFollowSuccess() {
        notifyDataChanged();
    }
}
