/*
 * Holds the reply to a seven-day recharge reward claim beside the base model's fields.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ActivityRechargeSevenDaySubmit;

/**
 * Result of claiming a seven-day recharge reward (message 4116).
 */
public class RechargeSevenDayResult extends ResponseBaseModel {
    /**
     * Null until setResponse is called.
     */
    private ActivityRechargeSevenDaySubmit.Response response;

    public ActivityRechargeSevenDaySubmit.Response getResponse() {
        return response;
    }

    public void setResponse(ActivityRechargeSevenDaySubmit.Response response) {
        this.response = response;
    }
}
