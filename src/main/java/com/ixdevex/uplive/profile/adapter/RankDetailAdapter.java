/*
 * Builds the rows of a ranking list. setRankType stores the rank model and date type and decides
 * whether a highlighted leading row is shown. getItemViewType turns each position into a view type
 * from that state, and createHolder picks a layout and holder class from the type and the rank
 * kind. setRankType must run before any row is created or typed, because both paths read rankModel
 * without a null check. Only the latest highlighted-row holder is kept as the page lifecycle
 * listener, so resumeListener and releaseListener reach just that one.
 */
package com.ixdevex.uplive.profile.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.adapter.holder.RankAnchorHourHolder;
import com.ixdevex.uplive.profile.adapter.holder.RankContributionFirstHolder;
import com.ixdevex.uplive.profile.adapter.holder.RankDefaultHolder;
import com.ixdevex.uplive.profile.adapter.holder.RankFansGroupFirstHolder;
import com.ixdevex.uplive.profile.adapter.holder.RankFansGroupHolder;
import com.ixdevex.uplive.profile.adapter.holder.RankGuardHolder;
import com.ixdevex.uplive.profile.adapter.holder.RankPkAllHolder;
import com.ixdevex.uplive.profile.adapter.holder.RankPkDayHolder;
import com.ixdevex.uplive.profile.adapter.holder.RankStarHolder;
import com.ixdevex.uplive.profile.adapter.holder.RankTopThreeHolder;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

import unnamed.BaseDialogView;
import unnamed.RankItem;

public class RankDetailAdapter extends RecyclerAdapter<RankItem> {
    private RankTypeModel rankModel;
    private String dateType;
    /**
     * True when the rank kind and date type call for the highlighted leading row (view type 6).
     * Only setRankType sets it, and it keeps its previous value for PK ranks.
     */
    private boolean showHeaderRow = false;
    /**
     * Stays true unless the three-argument constructor passes false. When false, every position
     * except a header view uses the base adapter's types, and default rows inflate
     * item_rank_list_main instead of item_rank_list.
     */
    private boolean mainMode = true;


    @Override
    public int getItemCount() {
        // Caps the rows at 999, or at 1000 when a header view exists, so a header view adds one
        // slot on top of the 999.
        return Math.min(super.getItemCount(),
                getHeaderView() == null ? 999 : 1000);
    }

    /**
     * Checks the rank kind first and the view type second, so a PK holder can be returned whatever
     * type was asked for.
     */
    private RankDefaultHolder createHolder(ViewGroup parent, int viewType) {

        // A PK rank with a day or all-time date type gets its own holder. A PK rank with any other
        // date type falls through to the checks below.
        if (rankModel.getRankType().equals(RankListManager.RankType.PK.toString())) {
            if (dateType.equals(RankListManager.RankDateType.PK_DAY.toString())) {
                View view = View.inflate(parent.getContext(), R.layout.include_rank_pk_list_day, null);
                return new RankPkDayHolder(manager, view, rankModel);
            } else if (dateType.equals(RankListManager.RankDateType.PK_ALL.toString())) {
                View view = View.inflate(parent.getContext(), R.layout.include_rank_pk_list_all, null);
                return new RankPkAllHolder(manager, view, rankModel);
            }
        }

        // Type 6 is the highlighted leading row. Every holder chosen here uses the top-three
        // layout, and the chosen holder becomes the lifecycle listener, stopping the holder that
        // had that role before.
        if (viewType == 6) {
            View view = View.inflate(parent.getContext(), R.layout.item_rank_top_three_list, null);
            RankAnchorHourHolder holder;
            if (rankModel.getRankType().equals(RankListManager.RankType.FANS.toString())) {
                holder = new RankFansGroupFirstHolder(manager, view, rankModel, extraInfo);
            } else if (rankModel.getRankType().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
                holder = new RankContributionFirstHolder(manager, view, rankModel, dateType, extraInfo);
            } else if (rankModel.getDateType().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
                holder = new RankContributionFirstHolder(manager, view, rankModel, RankListManager.RankDateType.ANCHOR_MONTH.toString(), extraInfo);
            } else {
                holder = new RankAnchorHourHolder(manager, view, rankModel, extraInfo);
            }
            replaceListener(holder);
            return holder;
        }

        // Type 5 marks the top-ranked rows of a non-main rank. Fans ranks reuse their group holder
        // for it, with the top-three layout.
        if (viewType == 5) {
            View view = View.inflate(parent.getContext(), R.layout.item_rank_top_three_list, null);
            if (rankModel.getRankType().equals(RankListManager.RankType.FANS.toString())) {
                return new RankFansGroupHolder(manager, view, rankModel, extraInfo);
            } else {
                return new RankTopThreeHolder(manager, view, rankModel, extraInfo);
            }
        } else {
            // Every other type is an ordinary row. Star ranks get their own row only on main rank
            // pages.
            if (rankModel.getRankType().equals(RankListManager.RankType.STAR.toString()) && rankModel.isMainRank()) {
                View view = View.inflate(parent.getContext(), R.layout.item_rank_star, null);
                return new RankStarHolder(manager, view, rankModel, extraInfo);
            } else if (rankModel.getRankType().equals(RankListManager.RankType.GUARDIAN.toString())) {
                View view = View.inflate(parent.getContext(), R.layout.item_rank_guard_list, null);
                return new RankGuardHolder(manager, view, rankModel, extraInfo);
            } else if (rankModel.getRankType().equals(RankListManager.RankType.FANS.toString())) {
                View view = View.inflate(parent.getContext(), R.layout.item_rank_list, null);
                return new RankFansGroupHolder(manager, view, rankModel, extraInfo);
            } else {
                View view = View.inflate(parent.getContext(), mainMode ? R.layout.item_rank_list : R.layout.item_rank_list_main, null);
                return new RankDefaultHolder(manager, view, rankModel, extraInfo , mainMode);
            }
        }
    }

