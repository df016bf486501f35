package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ActivityRechargeQuestInfo;
import com.ixdevex.uplive.proto.ActivityRechargeQuestSubmit;

/**
 * The recharge quest: its state with the request that asked for it (message 4111), or the result
 * of submitting it with the submit request (message 4113).
 */
public class RechargeQuestResult extends ResponseBaseModel {
    private ActivityRechargeQuestInfo.Response info;
    private RechargeQuestRequest infoRequest;
    private ActivityRechargeQuestSubmit.Request request;
    private ActivityRechargeQuestSubmit.Response response;

    public RechargeQuestResult() {
    }

    public RechargeQuestResult(ActivityRechargeQuestInfo.Response info, RechargeQuestRequest infoRequest) {
        this.info = info;
        this.infoRequest = infoRequest;
    }

    /**
     * The quest's state, or null when it could not be loaded.
     */
    public ActivityRechargeQuestInfo.Response getInfo() {
        return info;
    }

    public RechargeQuestRequest getInfoRequest() {
        return infoRequest;
    }

    public ActivityRechargeQuestSubmit.Request getRequest() {
        return request;
    }

    public void setRequest(ActivityRechargeQuestSubmit.Request request) {
        this.request = request;
    }

    public ActivityRechargeQuestSubmit.Response getResponse() {
        return response;
    }

    public void setResponse(ActivityRechargeQuestSubmit.Response response) {
        this.response = response;
    }
}
