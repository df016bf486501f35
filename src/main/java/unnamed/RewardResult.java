package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * The answer to taking the PK rank rewards: its code, and what was received as text for the user.
 */
public class RewardResult extends ResponseBaseModel {
    private String rewards;

    public String getRewards() {
        return rewards;
    }

    public void setRewards(String rewards) {
        this.rewards = rewards;
    }
}
