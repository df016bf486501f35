/*
 * Issues two room-entry-history calls through ApiClient.send: one against the delete URL and one
 * that fetches the history list. Each call passes a ResponseMapper that inspects the raw response
 * object. In both mappers, a null or non-Result response, a failed check, or any exception raised
 * while mapping is logged where thrown and yields null.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalIntoHistory;

import java.util.List;

public class RoomIntoHistoryPresenter extends ApiRepository implements RoomHistoryView {

    public RoomIntoHistoryPresenter(Context context) {
        super(context);
    }
    /**
     * 进房历史删除
     */
    @Override
    public void requestCodeResult(final ApiCallbacks.SuccessCallback<ResponseBaseModel> callback, ApiCallbacks.ErrorCallback errorCallback) {
        // Sends a null request, so only the delete URL identifies the operation.
        ApiClient.send(context, null, APIConfigs.getIntoHistoryDeleteUrl(), new ApiCallbacks.ResponseMapper() {

            @Override
            public Object map(Object response) {
                try {
                    if(response!=null && response instanceof ResultResponse.Result){
                        // Only SC_SUCCESS builds a model, and only its code is set; any other code
                        // falls through to the null result below.
                        if(((ResultResponse.Result) response).getCode() == ResultResponse.Code.SC_SUCCESS){
                            ResponseBaseModel rbm = new ResponseBaseModel();
                            rbm.setCode(ResultResponse.Code.SC_SUCCESS);
                            return rbm;
                        }
                    }
                } catch (Exception e) {
                    Logger2.logException(e);
                }
                // Reached on a null or non-Result response, a non-success code, or after a logged
                // exception.
                return null;
            }
        }, callback, errorCallback);
    }

    /**
     * 进房历史
     */
    @Override
    public void requestIntoHistory(final RoomNormalIntoHistory.Request request, final ApiCallbacks.SuccessCallback<List<RoomNormalIntoHistory.IntoHistoryInfo>> callback, ApiCallbacks.ErrorCallback errorCallback) {
        // The caller-built request is passed unchanged together with the history URL.
        ApiClient.send(context, request, APIConfigs.getIntoHistoryUrl(), new ApiCallbacks.ResponseMapper() {

            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        // is() is checked before unpack(), so a payload of another message type
                        // returns null instead of throwing on unpack.
                        if (result.getData().is(RoomNormalIntoHistory.Response.class)) {
                            RoomNormalIntoHistory.Response resp = result.getData().unpack(RoomNormalIntoHistory.Response.class);
                            // The mapped value is the response's entry list.
                            return resp.getIntoHistoryInfosList();
                        }
                    }
                } catch (Exception e) {
                    Logger2.logException(e);
                }
                return null;
            }
        }, callback, errorCallback);
    }
}
