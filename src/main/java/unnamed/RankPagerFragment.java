/*
 * Shows one rank board page in two layouts chosen by rank type: the STAR type lists every entry in
 * a RecyclerView, while other types put the first three entries into dedicated holders and list
 * the rest below them. initViews must run first, since it creates the list, adapter, error holder
 * and footer that later calls use. requestRefresh shows the loading state and posts message 13006
 * with the rank type to the manager. handleRankData takes a RankDataResult and fills the views, or
 * falls back to the empty state. Hourly boards also drive a countdown inherited from
 * RankDetailPage.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.adapter.RankDetailAdapter;
import com.ixdevex.uplive.profile.manager.RankListManager.RankDateType;
import com.ixdevex.uplive.profile.manager.RankListManager.RankType;
import com.ixdevex.uplive.profile.ui.RankListActivity;
import com.ixdevex.uplive.widget.ListErrorHolder;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout branch is picked in initViews from rankType, and resetList and handleRankData repeat
 * the same STAR test so they touch only the views that branch created.
 */
public class RankPagerFragment extends RankDetailPage {

    /**
     * Holders for the first three entries, created with positions 0, 1 and 2 only on the non-star
     * path; they stay null for the STAR type.
     */
    public RankHostViewHolder firstRankHolder;
    public RankHostViewHolder secondRankHolder;
    public RankHostViewHolder thirdRankHolder;
    /**
     * Adapter backing list: all entries for STAR boards, otherwise only the entries from the
     * fourth onward.
     */
    private List<RankItem> dataList2;
    private RecyclerView recyclerView2;
    private RankDetailAdapter rankAdapter;
    /**
     * Container of the deadline or countdown text, found only on the non-star path.
     */
    private View deadTimeLayout2;
    private View detailLayout;
    private TextView moreTextView;
    /**
     * Made visible only for the LUCKY type; tapping it opens the lucky rank web page.
     */
    private View luckyBadgeView;
    private ListErrorHolder errorHolder;
    /**
     * Inflated once in initViews and attached to the adapter only while the list has more than
     * three entries.
     */
    private View moreFooterView;

    public RankPagerFragment(@NonNull BaseDialogView manager, RankTypeModel model, String extra) {
        super(manager, model, extra);
    }

    public RankPagerFragment(@NonNull BaseDialogView manager, RankTypeModel model) {
        super(manager, model, "");
    }

    /**
     * Builds views in a fixed order: list and adapter first, then the error holder in its loading
     * state, then the footer, whose inflation uses recyclerView2 only for layout parameters
     * because attachToRoot is false.
     */
    @Override
    public void initViews(View view) {

        //datalist
        this.dataList2 = new ArrayList();

        //recycler view
        if (this.rankType.getRankType().equals(RankType.STAR.toString())) {
            this.initStarList(view);
        } else {
            this.initCommonViews(view);
            this.recyclerView2 = (RecyclerView) view.findViewById(R.id.recyclerCommon);
            if (this.recyclerView2 != null) {
                // This adapter gets an extra false argument, unlike the STAR adapter built with
                // two arguments.
                this.rankAdapter = new RankDetailAdapter(this.dataList2, this.getManager(), false);
                this.rankAdapter.setRankType(this.rankType, this.dateType);
                this.recyclerView2.setLayoutManager(new WrapContentLinearLayoutManager(this.getManager().getContext()));
                this.recyclerView2.setAdapter(this.rankAdapter);
            }
        }

        //error holder
        this.errorHolder = new ListErrorHolder(this.getManager(), view);
        // Starts in the loading state with the rank loading image until data or an error replaces
        // it.
        this.errorHolder.showError(this.getManager().getString(R.string.loading), R.mipmap.error_rank_loading, View.GONE);
        // Tapping the error area reaches requestRefresh through onClick.
        view.findViewById(R.id.layoutError).setOnClickListener(this);

        //view on click
        this.moreFooterView = LayoutInflater.from(view.getContext()).inflate(R.layout.fragment_rank_pager_more, this.recyclerView2, false);
        // Footer taps go to onMoreClick, which does the same as tapping txtMore.
        moreFooterView.setOnClickListener(this::onMoreClick);
    }

