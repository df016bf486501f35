package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.UpUserCertifyGet;
import com.ixdevex.uplive.proto.UpUserCertifyQuery;
import com.ixdevex.uplive.proto.ZmxyGet;

/**
 * The real-name certification requests: the credit check, starting a certification, and asking
 * for its result. Each answer carries the server's code and message.
 */
public interface ZmxyService {

    void requestZmxy(ZmxyGet.Request request, ApiCallback.RequestListener<ResponseBaseModel> listener,
                     ApiCallback.ErrorCallback errorCallback);

    void requestCertifyUser(UpUserCertifyGet.Request request, ApiCallback.RequestListener<CertifyResponse> listener,
                            ApiCallback.ErrorCallback errorCallback);

    void requestCertifyQuery(UpUserCertifyQuery.Request request, ApiCallback.RequestListener<CertifyQueryResponse> listener,
                             ApiCallback.ErrorCallback errorCallback);
}
