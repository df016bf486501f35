/*
 * Declares the seven group requests the group edit screen sends, each taking its own kind of
 * protobuf request plus a success and an error callback. GroupApiImpl implements them: it posts
 * each request to its own group URL and turns the reply into the model named in the success
 * callback's type.
 */
package unnamed;

import com.ixdevex.uplive.chat.model.GroupApplyReponse;
import com.ixdevex.uplive.chat.model.GroupQuitReponse;
import com.ixdevex.uplive.chat.model.GroupSwitchResponse;
import com.ixdevex.uplive.chat.model.GroupUsersReponse;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ImGroupApply;
import com.ixdevex.uplive.proto.ImGroupDismiss;
import com.ixdevex.uplive.proto.ImGroupModify;
import com.ixdevex.uplive.proto.ImGroupOnoff;
import com.ixdevex.uplive.proto.ImGroupOwnerchange;
import com.ixdevex.uplive.proto.ImGroupQuit;
import com.ixdevex.uplive.proto.ImGroupUsers;

/**
 * The group chat requests of the group edit screen. Each answer carries the server's code, or is
 * null when the reply can't be read; a network failure goes to the error callback.
 */
public interface GroupApi {

    /**
     * On a success code, the success callback gets the group's members as UserInfo entries, in the
     * order the reply lists them.
     */
    void getGroupUsers(ImGroupUsers.Request request, ApiCallback.SuccessCallback<GroupUsersReponse> successCallback, ApiCallback.ErrorCallback errorCallback);

    /**
     * On a success code, the answer also carries the reply's total and the names it lists as
     * confirming users.
     */
    void applyGroup(ImGroupApply.Request request, ApiCallback.SuccessCallback<GroupApplyReponse> successCallback, ApiCallback.ErrorCallback errorCallback);

    /**
     * Dismiss, modify and owner change answer only with the server's code, in a plain
     * ResponseBaseModel.
     */
    void dismissGroup(ImGroupDismiss.Request request, ApiCallback.SuccessCallback<ResponseBaseModel> successCallback, ApiCallback.ErrorCallback errorCallback);

    void modifyGroup(ImGroupModify.Request request, ApiCallback.SuccessCallback<ResponseBaseModel> successCallback, ApiCallback.ErrorCallback errorCallback);

    void changeGroupOwner(ImGroupOwnerchange.Request request, ApiCallback.SuccessCallback<ResponseBaseModel> successCallback, ApiCallback.ErrorCallback errorCallback);

    void quitGroup(ImGroupQuit.Request request, ApiCallback.SuccessCallback<GroupQuitReponse> successCallback, ApiCallback.ErrorCallback errorCallback);

    void switchGroupOnoff(ImGroupOnoff.Request request, ApiCallback.SuccessCallback<GroupSwitchResponse> successCallback, ApiCallback.ErrorCallback errorCallback);
}
