/*
 * Each call hands a protobuf request and its endpoint URL to ApiClient.send, together with a
 * mapper that turns the reply object into the type the success callback receives. Feedback maps
 * the reply to its result code. Presence authentication builds an AuthResponse. The
 * sensitive-words report passes no mapper and no callbacks, so its outcome goes nowhere.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.garuda.im.proto.IMPresenceAuth;
import com.ixdevex.garuda.im.proto.IMSensitiveWords;
import com.ixdevex.uplive.chat.model.AuthResponse;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.ImUserFeedback;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.Any;

/**
 * Sends the IM service calls through ApiClient.
 */
public class ImApiImpl extends ApiRepository implements ImService {

    public ImApiImpl(Context context) {
        super(context);
    }

    /**
     * The callback gets the result code, or null when the reply cannot be read.
     */
    @Override
    public void submitUserFeedback(ImUserFeedback.Request req, ApiCallback.SuccessCallback<ResultResponse.Code> successCallback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, req, APIConfigs.getFeedbackUrl(), new ApiCallback.ResponseMapper<ResultResponse.Code>() {
            @Override
            public ResultResponse.Code map(Object object) {
                // Any reply that is not a ResultResponse.Result maps to null.
                if (object instanceof ResultResponse.Result) {
                    return ((ResultResponse.Result) object).getCode();
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    /**
     * The callback gets the result code and, on success, the IM connection data (aResult, auth
     * token, m1, address and port); null when the reply cannot be read.
     */
    @Override
    public void authenticatePresence(IMPresenceAuth.AuthRequest req, ApiCallback.SuccessCallback<AuthResponse> successCallback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, req, APIConfigs.getPresenceAuthUrl(), new ApiCallback.ResponseMapper<AuthResponse>() {
            @Override
            public AuthResponse map(Object object) {
                try {
                    if (object instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        AuthResponse authResponse = new AuthResponse();
                        // The code is always set, so a failed login still reports why.
                        authResponse.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            // The type check comes before unpack. A successful reply carrying some
                            // other message type therefore yields only the code, and the
                            // connection fields keep their defaults.
                            if (data.is(IMPresenceAuth.AuthResponse.class)) {
                                IMPresenceAuth.AuthResponse value = data.unpack(IMPresenceAuth.AuthResponse.class);
                                authResponse.setaResult(value.getAResult());
                                authResponse.setAuthToken(value.getAuthToken());
                                authResponse.setM1(value.getM1());
                                authResponse.setIp(value.getIp());
                                authResponse.setPort(value.getPort());
                                // The addresses go into a new ArrayList, so the model's list can
                                // be changed without touching the message.
                                authResponse.setAddrs(new java.util.ArrayList<>(value.getAddrsList()));
                            }
                        }
                        return authResponse;
                    }
                } catch (Exception e) {
                    // A failure such as unpack throwing is logged, and the mapper returns null.
                    Logger2.exception(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    /**
     * Reports the sensitive words; nothing is handed back.
     */
    @Override
    public void checkSensitiveWords(IMSensitiveWords.Request req) {
        // Fire-and-forget: no mapper and no callbacks, so neither success nor failure is seen
        // here.
        ApiClient.send(context, req, APIConfigs.getViolationReportUrl(), null, null, null);
    }
}
