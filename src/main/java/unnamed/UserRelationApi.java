/*
 * Turns the server's replies for profile, follow, block, visitor, report and third-party friend
 * calls into app models, and keeps the signed-in user's session and the local user cache in step
 * with them. Each method with a mapper sends a protobuf request with ApiClient.send to an
 * APIConfigs endpoint, together with a ResponseMapper. The mapper unwraps a ResultResponse.Result,
 * usually checks for SC_SUCCESS, unpacks the Any payload and builds the value meant for the
 * success callback. Each mapper returns null when the object it gets is not a
 * ResultResponse.Result. The shared converters copyProfileInfo, copyFollowInfo and copyBlockInfo
 * fill models, and saveUserInfo caches other users' basic profiles. Side effects go to
 * UserSession, the chat and user databases, and EventDispatcher events.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.event.UserInfoUpdateEvent;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.gd.ChatModel0Dao;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.user.BalanceInfoModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.ActivityApiUserTaskSwitch;
import com.ixdevex.uplive.proto.ChatRoomProfileGet;
import com.ixdevex.uplive.proto.ChatRoomProfileInfoOuterClass;
import com.ixdevex.uplive.proto.FollowBlockList;
import com.ixdevex.uplive.proto.FollowFansList;
import com.ixdevex.uplive.proto.FollowHideLevel;
import com.ixdevex.uplive.proto.FollowInfoOuterClass;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.FollowUserHide;
import com.ixdevex.uplive.proto.FollowUserList;
import com.ixdevex.uplive.proto.FollowUserMultiAdd;
import com.ixdevex.uplive.proto.FollowUserUnfollow;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ReportAdd;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ThirdFriendsStatus;
import com.ixdevex.uplive.proto.ThirdFriendsSync;
import com.ixdevex.uplive.proto.UserAppStart;
import com.ixdevex.uplive.proto.UserBalanceInfoOuterClass;
import com.ixdevex.uplive.proto.UserBlockAdd;
import com.ixdevex.uplive.proto.UserBlockDelete;
import com.ixdevex.uplive.proto.UserBlockList;
import com.ixdevex.uplive.proto.UserVisitorListClear;
import com.ixdevex.uplive.proto.UserVisitorListGet;
import com.ixdevex.uplive.proto.account.AddedProfileGet;
import com.google.gson.JsonObject;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import unnamed.ApiCallback.ErrorCallback;
import unnamed.ApiCallbacks.ResponseMapper;
import unnamed.ApiCallback.SuccessCallback;

/**
 * Implements ProfileApi. Its context field is used both for network sends and for opening
 * databases.
 */
public class UserRelationApi extends ApiRepository implements ProfileApi {

    public UserRelationApi(Context context) {
        super(context);
    }

