/*
 * Declares IM calls for submitting user feedback and authenticating account presence, each
 * answering through success and error callbacks. It also declares sensitive-word checking, which
 * takes only a request.
 */
package unnamed;

import com.ixdevex.garuda.im.proto.IMPresenceAuth;
import com.ixdevex.garuda.im.proto.IMSensitiveWords;
import com.ixdevex.uplive.chat.model.AuthResponse;
import com.ixdevex.uplive.proto.ImUserFeedback;
import com.ixdevex.uplive.proto.ResultResponse;

public interface ImService {
    //用户上报问题反馈
    void submitUserFeedback(ImUserFeedback.Request req, ApiCallback.SuccessCallback<ResultResponse.Code> successCallback, ApiCallback.ErrorCallback errorCallback);

    //用户账号在线状态鉴权
    void authenticatePresence(IMPresenceAuth.AuthRequest req, ApiCallback.SuccessCallback<AuthResponse> successCallback, ApiCallback.ErrorCallback errorCallback);

    //校验敏感词
    void checkSensitiveWords(IMSensitiveWords.Request req);

}
