/*
 * Shows a host's PK ranking history in a pull-to-refresh list, with buttons to start a PK, open an
 * intro page and claim a reward. The constructor inflates the layout, and initView binds the views
 * and creates rankItems and hostInfos, so every other method needs initView to have run first.
 * Loading is driven by the host: a pull-to-refresh sends message 102, and results come back
 * through onHistoryLoaded, setHostInfos, showRewardResult or showNetError. The adapter holds
 * rankItems itself, so updates refill that list in place and then notify the adapter.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aig.domino.R;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.main.home.RequestPermissionActivity;
import com.ixdevex.uplive.profile.adapter.PkRankHistoryAdapter;
import com.ixdevex.uplive.proto.RankingPkHostRank;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 主播PK记录页
 * </pre>
 */
public class PkRankHistoryPage extends BaseViewHolder {

    private UpToolBar toolBar;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private PkRankHistoryAdapter adapter;
    /**
     * Same list object the adapter was built with. Assigning a new list to this field would leave
     * the adapter showing the old one.
     */
    private List<PkRankItem> rankItems;
    /**
     * Host infos handed to the first rank item; setHostInfos refills this list in place.
     */
    private List<RankingPkHostRank.HostInfo> hostInfos;

    private View rewardView, introView, pkStartView;
    private FrameLayout pkStartLayout, pkDetailLayout;

    public PkRankHistoryPage(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        inflateView(R.layout.pk_rank_history, inflater, parent);
    }

    /**
     * Gate for the start button. It stops silently if login is blocked or no permission request
     * can be built. When permissions are missing, it sends them with fromTag to
     * RequestPermissionActivity. When the request has a message, it shows it as an alert. Only
     * with no missing permissions and no message does it open a PK screen.
     */
    private void checkPermissionAndOpen(String fromTag) {
        if (LoginChecker.isLoginBlocked(host)) {
            return;
        }
        PermissionRequest checkResult = GenderUtil.buildPermissionRequest(host.getContext());
        if (checkResult == null) {
            return;
        }
        if (AppUtil.isListNotEmpty(checkResult.getPermissions())) {
            Bundle bundle = new Bundle();
            String[] perms = new String[checkResult.getPermissions().size()];
            for (int i = 0; i < checkResult.getPermissions().size(); i++) {
                perms[i] = checkResult.getPermissions().get(i);
            }
            bundle.putStringArray("permissionCode", perms);
            bundle.putString("from_tag", fromTag);
            AppNavigator.startActivityWithBundle(context, RequestPermissionActivity.class, bundle);
            return;
        } else if (!TextUtils.isEmpty(checkResult.getMessage())) {
            host.showAlert(checkResult.getMessage());
            return;
        }
        boolean open = UserSession.isAnchorVerified();
        boolean pkEnabled = UserSession.isPkShow();
        int lastPkType = LiveRoomUtils.getLastPkType();
        // openLiveAutoPk is chosen when the last PK type is 1 and PK is enabled, or when it is 0
        // and the anchor is not verified. Every other case opens openAutoPkLive, e.g. type 0 with
        // a verified anchor, or any type other than 0 and 1.
        if ((lastPkType == 1 && pkEnabled) || (lastPkType == 0 && !open)) {
            AppNavigator.openLiveAutoPk(host.getContext(), 1, true);
        } else {
            AppNavigator.openAutoPkLive(host.getContext());
        }
    }