    @Override
    public void getProfile(final ProfileGet.Request request, SuccessCallback<ProfileModel> successCallback, ErrorCallback errorCallback) {
        // The anonymous mapper below runs on the reply. Its return value, a ProfileModel or null,
        // is what the mapper hands back with successCallback.
        ApiClient.send(context, request, APIConfigs.getProfileGetUrl(), new ResponseMapper() {
            @Override
            public Object map(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        ResultResponse.Result res = (ResultResponse.Result) object;
                        // The model is created before the code check, so a failed call still
                        // returns a ProfileModel carrying only its result code, with no profile
                        // fields.
                        ProfileModel serviceResultModel = new ProfileModel();
                        serviceResultModel.setCode(res.getCode());
                        if (res.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = res.getData();
                            // Any.is compares the packed type before unpacking. A payload of
                            // another type leaves the model with just its code instead of
                            // throwing.
                            if (data.is(ProfileGet.Response.class)) {
                                final ProfileGet.Response response = data.unpack(ProfileGet.Response.class);
                                ProfileInfoOuterClass.ProfileInfo profileInfo = response.getProfile();
                                // The shared static converter fills the base fields, avatar
                                // fallback, bind sources JSON and balance first. The lines after
                                // it layer on fields that only ProfileGet.Response carries.
                                copyProfileInfo(profileInfo, serviceResultModel);
                                serviceResultModel.setMallUrl(response.getMallUrl());
                                if (response.getFamilyInfo() != null) {
                                    serviceResultModel.setFamilyInfo(response.getFamilyInfo());
                                    serviceResultModel.setFamilyBrand(response.getFamilyInfo().getFamilyBrand());
                                }

                                serviceResultModel.setIsPay(response.getIsPay());
                                serviceResultModel.setPkLevel(response.getPkLevel());
                                serviceResultModel.setPkStarNum(response.getPkStarNum());
                                serviceResultModel.setGuardStarInfo(response.getGuardStarInfo());
                                serviceResultModel.setFixedAvatarFrameInfo(profileInfo.getFixedAvartarFramInfo());
                                //会员等级标签
                                int vipLevel = PremiumInfoUtils.applyUserLabels(serviceResultModel, response.getUserLabelsList());
                                //等级
                                int grade = PremiumInfoUtils.applyPremiumInfo(serviceResultModel, profileInfo.getPremiumInfo());
                                // The true flag marks this permissions list as granted.
                                // getChatRoomProfile also feeds a disabled list with false.
                                PremiumInfoUtils.applyPermissions(serviceResultModel, response.getCanPermissionsList(), true);
                                serviceResultModel.setMountInfo(response.getMountInfo());
                                serviceResultModel.setShowNews(response.getNewsStorySwitch() == 1);
                                serviceResultModel.setPaidLiveSwitch(response.getPaidLiveSwitch());
                                serviceResultModel.setLiveInfo(profileInfo.getLiveInfo());
                                serviceResultModel.setOfficialAuthInfos(profileInfo.getOfficialAuthListList());
                                // Runs before applyMemberCollection, so the cached row holds the
                                // labels-derived vipLevel. For the signed-in user's own uid,
                                // saveUserInfo writes nothing.
                                saveUserInfo(serviceResultModel, vipLevel);
                                // The returned premium type is stored only for the signed-in user
                                // below. For other users the call still fills the model.
                                long premiumType = PremiumInfoUtils.applyMemberCollection(serviceResultModel, profileInfo.getUserMemberCollection());
                                // Every step inside this block touches global session state, so it
                                // is limited to the user's own profile. Fetching someone else's
                                // profile never overwrites the stored self profile.
                                if (UserSession.getUserId() == serviceResultModel.getUidLong()) {
                                    UserSession.setPremiumType(premiumType);
                                    Logger2.debug("profileInfo", "uid " + profileInfo.getUid() + " openid " + response.getOpenId() + " member " + profileInfo.getPremiumInfo()
                                    + " avatarFrame " + profileInfo.getFixedAvartarFramInfo() + " otherMember " + profileInfo.getUserMemberCollection());

                                    if (successCallback == null) {
                                        // This comparison runs before saveProfileIfValid, so it
                                        // measures the reply against the previously stored
                                        // profile. Moving it after the save would make it compare
                                        // the profile with itself. It only runs for fetches made
                                        // without a success callback.
                                        if (UserSession.isProfileChanged(serviceResultModel)) {
                                            Analytics.updateProfile(serviceResultModel);
                                        }
                                    }
                                    UserSession.setOpenId(response.getOpenId());
                                    // The analytics comparison above depends on this save coming
                                    // after it. Later lines then read and change the profile this
                                    // call stores.
                                    UserSession.saveProfileIfValid(serviceResultModel);
                                    UserSession.setUserVipGrade(vipLevel);
                                    UserSession.setPremiumLevel(grade);
                                    // Only a positionSwitch of exactly 1 counts as open. Any other
                                    // value, including an unset 0, stores false.
                                    UserSession.setLocationSwitchOpen(serviceResultModel.getProfileSettingsModel().getPositionSwitch() == 1);
                                    UserSession.saveUserAvatars(serviceResultModel.avatars);
                                    UserSession.setUserAvatar(serviceResultModel.avatar);
                                    // The token passed to analytics is read back from the session
                                    // rather than from the reply.
                                    String token = UserSession.getUserToken();
                                    Analytics.setUser(token, "", context.getApplicationContext());
                                    // This is set on the session profile object after the save
                                    // above, so the stored profile picks up the sign-up flag as
                                    // well.
                                    UserSession.getProfile().setSignUP(serviceResultModel.isSignUP());

                                    Logger2.debug("profileLang", profileInfo.getHotTopLanguagesList().toString());
                                    // Joins the language list with commas, with no trailing comma.
                                    // For example ["en","ar","es"] becomes "en,ar,es", and a
                                    // single entry ["en"] stays "en". An empty list stores "" so
                                    // an earlier value is cleared.
                                    if (AppUtil.isListNotEmpty(profileInfo.getHotTopLanguagesList())) {
                                        String languagesString = profileInfo.getHotTopLanguagesList().get(0);
                                        for (int i = 1; i < profileInfo.getHotTopLanguagesList().size(); i++) {
                                            languagesString += ("," + profileInfo.getHotTopLanguagesList().get(i));
                                        }
                                        UserSession.setHotTopLanguages(languagesString);
                                    } else {
                                        UserSession.setHotTopLanguages("");
                                    }
                                    // The list is copied into a new ArrayList before it is handed
                                    // to the session profile, next to the joined string kept
                                    // above.
                                    UserSession.getProfile().setHotTopLanguages(new ArrayList<>(profileInfo.getHotTopLanguagesList()));

                                    // A uid of 0 means the reply carried no uid, so the stored
                                    // bind source is left alone. getSources is the JSON built in
                                    // copyProfileInfo, and it stays unset when the profile has no
                                    // sources.
                                    if (profileInfo.getUid() > 0) {
                                        Logger2.debug("bindSource", serviceResultModel.getSources());
                                        UserSession.setBindSource(serviceResultModel.getSources());
                                    }
                                    EventDispatcher.post(new NamedEvent("RECHARGE_SUCCESS"));
                                }
                                // Serializes the profile's report and parses the bytes as the
                                // chat-room report type. Protobuf matches fields by number, so
                                // fields with the same numbers and types carry over between the
                                // two message types.
                                serviceResultModel.setGameReport(ChatRoomProfileGet.SharkGameReport.parseFrom(profileInfo.getSharkGameReport().toByteString()));
                                // Posted for every successful profile fetch, whether or not it is
                                // the user's own, so listeners can refresh the follow state shown
                                // for that uid.
                                EventDispatcher.post(new FollowStateChangedEvent(profileInfo.getUid(), profileInfo.getFollowType(), "profileGet"));
                            }
                        }
                        return serviceResultModel;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached only when the object is not a Result or an exception was caught and
                // printed. Session updates made before an exception stay in place.
                return null;
            }
        }, successCallback, errorCallback);
    }