    /**
     * Unlike the common path, recyclerView2 is used without a null check, so the layout must
     * contain R.id.recyclerCommon.
     */
    private void initStarList(View view) {
        this.recyclerView2 = (RecyclerView) view.findViewById(R.id.recyclerCommon);
        this.recyclerView2.setPadding(0, this.getManager().getDimenForPixSize(R.dimen.eight_dp), 0, this.getManager().getDimenForPixSize(R.dimen.eight_dp));
        this.rankAdapter = new RankDetailAdapter(this.dataList2, this.getManager());
        this.rankAdapter.setRankType(this.rankType, this.dateType);
        this.recyclerView2.setLayoutManager(new WrapContentLinearLayoutManager(this.getManager().getContext()));
        this.recyclerView2.setAdapter(this.rankAdapter);

        //埋点-rank id
        String viewId = "Android_rank_main_star_" + this.rankType.getFilter() + "_" + (this.rankType.getTimeIndex() == 0 ? "current" : "before");
        // Removing "__" deletes both underscores, not one: with an empty filter,
        // "Android_rank_main_star__current" becomes "Android_rank_main_starcurrent". Any time
        // index other than 0 yields "before".
        viewId = viewId.replace("__", "");
        AbstractGrowingIO.setViewID(this.recyclerView2, viewId);
    }

    private void initCommonViews(View view) {
        this.moreTextView = (TextView) view.findViewById(R.id.txtMore);
        this.deadTimeLabel = (TextView) view.findViewById(R.id.txtDeadTimeLable);
        this.deadTimeText = (TextView) view.findViewById(R.id.txtDeadTime);
        this.deadTimeLayout2 = view.findViewById(R.id.layoutDeadTime);
        this.luckyBadgeView = view.findViewById(R.id.luckyBadge);
        // txtMore, luckyBadge and layoutError all route to onClick, which switches on the view id.
        this.moreTextView.setOnClickListener(this);
        if (this.luckyBadgeView != null) {
            // The badge is only ever made visible here, never hidden, so other types keep whatever
            // visibility the layout gives it.
            if (this.rankType.getRankType().equals(RankType.LUCKY.toString())) {
                this.luckyBadgeView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(this.luckyBadgeView, View.VISIBLE);
            }
            this.luckyBadgeView.setOnClickListener(this);
        }

        this.initRankHolders(view);
        this.detailLayout = view.findViewById(R.id.layoutDetail);

        //埋点-rank id
        String viewId = "Android_rank_main_" + this.rankType.getRankType() + "_" + this.rankType.getFilter() + this.rankType.getDateType();
        // The filter and date type are joined with no separator between them, and any "__" is
        // removed entirely.
        viewId = viewId.replace("__", "");
        AbstractGrowingIO.setViewID(view.findViewById(R.id.layoutRankMain), viewId);
    }

    /**
     * Sends an analytics event only for GAME boards whose date type is GAME_WEEK or GAME_ALL;
     * every other combination records nothing.
     */
    private void reportMoreClick() {
        if (this.rankType.getRankType().equals(RankType.GAME.toString())) {
            if (this.rankType.getDateType().equals(RankDateType.GAME_WEEK.toString())) {
                AnalyticsTracker.trackRegionEvent(this.getManager().getContext(), "rank_game_week_more");
            } else if (this.rankType.getDateType().equals(RankDateType.GAME_ALL.toString())) {
                AnalyticsTracker.trackRegionEvent(this.getManager().getContext(), "rank_game_total_more");
            }
        }
    }

    private void onMoreClick(View view) {
        VdsAgent.lambdaOnClick(view);
        this.reportMoreClick();
        AppNavigator.startActivityWithParcelable(this.getManager().getContext(), RankListActivity.class, "rankTypeModel", this.rankType);
    }

    /**
     * Shows the loading text with the empty-list image, unlike the rank loading image that
     * initViews shows first.
     */
    private void showLoading() {
        if (this.errorHolder != null) {
            this.errorHolder.showError(this.getManager().getString(R.string.loading), R.mipmap.error_empty, View.GONE);
        }
    }

    /**
     * Each holder receives its zero-based position and the rank type string.
     */
    public void initRankHolders(View view) {
        this.firstRankHolder = new RankHostViewHolder(this.getManager(), view.findViewById(R.id.rankFirst), 0, this.rankType.getRankType());
        this.secondRankHolder = new RankHostViewHolder(this.getManager(), view.findViewById(R.id.rankSecond), 1, this.rankType.getRankType());
        this.thirdRankHolder = new RankHostViewHolder(this.getManager(), view.findViewById(R.id.rankThird), 2, this.rankType.getRankType());
    }

    /**
     * Does nothing when the filter is unchanged, which avoids a redundant reset and request;
     * filter must be non-null, since equals is called on it.
     */
    public void applyDateFilter(String filter) {
        if (!filter.equals(this.rankType.getFilter())) {
            this.rankType.setFilter(filter);
            this.resetList();
            this.requestRefresh();
        }
    }

