/*
 * Declares the user-relation calls. Most take a proto request plus a success and an error
 * callback, so each reply arrives asynchronously, typed per call: a ProfileModel, a list of
 * FollowUserModel, a bare ResultResponse.Code, an Integer, or the proto Response itself.
 * refreshFollowState, hideFollow and reportAppStart take no callbacks and report nothing back to
 * the caller.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.ChatRoomProfileGet;
import com.ixdevex.uplive.proto.FollowBlockList;
import com.ixdevex.uplive.proto.FollowFansList;
import com.ixdevex.uplive.proto.FollowHideLevel;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.FollowUserHide;
import com.ixdevex.uplive.proto.FollowUserList;
import com.ixdevex.uplive.proto.FollowUserMultiAdd;
import com.ixdevex.uplive.proto.FollowUserUnfollow;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ReportAdd;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserBlockAdd;
import com.ixdevex.uplive.proto.UserBlockDelete;
import com.ixdevex.uplive.proto.UserBlockList;
import com.ixdevex.uplive.proto.UserVisitorListClear;
import com.ixdevex.uplive.proto.UserVisitorListGet;
import com.ixdevex.uplive.proto.account.AddedProfileGet;

import java.util.List;

/**
 * Profile, follow, block, visitor and report calls. UserRelationApi sends them through ApiClient;
 * each callback gets the mapped value, or null when the reply cannot be read.
 */
public interface ProfileApi {

    /**
     * Fills a ProfileModel from a ProfileGet request.
     */
    void getProfile(ProfileGet.Request request, ApiCallback.SuccessCallback<ProfileModel> successCallback, ApiCallback.ErrorCallback errorCallback);

    /**
     * Uses a chat-room request but yields the same ProfileModel type as getProfile.
     */
    void getChatRoomProfile(ChatRoomProfileGet.Request request, ApiCallback.SuccessCallback<ProfileModel> successCallback, ApiCallback.ErrorCallback errorCallback);

    /**
     * Fans, follows and blocked users all arrive as FollowUserModel lists.
     */
    void getFansList(FollowFansList.Request request, ApiCallback.SuccessCallback<List<FollowUserModel>> successCallback, ApiCallback.ErrorCallback errorCallback);

    void getFollowList(FollowUserList.Request request, ApiCallback.SuccessCallback<List<FollowUserModel>> successCallback, ApiCallback.ErrorCallback errorCallback);

    void getBlockList(UserBlockList.Request request, ApiCallback.SuccessCallback<List<FollowUserModel>> successCallback, ApiCallback.ErrorCallback errorCallback);

    /**
     * The proto Response is passed through unmapped.
     */
    void getAddedProfile(AddedProfileGet.Request request, ApiCallback.SuccessCallback<AddedProfileGet.Response> successCallback, ApiCallback.ErrorCallback errorCallback);

    /**
     * A profile change answers with an AvatarUploadResponse rather than an updated profile.
     */
    void setProfile(ProfileSet.Request request, ApiCallback.SuccessCallback<AvatarUploadResponse> avatarUploadResponseSuccessCallback, ApiCallback.ErrorCallback errorCallback);

    /**
     * Following one user yields a FollowUserModel, while unfollowing and following several users
     * yield only a ResponseBaseModel.
     */
    void addFollow(FollowUserAdd.Request request, ApiCallback.SuccessCallback<FollowUserModel> followUserModelSuccessCallback, ApiCallback.ErrorCallback errorCallback);

    void unfollowUser(FollowUserUnfollow.Request request, ApiCallback.SuccessCallback<ResponseBaseModel> responseBaseModelSuccessCallback, ApiCallback.ErrorCallback errorCallback);

    void multiAddFollow(FollowUserMultiAdd.Request request, ApiCallback.SuccessCallback<ResponseBaseModel> responseBaseModelSuccessCallback, ApiCallback.ErrorCallback errorCallback);

    /**
     * Takes no request and no callback, so any result stays inside the implementation.
     */
    void refreshFollowState();

    /**
     * Reporting hands back the ResultResponse.Code itself, so the caller branches on the code;
     * adding and deleting a block do the same.
     */
    void reportUser(ReportAdd.Request request, ApiCallback.SuccessCallback<ResultResponse.Code> codeSuccessCallback, ApiCallback.ErrorCallback errorCallback);

    /**
     * No callback, so the caller learns nothing of success or failure.
     */
    void hideFollow(FollowUserHide.Request request);

    /**
     * Like hideFollow, it returns nothing to the caller.
     */
    void reportAppStart();

    /**
     * The hide level comes back as a bare Integer.
     */
    void getHideLevel(FollowHideLevel.Request request, ApiCallback.SuccessCallback<Integer> integerSuccessCallback, ApiCallback.ErrorCallback errorCallback);

    /**
     * Reading and clearing the visitor list both pass their proto Responses through.
     */
    void getVisitorList(UserVisitorListGet.Request request, ApiCallback.SuccessCallback<UserVisitorListGet.Response> listSuccessCallback, ApiCallback.ErrorCallback errorCallback);

    void clearVisitorList(UserVisitorListClear.Request request, ApiCallback.SuccessCallback<UserVisitorListClear.Response> successCallback, ApiCallback.ErrorCallback errorCallback);

    /**
     * Unlike getBlockList, this gives only the ids of blocked users, as Long values.
     */
    void getBlockUids(FollowBlockList.Request request, ApiCallback.SuccessCallback<List<Long>> successCallback, ApiCallback.ErrorCallback errorCallback);

    /**
     * Takes no request; the switch comes back as an Integer.
     */
    void getUserTaskSwitch(ApiCallback.SuccessCallback<Integer> successCallback, ApiCallback.ErrorCallback errorCallback);

    void deleteBlock(UserBlockDelete.Request request, ApiCallback.SuccessCallback<ResultResponse.Code> codeSuccessCallback, ApiCallback.ErrorCallback errorCallback);

    /**
     * Same result shape as deleteBlock: only the ResultResponse.Code.
     */
    void addBlock(UserBlockAdd.Request request, ApiCallback.SuccessCallback<ResultResponse.Code> codeSuccessCallback, ApiCallback.ErrorCallback errorCallback);
}
