package unnamed;

import com.ixdevex.uplive.family.model.FamilyMemberModel;
import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

/**
 * A family's contribution rank: its members in rank order, the seconds left in the period and the
 * time-zone tip.
 */
public class ContributeRankInfo extends ResponseBaseModel {
    private List<FamilyMemberModel> memberList;
    private String secondsLeft;
    private String timeZoneTip;

    public List<FamilyMemberModel> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<FamilyMemberModel> memberList) {
        this.memberList = memberList;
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