    /**
     * Counts the slots ahead of the ranked rows: one for a header view and one for the highlighted
     * row, so the result is 0, 1 or 2.
     */
    private int getHeaderCount() {
        int hdvCount = getHeaderView() == null ? 0 : 1;
        int rankH = showHeaderRow ? 1 : 0;
        return hdvCount + rankH;
    }

    /**
     * Leaves mainMode at its default of true.
     */
    public RankDetailAdapter(List<RankItem> list, BaseDialogView manager) {
        super(list, manager);
    }

    public RankDetailAdapter(List<RankItem> list, BaseDialogView manager , boolean mainMode) {
        super(list, manager);
        this.mainMode = mainMode;

    }

    /**
     * Each holder receives this value when it is constructed, so setExtraInfo affects only holders
     * created afterwards.
     */
    public String extraInfo;

    public void setExtraInfo(String info) {
        this.extraInfo = info;
    }

    public void setRankType(RankTypeModel rankModel, String dateType) {
        this.rankModel = rankModel;
        this.dateType = dateType;

        // PK ranks return before showHeaderRow is touched, so it keeps whatever an earlier call
        // set.
        if (rankModel.getRankType().equals(RankListManager.RankType.PK.toString())) {
            // pk 榜单
            return;
        } else if (rankModel.getRankType().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
            // 贡献榜日榜、月榜显示header
            showHeaderRow = dateType.equals(RankListManager.RankDateType.CONTRIBUTION_DAY.toString()) || dateType.equals(RankListManager.RankDateType.CONTRIBUTION_MONTH.toString());
        } else if (rankModel.getRankType().equals(RankListManager.RankType.FANS.toString())) {
            // 粉丝榜月榜显示header
            showHeaderRow = dateType.equals(RankListManager.RankDateType.FANS_MONTH.toString());
        } else {
            // Because && binds tighter than ||, this reads as (anchor-month or hour date type)
            // together with the current period. For example, an hour rank shows the row for
            // CURRENT but not for any other period.
            showHeaderRow = rankModel.getDateType().equals(RankListManager.RankType.ANCHOR_MONTH.toString()) &&
                    dateType.equals(RankListManager.RankPeriodType.CURRENT.toString()) ||
                    rankModel.getDateType().equals(RankListManager.RankDateType.HOUR.toString())
                            && dateType.equals(RankListManager.RankPeriodType.CURRENT.toString());
        }
    }

    private void replaceListener(PageLifecycle listener) {
        if (this.listener != null) {
            this.listener.onStop();
        }
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {

        // Guardian ranks always use the base types, so none of the header, highlighted or
        // top-three types below apply to them.
        if (rankModel.getRankType().equals(RankListManager.RankType.GUARDIAN.toString()))
            return super.getItemViewType(position);

        // 头部HeaderView处理
        int count = 1;
        // With no header view, position 0 becomes the highlighted row only in main mode. With a
        // header view, position 0 is the header itself, type 100000.
        if (position == 0) {
            // 木有headerView
            if (getHeaderView() == null) {
                if (showHeaderRow && mainMode) {
                    return 6;
                }
            } else {
                return 100000;
            }
        }

        if(!mainMode){
            return super.getItemViewType(position);
        }

        // When a header view exists, the highlighted row moves down to position 1.
        if (getHeaderView() != null && position == count) {
            if (showHeaderRow) {
                return 6;
            }
        }

        // 头部之后的前几条使用前三名样式
        if (!rankModel.isMainRank()) {
            // Example: with both a header view and the highlighted row, cc = 2 and c1 = 2, so
            // positions 2 and 3 are type 5 and, with position 1, form the top three. With neither,
            // cc = 0 and c1 = 3, so positions 0 to 2 are type 5.
            int cc = getHeaderCount();
            int c1 = showHeaderRow ? 2 : 3;
            if (cc <= position && (position - cc < c1)) {
                return 5;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup viewGroup, int position) {
        // The int received here is passed on as the view type that createHolder switches on.
        return createHolder(viewGroup, position);
    }

    /**
     * 根据Lifecycle来控制页面刷新
     */
    public interface PageLifecycle {
        void onResume();

        void onStop();
    }

    /**
     * Holds the current highlighted-row holder, or null. replaceListener sets it and
     * releaseListener clears it.
     */
    private PageLifecycle listener;

    public void resumeListener() {
        if (listener != null) {
            listener.onResume();
        }
    }

    /**
     * Stops the current holder and drops it, so resumeListener does nothing until a new type-6
     * holder is created.
     */
    public void releaseListener() {
        if (listener != null) {
            listener.onStop();
        }
        listener = null;
    }
}
