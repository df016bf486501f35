package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.LiveListItemModel;
import com.ixdevex.uplive.main.livelist.BaseLiveListAdapter;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;

import java.util.ArrayList;
import java.util.List;

/**
 * A LiveListSection for the label, country and nearby live lists (HotCountryLiveListFragment2,
 * LiveListAdapter, NearbyLiveFragment). Those lists name the same parts of the section
 * differently, so this base offers every name:
 * <ul>
 * <li>listModels, dataList and items are the shown rows (displayList), cachedModels and
 * filteredItems the cached live rows (pendingList), labelSelect the label filter, manager the
 * host and container the parent view;</li>
 * <li>each hook stands under several names chained one to the next, so that whichever one a list
 * overrides runs once. The controller hands a response to onModelsLoaded(response, page), which
 * runs bindData -> onDataLoaded(response, page) -> onLiveListLoaded -> handleModelsFallback ->
 * applyData -> the section's own onDataLoaded(response).</li>
 * </ul>
 */
public class LoadingDC extends LiveListSection {

    public List<LiveListModel> listModels;
    public List<LiveListModel> dataList;
    public List<LiveListModel> items;
    public List<LiveListModel> cachedModels;
    public List<LiveListModel> filteredItems;
    /**
     * The rows above the live rows: the title row and the response's list A, set by addTitleItem.
     */
    public List<LiveListModel> topList = new ArrayList<>();
    /**
     * Every live row of the last response, for lists that page through it themselves.
     */
    public List<LiveListModel> allLiveList;
    public List<LiveListModel> cacheList;
    public LabelFilter labelSelect;
    public BaseDialogView manager;
    public BaseActivity hostContext;
    public ViewGroup container;
    public UpToolBar titleBar;
    public boolean isLoading;
    /**
     * Paging state of lists that page by themselves; -1 stops paging.
     */
    public int pageCount;
    public int currentIndex;
    private boolean autoLoadEnabled = true;
    /**
     * The region the list is narrowed to. No region is picked anywhere, so it stays null and the
     * extra sections are shown.
     */
    private Region region;

    public LoadingDC(@NonNull BaseDialogView view, @NonNull LayoutInflater inflater, ViewGroup container, LanguageLabelModel model) {
        super(view, inflater, container, model);
        this.manager = view;
        this.hostContext = view.getContext();
        this.container = container;
        // Created here so the aliases name the same list: the section only clears and refills it.
        pendingList = new ArrayList<>();
        cachedModels = pendingList;
        filteredItems = pendingList;
    }

    /*************************************** view setup ***************************************/

    @Override
    public void onViewReady() {
        setupLayout();
    }

    public void setupLayout() {
        super.onViewReady();
        // displayList and the label filter are made while the recycler is set up.
        listModels = displayList;
        dataList = displayList;
        items = displayList;
        labelSelect = labelFilter;
        initContainer();
        setRefreshEnabled(isRefreshEnabled());
    }

    public void initContainer() {
    }

    public boolean isRefreshEnabled() {
        return true;
    }

    public LiveListSection getRefreshHelper() {
        return this;
    }

    public void showTitleBar() {
        initToolbar();
        titleBar = toolbar;
    }

    public void addDivider(int left, int top, int right, int bottom) {
        setListPadding(left, top, right, bottom);
    }

    public void setListPadding(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }

    /**
     * Sets the item spacing from the divider size.
     */
    public void applyDivider(boolean force) {
        addDivider(getDimenPixels(getDividerDimen()), 0, 0, 0);
    }

    @Override
    public int getItemSpaceDimen() {
        return getDividerDimen();
    }

    public int getDividerDimen() {
        return getHorizontalMarginRes();
    }

    public int getHorizontalMarginRes() {
        return super.getItemSpaceDimen();
    }

    @Override
    public int getSpanSizeForType(int vt) {
        return getSpanSize(vt);
    }

    public int getSpanSize(int viewType) {
        return getItemViewType(viewType);
    }

    /**
     * The span of a row of this view type.
     */
    public int getItemViewType(int viewType) {
        return super.getSpanSizeForType(viewType);
    }

    @Override
    public int getVoiceViewType() {
        return getTopViewType();
    }

    /**
     * The view type of this list's live rows.
     */
    public int getTopViewType() {
        return super.getVoiceViewType();
    }

    /*************************************** resources ***************************************/

    public int getDimension(int dimenId) {
        return getDimensionPixelSize2(dimenId);
    }

    public int getDimenPixels(int dimenId) {
        return getDimensionPixelSize2(dimenId);
    }

    public String getString(int resId) {
        return getString2(resId);
    }

    public void showToast(int resId) {
        showToastShort2(resId);
    }

    public BaseLiveListAdapter getListAdapter() {
        return adapter;
    }

    /**
     * True while the host screen is still shown.
     */
    public boolean isAttached() {
        return host.getContext() != null && !host.getContext().isFinishing();
    }

