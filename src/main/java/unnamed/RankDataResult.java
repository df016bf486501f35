package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.json.FansGroupInfo;
import com.ixdevex.uplive.model.mall.ContributionRankModel;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.proto.RankingHostReceive;
import com.ixdevex.uplive.proto.RankingPkHostRank;

import java.util.List;

/**
 * One loaded page of a rank list (posted as 13002, 13003 and 13005): the rank type and page it
 * belongs to, its rows, the period's deadline text and time left, and the viewer's own entry for
 * the kinds of rank that show one (contribution, top host, fans group, PK).
 * <p>
 * The rank pages read the same values under several names: the rows as getRankList, getItems and
 * getList, the deadline text as getDesc and getDeadTime, the time left as getLeftTime and
 * getTimeLeft, the own PK entry as getPkSelfInfo and getRankInfo.
 */
public class RankDataResult extends ResponseBaseModel {
    private RankTypeModel rankTypeModel;
    private int type;
    private List<RankItem> rankList;
    private String desc;
    private long leftTime;
    private int topCount;
    private int totalCount;
    private long coins;
    private ContributionRankModel contributionRank;
    private RankingHostReceive.TopHostInfo topHostInfo;
    private FansGroupInfo fansGroupSelfInfo;
    private RankingPkHostRank.HostInfo pkSelfInfo;

    /**
     * The rank type the page was requested for.
     */
    public RankTypeModel getRankTypeModel() {
        return rankTypeModel;
    }

    public void setRankTypeModel(RankTypeModel rankTypeModel) {
        this.rankTypeModel = rankTypeModel;
    }

    /**
     * The index of the page (period tab) the rows belong to.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<RankItem> getRankList() {
        return rankList;
    }

    public List<RankItem> getItems() {
        return rankList;
    }

    public List<RankItem> getList() {
        return rankList;
    }

    public void setRankList(List<RankItem> rankList) {
        this.rankList = rankList;
    }

    /**
     * The text of the period's deadline.
     */
    public String getDesc() {
        return desc;
    }

    public String getDeadTime() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Time left in the ranking period; 0 or less when there is no countdown.
     */
    public long getLeftTime() {
        return leftTime;
    }

    public long getTimeLeft() {
        return leftTime;
    }

    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    /**
     * How many of the rows are shown as the top entries.
     */
    public int getTopCount() {
        return topCount;
    }

    public void setTopCount(int topCount) {
        this.topCount = topCount;
    }

    /**
     * Rows in the whole rank.
     */
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * The viewer's own coins in a contribution rank.
     */
    public long getCoins() {
        return coins;
    }

    public void setCoins(long coins) {
        this.coins = coins;
    }

    public ContributionRankModel getContributionRank() {
        return contributionRank;
    }

    public void setContributionRank(ContributionRankModel contributionRank) {
        this.contributionRank = contributionRank;
    }

    /**
     * The viewer's own entry in the monthly host rank.
     */
    public RankingHostReceive.TopHostInfo getTopHostInfo() {
        return topHostInfo;
    }

    public void setTopHostInfo(RankingHostReceive.TopHostInfo topHostInfo) {
        this.topHostInfo = topHostInfo;
    }

    public FansGroupInfo getFansGroupSelfInfo() {
        return fansGroupSelfInfo;
    }

    public void setFansGroupSelfInfo(FansGroupInfo fansGroupSelfInfo) {
        this.fansGroupSelfInfo = fansGroupSelfInfo;
    }

    public RankingPkHostRank.HostInfo getPkSelfInfo() {
        return pkSelfInfo;
    }

    public RankingPkHostRank.HostInfo getRankInfo() {
        return pkSelfInfo;
    }

    public void setPkSelfInfo(RankingPkHostRank.HostInfo pkSelfInfo) {
        this.pkSelfInfo = pkSelfInfo;
    }

    @Override
    public String toString() {
        return "RankDataResult{code=" + code + ", type=" + type + ", rankList=" + rankList + ", desc=" + desc + ", leftTime=" + leftTime + "}";
    }
}
