package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

/**
 * The family rank: the families' hosts in rank order, the seconds left in the period and the
 * time-zone tip.
 */
public class FamilyRankInfo extends ResponseBaseModel {
    private List<RankHostInfo> hostInfoList;
    private String secondsLeft;
    private String timeZoneTip;

    public List<RankHostInfo> getHostInfoList() {
        return hostInfoList;
    }

    public void setHostInfoList(List<RankHostInfo> hostInfoList) {
        this.hostInfoList = hostInfoList;
    }

    public String getSecondsLeft() {
        return secondsLeft;
    }

    public void setSecondsLeft(String secondsLeft) {
        this.secondsLeft = secondsLeft;
    }

    public String getTimeZoneTip() {
        return timeZoneTip;
    }

    public void setTimeZoneTip(String timeZoneTip) {
        this.timeZoneTip = timeZoneTip;
    }
}
