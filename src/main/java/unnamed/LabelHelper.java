/*
 * Rank pages and the PK host ranking both go out through ApiClient as a mapper plus two callbacks.
 * The mapper turns the raw answer into a value, the success callback decides which message the
 * host gets, and the error callback answers 10000. For a rank page, rankUrl picks the endpoint
 * from the model's type, pageOf works out the asking page's position, and readRank fills the rows.
 * The PK ranking keeps its page in pkPage, and both requests send maxLabels as the page size, so
 * setMaxLabels only affects requests made after it.
 */
package unnamed;

import android.net.Uri;

import com.google.protobuf.Any;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.json.RankHostModel;
import com.ixdevex.uplive.model.mall.ContributionRankModel;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.proto.MallContributionRank;
import com.ixdevex.uplive.proto.RankingHostReceive;
import com.ixdevex.uplive.proto.RankingPkHostRank;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads rankings for a screen and answers its handler. requestRank loads a page of a rank list by
 * type and period: the first page as 13002 and later pages as 13005, each a RankDataResult with
 * the page in arg1 and the asking page's position as its type. loadLabels, resetRanking and refreshRanking load the PK host ranking, answered
 * as 4009 with the list of hosts. A failed request answers 10000 (for a rank page with the page,
 * as a RankDataResult without rows).
 */
