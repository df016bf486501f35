/*
 * Builds the rows of a mixed live list from LiveListModel items, each of which reports its own
 * view type. getItemViewType reads that type, and on the nearby explore source it maps plain live
 * rows to the nearby type. getViewHolder turns the type into an inflated layout and a matching
 * holder. onBindViewHolder binds feed and news rows itself and passes every other row to
 * RecyclerAdapter. Holder settings such as the load-more callback, language label, label filter
 * and guide overlay are read from fields at the moment a holder is created. The banner and news
 * holders created last are kept so that resumeListeners and stopListeners can start and stop them
 * with the host screen.
 */
package com.ixdevex.uplive.main.livelist;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.feed.common.FeedGeneralHolder;
import com.ixdevex.uplive.feed.common.FeedPicHolder;
import com.ixdevex.uplive.feed.common.FeedVideoHolder;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.LiveListItemModel;
import com.ixdevex.uplive.main.banner.BannerMainHolder;
import com.ixdevex.uplive.main.discover.DiscoverCountryListHolder;
import com.ixdevex.uplive.main.discover.DiscoverHeadHolder;
import com.ixdevex.uplive.main.discover.DiscoverLabelListHolder;
import com.ixdevex.uplive.main.discover.LanguageFollowUserHolder;
import com.ixdevex.uplive.main.discover.LanguageLiveListViewHolder;
import com.ixdevex.uplive.main.discover.LiveListDiscoverHolder;
import com.ixdevex.uplive.main.discover.LiveListDiscoverRecommendHolder;
import com.ixdevex.uplive.main.discover.LiveListMainPkHolder;
import com.ixdevex.uplive.main.discover.OtherLiveListLabelListHolder;
import com.ixdevex.uplive.main.focus.FocusEmptyErrorHolder;
import com.ixdevex.uplive.main.focus.FocusRecommendUserHolder;
import com.ixdevex.uplive.main.game.GameLiveListHolder;
import com.ixdevex.uplive.main.game.GameLiveListLabelListHolder;
import com.ixdevex.uplive.main.hot.HotBottomHolder;
import com.ixdevex.uplive.main.hot.HotEmptyErrorHolder;
import com.ixdevex.uplive.main.hot.HotLiveListLabelListHolder;
import com.ixdevex.uplive.main.hot.LiveLabelListHolder;
import com.ixdevex.uplive.main.hot.LiveListADHolder;
import com.ixdevex.uplive.main.hot.LiveListHolder;
import com.ixdevex.uplive.main.hot.LiveNewsHolder;
import com.ixdevex.uplive.main.nearby.NearbyLiveListHolder;
import com.ixdevex.uplive.main.social.LiveListSocialNeabyItemHolder;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.WrappedRecyclerHolder;

import java.util.List;

import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.GuideOverlay;
import unnamed.LabelFilter;
import unnamed.LoadMoreHelper;
import unnamed.Logger2;

public class BaseLiveListAdapter extends RecyclerAdapter<LiveListModel> {
    /**
     * Created once in the constructor from the dialog view's context and reused for every row
     * inflation.
     */
    public LayoutInflater inflater;

    /**
     * Passed unchanged to several holders; the constructor also uses it to decide isExploreNew and
     * isExploreNearby.
     */
    private String eventSource;
    private boolean isExploreNew = false;
    private boolean isExploreNearby = false;
    /**
     * Read only when a social nearby item holder is created, so a call to setLoadMoreEnabled
     * reaches holders created after it, not ones already built.
     */
    public boolean loadMoreEnabled = true;
    public LoadMoreHelper holderCallback;
    public LabelFilter holderOptions;
    /**
     * resumeListener holds the most recently created banner holder and stopListener the most
     * recent news holder; a newer holder of the same kind replaces the older one, and null means
     * none has been created yet. resumeListeners and stopListeners call both onResume and onStop
     * on either one.
     */
    private OnStateUpdateListener resumeListener;
    private OnStateUpdateListener stopListener;
    /**
     * Guide overlay given to each new LiveListHolder and used as the target of notifyItemPosition;
     * it is set through setPositionCallback.
     */
    private GuideOverlay itemCallback;

    /**
     * Given to the discover, live list and social nearby holders when they are created; setting it
     * later leaves holders that already exist with the label they were given.
     */
    private LanguageLabelModel languageLabel;


