package unnamed;

import com.ixdevex.uplive.model.checkin.CheckinInfoResponse;
import com.ixdevex.uplive.model.checkin.CheckinResultModel;
import com.ixdevex.uplive.proto.CheckinMultiDiamondSwitch;

/**
 * The daily check-in: the week's rewards and the user's check-in state, checking in, and whether
 * the multi-diamond reward is shown.
 */
public interface CheckinService {

    /**
     * The info with the server's code, or null when the reply can't be read.
     */
    void getCheckinInfo(ApiCallback.SuccessCallback<CheckinInfoResponse> successCallback, ApiCallback.ErrorCallback errorCallback);

    /**
     * Checks in; the result carries the server's code (resultCode) and, on success, the reward.
     */
    void checkin(ApiCallback.SuccessCallback<CheckinResultModel> successCallback, ApiCallback.ErrorCallback errorCallback);

    void getCheckinSwitch(ApiCallback.SuccessCallback<CheckinMultiDiamondSwitch.Response> successCallback, ApiCallback.ErrorCallback errorCallback);
}
