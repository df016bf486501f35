package unnamed;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.live.model.LiveListItemModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A LiveListSection for the home page's hot list (HotLiveListFragment2 and its MainLiveListHeader),
 * under the names that list uses: dataList is the shown rows (displayList), manager and baseView
 * the host, refreshLayout the swipe layout, getFilter the label filter. Each hook chains to the
 * section's own, so an override runs in its place. The recycler lets touches through only while
 * the rows are not being rebuilt (isUpdating).
 */
public class BaseLiveListFragment2 extends LiveListSection {

    public List<LiveListModel> dataList;
    /**
     * The hot rooms of the last response; a room is opened from them for the splash or a link.
     */
    public List<LiveListModel> liveList = new ArrayList<>();
    public BaseDialogView manager;
    public BaseDialogView baseView;
    public BaseActivity activity;
    public VSwipRefreshLayout refreshLayout;
    public LoadingView loadingView = new LoadingView();
    public PageHelper pageHelper = new PageHelper();
    public LabelFilterAdapter labelAdapter;
    public List<LabelDetailInfoOuterClass.LabelDetailInfo> popupLabels;
    /**
     * The popup of popupLabels (initLabelPopup); the section's labelPopup is the buttons' (More).
     */
    public PopupWindow labelPopup;
    /**
     * A label picked in the popup filters the list.
     */
    public LabelFilterAdapter.OnLabelSelectedListener labelListener = label -> onLabelSelected(label);
    /**
     * True while the page is not shown.
     */
    public boolean hidden;
    /**
     * True while the rows are being rebuilt; touches on the list are held back meanwhile.
     */
    public boolean isUpdating;
    /**
     * The page the list shows from; a new filter starts again at 1.
     */
    public int page = 1;

    public BaseLiveListFragment2(@NonNull BaseDialogView view, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(view, inflater, container);
        this.manager = view;
        this.baseView = view;
        this.activity = view.getContext();
    }

    /*************************************** view setup ***************************************/

    @Override
    public void onViewReady() {
        setupRecyclerView();
    }

    public void setupRecyclerView() {
        super.onViewReady();
        dataList = displayList;
        refreshLayout = swipeRefresh;
        if (isHeaderEnabled()) {
            initToolbar();
        }
    }

    @Override
    public void findRecyclerView() {
        findViews();
    }

    public void findViews() {
        super.findRecyclerView();
    }

    public boolean isHeaderEnabled() {
        return true;
    }

    public void setItemSpacing(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }

    @Override
    public int getItemSpaceDimen() {
        return getDividerRes();
    }

    public int getDividerRes() {
        return super.getItemSpaceDimen();
    }

    @Override
    public int getSpanSizeForType(int vt) {
        return getSpanSize(vt);
    }

    public int getSpanSize(int viewType) {
        return super.getSpanSizeForType(viewType);
    }

    public int getLiveViewType() {
        return getVoiceViewType();
    }

    @Override
    public boolean isScrollLoadEnabled() {
        return isPagingEnabled();
    }

    public boolean isPagingEnabled() {
        return super.isScrollLoadEnabled();
    }

    @Override
    public boolean hasGuide() {
        return isGuideShowing();
    }

    public boolean isGuideShowing() {
        return super.hasGuide();
    }

    public void initLabelPopup() {
        super.createLabelPopup();
    }

    @Override
    public boolean onTouch(MotionEvent ev) {
        return isUpdating || super.onTouch(ev);
    }

    /*************************************** helpers ***************************************/

    public int getDimen(int dimenId) {
        return getDimensionPixelSize2(dimenId);
    }

    public LabelFilter getFilter() {
        return getLabelFilter();
    }

    public void showToast(int resId) {
        showToastShort2(resId);
    }

    public void setBackgroundAlpha(float alpha) {
        setWindowAlpha(alpha);
    }

    /**
     * True while the host screen is still shown.
     */
    public boolean isAlive() {
        return host.getContext() != null && !host.getContext().isFinishing();
    }

    /**
     * True when this list is the page the user sees.
     */
    public boolean isSelectedPage() {
        return !hidden && !isFragmentHidden();
    }

    public void onLabelClick(LabelDetailInfoOuterClass.LabelDetailInfo labelDetailInfo) {
        onLabelClicked(labelDetailInfo);
    }

    /**
     * Scrolls back to the top, and with loadData also loads the first page again.
     */
    public void setBackTopVisible(boolean loadData) {
        scrollToTop(loadData);
    }

    /*************************************** loading ***************************************/

    /**
     * A hot list response arrived: its hot rooms (list B) are kept in liveList, then the list
     * shows it.
     */
    public void onHotListLoaded(LiveHomeResponse response) {
        liveList.clear();
        if (response != null && AppUtil.isListNotEmpty(response.getLiveListB())) {
            liveList.addAll(response.getLiveListB());
        }
        onDataLoaded(response);
    }

    /**
     * Shows or ends the first-load indicator and the refresh spinner.
     */
    public void setLoading(boolean loading) {
        loadingView.setVisible(loading);
        setRefreshing(loading);
    }

    /**
     * The rows are rebuilt at once: the spinner shows until they are drawn.
     */
    public void showLoading() {
        setRefreshing(true);
        recyclerView.post(() -> setRefreshing(false));
    }

    /**
     * The header above the list is brought up to date (onAppForeground).
     */
    public void refreshHeader() {
        onAppForeground();
    }

    public void onAppForeground() {
    }

    @Override
    public void onEmpty() {
        addErrorFooter();
    }

    public void addErrorFooter() {
        LiveListItemModel itemModel = new LiveListItemModel();
        itemModel.setViewType(LiveListItemModel.viewTypeIds.getEmptyType());
        dataList.add(itemModel);
    }

    /**
     * Takes ended rooms out of the rows; the caller's list is emptied.
     */
    public void removeItems(List<LiveListModel> list) {
        if (AppUtil.isListEmpty(list)) {
            return;
        }
        displayList.removeAll(list);
        list.clear();
        notifyDataChanged();
    }

    /*************************************** rooms ***************************************/

    @Override
    public void openRoom(LiveListModel live) {
        onItemClick(live);
    }

    public void onItemClick(LiveListModel liveListModel) {
        super.openRoom(liveListModel);
    }

    @Override
    public int getPositionOffset() {
        return syncCurrentList();
    }

    /**
     * Copies the rooms to the list the live room swipes through and returns the first one's row.
     */
    public int syncCurrentList() {
        return super.getPositionOffset();
    }

    @Override
    public String getLiveType() {
        return getClickEventId();
    }

    public String getClickEventId() {
        return super.getLiveType();
    }

    /*************************************** visibility ***************************************/

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        hidden = !isVisible;
        onVisibleChanged();
    }

    public void onVisibleChanged() {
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
    }

    @Override
    public void onViewClicked(View view) {
        onViewClick(view);
    }

    public void onViewClick(View view) {
    }

    /**
     * The first-load indicator: the host's loading dialog.
     */
    public class LoadingView {
        public void setVisible(boolean visible) {
            if (visible) {
                host.showloading(null, null, true);
            } else {
                host.dismissLoading();
            }
        }
    }

    /**
     * Where the list's paging stands (the section's nextPage, -1 after the last page).
     */
    public class PageHelper {
        public int getPage() {
            return nextPage;
        }

        public boolean isLastPage() {
            return nextPage == -1;
        }
    }
}
