/*
 * Builds the flat row list of a paged live-stream screen. bindData fills dataList from a home
 * response: a title with list A, the first 20 rows of list E, and, when no region is selected, a
 * header with list C plus a follow-users row. loadMore adds 20 more list-E rows per call, tracked
 * by pageCount, and calls appendExtraSections to add the extra sections once all rows are shown.
 * The fields liveListStartIndex, headerItem, extraLiveList and followUserModels are written by
 * bindData and read by the other methods. saveSectionRange uses them to copy the live rows into
 * UserSession.liveList.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.LiveListItemModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public class LiveListAdapter extends LoadingDC implements View.OnClickListener {

    /**
     * -1 means unset. bindData stores the dataList index where the live rows begin, and
     * saveSectionRange reads it.
     */
    private int liveListStartIndex = -1;
    /**
     * Created lazily and then reused, so the same header object is added to dataList and later
     * removed from the copy in saveSectionRange.
     */
    private LiveListModel headerItem = null;
    private List<LiveListModel> extraLiveList;
    private List<FollowUserModel> followUserModels;

    public LiveListAdapter(@NonNull BaseDialogView activity, @NonNull LayoutInflater inflater, ViewGroup parent, LanguageLabelModel labelModel) {
        super(activity, inflater, parent, labelModel);
    }


    /**
     * 添加header
     */
    private void addHeaderItem(LiveHomeResponse liveHomeResponse) {
        // The header is made once and reused, so later binds add the same object again rather than
        // a new one.
        if(headerItem == null){
            headerItem = new LiveListItemModel();
            headerItem.setViewType(LiveListItemModel.Companion.getExtraHeaderType());
        }
        dataList.add(headerItem);
    }

    /**
     * Appends the extra live list and the follow-users item once all live items are shown.
     */
    private void appendExtraSections() {
        // The sections are appended only when dataList is exactly as long as list E (at least 1)
        // plus the top rows. For example, with 45 E rows and 2 top rows, they are appended only at
        // 47 rows, which stops them being appended twice.
        int page = Math.max(allLiveList.size(), 1);//新的加载更多 m.size()可能为零

        if ((AppUtil.isListNotEmpty(followUserModels) || AppUtil.isListNotEmpty(extraLiveList))
                && dataList.size() == page + (AppUtil.isListNotEmpty(topList) ? topList.size() : 0)
                && (getRegion() == null || getRegion().getRegionId() <= 0)) {//区域id不为0的时候不展示

            //2,Add header, add data I

            if (AppUtil.isListNotEmpty(extraLiveList)) {
                // Shares the lazily created header with addHeaderItem, so there is only one header
                // object.
                if(headerItem == null){
                    headerItem = new LiveListItemModel();
                    headerItem.setViewType(LiveListItemModel.Companion.getExtraHeaderType());
                }
                dataList.add(headerItem);
                dataList.addAll(extraLiveList);
            }

            //3,Add follow the area
            if (AppUtil.isListNotEmpty(followUserModels)) {
                LiveListItemModel followItemModel = new LiveListItemModel();
                followItemModel.setFollowUserModels(followUserModels);
                followItemModel.setViewType(LiveListItemModel.Companion.getFollowUserType());
                dataList.add(followItemModel);
            }

            //4,Refresh
            adapter.notifyDataSetChanged();

        }
    }

    private void addFollowUserItem() {
        if (AppUtil.isListNotEmpty(followUserModels)) {
            LiveListItemModel followItemModel = new LiveListItemModel();
            followItemModel.setFollowUserModels(followUserModels);
            followItemModel.setViewType(LiveListItemModel.Companion.getFollowUserType());
            dataList.add(followItemModel);
        }
    }

    /**
     * Shows or hides the back-to-top button
     */
    @Override
    public void setEmptyViewVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        int visibility = visible ? View.VISIBLE : View.GONE;
        backTopView.setVisibility(visibility);
        // The same visibility value is reported to VdsAgent so that it matches the view.
        VdsAgent.onSetViewVisibility(backTopView, visibility);
    }

    /**
     * Appends the extra sections when the label type is 0.
     */
    @Override
    public void onLabelDetailLoaded(LabelDetailInfoOuterClass.LabelDetailInfo labelDetailInfo) {
        super.onLabelDetailLoaded(labelDetailInfo);
        if (labelDetailInfo.getTypeValue() == 0) {
            appendExtraSections();
        }
    }

    @Override
    public int getItemViewType(int viewType) {
        // Despite its name, this returns a span size: 1 for both live item types and spanCount for
        // every other row type.
        if (viewType == LiveListItemModel.Companion.getLiveItemType()) {
            return 1;
        }else if(viewType == LiveListItemModel.Companion.getLiveItemAltType()){
            return 1;
        }else{
            return spanCount;
        }
    }

    @Override
    public void refreshLoadState() {
        // Live data present: a toast appears unless the last row is already the no-data row. No
        // live data and no follow users: the list is rebuilt as the top rows plus a no-data row.
        // No live data but follow users present: only a toast.
        if (AppUtil.isListNotEmpty(allLiveList)) {
            if (dataList.get(dataList.size() - 1).getViewType() != LiveListItemModel.Companion.getNoDataType()) {
                showToast(R.string.net_error);
            }
        } else if(AppUtil.isListEmpty(followUserModels)) {
            this.dataList.clear();
            if(AppUtil.isListNotEmpty(topList)){
                this.dataList.addAll(topList);
            }
            LiveListItemModel bannerItemModel = new LiveListItemModel();
            bannerItemModel.setViewType(LiveListItemModel.Companion.getNoDataType());
            this.dataList.add(bannerItemModel);
            adapter.notifyDataSetChanged();
        }else{
            showToast(R.string.net_error);
        }
    }

    @Override
    public void setupLayout() {
        int margin = getDimension(R.dimen.social_left_right_margin);
        setListPadding(margin, 0, 0, margin * 2);

        // The title bar is shown only for labels that have display text and are not of type LABEL.
        // Those labels also get top padding equal to margin.
        if (labelModel != null && !TextUtils.isEmpty(labelModel.getDisplayText()) && labelModel.getType().getValue() != LanguageLabelModel.LabelType.LABEL.getValue()) {
            showTitleBar();
            titleBar.setTitleText(labelModel.getDisplayText());
            setListPadding(margin, margin, 0, margin * 2);
        }
        super.setupLayout();

        backTopView = rootView.findViewById(R.id.ivBackTop);
        backTopView.setOnClickListener(this);

        loadLabel(0, "all");

    }

    public void onDataLoaded(List<LiveListModel> liveData, int pageIndex) {
        try {
            if (!isActive()) {
                return;
            }
            // Raised while rows change and lowered on each normal path. If an exception is caught
            // below, it stays true.
            isLoading = true;
            if (AppUtil.isListNotEmpty(liveData)) {

                // On page 1, pageCount is reset to 1 and the increment below makes it 2. Each
                // later page with data adds 1.
                if (pageIndex == 1) {//First page: reset the data
                    this.dataList.clear();

                    adapter.notifyDataSetChanged();
                    pageCount = 1;
                }
                pageCount++;
                this.dataList.addAll(liveData);

                adapter.notifyDataSetChanged();

                onLoadComplete();
                isLoading = false;
            } else {//No data

                // An empty first page leaves only a footer row. An empty later page keeps the
                // existing rows and just finishes loading.
                if (pageIndex == 1) {
                    this.dataList.clear();

                    addFooterItem();
                }

                adapter.notifyDataSetChanged();
                onLoadComplete();
                isLoading = false;
            }


        } catch (Exception e) {
            Logger2.error(e);
        }

    }

    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onHide() {

    }

    @Override
    public void onSelected(boolean isSelected) {

    }

    @Override
    public int getHorizontalMarginRes() {
        return R.dimen.social_left_right_margin;
    }

    @Override
    public boolean loadMore() {
        try {

            //Loading more is turned off
            if (pageCount == -1) {
                // bindData sets pageCount to -1 when list E is empty or shorter than one page of
                // 20.
                return false;
            }

            //No live data to page through
            if(AppUtil.isListEmpty(allLiveList)){
                return false;
            }

            // Example with 45 E rows: pageCount 1 copies indices 20 to 40 and becomes 2. The next
            // call copies 40 to 45 and becomes 3.
            int pagePosition = pageCount * 20;//Start index of the next page
            int allContentCount = allLiveList.size() + (AppUtil.isListNotEmpty(topList) ? topList.size() : 0);

            // Compares against list E plus the top rows. Once the item count reaches that total,
            // the no-more toast shows and false is returned.
            if (adapter.getItemCount() < allContentCount) {
                try {
                    if (allLiveList.size() > pagePosition) {
                        int end = Math.min((pageCount + 1) * 20, allLiveList.size());//End index of the next page
                        this.dataList.addAll(allLiveList.subList(pagePosition, end));
                    }
                } catch (Exception e) {
                    // A failed subList is only logged, and the call still adds the extra sections
                    // and returns true.
                    Logger2.error(e);
                }
                //2.Add header and add data I
                appendExtraSections();
                pageCount++;
                adapter.notifyDataSetChanged();
                return true;
            } else {
                showToast(R.string.load_more_no);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
        return false;
    }

    @Override
    public boolean supportsLoadMore() {
        return true;
    }

    @Override
    @NotNull
    public String getPageTag() {
        return "LIVE_LIST_LANGUAGE";
    }

    @Override
    public void onResume() {
        super.onResume();


        refreshIfNeeded();

    }

    /**
     * Copies the live items of the current section into the shared list
     * and returns the index of the first copied item.
     */
    @Override
    public int saveSectionRange() {
        try {
            // UserSession.liveList is a shared static list. It is cleared first, so it holds only
            // the rows from this call.
            if (UserSession.liveList == null) {
                UserSession.liveList = new ArrayList<>();
            } else {
                UserSession.liveList.clear();
            }
            // This path is used when bindData recorded a start index and a header exists. It
            // copies from that index to the row after the last live row, then drops the header,
            // which sits between list E and list C in dataList.
            if (liveListStartIndex != -1 && headerItem != null) {
                //One past the last live item, 0 if there is none
                int endIndex = 0;
                for (int i = dataList.size() - 1; i >= 0; i--) {
                    if (dataList.get(i).getViewType() == LiveListItemModel.Companion.getLiveItemType() ||
                            dataList.get(i).getViewType() == LiveListItemModel.Companion.getLiveItemAltType()
                    ) {
                        endIndex = i + 1;
                        break;
                    }
                }
                UserSession.liveList.addAll(dataList.subList(liveListStartIndex, endIndex));
                UserSession.liveList.remove(headerItem);
                return liveListStartIndex;//Return to the top of the area
            }
            //First live item, or the last index if there is none
            int startIndex = 0;
            // Stops at the first live row. If there is none, startIndex ends on the last index.
            for (int i = 0; i < dataList.size(); i++) {
                startIndex = i;
                if (dataList.get(i).getViewType() == LiveListItemModel.Companion.getLiveItemType() ||
                        dataList.get(i).getViewType() == LiveListItemModel.Companion.getLiveItemAltType()) {
                    break;
                }
            }
            //One past the last live item, 0 if there is none
            int endIndex = 0;
            // With no live rows, endIndex stays 0, so subList(startIndex, 0) is empty for a
            // one-row list and throws otherwise. The catch then returns 0.
            for (int i = dataList.size() - 1; i >= 0; i--) {
                if (dataList.get(i).getViewType() == LiveListItemModel.Companion.getLiveItemType() ||
                        dataList.get(i).getViewType() == LiveListItemModel.Companion.getLiveItemAltType()) {
                    endIndex = i + 1;
                    break;
                }
            }
            UserSession.liveList.addAll(dataList.subList(startIndex, endIndex));
            return startIndex;//Return to the top of the area
        } catch (Exception e) {
            Logger2.error(e);
        }
        // Reached only after an exception. It points back to the first row.
        return 0;
    }

    @Override
    public void bindData(LiveHomeResponse liveHomeResponse, int pageIndex) {//Loading data for the first time
        try {

            if (!isActive()) {
                return;
            }
            // Replaced on every bind. appendExtraSections, refreshLoadState and addFollowUserItem
            // read this value.
            followUserModels = liveHomeResponse.getFollowUsers();

            boolean loadActionTag = true;

            isLoading = true;//Set load state
            int margin = getDimension(R.dimen.social_left_right_margin);
            if (AppUtil.isListNotEmpty(liveHomeResponse.getLiveListA())) {
                setListPadding(margin, 0, 0, margin * 2);
            } else {
                setListPadding(margin, margin, 0, margin * 2);
            }

            // Reset here so saveSectionRange falls back to scanning unless a branch below records
            // a start.
            liveListStartIndex = -1;//Initialized position

            // The list object is reused, emptied and refilled from list C on each bind.
            if (extraLiveList == null) {
                extraLiveList = new ArrayList<>();
            } else {
                extraLiveList.clear();
            }

            if (AppUtil.isListNotEmpty(liveHomeResponse.getLiveListC())) {//prepare cache
                extraLiveList.addAll(liveHomeResponse.getLiveListC());
            }

            //Extra sections are shown only when no region is selected
            boolean isListI = false;
            if (getRegion() != null && getRegion().getRegionId() > 0) {
                isListI = false;
            } else {
                isListI = true;
            }

            //No E data
            if(AppUtil.isListEmpty(liveHomeResponse.getLiveListE())){
                // Paging stays off for this response because there are no list-E rows to page
                // through.
                pageCount = -1;//Stop loading more
                dataList.clear();
                if (AppUtil.isListNotEmpty(liveHomeResponse.getLiveListA())) {
                    //List A title
                    addTitleItem(liveHomeResponse);
                    dataList.addAll(liveHomeResponse.getLiveListA());
                }
                addFooterItem();
                //Extra list I
                if (isListI && AppUtil.isListNotEmpty(extraLiveList)) {
                    addHeaderItem(liveHomeResponse);
                    // In this branch the start index points at the first list-C row, just after
                    // the header.
                    liveListStartIndex = dataList.size();//Determine the location
                    dataList.addAll(extraLiveList);
                    // When list C is shown, the label event below is not posted.
                    loadActionTag = false;
                }
                //Follow users
                if (isListI && AppUtil.isListNotEmpty(followUserModels)) {
                    addFollowUserItem();
                }

                adapter.notifyDataSetChanged();
                isLoading = false;//Set load state

                // When no extra list was shown and auto-load is on, auto-load is turned off and a
                // LABEL type event is posted.
                if (loadActionTag && isAutoLoadEnabled()) {
                    setAutoLoadEnabled(false);
                    postLabelEvent();
                }
                return;
            }


            // One page of list E (20 rows) is about to be shown.
            pageCount = 1;
            setAutoLoadEnabled(false);

            dataList.clear();

            //A title and data
            if (AppUtil.isListNotEmpty(liveHomeResponse.getLiveListA())) {
                //List A title
                addTitleItem(liveHomeResponse);
                dataList.addAll(liveHomeResponse.getLiveListA());
            }
            liveListStartIndex = dataList.size();//Start of the live list, used by saveSectionRange

            //save datas

            if (this.allLiveList == null) {
                this.allLiveList = new ArrayList<>();
            } else {
                this.allLiveList.clear();
            }
            this.allLiveList.addAll(liveHomeResponse.getLiveListE());


            // With fewer than 20 rows, list E is shown whole, paging is switched off, and the
            // extra sections are appended at once. addFollowUserItem skips an empty follower list
            // itself.
            if (this.allLiveList.size() < 20) {//Turn off the page update if the amount of e data is not enough for one page
                pageCount = -1;
                this.dataList.addAll(allLiveList.subList(0, allLiveList.size()));

                //Add the extra list I
                if (isListI && AppUtil.isListNotEmpty(extraLiveList)) {
                    addHeaderItem(liveHomeResponse);
                    dataList.addAll(extraLiveList);
                }

                //Follow users
                if (isListI) {
                    addFollowUserItem();
                }
            } else {
                // With 20 or more rows, only the first page is shown, and the extra sections come
                // later through loadMore.
                this.dataList.addAll(allLiveList.subList(0, 20));//First page
            }

            //Refresh the view
            adapter.notifyDataSetChanged();
            onLoadComplete();


            //Cache list
            if (cacheList == null) {
                cacheList = new ArrayList<>();
            }

            // cacheList is refilled on each successful bind: from list B when a region is
            // selected, otherwise from list E.
            cacheList.clear();
            //Cache list B when a region is selected, else list E
            if (getRegion() != null && getRegion().getRegionId() > 0) {
                cacheList.addAll(liveHomeResponse.getLiveListB());
            } else {
                cacheList.addAll(liveHomeResponse.getLiveListE());
            }

            isLoading = false;//Set load state
        } catch (Exception e) {
            Logger2.error(e);
        }

    }

    @Override
    public void postLabelEvent() {
        // Posts a LABEL type event on the event bus.
        EventBusUtil.post(new LabelTypeEvent(LanguageLabelModel.LabelType.LABEL));
    }

    /**
     * Add footer
     */
    @Override
    public void addFooterItem() {
        // A single row with the footer view type, added after the current rows.
        LiveListItemModel bannerItemModel = new LiveListItemModel();
        bannerItemModel.setViewType(LiveListItemModel.Companion.getFooterType());
        dataList.add(bannerItemModel);
    }
}
