/*
 * Implements the account, login and user-lookup calls of AuthApi. Each call sends a protobuf
 * request through ApiClient and passes a ResponseMapper that turns the returned
 * ResultResponse.Result into a model, which then goes to the success or error callback. Every
 * mapper returns null when the reply is not a Result or when mapping throws. Some mappers return a
 * model carrying only the result code, while others return null for any code but SC_SUCCESS. The
 * login-style mappers also write session state into UserSession and fill country fields through
 * applyProfileLocation. autoLogin uses the stored guest flag to choose between visitor
 * registration and device login, and saves a successful profile.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import unnamed.CountryListFragment.CountryItem;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.BindMobilephone;
import com.ixdevex.uplive.proto.EmailRegisterVerifyCheck;
import com.ixdevex.uplive.proto.FollowInfoOuterClass;
import com.ixdevex.uplive.proto.MessageTipGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.RecommendedList;
import com.ixdevex.uplive.proto.RecommendedRandomList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.SearchUser;
import com.ixdevex.uplive.proto.SmsSendCode;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.ThirdPartyCheck;
import com.ixdevex.uplive.proto.UserFindPassword;
import com.ixdevex.uplive.proto.UserLogin;
import com.ixdevex.uplive.proto.UserSetPassword;
import com.ixdevex.uplive.proto.UserVipInfo;
import com.ixdevex.uplive.proto.VisitorRegister;
import com.ixdevex.uplive.proto.VisitorUpdate;
import com.ixdevex.uplive.proto.account.AccountCancel;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields of its own; every request uses the context inherited from ApiRepository.
 */
public class AuthRepository extends ApiRepository implements AuthApi {

    public AuthRepository(Context context) {
        super(context);
    }


