package unnamed;

import android.net.Uri;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.proto.RankingPkHostRank;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads rankings for a screen and answers its handler. requestRank loads a page of a rank list by
 * type and period: the first page as 13002 and later pages as 13005, each a RankDataResult with
 * the page in arg1. loadLabels, resetRanking and refreshRanking load the PK host ranking, answered
 * as 4009 with the list of hosts. A failed request answers 10000.
 */
public class LabelHelper {
    private final BaseDialogView host;
    private int maxLabels = 50;
    private int pkPage = 1;

    public LabelHelper(BaseDialogView host) {
        this.host = host;
    }

    /**
     * The most rows a page asks for.
     */
    public void setMaxLabels(int maxLabels) {
        this.maxLabels = maxLabels;
    }

    /**
     * Loads page of the ranking of model's type for the period dateType.
     */
    public void requestRank(final int page, final RankTypeModel model, String dateType) {
        if (model == null) {
            return;
        }
        String url = Uri.parse(rankUrl(model)).buildUpon()
                .appendQueryParameter("type", model.getRankType() == null ? "" : model.getRankType())
                .appendQueryParameter("dateType", dateType == null ? "" : dateType)
                .appendQueryParameter("page", String.valueOf(page))
                .appendQueryParameter("pageSize", String.valueOf(maxLabels))
                .build().toString();
        ApiClient.send(host.context, null, url, new ApiCallback.ResponseMapper<RankDataResult>() {
            @Override
            public RankDataResult map(Object raw) {
                if (!(raw instanceof ResultResponse.Result)) {
                    return null;
                }
                RankDataResult result = new RankDataResult();
                result.setCode(((ResultResponse.Result) raw).getCode());
                result.setRankTypeModel(model);
                result.setRankList(new ArrayList<>());
                return result;
            }
        }, (ApiCallback.SuccessCallback<RankDataResult>) result -> {
            if (result == null || result.getCode() != ResultResponse.Code.SC_SUCCESS) {
                host.sendEmptyMessage(10000);
                return;
            }
            host.sendMessage(host.obtainMessage(page <= 1 ? 13002 : 13005, page, 0, result));
        }, error -> host.sendEmptyMessage(10000));
    }

    /**
     * The PK host ranking, from its first page.
     */
    public void loadLabels() {
        resetRanking();
    }

    public void resetRanking() {
        pkPage = 1;
        refreshRanking();
    }

    /**
     * Loads the current page of the PK host ranking again.
     */
    public void refreshRanking() {
        String url = Uri.parse(APIConfigs.getPkHostRankUrl()).buildUpon()
                .appendQueryParameter("page", String.valueOf(pkPage))
                .appendQueryParameter("pageSize", String.valueOf(maxLabels))
                .build().toString();
        ApiClient.send(host.context, null, url, new ApiCallback.ResponseMapper<List<RankingPkHostRank.HostInfo>>() {
            @Override
            public List<RankingPkHostRank.HostInfo> map(Object raw) {
                if (raw instanceof ResultResponse.Result
                        && ((ResultResponse.Result) raw).getCode() == ResultResponse.Code.SC_SUCCESS) {
                    List<RankingPkHostRank.HostInfo> hosts = new ArrayList<>();
                    try {
                        if (((ResultResponse.Result) raw).getData().is(RankingPkHostRank.HostInfo.class)) {
                            hosts.add(((ResultResponse.Result) raw).getData().unpack(RankingPkHostRank.HostInfo.class));
                        }
                    } catch (Exception e) {
                        Logger2.logException(e);
                    }
                    return hosts;
                }
                return null;
            }
        }, (ApiCallback.SuccessCallback<List<RankingPkHostRank.HostInfo>>) hosts -> {
            if (hosts == null) {
                host.sendEmptyMessage(10000);
            } else {
                host.sendMessage(host.obtainMessage(4009, hosts));
            }
        }, error -> host.sendEmptyMessage(10000));
    }

    private static String rankUrl(RankTypeModel model) {
        String type = model.getType();
        if (RankListManager.RankType.PK.toString().equals(type)) {
            return APIConfigs.getPkRankUrl();
        } else if (RankListManager.RankType.WEALTH.toString().equals(type)) {
            return APIConfigs.getUserSendRankingUrl();
        } else if (RankListManager.RankType.LUCKY.toString().equals(type)) {
            return APIConfigs.getLuckyRankingUrl();
        } else if (RankListManager.RankType.CONTRIBUTION.toString().equals(type)) {
            return APIConfigs.getContributionRankingUrl();
        } else if (RankListManager.RankType.GUARDIAN.toString().equals(type)) {
            return APIConfigs.getGuardHostRankUrl();
        } else if (RankListManager.RankType.FANS.toString().equals(type)) {
            return APIConfigs.getFansGroupRankUrl();
        } else if (RankListManager.RankType.STAR.toString().equals(type)) {
            return APIConfigs.getRankingTopUrl();
        }
        return APIConfigs.getHostReceiveRankUrl();
    }
}