    @Override
    public void resetList() {
        // STAR boards only clear the list; the other boards also reset the holders, drop the
        // footer and hide the detail layout.
        if (this.rankType.getRankType().equals(RankType.STAR.toString())) {
            this.dataList2.clear();
            this.rankAdapter.notifyDataSetChanged();
        } else {
            if (this.firstRankHolder != null) {
                this.firstRankHolder.reset();
                // Only hourly boards hide the deadline area and stop the countdown on reset, and
                // only when the first holder exists.
                if (this.rankType.getDateType().equals(RankDateType.HOUR.toString())) {
                    this.deadTimeLayout2.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(this.deadTimeLayout2, View.GONE);
                    this.stopCountDown();
                }
            }
            if (this.secondRankHolder != null) {
                this.secondRankHolder.reset();
            }
            if (this.thirdRankHolder != null) {
                this.thirdRankHolder.reset();
            }
            if (this.recyclerView2 != null) {
                if (this.dataList2 != null) {
                    this.dataList2.clear();
                }
                if (this.rankAdapter != null) {
                    // Removing the footer and showing txtMore matches the short-list branch of
                    // handleRankData.
                    this.rankAdapter.setFooterView((View) null);
                    this.moreTextView.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(this.moreTextView, View.VISIBLE);
                    this.rankAdapter.notifyDataSetChanged();
                }
            }
            this.detailLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(this.detailLayout, View.GONE);
        }
        // Both branches end in the loading state; showEmptyError and showNetError rely on this and
        // then overwrite the message.
        this.showLoading();
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The superclass handles the click first, then the id switch adds this page's actions.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.txtMore:
                this.reportMoreClick();
                AppNavigator.startActivityWithParcelable(this.getManager().getContext(), RankListActivity.class, "rankTypeModel", this.rankType);
                break;
            case R.id.txtTry:
            // Retry and error taps fall through into default, which only breaks after the refresh.
            case R.id.layoutError:
                this.requestRefresh();
            default:
                break;
            // Listed after default but still matched by id, since case order does not affect
            // matching.
            case R.id.luckyBadge:
                AppNavigator.openWebUrl(this.getManager().getContext(), APIConfigs.getLuckyRankUrl());
                break;
        }

    }

    public void setPageIndex(int index) {
    }

    @Override
    public void setEmptyTip(String tip) {
        super.setEmptyTip(tip);
        if (this.rankAdapter != null) {
            this.rankAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void setRefreshing2(boolean refreshing) {
    }

    @Override
    public void setRefreshHint(boolean show) {

    }

    @Override
    public void requestRefresh() {
        this.showLoading();
        // Posts message 13006 carrying the current rankType to the manager, after the loading
        // state is shown.
        this.getManager().sendMessage(this.getManager().obtainMessage(13006, this.rankType));
    }

    public void setRankType(RankType type, int index) {
    }

    @Override
    public void trackRankEvent() {
    }

    @Override
    public void onHide() {
        // Redraws the list and lets each existing top holder recycle its state; the null holders
        // of STAR boards are skipped.
        if (this.rankAdapter != null) {
            this.rankAdapter.notifyDataSetChanged();
        }
        if (this.firstRankHolder != null) {
            this.firstRankHolder.onRecycle();
        }
        if (this.secondRankHolder != null) {
            this.secondRankHolder.onRecycle();
        }

        if (this.thirdRankHolder != null) {
            this.thirdRankHolder.onRecycle();
        }

    }

    @Override
    public void refreshItems() {
        super.refreshItems();
    }

    @Override
    public void refreshAdapterItems() {
        // Only stops the countdown; the list and holders are left as they are.
        this.stopCountDown();
    }

    @Override
    public void showEmptyError() {
        // resetList clears everything and shows loading, then the no-data message replaces it.
        this.resetList();
        if (this.errorHolder != null) {
            this.errorHolder.showError(this.getManager().getString(R.string.rank_no_data), R.mipmap.error_empty, View.GONE);
        }
    }

    @Override
    public void showNetError() {
        this.resetList();
        if (this.errorHolder != null) {
            // Passes View.VISIBLE as the last argument, where every other showError call here
            // passes View.GONE.
            this.errorHolder.showError(this.getManager().getString(R.string.net_error), R.mipmap.error_net, View.VISIBLE);
        }
    }

    /**
     * Each view is null-checked, so STAR boards, which never look up detailLayout, also pass
     * through here.
     */
    public void showLayout() {
        if (this.errorHolder != null) {
            this.errorHolder.showLayout();
        }
        if (this.detailLayout != null) {
            this.detailLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(this.detailLayout, View.VISIBLE);
        }
        if (this.recyclerView2 != null) {
            this.recyclerView2.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(this.recyclerView2, View.VISIBLE);
        }

    }

    /**
     * For non-star boards the top holders and deadline views are used without null checks, so
     * initViews must have run on the non-star path.
     */
    @Override
    public void handleRankData(RankDataResult result, int index) {
        List rankList = result.getRankList();
        // Recreates the list if it is missing, so the later clear and addAll calls have a target.
        if (this.dataList2 == null) {
            this.dataList2 = new ArrayList();
        }

        if (!this.rankType.getRankType().equals(RankType.STAR.toString())) {
            this.firstRankHolder.reset();
            this.secondRankHolder.reset();
            this.thirdRankHolder.reset();
            this.deadTimeLayout2.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(this.deadTimeLayout2, View.GONE);
            this.deadTimeLabel.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(this.deadTimeLabel, View.GONE);
            // The first holder receives the deadline string whether or not it is shown.
            this.firstRankHolder.setSource(result.getDeadTime());
            if (this.rankType.getDateType().equals(RankDateType.HOUR.toString())) {
                // Hourly boards clear timerCancelled, show the label and area, then start a
                // countdown from leftTime and the deadline.
                this.timerCancelled = false;
                this.deadTimeLabel.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(this.deadTimeLabel, View.VISIBLE);
                this.deadTimeLayout2.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(this.deadTimeLayout2, View.VISIBLE);
                this.startCountDown(result.getLeftTime(), result.getDeadTime());
            } else if (!TextUtils.isEmpty(result.getDeadTime())) {
                this.deadTimeLayout2.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(this.deadTimeLayout2, View.VISIBLE);
                this.deadTimeText.setText(result.getDeadTime());
            }
        }

        if (rankList != null && rankList.size() != 0) {
            // STAR boards replace the whole list and pass the deadline to the adapter as extra
            // info.
            if (this.rankType.getRankType().equals(RankType.STAR.toString())) {
                this.dataList2.clear();
                this.dataList2.addAll(rankList);
                this.rankAdapter.setExtraInfo(result.getDeadTime());
                this.rankAdapter.notifyDataSetChanged();
                this.showLayout();
            } else {
                // Entries 0 to 2 go to the holders: five entries bind all three holders and leave
                // entries 3 and 4 in the list with the more footer, while three entries bind the
                // holders, empty the list and show txtMore.
                this.showLayout();
                if (rankList.size() >= 1) {
                    this.firstRankHolder.bind((RankItem) rankList.get(0), this.rankType, 0);
                }

                if (rankList.size() >= 2) {
                    this.secondRankHolder.bind((RankItem) rankList.get(1), this.rankType, 1);
                }

                if (rankList.size() >= 3) {
                    this.thirdRankHolder.bind((RankItem) rankList.get(2), this.rankType, 2);
                }

                // Exactly one of the footer and txtMore is visible afterwards, so the more action
                // never appears twice.
                if (rankList.size() > 3) {
                    this.dataList2.clear();
                    this.dataList2.addAll(rankList.subList(3, rankList.size()));
                    if (this.rankAdapter != null) {
                        this.rankAdapter.setFooterView(this.moreFooterView);
                    }

                    this.moreTextView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(this.moreTextView, View.GONE);
                } else {
                    this.dataList2.clear();
                    if (this.rankAdapter != null) {
                        this.rankAdapter.setFooterView((View) null);
                    }

                    this.moreTextView.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(this.moreTextView, View.VISIBLE);
                }

                if (this.rankAdapter != null) {
                    this.rankAdapter.notifyDataSetChanged();
                }

            }
        } else {
            // A null or empty list gives STAR boards the no-data error, but non-star boards still
            // show the layout with the holders reset above and txtMore visible.
            if (this.rankType.getRankType().equals(RankType.STAR.toString())) {
                this.dataList2.clear();
                this.showEmptyError();
            } else {
                this.dataList2.clear();
                if (this.rankAdapter != null) {
                    this.rankAdapter.setFooterView((View) null);
                }

                this.moreTextView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(this.moreTextView, View.VISIBLE);
                if (this.rankAdapter != null) {
                    this.rankAdapter.notifyDataSetChanged();
                }

                this.showLayout();
            }

        }
    }
}