    /**
     * Maps a successful SearchUser reply to one FollowUserModel per FollowInfo. An empty list, or
     * one whose first entry is null, yields null rather than an empty list, so a caller sees the
     * same value for "no results" as for a failed reply.
     */
    @Override
    public void searchUsers(SearchUser.Request body, ApiCallback.SuccessCallback<List<FollowUserModel>> success_callback,
                            ApiCallback.ErrorCallback error_callback) {
        // The mapper runs on whatever object ApiClient decoded, so it type-checks before casting
        // instead of trusting the reply shape.
        ApiClient.send(context, body, APIConfigs.getSearchUserUrl(), new ApiCallback.ResponseMapper<List<FollowUserModel>>() {
            @Override
            public List<FollowUserModel> map(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            // Any.is compares the packed type before unpack, so a payload of
                            // another message type falls through to null instead of throwing from
                            // unpack.
                            if (data.is(SearchUser.Response.class)) {
                                SearchUser.Response response = data.unpack(SearchUser.Response.class);
                                List<FollowInfoOuterClass.FollowInfo> infosList = response.getInfosList();
                                if (infosList != null && infosList.size() > 0 && infosList.get(0) != null) {
                                    List<FollowUserModel> models = new ArrayList<>();
                                    for (FollowInfoOuterClass.FollowInfo item : infosList) {
                                        FollowUserModel model = new FollowUserModel();
                                        copyFollowInfo(model, item);
                                        models.add(model);
                                    }
                                    return models;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success_callback, error_callback);
    }

    /**
     * Reports only the result code and ignores any payload, so callers tell success from failure
     * by the code on the ResponseBaseModel.
     */
    @Override
    public void sendSmsCode(SmsSendCode.Request body, ApiCallback.SuccessCallback<ResponseBaseModel> success_callback, ApiCallback.ErrorCallback error_callback) {
        ApiClient.send(context, body, APIConfigs.getSmsSendCodeUrl(), new ApiCallback.ResponseMapper<ResponseBaseModel>() {
            @Override
            public ResponseBaseModel map(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        ResponseBaseModel model = new ResponseBaseModel();
                        model.setCode(result.getCode());
                        return model;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success_callback, error_callback);
    }

    /**
     * Yields the message string only for SC_SUCCESS with a MessageTipGet.Response payload; any
     * other code or payload type yields null.
     */
    @Override
    public void getMessageTip(MessageTipGet.Request body, ApiCallback.SuccessCallback<String> success_callback, ApiCallback.ErrorCallback error_callback) {
        ApiClient.send(context, body, APIConfigs.getMessageTipUrl(), new ApiCallback.ResponseMapper<String>() {
            @Override
            public String map(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            if (data.is(MessageTipGet.Response.class)) {
                                MessageTipGet.Response res = data.unpack(MessageTipGet.Response.class);
                                return res.getMessage();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success_callback, error_callback);
    }

    @Override
    public void verifyEmailRegister(EmailRegisterVerifyCheck.Request body, ApiCallback.SuccessCallback<ProfileModel> success_callback, ApiCallback.ErrorCallback error_callback) {
        ApiClient.send(context, body, APIConfigs.getEmailVerifyCheckUrl(), new ApiCallback.ResponseMapper<ProfileModel>() {
            @Override
            public ProfileModel map(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        // The model is created before the code check, so a non-success reply still
                        // reaches the caller with its code set and no session change.
                        ProfileModel model = new ProfileModel();
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        model.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            if (data.is(EmailRegisterVerifyCheck.Response.class)) {
                                EmailRegisterVerifyCheck.Response loginRes = data.unpack(EmailRegisterVerifyCheck.Response.class);
                                Logger2.debug("login", loginRes.toString());
                                ProfileInfoOuterClass.ProfileInfo profile = loginRes.getProfile();
                                // isGuest is read before guest mode changes, so setFromGuest
                                // records the mode in force when this same uid verified. For
                                // example, guest uid 42 verifying as uid 42 gives fromGuest true,
                                // while a reply for another uid never calls setFromGuest.
                                boolean isGuest = UserSession.isGuestMode();
                                if (profile.getUid() == UserSession.getUserId()) {
                                    if (isGuest) {
                                        UserSession.setGuestMode(false);
                                    }
                                    model.setFromGuest(isGuest);
                                }
                                // Guest mode ends on any successful verification, whichever uid
                                // the reply carries.
                                UserSession.setGuestMode(false);
                                // The validity value is scaled by 1000L; the long literal keeps
                                // the product in long arithmetic, so 86400 becomes 86400000
                                // without int overflow.
                                UserSession.setTokenExpireTime(profile.getUserTokenValidityTime() * 1000L, profile.getUid());
                                UserRelationApi.copyProfileInfo(profile, model);
                                // applyProfileLocation reads model.getCountryCode(), so it runs
                                // only after the profile has been copied into the model.
                                applyProfileLocation(model, profile.getIpForCountry());
                                UserSession.setUserRegisterTime(profile.getRegistrationTime());
                            }
                        }
                        return model;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success_callback, error_callback);
    }

    /**
     * The mapper's type is Object because it returns one of three shapes: a non-empty
     * exmailChecCode String, a ProfileModel, or null. Callers must check the runtime type.
     */
    @Override
    public void checkThirdRegister(ThirdCheckRegister.Request body, ApiCallback.SuccessCallback<Object> success_callback, ApiCallback.ErrorCallback error_callback) {
        ApiClient.send(context, body, APIConfigs.getThirdCheckRegisterUrl(), new ApiCallback.ResponseMapper<Object>() {
            @Override
            public Object map(Object object) {
                try {
                    if (object == null || !(object instanceof ResultResponse.Result)) {
                        return null;
                    }
                    ProfileModel model = new ProfileModel();
                    ResultResponse.Result result = (ResultResponse.Result) object;
                    model.setCode(result.getCode());
                    if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        Any data = result.getData();
                        if (data.is(ThirdCheckRegister.Response.class)) {
                            ThirdCheckRegister.Response loginRes = data.unpack(ThirdCheckRegister.Response.class);
                            // A non-empty exmailChecCode short-circuits before any session write,
                            // so guest mode, token expiry and register time stay as they were for
                            // that reply.
                            String exmailChecCode = loginRes.getExmailCheckCode();
                            if (!TextUtils.isEmpty(exmailChecCode)) {
                                return exmailChecCode;
                            }
                            ProfileInfoOuterClass.ProfileInfo profile = loginRes.getProfile();
                            boolean isGuest = UserSession.isGuestMode();
                            // The uid match decides only whether setFromGuest is called; guest
                            // mode is cleared for every successful profile a few lines later.
                            if (profile.getUid() == UserSession.getUserId()) {
                                if (isGuest) {
                                    UserSession.setGuestMode(false);
                                }
                                model.setFromGuest(isGuest);
                            }
                            UserSession.setGuestMode(false);
                            Logger2.debug("login", loginRes.toString());
                            UserSession.setTokenExpireTime(profile.getUserTokenValidityTime() * 1000L, profile.getUid());
                            UserRelationApi.copyProfileInfo(profile, model);
                            // Only this mapper, registerVisitor and none of the others copy a
                            // first-login flag into the model; here it comes from getIsFirstLogin.
                            model.setFirstLogin(loginRes.getIsFirstLogin());
                            applyProfileLocation(model, profile.getIpForCountry());
                            UserSession.setUserRegisterTime(profile.getRegistrationTime());
                            // Stores the avatar examine flag from the reply; no other method here
                            // sets it.
                            UserSession.setAvatarExamineONFlag(loginRes.getAvatarExamineONFlag());
                        }
                        return model;
                    }
                    // When the message is not a valid long, the exception is swallowed and uid
                    // stays at its default, but the model still returns with its code. Any other
                    // non-success code also returns the code-only model.
                    if (result.getCode() == ResultResponse.Code.SC_ACCOUNT_CACEL_REPEATED_ING) {
                        // the message carries the uid of the account being cancelled
                        try {
                            long uid = Long.parseLong(result.getMsg());
                            model.setUid(uid);
                        } catch (Exception e) {
                        }
                    }
                    return model;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }, success_callback, error_callback);
    }

    /**
     * Sends a null body and reports only the result code. This method itself writes nothing to
     * UserSession.
     */
    @Override
    public void logout(ApiCallback.SuccessCallback<ResponseBaseModel> success_callback, ApiCallback.ErrorCallback error_callback) {
        ApiClient.send(context, null, APIConfigs.getLogoutUrl(), new ApiCallback.ResponseMapper<ResponseBaseModel>() {
            @Override
            public ResponseBaseModel map(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        ResponseBaseModel model = new ResponseBaseModel();
                        model.setCode(result.getCode());
                        return model;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success_callback, error_callback);
    }

    @Override
    public void registerVisitor(VisitorRegister.Request body, ApiCallback.SuccessCallback<ProfileModel> success_callback, ApiCallback.ErrorCallback error_callback, BindSuccessEvent event) {
        // Unlike most calls here, the request is built as RequestData and run through
        // ApiClient.execute with the application context. A null body sets method to 0 before the
        // body and URL are attached.
        RequestData requestData = new RequestData();
        if (body == null) {
            requestData.method = 0;
        }
        requestData.setBody(body);
        requestData.url = APIConfigs.getVisitorRegisterUrl();
        requestData.setContext(context.getApplicationContext());
        ApiClient.execute(requestData, new ApiCallback.ResponseMapper<ProfileModel>() {
            @Override
            public ProfileModel map(Object object) {
                try {
                    // A cancelled BindSuccessEvent makes the mapper drop the reply before any
                    // session write. A late response therefore cannot switch the session into
                    // guest mode or overwrite token data.
                    if (event != null && event.isCancelled()) {
                        return null;
                    }
                    if (object != null && object instanceof ResultResponse.Result) {
                        ProfileModel model = new ProfileModel();
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        model.setCode(result.getCode());
                        // SC_NEED_REGISTER clears guest mode and returns a model carrying only
                        // that code.
                        if (result.getCode() == ResultResponse.Code.SC_NEED_REGISTER) {
                            UserSession.setGuestMode(false);
                        } else if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            if (data.is(VisitorRegister.Response.class)) {
                                VisitorRegister.Response registerRes = data.unpack(VisitorRegister.Response.class);
                                ProfileInfoOuterClass.ProfileInfo profile = registerRes.getProfile();
                                Logger2.debug("guest", profile.toString());
                                // Token expiry is scaled by 1000L, as in the login mappers.
                                UserSession.setTokenExpireTime(profile.getUserTokenValidityTime() * 1000L, profile.getUid());
                                UserRelationApi.copyProfileInfo(profile, model);
                                model.setFirstLogin(registerRes.getNewRegisterUser());
                                applyProfileLocation(model, profile.getIpForCountry());
                                // Guest mode is set only after the profile and location are
                                // applied. The guest watch time and register time from this reply
                                // are stored with it.
                                UserSession.setGuestMode(true);
                                UserSession.setGuestWatchTime(registerRes.getWatchTime());
                                UserSession.setUserRegisterTime(profile.getRegistrationTime());
                            }
                        }
                        return model;
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                return null;
            }
        }, success_callback, error_callback);
    }

    /**
     * Reports only the result code; the request payload decides what is checked.
     */
    @Override
    public void thirdPartyCheck(ThirdPartyCheck.Request body, ApiCallback.SuccessCallback<ResponseBaseModel> success_callback,
                                ApiCallback.ErrorCallback error_callback) {
        ApiClient.send(context, body, APIConfigs.getThirdPartyCheckUrl(), new ApiCallback.ResponseMapper<ResponseBaseModel>() {
            @Override
            public ResponseBaseModel map(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        ResponseBaseModel model = new ResponseBaseModel();
                        model.setCode(result.getCode());
                        return model;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success_callback, error_callback);
    }

    /**
     * Like sendSmsCode, only the code is passed on, and the reply data is not read.
     */
    @Override
    public void findPassword(UserFindPassword.Request body, ApiCallback.SuccessCallback<ResponseBaseModel> success_callback, ApiCallback.ErrorCallback error_callback) {
        ApiClient.send(context, body, APIConfigs.getFindPasswordUrl(), new ApiCallback.ResponseMapper<ResponseBaseModel>() {
            @Override
            public ResponseBaseModel map(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        ResponseBaseModel model = new ResponseBaseModel();
                        model.setCode(result.getCode());
                        return model;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success_callback, error_callback);
    }

    /**
     * Passes the unpacked protobuf Response through as is and gives ApiClient a null error
     * callback. Only the success path can reach the caller, and it receives null for non-success
     * codes.
     */
    @Override
    public void getRandomRecommendations(RecommendedRandomList.Request body, ApiCallback.SuccessCallback<RecommendedRandomList.Response> success_callback) {
        ApiClient.send(context, body, APIConfigs.getRandomRecommendedListUrl(), new ApiCallback.ResponseMapper<RecommendedRandomList.Response>() {
            @Override
            public RecommendedRandomList.Response map(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            if (data.is(RecommendedRandomList.Response.class)) {
                                RecommendedRandomList.Response response = data.unpack(RecommendedRandomList.Response.class);
                                return response;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success_callback, null);
    }

    /**
     * Uses a lambda mapper and writes the public code field directly. Otherwise it has the same
     * code-only behaviour as logout.
     */
    @Override
    public void cancelAccount(AccountCancel.Request body, ApiCallback.SuccessCallback<ResponseBaseModel> success_callback, ApiCallback.ErrorCallback error_callback) {
        ApiClient.send(context, body, APIConfigs.getAccountCancelUrl(), object -> {
            try {
                if (object != null && object instanceof ResultResponse.Result) {
                    ResultResponse.Result result = (ResultResponse.Result) object;
                    ResponseBaseModel model = new ResponseBaseModel();
                    model.code = result.getCode();
                    return model;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }, success_callback, error_callback);
    }

    /**
     * Maps like searchUsers but skips any entry whose uid is the signed-in user. If every entry is
     * that user, the result is an empty list, not null, since only the input-list check yields
     * null.
     */
    @Override
    public void getRecommendedList(RecommendedList.Request body, ApiCallback.SuccessCallback<List<FollowUserModel>> success_callback,
                                   ApiCallback.ErrorCallback error_callback) {
        ApiClient.send(context, body, APIConfigs.getRecommendedListUrl(), new ApiCallback.ResponseMapper<List<FollowUserModel>>() {
            @Override
            public List<FollowUserModel> map(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            if (data.is(RecommendedList.Response.class)) {
                                RecommendedList.Response response = data.unpack(RecommendedList.Response.class);
                                List<FollowInfoOuterClass.FollowInfo> infosList = response.getRecommendsList();
                                if (infosList != null && infosList.size() > 0 && infosList.get(0) != null) {
                                    List<FollowUserModel> models = new ArrayList<>();
                                    for (FollowInfoOuterClass.FollowInfo item : infosList) {
                                        // Compares against UserSession.getUserId() on each entry,
                                        // so the filter reflects the session at mapping time, not
                                        // at request time.
                                        if (item.getUid() == UserSession.getUserId()) {
                                            continue;
                                        }
                                        FollowUserModel model = new FollowUserModel();
                                        copyFollowInfo(model, item);
                                        models.add(model);
                                    }
                                    return models;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success_callback, error_callback);
    }

    /**
     * Both callbacks are null, so the mapped code has no receiver; the call only delivers the
     * update.
     */
    @Override
    public void updateVisitor(VisitorUpdate.Request body) {
        ApiClient.send(context, body, APIConfigs.getVisitorUpdateUrl(), new ApiCallback.ResponseMapper<ResponseBaseModel>() {
            @Override
            public ResponseBaseModel map(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        ResponseBaseModel model = new ResponseBaseModel();
                        model.setCode(result.getCode());
                        return model;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, null, null);
    }

    /**
     * Also copies the server message into msg, which none of the other code-only calls do.
     */
    @Override
    public void setPassword2(UserSetPassword.Request body, ApiCallback.SuccessCallback<ResponseBaseModel> success_callback, ApiCallback.ErrorCallback error_callback) {
        ApiClient.send(context, body, APIConfigs.getSetPasswordUrl(), new ApiCallback.ResponseMapper<ResponseBaseModel>() {
            @Override
            public ResponseBaseModel map(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        ResponseBaseModel model = new ResponseBaseModel();
                        model.setCode(result.getCode());
                        model.msg = result.getMsg();
                        return model;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success_callback, error_callback);
    }

    /**
     * Reports only the result code for the phone-binding request.
     */
    @Override
    public void bindMobile(BindMobilephone.Request body, ApiCallback.SuccessCallback<ResponseBaseModel> success_callback, ApiCallback.ErrorCallback error_callback) {
        ApiClient.send(context, body, APIConfigs.getBindMobileUrl(), new ApiCallback.ResponseMapper<ResponseBaseModel>() {
            @Override
            public ResponseBaseModel map(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        ResponseBaseModel model = new ResponseBaseModel();
                        model.setCode(result.getCode());
                        return model;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success_callback, error_callback);
    }

    /**
     * Runs the same route as autoLoginWithCallback with no callback, so the only lasting effect is
     * the session saved on success.
     */
    public void autoLogin() {
        autoLoginWithCallback(null);
    }

    /**
     * The stored guest flag decides the route: guest sessions register again as visitors, and all
     * others log in with the saved uid and password.
     */
    public void autoLoginWithCallback(ApiCallbacks.Callback2<ProfileModel> callback) {
        if (UserSession.isGuestMode()) {
            registerGuest(callback);
        } else {
            loginWithDevice(callback);
        }
    }

    /**
     * The request carries only the current location and selected language. Both the error callback
     * and the event are null, so failures are dropped.
     */
    private void registerGuest(ApiCallbacks.Callback2<ProfileModel> callback) {
        VisitorRegister.Request body = VisitorRegister.Request.newBuilder()
                .setLocation(LocationProvider.getLocation())
                .setSelectLanguage(UserSession.getSelectLanguage())
                .build();
        registerVisitor(body, new ApiCallback.SuccessCallback<ProfileModel>() {
            @Override
            public void onSuccess(ProfileModel model) {
                // The callback fires only for SC_SUCCESS; a failed or null model reaches nobody.
                if (model != null && model.code == ResultResponse.Code.SC_SUCCESS) {
                    // saveProfile runs before the callback, so the callback observes the saved
                    // session.
                    UserSession.saveProfile(model);
                    if (callback != null) {
                        callback.onResult(model);
                    }
                }
            }
        }, null, null);
    }

    private void loginWithDevice(ApiCallbacks.Callback2<ProfileModel> callback) {
        // Push type and token come from the "push" preferences and default to 0 and "" when
        // absent. The values are read at call time, so a token stored later is sent on the next
        // login.
        SharedPreferences sp = UserSession.sharedPrefs("push");
        // Login type 1 is sent with the stored uid and password. A null device id and the OAID,
        // VAID and AAID values are turned into "", because protobuf string setters throw
        // NullPointerException on null.
        UserLogin.Request body = UserLogin.Request.newBuilder()
                .setLoginType(1)
                .setUid(UserSession.getUserId())
                .setPassword(UserSession.getUserPassword())
                .setPushTypeValue(sp.getInt("type", 0))
                .setPushToken(sp.getString("token", ""))
                .setLocation(LocationProvider.getLocation())
                .setDeviceId(DeviceIdProvider.getDeviceId(context) != null ? DeviceIdProvider.getDeviceId(context) : "")
                .setOaid(emptyIfNull(AppContext.OAID))
                .setVaid(emptyIfNull(AppContext.VAID))
                .setAaid(emptyIfNull(AppContext.AAID))
                .build();
        login(body, new ApiCallback.SuccessCallback<ProfileModel>() {
            @Override
            public void onSuccess(ProfileModel model) {
                // Unlike registerGuest, the callback receives every non-null model, including
                // failures, while only a successful one is saved.
                if (model != null) {
                    if (model.code == ResultResponse.Code.SC_SUCCESS) {
                        UserSession.saveProfile(model);
                    }
                    if (callback != null) {
                        callback.onResult(model);
                    }
                }
            }
        }, null);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both come back as "" and any other value
     * comes back unchanged.
     */
    private String emptyIfNull(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * Shared by searchUsers and getRecommendedList; each field is copied one to one with no
     * conversion.
     */
    private void copyFollowInfo(FollowUserModel model, FollowInfoOuterClass.FollowInfo item) {
        model.setUid(item.getUid());
        model.setUsername(item.getUsername());
        model.setAvatar(item.getAvatar());
        model.setGender(item.getGender());
        model.setSignature(item.getSignature());
        model.setGrade(item.getGrade());
        model.setLocation(item.getLocation());
        model.setFollowType(item.getFollowType());
        model.setUpliveCode(item.getUpliveCode());
        model.setOfficialAuth(item.getOfficialAuth());
        model.setOfficialAuthContent(item.getOfficialAuthContent());
        model.setQualityAuth(item.getQualityAuth());
        model.setVipLevel(item.getVipLevel());
        model.setFixedAvartarFramInfo(item.getFixedAvartarFramInfo());
        model.setCountryCode(item.getCountryCode());
    }

    /**
     * Works in two independent steps. First, a non-empty IP country is stored as the guest country
     * code even when the model has none. Then a non-empty model country code is resolved through
     * CountryUtils. An empty code or an unresolved item returns early and leaves the name and AR
     * flag untouched.
     */
    private void applyProfileLocation(ProfileModel model, String country) {
        if (!TextUtils.isEmpty(country)) {
            UserSession.setGuestCountryCode(country);
        }
        if (TextUtils.isEmpty(model.getCountryCode())) {
            return;
        }
        CountryItem item = CountryUtils.createCountryItem(model.getCountryCode(), context);
        if (item == null) {
            return;
        }
        // The display name comes from getName2 and the AR flag from isPrimary on the resolved
        // item.
        model.setCountryName(item.getName2());
        model.setAR(item.isPrimary());
    }

    /**
     * For SC_SUCCESS it returns a VipInfo even when the payload is not a UserVipInfo.Response. In
     * that case the object keeps its defaults and the session grade is not updated. Other codes
     * yield null.
     */
    @Override
    public void getVipInfo(UserVipInfo.Request body, ApiCallback.SuccessCallback<VipInfo> success_callback, ApiCallback.ErrorCallback error_callback) {
        ApiClient.send(context, body, APIConfigs.getUserVipInfoUrl(), new ApiCallback.ResponseMapper<VipInfo>() {
            @Override
            public VipInfo map(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            VipInfo vipInfo = new VipInfo();
                            Any data = result.getData();
                            if (data.is(UserVipInfo.Response.class)) {
                                UserVipInfo.Response response = data.unpack(UserVipInfo.Response.class);
                                vipInfo.setVipGrade(response.getVipGrade());
                                vipInfo.setRechargeCount(response.getRechargeCount());
                                vipInfo.setGradeStatus(response.getGradeStatus());
                                vipInfo.setNextGradeCount(response.getNextGradeCount());
                                vipInfo.setKeepGradeCount(response.getKeepGradeCount());
                                vipInfo.setMaxVipGrade(response.getMaxVipGrade());
                                // Expire time is scaled by 1000L, so 3600 becomes 3600000 in long
                                // arithmetic.
                                vipInfo.setExpireTime(response.getExpireTime() * 1000L);
                                // Runs after every field is set, so the value passed from
                                // getVipInfo is built from the complete object.
                                UserSession.setUserVipGrade(vipInfo.getVipInfo());
                            }
                            return vipInfo;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success_callback, error_callback);
    }

    /**
     * Follows the same RequestData and execute path as registerVisitor. The mapping mirrors
     * checkThirdRegister but has no exmailChecCode branch and sets no first-login or avatar flag.
     */
    @Override
    public void login(UserLogin.Request body, ApiCallback.SuccessCallback<ProfileModel> success_callback, ApiCallback.ErrorCallback error_callback) {
        RequestData requestData = new RequestData();
        if (body == null) {
            requestData.method = 0;
        }
        requestData.setBody(body);
        requestData.url = APIConfigs.getLoginUrl();
        requestData.setContext(context.getApplicationContext());
        ApiClient.execute(requestData, new ApiCallback.ResponseMapper<ProfileModel>() {
            @Override
            public ProfileModel map(Object object) {
                try {
                    if (object == null || !(object instanceof ResultResponse.Result)) {
                        return null;
                    }
                    ProfileModel model = new ProfileModel();
                    ResultResponse.Result result = (ResultResponse.Result) object;
                    model.setCode(result.getCode());
                    if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        Any data = result.getData();
                        if (data.is(UserLogin.Response.class)) {
                            UserLogin.Response loginRes = data.unpack(UserLogin.Response.class);
                            Logger2.debug("login", loginRes.toString());
                            ProfileInfoOuterClass.ProfileInfo profile = loginRes.getProfile();
                            boolean isGuest = UserSession.isGuestMode();
                            // The uid match against the stored user decides fromGuest, as in
                            // verifyEmailRegister; a different uid leaves it unset.
                            if (profile.getUid() == UserSession.getUserId()) {
                                if (isGuest) {
                                    UserSession.setGuestMode(false);
                                }
                                model.setFromGuest(isGuest);
                            }
                            UserSession.setTokenExpireTime(profile.getUserTokenValidityTime() * 1000L, profile.getUid());
                            UserRelationApi.copyProfileInfo(profile, model);
                            applyProfileLocation(model, profile.getIpForCountry());
                            // Guest mode is cleared here after location is applied, later than in
                            // checkThirdRegister. The outcome is the same: the session is never
                            // left in guest mode after a successful login.
                            UserSession.setGuestMode(false);
                            UserSession.setUserRegisterTime(profile.getRegistrationTime());
                        }
                        return model;
                    }
                    // A message that does not parse as a long is swallowed and leaves uid at its
                    // default. The code-only model is still returned, as for any other non-success
                    // code.
                    if (result.getCode() == ResultResponse.Code.SC_ACCOUNT_CACEL_REPEATED_ING) {
                        // the message carries the uid of the account being cancelled
                        try {
                            long uid = Long.parseLong(result.getMsg());
                            model.setUid(uid);
                        } catch (Exception e) {
                        }
                    }
                    return model;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }

            }
        }, success_callback, error_callback);
    }
}
