/*
 * Builds a home feed of live rooms with three tabs (a hot list, liveListF and liveListD) and shows
 * them in one adapter list. That list also holds banners, insert items placed by the server, a
 * label header and a footer row. onDataLoaded is the entry point. It resets the banner, insert and
 * tab caches, fills the label data, then has applyHotData and filterAndShow rebuild dataList under
 * the current filter. selectTab and rebuildList rebuild dataList from the cached tab lists without
 * filtering. The visible tab's rooms are copied into the static LiveListCache.currentList and
 * UserSession.liveList so a room can be opened from them. Requests to enter a room made before any
 * data exists are held in flags and acted on in onDataLoaded, which ends by handing a copy of the
 * hot list to a background parse.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.aig.domino.R;
import com.ixdevex.uplive.live.model.LiveListItemModel;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.hot.HotFilterHolder;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.player.LivePlayerDelegate;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass.LabelDetailInfo;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveLabel;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.UpRecyclerView;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * 热门直播列表页面
 */
public class HotLiveListFragment2 extends BaseLiveListFragment2 implements View.OnClickListener {
    /**
     * Per-tab caches that applyHotData refills from liveListB, liveListF and liveListD.
     * rebuildList, filterAndShow and saveCurrentList pick one by tabIndex: 0 is hotLiveList, 1 is
     * newLiveList, 2 is sideLiveList.
     */
    private List<LiveListModel> hotLiveList;//热门列表
    private List<LiveListModel> newLiveList;//最新列表
    private List<LiveListModel> sideLiveList;//副业列表

    /**
     * Filled only from the response's labelDetailsA in onDataLoaded and passed to filterHolder by
     * setFilterButtons. It stays null until the first response, and a response with no such labels
     * keeps the previous ones.
     */
    private List<LabelDetailInfo> filterLabels;//筛选标签
    private HotFilterHolder filterHolder;//筛选布局操作

    /**
     * Data for the label header row. applyLabelData rebuilds it; when it is not empty, its first
     * entry is a synthetic label with typeValue 0.
     */
    private List<LabelDetailInfo> labelInfoList;

    /**
     * Internal index, not the UI position: selectTab maps UI position 1 to index 2 and UI position
     * 2 to index 1.
     */
    private int tabIndex = 0;//默认第一个tab

    /**
     * Set by autoEnterRoom when a random room must be entered. It is cleared once that happens,
     * either at once or in onDataLoaded.
     */
    private boolean autoEnterPending = false;//是否需要自动进入直播间
    /**
     * Becomes true only after a response with a non-empty hot list, and nothing here sets it back
     * to false.
     */
    private boolean dataLoaded = false;      //热门数据是否已加载
    /**
     * Set by openFirstRoom when there is no cached list yet. Any non-null response in onDataLoaded
     * consumes it, and clearForceRefresh and showLoadMore drop it.
     */
    private boolean forceRefresh = false;    //数据返回后是否进入第一个直播间
    /**
     * Volatile so the executor thread sees the reference that parseRoomsAsync assigns. Each run
     * gets a fresh copy, so the worker never iterates hotLiveList itself.
     */
    private volatile List<LiveListModel> roomsToParse = new ArrayList<>();//后台解析用的热门列表副本

    /**
     * Created only when LiveListCache.shouldShowHotGuide() allows it, so it may stay null for the
     * page's whole life.
     */
    private GuideOverlay guideOverlay;

    /**
     * Banner rows from liveListA, prepended at index 0 after every rebuild.
     */
    private List<LiveListModel> bannerList = new ArrayList<>();//banner数据
    /**
     * Items from liveItemsB, each placed at its insert config's showIndex minus one in every
     * rebuild.
     */
    private List<LiveListItemModel> insertList = new ArrayList<>();//插入数据

    /**
     * Lets the popup's anonymous dismiss listener restore the window alpha through this page.
     */
    public static void setWindowAlpha(HotLiveListFragment2 f, float pAlpha) {
        f.setBackgroundAlpha(pAlpha);
    }

    public HotLiveListFragment2(@NonNull BaseDialogView baseDialogView, @NonNull LayoutInflater inflater, ViewGroup parentView) {
        super(baseDialogView, inflater, parentView);
    }

    /**
     * Appends the bottom marker row. Rebuilds use it when there is content and use addErrorFooter
     * when there is none.
     */
    private void addBottomItem() {
        LiveListItemModel itemModel = new LiveListItemModel();
        itemModel.setViewType(LiveListItemModel.viewTypes.getBottomType());
        dataList.add(itemModel);
    }

    //插入标签栏
    private void insertLabelHeader() {
        // With no labels from the response, no header row is added.
        if (AppUtil.isListEmpty(labelInfoList)) {
            return;
        }
        LiveListItemModel liveListItemModel = new LiveListItemModel();
        liveListItemModel.setLabelInfos(labelInfoList);
        liveListItemModel.setViewType(LiveListItemModel.viewTypes.getLabelHeaderType());
        // 插在第6个位置，列表不足时插在末尾
        int pos = Math.min(dataList.size(), 6);
        // Runs before the banners are prepended, so the index counts only room and insert rows.
        // With 3 rows the header is appended as row 4; with 10 rows it goes to index 6, then
        // shifts down by bannerList.size() once the banners are added.
        dataList.add(pos, liveListItemModel);
    }

