package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * The user's VIP state: the grade and the highest grade, the recharge so far and what the next
 * grade or keeping the grade needs, the grade status and when the grade expires (milliseconds).
 */
public class VipInfo extends ResponseBaseModel {
    private int vipGrade;
    private int maxVipGrade;
    private long rechargeCount;
    private int gradeStatus;
    private long nextGradeCount;
    private long keepGradeCount;
    private long expireTime;

    public int getVipGrade() {
        return vipGrade;
    }

    public void setVipGrade(int vipGrade) {
        this.vipGrade = vipGrade;
    }

    public int getMaxVipGrade() {
        return maxVipGrade;
    }

    public void setMaxVipGrade(int maxVipGrade) {
        this.maxVipGrade = maxVipGrade;
    }

    public long getRechargeCount() {
        return rechargeCount;
    }

    public void setRechargeCount(long rechargeCount) {
        this.rechargeCount = rechargeCount;
    }

    public int getGradeStatus() {
        return gradeStatus;
    }

    public void setGradeStatus(int gradeStatus) {
        this.gradeStatus = gradeStatus;
    }

    public long getNextGradeCount() {
        return nextGradeCount;
    }

    public void setNextGradeCount(long nextGradeCount) {
        this.nextGradeCount = nextGradeCount;
    }

    public long getKeepGradeCount() {
        return keepGradeCount;
    }

    public void setKeepGradeCount(long keepGradeCount) {
        this.keepGradeCount = keepGradeCount;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * The VIP grade the session keeps for the user.
     */
    public int getVipInfo() {
        return vipGrade;
    }

    /**
     * The display mode that follows from the VIP state: the VIP grade.
     */
    public int getMode() {
        return vipGrade;
    }
}