public class LabelHelper {
    private final BaseDialogView host;
    /**
     * Sent as pageSize by requestRank and refreshRanking alike, and read when each request is
     * built.
     */
    private int maxLabels = 50;
    /**
     * Page of the PK host ranking that refreshRanking asks for; resetRanking sets it back to 1.
     */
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
        // A null model sends nothing and answers nothing, so the handler gets neither a page nor
        // 10000.
        if (model == null) {
            return;
        }
        // A null rank type or date type goes out as an empty value rather than the word "null".
        // Example: page 2 with the default size gives page=2&pageSize=50.
        String url = Uri.parse(rankUrl(model)).buildUpon()
                .appendQueryParameter("type", model.getRankType() == null ? "" : model.getRankType())
                .appendQueryParameter("dateType", dateType == null ? "" : dateType)
                .appendQueryParameter("page", String.valueOf(page))
                .appendQueryParameter("pageSize", String.valueOf(maxLabels))
                .appendQueryParameter("uid", String.valueOf(model.getUid()))
                .build().toString();
        // The mapper returns null for anything that is not a Result, and the success callback
        // below treats that null as a failure.
        ApiClient.send(host.context, null, url, new ApiCallback.ResponseMapper<RankDataResult>() {
            @Override
            public RankDataResult map(Object raw) {
                if (!(raw instanceof ResultResponse.Result)) {
                    return null;
                }
                RankDataResult result = new RankDataResult();
                result.setCode(((ResultResponse.Result) raw).getCode());
                result.setRankTypeModel(model);
                // This is the position of the page that asked (see pageOf), not the rank type.
                result.setType(pageOf(model, dateType));
                result.setRankList(new ArrayList<>());
                // A payload that fails to parse is only logged. The result keeps the server's code
                // and whatever rows readRank had added before the throw, so a success code with a
                // bad payload still answers as a page, possibly empty.
                try {
                    readRank(((ResultResponse.Result) raw).getData(), result);
                } catch (Exception e) {
                    Logger2.logException(e);
                }
                return result;
            }
        }, (ApiCallback.SuccessCallback<RankDataResult>) result -> {
            // Both a mapper null and any non-success code take the same path as a network error.
            if (result == null || result.getCode() != ResultResponse.Code.SC_SUCCESS) {
                failed(page, model, dateType);
                return;
            }
            // Any page of 1 or below, 0 included, answers 13002; page 3 answers 13005 with arg1 =
            // 3.
            host.sendMessage(host.obtainMessage(page <= 1 ? 13002 : 13005, page, 0, result));
        }, error -> failed(page, model, dateType));
    }

    /**
     * 10000 with the page that failed (arg1) and, as obj, a RankDataResult naming the asking page.
     */
    private void failed(int page, RankTypeModel model, String dateType) {
        // The failed result carries the model and page position so the handler can tell which tab
        // and which list failed; no code is set on it.
        RankDataResult failed = new RankDataResult();
        failed.setRankTypeModel(model);
        failed.setType(pageOf(model, dateType));
        host.sendMessage(host.obtainMessage(10000, page, 0, failed));
    }

    /**
     * The PK host ranking, from its first page.
     */
    public void loadLabels() {
        // Starts over at the first page, as resetRanking does.
        resetRanking();
    }

    public void resetRanking() {
        // Must happen before refreshRanking, which reads pkPage when it builds the URL.
        pkPage = 1;
        refreshRanking();
    }

    /**
     * Loads the current page of the PK host ranking again.
     */
    public void refreshRanking() {
        // The PK host ranking takes only paging parameters, without a type or date type.
        String url = Uri.parse(APIConfigs.getPkHostRankUrl()).buildUpon()
                .appendQueryParameter("page", String.valueOf(pkPage))
                .appendQueryParameter("pageSize", String.valueOf(maxLabels))
                .build().toString();
        ApiClient.send(host.context, null, url, new ApiCallback.ResponseMapper<List<RankingPkHostRank.HostInfo>>() {
            @Override
            public List<RankingPkHostRank.HostInfo> map(Object raw) {
                // Only a success code yields a list; any other code, or a non-Result answer,
                // yields null and answers 10000.
                if (raw instanceof ResultResponse.Result
                        && ((ResultResponse.Result) raw).getCode() == ResultResponse.Code.SC_SUCCESS) {
                    List<RankingPkHostRank.HostInfo> hosts = new ArrayList<>();
                    try {
                        // A success answer whose payload is another type gives an empty list,
                        // answered as 4009 with no hosts rather than as a failure.
                        if (((ResultResponse.Result) raw).getData().is(RankingPkHostRank.Response.class)) {
                            hosts.addAll(((ResultResponse.Result) raw).getData().unpack(RankingPkHostRank.Response.class).getHostInfosList());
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

    /**
     * The rows of a ranking answer and the viewer's own entry: host and sender ranks answer a
     * RankingHostReceive.Response, contribution ranks a MallContributionRank.Response and the PK
     * rank a RankingPkHostRank.Response.
     */
    private static void readRank(Any data, RankDataResult result) throws Exception {
        // Rows are appended to the list requestRank set on the result beforehand, so that list
        // must not be null.
        List<RankItem> items = result.getRankList();
        // The payload types are tried in this order. A payload of none of the three adds no rows
        // and sets neither time left nor description.
        if (data.is(RankingHostReceive.Response.class)) {
            RankingHostReceive.Response response = data.unpack(RankingHostReceive.Response.class);
            for (RankingHostReceive.TopHostInfo info : response.getTopHostInfoListList()) {
                RankHostModel host = new RankHostModel();
                host.setUid(info.getUid());
                host.setUsername(info.getUsername());
                host.setAvatar(info.getAvatar());
                host.setGender(info.getGender());
                host.setGrade(info.getGrade());
                host.setOfficialAuth(info.getOfficialAuth());
                host.setVipLevel(info.getVipLevel());
                host.setAvatarFrame(info.getAvatarFrame());
                host.setMoneyAmount(info.getMoneyAmount());
                if (info.hasLiveInfo()) {
                    host.setLiveInfo(info.getLiveInfo());
                }
                // Each row of the page gets the same secondsLeft from the response.
                items.add(itemOf(host, response.getSecondsLeft()));
            }
            if (response.hasTopHostInfo()) {
                result.setTopHostInfo(response.getTopHostInfo());
            }
            result.setLeftTime(response.getSecondsLeft());
            result.setDesc(response.getTimeZoneTip());
        } else if (data.is(MallContributionRank.Response.class)) {
            MallContributionRank.Response response = data.unpack(MallContributionRank.Response.class);
            for (MallContributionRank.UserBillContribution contribution : response.getContributionsList()) {
                RankHostModel user = new RankHostModel();
                // Identity fields come from the nested user info, while VIP level, frame and
                // amount come from the contribution itself.
                user.setUid(contribution.getUserInfo().getUId());
                user.setUsername(contribution.getUserInfo().getUserName());
                user.setAvatar(contribution.getUserInfo().getUserIcon());
                user.setGender(contribution.getUserInfo().getUserSex());
                user.setGrade(contribution.getUserInfo().getUserGrade());
                user.setOfficialAuth(contribution.getUserInfo().getOfficialAuth());
                user.setVipLevel(contribution.getVipLevel());
                user.setAvatarFrame(contribution.getAvatarFrame());
                user.setMoneyAmount(contribution.getMoneyAmount());
                items.add(itemOf(user, response.getSecondsLeft()));
            }
            // The self entry is built only when the server sent one; its rank number is read from
            // the response's top level.
            if (response.hasSelfContribution()) {
                ContributionRankModel self = new ContributionRankModel();
                self.setRank(response.getSelfRankNo());
                self.setMoney(response.getSelfContribution().getMoneyAmount());
                self.setContribution(response.getSelfContribution());
                result.setContributionRank(self);
            }
            result.setLeftTime(response.getSecondsLeft());
            result.setDesc(response.getTimeZoneTip());
        } else if (data.is(RankingPkHostRank.Response.class)) {
            RankingPkHostRank.Response response = data.unpack(RankingPkHostRank.Response.class);
            for (RankingPkHostRank.HostInfo info : response.getHostInfosList()) {
                RankHostModel host = new RankHostModel();
                host.setUid(info.getUid());
                host.setUsername(info.getName());
                host.setAvatar(info.getUrl());
                host.setGender(info.getGender());
                host.setVipLevel(info.getVipLevel());
                host.setOfficialAuth(info.getOfficialAuth());
                // PK rows carry 0 seconds left and keep the raw HostInfo on the item for the row
                // to read.
                RankItem item = itemOf(host, 0);
                item.setHostInfo(info);
                items.add(item);
            }
            if (response.hasSelfInfo()) {
                result.setPkSelfInfo(response.getSelfInfo());
            }
        }
    }

    /**
     * A row of user host; each row carries the period's time left, which the first row's holder
     * counts down.
     */
    private static RankItem itemOf(RankHostModel host, long secondsLeft) {
        RankItem item = new RankItem();
        item.setHost(host);
        item.setTimeInfo(new RankItem.TimeInfo(secondsLeft));
        return item;
    }

    /**
     * The position of the page that asked: the index of its date type in the rank's tabs, or of
     * its period (current, last).
     */
    private static int pageOf(RankTypeModel model, String dateType) {
        // The first pass finds the RankType whose name equals the model's type, then the index of
        // dateType among that type's tabs. Example: if its tabs are [A, B] and dateType names B,
        // the result is 1.
        for (RankListManager.RankType type : RankListManager.RankType.values()) {
            if (type.toString().equals(model.getType())) {
                for (int i = 0; i < type.getTypes().length; i++) {
                    if (type.getTypes()[i].toString().equals(dateType)) {
                        return i;
                    }
                }
            }
        }
        // When the model's type has no matching tab, the period's enum ordinal is used instead.
        for (RankListManager.RankPeriodType period : RankListManager.RankPeriodType.values()) {
            if (period.toString().equals(dateType)) {
                return period.ordinal();
            }
        }
        // A null or unmatched date type lands here, since equals(null) is false in both loops, so
        // the first page position is used.
        return 0;
    }

    private static String rankUrl(RankTypeModel model) {
        String type = model.getType();
        // Types are matched by enum name; a null or unlisted type falls through to the host
        // receive ranking URL.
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
