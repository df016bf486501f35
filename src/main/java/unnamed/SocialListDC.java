package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.live.model.LiveListItemModel;
import com.ixdevex.uplive.main.livelist.BaseLiveListAdapter;
import com.ixdevex.uplive.main.social.SocialLiveListAdapter;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.json.SocialHotMessage;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The social tab's live list (SocialLiveListFragment2): the party rooms in a
 * SocialLiveListAdapter, whose hot rows scroll the rooms' recent chat messages while the tab is
 * shown. The current tag names the list shown.
 */
public class SocialListDC extends LoadingDC {

    private SocialLiveListAdapter socialAdapter;
    private String currentTag = "social_multi";

    public SocialListDC(BaseDialogView host, LayoutInflater inflater, ViewGroup container) {
        super(host, inflater, container, null);
    }

    @Override
    public BaseLiveListAdapter createAdapter() {
        labelFilter = new LabelFilter(0, "");
        socialAdapter = new SocialLiveListAdapter(displayList, host, labelFilter);
        return socialAdapter;
    }

    public String getCurrentTag() {
        return currentTag;
    }

    public void selectTag(String tag) {
        currentTag = tag;
    }

    /**
     * Shows the loaded list again under tag (the page calls it when rooms were taken out of it and
     * when the page shows again).
     */
    public void loadData(boolean jumpActivity, String tag) {
        selectTag(tag);
        notifyDataChanged();
    }

    /**
     * A response of the party feed (LiveListFeed.parsePartyList): the header (list A), then the
     * rooms (list B), with the nearby group after the first row of rooms (pageIndex - 1 of them).
     * None, or no rooms, shows the empty row.
     */
    @Override
    public void onDataApplied(LiveHomeResponse response, int page) {
        if (response == null) {
            showEmptyView();
            return;
        }
        displayList.clear();
        if (AppUtil.isListNotEmpty(response.getLiveListA())) {
            displayList.addAll(response.getLiveListA());
        }
        int header = displayList.size();
        boolean empty = AppUtil.isListEmpty(response.getLiveListB());
        if (!empty) {
            displayList.addAll(response.getLiveListB());
        }
        LiveListItemModel nearby = response.getLiveItemC();
        if (nearby != null && nearby.getLanguageLabelModel() != null
                && AppUtil.isListNotEmpty(nearby.getLanguageLabelModel().getModels())) {
            displayList.add(Math.min(displayList.size(), header + Math.max(response.getPageIndex() - 1, 0)), nearby);
        }
        if (empty) {
            onListEmpty();
        }
        notifyDataChanged();
        setLoadingState(empty);
    }

    public void showEmptyView() {
        displayList.clear();
        onListEmpty();
        notifyDataChanged();
        onLoadingFinished(true);
    }

    /**
     * Back to the top, so the refreshed rows show from the start.
     */
    public void prepareRefresh() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    public void setPullRefresh(boolean pullRefresh) {
        onRefreshStateChanged(pullRefresh);
    }

    public void finishRefresh() {
        setRefreshing(false);
        setPullRefresh(false);
        touchBlocked = false;
    }

    public void showRandomRoom(LiveListModel room) {
        openRoom(room);
    }

    public void onRankListUpdated() {
        notifyDataChanged();
    }

    public void onHotUsersUpdated() {
        notifyDataChanged();
    }

    public void applyLabelDetail(LabelDetailInfoOuterClass.LabelDetailInfo info) {
        onLabelDetailInfo(info);
    }

    public void applyClassifyLabels(List<LabelDetailInfoOuterClass.LabelDetailInfo> labels) {
        onLabelInfoList(labels);
    }

    /**
     * A room row was tapped (10107): its room opens.
     */
    public void updateLiveItem(LiveListModel model) {
        openRoom(model);
    }

    /**
     * The rooms shown are the list the opened room swipes through (UserSession.liveList); the
     * room's position is its index there.
     */
    @Override
    public int saveSectionRange() {
        UserSession.liveList = new ArrayList<>();
        for (LiveListModel row : displayList) {
            if (row.getRoomIdlongValue() > 0) {
                UserSession.liveList.add(row);
            }
        }
        return 0;
    }

    /**
     * ids is the comma-wrapped list of rooms with a delayed red packet (",12,34,"): the rows shown
     * take the flag at once.
     */
    public void showFlowCount(String ids) {
        if (TextUtils.isEmpty(ids) || displayList == null) {
            return;
        }
        for (LiveListModel model : displayList) {
            if (model.getUid() > 0) {
                model.setDelayRedPacketFlag(ids.contains("," + model.getRoomId() + ","));
            }
        }
        notifyDataChanged();
    }

    /**
     * The recent chat messages of the rooms, by room id.
     */
    public void showHotMessages(HashMap<Long, List<SocialHotMessage>> messages) {
        if (socialAdapter != null) {
            socialAdapter.updateHotMessages(messages);
        }
    }

    /**
     * The rows on screen now.
     */
    public List<LiveListModel> getVisibleItems() {
        List<LiveListModel> visible = new ArrayList<>();
        if (displayList == null || layoutManager == null) {
            return visible;
        }
        int first = Math.max(layoutManager.findFirstVisibleItemPosition(), 0);
        int last = Math.min(layoutManager.findLastVisibleItemPosition(), displayList.size() - 1);
        for (int i = first; i <= last; i++) {
            visible.add(displayList.get(i));
        }
        return visible;
    }

    /**
     * The screen shows again after state (see BaseDelegate.pageState): the hot messages scroll
     * again.
     */
    public void applyPageState(int state) {
        if (state != BaseDelegate.PAGE_RESUMED && socialAdapter != null) {
            socialAdapter.resumeHotMessage();
        }
    }

    @Override
    public void onPause2() {
        super.onPause2();
        if (socialAdapter != null) {
            socialAdapter.pauseHotMessage();
        }
    }

    @Override
    public void onRelease() {
        super.onRelease();
        if (socialAdapter != null) {
            socialAdapter.releaseHotMessage();
        }
    }
}
