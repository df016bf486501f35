package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.manager.RankListManager;

/**
 * Controller of the rankings screen (RankActivity): the rank of the activity's "key" extra
 * ("hostrank" the hosts, "starank" the stars, "wealthrank" the senders; the hosts by default) in
 * its date tabs, shown by a RankTabFragment in fragment_rank_list. The tabs ask for their first
 * page with 13006 and for page arg1 with 13008; LabelHelper answers 13002/13005 with the page
 * (arg1 its number) and 10000 on a failure.
 */
public class RankManager extends BaseDialogView {

    private final RankListManager.RankListPage page;
    private final RankTypeModel rankTypeModel;
    private final LabelHelper rankHelper;

    public RankManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        String key = getContext() != null && getContext().getIntent() != null ? getContext().getIntent().getStringExtra("key") : null;
        RankListManager.RankType type = RankListManager.RankType.ANCHOR;
        if ("starank".equals(key)) {
            type = RankListManager.RankType.STAR;
        } else if ("wealthrank".equals(key)) {
            type = RankListManager.RankType.WEALTH;
        }
        rankTypeModel = new RankTypeModel();
        rankTypeModel.setRankType(type.toString());
        rankTypeModel.setRankTypeName(type.toString());
        rankTypeModel.setType(type.toString());
        rankTypeModel.setDateType(type.getTypes()[0].toString());
        rankHelper = new LabelHelper(this);
        page = new RankListManager.RankListPage(this, inflater, container, rankTypeModel);
        setMainDC(page);
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 13006:
                if (msg.obj instanceof RankTypeModel) {
                    rankHelper.requestRank(1, (RankTypeModel) msg.obj, RankListManager.RankPeriodType.CURRENT.toString());
                } else {
                    rankHelper.requestRank(1, rankTypeModel, (String) msg.obj);
                }
                break;
            case 13008:
                rankHelper.requestRank(msg.arg1, rankTypeModel, (String) msg.obj);
                break;
            case 13002:
            case 13005:
                if (msg.obj instanceof RankDataResult && page.getTabFragment() != null) {
                    page.getTabFragment().updateItem((RankDataResult) msg.obj, msg.arg1);
                }
                break;
            case 10000:
                showNetErrorToast();
                if (msg.obj instanceof RankDataResult && page.getTabFragment() != null) {
                    page.getTabFragment().onItemRemoved((RankDataResult) msg.obj);
                }
                break;
            default:
                break;
        }
    }
}