    @Override
    public void getChatRoomProfile(final ChatRoomProfileGet.Request request, SuccessCallback<ProfileModel> successCallback, ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getChatRoomProfileUrl(), new ResponseMapper() {
            @Override
            public Object map(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        ResultResponse.Result res = (ResultResponse.Result) object;
                        ProfileModel serviceResultModel = new ProfileModel();
                        serviceResultModel.setCode(res.getCode());
                        if (res.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = res.getData();
                            if (data.is(ChatRoomProfileGet.Response.class)) {
                                ChatRoomProfileGet.Response response = data.unpack(ChatRoomProfileGet.Response.class);
                                ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo profile = response.getChatRoomProfileInfo();
                                // Unlike copyProfileInfo, only bill, diamond, inBill and
                                // outDiamond are copied from this balance below. The UBean and
                                // shark game coin fields are not set here.
                                UserBalanceInfoOuterClass.UserBalanceInfo balanceInfo = profile.getBalance();
                                serviceResultModel.setUid(profile.getUid());
                                serviceResultModel.setAvatar(profile.getAvatar());
                                serviceResultModel.setUsername(profile.getUsername());
                                serviceResultModel.setGender(profile.getGender());
                                serviceResultModel.setGrade(profile.getGrade());
                                serviceResultModel.setLocation(profile.getLocation());
                                serviceResultModel.setUpliveCode(profile.getUpliveCode());
                                serviceResultModel.setSignature(profile.getSignature());
                                serviceResultModel.setFanTotal(profile.getFanTotal());
                                serviceResultModel.setFollowTotal(profile.getFollowTotal());
                                serviceResultModel.setFollowType(profile.getFollowType());
                                serviceResultModel.setOfficialAuth(profile.getOfficialAuth());
                                serviceResultModel.setOfficialAuthContent(profile.getOfficialAuthContent());
                                serviceResultModel.setQualityAuth(profile.getQualityAuth());
                                serviceResultModel.setRankAvatar(profile.getRankAvatar());
                                serviceResultModel.setRankUid(profile.getRankUid());
                                serviceResultModel.setRankUserName(profile.getRankUserName());
                                serviceResultModel.setCountryCode(profile.getCountryCode());
                                serviceResultModel.setGuardStarInfo(response.getGuardStarInfo());
                                serviceResultModel.setFixedAvatarFrameInfo(profile.getFixedAvartarFramInfo());
                                // The grade this returns is not used here. Only its effect on the
                                // model matters.
                                PremiumInfoUtils.applyPremiumInfo(serviceResultModel, profile.getPremiumInfo());
                                serviceResultModel.setPkLevel(response.getPkLevel());
                                serviceResultModel.setShowNews(response.getNewsStorySwitch() == 1);
                                serviceResultModel.setPkLevelPicUrl(response.getPkLevelPicUrl());
                                serviceResultModel.setProfileBoxUrl(response.getProfileBoxUrl());
                                serviceResultModel.setFansGroupInfo(profile.getFansInfo());
                                serviceResultModel.setFamilyInfo(response.getFamilyInfo());
                                serviceResultModel.setSetting(profile.getSetting());
                                BalanceInfoModel balanceInfoModel = new BalanceInfoModel();
                                balanceInfoModel.setBill(balanceInfo.getBill());
                                balanceInfoModel.setDiamond(balanceInfo.getDiamond());
                                balanceInfoModel.setInBill(balanceInfo.getInBill());
                                balanceInfoModel.setOutDiamond(balanceInfo.getOutDiamond());
                                serviceResultModel.setModel(balanceInfoModel);
                                serviceResultModel.setPaidLiveSwitch(response.getPaidLiveSwitch());
                                serviceResultModel.setOfficialAuthInfos(profile.getOfficialAuthListList());
                                int vipLevel = PremiumInfoUtils.applyUserLabels(serviceResultModel, response.getUserLabelsList());
                                // The granted list is applied before the disabled list, so the
                                // disabled list's changes to the model come last.
                                PremiumInfoUtils.applyPermissions(serviceResultModel, response.getCanPermissionsList(), true);
                                Logger2.info("chatroomProfileGet profile = " + profile + " ,getCanPermissionsList = " + response.getCanPermissionsList());
                                // apply the disabled permissions as well
                                PremiumInfoUtils.applyPermissions(serviceResultModel, response.getDisablePermissionsList(), false);
                                PremiumInfoUtils.applyMemberCollection(serviceResultModel, profile.getUserMemberCollection());
                                // Here the report is already the chat-room type, so no byte
                                // conversion is needed, unlike getProfile.
                                serviceResultModel.setGameReport(response.getSharkGameReport());
                                saveUserInfo(serviceResultModel, vipLevel);
                            }
                        }
                        return serviceResultModel;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    /**
     * Copies one follow entry into a list model. The lists built from fans, follows and
     * third-party friends all share it.
     */
    private void copyFollowInfo(FollowUserModel followUserModel, FollowInfoOuterClass.FollowInfo info) {
        followUserModel.setUid(info.getUid());
        followUserModel.setUsername(info.getUsername());
        followUserModel.setAvatar(info.getAvatar());
        followUserModel.setGender(info.getGender());
        followUserModel.setSignature(info.getSignature());
        followUserModel.setGrade(info.getGrade());
        followUserModel.setLocation(info.getLocation());
        followUserModel.setFollowType(info.getFollowType());
        followUserModel.setUpliveCode(info.getUpliveCode());
        followUserModel.setOfficialAuth(info.getOfficialAuth());
        followUserModel.setOfficialAuthContent(info.getOfficialAuthContent());
        followUserModel.setQualityAuth(info.getQualityAuth());
        followUserModel.setVipLevel(info.getVipLevel());
        // Only an isHide of exactly 1 marks the user as hidden. An unset 0 or any other number
        // gives false.
        followUserModel.setHide(info.getIsHide() == 1 ? true : false);
        followUserModel.setHideUid(info.getHideUid());
        // Premium info is reduced to a membership value by the shared utility, rather than by the
        // label and collection steps the profile fetches use.
        followUserModel.setMemberShip(PremiumInfoUtils.toMemberShip(info.getPremiumInfo()));
        followUserModel.setFixedAvatarFrameInfo(info.getFixedAvartarFramInfo());
        followUserModel.setBrand(info.getBrand());
        followUserModel.setCountryCode(info.getCountryCode());
    }

    /**
     * Fills only the identity, grade and authentication fields a block entry carries. Location,
     * follow type, VIP level and hide state stay at the model's defaults.
     */
    private void copyBlockInfo(FollowUserModel followUserModel, UserBlockList.UserBriefInfo info) {
        followUserModel.setUid(info.getUid());
        followUserModel.setUsername(info.getUsername());
        followUserModel.setAvatar(info.getAvatar());
        followUserModel.setGender(info.getGender());
        followUserModel.setSignature(info.getSignature());
        followUserModel.setGrade(info.getGrade());
        followUserModel.setUpliveCode(info.getUpliveCode());
        followUserModel.setOfficialAuth(info.getOfficialAuth());
        followUserModel.setOfficialAuthContent(info.getOfficialAuthContent());
        followUserModel.setQualityAuth(info.getQualityAuth());

    }

    /**
     * Public and static so code outside this class can fill a ProfileModel from a ProfileInfo
     * without an instance. It sets fields only and touches no session or database.
     */
    public static void copyProfileInfo(ProfileInfoOuterClass.ProfileInfo info, ProfileModel profileModel) {
        profileModel.setUid(info.getUid());
        profileModel.setUsername(info.getUsername());
        profileModel.setUpliveCode(info.getUpliveCode());
        profileModel.setAvatar(info.getAvatar());
        profileModel.setGender(info.getGender());
        profileModel.setSetting(info.getSetting());
        profileModel.setPassword(info.getPassword());
        profileModel.setUserToken(info.getUserToken());
        profileModel.setSignature(info.getSignature());
        profileModel.setGrade(info.getGrade());
        profileModel.setLocation(info.getLocation());
        profileModel.setMobilePhone(info.getMobilePhone());
        profileModel.setFanTotal(info.getFanTotal());
        profileModel.setFollowTotal(info.getFollowTotal());
        profileModel.setChatroomid(info.getChatroomid());
        profileModel.setFollowType(info.getFollowType());
        profileModel.setExp(info.getExp());
        profileModel.setCurrentExp(info.getCurrentExp());
        profileModel.setNextExp(info.getNextExp());
        profileModel.setOfficialAuth(info.getOfficialAuth());
        profileModel.setOfficialAuthContent(info.getOfficialAuthContent());
        profileModel.setQualityAuth(info.getQualityAuth());
        profileModel.setCountryCode(info.getCountryCode());
        profileModel.setRicherMappingCountry(info.getRicherMappingCountryCode());
        profileModel.setAdmin(info.getAdmin());
        profileModel.setUpliveCodeStatus(info.getUpliveCodeStatus());
        profileModel.setUserRealNameAuth(info.getUserRealNameAuth());
        profileModel.setAcceptAgreement(info.getAcceptAgreement());
        profileModel.setDynamicCount(info.getDynamicCount());
        profileModel.setDynamicPublishRight(info.getDynamicPublishRight());
        profileModel.setLiveType(info.getLiveType());
        profileModel.setEnterNeedDiamond(info.getEnterNeedDiamond());
        profileModel.setDynamicManageRights(info.getDynamicManageRights());
        profileModel.setNewUser(info.getNewUser());
        profileModel.setGuardCount(info.getGuardCount());
        profileModel.setBirthDay(info.getBirthday());

        // The list reference is stored directly. The avatar setter is then called again, so the
        // fallback below sees the reply's single avatar.
        profileModel.avatars = info.getAvatarsList();
        profileModel.setAvatar(info.getAvatar());

        try {
            // When the single avatar is empty but the list has entries, the first entry's URL is
            // used. For example an empty avatar with avatars [a, b] gives a's URL.
            if (TextUtils.isEmpty(profileModel.avatar) && AppUtil.isListNotEmpty(profileModel.avatars)) {
                profileModel.avatar = profileModel.avatars.get(0).getUrl();
            }
        } catch (Exception e) {
            Logger2.error(e);
        }

        // Builds a JSON object keyed by the bind type number as a string, with the open id or ""
        // as the value. For example types 2 with "x1" and 5 with no id give {"2":"x1","5":""}. If
        // a bind type appears twice, Gson's addProperty keeps the later value.
        List<ProfileInfoOuterClass.Source> sources = info.getSourcesList();
        if (sources != null && sources.size() > 0) {
            JsonObject jsonObject = new JsonObject();
            for (int i = 0; i < sources.size(); i++) {
                ProfileInfoOuterClass.Source source = sources.get(i);
                jsonObject.addProperty(String.valueOf(source.getBindType()), TextUtils.isEmpty(source.getOpenId()) ? "" : source.getOpenId());
            }
            // When there are no sources, setSources is never called, so the model keeps its
            // default value.
            profileModel.setSources(jsonObject.toString());
        }

        UserBalanceInfoOuterClass.UserBalanceInfo balanceInfo = info.getBalance();
        if (balanceInfo != null) {
            BalanceInfoModel balanceInfoModel = new BalanceInfoModel();
            balanceInfoModel.setBill(balanceInfo.getBill());
            balanceInfoModel.setDiamond(balanceInfo.getDiamond());
            balanceInfoModel.setInBill(balanceInfo.getInBill());
            balanceInfoModel.setOutDiamond(balanceInfo.getOutDiamond());
            // The full profile's balance adds UBean and shark game coin, which the chat-room
            // mapper leaves out.
            balanceInfoModel.setUBean(balanceInfo.getUBean());
            balanceInfoModel.setSharkGameCoin(balanceInfo.getSharkGameCoin());
            profileModel.setModel(balanceInfoModel);
        }

        profileModel.setColorLabels(info.getLiveLabelsList());
        profileModel.setSignUP(info.getIsSignUP());
        // The country code is set a second time here with the same value that was set earlier.
        profileModel.setCountryCode(info.getCountryCode());
    }

    @Override
    public void getFansList(final FollowFansList.Request request, SuccessCallback<List<FollowUserModel>> successCallback, ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getFollowFansListUrl(), new ResponseMapper() {
            @Override
            public Object map(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        ResultResponse.Result res = (ResultResponse.Result) object;
                        if (res.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = res.getData();
                            if (data.is(FollowFansList.Response.class)) {
                                FollowFansList.Response response = data.unpack(FollowFansList.Response.class);
                                List<FollowInfoOuterClass.FollowInfo> infosList = response.getInfosList();
                                // An empty reply list yields null rather than an empty list, so
                                // callers must treat null as "no entries".
                                if (infosList != null && infosList.size() > 0 && infosList.get(0) != null) {
                                    List<FollowUserModel> arrayList = new ArrayList<FollowUserModel>();
                                    for (FollowInfoOuterClass.FollowInfo info : infosList) {
                                        FollowUserModel model = new FollowUserModel();
                                        copyFollowInfo(model, info);
                                        arrayList.add(model);
                                    }
                                    return arrayList;
                                }
                            }
                            return null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successCallback, errorCallback);
    }


    @Override
    public void getFollowList(final FollowUserList.Request request, SuccessCallback<List<FollowUserModel>> successCallback, ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getFollowUserListUrl(), new ResponseMapper() {
            @Override
            public Object map(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        ResultResponse.Result res = (ResultResponse.Result) object;
                        if (res.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = res.getData();
                            if (data.is(FollowUserList.Response.class)) {
                                final FollowUserList.Response response = data.unpack(FollowUserList.Response.class);
                                // Stored before the list is checked, so the hidden count updates
                                // even when the page of follows is empty. The long count is
                                // narrowed to int.
                                UserSession.setFolloCloakingCount((int) response.getHideCount());
                                List<FollowInfoOuterClass.FollowInfo> infosList = response.getInfosList();
                                if (infosList != null && infosList.size() > 0 && infosList.get(0) != null) {
                                    List<FollowUserModel> arrayList = new ArrayList<FollowUserModel>();
                                    for (FollowInfoOuterClass.FollowInfo info : infosList) {
                                        FollowUserModel model = new FollowUserModel();
                                        copyFollowInfo(model, info);

                                        arrayList.add(model);
                                    }
                                    return arrayList;
                                }
                            }
                            return null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    @Override
    public void getBlockList(final UserBlockList.Request request, SuccessCallback<List<FollowUserModel>> successCallback, ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getBlockListUrl(), new ResponseMapper() {
            @Override
            public Object map(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        ResultResponse.Result res = (ResultResponse.Result) object;
                        if (res.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = res.getData();
                            if (data.is(UserBlockList.Response.class)) {
                                final UserBlockList.Response response = data.unpack(UserBlockList.Response.class);
                                List<UserBlockList.UserBriefInfo> infosList = response.getInfosList();
                                if (infosList != null && infosList.size() > 0 && infosList.get(0) != null) {
                                    List<FollowUserModel> arrayList = new ArrayList<FollowUserModel>();
                                    for (UserBlockList.UserBriefInfo info : infosList) {
                                        FollowUserModel model = new FollowUserModel();
                                        copyBlockInfo(model, info);
                                        arrayList.add(model);
                                    }
                                    return arrayList;
                                }
                            }
                            return null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    @Override
    public void getAddedProfile(AddedProfileGet.Request request, SuccessCallback<AddedProfileGet.Response> successCallback, ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getAddedProfileUrl(), object -> {
            try {
                if (object != null && object instanceof ResultResponse.Result) {
                    ResultResponse.Result res = (ResultResponse.Result) object;
                    if (res.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        Any data = res.getData();
                        if(data.is(AddedProfileGet.Response.class)){
                            return data.unpack(AddedProfileGet.Response.class);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }, successCallback, errorCallback);
    }

    @Override
    public void setProfile(ProfileSet.Request request, SuccessCallback<AvatarUploadResponse> avatarUploadResponseSuccessCallback, ErrorCallback errorCallback) {
        String timeZoneString = "";
        // Without a signed-in uid the method returns before sending anything, and neither callback
        // is invoked.
        if (UserSession.getUserId() <= 0) {
            return;
        }
        try {
            // The daylight-saving name is asked for only while daylight time is in force, so a zone
            // such as America/Los_Angeles yields "PST" in winter and "PDT" in summer; zones without
            // daylight time give an offset form such as "GMT+08:00".
            TimeZone defaultZone = TimeZone.getDefault();
            timeZoneString = defaultZone.getDisplayName(defaultZone.inDaylightTime(new Date()), TimeZone.SHORT);
        } catch (AssertionError e) {
            // keep the empty time zone
        } catch (Exception e) {
            // Any other failure is logged and the time zone stays empty. The request is still
            // sent.
            Logger2.error(e);
        }
        // Makes sure a non-null string reaches setTimeZone, because protobuf string setters reject
        // null.
        if (TextUtils.isEmpty(timeZoneString)) {
            timeZoneString = "";
        }
        // The request is rebuilt with the computed zone, which replaces any time zone the caller
        // had set on it.
        ApiClient.send(context, request.toBuilder().setTimeZone(timeZoneString).build(), APIConfigs.getProfileSetUrl(), new ResponseMapper() {
            @Override
            public Object map(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        ResultResponse.Result res = (ResultResponse.Result) object;
                        // The code is copied for every Result, so callers see failures as an
                        // AvatarUploadResponse with its code set and nothing else.
                        AvatarUploadResponse avatarUploadResponse = new AvatarUploadResponse();
                        avatarUploadResponse.setCode(res.getCode());
                        Any data = res.getData();
                        if (data.is(ProfileSet.Response.class)) {
                            ProfileSet.Response response = data.unpack(ProfileSet.Response.class);
                            // Avatars are assigned only when the list is non-empty, so an empty
                            // list leaves the response's avatars at their default.
                            if (AppUtil.isListNotEmpty(response.getAvatarsList())) {
                                avatarUploadResponse.avatars = response.getAvatarsList();
                            }
                            avatarUploadResponse.setLocationInfo(response.getLocationInfo());
                            // The setting the caller sent is copied into the session profile
                            // whenever a ProfileSet.Response payload is present. The result code
                            // is not consulted for this step.
                            if (!TextUtils.isEmpty(request.getSetting())) {
                                UserSession.getProfile().setSetting(request.getSetting());
                            }
                        }
                        return avatarUploadResponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, avatarUploadResponseSuccessCallback, errorCallback);
    }


    @Override
    public void addFollow(final FollowUserAdd.Request request, SuccessCallback<FollowUserModel> followUserModelSuccessCallback, ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getFollowUserAddUrl(), new ResponseMapper() {
            @Override
            public Object map(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        ResultResponse.Result res = (ResultResponse.Result) object;
                        FollowUserModel followUserModel = new FollowUserModel();
                        followUserModel.setCode(res.getCode());
                        // The uid comes from the request, so the model identifies the target even
                        // when the call fails.
                        followUserModel.setUid(request.getFuid());
                        if (res.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = res.getData();
                            if (data.is(FollowUserAdd.Response.class)) {
                                FollowUserAdd.Response response = data.unpack(FollowUserAdd.Response.class);
                                followUserModel.setFollowType(response.getFollowType());
                                // Announces the new follow type with the "addfollow" tag, as
                                // getProfile does with "profileGet".
                                EventDispatcher.post(new FollowStateChangedEvent(request.getFuid(), response.getFollowType(), "addfollow"));

                                // This nested try keeps chat storage failures from discarding the
                                // follow result. Such errors are logged and the model is still
                                // returned.
                                try {
                                    ChatManager manager = ChatManager.getInstance(context);
                                    // Each chat partner has its own DAO, and getProperty resolves
                                    // the ChatModel0Dao property names against it for the query
                                    // below.
                                    EntityDao chatDao = manager.getChatDao(request.getFuid());
                                    // add a follow notice to the chat only if none exists yet
                                    long count = chatDao.queryBuilder().where(manager.getProperty(chatDao, ChatModel0Dao.Properties.Sid.name).eq(UserSession.getUserId()), manager.getProperty(chatDao, ChatModel0Dao.Properties.MType.name).eq(297)).count();

                                    // The query counts messages in this chat with sid equal to the
                                    // user's own uid and mType 297. Any existing match, so a count
                                    // of 1 or more, skips the insert, so repeated follows add at
                                    // most one notice.
                                    if (count <= 0) {
                                        // The notice has an empty text body and is marked as sent
                                        // to the followed uid, with type 10 and mType 297. mType
                                        // 297 matches the query above.
                                        BaseChatModel followTypeMessage = new BaseChatModel.Builder(context)
                                                .setChatWithUid(request.getFuid())
                                                .setType(10)
                                                .setmType(297)
                                                .setMessage(IMMsgContent.MsgText.newBuilder().build())
                                                .setSendResult(1)
                                                .build();
                                        // The message is saved before the chat list entry is
                                        // updated, and the event is posted last so listeners find
                                        // it stored.
                                        manager.saveMessage(followTypeMessage);
                                        manager.updateChatListModel(followTypeMessage);
                                        EventDispatcher.post(followTypeMessage);
                                    }
                                } catch (Exception e) {
                                    Logger2.error(e);
                                }

                                Logger2.info("addFollow response = " + response);
                            }
                        }
                        return followUserModel;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, followUserModelSuccessCallback, errorCallback);
    }


    @Override
    public void unfollowUser(final FollowUserUnfollow.Request request, SuccessCallback<ResponseBaseModel> responseBaseModelSuccessCallback, ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getFollowUserUnfollowUrl(), new ResponseMapper() {
            @Override
            public Object map(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        ResponseBaseModel followUserModel = new ResponseBaseModel();
                        followUserModel.setCode(((ResultResponse.Result) object).getCode());
                        return followUserModel;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, responseBaseModelSuccessCallback, errorCallback);
    }

    @Override
    public void multiAddFollow(FollowUserMultiAdd.Request request, SuccessCallback<ResponseBaseModel> responseBaseModelSuccessCallback, ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getFollowUserMultiAddUrl(), new ResponseMapper() {
            @Override
            public Object map(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        ResponseBaseModel followUserModel = new ResponseBaseModel();
                        followUserModel.setCode(((ResultResponse.Result) object).getCode());

                        return followUserModel;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, responseBaseModelSuccessCallback, errorCallback);
    }

    /**
     * Hands the user's account of a sign-in service (Facebook) to the server, which reads the
     * user's friends there; only the result code is mapped.
     */
    public void syncThirdFriends(ThirdFriendsSync.Request request, SuccessCallback<ResponseBaseModel> successCallback, ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getThirdFriendsSyncUrl(), new ResponseMapper() {
            @Override
            public Object map(Object object) {
                // instanceof is false for null, so a missing reply returns null without an
                // explicit null check.
                if (object instanceof ResultResponse.Result) {
                    ResponseBaseModel model = new ResponseBaseModel();
                    model.setCode(((ResultResponse.Result) object).getCode());
                    return model;
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    /**
     * The user's friends at a sign-in service who use the app, with their follow state (empty
     * when there are none); null when the server refused.
     */
    public void getThirdFriends(ThirdFriendsStatus.Request request, SuccessCallback<List<FollowUserModel>> successCallback, ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getThirdFriendsStatusUrl(), new ResponseMapper() {
            @Override
            public Object map(Object object) {
                try {
                    // Any code other than SC_SUCCESS returns null. A successful empty list returns
                    // an empty ArrayList.
                    if (object instanceof ResultResponse.Result && ((ResultResponse.Result) object).getCode() == ResultResponse.Code.SC_SUCCESS) {
                        List<FollowUserModel> friends = new ArrayList<>();
                        // Unpacks without checking the type first. A payload of another type
                        // throws, is logged, and the mapper returns null.
                        for (FollowInfoOuterClass.FollowInfo info : ((ResultResponse.Result) object).getData().unpack(ThirdFriendsStatus.Response.class).getInfosList()) {
                            FollowUserModel model = new FollowUserModel();
                            copyFollowInfo(model, info);
                            friends.add(model);
                        }
                        return friends;
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    @Override
    public void refreshFollowState() {
        ApiClient.send(context, null, APIConfigs.getFollowInfoCheckUrl(), new ResponseMapper() {
            @Override
            public Object map(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        if (((ResultResponse.Result) object).getCode() == ResultResponse.Code.SC_SUCCESS) {
                            UserSession.recordFollowCheck();
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                // Always returns null. The only effect is the session call on success.
                return null;
            }
        }, null, null);
    }

    @Override
    public void reportUser(ReportAdd.Request request, SuccessCallback<ResultResponse.Code> codeSuccessCallback, ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getReportAddUrl(), new ResponseMapper() {
            @Override
            public Object map(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        return ((ResultResponse.Result) object).getCode();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, codeSuccessCallback, errorCallback);
    }


    @Override
    public void hideFollow(FollowUserHide.Request request) {
        ApiClient.send(context, request, APIConfigs.getFollowUserHideUrl(), null, null, null);
    }

    @Override
    public void reportAppStart() {
        UserAppStart.Request request = UserAppStart.Request.newBuilder().setUid(UserSession.getUserId()).build();
        ApiClient.send(context, request, APIConfigs.getAppStartUrl(), null, null, null);
    }

    @Override
    public void getHideLevel(FollowHideLevel.Request request, SuccessCallback<Integer> integerSuccessCallback, ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getHideLevelUrl(), new ResponseMapper() {
            @Override
            public Object map(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        ResultResponse.Result res = (ResultResponse.Result) object;
                        if (res.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = res.getData();
                            if (data.is(FollowHideLevel.Response.class)) {
                                FollowHideLevel.Response response = data.unpack(FollowHideLevel.Response.class);
                                return response.getCanVipdHide();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, integerSuccessCallback, errorCallback);
    }

    @Override
    public void getVisitorList(UserVisitorListGet.Request request, SuccessCallback<UserVisitorListGet.Response> listSuccessCallback, ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getVisitorListUrl(), new ResponseMapper() {
            @Override
            public Object map(Object object) {
                try {
                    // Casts without an instanceof check. A null reply fails at getCode and a reply
                    // of another type fails the cast, and both are caught and give null.
                    ResultResponse.Result res = (ResultResponse.Result) object;
                    if (res.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        Any data = res.getData();
                        if (data.is(UserVisitorListGet.Response.class)) {
                            return data.unpack(UserVisitorListGet.Response.class);
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                return null;
            }
        }, listSuccessCallback, errorCallback);
    }

    @Override
    public void clearVisitorList(UserVisitorListClear.Request request, SuccessCallback<UserVisitorListClear.Response> successCallback, ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getVisitorListClearUrl(), new ResponseMapper() {
            @Override
            public Object map(Object info) {
                try {
                    // The cast and getData run inside the try, so a null or non-Result reply is
                    // logged and gives null.
                    Any object = ((ResultResponse.Result) info).getData();
                    if (object.is(UserVisitorListClear.Response.class)) {
                        return object.unpack(UserVisitorListClear.Response.class);
                    } else {
                        return null;
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                    return null;
                }
            }
        }, successCallback, errorCallback);
    }

    @Override
    public void getBlockUids(FollowBlockList.Request request, SuccessCallback<List<Long>> successCallback, ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getFollowBlockListUrl(), new ResponseMapper() {
            @Override
            public Object map(Object result) {
                try {
                    ResultResponse.Result info = (ResultResponse.Result) result;
                    if (info.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        Any object = info.getData();
                        if (object.is(FollowBlockList.Response.class)) {
                            return object.unpack(FollowBlockList.Response.class).getUidsList();
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    @Override
    public void getUserTaskSwitch(SuccessCallback<Integer> successCallback, ErrorCallback errorCallback) {
        ApiClient.send(context, null, APIConfigs.getTaskSwitchUrl(), object -> {
            try {
                if (object != null && object instanceof ResultResponse.Result) {
                    ResultResponse.Result res = (ResultResponse.Result) object;
                    if (res.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        Any data = res.getData();
                        if (data.is(ActivityApiUserTaskSwitch.Response.class)) {
                            return data.unpack(ActivityApiUserTaskSwitch.Response.class).getSwitch();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }, successCallback, errorCallback);
    }

    @Override
    public void deleteBlock(final UserBlockDelete.Request request, SuccessCallback<ResultResponse.Code> codeSuccessCallback, ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getBlockDeleteUrl(), new ResponseMapper() {
            @Override
            public Object map(Object info) {
                try {
                    // The uid leaves the local blocked set only when the server accepts the
                    // unblock.
                    if (info instanceof ResultResponse.Result) {
                        if (((ResultResponse.Result) info).getCode() == ResultResponse.Code.SC_SUCCESS) {
                            UserSession.blockedUids.remove(request.getFuid());
                        }
                        return ((ResultResponse.Result) info).getCode();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, codeSuccessCallback, errorCallback);
    }

    @Override
    public void addBlock(final UserBlockAdd.Request request, SuccessCallback<ResultResponse.Code> codeSuccessCallback, ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getBlockAddUrl(), new ResponseMapper() {
            @Override
            public Object map(Object object) {
                try {
                    // The uid is added to the local blocked set only when the server accepts
                    // the block.
                    if (object instanceof ResultResponse.Result) {
                        ResultResponse.Result info = (ResultResponse.Result) object;
                        if (info.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            UserSession.blockedUids.add(request.getFuid());
                            try {
                                // Uses its own try so a database failure is only logged and the
                                // block list event below is still posted.
                                DatabaseManager.getInstance(context).getDaoSession().getVipServiceUserDao().deleteByKey(Long.valueOf(request.getFuid()));
                            } catch (Exception e) {
                                Logger2.error(e);
                            }
                            // Posted after the blocked set is updated, so listeners reading
                            // UserSession.blockedUids already see the new uid.
                            EventDispatcher.post(new BlockListChangedEvent());
                        }
                        return info.getCode();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, codeSuccessCallback, errorCallback);
    }

    /**
     * Caches another user's uid, code, name, avatar, gender, grade and VIP level in the user info
     * table, then posts an update event. For the signed-in user's uid nothing is stored or posted.
     */
    public void saveUserInfo(ProfileModel profileModel, int vipLevel) {
        try {
            // Loading the existing row first keeps any columns this method does not set. A new
            // UserInfo is made only when no row exists.
            UserInfo userInfo = AppDatabase.getSession(context).getUserInfoDao().load(Long.valueOf(profileModel.getUidLong()));
            if (userInfo == null) {
                userInfo = new UserInfo();
                userInfo.setUid(profileModel.getUidLong());
            }
            userInfo.setUpliveCode(profileModel.getUpliveCode());
            userInfo.setUserName(profileModel.getUsername());
            userInfo.setAvatar(profileModel.getAvatar());
            userInfo.setGender(profileModel.getGender());
            userInfo.setGrade(profileModel.getGrade());
            userInfo.setVipLevel(vipLevel);

            // The built object is dropped for the user's own uid, so the user's own profile never
            // enters this table through here.
            if (profileModel.getUidLong() != UserSession.getUserId()) {
                // UserSession decides between inserting or replacing and only updating. The update
                // branch writes to a row the cache already holds.
                if (UserSession.shouldInsertUserInfo(profileModel.getUidLong())) {
                    AppDatabase.getSession(context).getUserInfoDao().insertOrReplaceInTx(userInfo);
                } else {
                    AppDatabase.getSession(context).getUserInfoDao().updateInTx(userInfo);
                }
                // Posted after the write, so listeners that reload from the table see the new
                // values. Any exception along the way is logged and the event is skipped.
                EventDispatcher.post(new UserInfoUpdateEvent(userInfo));
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }
}
