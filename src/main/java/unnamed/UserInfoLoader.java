package unnamed;

import com.ixdevex.uplive.chat.model.FriendsUids;
import com.ixdevex.uplive.chat.model.UserInfoResponse;
import com.ixdevex.uplive.proto.BatchUserinfoGet;

/**
 * Loads users' info from the server: the signed-in user's, several users' at once, and the
 * uids of the user's friends. UserInfoLoader2 is the loader.
 */
public interface UserInfoLoader {

    void fetchUserInfo(ApiCallback.SuccessCallback<UserInfoResponse> listener, ApiCallback.ErrorCallback errorListener);

    void fetchBatchUserInfo(BatchUserinfoGet.Request request, ApiCallback.SuccessCallback<UserInfoResponse> listener, ApiCallback.ErrorCallback errorListener);

    void fetchFriendsUids(ApiCallback.SuccessCallback<FriendsUids> listener, ApiCallback.ErrorCallback errorListener);

    default void batchGetUserInfo(BatchUserinfoGet.Request request, ApiCallback.SuccessCallback<UserInfoResponse> listener, ApiCallback.ErrorCallback errorListener) {
        fetchBatchUserInfo(request, listener, errorListener);
    }
}