    /**
     * 按当前tab从缓存列表重建 dataList，并插入 banner、插入项与标签栏
     */
    private void rebuildList() {
        // Clears the list and notifies the adapter before refilling, so the adapter never sees a
        // half-built list as its old state.
        dataList.clear();
        adapter.notifyDataSetChanged();

        List<LiveListModel> source;
        if (tabIndex == 0) {
            // 热门tab
            dataList.addAll(hotLiveList);
            if (AppUtil.isListNotEmpty(insertList)) {
                for (LiveListItemModel model : insertList) {
                    try {
                        // showIndex is 1-based. With 10 rows, showIndex 3 lands at index 2, while
                        // showIndex 15 is appended at the end. A showIndex below 1 gives a
                        // negative index, which throws, is logged, and leaves that item out.
                        // Inserts are placed in list order, so each one shifts the rows after it.
                        if (model.getInsertConfig().getShowIndex() <= dataList.size()) {
                            dataList.add(model.getInsertConfig().getShowIndex() - 1, model);
                        } else {
                            dataList.add(model);
                        }
                    } catch (Exception e) {
                        Logger2.error(e);
                    }
                }
                // Order matters: inserts first, then the label header, then the banners at the
                // front, then the footer. Both showIndex and the header position therefore count
                // from the first room row.
                insertLabelHeader();
                dataList.addAll(0, bannerList);
                addBottomItem();
            } else if (dataList.size() == 0) {
                insertLabelHeader();
                dataList.addAll(0, bannerList);
                addErrorFooter();
            } else {
                insertLabelHeader();
                dataList.addAll(0, bannerList);
                addBottomItem();
            }
        } else {
            // 最新或副业tab
            if (tabIndex == 1) {
                // Any tabIndex other than 0 or 1 falls through to sideLiveList.
                source = newLiveList;
            } else {
                source = sideLiveList;
            }
            if (AppUtil.isListNotEmpty(source)) {
                dataList.addAll(source);
            }
            if (AppUtil.isListNotEmpty(insertList)) {
                for (LiveListItemModel model : insertList) {
                    try {
                        if (model.getInsertConfig().getShowIndex() <= dataList.size()) {
                            dataList.add(model.getInsertConfig().getShowIndex() - 1, model);
                        } else {
                            dataList.add(model);
                        }
                    } catch (Exception e) {
                        Logger2.error(e);
                    }
                }
                insertLabelHeader();
                dataList.addAll(0, bannerList);
                addBottomItem();
            } else {
                insertLabelHeader();
                dataList.addAll(0, bannerList);
                // An empty tab gets the empty footer even when banners are shown above it.
                if (AppUtil.isListEmpty(source)) {
                    addErrorFooter();
                } else {
                    addBottomItem();
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    //随机进入一个非充值直播间
    private void autoEnterRandomRoom(List<LiveListModel> tempList) {
        // Picks a random index among the first min(size, 20) rooms and avoids recharge rooms. For
        // example, with 20 rooms the cut-off is 20*2/3 = 13. A recharge room at index 15 makes the
        // search go down from 14 to 0, while one at index 5 makes it go up from 6 to 19. If both
        // fail, 0 to 19 is scanned. An empty list makes nextInt(0) throw, which is logged, and no
        // room opens.
        try {
            int mDx = 0;
            LiveListModel model = null;
            int mMaxLength = tempList.size() > 20 ? 20 : tempList.size();
            int mPositon = new Random().nextInt(mMaxLength);
            if (tempList.get(mPositon).isRechargeLive()) {
                //随机索引大于等于2/3时向前查找
                if (mPositon >= (mMaxLength * 2 / 3)) {
                    mDx = 0;
                    //从当前索引-1开始向前循环找model
                    for (int i = mPositon - 1; i >= mDx; i--) {
                        if (!tempList.get(i).isRechargeLive()) {
                            model = tempList.get(i);
                            break;
                        }
                    }
                } else {
                    mDx = mMaxLength - 1;
                    //低于2/3时，从当前索引+1开始向后循环找model
                    for (int i = mPositon + 1; i <= mDx; i++) {
                        if (!tempList.get(i).isRechargeLive()) {
                            model = tempList.get(i);
                            break;
                        }
                    }
                }
                if (model == null) {
                    //随机到取到得房间是充值房，且从当前索引起便利也寻找不到，则从0开始循环寻找
                    for (int i = 0; i <= mMaxLength - 1; i++) {
                        if (!tempList.get(i).isRechargeLive()) {
                            model = tempList.get(i);
                            break;
                        }
                    }
                }
            } else {
                model = tempList.get(mPositon);
            }
            // If every candidate is a recharge room, nothing is opened.
            if (model == null || model.isRechargeLive()) {
                return;
            }

            // For rooms whose liveType is not 1, the start URL is read from key "0" of the liveMsg
            // JSON object and handed to the player before the room opens. A parse failure is
            // swallowed, so the room still opens.
            if (model.getLiveType() != 1 && !TextUtils.isEmpty(model.getLiveMsg())) {
                try {
                    String startUrl = new JsonParser().parse(model.getLiveMsg()).getAsJsonObject().get("0").getAsString();
                    LivePlayerDelegate.INSTANCE.setDataSource2(startUrl);
                } catch (Exception ex) {
                }
            }
            LiveWatchActivity.openRoom(manager.getContext(), String.valueOf(model.getRoomId()), String.valueOf(model.getUid()));

        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Resolves a mipmap resource by name in the app package. An unknown name gives getIdentifier's
     * 0, and an exception also returns 0.
     */
    private int getMipmapId(String imgString) {
        try {
            //根据名称获取mipmap资源id
            int resId = manager.getContext().getResources().getIdentifier(imgString, "mipmap", manager.getContext().getPackageName());
            return resId;
        } catch (Exception e) {
            Logger2.error(e);
        }
        return 0;
    }

    /**
     * 将响应数据填充到各tab列表，并按当前筛选条件刷新显示。
     */
    private void applyHotData(LiveHomeResponse response) {
        // Each cache is created if needed, cleared and refilled, so a null list in the response
        // leaves that tab empty.
        if (hotLiveList == null) {
            hotLiveList = new ArrayList<>();
        }
        hotLiveList.clear();
        if (response.getLiveListB() != null) {
            hotLiveList.addAll(response.getLiveListB());
        }
        if (newLiveList == null) {
            newLiveList = new ArrayList<>();
        }
        newLiveList.clear();
        if (response.getLiveListF() != null) {
            newLiveList.addAll(response.getLiveListF());
        }
        if (sideLiveList == null) {
            sideLiveList = new ArrayList<>();
        }
        sideLiveList.clear();
        if (response.getLiveListD() != null) {
            sideLiveList.addAll(response.getLiveListD());
        }

        if (tabIndex == 0) {
            dataList.addAll(response.getLiveListB());
        } else {
            dataList.addAll(tabIndex == 1 ? newLiveList : sideLiveList);
        }
        // Passes false so the current tab's list is the source, then rebuilds dataList under the
        // stored filter type and label.
        filterAndShow(getFilter().getType(), getFilter().getLabel(), false);
    }

    /**
     * 将响应中的标签填充到 labelInfoList，首项为 typeValue 为 0 的标签。
     */
    private void applyLabelData(LiveHomeResponse response) {
        // The typeValue-0 entry is added only when the response has labels; otherwise the list
        // stays empty and no header row appears.
        if (labelInfoList == null) {
            labelInfoList = new ArrayList<>();
        } else {
            labelInfoList.clear();
        }

        if (AppUtil.isListNotEmpty(response.getLabelDetailsB())) {
            labelInfoList.add(LabelDetailInfo.newBuilder().setTypeValue(0).build());
            labelInfoList.addAll(response.getLabelDetailsB());
        }
    }

    /**
     * 显示引导层和加载状态，并通知加载热门列表。
     */
    private void loadInitialData() {
        // The guide and its analytics event occur only when the cache allows the hot guide.
        if (LiveListCache.shouldShowHotGuide()) {
            guideOverlay = new GuideOverlay(true);
            //埋点
            AnalyticsTracker.onEvent("e_explore_hot_guide_shown");
        }
        // guideOverlay may be null here when the guide is not shown.
        adapter.setPositionCallback(guideOverlay);
        loadingView.setVisible(true);
        manager.sendEmptyMessage(10119);
        // Places the pull-to-refresh spinner between 0 and 100 px from the top and shows it while
        // the first load runs.
        refreshLayout.setProgressViewOffset(false, 0, 100);
        refreshLayout.setRefreshing(true);
    }

    /**
     * 遍历热门列表，解析每个直播间的 chatAndLiveRoom JSON 信息，遇到 roomId 为 0 时结束。
     * 在后台线程执行。
     */
    private void parseRoomInfos() {
        // Runs on the executor thread over the roomsToParse snapshot. The first room with roomId 0
        // ends the walk, and that early return skips the end log. An exception stops the walk, and
        // the rooms already parsed stay parsed.
        try {
            Logger2.debug("HotLiveList", "notifyLiveList start=====");
            for (Iterator<LiveListModel> iterator = roomsToParse.iterator(); iterator.hasNext(); ) {
                LiveListModel divideTbLive = iterator.next();
                if (divideTbLive.getRoomId() == 0) {
                    return;
                }
                divideTbLive.parseChatAndLiveRoomJsonInfo();
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
        Logger2.debug("HotLiveList", "notifyLiveList end=====");
    }

    /**
     * Copies the visible tab's rooms, not dataList, into the shared cache, so banners, inserts and
     * footers never reach it. An empty tab leaves the cache empty, and the save time is stamped
     * either way.
     */
    private void saveCurrentList() {
        if (LiveListCache.currentList == null) {
            LiveListCache.currentList = new ArrayList<>();
        } else {
            LiveListCache.currentList.clear();
        }
        if (tabIndex == 0 && AppUtil.isListNotEmpty(hotLiveList)) {
            LiveListCache.currentList.addAll(hotLiveList);
        } else if (tabIndex == 1 && AppUtil.isListNotEmpty(newLiveList)) {
            LiveListCache.currentList.addAll(newLiveList);
        } else if (tabIndex == 2 && AppUtil.isListNotEmpty(sideLiveList)) {
            LiveListCache.currentList.addAll(sideLiveList);
        }
        LiveListCache.lastSaveTime = System.currentTimeMillis();

        // A pending URI with authority "h" is consumed here and opens the first cached room, but
        // only once the cache has rooms.
        if (LiveListCache.pendingUri != null && LiveListCache.pendingUri.getAuthority().equals("h") && AppUtil.isListNotEmpty(LiveListCache.currentList)) {
            LiveListCache.pendingUri = null;
            AppNavigator.openLiveWatch(manager.getContext(),LiveListCache.currentList.get(0) );
        }
    }

    /**
     * Rebuilds dataList from one tab under a filter. isClearList forces the hot list whatever
     * tabIndex holds. type is the tapped filter, and getFilter() holds the checked ones, so a room
     * matches if either side selects a rule it meets.
     */
    private void filterAndShow(int type, String value, boolean isClearList) {
        //在主列表中截取一个临时的List
        List<LiveListModel> tempList = new ArrayList<>();
        List<LiveListModel> sourceList;
        if (isClearList) {
            sourceList = hotLiveList;
        } else if (tabIndex == 0) {
            sourceList = hotLiveList;
        } else if (tabIndex == 1) {
            sourceList = newLiveList;
        } else {
            sourceList = sideLiveList;
        }

        // The plain default case copies the whole source without looking at row types.
        if (type == 0 && getFilter().isDefault()) {
            if (AppUtil.isListNotEmpty(sourceList)) {
                tempList.addAll(sourceList);
            }
        } else if (sourceList != null) {
            for (int index = 0; index < sourceList.size(); index++) {
                LiveListModel liveListModel = sourceList.get(index);

                // The scan ends at the first section-end row and skips every row that is neither
                // the live view type nor the compact live type.
                if (liveListModel.getViewType() == LiveListItemModel.viewTypes.getSectionEndType()) {
                    break;
                } else if (liveListModel.getViewType() != getLiveViewType() && liveListModel.getViewType() != LiveListItemModel.viewTypes.getCompactLiveType()) {
                    continue;
                }

                // The branches are exclusive, so a room is added at most once: voice rooms for 4,
                // recharge rooms for 6, then labels for 3, quality 0 for 9, or label 8.
                if ((type == 4 || getFilter().isChecked(4)) && liveListModel.isVoiceFlag()) {
                    tempList.add(liveListModel);
                } else if ((type == 6 || getFilter().isChecked(6)) && liveListModel.isRechargeLive()) {
                    tempList.add(liveListModel);
                } else {
                    // When the tapped type is 3, only the tapped value matches. Otherwise the
                    // labels checked under key 3 count as well as value.
                    boolean hasFilterLabel = type != 3;

                    boolean hasCurrentLabel = false;
                    if ((type == 3 || getFilter().isChecked(3)) && AppUtil.isListNotEmpty(liveListModel.getLabelModels())) {
                        List<String> staticLabels = null;
                        if (hasFilterLabel) {
                            staticLabels = getFilter().getCheckedLabels().get(3);
                        }
                        for (LiveLabel label : liveListModel.getLabelModels()) {
                            if ((staticLabels != null && staticLabels.contains(label.getLabelValue())) || label.getLabelValue().equals(value)) {
                                tempList.add(liveListModel);
                                hasCurrentLabel = true;
                                break;
                            }
                        }
                    }
                    if (hasCurrentLabel) {
                        continue;
                    } else if ((type == 9 || getFilter().isChecked(9)) && liveListModel.getQualityAuth() == 0) {
                        tempList.add(liveListModel);
                    } else if ((type == 8 || getFilter().isChecked(8)) && !TextUtils.isEmpty(liveListModel.getLabels()) && liveListModel.getLabels().contains(",8,")) {
                        tempList.add(liveListModel);
                    }
                }
            }
        }
        // Paging restarts at page 1 because the list was rebuilt from scratch.
        page = 1;
        dataList.clear();
        if (AppUtil.isListNotEmpty(tempList)) {
            dataList.addAll(tempList);
            try {
                // Only the selected page mirrors its filtered rooms into UserSession.liveList.
                // This copy is taken before inserts, banners and footers are added, so it holds
                // rooms only.
                if (isSelectedPage()) {
                    if (UserSession.liveList == null) {
                        UserSession.liveList = new ArrayList<>();
                    } else {
                        UserSession.liveList.clear();
                    }
                    UserSession.liveList.addAll(dataList);
                }
            } catch (Exception e) {
                Logger2.error(e);
            }
        }

        // Same layout steps as rebuildList: inserts, label header, banners at the front, then a
        // footer.
        if (AppUtil.isListNotEmpty(insertList)) {
            for (LiveListItemModel liveListItemModel : insertList) {
                try {
                    if (liveListItemModel.getInsertConfig().getShowIndex() <= dataList.size()) {
                        dataList.add(liveListItemModel.getInsertConfig().getShowIndex() - 1, liveListItemModel);
                    } else {
                        dataList.add(liveListItemModel);
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
            }
            insertLabelHeader();
            dataList.addAll(0, bannerList);
            addBottomItem();
        } else {
            insertLabelHeader();
            dataList.addAll(0, bannerList);
            // A filter that matches nothing gets the empty footer.
            if (AppUtil.isListEmpty(tempList)) {
                addErrorFooter();
            } else {
                addBottomItem();
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void refreshIfNeeded() {
        // Hidden pages skip the header refresh.
        if (hidden) return;
        refreshHeader();
    }

    @Override
    public void showLabelPopup(List<LabelDetailInfo> labelInfoList) {
        try {
            // Nothing is shown for a finishing activity or an empty label list.
            if (manager.context == null || manager.context.isFinishing() || AppUtil.isListEmpty(labelInfoList)) {
                return;
            }
            // The first call builds the popup around popupLabels. Later calls refill that same
            // list in place and refresh the adapter instead of rebuilding.
            if (labelPopup == null) {
                this.popupLabels = new ArrayList<>();
                popupLabels.addAll(labelInfoList);
                initLabelPopup();
            } else {
                popupLabels.clear();
                popupLabels.addAll(labelInfoList);
                labelAdapter.refresh();
            }
            if (labelPopup != null && !manager.getContext().isFinishing() && !labelPopup.isShowing()) {
                labelPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                // The same show is also reported to the VdsAgent tracking SDK.
                VdsAgent.showAtLocation(labelPopup, rootView, Gravity.BOTTOM, 0, 0);
                // Dims the window while the popup is open; the dismiss listener set in
                // initLabelPopup restores alpha 1.
                setBackgroundAlpha(0.5f);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    @Override
    public void onLabelSelected(LabelDetailInfo labelInfo) {
        // A label always applies to the hot tab, so other tabs switch back and the filter bar's
        // selection is reset.
        if (tabIndex != 0) {
            tabIndex = 0;
            if (filterHolder != null) {
                filterHolder.resetSelection();
            }
        }
        showLoading();

        getFilter().setType(labelInfo.getTypeValue());
        getFilter().setLabel(labelInfo.getLabel());
        // Checked filters are cleared so that only the tapped label applies; true makes
        // hotLiveList the source.
        getFilter().clearChecked();

        filterAndShow(labelInfo.getTypeValue(), labelInfo.getLabel(), true);
    }

    @Override
    public int getSpanSize(int position) {
        // The argument is compared with view-type ids. The three single-card types take 1 of the
        // spanCount columns (2, set in setupRecyclerView), and every other type spans the full
        // width.
        if (position == LiveListItemModel.viewTypes.getLiveItemType()) {
            return 1;
        }
        if (position == LiveListItemModel.viewTypes.getCompactLiveType()) {
            return 1;
        }
        if (position == LiveListItemModel.viewTypes.getSmallCardType()) {
            return 1;
        }
        return spanCount;
    }


    @Override
    public void initLabelPopup() {
        // popupLabels must already be set, since the adapter takes it here; showLabelPopup sets it
        // before calling.
        View vMainPop = LayoutInflater.from(manager.getContext()).inflate(R.layout.item_other_label_hot_list, null);

        // The popup is as wide as the screen and as tall as its content.
        labelPopup = PopupWindowUtils.buildPop(vMainPop, AppUtil.getScreenWidthFromContext(manager.getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);

        labelAdapter = new LabelFilterAdapter(manager, vMainPop, popupLabels, labelListener, getFilter(), true);

        labelPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                HotLiveListFragment2.setWindowAlpha(HotLiveListFragment2.this, 1f);
            }
        });
    }

    /**
     * 在直播列表中插入推荐卡片
     */
    public void insertRecommendCard(LiveListItemModel item, List<LiveListModel> liveListModels) {
        if (item == null) {
            return;
        }
        try {
            // Removes recommend-card rows already in the list before placing the new one.
            for (int i = 0; i <= dataList.size() - 1; i++) {
                LiveListModel model = dataList.get(i);
                if (model.getViewType() == LiveListItemModel.viewTypes.getRecommendCardType()) {
                    dataList.remove(model);
                }
            }

            // Counts the rows beyond the passed rooms. With 30 rows and 20 rooms, 10 > 4, so the
            // card goes to index 24. With 22 rows it goes before the last row, at index 21. An
            // empty dataList makes the index -1, which throws and is logged.
            int liveSize = liveListModels == null ? 0 : liveListModels.size();
            if (dataList.size() - liveSize > 4) {
                dataList.add(liveSize + 4, item);
            } else {
                dataList.add(dataList.size() - 1, item);
            }

            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * 进入缓存列表中的第一个直播间；没有数据时等数据返回后再进入
     */
    public void openFirstRoom() {
        // Resets the splash index so that a later onDataLoaded does not also open the first room.
        MainManager.lastSplashIndex = -1;
        try {
            if (AppUtil.isListNotEmpty(LiveListCache.currentList)) {
                LiveListModel model = LiveListCache.currentList.get(0);
                model.setPosition(0);
                // Opens the first cached room at position 0 and reports it as a live entry.
                AppNavigator.openLiveWatch(activity, model);
                ClientReporter.INSTANCE.reportFrom(ClientReporter.INSTANCE.getLiveEnter());
                return;
            }
        } catch (Exception ex) {
            Logger2.error(ex);
        }
        //没有数据时，等数据返回后再进入第一个直播间
        forceRefresh = true;
    }

    @Override
    public void setupRecyclerView() {
        // Two columns and the divider spacing are set before the base class sets up the list.
        setSpanCount(2);
        setItemSpacing(getDimen(R.dimen.live_list_divider), 0, 0, 0);
        super.setupRecyclerView();
        if (recyclerView instanceof UpRecyclerView) {
            ((UpRecyclerView) recyclerView).setListener(this);
        }

        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Creates the hot list here; rebuildList relies on it not being null.
        hotLiveList = new ArrayList<>();

        loadInitialData();
        // Starts with an empty checked-label map, which filterAndShow reads under key 3.
        getFilter().setCheckedLabels(new HashMap<>());
    }

    public void refreshFilter() {
        try {
            if (filterHolder != null) {
                filterHolder.refresh();
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    @Override
    public void onVisibleChanged() {
    }

    @Override
    public boolean isGuideShowing() {
        return guideOverlay != null && guideOverlay.isShowing();
    }

    /**
     * Resets the filter, maps the UI position to tabIndex, then rebuilds from the cached tab
     * without filtering and saves the visible rooms. Positions outside 0 to 2 leave tabIndex
     * unchanged but still rebuild. For example, tapping position 1 shows sideLiveList.
     */
    public void selectTab(int position) {
        getFilter().setType(0);
        getFilter().setLabel("");
        getFilter().setIndex(0);

        if (position == 0) {
            tabIndex = 0;
        } else if (position == 1) {
            tabIndex = 2;
        } else if (position == 2) {
            tabIndex = 1;
        }
        rebuildList();
        saveCurrentList();
    }

    public int getTabIndex() {
        return tabIndex;
    }

    //@formatter:off
    @Override public boolean isPagingEnabled()          { return true; }
    @Override public boolean isHeaderEnabled()          { return false; }
    @Override public int getDividerRes()             { return R.dimen.live_list_divider; }
    @Override public int getLayoutRes()              { return R.layout.fragment_main_live_hot; }
    @Override public String getClickEventId()        { return "e_explore_hot_click"; }


    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.txtBackTop:
                // Scrolls back to the top and posts message 102 to manager.
                recyclerView.scrollToPosition(0);
                manager.sendEmptyMessage(102);
                break;
            case R.id.roundLayout:
                // Label chips carry their LabelDetailInfo as the view tag.
                LabelDetailInfo labelDetailInfo = (LabelDetailInfo) v.getTag();
                onLabelClick(labelDetailInfo);
                break;
            default:
                super.onViewClick(v);
                break;
        }
    }

    @Override
    public void onConfigChanged(Configuration configuration) {
        super.onConfigChanged(configuration);
        // The filter bar redraws for the new configuration.
        if (filterHolder != null) {
            filterHolder.onConfigurationChanged(configuration);
            filterHolder.refresh();
        }
    }

    @Override
    public void onItemClick(LiveListModel liveListModel) {
        // Reads as pageHelper == null, or (page <= 0 and last page); in that case the shared lists
        // are re-synced from the visible tab before the click is handled.
        if (pageHelper == null || pageHelper.getPage() <= 0 && pageHelper.isLastPage()) {
            syncCurrentList();
        }
        if (AppUtil.isListNotEmpty(UserSession.liveList)) {
            // indexOf gives -1 when the room is not in the shared list.
            int position = UserSession.liveList.indexOf(liveListModel);
            liveListModel.setPosition(position);
        }

        liveListModel.setAudioMode(false);

        Bundle bundle = new Bundle();
        bundle.putParcelable("roominfo", liveListModel);
        bundle.putString("livetype", getClickEventId());

        //进入直播间
        AppNavigator.openLiveWatchWithType(manager.getContext(), liveListModel, 0, getClickEventId());
    }

    public void autoEnterRoom() {
        // The flag is set first. If hot data is already loaded, a room is entered at once and the
        // flag is cleared; otherwise onDataLoaded enters one when data arrives.
        autoEnterPending = true;
        if (AppUtil.isListNotEmpty(hotLiveList) && dataLoaded) {
            autoEnterRandomRoom(liveList);
            autoEnterPending = false;
        }
    }

    public void parseRoomsAsync() {
        // Room JSON parsing runs off the main thread on the shared executor, over a copy of the hot list.
        roomsToParse = hotLiveList == null ? new ArrayList<>() : new ArrayList<>(hotLiveList);
        // Iterating a snapshot means clearing hotLiveList in a later onDataLoaded does not disturb
        // a parse that is still running.
        TaskExecutor.getInstance().execute(() -> parseRoomInfos());
    }

    public void clearForceRefresh() {
        forceRefresh = false;
    }

    public void openPendingRoom() {
        // The pending URI is consumed whatever its authority, and the first room opens only if
        // liveList has rooms.
        if (LiveListCache.pendingUri != null) {
            LiveListCache.pendingUri = null;
            if (AppUtil.isListNotEmpty(liveList)) {
                AppNavigator.openLiveWatch(manager.getContext(), liveList.get(0));
            }
        }
    }

    public void setFilterButtons(List<FeedHotList.Button> buttons) {
        // The filter bar is created once, bound to rootView. filterLabels is null until the first
        // response.
        if (filterHolder == null) {
            filterHolder = new HotFilterHolder(manager, rootView);
        }
        filterHolder.setData(buttons, filterLabels);
    }

    /**
     * 从各列表中删除指定的item
     */
    @Override
    public void removeItems(List<LiveListModel> list) {
        // Removes the rooms from the shown list and all three tab caches, then empties the
        // caller's list.
        try {
            if (list.size() == 0) {
                return;
            }
            if (dataList != null) {
                dataList.removeAll(list);
            }
            if (hotLiveList != null) {
                hotLiveList.removeAll(list);
            }
            if (newLiveList != null) {
                newLiveList.removeAll(list);
            }
            if (sideLiveList != null) {
                sideLiveList.removeAll(list);
            }
            list.clear();
            // If no row of the live item type remains, the last row (taken as the footer) is
            // swapped for the empty footer. Compact or small-card rows do not count as remaining
            // rooms here.
            boolean hasFooterItem = true;
            for (int i = 0, size = dataList.size(); i < size; i++) {
                if (dataList.get(i).getViewType() == LiveListItemModel.viewTypes.getLiveItemType()) {
                    hasFooterItem = false;
                    break;
                }
            }
            if (hasFooterItem) {
                dataList.remove(dataList.size() - 1);
                addErrorFooter();
            }
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            Logger2.error(ex);
        }
    }

    /**
     * 重置到热门tab并按当前筛选条件刷新列表
     */
    public void reloadList() {
        // Same tab reset as onLabelSelected, since a reload always shows the hot list.
        if (tabIndex != 0) {
            tabIndex = 0;
            if (filterHolder != null) {
                filterHolder.resetSelection();
            }
        }
        showLoading();

        // A default filter with type 0 or below is normalized to index 0, type 0 and an empty
        // label, and shows the whole hot list. Any other filter is reapplied to the hot list.
        if (getFilter().isDefault() && getFilter().getType() <= 0) {
            getFilter().setIndex(0);
            getFilter().setType(0);
            getFilter().setLabel("");
            filterAndShow(0, "", true);
        } else {

            filterAndShow(getFilter().getType(), getFilter().getLabel(), true);
        }
    }

    public void showLoadMore() {
        // A failed load drops any pending open-first-room request.
        forceRefresh = false;
        if (AppUtil.isListNotEmpty(dataList)) {
            // An empty footer becomes a network-error row. A list already ending in that row is
            // left alone, and any other last row gets a toast. An empty list becomes a single
            // network-error row.
            if (dataList.get(dataList.size() - 1).getViewType() == LiveListItemModel.viewTypes.getEmptyType()) {
                dataList.remove(dataList.size() - 1);
                LiveListItemModel itemModel = new LiveListItemModel();
                itemModel.setViewType(LiveListItemModel.viewTypes.getNetErrorType());
                dataList.add(itemModel);
                adapter.notifyDataSetChanged();
            } else if (dataList.get(dataList.size() - 1).getViewType() != LiveListItemModel.viewTypes.getNetErrorType()) {
                showToast(R.string.net_error);
            }
        } else {
            LiveListItemModel itemModel = new LiveListItemModel();
            itemModel.setViewType(LiveListItemModel.viewTypes.getNetErrorType());
            dataList.clear();
            dataList.add(itemModel);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addErrorFooter() {
        // Appends the empty-type row, not the network-error row.
        LiveListItemModel itemModel = new LiveListItemModel();
        itemModel.setViewType(LiveListItemModel.viewTypes.getEmptyType());
        dataList.add(itemModel);
    }

    public void setGuideShown(boolean val) {
        if (guideOverlay != null) {
            // Hiding a guide that is showing redraws every row. Other changes only set the flag.
            // The header is then refreshed unless the page is hidden.
            if (!val && isGuideShowing()) {
                guideOverlay.setShowing(false);
                adapter.notifyDataSetChanged();
            } else {
                guideOverlay.setShowing(val);
            }
        }
        refreshIfNeeded();
    }

    @Override
    public int syncCurrentList() {
        try {
            saveCurrentList();
            if (UserSession.liveList == null) {
                UserSession.liveList = new ArrayList<>();
            } else {
                UserSession.liveList.clear();
            }
            if (AppUtil.isListNotEmpty(LiveListCache.currentList)) {
                UserSession.liveList.addAll(LiveListCache.currentList);
            }
            return 0;
        } catch (Exception ex) {
            Logger2.error(ex);
            return 0;
        }
    }

    @Override
    public void onDataLoaded(LiveHomeResponse liveHomeResponse) {
        try{
            // Responses for a page that is no longer alive are ignored. A null response only stops
            // loading and keeps forceRefresh.
            if (!isAlive()) {
                return;
            }
            setLoading(false);
            if (liveHomeResponse == null) {
                return;
            }
            boolean openFirstRoom = false;
            // The first hot room is opened after this load if the splash index is 2 or
            // openFirstRoom asked for it; the forceRefresh request is consumed here.
            if (MainManager.lastSplashIndex == 2 || forceRefresh) {
                openFirstRoom = true;
            }
            forceRefresh = false;
            // isUpdating stays true while dataList is rebuilt and is cleared on both success
            // paths.
            isUpdating = true;
            dataList.clear();
            adapter.notifyDataSetChanged();

            if (bannerList == null) {
                bannerList = new ArrayList<>();
            }
            bannerList.clear();
            if (liveHomeResponse.getLiveListA() != null) {
                bannerList.addAll(liveHomeResponse.getLiveListA());
            }

            if (insertList == null) {
                insertList = new ArrayList<>();
            }
            insertList.clear();
            if (liveHomeResponse.getLiveItemsB() != null) {
                insertList.addAll(liveHomeResponse.getLiveItemsB());
            }
            // All three tab caches are emptied before either path, so an empty hot list also
            // empties the other tabs.
            if (sideLiveList != null) {
                sideLiveList.clear();
            }
            if (newLiveList != null) {
                newLiveList.clear();
            }
            if (hotLiveList != null) {
                hotLiveList.clear();
            }

            applyLabelData(liveHomeResponse);

            // With no hot rooms, the shared lists are dropped and only inserts, the label header
            // and banners are shown, with the empty footer if there are no inserts either.
            if (AppUtil.isListEmpty(liveHomeResponse.getLiveListB())) {
                UserSession.liveList = null;
                LiveListCache.currentList = null;
                if (AppUtil.isListNotEmpty(liveHomeResponse.getLiveItemsB())) {
                    for (LiveListItemModel liveListItemModel : liveHomeResponse.getLiveItemsB()) {
                        if (liveListItemModel.getInsertConfig().getShowIndex() <= dataList.size()) {
                            dataList.add(liveListItemModel.getInsertConfig().getShowIndex() - 1, liveListItemModel);
                        } else {
                            dataList.add(liveListItemModel);
                        }
                    }
                    insertLabelHeader();
                    addBottomItem();
                } else {
                    insertLabelHeader();
                    addErrorFooter();
                }
                dataList.addAll(0, bannerList);
                adapter.notifyDataSetChanged();
                isUpdating = false;

                // Both branches end the same way: response labels replace the old ones when
                // present, and a missing or empty set keeps the previous labels.
                if (filterLabels == null) {
                    filterLabels = new ArrayList<>();
                    if (AppUtil.isListNotEmpty(liveHomeResponse.getLabelDetailsA())) {
                        filterLabels.addAll(liveHomeResponse.getLabelDetailsA());
                    }
                } else {
                    if (AppUtil.isListNotEmpty(liveHomeResponse.getLabelDetailsA())) {
                        if (filterLabels.size() == liveHomeResponse.getLabelDetailsA().size()) {
                            filterLabels.clear();

                            filterLabels.addAll(liveHomeResponse.getLabelDetailsA());
                        } else {
                            filterLabels.clear();
                            filterLabels.addAll(liveHomeResponse.getLabelDetailsA());
                        }
                    }
                }
                // This return skips setting dataLoaded, syncing, opening a room and parsing, so a
                // first-room request already consumed above is lost.
                return;

            }
            // With hot rooms, the tab caches are filled and shown under the current filter.
            applyHotData(liveHomeResponse);
            refreshHeader();
            adapter.notifyDataSetChanged();
            isUpdating = false;
            // From now on autoEnterRoom can enter a room at once instead of waiting.
            dataLoaded = true;

            if (filterLabels == null) {
                filterLabels = new ArrayList<>();
                if (AppUtil.isListNotEmpty(liveHomeResponse.getLabelDetailsA())) {
                    filterLabels.addAll(liveHomeResponse.getLabelDetailsA());
                }
            } else {
                if (AppUtil.isListNotEmpty(liveHomeResponse.getLabelDetailsA())) {
                    if (filterLabels.size() == liveHomeResponse.getLabelDetailsA().size()) {
                        filterLabels.clear();
                        filterLabels.addAll(liveHomeResponse.getLabelDetailsA());
                    } else {
                        filterLabels.clear();
                        filterLabels.addAll(liveHomeResponse.getLabelDetailsA());
                    }

                }
            }

            syncCurrentList();

            // Opening the first room takes priority over a pending random entry. It uses the
            // unfiltered first hot room of the response.
            if (openFirstRoom) {
                MainManager.lastSplashIndex = -1;
                liveHomeResponse.getLiveListB().get(0).setPosition(0);
                AppNavigator.openLiveWatch(activity, liveHomeResponse.getLiveListB().get(0));
                ClientReporter.INSTANCE.reportFrom(ClientReporter.INSTANCE.getLiveEnter());
            } else if (autoEnterPending) {
                loadingView.setVisible(false);
                autoEnterRandomRoom(liveHomeResponse.getLiveListB());
                autoEnterPending = false;
            }
            // Room JSON is parsed in the background after the UI is updated.
            parseRoomsAsync();
        } catch (Exception ex) {
            Logger2.error(ex);
        } finally {
            // Logged on every path, including the early returns.
            Logger2.info("LiveListHot.setDataEnd");
        }
    }

    @Override
    public void findViews() {
        // Only the recycler view is looked up here.
        recyclerView = rootView.findViewById(R.id.recyclerHot);
    }
//@formatter:on
}
