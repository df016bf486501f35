/*
 * Sends each group request through ApiClient to its URL from APIConfigs and turns the raw reply
 * into a response model with a mapper. A reply is read only when it is a ResultResponse.Result;
 * anything else maps to null. The member list and join requests unpack the reply's data payload.
 * The other five requests keep just the code, through CodeMapper. The context field from
 * ApiRepository goes to every send and to the member loader.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.chat.model.GroupApplyReponse;
import com.ixdevex.uplive.chat.model.GroupQuitReponse;
import com.ixdevex.uplive.chat.model.GroupSwitchResponse;
import com.ixdevex.uplive.chat.model.GroupUsersReponse;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ImGroupApply;
import com.ixdevex.uplive.proto.ImGroupDismiss;
import com.ixdevex.uplive.proto.ImGroupModify;
import com.ixdevex.uplive.proto.ImGroupOnoff;
import com.ixdevex.uplive.proto.ImGroupOwnerchange;
import com.ixdevex.uplive.proto.ImGroupQuit;
import com.ixdevex.uplive.proto.ImGroupUsers;
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The group chat requests (imBase /group/...).
 */
public class GroupApiImpl extends ApiRepository implements GroupApi {

    public GroupApiImpl(Context context) {
        super(context);
    }

    @Override
    public void getGroupUsers(ImGroupUsers.Request request, ApiCallback.SuccessCallback<GroupUsersReponse> successCallback, ApiCallback.ErrorCallback errorCallback) {
        // The mapper sets the code before it checks it, even on failure. So the caller can tell a
        // server refusal (code set, no users) from an unreadable reply (null).
        ApiClient.send(context, request, APIConfigs.getGroupUsersUrl(), new ApiCallback.ResponseMapper<GroupUsersReponse>() {
            @Override
            public GroupUsersReponse map(Object raw) {
                try {
                    if (raw instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) raw;
                        GroupUsersReponse response = new GroupUsersReponse();
                        response.setCode(result.getCode());
                        // Both tests are needed. A success code whose payload is of another type
                        // still gives a response with its code but no user list, and unpack is not
                        // tried.
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS && result.getData().is(ImGroupUsers.Response.class)) {
                            ImGroupUsers.Response data = result.getData().unpack(ImGroupUsers.Response.class);
                            // One loader parses every member, and each ProfileUserCoreInfo becomes
                            // a new UserInfo. For example, three users in the reply give three
                            // entries in the same order.
                            UserInfoLoader2 loader = new UserInfoLoader2(context);
                            List<UserInfo> users = new ArrayList<>();
                            for (ProfileUserCoreInfoOuterClass.ProfileUserCoreInfo coreInfo : data.getUsersList()) {
                                UserInfo userInfo = new UserInfo();
                                loader.parseCoreInfo(coreInfo, userInfo);
                                users.add(userInfo);
                            }
                            response.setUserInfos(users);
                        }
                        return response;
                    }
                } catch (Exception e) {
                    // Any exception while reading, such as unpacking a bad payload, is logged and
                    // the reply maps to null, even though its code was already set.
                    Logger2.error(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    @Override
    public void applyGroup(ImGroupApply.Request request, ApiCallback.SuccessCallback<GroupApplyReponse> successCallback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getGroupApplyUrl(), new ApiCallback.ResponseMapper<GroupApplyReponse>() {
            @Override
            public GroupApplyReponse map(Object raw) {
                try {
                    if (raw instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) raw;
                        GroupApplyReponse response = new GroupApplyReponse();
                        response.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS && result.getData().is(ImGroupApply.Response.class)) {
                            ImGroupApply.Response data = result.getData().unpack(ImGroupApply.Response.class);
                            response.setTotal(data.getTotal());
                            // The names are copied into a new ArrayList, so the response holds a
                            // list of its own, apart from the protobuf message.
                            response.setConfirmUserNames(new ArrayList<>(data.getConfirmUserNamesList()));
                        }
                        return response;
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    @Override
    public void dismissGroup(ImGroupDismiss.Request request, ApiCallback.SuccessCallback<ResponseBaseModel> successCallback, ApiCallback.ErrorCallback errorCallback) {
        // A fresh model is made for each call, so each reply fills its own ResponseBaseModel.
        ApiClient.send(context, request, APIConfigs.getGroupDismissUrl(), new CodeMapper<>(new ResponseBaseModel()), successCallback, errorCallback);
    }

    @Override
    public void modifyGroup(ImGroupModify.Request request, ApiCallback.SuccessCallback<ResponseBaseModel> successCallback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getGroupModifyUrl(), new CodeMapper<>(new ResponseBaseModel()), successCallback, errorCallback);
    }

    @Override
    public void changeGroupOwner(ImGroupOwnerchange.Request request, ApiCallback.SuccessCallback<ResponseBaseModel> successCallback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getGroupOwnerChangeUrl(), new CodeMapper<>(new ResponseBaseModel()), successCallback, errorCallback);
    }

    @Override
    public void quitGroup(ImGroupQuit.Request request, ApiCallback.SuccessCallback<GroupQuitReponse> successCallback, ApiCallback.ErrorCallback errorCallback) {
        // Quit and switch pass their own response types, but CodeMapper sets only the code on
        // them.
        ApiClient.send(context, request, APIConfigs.getGroupQuitUrl(), new CodeMapper<>(new GroupQuitReponse()), successCallback, errorCallback);
    }

    @Override
    public void switchGroupOnoff(ImGroupOnoff.Request request, ApiCallback.SuccessCallback<GroupSwitchResponse> successCallback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getGroupOnOffUrl(), new CodeMapper<>(new GroupSwitchResponse()), successCallback, errorCallback);
    }

    /**
     * Fills the given model with the reply's code; null when the reply can't be read.
     */
    private static class CodeMapper<T extends ResponseBaseModel> implements ApiCallback.ResponseMapper<T> {
        /**
         * The instance given to the constructor. It is the one that gets the code and is returned,
         * not a copy.
         */
        private final T model;

        CodeMapper(T model) {
            this.model = model;
        }

        @Override
        public T map(Object raw) {
            // Only a ResultResponse.Result is read. Any other object, null included, gives null,
            // so the success side must accept a null model.
            if (raw instanceof ResultResponse.Result) {
                model.setCode(((ResultResponse.Result) raw).getCode());
                return model;
            }
            return null;
        }
    }
}