    /**
     * Replaces the host infos; null or empty input just clears them. The adapter is refreshed only
     * when rank items are present, since the host infos reach the list only through the first
     * item.
     */
    public void setHostInfos(List<RankingPkHostRank.HostInfo> mHostInfos) {
        hostInfos.clear();
        if (AppUtil.isListNotEmpty(mHostInfos)) {
            hostInfos.addAll(mHostInfos);
        }
        if (AppUtil.isListNotEmpty(rankItems)) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Posts the change to the refresh layout's queue, so it runs on the UI thread and can be
     * called from a background callback.
     */
    public void setRefreshing3(final boolean refreshing) {
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }

    /**
     * A pull-down gesture sends requestTag to the host as an empty message. The isRefreshing guard
     * skips calls made while no refresh is in progress.
     */
    public void setRefreshListener(final int requestTag) {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshLayout.isRefreshing()) {
                    host.sendEmptyMessage(requestTag);
                }
            }
        });
    }

    /**
     * Stops the spinner and shows a network error toast; the list keeps its current items.
     */
    public void showNetError() {
        setRefreshing3(false);
        host.showToastSys(R.string.net_error);
    }

    @Override
    public void initView() {
        toolBar = new UpToolBar(rootView, host.getContext());
        toolBar.setTitleTextRes(R.string.live_pk_pop_title);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        rewardView = rootView.findViewById(R.id.ivReward);
        introView = rootView.findViewById(R.id.ivIntro);
        pkStartLayout = rootView.findViewById(R.id.layoutPkStart);
        pkDetailLayout = rootView.findViewById(R.id.layoutPkDetail);
        pkStartView = rootView.findViewById(R.id.txtPkStart);
        refreshLayout.setColorSchemeColors(getColor2(R.color.colorPrimary));

        recyclerView = rootView.findViewById(R.id.listPkRecent);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(host.getContext()));
        rankItems = new ArrayList<>();
        hostInfos = new ArrayList<>();
        adapter = new PkRankHistoryAdapter(rankItems, host);
        recyclerView.setAdapter(adapter);

        // Tag 102 is what a pull-to-refresh sends to the host.
        setRefreshListener(102);

        // Animates child changes inside the PK detail layout.
        LayoutTransition transition = new LayoutTransition();
        pkDetailLayout.setLayoutTransition(transition);

        pkStartView.setOnClickListener(this);
        introView.setOnClickListener(this);
        rewardView.setOnClickListener(this);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down through the list (dy > 0) hides the start-PK bar and scrolling
                // back up shows it; dy == 0 leaves it as is. Each change is mirrored to VdsAgent.
                if (dy > 0) {
                    pkStartLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(pkStartLayout, View.GONE);
                } else if (dy < 0) {
                    pkStartLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(pkStartLayout, View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onViewClicked(View v) {
        // The base handler runs first; clicks on any other view get no further action here.
        super.onViewClicked(v);
        switch (v.getId()) {
            case R.id.txtPkStart:
                checkPermissionAndOpen("pk_history");
                break;
            case R.id.ivIntro:
                AppNavigator.openWebUrl(host.getContext(), APIConfigs.getPkQaUrl());
                break;
            case R.id.ivReward:
                // Reward claims are handed to the host as message 900007.
                host.sendEmptyMessage(900007);
                break;
        }
    }

    /**
     * Repeats the screen choice of checkPermissionAndOpen, without its login and permission
     * checks. It acts only when from is "pk_history", the tag the start button passes to
     * RequestPermissionActivity. from must be non-null, since equals is called on it.
     */
    public void openPkHistory(String from) {
        if (from.equals("pk_history")) {
            boolean open = UserSession.isAnchorVerified();
            boolean pkEnabled = UserSession.isPkShow();
            int lastPkType = LiveRoomUtils.getLastPkType();
            if ((lastPkType == 1 && pkEnabled) || (lastPkType == 0 && !open)) {
                AppNavigator.openLiveAutoPk(host.getContext(), 1, true);
            } else {
                AppNavigator.openAutoPkLive(host.getContext());
            }
        }
    }

    /**
     * Any non-null result hides the reward button, whatever its code; the reward dialog appears
     * only on SC_SUCCESS.
     */
    public void showRewardResult(RewardResult result) {
        if (result != null) {
            rewardView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rewardView, View.GONE);
            if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                new RewardDialog(host).setMessage(result.getRewards()).show();
            }
        }
    }

    public void onHistoryLoaded(PkRankResult result) {
        // A null or empty result stops the spinner and leaves the current list unchanged.
        setRefreshing3(false);
        if (result == null) {
            return;
        }
        List<PkRankItem> items = result.getModelList();
        if (AppUtil.isListEmpty(items)) {
            return;
        }
        // Only the first item receives the host infos.
        items.get(0).bindHostInfos(hostInfos);
        rankItems.clear();
        rankItems.addAll(items);
        adapter.notifyDataSetChanged();

        // Each type-10 item with a reward sets the reward button's visibility from its unreceived
        // flag, so the last such item decides. With no such item, the button keeps its previous
        // state.
        if (AppUtil.isListNotEmpty(items)) {
            for (PkRankItem item : items) {
                if (item.getType() == 10 && item.getReward() != null) {
                    int visibility = item.getReward().getHasUnreceivedRewardFlag() ? View.VISIBLE : View.GONE;
                    rewardView.setVisibility(visibility);
                    VdsAgent.onSetViewVisibility(rewardView, visibility);
                }
            }
        }
    }

}
