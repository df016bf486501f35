/*
 * Shows a pull-to-refresh grid of live rooms and rebuilds it from a home-feed response or from a
 * label chosen in a popup. onViewReady finds the views, then setupRecycler builds the layout
 * manager, the adapter and the spacing decoration, then the refresh listener is bound.
 * onDataLoaded fills displayList, the list object the adapter was given, from list A (banners),
 * list E (main rows), list C (top rooms after a header row) and list B (rows kept for an active
 * label). It keeps a source copy in nextPageList so onLabelSelected can refilter locally without a
 * request. The scroll listener records visible positions, which the paging, guide, prefetch and
 * red-flag code read later; requests go to the host as message 102 (reload) or 103 (next page).
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aig.domino.R;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.LiveListItemModel;
import com.ixdevex.uplive.main.discover.DiscoverByLanguageActivity;
import com.ixdevex.uplive.main.game.GameLiveListActivity;
import com.ixdevex.uplive.main.home.RequestPermissionActivity;
import com.ixdevex.uplive.main.home.UpLiveListAdapter;
import com.ixdevex.uplive.main.hot.HotCountryLiveListActivity;
import com.ixdevex.uplive.main.livelist.BaseLiveListAdapter;
import com.ixdevex.uplive.main.livelist.BaseLiveListFragment;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass;
import com.ixdevex.uplive.widget.GridItemDecoration;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.UpRecyclerView;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import java.util.ArrayList;
import java.util.List;

public class LiveListSection extends BaseViewHolder implements View.OnClickListener, UpRecyclerView.IDispatchTouchListener {

    /**
     * Grid column count read once by setupRecycler, so set it through setSpanCount before
     * onViewReady; getSpanSizeForType returns it, so by default each item fills a whole row.
     */
    public int spanCount = 1;
    public UpToolBar toolbar;
    /**
     * Gate for accepting responses: canLoadMore requires isReady, and onDataLoaded and onPause2
     * set it ready again.
     */
    public LoadMoreHelper loadMoreHelper;
    public RecyclerView recyclerView;
    public LanguageLabelModel labelModel;
    public WrapContentGridLayoutManager layoutManager;
    public GridItemDecoration itemDecoration;
    /**
     * Held by reference by LabelFilterAdapter once the popup is built, so later updates clear and
     * refill it in place instead of replacing it.
     */
    public List<LabelDetailInfoOuterClass.LabelDetailInfo> labelList;
    public List<FeedHotList.Button> buttonList;
    /**
     * Top rooms taken from list C of each response; shown after the header row when no label
     * filter is active.
     */
    private List<LiveListModel> topLiveList;
    /**
     * Created lazily and then reused, so appendTopLiveItems can find it with indexOf and avoid
     * adding a second header.
     */
    private LiveListModel sectionHeaderModel = null;
    /**
     * Page number sent with message 103; -1 means no further page is requested, and a new response
     * or label resets it to 1.
     */
    public int nextPage = 1;
    /**
     * Copy of list A, kept so label refiltering can put the banners back at the top of the rebuilt
     * list.
     */
    public List<LiveListModel> bannerList;
    /**
     * The same object is passed to the adapter in createAdapter and is only ever cleared and
     * refilled, so the adapter sees every change after notifyDataSetChanged.
     */
    public List<LiveListModel> displayList;
    /**
     * Unfiltered source rows (list E, or list B while a label is set) that onLabelSelected filters
     * from.
     */
    public List<LiveListModel> nextPageList;
    public BaseLiveListAdapter adapter;
    public LabelFilter labelFilter;
    /**
     * Candidate rows for the single-page layout; at most the first 20 are copied into displayList
     * unless the filter shows all.
     */
    public List<LiveListModel> pendingList;
    public boolean dataLoaded = false;
    public boolean pullRefreshing = false;
    /**
     * Returned from onTouch; removeItem sets it only while the adapter rebinds.
     */
    public boolean touchBlocked = false;
    /**
     * Despite its name, this holds the last completely visible position, as set in onScrolled.
     */
    public int lastVisiblePosition;
    public int firstVisiblePosition;
    public int firstCompletelyVisiblePosition;
    /**
     * True when the last scroll delta was zero or positive.
     */
    public boolean isFlingUP = true;
    private int topPadding;
    private int leftPadding;
    private int rightPadding;
    private int bottomPadding;
    public VSwipRefreshLayout swipeRefresh;
    public View backTopView;
    public boolean refreshing;
    /**
     * Records whether the last LoadMoreEvent sent by the scroll listener had show set, so the same
     * state is not posted twice in a row.
     */
    private boolean loadingMore;
    public PopupWindow labelPopup;
    public LabelFilterAdapter labelPopupAdapter;
    /**
     * Bucket indices already reported by reportSectionShown, so each bucket is reported at most
     * once per instance.
     */
    private SparseBooleanArray shownSections;
    private int[] sectionThresholds;

    public LiveListSection(@NonNull BaseDialogView view, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(view, inflater, container);
        inflateView(getLayoutRes(), inflater, container);
    }

    /**
     * labelModel is assigned before inflateView so any setup run during inflation already sees it;
     * setupRecycler passes it on to the adapter.
     */
    public LiveListSection(@NonNull BaseDialogView view, @NonNull LayoutInflater inflater, ViewGroup container, LanguageLabelModel model) {
        super(view, inflater, container);
        this.labelModel = model;
        inflateView(getLayoutRes(), inflater, container);
    }

    /**
     * Dimension resource for the gap between grid items, converted to pixels in setupRecycler.
     */
    public int getItemSpaceDimen() {
        return R.dimen.three_dp;
    }

    public int getLayoutRes() {
        return R.layout.fragment_common_main_live_list;
    }

    /**
     * When true, reaching the last item also reports the scroll bucket through reportSectionShown.
     */
    public boolean shouldAutoLoad() {
        return false;
    }

    /**
     * Appends the shared header row with no duplicate check; each caller clears displayList first,
     * so the list holds one header.
     */
    private void addHeaderItem(LiveHomeResponse response) {
        if (sectionHeaderModel == null) {
            sectionHeaderModel = new LiveListItemModel();
            sectionHeaderModel.setViewType(LiveListItemModel.Companion.getTopLiveHeaderType());
        }
        displayList.add(sectionHeaderModel);
    }

    public boolean hasGuide() {
        return false;
    }

    /**
     * Refills the existing banner list in place from list A, creating it only on first use.
     */
    public void setBannerList(LiveHomeResponse response) {
        if (bannerList == null) {
            bannerList = new ArrayList<>();
        }
        bannerList.clear();
        bannerList.addAll(response.getLiveListA());
    }

    /**
     * Maps lastVisiblePosition to a bucket from 1 to 7: below 50 gives 1, then one more per 50
     * rows, and above 300 gives 7. For example, 120 fails the 50 and 100 checks and passes 150 at
     * index 2, giving 3. Exactly 300 matches no threshold and falls through to 1.
     */
    private int getHotSectionIndex() {
        if (sectionThresholds == null) {
            sectionThresholds = new int[]{50, 100, 150, 200, 250, 300};
        }
        if (lastVisiblePosition > 300) {
            return sectionThresholds.length + 1;
        }
        for (int i = 0; i < sectionThresholds.length; i++) {
            if (lastVisiblePosition < sectionThresholds[i]) {
                return i + 1;
            }
        }
        return 1;
    }

    /**
     * displayList must exist before createAdapter because the adapter keeps that reference; the
     * padding fields are read here, so setPadding calls made earlier take effect.
     */
    private void setupRecycler() {
        layoutManager = new WrapContentGridLayoutManager(host.context, spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Asks the adapter for the view type at draw time, so it is fine that the adapter
                // is created after this lookup.
                return getSpanSizeForType(adapter.getItemViewType(position));
            }
        });
        displayList = new ArrayList<>();
        adapter = createAdapter();
        loadMoreHelper = new LoadMoreHelper(false);
        adapter.setHolderCallback(loadMoreHelper);
        adapter.setLanguageLabel(labelModel);
        itemDecoration = new GridItemDecoration(getDimensionPixelSize2(getItemSpaceDimen()));
        itemDecoration.setColor(0xffffffff);
        itemDecoration.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
        itemDecoration.setDefaultType(new int[]{LiveListItemModel.Companion.getLiveViewType(),
                LiveListItemModel.Companion.getBannerViewType(),
                LiveListItemModel.Companion.getEntranceViewType(),
                LiveListItemModel.Companion.getAltLiveViewType(),
                LiveListItemModel.Companion.getRankViewType(),
                LiveListItemModel.Companion.getTitleViewType(),
                LiveListItemModel.Companion.getGameViewType(),
                LiveListItemModel.Companion.getPartyViewType(),
                LiveListItemModel.Companion.getEmptyViewType(),
                LiveListItemModel.Companion.getActivityViewType()});
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        markNestedScroll();
        addScrollListener();
        recyclerView.setAdapter(adapter);
    }

    /**
     * A SparseBooleanArray returns false for an absent key, so the first visit to a bucket posts
     * the event with the bucket number as the parameter.
     */
    private void reportSectionShown() {
        if (shownSections == null) {
            shownSections = new SparseBooleanArray();
        }
        int index = getHotSectionIndex();
        if (!shownSections.get(index)) {
            shownSections.put(index, true);
            AnalyticsTracker.trackEventWithParam("e_explore_hot_section_shown", index + "");
        }
    }

    public void setRefreshEnabled(boolean enabled) {
        swipeRefresh.setEnabled(enabled);
    }

    /**
     * Does nothing when there are no top rooms or the header is already in displayList; otherwise
     * appends the header and then the top rooms at the end.
     */
    public void appendTopLiveItems() {
        if (AppUtil.isListNotEmpty(topLiveList)) {
            int index = displayList.indexOf(sectionHeaderModel);
            if (index != -1) {
                return;
            }
            if (sectionHeaderModel == null) {
                sectionHeaderModel = new LiveListItemModel();
                sectionHeaderModel.setViewType(LiveListItemModel.Companion.getTopLiveHeaderType());
            }
            displayList.add(sectionHeaderModel);
            displayList.addAll(topLiveList);
        }
    }

    public void markNestedScroll() {
        recyclerView.setTag(R.id.tag_nest_scroll, true);
    }

    public void setSpanCount(int count) {
        this.spanCount = count;
    }

    public void onScrollIdle() {

    }

    /**
     * Resets loadingMore without posting an event; when loadData is true the host is asked for the
     * same reload that a pull-to-refresh sends.
     */
    public void scrollToTop(boolean loadData) {
        recyclerView.scrollToPosition(0);
        loadingMore = false;
        if (loadData) {
            host.sendEmptyMessage(102);
        }
    }

    public void initToolbar() {
        contentView.findViewById(R.id.upToolbar).setVisibility(View.VISIBLE);
        toolbar = new UpToolBar(contentView, host.getContext());
    }

    /**
     * Dims or restores the whole host window: the popups set 0.5 when shown, and the dismiss
     * listener sets 1.0 again.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = host.getContext().getWindow().getAttributes();
        lp.alpha = alpha;
        host.getContext().getWindow().setAttributes(lp);
    }

    /**
     * Unlike the scroll listener, this posts the current state even when it has not changed; a
     * position of -1, meaning no fully visible item, posts nothing.
     */
    public void syncLoadingMore() {
        if (firstCompletelyVisiblePosition > 0) {
            loadingMore = true;
            postLoadEvent(loadingMore);
        } else if (firstCompletelyVisiblePosition == 0) {
            loadingMore = false;
            postLoadEvent(loadingMore);
        }
    }

    /**
     * Same as syncLoadingMore, but only when scroll loading is enabled.
     */
    public void syncLoadingMoreIfEnabled() {
        if (isScrollLoadEnabled()) {
            if (firstCompletelyVisiblePosition > 0) {
                loadingMore = true;
                EventPoster.post(new LoadMoreEvent(true, 1));
            } else if (firstCompletelyVisiblePosition == 0) {
                loadingMore = false;
                EventPoster.post(new LoadMoreEvent(false, 1));
            }
        }
    }

    /**
     * 是否允许执行加载更多逻辑
     */
    public boolean canLoadMore() {
        // onDataLoaded drops the whole response when this is false, for example during a pull
        // refresh while the list is still scrolling.
        return loadMoreHelper != null && loadMoreHelper.isReady() &&
                (!pullRefreshing || recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
    }

    public void postLoadEvent(boolean show) {
        EventPoster.post(new LoadMoreEvent(show, 1));
    }

    /**
     * Skips dismissal once the activity is finishing; any exception is logged rather than thrown.
     */
    public void dismissLabelPopup() {
        try {
            if (host.context == null || host.context.isFinishing()) {
                return;
            }
            if (labelPopup != null) {
                labelPopup.dismiss();
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * A null buttonList means this list has not been shown yet, so a new popup object is built
     * around it. Otherwise the existing adapter, which holds the same list reference, is
     * refreshed. Empty input or a finishing activity shows nothing.
     */
    public void showButtonPopup(List<FeedHotList.Button> list) {
        try {
            if (host.context == null || host.context.isFinishing()) {
                return;
            }
            if (AppUtil.isListEmpty(list)) {
                return;
            }
            if (buttonList == null) {
                buttonList = new ArrayList<>();
                buttonList.addAll(list);
                createLabelPopup();
            } else {
                buttonList.clear();
                buttonList.addAll(list);
                labelPopupAdapter.refresh();
            }
            if (labelPopup == null || host.getContext().isFinishing()) {
                return;
            }
            if (!labelPopup.isShowing()) {
                // Shown centred over contentView only if not already showing, and the window is
                // dimmed along with it.
                labelPopup.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                setWindowAlpha(0.5f);
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * Starts with a filter of type 0, which the rest of the code treats as no label; the adapter
     * and the popup adapter share this object, so later setType and setLabel calls reach both.
     */
    public BaseLiveListAdapter createAdapter() {
        labelFilter = new LabelFilter(0, "");
        return new UpLiveListAdapter(displayList, host, getLiveType(), labelFilter);
    }

    /**
     * Without a guide, the whole list is refreshed. With one, only the row at firstVisiblePosition
     * is refreshed, when the first fully visible row wants a guide. If that index is -1, get
     * throws and the catch still refreshes the row.
     */
    public void updateGuideView() {
        if (!hasGuide()) {
            adapter.notifyDataSetChanged();
            return;
        }
        if (adapter == null || displayList == null || displayList.size() == 0) {
            return;
        }
        try {
            if (displayList.size() > firstCompletelyVisiblePosition && displayList.get(firstCompletelyVisiblePosition).isShowGuide()) {
                adapter.notifyItemPosition(firstVisiblePosition);
            }
        } catch (Exception e) {
            adapter.notifyItemPosition(firstVisiblePosition);
            Logger2.logError(e);
        }
    }

    public void notifyAdapterChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Hook that receives the banner count and returns a row count. The base returns 0, so
     * onDataLoaded's empty branch calls onEmpty when no label is set.
     */
    public int computeExtraCount(int offset) {
        return 0;
    }

    public List<LiveListModel> getTopLiveList() {
        return topLiveList;
    }

    public void onLoadingFinished(boolean empty) {

    }

    /**
     * True selects the pendingList path in onDataLoaded, which caps rows at 20 and keeps
     * nextPageList for refiltering; false appends all of list E.
     */
    public boolean isSinglePage() {
        return true;
    }

    public void showLabelPopup(List<LabelDetailInfoOuterClass.LabelDetailInfo> list) {
        try {
            if (host.context == null || host.context.isFinishing()) {
                return;
            }
            if (AppUtil.isListEmpty(list)) {
                return;
            }
            if (labelList == null) {
                labelList = new ArrayList<>();
                labelList.addAll(list);
                createLabelPopup();
            } else {
                labelList.clear();
                labelList.addAll(list);
                labelPopupAdapter.refresh();
            }
            if (labelPopup == null || host.getContext().isFinishing()) {
                return;
            }
            if (!labelPopup.isShowing()) {
                labelPopup.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                setWindowAlpha(0.5f);
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * Null until a header row has first been added.
     */
    public LiveListModel getSectionHeaderModel() {
        return sectionHeaderModel;
    }

    /**
     * Rebuilds displayList from nextPageList without a network request; a label type value of 0
     * restores the unfiltered rows.
     */
    public void onLabelSelected(LabelDetailInfoOuterClass.LabelDetailInfo labelModel) {
        dismissLabelPopup();
        nextPage = 1;
        setGrowingViewId(labelModel.getTypeValue(), labelModel.getLabel());
        // Mutates the shared LabelFilter, so the adapters read the new type and label on their
        // next bind.
        labelFilter.setType(labelModel.getTypeValue());
        labelFilter.setLabel(labelModel.getLabel());
        if (pendingList == null) {
            pendingList = new ArrayList<>();
        }
        if (nextPageList == null) {
            nextPageList = new ArrayList<>();
        }
        // Rebinds now so the views reflect the new filter; the list is rebuilt below and notified
        // again.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (labelPopupAdapter != null) {
            labelPopupAdapter.refresh();
        }
        if (labelModel.getTypeValue() != 0) {
            List<LiveListModel> lastPageList = new ArrayList<>();
            for (int i = 0; i < nextPageList.size(); i++) {
                LiveListModel liveListModel = nextPageList.get(i);
                // Rows after the first top-room header belong to the top list and are not
                // filtered.
                if (liveListModel.getViewType() == LiveListItemModel.Companion.getTopLiveHeaderType()) {
                    break;
                }
                // Only rows of the voice view type (in the base class, the ordinary live view
                // type) or the alt live type can match; all other rows are dropped.
                if (liveListModel.getViewType() == getVoiceViewType() ||
                        liveListModel.getViewType() == LiveListItemModel.Companion.getAltLiveViewType()) {
                    if (labelModel.getType() == LabelDetailInfoOuterClass.LabelDetailInfo.Type.VOICE) {
                        if (liveListModel.isVoiceFlag()) {
                            lastPageList.add(liveListModel);
                        }
                    } else if (labelModel.getType() == LabelDetailInfoOuterClass.LabelDetailInfo.Type.PAY) {
                        if (liveListModel.isRechargeLive()) {
                            lastPageList.add(liveListModel);
                        }
                    } else if (labelModel.getType() == LabelDetailInfoOuterClass.LabelDetailInfo.Type.HOST) {
                        // HOST keeps a row when any of its labels has a value equal to the
                        // selected label.
                        if (AppUtil.isListNotEmpty(liveListModel.getLabelModels())) {
                            for (LiveDetailInfoOuterClass.LiveLabel model : liveListModel.getLabelModels()) {
                                if (model.getLabelValue().equals(labelModel.getLabel())) {
                                    lastPageList.add(liveListModel);
                                    break;
                                }
                            }
                        }
                    } else if (labelModel.getType() == LabelDetailInfoOuterClass.LabelDetailInfo.Type.QUANLITY_NO) {
                        // QUANLITY_NO keeps rows whose quality auth is 0.
                        if (liveListModel.getQualityAuth() == 0) {
                            lastPageList.add(liveListModel);
                        }
                    } else if (labelModel.getType() == LabelDetailInfoOuterClass.LabelDetailInfo.Type.MULTIPLE_LIVE) {
                        if (!TextUtils.isEmpty(liveListModel.getLabels())) {
                            // labels is matched as a comma-wrapped token; for example, with type
                            // number 3, a labels value of ",1,3," contains ",3," and matches.
                            if (liveListModel.getLabels().contains("," + labelModel.getType().getNumber() + ",")) {
                                lastPageList.add(liveListModel);
                            }
                        }
                    }
                }
            }
            // Banners go first, then the matches, so the banners stay at the top after filtering.
            displayList.clear();
            if (AppUtil.isListNotEmpty(bannerList)) {
                displayList.addAll(bannerList);
            }
            if (pendingList != null) {
                pendingList.clear();
            }
            if (lastPageList.isEmpty()) {
                onEmpty();
            } else {
                pendingList.addAll(lastPageList);
                // For example, 35 matches put the first 20 into displayList, while pendingList
                // keeps all 35.
                int maxIndex = pendingList.size() <= 20 ? pendingList.size() : 20;
                displayList.addAll(pendingList.subList(0, maxIndex));
            }
            adapter.notifyDataSetChanged();
            // Fewer than 10 matches, for example 7, set nextPage to -1 so loadNextPage sends no
            // further request.
            if (pendingList.size() < 10) {
                nextPage = -1;
            }
        } else {
            // Type value 0 copies all of nextPageList back under the banners, capped at 20 as
            // above.
            int extraOffset = 0;
            displayList.clear();
            if (AppUtil.isListNotEmpty(bannerList)) {
                displayList.addAll(bannerList);
                extraOffset = bannerList.size();
            }
            if (pendingList != null) {
                pendingList.clear();
            }
            if (AppUtil.isListEmpty(nextPageList)) {
                // onEmpty runs only when the extra-count hook, given the banner count, reports 0.
                if (computeExtraCount(extraOffset) == 0) {
                    onEmpty();
                }
            } else {
                pendingList.addAll(nextPageList);
                int maxIndex = pendingList.size() <= 20 ? pendingList.size() : 20;
                displayList.addAll(pendingList.subList(0, maxIndex));
                computeExtraCount(extraOffset);
            }
            if (pendingList.size() < 10) {
                nextPage = -1;
            }
            adapter.notifyDataSetChanged();
        }
    }

    public LabelFilter getLabelFilter() {
        return labelFilter;
    }

    /**
     * Nothing happens if a login is required or the permission check returns null. Missing
     * permissions open the permission screen; a message is shown as an alert; otherwise the room
     * list opens or a permission event carrying the tag is posted.
     */
    public void requestPermissionAndGo(boolean jumpActivity, String onlineType) {
        if (LoginChecker.needLogin(host)) {
            return;
        }
        PermissionRequest request = GenderUtil.checkLivePermission(host.getContext());
        if (request == null) {
            return;
        }
        if (AppUtil.isListNotEmpty(request.getPermissions())) {
            Bundle b = new Bundle();
            // Copies the permission list into an array because Bundle stores string arrays, not
            // lists.
            String[] array = new String[request.getPermissions().size()];
            for (int i = 0; i < request.getPermissions().size(); i++) {
                array[i] = request.getPermissions().get(i);
            }
            b.putStringArray("permissionCode", array);
            b.putString("from_tag", onlineType);
            AppNavigator.startActivityWithBundle(context, RequestPermissionActivity.class, b);
        } else if (!TextUtils.isEmpty(request.getMessage())) {
            host.showAlert(request.getMessage());
        } else {
            if (jumpActivity) {
                openLiveList();
            } else {
                EventPoster.post(new LivePermissionEvent(0).setFromTag(onlineType));
            }
        }
    }

    /**
     * Stops the adapter's listeners; resumeAdapter starts them again, and both are skipped before
     * the adapter exists.
     */
    public void pauseAdapter() {
        if (adapter != null) {
            adapter.stopListeners();
        }
    }

    /**
     * View type treated as voice when filtering; the base class uses the ordinary live view type.
     */
    public int getVoiceViewType() {
        return LiveListItemModel.Companion.getLiveViewType();
    }

    public void resumeAdapter() {
        if (adapter != null) {
            adapter.resumeListeners();
        }
    }

    public int getSpanSizeForType(int vt) {
        return spanCount;
    }

    /**
     * The popup is 90% of the screen width with wrap-content height, for example 972 px on a 1080
     * px screen. The adapter gets whatever labelList and buttonList references exist at this
     * moment.
     */
    public void createLabelPopup() {
        View rootView = LayoutInflater.from(host.getContext()).inflate(R.layout.item_other_label_grid_list, null);
        labelPopup = PopupWindowUtils.buildPop(rootView, (int) (AppUtil.getScreenWidthFromContext(host.getContext()) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        labelPopupAdapter = new LabelFilterAdapter(host, rootView, labelList, buttonList, labelFilter);
        labelPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window brightness however the popup is closed.
                setWindowAlpha(1.0f);
            }
        });
    }

    public void onDataApplied(LiveHomeResponse homeResponse, int offset) {

    }

    /**
     * Only an added BaseLiveListFragment can be reported as hidden; with no host fragment, or any
     * other fragment type, this returns false and the section counts as visible.
     */
    public boolean isFragmentHidden() {
        if (host.fragment != null && host.fragment.isAdded() && host.fragment instanceof BaseLiveListFragment) {
            return !host.fragment.getUserVisibleHint() || host.fragment.isHidden();
        }
        return false;
    }

    /**
     * False in the base class, which disables load-event posting in the scroll listener, onPause2
     * and onRefreshStateChanged.
     */
    public boolean isScrollLoadEnabled() {
        return false;
    }

    @Override
    public void onViewReady() {
        // The refresh layout is looked up before initRefresh, and the recycler before
        // setupRecycler, because both dereference these views.
        swipeRefresh = (VSwipRefreshLayout) contentView.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setColorSchemeColors(getColor2(R.color.colorPrimary));
        findRecyclerView();
        setupRecycler();
        initRefresh();
    }

    public boolean isAtLastItem() {
        // Compares against the last completely visible position; for example, with 40 items,
        // position 39 gives true. With no items, -1 + 1 equals 0, so it also gives true.
        return lastVisiblePosition + 1 == adapter.getItemCount();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Reports true when there is no recycler yet or the check throws; getLocalVisibleRect returns
     * false when the view is fully clipped.
     */
    public boolean isViewVisible() {
        if (recyclerView == null) {
            return true;
        }
        try {
            Rect rect = new Rect();
            boolean visible = recyclerView.getLocalVisibleRect(rect);
            Logger2.logDebug("ISVISIBLE", host.fragment.getClass().getSimpleName() + " visible " + visible);
            return visible;
        } catch (Exception e) {
            Logger2.logError(e);
            return true;
        }
    }

    /**
     * Opens a different list screen per label type; a type not listed here, with a type value
     * other than 10, does nothing.
     */
    public void onLabelClicked(LabelDetailInfoOuterClass.LabelDetailInfo labelModel) {
        if (labelModel.getType() == LabelDetailInfoOuterClass.LabelDetailInfo.Type.HOST) {
            LanguageLabelModel model = new LanguageLabelModel();
            model.setKey(labelModel.getLabel());
            model.setValue(labelModel.getName());
            model.setType(LanguageLabelModel.LabelType.TALENT);
            AppNavigator.startActivityWithParcelable(host.getContext(), DiscoverByLanguageActivity.class, "language", model);
        } else if (labelModel.getType() == LabelDetailInfoOuterClass.LabelDetailInfo.Type.VOICE) {
            LanguageLabelModel model = new LanguageLabelModel();
            model.setValue(host.getString(R.string.live_top_voice_live_title));
            model.setType(LanguageLabelModel.LabelType.VOICE);
            AppNavigator.startActivityWithParcelable(host.getContext(), DiscoverByLanguageActivity.class, "language", model);
        } else if (labelModel.getType() == LabelDetailInfoOuterClass.LabelDetailInfo.Type.PAY) {
            LanguageLabelModel model = new LanguageLabelModel();
            model.setValue(host.getString(R.string.public_recharge_live_list));
            model.setType(LanguageLabelModel.LabelType.BROADCAST);
            AppNavigator.startActivityWithParcelable(host.getContext(), DiscoverByLanguageActivity.class, "language", model);
        } else if (labelModel.getType() == LabelDetailInfoOuterClass.LabelDetailInfo.Type.MULTIPLE_LIVE) {
            LanguageLabelModel model = new LanguageLabelModel();
            // Multi-room lists are keyed by the current user's country code.
            model.setKey(UserSession.getCountryCode());
            model.setValue(labelModel.getName());
            model.setType(LanguageLabelModel.LabelType.MULTIPLE_ONLINE);
            AppNavigator.startActivityWithParcelable(host.getContext(), HotCountryLiveListActivity.class, "language", model);
        } else if (labelModel.getType() == LabelDetailInfoOuterClass.LabelDetailInfo.Type.QUANLITY_NO) {
            LanguageLabelModel model = new LanguageLabelModel();
            model.setValue(labelModel.getName());
            model.setType(LanguageLabelModel.LabelType.COUNTRY_LATEST_HOST);
            AppNavigator.startActivityWithParcelable(host.getContext(), HotCountryLiveListActivity.class, "language", model);
        } else if (labelModel.getTypeValue() == 10) {
            LanguageLabelModel model = new LanguageLabelModel();
            Bundle bundle = new Bundle();
            // The game screen receives an empty label model under the "language" key.
            bundle.putParcelable("language", model);
            AppNavigator.startActivityWithBundle(host.getContext(), GameLiveListActivity.class, bundle);
        }
    }

    public void openLiveList() {
        AppNavigator.openAutoPkLive(host.getContext());
    }

    public void onScrolledHook(RecyclerView recyclerView, int dx, int dy) {

    }

    public void onEmpty() {

    }

    /**
     * Recomputes the popup width after rotation, for example to 90% of the new, wider screen
     * width.
     */
    @Override
    public void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
        if (adapter != null) {
            adapter.onConfigurationChanged(newConfig);
        }
        if (labelPopup != null) {
            labelPopup.setWidth((int) (AppUtil.getScreenWidthFromContext(host.getContext()) * 0.9));
        }
    }

    /**
     * Empty in the base class; it is passed to the adapter and to the watch screen.
     */
    public String getLiveType() {
        return "";
    }

    /**
     * The position is the index in UserSession.liveList, or -1 when the room is not there.
     */
    public void openRoom(LiveListModel live) {
        getPositionOffset();
        if (AppUtil.isListNotEmpty(UserSession.liveList)) {
            // indexOf relies on the model's equals; when the shared list is empty, the position is
            // left as it was.
            live.setPosition(UserSession.liveList.indexOf(live));
        }
        // Audio mode is cleared before the room opens, so it always starts in normal mode here.
        live.setAudioMode(false);
        Bundle bundle = new Bundle();
        bundle.putParcelable("roominfo", live);
        bundle.putString("livetype", getLiveType());
        AppNavigator.openLiveWatchWithType(host.getContext(), live, 0, getLiveType());
    }

    public int getPositionOffset() {
        return 0;
    }

    /**
     * Returns true whenever at least 15 items are shown, even if no request is sent because a
     * refresh is running or nextPage is -1. With 12 items it returns false, and the scroll
     * listener then updates the guide instead.
     */
    public boolean loadNextPage() {
        if (adapter.getItemCount() >= 15) {
            if (!refreshing) {
                if (nextPage != -1) {
                    swipeRefresh.setEnabled(true);
                    pullRefreshing = false;
                    // Sends the current page number as the message object; the number is not
                    // advanced here.
                    host.sendMessage(host.obtainMessage(103, Integer.valueOf(nextPage)));
                }
            }
            return true;
        } else {
            return false;
        }
    }

    public void setGrowingViewId(int type, String label) {
        // For example, type 2 with label "a-b" gives "Android_2_ab"; the id is attached to the
        // recycler for the analytics SDK.
        String viewId = "Android_" + String.valueOf(type) + "_" + label.replace("-", "");
        AbstractGrowingIO.setViewID(recyclerView, viewId);
    }

    @Override
    public void onPause2() {
        super.onPause2();
        if (loadMoreHelper != null) {
            // Marks the helper ready on pause so the next response is accepted, then resyncs the
            // load event if scroll loading is on.
            loadMoreHelper.setReady(true);
        }
        if (isScrollLoadEnabled()) {
            syncLoadingMore();
        }
    }

    /**
     * Created once and reused, so repeated calls post the same task; it reads positions when it
     * runs, not when it is posted.
     */
    private Runnable prefetchTask;

    public void prefetchAvatars() {
        if (prefetchTask == null) {
            prefetchTask = new Runnable() {
                @Override
                public void run() {
                    try {
                        // prefetch avatars a few rows around the visible range
                        int start = Math.max(firstVisiblePosition - 5, 0);
                        // The range is widened by 5 on each side and clamped to valid indexes; for
                        // example, first 3 and last 10 with 12 rows give 0 to 11.
                        int end = Math.min(lastVisiblePosition + 5, displayList.size() - 1);
                        for (int i = start; i <= end; i++) {
                            LiveListModel model = adapter.getItems().get(i);
                            // Only rows with a positive uid are prefetched, using the 300x300
                            // avatar size into Fresco's bitmap cache.
                            if (model.getUid() > 0L) {
                                Fresco.getImagePipeline().prefetchToBitmapCache(
                                        ImageRequest.fromUri(ImageUrlUtils.withSize(displayList.get(i).getAvatar(), "_300_300")), null);
                            }
                        }
                    } catch (Exception e) {
                        Logger2.logError(e);
                    }
                }
            };
        }
        // Runs on the host's message queue after the current call returns.
        host.post(prefetchTask);
    }

    public void notifyDataChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void onLabelsUpdated(List<LiveListModel> list) {

    }

    public void postPrompt() {
        // The event is posted only while the hosting fragment is visible.
        if (!isFragmentHidden()) {
            EventPoster.post(new IntHolder(2));
        }
    }

    /**
     * ids is a comma-wrapped list of room ids; for example, ",12,34," flags room 34. Every row
     * with a positive uid gets its flag updated, but only rows between the first visible and last
     * visible positions have their red icon toggled directly, without an adapter notify.
     */
    public void updateRedPacketFlags(String ids) {
        try {
            if (layoutManager == null) {
                return;
            }
            int last = layoutManager.findLastVisibleItemPosition();
            for (int i = 0; i < displayList.size(); i++) {
                LiveListModel model = displayList.get(i);
                if (model.getUid() > 0L) {
                    if (ids.contains("," + model.getRoomId() + ",")) {
                        model.setDelayRedPacketFlag(true);
                    } else {
                        model.setDelayRedPacketFlag(false);
                    }
                    // Kept separate so a failure on one view does not stop the flag updates for
                    // the remaining rows.
                    try {
                        if (firstVisiblePosition <= i && last >= i) {
                            View itemView = layoutManager.findViewByPosition(i);
                            if (itemView != null) {
                                View redInView = itemView.findViewById(R.id.ivRedFlag);
                                if (redInView != null) {
                                    redInView.setVisibility(model.isDelayRedPacketFlag() ? View.VISIBLE : View.GONE);
                                }
                            }
                        }
                    } catch (Exception e) {
                        Logger2.logError(e);
                    }
                }
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * Removes only the first row equal to the given model, then rebinds everything while touches
     * are reported as blocked.
     */
    public void removeItem(LiveListModel removeModel) {
        if (removeModel == null) {
            return;
        }
        try {
            for (int i = 0; i < displayList.size(); i++) {
                if (removeModel.equals(displayList.get(i))) {
                    displayList.remove(i);
                    break;
                }
            }
            touchBlocked = true;
            adapter.notifyDataSetChanged();
            touchBlocked = false;
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The back-to-top button scrolls without reloading and hides itself.
        if (v.getId() == R.id.ivBackTop) {
            scrollToTop(false);
            backTopView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onTouch(MotionEvent ev) {
        // Reports touchBlocked to the recycler's dispatch listener.
        return touchBlocked;
    }

    public void addScrollListener() {
        recyclerView.addOnScrollListener(scrollListener);
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // On idle, when scroll loading is enabled, show is posted once the list leaves the top
            // and hide once it returns, each only on a change. Reaching the last item then tries
            // the next page, or refreshes the guide if the list is too short.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (isScrollLoadEnabled()) {
                    if (firstCompletelyVisiblePosition > 0 && !loadingMore) {
                        loadingMore = true;
                        postLoadEvent(true);
                    } else if (firstCompletelyVisiblePosition == 0 && loadingMore) {
                        loadingMore = false;
                        postLoadEvent(false);
                    }
                }
                if (isAtLastItem()) {
                    if (shouldAutoLoad()) {
                        reportSectionShown();
                    }
                    if (!loadNextPage()) {
                        updateGuideView();
                    }
                }
                onScrollIdle();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // dy is zero or positive when the content moves toward the end or stays still.
            isFlingUP = dy >= 0;
            // These three positions are read later by paging, the guide, prefetch and the red-flag
            // update; lastVisiblePosition takes the completely visible variant.
            lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
            firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            firstCompletelyVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            LiveListSection.this.onScrolledHook(recyclerView, dx, dy);
        }
    };

    public void findRecyclerView() {
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerHotLive);
    }

    /**
     * The flag changes at once; the spinner change is posted to the layout's queue so it runs
     * after the current frame work.
     */
    public void setRefreshing(boolean isRefreshing) {
        refreshing = isRefreshing;
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                swipeRefresh.setRefreshing(isRefreshing);
            }
        });
    }

    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Acts only when the layout itself reports refreshing; it marks a pull refresh, which
            // canLoadMore checks, and asks the host to reload.
            if (swipeRefresh.isRefreshing()) {
                setRefreshing(true);
                pullRefreshing = true;
                host.sendEmptyMessage(102);
            }
        }
    };

    /**
     * After a refresh state change, a posted show state is switched back to hide if the list is at
     * the very top.
     */
    public void onRefreshStateChanged(boolean refresh) {
        this.pullRefreshing = refresh;
        if (isScrollLoadEnabled() && loadingMore) {
            if (loadingMore && firstCompletelyVisiblePosition == 0) {
                loadingMore = false;
                EventPoster.post(new LoadMoreEvent(false, 1));
            }
        }
    }

    /**
     * Rebuilds the list from one response: A holds banners, C top rooms, E main rows, and B rows
     * for an active label. An empty E means there are no more pages; otherwise the layout depends
     * on isSinglePage.
     */
    public void onDataLoaded(LiveHomeResponse homeResponse) {
        try {
            if (!canLoadMore()) {
                return;
            }
            if (topLiveList == null) {
                topLiveList = new ArrayList<>();
            } else {
                topLiveList.clear();
            }
            if (AppUtil.isListNotEmpty(homeResponse.getLiveListC())) {
                topLiveList.addAll(homeResponse.getLiveListC());
            }
            // Cleared only when top rooms were added in the empty branch, so onLoadingFinished
            // reports empty only when nothing but banners is shown.
            boolean hasLabelFilter = true;
            // A filter type of 0 or less means no label: top rooms are then shown, and hasLabel is
            // the exact opposite.
            boolean showTopLive = getLabelFilter() == null || getLabelFilter().getType() <= 0;
            boolean hasLabel = getLabelFilter() != null && getLabelFilter().getType() > 0;
            if (AppUtil.isListEmpty(homeResponse.getLiveListE())) {
                if (nextPageList == null) {
                    nextPageList = new ArrayList<>();
                }
                nextPageList.clear();
                // With a label, list B is kept as the refilter source even though list E is empty.
                if (hasLabel) {
                    nextPageList.addAll(homeResponse.getLiveListB());
                }
                nextPage = -1;
                displayList.clear();
                int offset = AppUtil.isListNotEmpty(homeResponse.getLiveListA()) ? homeResponse.getLiveListA().size() : 0;
                if (AppUtil.isListNotEmpty(homeResponse.getLiveListA())) {
                    setBannerList(homeResponse);
                    displayList.addAll(homeResponse.getLiveListA());
                }
                // With a label set, offset is forced to 0, so onEmpty always runs in this branch.
                if (hasLabel) {
                    offset = 0;
                } else {
                    offset = computeExtraCount(offset);
                }
                if (offset == 0) {
                    onEmpty();
                }
                if (showTopLive) {
                    if (AppUtil.isListNotEmpty(topLiveList)) {
                        addHeaderItem(homeResponse);
                        displayList.addAll(topLiveList);
                        hasLabelFilter = false;
                    }
                }
                adapter.notifyDataSetChanged();
                touchBlocked = false;
                onLoadingFinished(offset == 0 && hasLabelFilter);
                if (loadMoreHelper != null) {
                    loadMoreHelper.setReady(true);
                }
                return;
            }
            onLoadingFinished(false);
            // A non-empty E starts paging again from page 1.
            nextPage = 1;
            displayList.clear();
            int offset = 0;
            if (AppUtil.isListNotEmpty(homeResponse.getLiveListA())) {
                offset = homeResponse.getLiveListA().size();
                setBannerList(homeResponse);
                displayList.addAll(homeResponse.getLiveListA());
            }
            if (!isSinglePage()) {
                // Multi-page layout: all of E is appended uncapped, then the header and top rooms;
                // nextPageList is not updated on this path.
                displayList.addAll(homeResponse.getLiveListE());
                if (!hasLabel) {
                    offset = computeExtraCount(offset);
                }
                if (showTopLive) {
                    if (AppUtil.isListNotEmpty(topLiveList)) {
                        addHeaderItem(homeResponse);
                        displayList.addAll(topLiveList);
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                if (pendingList == null) {
                    pendingList = new ArrayList<>();
                } else {
                    pendingList.clear();
                }
                int last;
                pendingList.addAll(homeResponse.getLiveListE());
                // For example, 8 rows set nextPage to -1, so loadNextPage stops requesting.
                if (pendingList.size() < 10) {
                    nextPage = -1;
                }
                if (getLabelFilter() != null && getLabelFilter().isShowAll()) {
                    displayList.addAll(pendingList);
                } else {
                    // For example, 50 rows put the first 20 on screen; showAll skips this cap.
                    last = pendingList.size() <= 20 ? pendingList.size() : 20;
                    displayList.addAll(pendingList.subList(0, last));
                }
                if (!hasLabel) {
                    computeExtraCount(offset);
                }
                if (showTopLive) {
                    // Top rooms are appended only under a short list, for example 12 rows, but not
                    // 30.
                    if (AppUtil.isListNotEmpty(topLiveList) && pendingList.size() < 15) {
                        addHeaderItem(homeResponse);
                        displayList.addAll(topLiveList);
                    }
                }
                adapter.notifyDataSetChanged();
                postPrompt();
                if (nextPageList == null) {
                    nextPageList = new ArrayList<>();
                }
                nextPageList.clear();
                // The refilter source is B while a label is active, otherwise E, matching what
                // onLabelSelected expects.
                if (getLabelFilter() != null && getLabelFilter().getType() > 0) {
                    nextPageList.addAll(homeResponse.getLiveListB());
                } else {
                    nextPageList.addAll(homeResponse.getLiveListE());
                }
            }
            // Touches are unblocked and the helper is ready again, so the next response is
            // accepted.
            touchBlocked = false;
            if (loadMoreHelper != null) {
                loadMoreHelper.setReady(true);
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    public void bindRefreshListener() {
        swipeRefresh.setOnRefreshListener(refreshListener);
    }

    /**
     * Stored for setupRecycler and also pushed to the decoration if it has already been built.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        leftPadding = left;
        topPadding = top;
        rightPadding = right;
        bottomPadding = bottom;
        if (itemDecoration != null) {
            itemDecoration.setPadding(left, top, right, bottom);
        }
    }

    /**
     * Binds the refresh listener only once the refresh layout has been found.
     */
    public void initRefresh() {
        if (swipeRefresh == null) {
            return;
        }
        bindRefreshListener();
    }
}
