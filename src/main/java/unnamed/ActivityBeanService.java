package unnamed;

import com.ixdevex.uplive.activereward.model.ActivityBeanBuyPrivilegeResponse;
import com.ixdevex.uplive.activereward.model.ActivityBeanConfigModel;
import com.ixdevex.uplive.activereward.model.ActivityBeanReceiveResponse;

/**
 * The activity-bean level service: the level config, buying a level's privilege, taking a level's
 * reward and the switch request. ActivityBeanLevelManager implements it over the API.
 */
public interface ActivityBeanService {

    /** Loads the level config; the listener gets null when the request fails. */
    void loadConfig(ApiCallback.SuccessCallback<ActivityBeanConfigModel> listener);

    /** Buys the privilege of the given level. */
    void buyPrivilege(int level, ApiCallback.SuccessCallback<ActivityBeanBuyPrivilegeResponse> listener,
            ApiCallback.ErrorCallback errorListener);

    /** Takes the reward of the given level. */
    void receiveLevelReward(int level, ApiCallback.SuccessCallback<ActivityBeanReceiveResponse> listener,
            ApiCallback.ErrorCallback errorListener);

    /** Asks the server for the activity switch. */
    void requestKgSwitch();
}
