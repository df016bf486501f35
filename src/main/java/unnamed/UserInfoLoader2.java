/*
 * Fetches user data from three server endpoints through ApiClient.send. Each call uses a
 * ResponseMapper that unwraps a ResultResponse.Result, unpacks its Any payload into the expected
 * protobuf response, converts the entries into app models and refreshes local database tables
 * before handing the model back. The whitelist call rewrites the VIP table, the batch call upserts
 * user rows, and the mutual-follow call rebuilds the friend list, prunes friend applications and
 * stores a uid string in UserSession. Any exception inside a mapper is logged and the mapper
 * returns null.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.chat.model.FriendListModel;
import com.ixdevex.uplive.chat.model.FriendsUids;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.UserInfoResponse;
import com.ixdevex.uplive.chat.model.VipUserInfo;
import com.ixdevex.uplive.chat.model.event.FriendApplyEvent;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.BatchUserinfoGet;
import com.ixdevex.uplive.proto.FollowMutualConcernUids;
import com.ixdevex.uplive.proto.ImServiceWhitelist;
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;

public class UserInfoLoader2 extends ApiRepository implements UserInfoLoader {
    public UserInfoLoader2(Context context) {
        super(context);
    }

    /**
     * <h1>load whitelist user information from server</h1>
     */
    @Override
    public void fetchUserInfo(ApiCallback.SuccessCallback<UserInfoResponse> listener, ApiCallback.ErrorCallback errorListener) {
        // No request object is sent; only the whitelist URL selects the data.
        ApiClient.send(context, null, APIConfigs.getServiceWhitelistUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object o) {
                try {
                    // Anything other than a Result, including null, falls through to return null.
                    if (o != null && o instanceof ResultResponse.Result) {
                        UserInfoResponse response = new UserInfoResponse();
                        ResultResponse.Result result = (ResultResponse.Result) o;
                        response.setCode(result.getCode());
                        Any any = result.getData();
                        // If the payload is another message type, the response is still returned,
                        // with only its code set and no user list.
                        if (any.is(ImServiceWhitelist.Response.class)) {
                            ImServiceWhitelist.Response responseData = any.unpack(ImServiceWhitelist.Response.class);
                            Logger2.log("ImService.Whitelist", responseData.toString());
                            List<ImServiceWhitelist.User> list = responseData.getUsersList();
                            EntityDao dao = null;
                            // The VIP table is cleared before the list is checked, so an empty
                            // whitelist leaves it empty. If the DAO lookup throws, dao stays null
                            // and the insert below is skipped.
                            try {
                                dao = AppDatabase.getInstance(context).getVipUserInfoDao();
                                dao.deleteAll();
                            } catch (Exception e) {
                                Logger2.logException(e);
                            }
                            if (AppUtil.isListNotEmpty(list)) {
                                List<VipUserInfo> vipUsers = new ArrayList<>();
                                List<UserInfo> userList = new ArrayList<>();
                                // Each whitelist entry yields two records: a UserInfo with display
                                // fields for the callback, and a VipUserInfo holding only the uid
                                // for the database.
                                for (int i = 0; i < list.size(); i++) {
                                    UserInfo userInfo = new UserInfo();
                                    copyWhitelistUser(list.get(i), userInfo);
                                    userList.add(userInfo);

                                    VipUserInfo vipUserInfo = new VipUserInfo();
                                    vipUserInfo.setUid(list.get(i).getUid());
                                    vipUsers.add(vipUserInfo);
                                }
                                response.setUserInfoList(userList);
                                // The session's VIP uids are cleared only when the server list is
                                // non-empty.
                                UserSession.clearVipUids();
                                if (dao != null) {
                                    // This runs only if the DAO was obtained; otherwise the table
                                    // stays as cleared above, or untouched if even the lookup
                                    // failed.
                                    dao.insertOrReplaceInTx(vipUsers);
                                }
                            }
                        }
                        return response;
                    }
                } catch (Exception e) {
                    Logger2.logException(e);
                }
                return null;
            }
        }, listener, errorListener);
    }

    /**
     * Copies six display fields only; unlike parseCoreInfo, it sets no VIP level, location,
     * country or family data.
     */
    public void copyWhitelistUser(ImServiceWhitelist.User user, UserInfo userInfo) {
        userInfo.setAvatar(user.getAvatar());
        userInfo.setGender(user.getGender());
        userInfo.setGrade(user.getGrade());
        userInfo.setOfficialAuth(user.getOfficialAuth());
        userInfo.setUid(user.getUid());
        userInfo.setUserName(user.getUserName());
    }

    /**
     * <h1>copy from ProfileUserCoreInfo proto to UserInfo entity</h1>
     * @param coreInfo proto class
     * @param userInfo user info entity
     */
    public void parseCoreInfo(ProfileUserCoreInfoOuterClass.ProfileUserCoreInfo coreInfo, UserInfo userInfo) {
        // The proto is logged only when DebugFlags.isDebug() is true.
        if (DebugFlags.isDebug()) Logger2.debug("parseCoreInfo coreInfo " + coreInfo);
        userInfo.setAvatar(coreInfo.getAvatar());
        userInfo.setGender(coreInfo.getGender());
        userInfo.setGrade(coreInfo.getGrade());
        userInfo.setOfficialAuth(coreInfo.getOfficialAuth());
        userInfo.setUid(coreInfo.getUid());
        userInfo.setUserName(coreInfo.getUsername());
        userInfo.setUpliveCode(coreInfo.getUpliveCode());
        userInfo.setVipLevel(coreInfo.getVipLevel());
        userInfo.setLocation(coreInfo.getLocation());
        userInfo.setCity(coreInfo.getCity());
        // The country setter also receives the profile's setting message.
        userInfo.setCountry(coreInfo.getCountry(), coreInfo.getSetting());
        userInfo.setM3(coreInfo.getPremiumInfo());
        userInfo.setAvatarFrame(coreInfo.getFixedAvartarFramInfo());
        // Family fields are copied only when getFamilyInfo() is non-null; the numeric family id is
        // stored as its decimal string, so 42 becomes "42".
        if (coreInfo.getFamilyInfo() != null) {
            userInfo.setFamilyBrand(coreInfo.getFamilyInfo().getFamilyBrand());
            userInfo.setM5(String.valueOf(coreInfo.getFamilyInfo().getFamilyId()));
        }
    }

    @Override
    public void fetchBatchUserInfo(BatchUserinfoGet.Request request, ApiCallback.SuccessCallback<UserInfoResponse> listener, ApiCallback.ErrorCallback errorListener) {
        // Unlike the other two calls, this one sends the caller's request as the body.
        ApiClient.send(context, request, APIConfigs.getBatchUserInfoUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object o) {
                try {
                    if (o != null && o instanceof ResultResponse.Result) {
                        UserInfoResponse response = new UserInfoResponse();
                        ResultResponse.Result result = (ResultResponse.Result) o;
                        response.setCode(result.getCode());
                        Any any = result.getData();
                        // Unlike the whitelist mapper, a mismatched payload type here returns null
                        // rather than a code-only response.
                        if (any.is(BatchUserinfoGet.Response.class)) {
                            BatchUserinfoGet.Response responseData = any.unpack(BatchUserinfoGet.Response.class);
                            List<ProfileUserCoreInfoOuterClass.ProfileUserCoreInfo> list = responseData.getProfileUserCoreInfosList();
                            List<UserInfo> userList = new ArrayList<>();
                            for (ProfileUserCoreInfoOuterClass.ProfileUserCoreInfo coreInfo : list) {
                                UserInfo userInfo = new UserInfo();
                                parseCoreInfo(coreInfo, userInfo);
                                userList.add(userInfo);
                            }
                            // A database write failure is logged, but the parsed list is still
                            // returned to the listener.
                            try {
                                AppDatabase.getInstance(context).getUserInfoDao().insertOrReplaceInTx(userList);
                            } catch (Exception e) {
                                Logger2.logException(e);
                            }

                            response.setUserInfoList(userList);
                            return response;
                        }
                    }
                } catch (Exception e) {
                    Logger2.logException(e);
                }
                return null;
            }
        }, listener, errorListener);
    }

    @Override
    public void fetchFriendsUids(ApiCallback.SuccessCallback<FriendsUids> listener, ApiCallback.ErrorCallback errorListener) {
        // No request object is sent; the URL alone selects the mutual-follow uids.
        ApiClient.send(context, null, APIConfigs.getMutualConcernUidsUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object o) {
                try {
                    if (o != null && o instanceof ResultResponse.Result) {
                        FriendsUids response = new FriendsUids();
                        ResultResponse.Result result = (ResultResponse.Result) o;
                        response.setCode(result.getCode());
                        Any any = result.getData();
                        if (any.is(FollowMutualConcernUids.Response.class)) {
                            FollowMutualConcernUids.Response responseData = any.unpack(FollowMutualConcernUids.Response.class);
                            List<Long> uids = responseData.getUidsList();
                            // The raw uid list is set on the response before any local processing,
                            // so the listener gets it even if database steps fail.
                            response.setUids(uids);
                            boolean hasDeleteApplicants = false;
                            // The builder starts with a comma and each uid is appended as ",uid,",
                            // so [5, 7] becomes ",,5,,7,", and an empty list leaves just ",".
                            StringBuilder uidsString = new StringBuilder(",");
                            if (uids != null && uids.size() > 0) {
                                EntityDao friendApplyDao = null;
                                try {
                                    // If this lookup fails, application pruning is skipped, but
                                    // the friend list is still rebuilt below.
                                    friendApplyDao = AppDatabase.getInstance(context).getFriendApplyModelDao();
                                } catch (Exception e) {
                                    Logger2.logException(e);
                                }
                                List<FriendListModel> list = new ArrayList<>();
                                for (int i = 0; i < uids.size(); i++) {
                                    FriendListModel friend = new FriendListModel();
                                    // The friend list is built in reverse: for uids [5, 7, 9] it
                                    // stores 9, 7, 5, while the string and the pruning walk
                                    // forward.
                                    friend.setUid(uids.get(uids.size() - i - 1));
                                    list.add(friend);

                                    uidsString.append(",");uidsString.append(uids.get(i));uidsString.append(",");
                                    if (friendApplyDao != null) {
                                        try {
                                            // A uid that is now a mutual friend has its pending
                                            // application deleted. A failure for one uid is logged
                                            // and the loop continues with the next.
                                            if (friendApplyDao.load(uids.get(i)) != null) {
                                                friendApplyDao.deleteByKey(uids.get(i));
                                                hasDeleteApplicants = true;
                                            }
                                        } catch (Exception e) {
                                            Logger2.logException(e);
                                        }
                                    }
                                }
                                // One FriendApplyEvent is posted after the loop, and only if at
                                // least one application was removed.
                                if (hasDeleteApplicants) {
                                    EventBusHelper.post(new FriendApplyEvent());
                                }

                                try {
                                    EntityDao friendListDao = AppDatabase.getInstance(context).getFriendListModelDao();
                                    // deleteAll then saveInTx replaces the friend list wholesale;
                                    // both are in one try, so if deleteAll throws, nothing is
                                    // saved.
                                    friendListDao.deleteAll();
                                    friendListDao.saveInTx(list);
                                } catch (Exception e) {
                                    Logger2.logException(e);
                                }
                            }
                            if (DebugFlags.isDebug()) Logger2.debug("setFriendsUids on response " + uidsString.toString());
                            // The session string is updated even when the uid list is empty or
                            // null, in that case to ",", under the source label "dao response".
                            UserSession.setFriendsUids(uidsString.toString(), "dao response");
                            return response;
                        }
                    }
                } catch (Exception e) {
                    // Errors are logged and null is returned, so neither the session string nor
                    // the tables below the failing step are updated.
                    Logger2.logException(e);
                }
                return null;
            }
        }, listener, errorListener);
    }
}
