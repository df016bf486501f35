/*
 * Shows one ranking list, chosen by a rank type and a date type, as a RecyclerView with a
 * pull-to-refresh header, paging on scroll, and an optional panel for the viewer's own rank
 * (contribution or anchor-month, PK, or fans group). initViews builds the refresh listeners, the
 * adapter, the header and the self panel, in that order. Loads are asked for by sending message
 * codes with dateType to getManager(): 13006 for a fresh load and 13008 with a page number for
 * more. Replies come back through handleRankData. That method fills dataList, which is shared with
 * the adapter, and updates the self panels. When a list comes back empty it may start a
 * CountDownTimer whose finish triggers a new load. The constructor registers on the event bus, so
 * unregisterEvents must be called to end those subscriptions.
 */
package unnamed;

import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aig.domino.R;
import com.ixdevex.uplive.model.mall.ContributionRankModel;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.adapter.RankDetailAdapter;
import com.ixdevex.uplive.profile.adapter.holder.RankFansGroupHolder;
import com.ixdevex.uplive.profile.adapter.holder.RankPkAllHolder;
import com.ixdevex.uplive.profile.adapter.holder.RankPkDayHolder;
import com.ixdevex.uplive.profile.adapter.holder.RankPkDetailHolder;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.proto.MallContributionRank;
import com.ixdevex.uplive.proto.RankingHostReceive;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides loading, it handles the up-rank button click and the RankUpdateEvent bus event.
 */
public class RankDetailPage extends BaseFragment2 implements View.OnClickListener {
    /**
     * Its getType() string is compared against RankListManager.RankType names everywhere to pick
     * behaviour. The same instance goes to the adapter, so selection changes made here are seen
     * there.
     */
    public RankTypeModel rankType;
    /**
     * Compared against RankListManager date and period names. It is also the object sent with
     * every load message.
     */
    public String dateType;

    private ViewGroup pkSelfLayout;
    private ViewGroup fansGroupLayout;
    public RankPkDetailHolder pkHolder;
    private RankFansGroupHolder fansGroupHolder;
    private View unRankView;

    private View anchorDistanceLayout;
    private TextView anchorDistanceText;



    /**
     * Registration happens here, before any view exists. A RankUpdateEvent arriving before
     * initViews has run would reach onEvent with a null adapter.
     */
    public RankDetailPage(BaseDialogView pageCallback, RankTypeModel rankType, String dateType) {
        super(pageCallback);
        this.rankType = rankType;
        this.dateType = dateType;

        EventBusHelper.register(this);
    }
    /**
     * The header's deadline row. These views are looked up in initHeaderView and are written by
     * the countdown callbacks and by handleRankData.
     */
    public View deadTimeLayout;
    public TextView deadTimeLabel;
    public TextView deadTimeText;
    /**
     * Set to true by stopCountDown, which handleRankData calls on every reply. It is set back to
     * false only in handleRankData, just before a countdown starts. Until then, ticks and the
     * finish are ignored.
     */
    public boolean timerCancelled;

    /**
     * Turns whole seconds into the remaining-time text. Leftover seconds are dropped. For a
     * contribution day list it gives total hours and minutes: 3725 s gives "01:02", and hours are
     * not wrapped, so 100 hours prints as "100". Other lists get a days count, formatted through
     * the R.string.days pattern, then hours within the day and minutes. For example, 90061 s gives
     * 1 day, "01:01".
     */
    private String formatRemainTime(long second){
        String txt = "";

        if (rankType.getType().equals(RankListManager.RankType.CONTRIBUTION.toString()) &&
                dateType.equals( RankListManager.RankDateType.CONTRIBUTION_DAY.toString())) {
            // Locale.US keeps the digits ASCII whatever the device locale is.
            txt = StringFormatUtils.formatLocale(Locale.US, "%02d", second / 60 / 60) + ":" +
                    StringFormatUtils.formatLocale(Locale.US, "%02d", second / 60 % 60);
        } else {
            txt = StringFormatUtils.format(getManager().getString(R.string.days), second / 60 / 60 / 24) + " " +
                    StringFormatUtils.formatLocale(Locale.US, "%02d", second / 60 / 60 % 24) + ":" +
                    StringFormatUtils.formatLocale(Locale.US, "%02d", second / 60 % 60);
        }

        return txt;
    }
    /**
     * There is at most one timer at a time. startCountDown cancels the old one before making a new
     * one.
     */
    private CountDownTimer countDownTimer;
    /**
     * timeLeft is in seconds. The old timer is cancelled first, so a negative value leaves no
     * timer running at all. The value is then shortened by adjustCountDownTime, which also sets
     * longCountdown, and ticks every getCountDownInterval() ms. The unit is text appended after "
     * | " on each update, and may be empty.
     */
    public void startCountDown(long timeLeft, String unit) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if(timeLeft < 0){
            return;
        }

