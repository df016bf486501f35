package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RoomNormalIntoHistory;

import java.util.List;

/**
 * The rooms the user entered lately: clearing them, and loading them.
 */
public interface RoomHistoryView {

    /**
     * Deletes the history; the callback gets a success model, or null.
     */
    void requestCodeResult(ApiCallbacks.SuccessCallback<ResponseBaseModel> callback, ApiCallbacks.ErrorCallback errorCallback);

    void requestIntoHistory(RoomNormalIntoHistory.Request request, ApiCallbacks.SuccessCallback<List<RoomNormalIntoHistory.IntoHistoryInfo>> callback,
                            ApiCallbacks.ErrorCallback errorCallback);
}
