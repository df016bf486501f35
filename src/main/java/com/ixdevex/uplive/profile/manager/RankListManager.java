package com.ixdevex.uplive.profile.manager;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.mall.RankTypeModel;

import unnamed.BaseDialogView;
import unnamed.BaseViewHolder;
import unnamed.DataController;
import unnamed.LabelHelper;
import unnamed.RankDataResult;
import unnamed.RankTabFragment;

import java.util.Locale;

/**
 * Controller of the rank list screen (RankListActivity): the rank tabs of the RankTypeModel in
 * the activity's "rankTypeModel" extra, shown by a RankTabFragment in fragment_rank_list. Its
 * pages ask for their data with message 13006 (the first page) and 13008 (page arg1), and the
 * loaded pages come back as 13002, 13003 and 13005, a failed one as 10000.
 *
 * The nested enums name the ranks: a RankType has its date types (the tabs), a RankDateType has
 * its periods (the current one and the one before). A rank's name is its constant's name, and
 * getType is the code the server knows it by.
 */
public class RankListManager extends BaseDialogView {

    public enum RankPeriodType {
        CURRENT,
        LAST
    }

    public enum RankDateType {
        HOUR(RankPeriodType.CURRENT, RankPeriodType.LAST),
        DAY(RankPeriodType.CURRENT, RankPeriodType.LAST),
        WEEK(RankPeriodType.CURRENT, RankPeriodType.LAST),
        MONTH(RankPeriodType.CURRENT, RankPeriodType.LAST),
        MONTH_BEFORE(RankPeriodType.CURRENT),
        STAR_CURRENT(RankPeriodType.CURRENT, RankPeriodType.LAST),
        ANCHOR_MONTH(RankPeriodType.CURRENT, RankPeriodType.LAST),
        CONTRIBUTION_DAY(RankPeriodType.CURRENT),
        CONTRIBUTION_MONTH(RankPeriodType.CURRENT),
        FANS_MONTH(RankPeriodType.CURRENT, RankPeriodType.LAST),
        PK_DAY(RankPeriodType.CURRENT),
        PK_ALL(RankPeriodType.CURRENT),
        GAME_WEEK(RankPeriodType.CURRENT, RankPeriodType.LAST),
        GAME_ALL(RankPeriodType.CURRENT);

        private final RankPeriodType[] periodTypes;

        RankDateType(RankPeriodType... periodTypes) {
            this.periodTypes = periodTypes;
        }

        public String getType() {
            return name().toLowerCase(Locale.ROOT);
        }

        public RankPeriodType[] getPeriodTypes() {
            return periodTypes;
        }

        /**
         * The date type named name (its constant's name or its code); DAY for an unknown one.
         */
        public static RankDateType getRankDateType(String name) {
            for (RankDateType type : values()) {
                if (type.name().equals(name) || type.getType().equals(name)) {
                    return type;
                }
            }
            return DAY;
        }
    }

    public enum RankType {
        STAR(RankDateType.STAR_CURRENT),
        ANCHOR(RankDateType.HOUR, RankDateType.DAY, RankDateType.WEEK, RankDateType.MONTH),
        ANCHOR_MONTH(RankDateType.ANCHOR_MONTH),
        WEALTH(RankDateType.DAY, RankDateType.WEEK, RankDateType.MONTH),
        CONTRIBUTION(RankDateType.CONTRIBUTION_DAY, RankDateType.CONTRIBUTION_MONTH),
        FANS(RankDateType.FANS_MONTH),
        PK(RankDateType.PK_DAY, RankDateType.PK_ALL),
        GUARDIAN(RankDateType.MONTH, RankDateType.MONTH_BEFORE),
        LUCKY(RankDateType.DAY, RankDateType.WEEK),
        GAME(RankDateType.GAME_WEEK, RankDateType.GAME_ALL);

        private final RankDateType[] types;

        RankType(RankDateType... types) {
            this.types = types;
        }

        public String getType() {
            return name().toLowerCase(Locale.ROOT);
        }

        /**
         * The date types of this rank, in tab order.
         */
        public RankDateType[] getTypes() {
            return types;
        }
    }

    private final RankListPage page;
    private final RankTypeModel rankTypeModel;
    private final LabelHelper rankHelper;

    public RankListManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        RankTypeModel model = getContext().getIntent().getParcelableExtra("rankTypeModel");
        if (model == null) {
            model = new RankTypeModel();
            model.setRankType(RankType.ANCHOR.toString());
            model.setRankTypeName(RankType.ANCHOR.toString());
            model.setDateType(RankType.ANCHOR.getTypes()[0].toString());
        }
        rankTypeModel = model;
        rankHelper = new LabelHelper(this);
        page = new RankListPage(this, inflater, container, rankTypeModel);
        setMainDC(page);
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 13006: {
                // A page asks with its own model, or with its date type for the screen's model.
                if (msg.obj instanceof RankTypeModel) {
                    RankTypeModel model = (RankTypeModel) msg.obj;
                    rankHelper.requestRank(1, model, RankPeriodType.CURRENT.toString());
                } else {
                    rankHelper.requestRank(1, rankTypeModel, (String) msg.obj);
                }
                break;
            }
            case 13008:
                rankHelper.requestRank(msg.arg1, rankTypeModel, (String) msg.obj);
                break;
            case 13002:
            case 13003:
            case 13005:
                if (msg.obj instanceof RankDataResult && page.getTabFragment() != null) {
                    page.getTabFragment().updateItem((RankDataResult) msg.obj, msg.arg1);
                }
                break;
            case 10000:
                // The page that asked shows the network error.
                if (msg.obj instanceof RankDataResult && page.getTabFragment() != null) {
                    page.getTabFragment().onItemRemoved((RankDataResult) msg.obj);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The screen's view: fragment_rank_list with its tabs and pages.
     */
    public static class RankListPage extends BaseViewHolder {
        private final RankTypeModel model;
        private RankTabFragment tabFragment;

        public RankListPage(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent, RankTypeModel model) {
            super(host, inflater, parent);
            this.model = model;
            inflateView(R.layout.fragment_rank_list, inflater, parent);
        }

        public RankTabFragment getTabFragment() {
            return tabFragment;
        }

        @Override
        public void initViews() {
            tabFragment = new RankTabFragment(host, model);
            // The toolbar's back closes the screen.
            tabFragment.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    host.getContext().finish();
                }
            });
            tabFragment.initViews(rootView);
        }
    }
}
