/*
 * Hook that receives a success callback for a WearGiftItem list and an error callback.
 */
package unnamed;

import java.util.List;

public interface AnchorListLoadCallback {
    void onDataLoaded(ApiCallback.SuccessCallback<List<WearGiftItem>> successCallback,
                      ApiCallback.ErrorCallback errorCallback);
}
