package unnamed;

import com.ixdevex.uplive.proto.ActivityRechargeQuestInfo;

/**
 * Asks for the recharge quest's state (message 4110); show tells whether the quest dialog opens
 * with the answer.
 */
public class RechargeQuestRequest {
    private final ActivityRechargeQuestInfo.Request request;
    private final boolean show;

    public RechargeQuestRequest(ActivityRechargeQuestInfo.Request request, boolean show) {
        this.request = request;
        this.show = show;
    }

    public ActivityRechargeQuestInfo.Request getRequest() {
        return request;
    }

    public boolean isShow() {
        return show;
    }
}
