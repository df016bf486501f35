package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.FollowUserMultiAdd;

/**
 * Follows users from screens that hold no user API of their own, through the app's user
 * relation API.
 */
public class UserApi {

    public static void followUser(FollowUserAdd.Request request, ApiCallback.SuccessCallback<FollowUserModel> callback,
                                  ApiCallback.ErrorCallback errorCallback) {
        new UserRelationApi(ActivityStack.appContext).addFollow(request, callback, errorCallback);
    }

    public static void followUsers(FollowUserMultiAdd.Request request, ApiCallback.SuccessCallback<ResponseBaseModel> callback,
                                   ApiCallback.ErrorCallback errorCallback) {
        new UserRelationApi(ActivityStack.appContext).multiAddFollow(request, callback, errorCallback);
    }
}