    public BaseLiveListAdapter(List<LiveListModel> items, BaseDialogView dialogView, String eventSource, LabelFilter holderOptions) {
        super(items, dialogView);
        this.eventSource = eventSource;
        this.holderOptions = holderOptions;
        inflater = LayoutInflater.from(dialogView.context);
        // TextUtils.isEmpty keeps a null source away from equals. Both flags are fixed here for
        // the adapter's whole life: a source of "e_explore_nearby_click" makes isExploreNearby
        // true and isExploreNew false.
        isExploreNew = !TextUtils.isEmpty(eventSource) && eventSource.equals("e_explore_new_click");
        isExploreNearby = !TextUtils.isEmpty(eventSource) && eventSource.equals("e_explore_nearby_click");
    }

    /**
     * Called from getViewHolder only when a news holder is created, after that holder is cast to
     * OnStateUpdateListener.
     */
    private void setStopListener(OnStateUpdateListener stopListener) {
        this.stopListener = stopListener;
    }

    private void setResumeListener(OnStateUpdateListener resumeListener) {
        this.resumeListener = resumeListener;
    }

    /**
     * Returns the datas field itself, so edits made through this list change what the adapter
     * shows once it is notified.
     */
    public List<LiveListModel> getItems() {
        return datas;
    }

    /**
     * Must be set before rows are created: the language, discover, nearby, live list and game
     * holders receive the value at creation time.
     */
    public void setHolderCallback(LoadMoreHelper holderCallback) {
        this.holderCallback = holderCallback;
    }

    public void setLanguageLabel(LanguageLabelModel languageLabel) {
        this.languageLabel = languageLabel;
    }

    @Override
    public int getItemCount() {
        // The count stays 0 whenever AppUtil.isListEmpty reports the list as empty.
        int count = 0;
        if (!AppUtil.isListEmpty(datas)) {
            count = datas.size();
        }
        return count;
    }


