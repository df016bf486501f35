/*
 * Sends each certification request through ApiClient.send, with its endpoint URL from APIConfigs
 * and a converter that builds the response model. The listener and error callback are passed on
 * unchanged. All three converters use fill, which copies the code and message of a
 * ResultResponse.Result into a fresh model and yields null for any other reply.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UpUserCertifyGet;
import com.ixdevex.uplive.proto.UpUserCertifyQuery;
import com.ixdevex.uplive.proto.ZmxyGet;

/**
 * Sends the certification requests to the app's server. A reply that is not a result maps to
 * null.
 */
public class ZmxyServiceImpl extends ApiRepository implements ZmxyService {

    /**
     * ApiRepository keeps the context that the send calls below pass on.
     */
    public ZmxyServiceImpl(Context context) {
        super(context);
    }

    @Override
    public void requestZmxy(ZmxyGet.Request request, ApiCallback.RequestListener<ResponseBaseModel> listener,
                            ApiCallback.ErrorCallback errorCallback) {
        // The lambda builds a new model for every reply, so no model is shared between calls.
        ApiClient.send(context, request, APIConfigs.getZmxyUrl(),
                raw -> fill(raw, new ResponseBaseModel()), listener, errorCallback);
    }

    @Override
    public void requestCertifyUser(UpUserCertifyGet.Request request, ApiCallback.RequestListener<CertifyResponse> listener,
                                   ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getFaceCertifyGetUrl(),
                raw -> fill(raw, new CertifyResponse()), listener, errorCallback);
    }

    @Override
    public void requestCertifyQuery(UpUserCertifyQuery.Request request, ApiCallback.RequestListener<CertifyQueryResponse> listener,
                                    ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getFaceCertifyQueryUrl(),
                raw -> fill(raw, new CertifyQueryResponse()), listener, errorCallback);
    }

    /**
     * The result's code and message copied into model.
     */
    private static Object fill(Object raw, ResponseBaseModel model) {
        // A reply of any other type, or null, yields null instead of a model.
        if (!(raw instanceof ResultResponse.Result)) {
            return null;
        }
        ResultResponse.Result result = (ResultResponse.Result) raw;
        // Only code and message are set here; any other fields of CertifyResponse or
        // CertifyQueryResponse keep what their constructors gave them.
        model.setCode(result.getCode());
        model.setMsg(result.getMsg());
        return model;
    }
}
