package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.UserShareReward;

import java.util.List;

/**
 * A reward answer: the request it answers (for a share reward, with its activity), the rewards
 * given and the id of the reward record.
 */
public class RewardInfo extends ResponseBaseModel {
    private UserShareReward.Request request;
    private List<UserShareReward.Reward> rewards;
    private long id;

    public UserShareReward.Request getRequest() {
        return request;
    }

    public void setRequest(UserShareReward.Request request) {
        this.request = request;
    }

    public List<UserShareReward.Reward> getRewards() {
        return rewards;
    }

    public void setRewards(List<UserShareReward.Reward> rewards) {
        this.rewards = rewards;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
