/*
 * Shows one rank page in one of two layouts, chosen by rank type. The STAR type gets a
 * RecyclerView list driven by RankDetailAdapter, and any other type gets three top-rank holders
 * plus a detail layout. initViews builds the shared rankList and the chosen views. showRankData
 * copies results into that list and then refreshes the adapter or binds the holders. clearItems,
 * showNoMore and showNetError reset the views and show a status message through ListErrorHolder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.adapter.RankDetailAdapter;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.profile.ui.RankListActivity;
import com.ixdevex.uplive.widget.ListErrorHolder;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class RankMainPage extends RankDetailPage2 {

    public RankHostViewHolder firstRankHolder;
    public RankHostViewHolder secondRankHolder;
    public RankHostViewHolder thirdRankHolder;

    private RankDetailAdapter rankAdapter;
    private RecyclerView recyclerView3;
    private ListErrorHolder errorHolder;
    private List<RankItem> rankList;
    private View detailLayout;

    private TextView moreText;

    public RankMainPage(@NonNull BaseDialogView context, @NonNull LayoutInflater inflater, ViewGroup container,
                        RankTypeModel rankTypeModel, String dateType) {
        super(context, inflater, container, rankTypeModel, dateType);
        // The layout is chosen by comparing the type string with RankType.STAR's string form. Only
        // STAR gets the plain list layout.
        int viewId = rankTypeModel.getType().equals(RankListManager.RankType.STAR.toString()) ?
                R.layout.fragment_rank_main_list :
                R.layout.fragment_rank_pager_main;
        inflateView(viewId, inflater, container);
    }

    public RankMainPage(@NonNull BaseDialogView context, @NonNull LayoutInflater inflater, ViewGroup container,
                        RankTypeModel rankTypeModel) {
        // Unlike the other constructor, this one inflates no layout and passes an empty date type.
        super(context, inflater, container, rankTypeModel, "");
    }

    private void reportMoreClick() {
        // Only the GAME type with a GAME_WEEK or GAME_ALL date type reports an event. Any other
        // combination reports nothing.
        if (rankType.getType().equals(RankListManager.RankType.GAME.toString())) {
            if (rankType.getDateType().equals(RankListManager.RankDateType.GAME_WEEK.toString())) {
                AnalyticsTracker.trackRegionEvent(host.getContext(), "rank_game_week_more");
            } else if (rankType.getDateType().equals(RankListManager.RankDateType.GAME_ALL.toString())) {
                AnalyticsTracker.trackRegionEvent(host.getContext(), "rank_game_total_more");
            }
        }
    }

    private void initStarList() {
        recyclerView3 = (RecyclerView) rootView.findViewById(R.id.recyclerCommon);
        //  bổ sung thêm padding cho recyclerView3
        recyclerView3.setPadding(0, getDimensionPixelSize2(R.dimen.eight_dp), 0, getDimensionPixelSize2(R.dimen.eight_dp));
        // The adapter gets the same rankList instance. showRankData refreshes the list by clearing
        // and refilling it in place and then notifying the adapter, so rankList must not be
        // reassigned after this.
        rankAdapter = new RankDetailAdapter(rankList, host);
        rankAdapter.setRankType(rankType, dateType);
        recyclerView3.setLayoutManager(new WrapContentLinearLayoutManager(host.getContext()));
        recyclerView3.setAdapter(rankAdapter);
        // A period of 0 gives "current", and any other value gives "before". Removing "__" also
        // joins the parts: an empty subType with period 0 gives "Android_rank_main_star__current",
        // which becomes "Android_rank_main_starcurrent".
        AbstractGrowingIO.setViewID(recyclerView3, ("Android_rank_main_star_" + rankType.getSubType()
                + "_" + (rankType.getPeriod() == 0 ? "current" : "before")).replace("__", ""));
    }

    private void initPkViews() {
        moreText = (TextView) rootView.findViewById(R.id.txtMore);
        hourLabel = (TextView) rootView.findViewById(R.id.txtDeadTimeLable);
        countdownText = (TextView) rootView.findViewById(R.id.txtDeadTime);
        //  textView đã được set click
        moreText.setOnClickListener(this);
        initRankHolders();
        detailLayout = rootView.findViewById(R.id.layoutDetail);
        // Type and subType are joined by "_", and dateType follows subType directly. Any "__" left
        // by an empty subType is removed.
        AbstractGrowingIO.setViewID(rootView.findViewById(R.id.layoutRankMain), ("Android_rank_main_" + rankType.getType() +
                "_" + rankType.getSubType() + rankType.getDateType()).replace("__", ""));
    }

    private void showLoadingError() {
        if (errorHolder != null) {
            errorHolder.showError(getString2(R.string.loading), R.mipmap.error_empty, View.GONE);
        }
    }

    @Override
    public void clearItems() {
        //  clear lựa chọn hiệt tại.
        if (rankType.getType().equals(RankListManager.RankType.STAR.toString())) {
            rankList.clear();
            rankAdapter.notifyDataSetChanged();
        } else {
            if (rankList.size() >= 1) {
                if (firstRankHolder != null) {
                    firstRankHolder.reset();
                    // The HOUR date type also hides the deadline row and stops the countdown that
                    // showRankData starts.
                    if (rankType.getDateType().equals(RankListManager.RankDateType.HOUR.toString())) {
                        View deadTimeView = rootView.findViewById(R.id.layoutDeadTime);
                        deadTimeView.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(deadTimeView, View.GONE);
                        stopCountdown();
                    }
                }
            }
            if (rankList.size() >= 2) {
                if (secondRankHolder != null) {
                    secondRankHolder.reset();
                }
            }
            if (rankList.size() >= 3) {
                if (thirdRankHolder != null) {
                    thirdRankHolder.reset();
                }
            }
            detailLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(detailLayout, View.GONE);
        }
        // After any reset, the page falls back to the loading message until new data or an error
        // message replaces it.
        showLoadingError();
    }

    @Override
    public void initViews() {
        // The list is created before initStarList, because the adapter captures this instance.
        rankList = new ArrayList<>();
        if (rankType.getType().equals(RankListManager.RankType.STAR.toString())) {
            initStarList();
        } else {
            initPkViews();
        }
        // Built after the type-specific views, because it works on rootView. It starts in the
        // loading state with the rank-loading image.
        errorHolder = new ListErrorHolder(host, rootView);
        errorHolder.showError(getString2(R.string.loading),
                R.mipmap.error_rank_loading, View.GONE);
        // Tapping the error area goes to onClick, which shows loading again and sends 102 to the
        // host.
        rootView.findViewById(R.id.layoutError).setOnClickListener(this);
    }

    @Override
    public void showRankData(RankDataResult result, int requestId) {
        List<RankItem> tempList = result.getRankList();
        if (rankList == null) {
            rankList = new ArrayList<>();
        }
        // This reuses the list instance held by the adapter. A null or empty result leaves it
        // empty.
        // Holders are reset while the list still holds the earlier entries.
        if (!AppUtil.isListNotEmpty(tempList) && !rankType.getType().equals(RankListManager.RankType.STAR.toString())) {
            clearItems();
        }
        rankList.clear();
        if (AppUtil.isListNotEmpty(tempList)) {
            rankList.addAll(tempList);
        }
        if (rankType.getType().equals(RankListManager.RankType.STAR.toString())) {
            rankAdapter.notifyDataSetChanged();
            hideRefreshText();
        } else {
            // An empty result leads to showNoMore. That calls clearItems on the now-empty list, so
            // no holder resets, and it shows the no-data message.
            if (rankList == null || rankList.size() == 0) {
                showNoMore();
            } else {
                hideRefreshText();
                if (rankList.size() >= 1) {
                    // Holders are bound by position 0 to 2 and receive the matching index. Entries
                    // past the third are not shown in this layout.
                    firstRankHolder.bind(rankList.get(0), rankType, 0);
                    if (rankType.getDateType().equals(RankListManager.RankDateType.HOUR.toString())) {
                        View deadTimeView = rootView.findViewById(R.id.layoutDeadTime);
                        deadTimeView.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(deadTimeView, View.VISIBLE);
                        // The countdown for the HOUR date type uses the first entry's remaining
                        // seconds.
                        startCountdown(rankList.get(0).getTimeInfo().getSecondsLeft());
                    }
                }
                if (rankList.size() >= 2) {
                    secondRankHolder.bind(rankList.get(1), rankType, 1);
                }
                if (rankList.size() >= 3) {
                    thirdRankHolder.bind(rankList.get(2), rankType, 2);
                }
            }

        }
    }

    public void onPageSelected(int position) {

    }

    @Override
    public void onDateChanged(String dateType) {
        super.onDateChanged(dateType);
        // rankAdapter exists only for the STAR type, so other types skip the notify.
        if (rankAdapter != null) {
            rankAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setRefreshing4(boolean refreshing) {

    }

    @Override
    public void trackRankView() {

    }

    @Override
    public void reloadDataIfNeeded() {

    }

    public void onRankTypeChanged(RankListManager.RankType rankType, int position) {

    }

    @Override
    public void showNoMore() {
        clearItems();
        // clearItems first shows the loading text, and this then replaces it with the no-data
        // message.
        if (errorHolder != null) {
            errorHolder.showError(getString2(R.string.rank_no_data),
                    R.mipmap.error_empty, View.GONE);
        }
    }

    @Override
    public void updateRefreshHeader(boolean needLoad) {

    }

    public void hideRefreshText() {
        // The null checks are needed because detailLayout is set only in the non-STAR layout and
        // recyclerView3 only in the STAR layout.
        if (errorHolder != null) {
            errorHolder.showLayout();
        }
        if (detailLayout != null) {
            detailLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(detailLayout, View.VISIBLE);
        }
        if (recyclerView3 != null) {
            recyclerView3.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(recyclerView3, View.VISIBLE);
        }
    }

    @Override
    public void onPause2() {
        super.onPause2();
    }

    @Override
    public void showNetError() {
        clearItems();
        if (errorHolder != null) {
            // Unlike the loading and no-data states, the network error passes View.VISIBLE as the
            // third argument.
            errorHolder.showError(getString2(R.string.net_error), R.mipmap.error_net, View.VISIBLE);
        }
    }

    public void initRankHolders() {
        // The PK type gets PkRankHostViewHolder, and every other non-STAR type gets the base
        // holder. Indices 0 to 2 match the list positions bound in showRankData.
        if (rankType.getType().equals(RankListManager.RankType.PK.toString())) {
            firstRankHolder = new PkRankHostViewHolder(host, rootView.findViewById(R.id.rankFirst), 0);
            secondRankHolder = new PkRankHostViewHolder(host, rootView.findViewById(R.id.rankSecond), 1);
            thirdRankHolder = new PkRankHostViewHolder(host, rootView.findViewById(R.id.rankThird), 2);
        } else {
            firstRankHolder = new RankHostViewHolder(host, rootView.findViewById(R.id.rankFirst), 0);
            secondRankHolder = new RankHostViewHolder(host, rootView.findViewById(R.id.rankSecond), 1);
            thirdRankHolder = new RankHostViewHolder(host, rootView.findViewById(R.id.rankThird), 2);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The base class handles the click first, and then the view id picks the page's own
        // action.
        super.onClick(v);
        switch (v.getId()) {
            // The retry button and the error layout share one action: show loading, then send
            // message 102 to the host.
            case R.id.txtTry:
            case R.id.layoutError:
                showLoadingError();
                host.sendEmptyMessage(102);
                break;
            case R.id.txtMore:
                reportMoreClick();
                // Passes the current rankType under the key "rankTypeModel" to RankListActivity.
                AppNavigator.startActivityWithParcelable(host.getContext(), RankListActivity.class, "rankTypeModel", rankType);
                break;
        }
    }
}
