/*
 * Runs account flows for a dialog view: setting a password, checking a third-party bind, logging
 * in, registering or binding by mobile, email or one-tap token, verifying an email link,
 * recovering a password and sending SMS codes. Each flow builds a request, passes it to the
 * AuthApi instance with a success callback and an error callback, and turns the server's result
 * code into a numeric message posted to the view, sometimes with a text resource or an object
 * attached. The binding, guest and withdrawing flags, set through setBinding and setGuestMode,
 * shape request fields, message choice and session updates, so they must be set before a flow
 * starts. Successful logins update UserSession and the cached profile and report analytics events.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.aig.domino.R;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.EmailRegisterVerifyCheck;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.SmsSendCode;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.ThirdPartyCheck;
import com.ixdevex.uplive.proto.Type;
import com.ixdevex.uplive.proto.UserFindPassword;
import com.ixdevex.uplive.proto.UserLogin;
import com.ixdevex.uplive.proto.UserSetPassword;

import java.util.Locale;

public class LoginPresenter extends BasePresenter2{

    /**
     * Built in the constructor from the dialog view's context; every request in this class goes
     * through it.
     */
    private AuthApi authService;
    /**
     * When true, register requests carry bind flag 1, SMS codes default to the bindMobile module,
     * already-bound results post CODE_ALREADY_BOUND, and the session reset and new-user marks
     * before saving a profile are skipped.
     */
    private boolean binding = false;
    /**
     * Read only by registerOrBind, where it skips the session reset and leaves
     * UserSession.newUserFlag unchanged.
     */
    private boolean guest = false;
    /**
     * Read only by sendSmsCodeWithModule, where it takes priority over binding when the default
     * module is chosen.
     */
    private boolean withdrawing = false;
    /**
     * Message codes posted to the dialog view. CODE_ALREADY_BOUND is also posted for several
     * different already-bound server results.
     */
    public static final int CODE_SMS_SEND_FAIL = 200001;
    public static final int CODE_CHECK_FAILED = 200003;
    public static final int CODE_THIRD_BIND = 200004;
    public static final int CODE_ALREADY_BOUND = 200011;
    public static final int CODE_PASSWORD_SET = 200006;
    public static final int CODE_PASSWORD_ERROR = 200007;
    public static final int CODE_EMAIL_SENT = 200009;
    public static final int CODE_ACCOUNT_CANCELLING = 200013;

    public static final int CODE_RESERVED_2 = 200002;
    public static final int CODE_RESERVED_5 = 200005;
    public static final int CODE_RESERVED_8 = 200008;
    public static final int CODE_RESERVED_10 = 200010;
    public static final int CODE_RESERVED_12 = 200012;
    public LoginPresenter(BaseDialogView baseDialogView) {
        super(baseDialogView);
        authService = new AuthRepository(baseDialogView.context);
    }


    /**
     * Expects password already encoded, which bindMobile does. Both SMS verify-code failures show
     * the same text. The account-cancelling code attaches the whole model so the view can read it.
     * A null model or an unlisted code falls back to the generic set-password error, and a
     * transport error posts 10000.
     */
    private void requestSetPassword(String mobile, String password, String vCode, Type.BindType bindType) {
        UserSetPassword.Request request = UserSetPassword.Request.newBuilder()
                .setThirdId(mobile)
                .setPassword(password)
                .setVerifyCode(vCode)
                .setBindType(bindType)
                .build();
        ApiCallbacks.SuccessCallback<ResponseBaseModel> successCallback = new ApiCallbacks.SuccessCallback<ResponseBaseModel>() {
            @Override
            public void onSuccess(ResponseBaseModel model) {
                if (model == null) {
                    sendTextMessage(CODE_PASSWORD_ERROR, R.string.mobile_set_password_error);
                } else if (model.getCode() == ResultResponse.Code.SC_SMS_VERIFY_CODE_NOTMATCH) {
                    sendTextMessage(CODE_PASSWORD_ERROR, R.string.bind_mobile_sms_code_error);
                } else if (model.getCode() == ResultResponse.Code.SC_SMS_VERIFY_CODE_FAIL) {
                    sendTextMessage(CODE_PASSWORD_ERROR, R.string.bind_mobile_sms_code_error);
                } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST) {
                    sendTextMessage(CODE_PASSWORD_ERROR, R.string.mobile_not_exist);
                } else if (model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    sendMessage(CODE_PASSWORD_SET);
                } else if(model.getCode() == ResultResponse.Code.SC_ACCOUNT_CACEL_REPEATED_ING){
                    sendObjectMessage(CODE_ACCOUNT_CANCELLING, model);
                } else {
                    sendTextMessage(CODE_PASSWORD_ERROR, R.string.mobile_set_password_error);
                }
            }
        };

        ApiCallbacks.ErrorCallback errorCallback = new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(Object value) {
                sendMessage(10000);
            }
        };

        authService.setPassword2(request, successCallback, errorCallback);
    }

    private void checkThirdPartyBound(String thirdId, Type.BindType bindType) {
        ThirdPartyCheck.Request request = ThirdPartyCheck.Request.newBuilder()
                .setBindType(bindType)
                .setThirdId(thirdId)
                .build();
        ApiCallbacks.SuccessCallback<ResponseBaseModel> successCallback = new ApiCallbacks.SuccessCallback<ResponseBaseModel>() {
            @Override
            public void onSuccess(ResponseBaseModel model) {
                // A free id posts CODE_THIRD_BIND with true and an already-bound id posts it with
                // false, or CODE_ALREADY_BOUND while binding. Any other non-null code posts
                // nothing.
                if (model == null) {
                    sendMessage(CODE_CHECK_FAILED);
                } else if (model.getCode() == ResultResponse.Code.SC_SMS_VERIFY_CODE_NOMOBILE) {
                    sendTextMessage(CODE_SMS_SEND_FAIL, R.string.mobile_is_not_existed);
                } else if (model.getCode() == ResultResponse.Code.SC_THIRD_PARTY_ALREADY_BIND) {
                    sendObjectMessage(binding ? CODE_ALREADY_BOUND : CODE_THIRD_BIND, false);
                } else if (model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    sendObjectMessage(CODE_THIRD_BIND, true);
                }
            }
        };
        ApiCallbacks.ErrorCallback errorCallback = new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(Object value) {
                sendMessage(10000);
            }
        };
        authService.thirdPartyCheck(request, successCallback, errorCallback);
    }

    private void loginThirdParty(String thirdId, String password, Type.BindType bindType) {
        // Push type and token come from the "push" preferences and default to 0 and "" when they
        // are absent.
        SharedPreferences preferenceHelper = UserSession.sharedPrefs("push");
        // Login type 2 with the password encoded here, so callers pass it as typed. emptyIfNull
        // keeps the string setters from receiving null identifiers.
        UserLogin.Request request = UserLogin.Request.newBuilder()
                .setLoginType(2)
                .setBindType(bindType)
                .setThirdId(thirdId)
                .setPassword(PasswordEncoder.encode(password))
                .setPushTypeValue(preferenceHelper.getInt("type",0))
                .setPushToken(preferenceHelper.getString("token", ""))
                .setLocation(LocationHelper.getLocation())
                .setDeviceId((DeviceUtils.getDeviceId(dialogView.context) != null) ? DeviceUtils.getDeviceId(dialogView.context) : "")
                .setOaid(emptyIfNull(AppContext.OAID))
                .setVaid(emptyIfNull(AppContext.VAID))
                .setAaid(emptyIfNull(AppContext.AAID))
                .build();
        ApiCallbacks.SuccessCallback<ProfileModel> successCallback = new ApiCallbacks.SuccessCallback<ProfileModel>() {
            @Override
            public void onSuccess(ProfileModel model) {
                // A success code with uid 0 is still treated as failure and posts 10006, as do a
                // null model and unlisted codes.
                if(model == null) {
                    sendMessage(10006);
                } else if(model.getCode() == ResultResponse.Code.SC_SUCCESS){
                    if (model.getUidLong() == 0) {
                        sendMessage(10006);
                    } else {
                        // When logging in over an existing session (user id not 0), session state
                        // is reset before the new profile and avatar are saved, so the new account
                        // starts from a reset state.
                        if (!binding && UserSession.getUserId() != 0) {
                            initAccountState();
                        }
                        ProfileHelper.cacheAvatar(model.getAvatar(), "", dialogView.context.getApplicationContext());
                        ProfileHelper.saveProfile(model);
                        ProfileHelper.onLoginSuccess(model);
                        // Stores the id the user typed as the account and clears newUserFlag,
                        // since this path never registers a new account.
                        UserSession.setUserAccount(thirdId);
                        UserSession.newUserFlag = false;

                        // Login events fire for a normal login, or for a bind when the server
                        // reports that the account came from guest.
                        if (model.isFromGuest() || !binding) {
                            EventReporter.onAdjustLoginEvent();
                            LoginStatistics.reportLoginType(dialogView.context, 7);
                        }

                        sendMessage(10002);
                    }
                } else if(model.getCode() == ResultResponse.Code.SC_ACCOUNT_USER_OR_PASSWORD_ERROR) {
                    sendMessage(20012);
                } else if(model.getCode() == ResultResponse.Code.SC_LOGINED_IN_OTHER_DEVICE) {
                    sendMessage(10008);
                } else if(model.getCode() == ResultResponse.Code.SC_ACCOUTN_USER_FORBIDDEN) {
                    sendMessage(10009);
                } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_CACEL_REPEATED_ING) {
                    // Posts 200021 with the model, not the CODE_ACCOUNT_CANCELLING that
                    // requestSetPassword uses for the same server result.
                    sendObjectMessage(200021, model);
                } else {
                    sendMessage(10006);
                }
            }
        };
        ApiCallbacks.ErrorCallback errorCallback = new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(Object value) {
                // A transport error posts 10006, the same message as a failed login, whereas the
                // other flows post 10000.
                sendMessage(10006);
            }
        };
        authService.login(request, successCallback, errorCallback);
    }

    /**
     * Shared by mobile and email registration and binding. The mobile goes into mobilePhone and
     * the email into thirdId, so callers pass "" for the unused one. isEmailRegister only feeds
     * newUserFlag and the new-user event, and registerMobile passes its isSmsRegister into it.
     */
    private void registerOrBind(String mobile, String email, String password, String vCode,
                                     String countryCode, Type.BindType bindType, final boolean isEmailRegister) {
        final SharedPreferences preferenceHelper = UserSession.sharedPrefs("push");
        // setCountryCode is called twice and the builder keeps the last value, so an empty
        // countryCode falls back to UserSession.getCountryCode(); for example, "" sends the
        // session's code and "86" sends "86".
        ThirdCheckRegister.Request request = ThirdCheckRegister.Request.newBuilder()
                .setBind(binding ? 1 : 0)
                .setBindType(bindType)
                .setMobilePhone(mobile)
                .setThirdId(email)
                .setSmsCode(vCode)
                .setPassword(password)
                .setCountryCode(countryCode)
                .setPushTypeValue(preferenceHelper.getInt("type",0))
                .setPushToken(preferenceHelper.getString("token", ""))
                .setDeviceId((DeviceUtils.getDeviceId(dialogView.context) != null) ? DeviceUtils.getDeviceId(dialogView.context) : "")
                .setLocation(LocationHelper.getLocation())
                .setCountryCode(TextUtils.isEmpty(countryCode) ? UserSession.getCountryCode() : countryCode)
                .setGender(1)
                .setOaid(emptyIfNull(AppContext.OAID))
                .setVaid(emptyIfNull(AppContext.VAID))
                .setAaid(emptyIfNull(AppContext.AAID))
                .build();

        ApiCallbacks.SuccessCallback<Object> successCallback = new ApiCallbacks.SuccessCallback<Object>() {
            @Override
            public void onSuccess(Object obj) {
                // The repository may hand back null, a String or a ProfileModel. A String is
                // forwarded unchanged with 20011, and any other non-profile type is treated like
                // null.
                if (obj == null) {
                    sendTextMessage(10006, binding ? R.string.bind_error : R.string.login_error);
                } else if (obj instanceof String) {
                    sendObjectMessage(20011, obj);
                } else if (!(obj instanceof ProfileModel)) {
                    sendTextMessage(10006, binding ? R.string.bind_error : R.string.login_error);
                } else {
                    ProfileModel model = (ProfileModel) obj;

                    if (model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        if (model.getUidLong() == 0) {
                            sendTextMessage(10006, binding ? R.string.bind_error : R.string.login_error);
                            return;
                        }

                        // Guests and binding flows keep the current session; otherwise an existing
                        // user id triggers a reset before the new profile is saved.
                        if (!binding && !guest && UserSession.getUserId() != 0) {
                            initAccountState();
                        }

                        // Guests keep their current newUserFlag. For everyone else it becomes true
                        // only for a non-binding call with isEmailRegister true.
                        if(!guest){
                            UserSession.newUserFlag = !binding && isEmailRegister;
                        }
                        // The mobile becomes the stored account only when not binding, and a
                        // non-empty email overrides it on the next line whether binding or not.
                        if (!TextUtils.isEmpty(mobile) && !binding) {
                            UserSession.setUserAccount(mobile);
                        }

                        if (!TextUtils.isEmpty(email)) {
                            // The email path reports login type 12, runs saveNewUser, and sets
                            // first-enter-main and first-launch to false for this uid. Other paths
                            // report type 7 only for a fresh login or an account from guest.
                            UserSession.setUserAccount(email);
                            LoginStatistics.reportLoginType(dialogView.context, 12);
                            saveNewUser(true, model.getUidLong());
                            UserSession.setFirstEnterMain(false, model.getUidLong());
                            UserSession.markFirstLaunch(false);
                        } else if (model.isFromGuest() || !binding) {
                            LoginStatistics.reportLoginType(dialogView.context, 7);
                        }
                        ProfileHelper.cacheAvatar(model.getAvatar(), "", dialogView.context.getApplicationContext());
                        ProfileHelper.saveProfile(model);
                        ProfileHelper.onLoginSuccess(model);

                        if (model.isFromGuest() || !binding) {
                            EventReporter.onAdjustLoginEvent();
                        }

                        if (isEmailRegister) {
                            EventReporter.onAdjustNewUserInfoEvent(model.getUidLong() + "");
                        }

                        sendMessage(10002);
                    } else if (model.getCode() == ResultResponse.Code.SC_ACCOUTN_USER_FORBIDDEN) {
                        sendMessage(10009);

                    } else if (model.getCode() == ResultResponse.Code.SC_SMS_VERIFY_CODE_FAIL) {
                        sendTextMessage(10006, R.string.bind_mobile_sms_code_error);

                    } else if (model.getCode() == ResultResponse.Code.SC_EMAIL_NOT_VERIFY) {
                        // Posts the same 20011 as a String result, but attaches the model's
                        // country code.
                        sendObjectMessage(20011, model.getCountryCode());

                    } else if (model.getCode() == ResultResponse.Code.SC_SMS_VERIFY_CODE_NOTMATCH) {
                        sendTextMessage(10006, R.string.bind_mobile_sms_code_error);

                    } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_USER_OR_PASSWORD_ERROR) {
                        // While binding, a wrong user or password is reported as already-bound and
                        // 20012 is not posted.
                        if (notifyIfBinding()) return;
                        sendMessage(20012);

                    } else if (model.getCode() == ResultResponse.Code.SC_EMAIL_VERIFY_INVALID) {
                        sendTextMessage(10006, R.string.email_validate_failed);

                    } else if (model.getCode() == ResultResponse.Code.SC_EMAIL_SEND_OVER_LIMIT) {
                        sendTextMessage(10006, R.string.email_exceeded_times);

                    } else if (model.getCode() == ResultResponse.Code.SC_THIRD_PARTY_ALREADY_BIND) {
                        sendMessage(CODE_ALREADY_BOUND);

                    } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_LIVE_CODE_EMAIL_WHITE) {
                        sendTextMessage(10006, R.string.email_not_in_white_list);

                    } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_CACEL_REPEATED_ING) {
                        if (obj instanceof ProfileModel) {
                            model.setUid(model.getUid());
                        }
                        sendObjectMessage(200021, model);

                    } else {
                        sendTextMessage(10006, binding ? R.string.bind_error : R.string.login_error);
                    }
                }
            }
        };
        ApiCallbacks.ErrorCallback errorCallback = new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(Object value) {
                // Any transport failure posts 10000 with no text, whatever the flow or binding
                // state.
                sendMessage(10000);
            }
        };
        authService.checkThirdRegister(request, successCallback, errorCallback);
    }


    /**
     * Resets the app-wide session through AppInitializer's singleton; the callers run it only when
     * a user id is already set, and before they save the new profile.
     */
    private void initAccountState() {
        AppInitializer.getInstance().resetSessionState(dialogView.context);
    }

    /**
     * Returns "" for null or empty input and otherwise the value, so identifier setters on the
     * request builders always get a non-null string.
     */
    private String emptyIfNull(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * Updates the new-user mark and reports the registration platform event.
     */
    private void saveNewUser(boolean isNewUser, long uid) {
        // With isNewUser true, the stored new-user mark for uid is cleared before the check below.
        // The registration event is sent only if UserSession.isNewUser() still returns true after
        // that.
        if (isNewUser) {
            UserSession.setNewUser(false, uid);
        }
        if (!UserSession.isNewUser()) {
            return;
        }
        EventReporter.reportEvent("e_reg_newuser_platform", "phone");
    }

    /**
     * Must be called before a flow starts; the callbacks read the field when the response arrives,
     * so changing it mid-request changes how that result is handled.
     */
    public void setBinding(boolean binding) {
        this.binding = binding;
    }

    /**
     * Encodes the password before the request, because requestSetPassword sends it as given.
     */
    public void bindMobile(String mobile, String password, String vCode) {
        requestSetPassword(mobile, PasswordEncoder.encode(password), vCode, Type.BindType.MOBILE_PHONE);
    }

    /**
     * Both flags are replaced together; withdrawing affects only the default SMS module.
     */
    public void setGuestMode(boolean guest, boolean withdrawing) {
        this.guest = guest;
        this.withdrawing = withdrawing;
    }

    /**
     * Reports through CODE_THIRD_BIND or CODE_ALREADY_BOUND whether the mobile number is already
     * bound.
     */
    public void checkThirdBind(String mobile) {
        checkThirdPartyBound(mobile, Type.BindType.MOBILE_PHONE);
    }

    /**
     * Takes the password as typed; loginThirdParty encodes it.
     */
    public void loginWithThird(String mobile, String password) {
        loginThirdParty(mobile, password, Type.BindType.MOBILE_PHONE);
    }


    /**
     * Registers or binds from a one-tap token with bind type value 1 and a fixed extension string;
     * no mobile, password or country code is sent. The success path checks that same extension on
     * the request to pick login type 17, so changing the string here also changes what is
     * reported.
     */
    public void oneKeyBind(String token) {
        PP_SHARE_CHANNEL channel = PP_SHARE_CHANNEL.SMS;
        final SharedPreferences preferenceHelper = UserSession.sharedPrefs("push");
        ThirdCheckRegister.Request request = ThirdCheckRegister.Request.newBuilder()
                .setBind(binding ? 1 : 0)
                .setBindTypeValue(1)
                .setThirdToken(token)
                .setExtension("aliyun")
                .setGender(1)
                .setPushTypeValue(preferenceHelper.getInt("type",0))
                .setPushToken(preferenceHelper.getString("token", ""))
                .setDeviceId((DeviceUtils.getDeviceId(dialogView.context) != null) ? DeviceUtils.getDeviceId(dialogView.context) : "")
                .setLocation(LocationHelper.getLocation())
                .setOaid(emptyIfNull(AppContext.OAID))
                .setVaid(emptyIfNull(AppContext.VAID))
                .setAaid(emptyIfNull(AppContext.AAID))
                .build();

        ApiCallbacks.SuccessCallback<Object> checkTrdRegSuccessCallback = new ApiCallbacks.SuccessCallback<Object>() {
            @Override
            public void onSuccess(Object obj) {
                // Null and String results both post 10007 with the one-key error text, and any
                // other result is read as a ProfileModel.
                if (obj == null || obj instanceof String) {
                    sendTextMessage(10007, R.string.one_key_bind_error);
                } else {
                    ProfileModel model = (ProfileModel) obj;
                    if (model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        if (model.getUidLong() == 0) {
                            sendTextMessage(10006, R.string.one_key_bind_error);
                            return;
                        }
                        if (!binding && UserSession.getUserId() != 0) {
                            initAccountState();
                        }

                        ProfileHelper.saveProfile(model);
                        sendMessage(10002);
                        // newUserFlag is reset here and set back to true below only for a first
                        // login outside binding.
                        UserSession.newUserFlag = false;

                        if ((!binding || model.isFromGuest()) && !TextUtils.isEmpty(request.getExtension())
                                && request.getExtension().equals("aliyun")) {
                            LoginStatistics.reportLoginType(dialogView.context, 17);
                        }

                        ProfileHelper.onLoginSuccess(model);
                        boolean isLoginNewUser = false;
                        // The new-user, first-enter-main and first-launch marks are written only
                        // outside binding, from the server's isFirstLogin. For example, a first
                        // login stores true in all three and also sends the new-user event, while
                        // a repeat login stores false.
                        if (!binding) {
                            if (model.isFirstLogin()) {
                                UserSession.newUserFlag = true;
                                isLoginNewUser = true;
                            }
                            UserSession.setNewUser(isLoginNewUser, model.getUidLong());
                            UserSession.setFirstEnterMain(isLoginNewUser, model.getUidLong());
                            UserSession.markFirstLaunch(isLoginNewUser);
                        }

                        if (model.isFromGuest() || !binding) {
                            EventReporter.onAdjustLoginEvent();
                            if (isLoginNewUser) {
                                EventReporter.onAdjustNewUserInfoEvent(model.getUidLong() + "");
                            }
                        }
                    } else if (model.getCode() == ResultResponse.Code.SC_ACCOUTN_USER_FORBIDDEN) {
                        sendTextMessage(10009, R.string.one_key_bind_error);

                    } else if (binding && model.getCode() == ResultResponse.Code.SC_THIRD_PARTY_ALREADY_BIND) {
                        sendObjectMessage(CODE_ALREADY_BOUND, true);

                    } else {
                        sendTextMessage(10007, R.string.one_key_bind_error);
                    }
                }
            }
        };

        ApiCallbacks.ErrorCallback checkTrdRegErrorCallback = new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(Object value) {
                sendTextMessage(10000, R.string.one_key_bind_error);
            }
        };
        // 一键注册
        authService.checkThirdRegister(request, checkTrdRegSuccessCallback, checkTrdRegErrorCallback);
    }


    /**
     * 邮箱注册
     */
    public void registerEmail(String email, String password) {
        // Lower-cases the email with Locale.US, so the same address typed in any case sends the
        // same id. The password is encoded, mobile, code and country code are "", and
        // isEmailRegister is false.
        registerOrBind("", email.toLowerCase(Locale.US), PasswordEncoder.encode(password), "", "",
                Type.BindType.EMAIL, false);
    }

    /**
     * 手机注册
     */
    public void registerMobile(String mobile, String password, String vCode,
                               String countryCode, boolean isSmsRegister) {
        // Requires a non-empty mobile and either a password or binding mode. When binding with no
        // password, "" is sent rather than an encoded empty string. Otherwise it posts 10006 with
        // the missing-field text and sends no request.
        if(!TextUtils.isEmpty(mobile)&&(!TextUtils.isEmpty(password)||binding)){
            registerOrBind(mobile, "", TextUtils.isEmpty(password)?"":PasswordEncoder.encode(password),
                    vCode, countryCode, Type.BindType.MOBILE_PHONE, isSmsRegister);

        }else{
            sendTextMessage(10006,R.string.lack_of_mobile_or_vCode);
        }
    }

    /**
     * 邮箱注册
     */
    public void registerEmailWithPassword(String email, String password) {
        // An empty password posts 10006 before any request. Otherwise it makes the same call as
        // registerEmail, with the password passed on as given.
        if (TextUtils.isEmpty(password)) {
            sendTextMessage(10006, R.string.email_error_password_empty);
            return;
        }

        registerOrBind("", email.toLowerCase(Locale.US), password, "", "",
                Type.BindType.EMAIL, false);
    }


    /**
     * email链接校验
     */
    public void verifyEmailCode(String code) {
        EmailRegisterVerifyCheck.Request request = EmailRegisterVerifyCheck.Request.newBuilder()
                .setEmailCheckCode(code)
                .build();

        ApiCallbacks.SuccessCallback<ProfileModel> successCallback = new ApiCallbacks.SuccessCallback<ProfileModel>() {
            @Override
            public void onSuccess(ProfileModel model) {
                // A null model, uid 0 and unlisted codes all post 10007, while the email-invalid
                // and over-limit codes get their own texts.
                if (model == null) {
                    sendMessage(10007);

                } else if (model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    if (model.getUidLong() == 0) {
                        sendMessage(10007);
                    } else {
                        // Same reset rule as the login flows: outside binding, an existing user id
                        // triggers a reset before the profile is saved.
                        if (!binding && UserSession.getUserId() != 0) {
                            initAccountState();
                        }
                        ProfileHelper.saveProfile(model);

                        ProfileHelper.onLoginSuccess(model);
                        // Cleared first so a binding flow leaves it false; outside binding it is
                        // set true below together with all three new-user marks for this uid.
                        UserSession.newUserFlag = false;

                        if (!binding) {
                            UserSession.setNewUser(true, model.getUidLong());
                            UserSession.setFirstEnterMain(true, model.getUidLong());
                            UserSession.markFirstLaunch(true);
                            UserSession.newUserFlag = true;

                        }


                        ProfileHelper.cacheAvatar(model.getAvatar(), "", dialogView.context.getApplicationContext());

                        // A verified email outside binding counts as a new user, so the new-user
                        // event and login type 12 are reported along with the login event.
                        if (model.isFromGuest() || !binding) {
                            EventReporter.onAdjustLoginEvent();

                            EventReporter.onAdjustNewUserInfoEvent(model.getUidLong() + "");
                            LoginStatistics.reportLoginType(dialogView.context, 12);
                        }
                        sendMessage(10002);
                    }
                } else if (model.getCode() == ResultResponse.Code.SC_ACCOUTN_USER_FORBIDDEN) {
                    sendMessage(10009);

                } else if (model.getCode() == ResultResponse.Code.SC_EMAIL_VERIFY_INVALID) {
                    sendTextMessage(10006, R.string.email_validate_failed);

                } else if (model.getCode() == ResultResponse.Code.SC_EMAIL_SEND_OVER_LIMIT) {
                    sendTextMessage(10006, R.string.email_exceeded_times);

                } else {
                    sendMessage(10007);
                }
            }
        };

        ApiCallbacks.ErrorCallback errorCallback = new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(Object value) {
                sendMessage(10000);
            }
        };
        authService.verifyEmailRegister(request, successCallback, errorCallback);
    }

    // 找回密码
    public void findPassword(String email) {
        // Lower-cases the email with Locale.US, as registration does, so the id sent matches the
        // one registered. An unknown user posts 20012, the same code wrong-credential results use
        // elsewhere.
        UserFindPassword.Request request = UserFindPassword.Request.newBuilder()
                .setThirdId(email.toLowerCase(Locale.US))
                .setBindType(Type.BindType.EMAIL)
                .build();

        ApiCallbacks.SuccessCallback<ResponseBaseModel> successCallback = new ApiCallbacks.SuccessCallback<ResponseBaseModel>() {
            @Override
            public void onSuccess(ResponseBaseModel model) {
                if ( model == null ) {
                    sendTextMessage(10006, R.string.email_send_error);

                } else if (model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    sendMessage(CODE_EMAIL_SENT);

                } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST) {
                    sendMessage(20012);

                } else if (model.getCode() == ResultResponse.Code.SC_EMAIL_VERIFY_INVALID) {
                    sendTextMessage(10006, R.string.email_validate_failed);

                } else if (model.getCode() == ResultResponse.Code.SC_EMAIL_SEND_OVER_LIMIT) {
                    sendTextMessage(10006, R.string.email_exceeded_times);

                } else {
                    sendTextMessage(10006, R.string.email_send_error);
                }
            }
        };

        ApiCallbacks.ErrorCallback errorCallback = new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(Object value) {
                sendMessage(10000);
            }
        };
        authService.findPassword(request, successCallback, errorCallback);
    }

    public void sendSmsCode(String mobile, String countryCode) {
        // Passing "" lets sendSmsCodeWithModule pick the module from the flags.
        sendSmsCodeWithModule(mobile, countryCode, "");
    }

    public void sendSmsCodeWithModule(String mobile, String countryCode, String module) {
        String finalModule = module;
        // An empty module gets a default chosen in the order withdrawing, binding, register; with
        // both withdrawing and binding true the module is "withdraw".
        if (TextUtils.isEmpty(finalModule)) {
            if (withdrawing) {
                finalModule = "withdraw";
            } else if (binding) {
                finalModule = "bindMobile";
            } else {
                finalModule = "register";
            }
        }
        SmsSendCode.Request request = SmsSendCode.Request.newBuilder()
                .setMobilePhone(mobile)
                .setModule(finalModule)
                .setDeviceId(DeviceUtils.getDeviceId(dialogView.context) == null ? "" : DeviceUtils.getDeviceId(dialogView.context))
                .setSignature(DeviceUtils.getSignature(dialogView.context))
                .setCountryCode(countryCode)
                .build();
        ApiCallbacks.SuccessCallback<ResponseBaseModel> successCallback = new ApiCallbacks.SuccessCallback<ResponseBaseModel>() {
            @Override
            public void onSuccess(ResponseBaseModel responseBaseModel) {
                if (responseBaseModel == null) {
                    sendTextMessage(CODE_SMS_SEND_FAIL, R.string.send_vCode_fail);
                } else if (responseBaseModel.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    // Posts 2001 with the whole response, so the view can read any fields the
                    // server returned.
                    sendObjectMessage(2001, responseBaseModel);
                } else if (responseBaseModel.getCode() == ResultResponse.Code.SC_SMS_VERIFY_CODE_NOMOBILE) {
                    sendTextMessage(CODE_SMS_SEND_FAIL, R.string.mobile_is_not_existed);
                } else if (responseBaseModel.getCode() == ResultResponse.Code.SC_ACCOUNT_MOBILE_PHONE_NO_BIND) {
                    sendTextMessage(CODE_SMS_SEND_FAIL, R.string.send_sms_code_not_support);
                } else if (responseBaseModel.getCode() == ResultResponse.Code.SC_SMS_SEND_CODE_BEYOND_LIMIT) {
                    sendTextMessage(CODE_SMS_SEND_FAIL, R.string.send_sms_code_limit_max);
                } else if (binding && responseBaseModel.getCode() == ResultResponse.Code.SC_ACCOUNT_MOBILE_PHONE_ALLREADY_BIND) {
                    sendMessage(CODE_ALREADY_BOUND);
                } else {
                    sendTextMessage(CODE_SMS_SEND_FAIL, R.string.send_vCode_fail);
                }
            }

        };

        ApiCallbacks.ErrorCallback errorCallback = new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(Object value) {
                sendMessage(10000);
            }
        };
        authService.sendSmsCode(request, successCallback, errorCallback);
    }

    /**
     * While binding, posts CODE_ALREADY_BOUND and returns true so the caller can return at once.
     * Otherwise it posts nothing and returns false.
     */
    private boolean notifyIfBinding() {
        if (binding) {
            sendMessage(CODE_ALREADY_BOUND);
            return true;
        }
        return false;
    }
}