    public boolean isActive() {
        return isAttached();
    }

    /*************************************** loading ***************************************/

    /**
     * Picks the label the list shows (type 0 shows all), without loading.
     */
    public void setTab(int type, String value) {
        labelFilter.setType(type);
        labelFilter.setLabel(value);
    }

    /**
     * Picks the label and loads its first page.
     */
    public void loadLabel(int type, String value) {
        setTab(type, value);
        refreshData();
    }

    public void loadData(int type, String value) {
        loadLabel(type, value);
    }

    /**
     * Asks the host for the first page again.
     */
    public void refreshData() {
        setRefreshing(true);
        host.sendEmptyMessage(102);
    }

    /**
     * Loads the list when it has nothing to show yet, else only redraws it.
     */
    public void refreshIfNeeded() {
        if (AppUtil.isListEmpty(displayList)) {
            refreshData();
        } else {
            notifyDataChanged();
        }
    }

    public void setScrollOffset(float offset) {
        labelFilter.setScrollOffset(offset);
    }

    /**
     * A response for page `page` arrived.
     */
    public void onModelsLoaded(LiveHomeResponse response, int page) {
        if (response == null) {
            return;
        }
        topList.clear();
        bindData(response, page);
    }

    public void bindData(LiveHomeResponse response, int page) {
        onDataLoaded(response, page);
    }

    public void onDataLoaded(LiveHomeResponse response, int page) {
        onLiveListLoaded(response, page);
    }

    public void onLiveListLoaded(LiveHomeResponse response, int page) {
        handleModelsFallback(response);
    }

    public void handleModelsFallback(LiveHomeResponse response) {
        applyData(response);
    }

    public void applyData(LiveHomeResponse response) {
        onDataLoaded(response);
    }

    /**
     * Keeps list A as the header rows, which a label pick puts back above its matches.
     */
    public void addModelHeader(LiveHomeResponse response) {
        setBannerList(response);
    }

    /**
     * Adds the title row of list A; the title row and list A are the rows above the live rows.
     */
    public void addTitleItem(LiveHomeResponse response) {
        LiveListItemModel titleItem = new LiveListItemModel();
        titleItem.setViewType(LiveListItemModel.viewTypeIds.getTitleViewType());
        dataList.add(titleItem);
        topList.clear();
        topList.add(titleItem);
        if (AppUtil.isListNotEmpty(response.getLiveListA())) {
            topList.addAll(response.getLiveListA());
        }
    }

    /**
     * The rows are in place: the next load is taken and touches reach the list again.
     */
    public void onLoadComplete() {
        touchBlocked = false;
        if (loadMoreHelper != null) {
            loadMoreHelper.setReady(true);
        }
    }

    public void setLoadingState(boolean empty) {
        onLoadingFinished(empty);
        onLoadComplete();
    }

    /**
     * The request failed.
     */
    public void onLoadFailed() {
        refreshLoadState();
    }

    public void refreshLoadState() {
        showToast(R.string.net_error);
    }

    /**
     * Whether a response may be taken now (see canLoadMore).
     */
    public boolean hasMore() {
        return super.canLoadMore();
    }

    @Override
    public boolean loadNextPage() {
        return loadMore();
    }

    public boolean loadMore() {
        return defaultCanLoadMore();
    }

    /**
     * The section's own paging: the next page is asked of the host.
     */
    public boolean defaultCanLoadMore() {
        return super.loadNextPage();
    }

    @Override
    public boolean isScrollLoadEnabled() {
        return supportsLoadMore();
    }

    public boolean supportsLoadMore() {
        return usePaging();
    }

    public boolean usePaging() {
        return super.isScrollLoadEnabled();
    }

    @Override
    public boolean isSinglePage() {
        return isRegularLabel();
    }

    /**
     * False for lists the server pages (the newest hosts and the PK rooms).
     */
    public boolean isRegularLabel() {
        return super.isSinglePage();
    }

    public boolean isAutoLoadEnabled() {
        return autoLoadEnabled;
    }

    public void setAutoLoadEnabled(boolean enabled) {
        this.autoLoadEnabled = enabled;
    }

    public Region getRegion() {
        return region;
    }

    /*************************************** empty list ***************************************/

    /**
     * Shows the empty row, and the first time also asks the home page to switch to another label.
     */
    @Override
    public void onEmpty() {
        onListEmpty();
        if (isAutoLoadEnabled()) {
            setAutoLoadEnabled(false);
            postLabelEvent();
        }
    }

    public void onListEmpty() {
        addEmptyView();
    }

    public void addEmptyView() {
        addFooter();
    }

    public void addFooter() {
        addFooterItem();
    }

    public void addFooterItem() {
        LiveListItemModel emptyItem = new LiveListItemModel();
        emptyItem.setViewType(LiveListItemModel.viewTypeIds.getEmptyType());
        displayList.add(emptyItem);
    }

