package unnamed;

import com.ixdevex.uplive.model.db.SystemPreloadModel;
import com.ixdevex.uplive.proto.SystemPreloadNew;

/**
 * The system preload call made at start-up. PreloadApiImpl sends it through ApiClient.
 */
public interface PreloadApi {

    /**
     * Loads the system data changed since the request's lastTime; the callback gets null when
     * the reply cannot be read.
     */
    void requestPreload(SystemPreloadNew.Request request, ApiCallback.SuccessCallback<SystemPreloadModel> callback, ApiCallback.ErrorCallback errorCallback);
}
