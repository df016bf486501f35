/*
 * Builds one page of a ranking dialog: a pull-to-refresh list of rank entries with a header (empty
 * state, period-update hint, coin total) and, for some rank types, a panel showing the viewer's or
 * the top host's own standing. Loading runs through messages sent to host: 102 reloads from the
 * top, 103 carries the next page number, and 13006 comes from a pull gesture. Results come back
 * through showRankData, which either replaces or appends to the list shared with the adapter.
 * setRefreshing4 sets the refreshing flag that stops scroll-triggered requests from piling up. A
 * countdown timer can show the time left in the current period and asks for a reload when it ends.
 */
package unnamed;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aig.domino.R;
import com.ixdevex.uplive.model.mall.ContributionRankModel;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.adapter.RankDetailAdapter;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.proto.RankingHostReceive;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RankDetailPage2 extends BaseViewHolder {

    /**
     * Rank type model whose type string selects nearly every branch below; its uid is compared
     * with the logged-in user to tell whether the viewer is looking at their own ranking.
     */
    public RankTypeModel rankType;
    /**
     * Period key for this page, compared against both RankDateType and RankPeriodType strings; it
     * is separate from rankType.getDateType(), and the branches below check one, the other or
     * both.
     */
    public String dateType;

    private VSwipRefreshLayout swipeRefresh;
    private EmptyStateView emptyState;
    private RecyclerView recyclerView;
    /**
     * Public so the owner can attach the countdown views; ticks write to hourLabel whenever
     * countdownText is non-null, so both must be assigned together.
     */
    public TextView countdownText;
    public TextView hourLabel;
    private LinearLayoutManager layoutManager;
    private RankDetailAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so every change here must be followed by
     * notifyDataSetChanged for the rows to redraw.
     */
    private List<RankItem> items;

    private View contributionLayout;
    private TextView rankNoText;
    private SimpleDraweeView avatarView;
    private AuthBadge authBadge;
    private TextView nameText;
    private ImageView genderImage;
    private GradeHolder gradeBadge;
    private TextView descriptionText;
    private Button upRankButton;
    private View unRankButton;
    private VipGradeTagView vipGradeTag;
    private View anchorDistanceLayout;
    private TextView anchorDistanceText;
    private int lastVisiblePosition;//最后一个可见的ITEM
    private int firstVisiblePosition;
    /**
     * Next page number to request with message 103; a first-page result resets it to 2, and each
     * non-empty later page raises it by one.
     */
    private int pageIndex = 1;
    /**
     * Set when the countdown started above 3300 seconds; it switches the label to the
     * rank_start_new text.
     */
    private boolean overTime;
    /**
     * Mirrors the last value given to setRefreshing4; while it is true, scroll-triggered loads are
     * skipped.
     */
    private boolean refreshing;
    /**
     * Only one timer is kept: startCountdown cancels any previous one first, and stopCountdown
     * cancels it and clears the field.
     */
    private CountDownTimer countDownTimer;
    private View headerView;
    private TextView refreshText;
    private View coinsLayout;
    private TextView coinsText;

    /**
     * The rank type and period are assigned before inflateView, so they are already set for
     * anything the inflation triggers.
     */
    public RankDetailPage2(@NonNull BaseDialogView context, @NonNull LayoutInflater inflater, ViewGroup container, RankTypeModel rankType, String dateType) {
        super(context, inflater, container);
        this.rankType = rankType;
        this.dateType = dateType;
        inflateView(R.layout.rank_detail, inflater, container);
    }

    /**
     * Binds the personal-standing panel. It is called only for another user's contribution list or
     * for the anchor-month list; in every other case these fields stay null and showRankData skips
     * the panel through its contributionLayout null check.
     */
    private void initContributionViews() {
        contributionLayout = rootView.findViewById(R.id.layoutContribution);
        rankNoText = contributionLayout.findViewById(R.id.txtNo);
        avatarView = contributionLayout.findViewById(R.id.ivPhoto);
        authBadge = new AuthBadge(contributionLayout);
        nameText = contributionLayout.findViewById(R.id.txtName);
        genderImage = contributionLayout.findViewById(R.id.ivGender);
        gradeBadge = new GradeHolder(contributionLayout);
        descriptionText = contributionLayout.findViewById(R.id.txtDes);
        upRankButton = contributionLayout.findViewById(R.id.txtUpRank);
        unRankButton = contributionLayout.findViewById(R.id.txtUnRank);
        vipGradeTag = contributionLayout.findViewById(R.id.vipGrade);
        anchorDistanceLayout = contributionLayout.findViewById(R.id.layoutAnchorDistance);
        anchorDistanceText = contributionLayout.findViewById(R.id.txtAnchorDistance);
        upRankButton.setOnClickListener(this);
    }

    /**
     * Records the visible positions while scrolling and, when scrolling stops, asks for a reload
     * at the top or for the next page at the bottom.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The positions are cached here because the idle callback receives only the new state,
            // not the positions.
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    // Counts as being at the top when the first visible adapter position is 0, or
                    // 1 when the adapter has a header view.
                    if (firstVisiblePosition == 0 || (adapter != null && adapter.getHeaderView() != null && firstVisiblePosition == 1)) {
                        // getChildAt takes an index among the currently laid-out children, so the
                        // position is used as that index; a null child, or one whose top edge is
                        // at 0, counts as fully scrolled up.
                        View view = recyclerView.getChildAt(firstVisiblePosition);
                        if (view == null || view.getTop() == 0) {
                            // A reload is skipped while a load is running; the spinner is enabled
                            // before the message so the swipe layout can show progress.
                            if (refreshing) {
                                return;
                            }
                            swipeRefresh.setEnabled(true);
                            // 102: reload from the top
                            host.sendMessage(host.obtainMessage(102));
                            return;
                        }
                    }
                    // Pages only when the last adapter item is visible and the adapter holds at
                    // least 15 items. For example, 20 items with lastVisiblePosition 19 sends 103
                    // with the current pageIndex, while a 10-item list never pages.
                    if (adapter != null && lastVisiblePosition + 1 == adapter.getItemCount()
                            && adapter.getItemCount() >= 15) {
                        if (refreshing) {
                            return;
                        }
                        swipeRefresh.setEnabled(true);
                        // 103: load the next page
                        host.sendMessage(host.obtainMessage(103, pageIndex));
                    }
                    break;
            }
        }
    };

    /**
     * Builds the rank_refresh_layout header that holds the empty state, the refresh hint and, for
     * contribution lists, the coin total; it calls adapter.setHeaderView, so setupRecyclerView
     * must run first.
     */
    private void setupHeaderView() {
        headerView = LayoutInflater.from(context).inflate(R.layout.rank_refresh_layout, null);
        refreshText = headerView.findViewById(R.id.txtRefresh);
        int emptyTextRes;
        // Contribution and anchor-month lists use an owner-specific empty text when the list's uid
        // matches the logged-in user and the host text otherwise; any other type uses rank_empty.
        if (rankType.getType().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
            if (UserSession.getUserId() == rankType.getUid()) {
                emptyTextRes = R.string.contribution_self_empty;
            } else {
                emptyTextRes = R.string.contribution_host_empty;
            }
        } else if (rankType.getType().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
            AnalyticsTracker.onEvent("page_notification_show");
            if (UserSession.getUserId() == rankType.getUid()) {
                emptyTextRes = R.string.author_rank_empty;
            } else {
                emptyTextRes = R.string.contribution_host_empty;
            }
        } else {
            emptyTextRes = R.string.rank_empty;
        }
        // Tapping the empty-state description clears the error and the refresh hint, then sends
        // 102 to reload from the top.
        emptyState = new EmptyStateView(headerView, host)
                .setEmptyTextRes(emptyTextRes)
                .setDescClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideRefreshText();
                        host.sendEmptyMessage(102);
                    }
                });
        // Coin views exist only for contribution lists; elsewhere they stay null, which
        // showRankData checks before writing to them.
        if (rankType.getType().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
            coinsLayout = headerView.findViewById(R.id.layoutCoins);
            coinsText = headerView.findViewById(R.id.txtCoins);
        }
        adapter.setHeaderView(headerView);
    }

    /**
     * Creates the item list, layout manager and adapter, and attaches the scroll listener;
     * clearItems and showRankData rely on items created here.
     */
    private void setupRecyclerView() {
        items = new ArrayList<>();
        layoutManager = new WrapContentLinearLayoutManager(host.getContext());
        adapter = new RankDetailAdapter(items, host);
        adapter.setRankType(rankType, dateType);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Tags the list view for GrowingIO with a fixed prefix plus the given id.
     */
    private void setTrackingViewId(String id){
        AbstractGrowingIO.setViewID(recyclerView,"Android_rank_detail_" + id);
    }

    /**
     * Appends only entries not already present, judged by RankItem.equals, so overlapping pages
     * don't duplicate rows; each check scans the whole list.
     */
    private void appendItems(List<RankItem> rankItems) {
        for (RankItem rankItem : rankItems) {
            if (!items.contains(rankItem)) {
                items.add(rankItem);
            }
        }
    }

    /**
     * The pull gesture hides the hint and the error and sends 13006; the isRefreshing check
     * ignores the callback if the spinner is already off.
     */
    private void setupRefreshListener() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (swipeRefresh.isRefreshing()) {
                    hideRefreshText();
                    host.sendEmptyMessage(13006);
                }
            }
        });
    }

    /**
     * Needs setupHeaderView to have run first, since emptyState and refreshText are created there.
     */
    private void hideRefreshText() {
        emptyState.hideError();
        refreshText.setVisibility(View.GONE);
    }

    /**
     * When hiding, the hint disappears after 2000 ms while the error state clears at once. When
     * showing, dateType DAY picks the daily text and any other value the weekly text. Exceptions,
     * including one from a null dateType, are logged rather than thrown.
     */
    private void updateRefreshText(final boolean show, String dateType) {
        try {
            if (!show) {
                host.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshText != null) {
                            refreshText.setVisibility(View.GONE);
                        }
                    }
                }, 2000);
                if(emptyState != null){
                    emptyState.hideError();
                }
                return;
            }
            int resId = R.string.rank_week_update_des;
            if (dateType.equals(RankListManager.RankDateType.DAY.toString())) {
                resId = R.string.rank_day_update_des;
            }
            refreshText.setText(resId);
            refreshText.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Checked inside the timer callbacks so that a tick or finish already queued after cancel does
     * nothing.
     */
    private boolean timerCancelled;

    /**
     * Marks the countdown as cancelled before cancelling and dropping the timer.
     */
    public void stopCountdown() {
        timerCancelled = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Empties the shared list and redraws; pageIndex is left as it was.
     */
    public void clearItems() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Order matters here: the recycler setup comes before the header because setupHeaderView uses
     * the adapter. The contribution views are bound only for the same rank types whose panel
     * showRankData later fills in.
     */
    @Override
    public void initViews() {
        recyclerView = rootView.findViewById(R.id.recyclerCommon);
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setColorSchemeColors(getColor2(R.color.colorPrimary));
        setupRefreshListener();
        setupRecyclerView();
        setupHeaderView();//设置header
        if (rankType.getType().equals(RankListManager.RankType.CONTRIBUTION.toString()) && rankType.getUid() != UserSession.getUserId()
                || rankType.getType().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
            initContributionViews();
        }
        trackRankView();
    }

    /**
     * Sends an analytics event and sets the tracking view id for the rank type and period. The id
     * joins type, an underscore, subType and a period tag, then removes any "__". For a STAR list
     * with an empty subType in the current period, type + "_" + "" + "_current" gives type +
     * "__current", which collapses to type + "current".
     */
    public void trackRankView() {
        if (rankType.getType().equals(RankListManager.RankType.STAR.toString())) {
            AnalyticsTracker.onEvent(rankType.getPeriodIndex() == 0 ? "rank_gift_week" : "rank_gift_history");
            setTrackingViewId((rankType.getType() + "_" + rankType.getSubType() + "_" + (rankType.getPeriodIndex() == 0 ? "current" : "before")).replace("__", ""));
        } else if (rankType.getType().equals(RankListManager.RankType.ANCHOR.toString())) {
            // ANCHOR period indexes 0, 1 and 2 map to hour, day and week. Any other index is
            // tagged all, but the all event fires only for index 3.
            String trackTag;
            if (rankType.getPeriodIndex() == 0) {
                AnalyticsTracker.onEvent("rank_host_hour");
                trackTag = "hour";
            } else if (rankType.getPeriodIndex() == 1) {
                AnalyticsTracker.onEvent("rank_host_day");
                trackTag = "day";
            } else if (rankType.getPeriodIndex() == 2) {
                AnalyticsTracker.onEvent("rank_host_week");
                trackTag = "week";
            } else {
                if (rankType.getPeriodIndex() == 3) {
                    AnalyticsTracker.onEvent("rank_host_all");
                }
                trackTag = "all";
            }
            setTrackingViewId((rankType.getType() + "_" + rankType.getSubType() + trackTag).replace("__", ""));
        } else if (rankType.getType().equals(RankListManager.RankType.WEALTH.toString())) {
            String trackTag;
            if (rankType.getPeriodIndex() == 1) {
                AnalyticsTracker.onEvent("rank_rich_day");
                trackTag = "day";
            } else if (rankType.getPeriodIndex() == 2) {
                AnalyticsTracker.onEvent("rank_rich_week");
                trackTag = "week";
            } else {
                if (rankType.getPeriodIndex() == 3) {
                    AnalyticsTracker.onEvent("rank_rich_all");
                }
                trackTag = "all";
            }
            setTrackingViewId((rankType.getType() + "_" + rankType.getSubType() + trackTag).replace("__", ""));
        } else if (rankType.getType().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
            String trackTag;
            if (dateType.equals(RankListManager.RankDateType.CONTRIBUTION_DAY.toString())) {
                AnalyticsTracker.trackRegionEvent(host.getContext(), "day_list_click");
                trackTag = "day";
            } else if (dateType.equals(RankListManager.RankDateType.CONTRIBUTION_MONTH.toString())) {
                AnalyticsTracker.trackRegionEvent(host.getContext(), "month_list_click");
                trackTag = "month";
            } else {
                trackTag = "all";
            }
            setTrackingViewId((rankType.getType() + "_" + rankType.getSubType() + trackTag).replace("__", ""));
        } else if (rankType.isGameEnabled() && rankType.getType().equals(RankListManager.RankType.GAME.toString())) {
            String trackTag;
            if (rankType.getDateType().equals(RankListManager.RankDateType.GAME_WEEK.toString())) {
                AnalyticsTracker.trackRegionEvent(host.getContext(), "rank_game_week");
                trackTag = "week";
            } else {
                if (rankType.getDateType().equals(RankListManager.RankDateType.GAME_ALL.toString())) {
                    AnalyticsTracker.trackRegionEvent(host.getContext(), "rank_game_total");
                }
                trackTag = "all";
            }
            setTrackingViewId((rankType.getType() + "_" + rankType.getSubType() + trackTag).replace("__",""));
        } else if (rankType.getType().equals(RankListManager.RankType.GUARDIAN.toString())) {
            String trackTag;
            if (dateType.equals(RankListManager.RankDateType.MONTH.toString())) {
                AnalyticsTracker.trackRegionEvent(host.getContext(), "day_list_click");
                trackTag = "month";
            } else if (dateType.equals(RankListManager.RankDateType.MONTH_BEFORE.toString())) {
                AnalyticsTracker.trackRegionEvent(host.getContext(), "month_list_click");
                trackTag = "month_before";
            } else {
                trackTag = "all";
            }
            setTrackingViewId((rankType.getType() + "_" + rankType.getSubType() + trackTag).replace("__", ""));
        }
    }

    /**
     * Does nothing until the list has items. Then it calls adapter.releaseListener for
     * anchor-month lists, for contribution lists in the day or month period, and for lists whose
     * rank date type is HOUR while the page period is CURRENT.
     */
    public void reloadDataIfNeeded() {
        if (adapter == null || items == null || items.size() == 0) {
            return;
        }
        if (rankType.getType().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
            adapter.releaseListener();
        } else if (rankType.getType().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
            if (dateType.equals(RankListManager.RankDateType.CONTRIBUTION_DAY.toString())
                    || dateType.equals(RankListManager.RankDateType.CONTRIBUTION_MONTH.toString())) {
                adapter.releaseListener();
            }
        } else if (rankType.getDateType().equals(RankListManager.RankDateType.HOUR.toString())
                && dateType.equals(RankListManager.RankPeriodType.CURRENT.toString())) {
            adapter.releaseListener();
        }
    }

    /**
     * Applies one page of results. lastPageNo 1 marks a first page: it refreshes the header coin
     * total and the standing panel, then replaces the list; a higher value appends. The shared
     * list changes only when the result list is non-empty.
     */
    public void showRankData(RankDataResult result, int lastPageNo) {
        if (lastPageNo == 1) {
            // The coins need the contribution rank to allow them and the coin views to exist. The
            // text is always set, but the row is made visible only for a positive total and is
            // never hidden here.
            if (result.getContributionRank() != null && coinsLayout != null && coinsText != null && result.getContributionRank().isShowCoins()) {
                if (result.getCoins() > 0) {
                    coinsLayout.setVisibility(View.VISIBLE);
                }
                coinsText.setText(String.valueOf(result.getCoins()));
            }
            if (contributionLayout != null) {
                if (rankType.getType().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
                    RankingHostReceive.TopHostInfo hostInfo = result.getTopHostInfo();
                    if (hostInfo != null) {
                        descriptionText.setText(StringFormatUtils.format(host.getString(R.string.rank_desc), String.valueOf(hostInfo.getMoneyAmount())));
                        // The distance row is hidden first to clear earlier state and shown again
                        // only for a rank number above 1. Rank 0 is treated as unranked and shows
                        // the unranked marker instead of a number.
                        anchorDistanceLayout.setVisibility(View.GONE);
                        if (hostInfo.getRankNo() == 0) {
                            rankNoText.setVisibility(View.GONE);
                            unRankButton.setVisibility(View.VISIBLE);
                        } else {
                            rankNoText.setVisibility(View.VISIBLE);
                            rankNoText.setText(String.valueOf(hostInfo.getRankNo()));
                            if (hostInfo.getRankNo() > 1) {
                                anchorDistanceText.setText(String.valueOf(hostInfo.getMoneyDistance()));
                                anchorDistanceLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        nameText.setText(hostInfo.getUsername());
                        avatarView.setImageURI(ImageUrlUtils.getSizedUrl(hostInfo.getAvatar(), "_80_80"));
                        genderImage.setImageResource(GenderUtil.getGenderIcon(hostInfo.getGender()));
                        gradeBadge.setSmallStyle(hostInfo.getGrade());
                        authBadge.setOfficialAuth(hostInfo.getOfficialAuth(), R.dimen.fourteen_dp, R.dimen.fourteen_dp);
                        contributionLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The contribution panel is filled only when viewing someone else's list. The
                    // name, avatar, gender and grade always come from UserSession (the logged-in
                    // user's own), even when the result has no rank model.
                    if (UserSession.getUserId() != rankType.getUid()) {
                        ContributionRankModel rankModel = result.getContributionRank();
                        if (rankModel != null) {
                            // A rank counts only when both the rank number and the amount are
                            // positive. Otherwise the panel shows the up-rank button if the rank
                            // type allows it, or the unranked marker if not.
                            if (rankModel.getRankNo() > 0 && rankModel.getAmount() > 0) {
                                rankNoText.setText(String.valueOf(rankModel.getRankNo()));
                                rankNoText.setVisibility(View.VISIBLE);
                                upRankButton.setVisibility(View.GONE);
                            } else {
                                rankNoText.setVisibility(View.GONE);
                                if (!rankType.canUpRank()) {
                                    upRankButton.setVisibility(View.GONE);
                                    unRankButton.setVisibility(View.VISIBLE);
                                } else {
                                    upRankButton.setVisibility(View.VISIBLE);
                                    unRankButton.setVisibility(View.GONE);
                                }
                            }
                            // The VIP tag shows the first grade that vipGradeTag accepts and then
                            // clears the auth badge. With no accepted grade, or an empty first
                            // grade, the tag is blanked and the user's official auth badge is
                            // shown instead; only the first entry is checked for emptiness before
                            // the loop.
                            boolean isVip = false;
                            if (AppUtil.isListNotEmpty(rankModel.getVipGrades()) && !TextUtils.isEmpty(rankModel.getVipGrades().get(0))) {
                                for (String item : rankModel.getVipGrades()) {
                                    isVip = vipGradeTag.isVip(item);
                                    if (isVip) {
                                        vipGradeTag.setData(item);
                                        break;
                                    }
                                }
                                if (isVip) {
                                    authBadge.setAuthState(0);
                                } else {
                                    vipGradeTag.setData("");
                                    authBadge.setOfficialAuth(UserSession.getProfile().getOfficialAuth(), R.dimen.fourteen_dp, R.dimen.fourteen_dp);//认证标识;
                                }
                            } else {
                                vipGradeTag.setData("");
                                authBadge.setOfficialAuth(UserSession.getProfile().getOfficialAuth(), R.dimen.fourteen_dp, R.dimen.fourteen_dp);//认证标识;
                            }
                            descriptionText.setText(StringFormatUtils.format(host.getString(R.string.contribution_u_money), String.valueOf(rankModel.getAmount())));
                        }
                        avatarView.setImageURI(ImageUrlUtils.getSizedUrl(UserSession.getAvatarUrl(), "_80_80"));
                        nameText.setText(UserSession.getUserName());
                        genderImage.setImageResource(GenderUtil.getGenderIcon(UserSession.getUserGender()));
                        gradeBadge.setSmallStyle(UserSession.getProfile().getGrade());
                        contributionLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // A first page sets pageIndex to 2 and replaces the items; a later page adds one and
        // appends without duplicates. For example, after a first load, 103 goes out with 2, and a
        // reply with lastPageNo 2 moves pageIndex to 3. An empty list changes neither and goes to
        // showNoMore, so the next scroll to the end asks for the same page again.
        if (AppUtil.isListNotEmpty(result.getList())) {
            if (lastPageNo > 1) {
                pageIndex += 1;
                appendItems(result.getList());//页码数递增
            } else {
                pageIndex = 2;
                items.clear();
                items.addAll(result.getList());
            }
            adapter.notifyDataSetChanged();
        } else {
            showNoMore();
        }
    }

    public void onDateChanged(String dateType) {

    }

    /**
     * The flag is recorded at once so scroll loads are blocked immediately, but the spinner
     * changes after a delay: 0 ms when starting, 2000 ms when stopping. On stop it also runs
     * updateRefreshHeader(false), which hides the hint after its own 2000 ms delay.
     */
    public void setRefreshing4(final boolean isRefresh) {
        refreshing = isRefresh;
        swipeRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefresh.setRefreshing(isRefresh);

            }
        }, isRefresh ? 0 : 2000);
        if (!isRefresh) {
            updateRefreshHeader(isRefresh);
        }
    }

    /**
     * With nothing loaded, the empty state is shown; otherwise a short load_more_no toast appears
     * and the current rows stay in place.
     */
    public void showNoMore() {
        if (items == null || items.size() == 0) {
            emptyState.showEmpty();
        } else {
            showToastShortRes(R.string.load_more_no);
        }
    }

    /**
     * On pause, with items present, it calls adapter.resumeListener for anchor-month lists, for
     * contribution lists in the day period only, and for lists whose rank date type is HOUR while
     * the page period is CURRENT.
     */
    @Override
    public void onPause2() {
        super.onPause2();
        if (adapter == null || items == null || items.size() == 0) {
            return;
        }
        if (rankType.getType().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
            adapter.resumeListener();
        } else if (rankType.getType().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
            if (dateType.equals(RankListManager.RankDateType.CONTRIBUTION_DAY.toString())) {
                adapter.resumeListener();
            }
        } else if (rankType.getDateType().equals(RankListManager.RankDateType.HOUR.toString())
                && dateType.equals(RankListManager.RankPeriodType.CURRENT.toString())) {
            adapter.resumeListener();
        }
    }

    /**
     * Same split as showNoMore: a full-page network error when the list is empty, or a toast
     * through host when rows are already shown.
     */
    public void showNetError() {
        if (items == null || items.size() == 0) {
            emptyState.showNetError();
        } else {
            host.showNetErrorToast();
        }
    }

    public int getEmptyLayoutId() {
        return 0;
    }

    /**
     * Decides whether the header shows the period-update hint. Guardian lists with the
     * STAR_CURRENT date type get the weekly hint, and anchor-month lists always hide it.
     * Current-period DAY, WEEK or GAME_WEEK lists show it, with GAME_WEEK getting the weekly text
     * because only DAY selects the daily one. Everything else hides it, and nothing happens while
     * headerView is null.
     */
    public void updateRefreshHeader(boolean refresh) {
        if (rankType.getType().equals(RankListManager.RankType.GUARDIAN.toString())
                && rankType.getDateType().equals(RankListManager.RankDateType.STAR_CURRENT.toString())) {
            if (headerView != null) {
                updateRefreshText(refresh, RankListManager.RankDateType.WEEK.toString());
            }
        } else {
            if (rankType.getType().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
                updateRefreshText(false, "");
            } else if (dateType.equals(RankListManager.RankPeriodType.CURRENT.toString()) &&
                    (rankType.getDateType().equals(RankListManager.RankDateType.DAY.toString())
                            || rankType.getDateType().equals(RankListManager.RankDateType.WEEK.toString())
                            || rankType.getDateType().equals(RankListManager.RankDateType.GAME_WEEK.toString()))) {
                if (headerView != null) {
                    updateRefreshText(refresh, rankType.getDateType());
                }
                return;
            }
            updateRefreshText(false, "");
        }
    }

    /**
     * Starts the period countdown from a number of seconds, replacing any running timer; a
     * negative value leaves no timer running. Above 3300 seconds, the first 3300 are dropped and
     * overTime switches the label. For example, 3500 counts down 200 seconds, shown as 03:20 with
     * rank_start_new, while 1200 shows 20:00 with rank_hour_time.
     */
    public void startCountdown(long second) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (second < 0) {
            return;
        }
        overTime = false;
        timerCancelled = false;
        if (second > 3300) {
            overTime = true;
            second = second - 3300;
        }
        this.countDownTimer = new CountDownTimer(second * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!timerCancelled) {
                    if (countdownText != null) {
                        if (overTime) {
                            hourLabel.setText(host.getString(R.string.rank_start_new));
                        } else {
                            hourLabel.setText(host.getString(R.string.rank_hour_time));
                        }
                        // Minutes and seconds are formatted with Locale.US so the digits are
                        // always Latin. Minutes are not capped, so 3300 seconds shows 55:00.
                        countdownText.setText(StringFormatUtils.formatWithLocale(Locale.US, "%02d", (millisUntilFinished / 1000) / 60) + ":" + StringFormatUtils.formatWithLocale(Locale.US, "%02d", (millisUntilFinished / 1000) % 60));
                    }
                }
            }

            @Override
            public void onFinish() {
                // When the countdown ends, it shows 00:00 and sends 102 to reload from the top,
                // unless stopCountdown ran first.
                if (!timerCancelled) {
                    if (countdownText != null) {
                        countdownText.setText("00:00");
                    }
                    host.sendEmptyMessage(102);
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * The up-rank button posts a CloseRankEvent and then calls finish on the host's context.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == upRankButton) {
            EventBusHelper.post(new CloseRankEvent());
            host.getContext().finish();
        }
    }
}
