package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.mall.RankTypeModel;

/**
 * Controller of one ranking page (RankDetailPage2): the ranking of rankTypeModel's type for the
 * period periodType. 102 and 13006 load the first page, 103 the page in obj; LabelHelper answers
 * 13002/13005 with a page (its number in arg1) and 10000 on a failure.
 */
public class RankDetailManager extends BaseDialogView {
    private final RankDetailPage2 page;
    private final RankTypeModel rankTypeModel;
    private final LabelHelper rankHelper;
    private String periodType;
    /**
     * Set when the ranking changed while the page was not shown; it loads again when shown.
     */
    private boolean stale;

    public RankDetailManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, RankTypeModel rankTypeModel, String periodType) {
        super(fragment, inflater, container);
        this.rankTypeModel = rankTypeModel;
        this.periodType = periodType;
        page = new RankDetailPage2(this, inflater, container, rankTypeModel, periodType);
        setMainDC(page);
        rankHelper = new LabelHelper(this);
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102:
            case 13006:
                load(1);
                break;
            case 103:
                load(msg.obj instanceof Integer ? (Integer) msg.obj : 1);
                break;
            case 13002:
            case 13005:
                page.setRefreshing4(false);
                if (msg.obj instanceof RankDataResult) {
                    RankDataResult result = (RankDataResult) msg.obj;
                    if (msg.arg1 > 1 && (result.getRankList() == null || result.getRankList().isEmpty())) {
                        page.showNoMore();
                    } else {
                        page.showRankData(result, msg.arg1);
                    }
                }
                break;
            case 10000:
                page.setRefreshing4(false);
                page.showNetError();
                break;
            default:
                break;
        }
    }

    private void load(int pageNo) {
        stale = false;
        page.setRefreshing4(true);
        rankHelper.requestRank(pageNo, rankTypeModel, periodType);
    }

    /**
     * The page is shown again: a ranking that changed meanwhile loads again, otherwise the rows
     * drop what they listen to.
     */
    public void refresh() {
        if (stale) {
            load(1);
        } else {
            page.reloadDataIfNeeded();
        }
    }

    /**
     * The ranking's period changed to value: loaded now when the page is shown, else when it is
     * next shown.
     */
    public void onRankEvent(String value, boolean visible) {
        if (value == null) {
            return;
        }
        periodType = value;
        page.onDateChanged(value);
        if (visible) {
            load(1);
        } else {
            stale = true;
        }
    }

    /**
     * The ranking is now of userId's (a host's contributors): loaded now when shown, else later.
     */
    public void updateUser(long userId, boolean visible) {
        if (rankTypeModel.getUid() == userId) {
            return;
        }
        rankTypeModel.setUid(userId);
        if (visible) {
            page.clearItems();
            load(1);
        } else {
            stale = true;
        }
    }

    /**
     * The page goes away: pending loads and answers are dropped.
     */
    public void release() {
        removeCallbacksAndMessages(null);
    }
}
