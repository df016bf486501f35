package unnamed;

import com.ixdevex.uplive.chat.model.GroupCreateResponse;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupPermissionResponse;
import com.ixdevex.uplive.proto.ImGroupConfirm;
import com.ixdevex.uplive.proto.ImGroupCreate;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;

/**
 * Group chat calls. GroupInfoModel sends them through ApiClient.
 */
public interface GroupInfoApi {

    /**
     * The infos of the groups with the given ids.
     */
    void loadGroupInfos(List<Long> gids4Query, ApiCallback.SuccessCallback<List<GroupInfo>> onSuccess, ApiCallback.ErrorCallback onError);

    /**
     * All groups of the user.
     */
    void loadAllGroups(ApiCallback.SuccessCallback<List<GroupInfo>> onSuccess, ApiCallback.ErrorCallback onError);

    /**
     * Whether the user may create groups; callbacks may be null.
     */
    void loadGroupPermission(ApiCallback.SuccessCallback<GroupPermissionResponse> onSuccess, ApiCallback.ErrorCallback onError);

    void createGroup(ImGroupCreate.Request request, ApiCallback.SuccessCallback<GroupCreateResponse> onSuccess, ApiCallback.ErrorCallback onError);

    void confirmGroup(ImGroupConfirm.Request request, ApiCallback.SuccessCallback<ResultResponse.Code> successCallback, ApiCallback.ErrorCallback errorCallback);
}
