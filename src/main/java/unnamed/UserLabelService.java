package unnamed;

import com.ixdevex.uplive.proto.UserLabelGet;
import com.ixdevex.uplive.proto.UserLabelSet;

/**
 * The user's labels on the server: setting them, and reading them.
 */
public interface UserLabelService {

    void setUserLabel(UserLabelSet.Request params, ApiCallback.SuccessCallback<UserLabelResult> successCallback,
                      ApiCallback.ErrorCallback errorCallback);

    void getUserLabel(ApiCallback.SuccessCallback<UserLabelGet.Response> successCallback, ApiCallback.ErrorCallback errorCallback);
}
