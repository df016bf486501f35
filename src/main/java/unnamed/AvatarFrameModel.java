package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Loads the mall's avatar frame list.
 */
public class AvatarFrameModel {
    private final Context context;

    public AvatarFrameModel(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Requests the list; the listener gets the server result. Either callback may be null, as
     * when the list is only fetched ahead of use.
     */
    public void loadAvatarFrames(ApiCallback.SuccessCallback<ResultResponse.Result> listener, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, null, APIConfigs.getAvatarFrameListUrl(), null, listener, errorCallback);
    }
}
