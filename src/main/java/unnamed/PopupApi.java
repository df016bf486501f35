/*
 * Sends the request to the pop-up URL and maps the raw reply into a PopupListResponse before
 * ApiClient hands it to the callbacks. The mapper unpacks the success payload into PopupModel rows
 * and, when asked, writes those rows over the stored ones.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.db.PopupModel;
import com.ixdevex.uplive.proto.PopUpGet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the popups the server configured (activity notices) through ApiClient.
 */
public class PopupApi extends ApiRepository {

    public PopupApi(Context context) {
        super(context);
    }

    /**
     * Loads the popup list. With saveToDb the list also replaces the stored popups that the login
     * flow reads (LoginFlowHelper shows the type 2 one). The callback gets null when the reply
     * cannot be read.
     */
    public void loadPopupList(PopUpGet.Request request, final boolean saveToDb, ApiCallback.SuccessCallback<PopupListResponse> callback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getPopUpUrl(), new ApiCallback.ResponseMapper<PopupListResponse>() {
            @Override
            public PopupListResponse map(Object object) {
                try {
                    if (object instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        PopupListResponse response = new PopupListResponse();
                        // The code is set before any check, so a failed call still returns a
                        // response with its code and a null popup list.
                        response.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            // A success whose payload is not a PopUpGet.Response returns a
                            // response with the success code but a null list, and the store is
                            // left untouched.
                            if (data.is(PopUpGet.Response.class)) {
                                PopUpGet.Response value = data.unpack(PopUpGet.Response.class);
                                List<PopupModel> list = new ArrayList<>();
                                for (PopUpGet.PopUpInfo info : value.getPopUpListList()) {
                                    // Each PopUpInfo becomes a model of its id, type and content,
                                    // in server order.
                                    list.add(new PopupModel(info.getId(), info.getType(), info.getContent()));
                                }
                                response.setPopupList(list);
                                if (saveToDb) {
                                    // The old rows are deleted first, so popups missing from the
                                    // new list do not linger; an empty server list leaves no
                                    // stored popups.
                                    AppDatabase.getSession().getPopupModelDao().deleteAll();
                                    AppDatabase.getSession().getPopupModelDao().insertOrReplaceInTx(list);
                                }
                            }
                        }
                        return response;
                    }
                } catch (Exception e) {
                    // A parse or database failure is logged and the mapper returns null. This
                    // holds even after the list was built, so the caller gets no response then.
                    Logger2.exception(e);
                }
                // Also reached when the reply is not a Result at all.
                return null;
            }
        }, callback, errorCallback);
    }
}