        timeLeft = adjustCountDownTime(timeLeft);
        countDownTimer = new CountDownTimer(timeLeft * 1000, getCountDownInterval()) {
            @Override
            public void onTick(long l) {
                // Both guards are needed: the timer can still tick after stopCountDown, and the
                // header view may not exist yet.
                if (!timerCancelled) {
                    if (deadTimeText != null) {
                        updateCountDownText(l, unit);
                    }
                }
            }

            @Override
            public void onFinish() {
                // At zero, the row shows a label plus " 00:00". If deadTimeText has an Integer
                // tag, that tag is used as the string resource id; otherwise rank_hour_time is
                // used. A reload is then requested even when the text view is missing.
                if (!timerCancelled) {
                    if (null != deadTimeText) {
                        if (deadTimeText.getTag()!= null && deadTimeText.getTag() instanceof Integer){
                            deadTimeText.setText((int) deadTimeText.getTag());
                        }else {
                            deadTimeText.setText(getManager().getString(R.string.rank_hour_time));
                        }
                        deadTimeText.append(" 00:00");
                        if (!TextUtils.isEmpty(unit)) {
                            deadTimeText.append("  |  ");
                            deadTimeText.append(unit);
                        }
                    }
                    // requestRefresh sends the same load message as pull-to-refresh. Its reply
                    // goes through handleRankData, which may start a new countdown for the next
                    // period.
                    requestRefresh();
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Sets the flag before cancelling, so a tick already queued for this timer is ignored. The
     * flag stays set until handleRankData clears it.
     */
    public void stopCountDown() {
        timerCancelled = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public int getStartPosition() {
        return 0;
    }



    /**
     * refreshAdapterItems must run before the clear. It checks dataList for items, and on an empty
     * list it would only stop the countdown and skip releasing the adapter's listeners. Afterwards
     * the list is emptied and the coins row and self panel are hidden, until handleRankData shows
     * them again.
     */
    public void resetList() {
        refreshAdapterItems();

        dataList.clear();
        adapter.notifyDataSetChanged();

        if (coinsLayout != null) {
            coinsLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(coinsLayout, View.GONE);
        }

        if (contributionLayout != null) {
            contributionLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(contributionLayout, View.GONE);
        }
    }

    /**
     * Contribution and fans lists count down the full time. For every other type, a value over
     * 3300 s (55 minutes) is cut by 3300 s and longCountdown is set. updateCountDownText then
     * shows the rank_start_new label instead of rank_hour_time. For example, 3600 s becomes 300 s
     * with longCountdown true, while 1200 s stays 1200 s with it false.
     */
    public long adjustCountDownTime(long second) {
        if (rankType.getType().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
            return second;
        }

        //粉丝榜倒计时
        if (rankType.getType().equals(RankListManager.RankType.FANS.toString())) {
            return second;
        }

        longCountdown = false;
        if (second > 55 * 60) {
            longCountdown = true;
            second = second - 55 * 60;
        }

        return second;
    }

    /**
     * Contribution lists only show hours and minutes, so a 10 s tick is enough. Every other list
     * shows seconds and needs a 1 s tick.
     */
    public long getCountDownInterval() {
        if (rankType.getType().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
            return 10 * 1000;
        }


        return 1000;

    }

    private LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    private VSwipRefreshLayout refreshLayout;
    private EmptyStateView emptyView;
    private View headerLayout;
    /**
     * Cached in onScrolled. The idle-state check and the pull-to-refresh scroll callback read
     * them.
     */
    private int lastVisibleItemPosition, firstVisibleItemPosition;
    /**
     * Loads the next page when scrolling stops with the last item visible. This happens only when
     * the adapter already holds at least 10 items and no load is in progress. Once the adapter
     * reaches 999 items it only shows a no-more toast.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    if (adapter.getItemCount() >= 999) {
                        getManager().showToastShort(R.string.load_more_no);
                        return;
                    }

                    if (adapter != null && lastVisibleItemPosition + 1 == adapter.getItemCount() && adapter.getItemCount() >= 10) {

                        // The refreshing flag is set synchronously by setRefreshing2. Repeated
                        // idle events while a page is loading therefore send no duplicate 13008
                        // message.
                        if (refreshing) {
                            return;
                        }
                        refreshLayout.setEnabled(true);
                        setRefreshing2(true);
                        // pageIndex here is the next page to fetch. It starts at 1, becomes 2
                        // after the first page arrives, and rises by one after each later page.
                        getManager().sendMessage(getManager().obtainMessage(13008,
                                pageIndex, 0, dateType));
                    }
                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        }
    };
    private View headerView;
    private RankDetailAdapter adapter;
    /**
     * handleRankData keeps this as the next page to request. Its own pageIndex argument is the
     * page that was just loaded.
     */
    private int pageIndex = 1;
    private boolean refreshing;
    /**
     * Created in initRecyclerView and handed to RankDetailAdapter as the same instance. The
     * adapter sees changes only after notifyDataSetChanged.
     */
    private List<RankItem> dataList;
    private boolean longCountdown;

    @Override
    public void initViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerCommon);
        refreshLayout = (VSwipRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setColorSchemeColors(getManager().getColor(R.color.colorPrimary));

        initRefreshListeners();
        initRecyclerView();

        initHeaderView();

        if (rankType.getType().equals(RankListManager.RankType.CONTRIBUTION.toString()) && rankType.getHostUid() != UserSession.getUserId()
                || rankType.getType().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
            initContributionView(view);
        } else if (rankType.getType().equals(RankListManager.RankType.PK.toString())) {
            initPkView(view);

        } else if (rankType.getType().equals(RankListManager.RankType.FANS.toString())) {
            initFansGroupView(view);
        }

        trackRankEvent();
    }

    /**
     * Logs one analytics event per list type and tab, and sets the RecyclerView's view id to
     * "Android_rank_detail_" plus a page id with every "__" removed. STAR page ids look like
     * type_key_current. The other types join the type, "_", the key and a period word with no
     * separator before the period. The period word stays "week" where no branch changes it.
     */
    public void trackRankEvent() {
        String type = "week";
        if (rankType.getType().equals(RankListManager.RankType.STAR.toString())) {

            String time = rankType.getTabIndex() == 0 ? "current" : "before";
            String pageId = rankType.getType() + "_" + rankType.getKey() + "_" + time;

            AnalyticsTracker.onEvent(rankType.getTabIndex() == 0 ? "rank_gift_week" :"rank_gift_history");
            setRecyclerViewId(pageId.replace("__", ""));

        } else if (rankType.getType().equals(RankListManager.RankType.ANCHOR.toString())) {

            // Tab 0 is hourly, 1 daily and 2 weekly. Tab 3 and any higher tab count as "all", but
            // only tab 3 logs an event.
            if (rankType.getTabIndex() == 0) {
                AnalyticsTracker.onEvent("rank_host_hour");
                type = "hour";
            } else if (rankType.getTabIndex() == 1) {
                AnalyticsTracker.onEvent("rank_host_day");
                type = "day";
            } else if (rankType.getTabIndex() == 2) {
                AnalyticsTracker.onEvent("rank_host_week");
                type = "week";
            } else {
                if (rankType.getTabIndex() == 3) {
                    AnalyticsTracker.onEvent("rank_host_all");
                }
                type = "all";
            }

            String pageId = rankType.getType() + "_" + rankType.getKey() + type;
            setRecyclerViewId(pageId.replace("__", ""));

        } else if (rankType.getType().equals(RankListManager.RankType.WEALTH.toString())) {

            // There is no hourly tab here: tab 0 falls into the else branch and becomes "all"
            // without logging an event.
            if (rankType.getTabIndex() == 1) {
                AnalyticsTracker.onEvent("rank_rich_day");
                type = "day";
            } else if (rankType.getTabIndex() == 2) {
                AnalyticsTracker.onEvent("rank_rich_week");
                type = "week";
            } else {
                if (rankType.getTabIndex() == 3) {
                    AnalyticsTracker.onEvent("rank_rich_all");
                }
                type = "all";
            }

            String pageId = rankType.getType() + "_" + rankType.getKey() + type;
            setRecyclerViewId(pageId.replace("__", ""));

        } else if (rankType.getType().equals(RankListManager.RankType.CONTRIBUTION.toString())) {

            if (dateType.equals(RankListManager.RankDateType.CONTRIBUTION_DAY.toString())) {
                AnalyticsTracker.onEvent("day_list_click");
                type = "day";
            } else if (dateType.equals(RankListManager.RankDateType.CONTRIBUTION_MONTH.toString())) {
                AnalyticsTracker.onEvent("month_list_click");
                type = "month";
            } else {
                type = "all";
            }
            String pageId = rankType.getType() + "_" + rankType.getKey() + type;
            setRecyclerViewId(pageId.replace("__", ""));
        }

        else if (rankType.isGameRank() && rankType.getType().equals(RankListManager.RankType.GAME.toString())) {

            // The weekly game list keeps the default period word "week". Any other game date type
            // becomes "all", and only GAME_ALL logs an event.
            if (rankType.getDateType().equals(RankListManager.RankDateType.GAME_WEEK.toString())) {
                AnalyticsTracker.onEvent("rank_game_week");
            } else {
                if (rankType.getDateType().equals(RankListManager.RankDateType.GAME_ALL.toString())) {
                    AnalyticsTracker.onEvent("rank_game_total");
                }
                type = "all";
            }



            String pageId = rankType.getType() + "_" + rankType.getKey() + type;
            setRecyclerViewId(pageId.replace("__", ""));
        }
        else if (rankType.getType().equals(RankListManager.RankType.GUARDIAN.toString())) {
            // These branches log the same two event names as the contribution day and month lists,
            // but use month period words.
            if (dateType.equals(RankListManager.RankDateType.MONTH.toString())) {
                AnalyticsTracker.onEvent("day_list_click");
                type = "month";
            } else if (dateType.equals(RankListManager.RankDateType.MONTH_BEFORE.toString())) {
                AnalyticsTracker.onEvent("month_list_click");
                type = "month_before";
            } else {
                type = "all";
            }



            String pageId = rankType.getType() + "_" + rankType.getKey() + type;
            setRecyclerViewId(pageId.replace("__", ""));
        }
    }

    /**
     * Gives the list a fixed id that includes the rank type, so analytics views of different rank
     * lists can be told apart.
     */
    private void setRecyclerViewId(String name) {
        AbstractGrowingIO.setViewID(recyclerView, "Android_rank_detail_" + name);
    }

    /**
     * Must run before initHeaderView and before any reply reaches handleRankData, because both use
     * dataList and adapter without null checks.
     */
    private void initRecyclerView() {

        dataList = new ArrayList<>();

        layoutManager = new WrapContentLinearLayoutManager(getManager().getContext());
        adapter = new RankDetailAdapter(dataList, getManager());
        adapter.setRankType(rankType, dateType);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);

    }

    public void unregisterEvents() {
        EventBusHelper.unregister(this);
    }

    /**
     * Used for page 2 and later. Items already present, by contains and so by RankItem equality,
     * are skipped, so an overlap between pages does not show twice. Each check scans the whole
     * list.
     */
    private void appendItems(List<RankItem> list) {
        for (RankItem item : list) {
            if (!dataList.contains(item)) {
                dataList.add(item);
            }
        }
    }

    private TextView refreshHintText;
    /**
     * Builds the single header row: refresh hint, deadline row, empty-state view, and, for
     * contribution lists only, the coins row. For other types coinsLayout and coinsText stay null,
     * which is why every later use checks them first. The empty text depends on whether the
     * signed-in user is the list's host.
     */
    private void initHeaderView() {
        headerView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.rank_refresh_layout, null);
        refreshHintText = headerView.findViewById(R.id.txtRefresh);
        deadTimeLayout = headerView.findViewById(R.id.layoutDeadTime);
        deadTimeLabel = headerView.findViewById(R.id.txtDeadTimeLable);
        deadTimeText = headerView.findViewById(R.id.txtDeadTime);

        int stringId = R.string.rank_empty;
        if (rankType.getType().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
            if (UserSession.getUserId() == rankType.getHostUid()) {
                stringId = R.string.contribution_self_empty;
            } else {
                stringId = R.string.contribution_host_empty;
            }

        }   else if (rankType.getType().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
            AnalyticsTracker.onEvent("page_notification_show");
            if (UserSession.getUserId() == rankType.getHostUid()) {
                stringId = R.string.author_rank_empty;
            } else {
                stringId = R.string.contribution_host_empty;
            }
        }

        // The retry click hides the error and hint, then starts a fresh load.
        emptyView = new EmptyStateView(headerView, getManager())
                .setEmptyTextRes(stringId)
                .setDescClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        showLayout();
                        requestRefresh();
                    }
                });
        if (rankType.getType().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
            coinsLayout = headerView.findViewById(R.id.layoutCoins);
            coinsText = headerView.findViewById(R.id.txtCoins);
        }

        adapter.setHeaderView(headerView);
    }



    /**
     * 初始化PK榜个人区域
     */
    private void initPkView(View view) {
        pkSelfLayout = (ViewGroup) view.findViewById(R.id.layoutPkSelf);

        if (rankType.getType().equals(RankListManager.RankType.PK.toString())) {
            if (dateType.equals(RankListManager.RankDateType.PK_DAY.toString())) {
                View pkView = View.inflate(getManager().getContext(), R.layout.include_rank_pk_list_day, null);
                pkHolder = new RankPkDayHolder(getManager(), pkView);
                pkHolder.initView(pkView);
                pkSelfLayout.addView(pkView);

            } else if (dateType.equals(RankListManager.RankDateType.PK_ALL.toString())) {
                View pkView = View.inflate(getManager().getContext(), R.layout.include_rank_pk_list_all, null);
                pkHolder = new RankPkAllHolder(getManager(), pkView);
                pkHolder.initView(pkView);
                pkSelfLayout.addView(pkView);
            }
        }
    }


    /**
     * Inflates the top-three item layout as the viewer's own fans-group row. The holder built here
     * also receives selected-uid updates in onEvent.
     */
    private void initFansGroupView(View view) {
        fansGroupLayout = (ViewGroup) view.findViewById(R.id.layoutFansGroupSelf);
        View fansGroupView = View.inflate(getManager().getContext(), R.layout.item_rank_top_three_list, null);
        fansGroupHolder = new RankFansGroupHolder(getManager(), fansGroupView, rankType, "");
        fansGroupHolder.initView();
        fansGroupLayout.addView(fansGroupView);
    }

    /**
     * 初始化自己在贡献榜、主播月榜的个人区域
     */
    private View contributionLayout;
    private TextView rankNoText;
    private SimpleDraweeView avatarView;
    private TextView nameText;
    private ImageView genderImage;
    private TextView descText;
    private Button upRankButton;
    private GradeHolder gradeHolder;
    private View coinsLayout;
    private TextView coinsText;
    private VipGradeTagView vipGradeView;
    private VipCoverHolder avatarFrameHolder;
    private AuthBadge authHolder;

    private SimpleDraweeView avatarImage;
    /**
     * Only called for the types chosen in initViews. For all other types these fields stay null,
     * and handleRankData skips updateSelfRank when contributionLayout is null. The up-rank button
     * routes to onClick.
     */
    private void initContributionView(View view) {
        contributionLayout = view.findViewById(R.id.layoutContribution);
        rankNoText = contributionLayout.findViewById(R.id.txtNo);
        avatarImage = contributionLayout.findViewById(R.id.ivPhoto);
        authHolder = new AuthBadge(contributionLayout);
        nameText = contributionLayout.findViewById(R.id.txtName);
        genderImage = contributionLayout.findViewById(R.id.ivGender);
        gradeHolder = new GradeHolder(contributionLayout);
        descText = contributionLayout.findViewById(R.id.txtDes);
        upRankButton = contributionLayout.findViewById(R.id.txtUpRank);
        unRankView = contributionLayout.findViewById(R.id.txtUnRank);
        vipGradeView = contributionLayout.findViewById(R.id.vipGrade);
        avatarFrameHolder = new VipCoverHolder(contributionLayout);
        anchorDistanceLayout = contributionLayout.findViewById(R.id.layoutAnchorDistance);
        anchorDistanceText = contributionLayout.findViewById(R.id.txtAnchorDistance);

        upRankButton.setOnClickListener(this);
    }

    private void showLayout() {
        emptyView.hideError();
        refreshHintText.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(refreshHintText, View.GONE);
    }

    /**
     * Installs the callback that decides when pull-to-refresh may start, and the listener that
     * sends the load message.
     */
    private void initRefreshListeners() {
        //列表首项贴顶时才允许下拉刷新
        refreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {

                // The pull is allowed only when the first visible position is 0, or 1 when a
                // header exists, and the view at that index touches the top (getTop() == 0).
                // Otherwise the decision is left to the child's own upward scroll check.
                if (child instanceof RecyclerView && (firstVisibleItemPosition == 0
                        || adapter != null && adapter.getHeaderView() != null && firstVisibleItemPosition == 1)) {
                    View topChildView = recyclerView.getChildAt(firstVisibleItemPosition);
                    if (topChildView != null && topChildView.getTop() == 0) {
                        return false;
                    }
                }

                return child != null && child.canScrollVertically(-1);

            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Sends 13006 only while the layout is really refreshing. This listener leaves the
                // refreshing field unchanged; only setRefreshing2 writes it.
                if (refreshLayout.isRefreshing()) {
                    setRefreshHint(true);
                    showLayout();
                    getManager().sendMessage(getManager().obtainMessage(13006, dateType));
                }
            }
        });
    }

    public void onHide() {

    }

    /**
     * An empty description leaves the deadline row as handleRankData left it, hidden.
     * showEmptyError runs either way, to stop the spinner and show the empty state or a toast.
     */
    private void showDeadTimeHint(String des) {
        if (!TextUtils.isEmpty(des)) {
            deadTimeLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(deadTimeLayout, View.VISIBLE);
            deadTimeText.setText(des);
        }
        showEmptyError();
    }

    /**
     * With show false it hides the hint and any error state and returns. With show true it picks
     * the daily text for DAY and PK_DAY, or the weekly text for anything else. A null type throws
     * inside the try and is only logged.
     */
    private void updateRefreshHint(boolean show, String type) {
        try {
            if (!show) {
                if (refreshHintText != null) {
                    refreshHintText.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(refreshHintText, View.GONE);
                }
                if (emptyView != null) {
                    emptyView.hideError();
                }
                return;
            }
            int hintStringId = 0;
            if (type.equals(RankListManager.RankDateType.DAY.toString())
                    || type.equals(RankListManager.RankDateType.PK_DAY.toString())) {
                hintStringId = R.string.rank_day_update_des;
            } else {
                hintStringId = R.string.rank_week_update_des;

            }
            refreshHintText.setText(hintStringId);
            refreshHintText.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(refreshHintText, View.VISIBLE);
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }
    /**
     * Decides which lists show the "updates daily/weekly" hint. These are PK day lists, guardian
     * lists whose date type is STAR_CURRENT (always given the weekly text), and current-period
     * lists dated DAY, WEEK or GAME_WEEK. Anchor-month and all other lists are always told to hide
     * it, whatever show is.
     */
    public void setRefreshHint(boolean show) {
        if (rankType.getType().equals(RankListManager.RankType.PK.toString())
                && dateType.equals(RankListManager.RankDateType.PK_DAY.toString())) {
            if (headerView != null) {
                updateRefreshHint(show, dateType);
            }
        } else if(rankType.getType().equals(RankListManager.RankType.GUARDIAN.toString()) &&
                rankType.getDateType().equals(RankListManager.RankDateType.STAR_CURRENT.toString())){
            if (headerView != null) {
                updateRefreshHint(show,  RankListManager.RankDateType.WEEK.toString());
            }
        } else if (rankType.getType().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
            updateRefreshHint(false,  "");
        } else if (dateType.equals(RankListManager.RankPeriodType.CURRENT.toString()) &&
                (rankType.getDateType().equals(RankListManager.RankDateType.DAY.toString()) ||
                rankType.getDateType().equals(RankListManager.RankDateType.WEEK.toString()) ||
                        rankType.getDateType().equals(RankListManager.RankDateType.GAME_WEEK.toString()))) {

            if (headerView != null) {
                updateRefreshHint(show, rankType.getDateType());
            }
        } else {
            updateRefreshHint(false,  "");
        }
    }
    /**
     * Calls resumeListener only when the list has items and is one whose rows update live:
     * anchor-month, fans month, contribution day, or a current hourly list. A contribution month
     * list is released in refreshAdapterItems but is not resumed here.
     */
    public void refreshItems() {
        if (adapter == null) {
            return;
        }

        if (dataList == null || dataList.size() == 0) {
            return;
        }

        if (rankType.getType().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
            adapter.resumeListener();
        } else if (rankType.getType().equals(RankListManager.RankType.FANS.toString())) {
            if (!dateType.equals(RankListManager.RankDateType.FANS_MONTH.toString())) {
                return;
            }
            adapter.resumeListener();
        } else if (rankType.getType().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
            if (!dateType.equals(RankListManager.RankDateType.CONTRIBUTION_DAY.toString())) {
                return;
            }
            adapter.resumeListener();
        } else if (rankType.getDateType().equals(RankListManager.RankDateType.HOUR.toString()) &&
                dateType.equals(RankListManager.RankPeriodType.CURRENT.toString())) {
            adapter.resumeListener();
        }
    }

    /**
     * Calls releaseListener for the same kinds of lists as refreshItems, plus contribution month.
     * PK lists are left alone. When there is no adapter or no item, it stops the countdown
     * instead. Errors are logged, not thrown.
     */
    public void refreshAdapterItems() {
        try {
            if (adapter == null) {
                stopCountDown();
                return;
            }

            if (dataList == null || dataList.size() == 0) {
                stopCountDown();
                return;
            }
            if (rankType.getType().equals(RankListManager.RankType.PK.toString())) {
                return;
            } else if (rankType.getType().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
                adapter.releaseListener();
            } else if (rankType.getType().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
                if (dateType.equals(RankListManager.RankDateType.CONTRIBUTION_DAY.toString()) ||
                    dateType.equals(RankListManager.RankDateType.CONTRIBUTION_MONTH.toString())) {
                    adapter.releaseListener();
                }
            } else if (rankType.getType().equals(RankListManager.RankType.FANS.toString())) {
                if (dateType.equals(RankListManager.RankDateType.FANS_MONTH.toString())) {
                    adapter.releaseListener();
                }
            } else if (rankType.getDateType().equals(RankListManager.RankDateType.HOUR.toString()) &&
                    dateType.equals(RankListManager.RankPeriodType.CURRENT.toString())) {
                adapter.releaseListener();
            }


        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v == upRankButton) {
            getManager().sendEmptyMessage(13009);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final RankUpdateEvent event) {
        rankType.setSelectedUid(event.getUid());
        adapter.notifyDataSetChanged();
        if (null != fansGroupHolder) {
            fansGroupHolder.setSelectedUid(event.getUid());
        }
    }

    /**
     * Sets the refreshing flag first, so the scroll listener will not also send a 13008 page
     * request during the reload.
     */
    public void requestRefresh() {
        setRefreshing2(true);
        getManager().sendMessage(getManager().obtainMessage(13006, dateType));
    }

    /**
     * An empty list shows the header's empty state. Otherwise the rows stay and only a no-more
     * toast appears, as happens when a later page comes back empty.
     */
    public void showEmptyError() {
        setRefreshing2(false);
        if (dataList == null || 0 == dataList.size()) {
            emptyView.showEmpty();

        } else {
            getManager().showToastShort(R.string.load_more_no);
        }
    }
    /**
     * Same split as showEmptyError: the network error state replaces an empty list, while a filled
     * list keeps its rows and gets a toast.
     */
    public void showNetError() {
        setRefreshing2(false);
        if (dataList == null || 0 == dataList.size()) {
            emptyView.showNetError();

        } else {
            getManager().showNetErrorToast();
        }
    }

    public void setEmptyTip(String tip) {

    }

    /**
     * For guests the panel is hidden and nothing else is touched. Otherwise the unranked text, VIP
     * tag and avatar frame are hidden first, so stale values from an earlier reply do not remain.
     * They are shown again only when this reply has data for them.
     */
    private void updateSelfRank(RankDataResult model) {
        if (UserSession.isGuestMode()) {
            contributionLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(contributionLayout, View.GONE);
            return;
        } else {
            if (unRankView != null) {
                unRankView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(unRankView, View.GONE);
            }
            if (vipGradeView != null) {
                vipGradeView.setVipVisibility(View.GONE);
            }

            if (avatarFrameHolder != null) {
                avatarFrameHolder.setVisibility(View.GONE);
            }
        }

        if (rankType.getType().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
            RankingHostReceive.TopHostInfo info = model.getTopHostInfo();
            if (info == null) {
                return;
            }

            descText.setText(StringFormatUtils.format(getManager().getString(R.string.rank_desc), String.valueOf(info.getMoneyAmount())));

            anchorDistanceLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(anchorDistanceLayout, View.GONE);
            // A rank of 0 means unranked: the number is hidden and the unranked text is shown.
            // Rank 1 shows no distance row; rank 2 or lower down shows getMoneyDistance() in it.
            if (info.getRankNo() == 0) {
                rankNoText.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(rankNoText, View.GONE);
                unRankView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(unRankView, View.VISIBLE);

            } else {
                rankNoText.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rankNoText, View.VISIBLE);
                rankNoText.setText(String.valueOf(info.getRankNo()));

                if (info.getRankNo() > 1) {
                    anchorDistanceText.setText(String.valueOf(info.getMoneyDistance()));
                    anchorDistanceLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(anchorDistanceLayout, View.VISIBLE);
                }

            }

            nameText.setText(info.getUsername());
            avatarImage.setImageURI(ImageUrlUtils.getSizedUrl(info.getAvatar(), "_80_80"));

            genderImage.setImageResource(GenderUtil.getGenderIcon(info.getGender()));

            gradeHolder.setSmallStyle(info.getGrade());

            authHolder.showAuth(info.getOfficialAuth(), R.dimen.fourteen_dp, R.dimen.fourteen_dp);

            if (null != vipGradeView) {
                vipGradeView.setGrade(info.getVipLevel());
                if(info.getVipLevel() > 0) {
                    vipGradeView.setVipVisibility(View.VISIBLE);
                }
            }

            if (null != avatarFrameHolder) {
                avatarFrameHolder.showFrameWithLevel(info.getVipLevel(), info.getAvatarFrame());
                avatarFrameHolder.setVisibility(View.VISIBLE);
            }
            contributionLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(contributionLayout, View.VISIBLE);
        } else if (UserSession.getUserId() != rankType.getHostUid()) {
            ContributionRankModel rank = model.getContributionRank();
            if (rank != null) {

                // A rank counts only if both rank and money are positive. Otherwise the up-rank
                // button or the unranked text is shown, chosen by isShowUpRank().
                if (rank.getRank() > 0 && rank.getMoney() > 0) {
                    rankNoText.setText(String.valueOf(rank.getRank()));
                    rankNoText.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(rankNoText, View.VISIBLE);
                    upRankButton.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(upRankButton, View.GONE);
                } else {
                    rankNoText.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(rankNoText, View.GONE);

                    if (!rankType.isShowUpRank()) {
                        upRankButton.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(upRankButton, View.GONE);
                        unRankView.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(unRankView, View.VISIBLE);

                    } else {
                        upRankButton.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(upRankButton, View.VISIBLE);
                        unRankView.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(unRankView, View.GONE);
                    }
                }

                // A missing user object in the reply is caught and logged here. The money text and
                // profile below are still set.
                try {
                    MallContributionRank.UserBillContribution user = model.getContributionRank().getContribution();
                    if (null != vipGradeView) {
                        vipGradeView.setGrade(user.getVipLevel());
                        if(user.getVipLevel() > 0) {
                            vipGradeView.setVipVisibility(View.VISIBLE);
                        }
                    }

                    if (null != avatarFrameHolder) {
                        avatarFrameHolder.showFrameWithLevel(user.getVipLevel(), user.getAvatarFrame());
                        avatarFrameHolder.setVisibility(View.VISIBLE);
                    }
                    authHolder.showAuth(user.getUserInfo().getOfficialAuth(), R.dimen.fourteen_dp, R.dimen.fourteen_dp);
                } catch (Exception e) {
                    Logger2.logError(e);
                }

                descText.setText(StringFormatUtils.format(getManager().getString(R.string.contribution_u_money), String.valueOf(rank.getMoney())));

            }

            // Avatar, name, gender and grade are set even when the reply had no contribution rank,
            // so the panel always becomes visible on this branch.
            avatarImage.setImageURI(ImageUrlUtils.getSizedUrl(UserSession.getAvatarUrl(), "_80_80"));

            nameText.setText(UserSession.getUserName());
            genderImage.setImageResource(GenderUtil.getGenderIcon(UserSession.getUserGender()));

            gradeHolder.setSmallStyle(UserSession.getProfile().getGrade());
            contributionLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(contributionLayout, View.VISIBLE);
        }
    }

    /**
     * Contribution and fans lists show the remaining time from formatRemainTime inside the HTML
     * contribution_rank_left string, and return early. Other lists show a label plus total minutes
     * and seconds. For example, 7200 s is adjusted to 3900 s with longCountdown set, so the first
     * tick reads the rank_start_new text then "65:00". Minutes are not wrapped at 60.
     */
    public void updateCountDownText(long millisUntilFinished, String unit) {
        rankType.isGameRank();
        deadTimeLabel.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(deadTimeLabel, View.VISIBLE);
        if (rankType.getType().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
            deadTimeText.setText(Html.fromHtml(StringFormatUtils.format(getManager().getString(R.string.contribution_rank_left),
                    formatRemainTime(millisUntilFinished / 1000))));

            if (deadTimeText != null && !TextUtils.isEmpty(unit)) {
                deadTimeText.append("  |  ");
                deadTimeText.append(unit);
            }
            return;
        } else if (rankType.getType().equals(RankListManager.RankType.FANS.toString())) {
            deadTimeText.setText(Html.fromHtml(StringFormatUtils.format(getManager().getString(R.string.contribution_rank_left),
                    formatRemainTime(millisUntilFinished / 1000))));

            if (deadTimeText != null && !TextUtils.isEmpty(unit)) {
                deadTimeText.append("  |  ");
                deadTimeText.append(unit);
            }
            return;
        } else {

            if (longCountdown) {
                deadTimeText.setText(R.string.rank_start_new);
            } else {
                deadTimeText.setText(R.string.rank_hour_time);
            }
            deadTimeText.append(" ");
        }

        deadTimeText.append(StringFormatUtils.formatLocale(Locale.US, "%02d", millisUntilFinished / 1000 / 60) + ":"
                + StringFormatUtils.formatLocale(Locale.US, "%02d", millisUntilFinished / 1000 % 60));

        if (!TextUtils.isEmpty(unit)) {
            deadTimeText.append("  |  ");
            deadTimeText.append(unit);
        }

    }

    /**
     * The reply handler for both fresh loads and later pages. It stops the spinner, hides the
     * deadline row and stops any countdown before anything else. A countdown restarts only on the
     * empty-list branch below. The pageIndex argument is the page this reply answers.
     */
    public void handleRankData(RankDataResult requestDataBean, int pageIndex) {
        setRefreshing2(false);
        deadTimeLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(deadTimeLayout, View.GONE);
        deadTimeLabel.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(deadTimeLabel, View.GONE);
        stopCountDown();
        // First-page setup: the next page becomes 2, the selection is cleared, and all three self
        // panels are hidden. At most one is shown again: PK info is checked first, then fans
        // group, then contribution coins.
        if (pageIndex == 1) {
            this.pageIndex = 2;
            rankType.setSelectedUid(-1L);
            adapter.setExtraInfo(requestDataBean.getDesc());

            if (null != pkSelfLayout) {
                pkSelfLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(pkSelfLayout, View.GONE);
            }
            if (null != fansGroupLayout) {
                fansGroupLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(fansGroupLayout, View.GONE);
            }
            if (null != coinsLayout) {
                coinsLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(coinsLayout, View.GONE);
            }

            if (requestDataBean.getPkSelfInfo() != null) {
                if (null != pkSelfLayout) {
                    // Ranks from the server start at 1; the holders take a zero-based index. Rank
                    // 3 binds as 2, and a rank of 0 or less also shows the unranked view.
                    pkHolder.bindHostInfo(requestDataBean.getPkSelfInfo(), -1 + requestDataBean.getPkSelfInfo().getRankingNo());
                    if (requestDataBean.getPkSelfInfo().getRankingNo() <= 0) {
                        pkHolder.showUnrankedView();
                    }
                    pkSelfLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(pkSelfLayout, View.VISIBLE);
                }
            } else if (requestDataBean.getFansGroupSelfInfo() != null) {
                if (null != fansGroupLayout) {
                    RankItem item = new RankItem();
                    item.setFansGroupInfo(requestDataBean.getFansGroupSelfInfo());
                    fansGroupHolder.bindItem(item);
                    fansGroupHolder.setDatas(item, -1 + requestDataBean.getFansGroupSelfInfo().getRankNo());
                    if (requestDataBean.getFansGroupSelfInfo().getRankNo() <= 0) {
                        fansGroupHolder.showUnrankedView();
                    }
                    fansGroupLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(fansGroupLayout, View.VISIBLE);
                }
            } else if (requestDataBean.getContributionRank() != null) {
                if (null != coinsLayout && null != coinsText) {
                    // The coins text is set whenever isShowCoins() is true, but the row becomes
                    // visible only for a positive coin count.
                    if (requestDataBean.getContributionRank().isShowCoins()) {
                        if (requestDataBean.getCoins() > 0) {
                            coinsLayout.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(coinsLayout, View.VISIBLE);
                        }
                        coinsText.setText(String.valueOf(requestDataBean.getCoins()));
                    }
                }
            }

            if(contributionLayout != null) {
                updateSelfRank(requestDataBean);
            }
        }

        if (rankType.getType().equals(RankListManager.RankType.STAR.toString())) {
            adapter.setExtraInfo(requestDataBean.getDesc());
        } else if (rankType.getType().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
            // Loads the next contribution page straight away when the list is long (18 or more in
            // total, and more than the top count) but fewer than 10 rows would show. size is taken
            // before this reply's items are merged. For example, 20 total with a top count of 3
            // and an empty list gives 0 + 3 < 10, so page pageIndex + 1 is requested.
            int top3 = requestDataBean.getTopCount();
            int size = dataList != null ? dataList.size() : 0;
            if (requestDataBean.getTotalCount() >= 18
                    && requestDataBean.getTotalCount() > top3 && (size + top3) < 10){
                refreshLayout.setEnabled(true);
                setRefreshing2(true);
                getManager().sendMessage(getManager().obtainMessage(13008,
                        pageIndex + 1, 0, dateType));
            }
        }

        if (AppUtil.isListNotEmpty(requestDataBean.getItems())) {

            // Later pages move the next page on by one and merge without duplicates. Page 1
            // replaces the whole list.
            if (pageIndex > 1) {
                this.pageIndex++;
                appendItems(requestDataBean.getItems());
            } else {
                dataList.clear();
                dataList.addAll(requestDataBean.getItems());
            }
            adapter.notifyDataSetChanged();

        } else {
            // PK lists just show the empty state or a toast. Other lists that are still empty may
            // instead show a countdown to the next period.
            if (rankType.getType().equals(RankListManager.RankType.PK.toString())) {
                showEmptyError();

            } else if (dataList == null || 0 == dataList.size()) {
                if (rankType.getType().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
                    if (dateType.equals(RankListManager.RankDateType.CONTRIBUTION_DAY.toString()) ||
                            dateType.equals(RankListManager.RankDateType.CONTRIBUTION_MONTH.toString())) {
                        // Must be cleared before startCountDown, because stopCountDown above set
                        // it. Otherwise every tick and the finish would be ignored. The reply's
                        // description is passed as the unit text.
                        timerCancelled = false;
                        deadTimeLayout.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(deadTimeLayout, View.VISIBLE);
                        deadTimeLabel.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(deadTimeLabel, View.VISIBLE);
                        startCountDown(requestDataBean.getTimeLeft(), requestDataBean.getDesc());
                        showEmptyError();
                    } else {
                        showDeadTimeHint(requestDataBean.getDesc());
                    }
                } else if (rankType.getType().equals(RankListManager.RankType.FANS.toString())) {
                    if (dateType.equals(RankListManager.RankDateType.FANS_MONTH.toString())) {
                        timerCancelled = false;
                        deadTimeLayout.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(deadTimeLayout, View.VISIBLE);
                        deadTimeLabel.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(deadTimeLabel, View.VISIBLE);
                        startCountDown(requestDataBean.getTimeLeft(), requestDataBean.getDesc());
                        showEmptyError();

                    } else {
                        showDeadTimeHint(requestDataBean.getDesc());
                    }
                } else if (rankType.getDateType().equals(RankListManager.RankDateType.HOUR.toString())
                        && dateType.equals(RankListManager.RankPeriodType.CURRENT.toString())) {
                    timerCancelled = false;
                    deadTimeLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(deadTimeLayout, View.VISIBLE);
                    deadTimeLabel.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(deadTimeLabel, View.VISIBLE);
                    startCountDown(requestDataBean.getTimeLeft(), requestDataBean.getDesc());
                    showEmptyError();

                } else {
                    showDeadTimeHint(requestDataBean.getDesc());
                }
            } else {
                // The list already had rows, so a later page came back empty. The description goes
                // into the deadline row and showEmptyError shows only a toast.
                showDeadTimeHint(requestDataBean.getDesc());
            }
        }

    }

    /**
     * The field is written at once, so the scroll listener and requestRefresh see the new state
     * straight away. The spinner change is posted to the layout's message queue and happens after
     * this call returns. The refresh hint follows the same flag through setRefreshHint.
     */
    public void setRefreshing2(final boolean refreshing) {
        this.refreshing = refreshing;
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
        setRefreshHint(refreshing);
    }
}
