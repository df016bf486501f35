package unnamed;

import com.ixdevex.uplive.proto.RankingPkHostRank;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a host's PK rank history. Its type picks the row: type 10 is the host rank header,
 * with the host's rank info, related data and unclaimed reward; the recent row carries the
 * latest PK's info, detail and summary; history rows carry one PK record. The host infos bound to
 * the first row are shown with the list.
 */
public class PkRankItem {
    private int type;
    private RankingPkHostRank.HostInfo hostInfo;
    private RankingPkHostRank.RelatedData relatedData;
    private RankingPkHostRank.Reward reward;
    private RankingPkHostRank.PkRecord record;
    private RankingPkHostRank.PkInfo pkInfo;
    private RankingPkHostRank.PkDetail pkDetail;
    private RankingPkHostRank.PkSummary pkSummary;
    private final List<RankingPkHostRank.HostInfo> hostInfos = new ArrayList<>();

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RankingPkHostRank.HostInfo getHostInfo() {
        return hostInfo;
    }

    public void setHostInfo(RankingPkHostRank.HostInfo hostInfo) {
        this.hostInfo = hostInfo;
    }

    public RankingPkHostRank.RelatedData getRelatedData() {
        return relatedData;
    }

    public void setRelatedData(RankingPkHostRank.RelatedData relatedData) {
        this.relatedData = relatedData;
    }

    public RankingPkHostRank.Reward getReward() {
        return reward;
    }

    public void setReward(RankingPkHostRank.Reward reward) {
        this.reward = reward;
    }

    public RankingPkHostRank.PkRecord getRecord() {
        return record;
    }

    public void setRecord(RankingPkHostRank.PkRecord record) {
        this.record = record;
    }

    public RankingPkHostRank.PkInfo getPkInfo() {
        return pkInfo;
    }

    public void setPkInfo(RankingPkHostRank.PkInfo pkInfo) {
        this.pkInfo = pkInfo;
    }

    public RankingPkHostRank.PkDetail getPkDetail() {
        return pkDetail;
    }

    public void setPkDetail(RankingPkHostRank.PkDetail pkDetail) {
        this.pkDetail = pkDetail;
    }

    public RankingPkHostRank.PkSummary getPkSummary() {
        return pkSummary;
    }

    public void setPkSummary(RankingPkHostRank.PkSummary pkSummary) {
        this.pkSummary = pkSummary;
    }

    public List<RankingPkHostRank.HostInfo> getHostInfos() {
        return hostInfos;
    }

    /**
     * Replaces the host infos shown with the list.
     */
    public void bindHostInfos(List<RankingPkHostRank.HostInfo> infos) {
        hostInfos.clear();
        if (infos != null) {
            hostInfos.addAll(infos);
        }
    }
}
