/*
 * Sends user label set and get requests through ApiClient to URLs from APIConfigs. Each call
 * passes a mapper that turns the raw response into the callback's type. Both mappers return null
 * for anything other than a ResultResponse.Result, and log and return null when unpacking throws.
 * setUserLabel wraps every Result in a UserLabelResult carrying its code, adding the unpacked
 * response only on SC_SUCCESS with a matching payload type. getUserLabel returns the unpacked
 * response only in that same case.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserLabelGet;
import com.ixdevex.uplive.proto.UserLabelSet;
import com.google.protobuf.Any;

public class UserLabelRepository extends ApiRepository implements UserLabelService {

    public UserLabelRepository(Context c) {
        super(c);
    }

    @Override
    public void setUserLabel(UserLabelSet.Request params, ApiCallback.SuccessCallback<UserLabelResult> successCallback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, params, APIConfigs.getUserLabelSetUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        UserLabelResult result = new UserLabelResult();
                        ResultResponse.Result myResult = (ResultResponse.Result) object;
                        result.setCode(myResult.getCode());
                        // On any other code the result still reaches the caller, carrying only the
                        // code and no response.
                        if (myResult.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any body = myResult.getData();
                            // The type check keeps unpack from throwing when the payload holds a
                            // different message type.
                            if (body.is(UserLabelSet.Response.class))
                                result.setResponse(body.unpack(UserLabelSet.Response.class));
                        }
                        return result;
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    @Override
    public void getUserLabel(ApiCallback.SuccessCallback<UserLabelGet.Response> successCallback, ApiCallback.ErrorCallback errorCallback) {
        // No request message is passed; only the URL identifies the call.
        ApiClient.send(context, null, APIConfigs.getUserLabelGetUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any body = result.getData();
                            // A success with a different payload type falls through to null.
                            if (body.is(UserLabelGet.Response.class)) {
                                return body.unpack(UserLabelGet.Response.class);
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }
}
