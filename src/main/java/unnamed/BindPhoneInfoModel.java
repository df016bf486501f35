package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

/**
 * The bind-phone reward page: the rewards on offer and the ids of those already claimed.
 */
public class BindPhoneInfoModel extends ResponseBaseModel {
    private List<MobileRewardModel> configs;
    private List<Integer> alreadyConfigIds;

    public List<MobileRewardModel> getConfigs() {
        return configs;
    }

    public void setConfigs(List<MobileRewardModel> configs) {
        this.configs = configs;
    }

    public List<Integer> getAlreadyConfigIds() {
        return alreadyConfigIds;
    }

    public void setAlreadyConfigIds(List<Integer> alreadyConfigIds) {
        this.alreadyConfigIds = alreadyConfigIds;
    }
}