    @Override
    public int getItemViewType(int position) {
        // Falls back to 0 when the list is empty or the position is past its end, so a stale
        // position does not index out of bounds.
        int viewType = 0;
        if (AppUtil.isListNotEmpty(datas) && datas.size() > position) {
            viewType = datas.get(position).getViewType();
            // On the nearby explore source, plain live rows and nearby rows share the nearby type.
            // For example, an item whose type is getLiveListType is drawn by NearbyLiveListHolder
            // instead of LiveListHolder. All other types pass through unchanged.
            if (isExploreNearby && (viewType == LiveListItemModel.Companion.getNearbyLiveType()
                    || viewType == LiveListItemModel.Companion.getLiveListType())) {
                return LiveListItemModel.Companion.getNearbyLiveType();
            }
            return datas.get(position).getViewType();
        }
        return viewType;
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {

        // liveHolder also holds GameLiveListHolder and LiveListSocialNeabyItemHolder, and
        // discoverLiveHolder also holds NearbyLiveListHolder, so the setters called on these
        // variables come from the base holder types.
        LiveListHolder liveHolder;
        LiveListDiscoverHolder discoverLiveHolder;
        RecyclerHolder holder = null;
        View view;
        // Each branch inflates with attachToRoot set to false, because RecyclerView attaches the
        // row itself. Branches that return directly skip the shared return at the end; a type that
        // matches no branch leaves holder null.
        if (viewType == LiveListItemModel.Companion.getHotBottomType()) {//main live list bottom
            view = inflater.inflate(R.layout.fragment_main_live_hot_bottom, parent, false);
            holder = new HotBottomHolder(manager, view);
        } else if (viewType == LiveListItemModel.Companion.getBannerType()) {        //main live list banner
            // The discover banner layout is used only on the new explore source, and other sources
            // get the scrolling pager layout; the holder is told which one through isExploreNew.
            view = inflater.inflate(isExploreNew ? R.layout.discover_banner : R.layout.viewpager_scroll, parent, false);
            BannerMainHolder bannerMainHolder = new BannerMainHolder(manager, view, isExploreNew, eventSource);
            // Kept so that resumeListeners and stopListeners reach the banner; a banner holder
            // created later replaces this one.
            setResumeListener(bannerMainHolder);
            holder = bannerMainHolder;
        } else if (viewType == LiveListItemModel.Companion.getLanguageLiveListType()) {//language live list
            view = inflater.inflate(R.layout.include_discover_language_live_list, parent, false);
            LanguageLiveListViewHolder languageViewHolder = new LanguageLiveListViewHolder(manager, view);
            languageViewHolder.setCallback(holderCallback);
            holder = languageViewHolder;
        } else if (viewType == LiveListItemModel.Companion.getDiscoverTitleType()) {//title
            view = inflater.inflate(R.layout.item_main_discover_title, parent, false);
            holder = new RecyclerHolder(view);
        } else if (viewType == LiveListItemModel.Companion.getDiscoverLiveType()) {//discover live list
            view = inflater.inflate(R.layout.item_main_live_list_discover, parent, false);
            // The holder receives the adapter's whole datas list, not only this row's item.
            discoverLiveHolder = new LiveListDiscoverHolder(manager, view, eventSource, datas);
            discoverLiveHolder.setCallback(holderCallback);
            discoverLiveHolder.setLabel(languageLabel);
            holder = discoverLiveHolder;
        } else if (viewType == LiveListItemModel.Companion.getLanguageFollowType()) {//discover follow list
            view = inflater.inflate(R.layout.include_language_follow, parent, false);
            holder = new LanguageFollowUserHolder(manager, view);
        } else if (viewType == LiveListItemModel.Companion.getLiveEmptyType()) {//live list empty
            view = inflater.inflate(R.layout.common_error_social_empty, parent, false);
            HotEmptyErrorHolder emptyHolder = new HotEmptyErrorHolder(manager, view);
            emptyHolder.setLabelFilter(holderOptions);
            holder = emptyHolder;
        } else if (viewType == LiveListItemModel.Companion.getLanguageLiveEmptyType()) {//language live list empty
            view = inflater.inflate(R.layout.common_error_social_empty, parent, false);
            // The boolean selects the variant of HotEmptyErrorHolder: true here for the
            // language-empty row, and false in the live error branch, which uses the common_error
            // layout.
            holder = new HotEmptyErrorHolder(manager, view, true);
        } else if (viewType == LiveListItemModel.Companion.getFocusEmptyType()) {//focus list empty
            view = inflater.inflate(R.layout.common_error, parent, false);
            holder = new FocusEmptyErrorHolder(manager, view);
        } else if (viewType == LiveListItemModel.Companion.getLiveErrorType()) {//live list error
            view = inflater.inflate(R.layout.common_error, parent, false);
            holder = new HotEmptyErrorHolder(manager, view, false);
        } else if (viewType == LiveListItemModel.Companion.getNearbyLiveType()) {//discover nearby live
            view = inflater.inflate(R.layout.item_main_live_list_nearby, parent, false);
            // Reached both for real nearby rows and, on the nearby explore source, for plain live
            // rows remapped in getItemViewType.
            discoverLiveHolder = new NearbyLiveListHolder(manager, view, eventSource, datas, holderOptions);
            discoverLiveHolder.setCallback(holderCallback);
            holder = discoverLiveHolder;
        } else if (viewType == LiveListItemModel.Companion.getLiveListType()) {//live list
            view = inflater.inflate(R.layout.item_main_live_list, parent, false);
            liveHolder = new LiveListHolder(manager, view, eventSource, datas);
            liveHolder.setLanguageLabel(languageLabel);
            liveHolder.setLabelFilter(holderOptions);
            // This is the only branch that receives itemCallback, so notifyItemPosition is paired
            // with LiveListHolder rows.
            liveHolder.setGuideOverlay(itemCallback);
            liveHolder.setLoadMoreHelper(holderCallback);
            holder = liveHolder;
        } else if (viewType == LiveListItemModel.Companion.getLiveLabelListType()) {//live label list
            view = inflater.inflate(R.layout.item_main_live_button_list, parent, false);
            holder = new LiveLabelListHolder(manager, view);
        } else if (viewType == LiveListItemModel.Companion.getDiscoverLabelListType()) {//discover label
            view = inflater.inflate(R.layout.item_discover_label_list, parent, false);
            holder = new DiscoverLabelListHolder(manager, view);
        } else if (viewType == LiveListItemModel.Companion.getHotLabelListType()) {//hot label
            view = inflater.inflate(R.layout.item_other_hot_label_list, parent, false);
            holder = new HotLiveListLabelListHolder(manager, view, holderOptions);
        } else if (viewType == LiveListItemModel.Companion.getGameLabelListType()) {//game label
            view = inflater.inflate(R.layout.item_other_label_list, parent, false);
            holder = new GameLiveListLabelListHolder(manager, view, holderOptions);
        } else if (viewType == LiveListItemModel.Companion.getPkLabelListType()) {//pk label list
            view = inflater.inflate(R.layout.item_other_label_list_pk, parent, false);
            holder = new WrappedRecyclerHolder(view);
        } else if (viewType == LiveListItemModel.Companion.getOtherLabelListType()) {//other label list
            view = inflater.inflate(R.layout.item_other_label_list, parent, false);
            holder = new OtherLiveListLabelListHolder(manager, view, holderOptions);
        } else if (viewType == LiveListItemModel.Companion.getGameLiveListType()) {//game list
            view = inflater.inflate(R.layout.item_game_live_list, parent, false);
            liveHolder = new GameLiveListHolder(manager, view, eventSource, datas);
            liveHolder.setLoadMoreHelper(holderCallback);
            holder = liveHolder;
        } else if (viewType == LiveListItemModel.Companion.getRecommendFocusUserType()) {//recommend focus users
            view = inflater.inflate(R.layout.item_focus_recommend_user_list, parent, false);
            holder = new FocusRecommendUserHolder(manager, view);
        } else if (viewType == LiveListItemModel.Companion.getFocusFeedType()) {
            view = inflater.inflate(R.layout.include_focus_feed, parent, false);
            holder = new RecyclerHolder(manager, view);
        } else if (viewType == LiveListItemModel.Companion.getFeedPicType()) {
            view = inflater.inflate(R.layout.feedlist_item, parent, false);
            // Both feed types share feedlist_item and return at once. When their type falls in the
            // special range checked in onBindViewHolder, FeedGeneralHolder instances are filled
            // there with getFeedAdapterItems.
            return new FeedPicHolder(manager, view, 0);
        } else if (viewType == LiveListItemModel.Companion.getFeedVideoType()) {
            view = inflater.inflate(R.layout.feedlist_item, parent, false);
            return new FeedVideoHolder(manager, view, 0);
        } else if (viewType == LiveListItemModel.Companion.getNewsType()) { // 轮播新闻
            view = inflater.inflate(R.layout.item_main_live_information, parent, false);
            holder = new LiveNewsHolder(manager, view);
            // The news holder is cast to OnStateUpdateListener and kept as stopListener, so
            // resumeListeners and stopListeners start and stop it; a news holder created later
            // replaces it.
            setStopListener((OnStateUpdateListener) holder);
        } else if (viewType == LiveListItemModel.Companion.getLoadMoreType()) {//load more
            view = inflater.inflate(R.layout.item_main_live_load_more, parent, false);
            holder = new WrappedRecyclerHolder(view);
        } else if (viewType == LiveListItemModel.Companion.getAdType()) {//AD
            // The two ad types share one layout and differ only in the last flag, which is true
            // for the secondary ad.
            return new LiveListADHolder(manager, inflater.inflate(R.layout.item_main_live_list_ad, parent, false), false);
        } else if (viewType == LiveListItemModel.Companion.getSecondaryAdType()) {//AD
            return new LiveListADHolder(manager, inflater.inflate(R.layout.item_main_live_list_ad, parent, false), true);
        } else if (viewType == LiveListItemModel.Companion.getDiscoverRecommendType()) {
            return new LiveListDiscoverRecommendHolder(manager, inflater.inflate(R.layout.include_discover_recommend_live_list, parent, false));
        } else if (viewType == LiveListItemModel.Companion.getMainPkType()) {
            return new LiveListMainPkHolder(manager, inflater.inflate(R.layout.item_main_live_list_pk, parent, false), "");
        } else if (viewType == LiveListItemModel.Companion.getSocialNearbyItemType()) {//nearby
            liveHolder = new LiveListSocialNeabyItemHolder(manager, inflater.inflate(R.layout.item_social_main_live_list, parent, false));
            liveHolder.setLanguageLabel(languageLabel);
            liveHolder.setLabelFilter(holderOptions);
            liveHolder.setLoadMoreEnabled(loadMoreEnabled);
            holder = liveHolder;
        } else if (viewType == LiveListItemModel.Companion.getPkEmptyType()) {//pk empty
            view = inflater.inflate(R.layout.main_live_list_pk_empty, parent, false);
            holder = new RecyclerHolder(view);
        } else if (viewType == LiveListItemModel.Companion.getLanguageEmptyType()) {//language empty
            view = inflater.inflate(R.layout.main_live_language_empty, parent, false);
            holder = new RecyclerHolder(view);
        } else if (viewType == LiveListItemModel.Companion.getHotTitleType()) {//hot title
            view = inflater.inflate(R.layout.item_main_discover_title, parent, false);
           ((TextView)view.findViewById(R.id.txtTitle)).setText(R.string.main_title_hot);
            holder = new RecyclerHolder(view);
        } else if (viewType == LiveListItemModel.Companion.getCountryListType()) {//countries
            view = inflater.inflate(R.layout.item_main_live_discover_country, parent, false);
            holder = new DiscoverCountryListHolder(manager, view);
        } else if (viewType == LiveListItemModel.Companion.getDiscoverLanguageEmptyType()) {//discover language empty
            view = inflater.inflate(R.layout.item_main_discover_language_empty, parent, false);
            holder = new RecyclerHolder(view);
        } else if (viewType == LiveListItemModel.Companion.getSocialNearbyListType()) {//social nearby live list
            // Uses the same holder class as the language live list but passes true and a different
            // layout, and no load-more callback is set here as it is in that branch.
            return new LanguageLiveListViewHolder(manager, inflater.inflate(R.layout.include_social_neayby_live_list, parent, false), true);
        } else if (viewType == LiveListItemModel.Companion.getDiscoverHeadType()) {
            return new DiscoverHeadHolder(manager, inflater.inflate(R.layout.item_discover_head, parent, false));
        }
        return holder;
    }

    /**
     * Stores the overlay that LiveListHolder rows created afterwards receive and that
     * notifyItemPosition calls.
     */
    public void setPositionCallback(GuideOverlay positionCallback) {
        this.itemCallback = positionCallback;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }


    /**
     * Does nothing until setPositionCallback has supplied an overlay; once it has, the position is
     * forwarded unchanged.
     */
    public void notifyItemPosition(int vidiblePostiton) {
        if (itemCallback == null) {
            return;
        }
        itemCallback.onItemPosition(vidiblePostiton);
    }


    /**
     * Calls onResume on the stored banner holder and then on the news holder, skipping either one
     * if it is null; stopListeners does the same with onStop.
     */
    public void resumeListeners() {
        if (resumeListener != null) {
            resumeListener.onResume();
        }
        if (stopListener != null) {
            stopListener.onResume();
        }
    }

    public void stopListeners() {
        if (resumeListener != null) {
            resumeListener.onStop();
        }
        if (stopListener != null) {
            stopListener.onStop();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int pos) {
        try {
            // Goes through getItemViewType, so the nearby remapping applies here as well.
            int type = getItemViewType(pos);
            // Types from 30 up to, but not including, the ad type are bound here and never reach
            // RecyclerAdapter's binding. A feed holder gets the item's feed adapter items only
            // when the item is a LiveListItemModel. A news holder is bound only when the item's
            // news list is non-empty; otherwise it keeps whatever it showed before.
            if (type >= 30 && type < LiveListItemModel.Companion.getAdType()) {//feed and news items
                if (holder instanceof FeedGeneralHolder && datas.get(pos) instanceof LiveListItemModel) {
                    ((FeedGeneralHolder) holder).setDatas(datas.get(pos).getFeedAdapterItems(), pos);
                }
                if (holder instanceof LiveNewsHolder && AppUtil.isListNotEmpty(datas.get(pos).getNews())) {
                    ((LiveNewsHolder) holder).setDatas(datas.get(pos));
                }
                return;
            }
        } catch (Exception e) {
            Logger2.logException(e);
            return;
        }
        // Every other type uses RecyclerAdapter's default binding.
        super.onBindViewHolder(holder, pos);
    }

}
