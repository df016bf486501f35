package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.json.YouthVideoModel;

import java.util.List;

/**
 * The youth mode requests: turning it on and off with its password, the videos it allows, and
 * checking and changing the password.
 */
public interface YouthModeApi {

    void startYouthMode(String password, ApiCallback.SuccessCallback<ResponseBaseModel> listener);

    void exitYouthMode(String password, ApiCallback.SuccessCallback<ResponseBaseModel> listener);

    void fetchYouthVideos(ApiCallback.SuccessCallback<List<YouthVideoModel>> listener);

    void checkPassword(String password, ApiCallback.SuccessCallback<ResponseBaseModel> listener);

    void resetPassword(String oldPassword, String newPassword, ApiCallback.SuccessCallback<ResponseBaseModel> listener);
}