    public void postLabelEvent() {
        switchToCountryLabel();
    }

    public void switchToCountryLabel() {
        onEmptyAction();
    }

    /**
     * What an empty list leads to; a list that sends the user elsewhere overrides this.
     */
    public void onEmptyAction() {
    }

    /**
     * Live rows shown when the list has none of its own: the top lives.
     */
    public List<LiveListModel> getRecommendList() {
        return getTopLiveList();
    }

    /**
     * The header row among the live rows, which is no room.
     */
    public LiveListModel getPkPlaceholder() {
        return getSectionHeaderModel();
    }

    @Override
    public int computeExtraCount(int offset) {
        return insertNearbyItems(offset);
    }

    public int insertNearbyItems(int pageSize) {
        return super.computeExtraCount(pageSize);
    }

    /**
     * Takes ended rooms out of the rows; the caller's list is emptied.
     */
    public void removeModels(List<LiveListModel> list) {
        onItemsRemoved(list);
    }

    public void onItemsRemoved(List<LiveListModel> list) {
        if (AppUtil.isListEmpty(list)) {
            return;
        }
        displayList.removeAll(list);
        pendingList.removeAll(list);
        list.clear();
        notifyDataChanged();
    }

    /**
     * The live room reports newer data of a room of this list: its row takes it.
     */
    public void updateHotLive(Object data) {
        if (!(data instanceof LiveListModel) || displayList == null) {
            return;
        }
        int index = displayList.indexOf(data);
        if (index >= 0) {
            displayList.set(index, (LiveListModel) data);
            adapter.notifyItemChanged(index);
        }
    }

    /*************************************** labels ***************************************/

    /**
     * The label row's whole label list: shown in the label popup.
     */
    public void onLabelInfoList(List<LabelDetailInfoOuterClass.LabelDetailInfo> list) {
        showLabelPopup(list);
    }

    /**
     * A label was picked.
     */
    public void onLabelDetailInfo(LabelDetailInfoOuterClass.LabelDetailInfo labelDetailInfo) {
        onLabelDetailLoaded(labelDetailInfo);
    }

    public void onLabelDetailLoaded(LabelDetailInfoOuterClass.LabelDetailInfo labelDetailInfo) {
        onLabelSelected(labelDetailInfo);
    }

    /*************************************** rooms ***************************************/

    @Override
    public void openRoom(LiveListModel live) {
        onItemClick(live);
    }

    public void onItemClick(LiveListModel data) {
        openLiveWatch(data);
    }

    public void openLiveWatch(LiveListModel data) {
        super.openRoom(data);
    }

    @Override
    public int getPositionOffset() {
        return syncListModels();
    }

    /**
     * Copies the rooms to the list the live room swipes through and returns the first one's row.
     */
    public int syncListModels() {
        return saveSectionRange();
    }

    public int saveSectionRange() {
        return cacheNearbyItems();
    }

    public int cacheNearbyItems() {
        return super.getPositionOffset();
    }

    @Override
    public String getLiveType() {
        return getEventName();
    }

    public String getEventName() {
        return getPageTag();
    }

    public String getPageTag() {
        return super.getLiveType();
    }

    @Override
    public void openLiveList() {
        openStartLive();
    }

    public void openStartLive() {
        super.openLiveList();
    }

    /**
     * Asks for the live permissions; once they are granted a LivePermissionEvent carries tag back,
     * and the list that asked (startLiveForTag) starts its PK or multi-guest live.
     */
    public void startLive(boolean pk, String tag) {
        requestPermissionAndGo(false, tag);
    }

    /*************************************** visibility ***************************************/

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        onSelected(isVisible);
        if (isVisible) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    public void onSelected(boolean isSelected) {
    }

    public void onVisible() {
        onPageShown();
    }

    public void onPageShown() {
    }

    public void onInvisible() {
        onHide();
    }

    public void onHide() {
    }

    /**
     * Back on the list: loading is switched on again (a room opened from it switched it off).
     */
    @Override
    public void onResume2() {
        super.onResume2();
        if (loadMoreHelper != null) {
            loadMoreHelper.setEnabled(true);
        }
        onResume();
    }

    public void onResume() {
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
        onRelease();
    }

    public void onRelease() {
    }

    /**
     * The back-to-top button follows the list's scroll position.
     */
    @Override
    public void postLoadEvent(boolean show) {
        super.postLoadEvent(show);
        setEmptyViewVisible(show);
    }

    public void setEmptyViewVisible(boolean visible) {
        if (backTopView != null) {
            backTopView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onViewClicked(View view) {
        onViewClick(view);
    }

    public void onViewClick(View view) {
    }

    /**
     * A region of a country list.
     */
    public static class Region {
        private int regionId;

        public int getRegionId() {
            return regionId;
        }
    }
}
