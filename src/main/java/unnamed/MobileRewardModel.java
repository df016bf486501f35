package unnamed;

/**
 * A reward for binding a phone number: its config id, the diamonds it gives and the user grade it
 * needs.
 */
public class MobileRewardModel {
    private int configId;
    private long diamond;
    private int userGrade;

    public int getConfigId() {
        return configId;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    /**
     * The id the claimed and permitted reward lists use, the config id.
     */
    public int getRewardId() {
        return configId;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    /**
     * The diamonds the reward gives.
     */
    public long getCount() {
        return diamond;
    }

    public int getUserGrade() {
        return userGrade;
    }

    public void setUserGrade(int userGrade) {
        this.userGrade = userGrade;
    }

    public int getRequiredGrade() {
        return userGrade;
    }
}
