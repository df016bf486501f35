package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.ThirdPartyCheck;
import com.ixdevex.uplive.proto.UserLogin;
import com.ixdevex.uplive.proto.VisitorRegister;

/**
 * The app's event tracking (AnalyticsTracker's events, plus the live-start, activation and
 * profile events), and, as an instance, the login form's presenter for third-party and guest
 * accounts. The presenter reports to its form through the form's handler:
 * 10002 logged in, 10000 network error, 10006 and 10007 login error, 10009 account forbidden,
 * 200015 account already registered, 200021 account being cancelled (with the ProfileModel).
 */
public class Analytics extends AnalyticsTracker {

    private final BaseDialogView host;
    private final AuthRepository authService;
    /**
     * True while the form registers new accounts; false when it only logs in.
     */
    private boolean registerMode = true;
    /**
     * The third-party account waiting to be registered or logged in.
     */
    private ThirdPartyCheck.Request pendingCheck;
    private PP_SHARE_CHANNEL pendingChannel;

    public Analytics(BaseDialogView host) {
        this.host = host;
        this.authService = new AuthRepository(host.getContext());
    }

    /**
     * Event sent as a user starts a live, with the user's id.
     */
    public static void logEvent(String uid, String label, Context context) {
        trackEventWithParams("e_live_start", emptyIfNull(uid), emptyIfNull(label));
    }

    /**
     * Event sent once a day for an active account.
     */
    public static void trackActivation(String userKey, String label, Context context) {
        trackEventWithParams("e_activation", emptyIfNull(userKey), emptyIfNull(label));
    }

    public static void onEvent(Context context, String eventName) {
        onEvent(eventName);
    }

    public static void track(Context context, String eventName) {
        onEvent(eventName);
    }

    /**
     * Event sent as a user signs in, with the user's id or token.
     */
    public static void setUser(String id, String label, Context context) {
        trackEventWithParams("e_user_set", emptyIfNull(id), emptyIfNull(label));
    }

    /**
     * Sends the user's profile values (uid, grade) as the user's properties.
     */
    public static void trackProfile(ProfileModel profile) {
        if (profile == null) {
            return;
        }
        trackEventWithParams("e_user_profile", String.valueOf(profile.getUidLong()), String.valueOf(profile.getGrade()));
    }

    /**
     * Sends the profile again after it changed on the server.
     */
    public static void updateProfile(ProfileModel profile) {
        trackProfile(profile);
    }

    /**
     * Stores the changed profile of the signed-in user and sends its new values.
     */
    public static void saveProfile(ProfileModel profile) {
        if (profile == null) {
            return;
        }
        UserSession.saveProfile(profile);
        trackProfile(profile);
    }

    private static String emptyIfNull(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public void setRegisterMode(boolean registerMode) {
        this.registerMode = registerMode;
    }

    /**
     * The device's anonymous id for ActivityStack.OAID, VAID or AAID; "" when there is none.
     */
    public String getDeviceKey(String key) {
        if (ActivityStack.OAID.equals(key)) {
            return emptyIfNull(AppContext.OAID);
        } else if (ActivityStack.VAID.equals(key)) {
            return emptyIfNull(AppContext.VAID);
        } else if (ActivityStack.AAID.equals(key)) {
            return emptyIfNull(AppContext.AAID);
        }
        return "";
    }

    /**
     * Signs in through the channel's service (its SDK: ThirdSignIn), which returns the user's
     * account there for checkThirdParty. A user who cancels at the service stays on the form.
     */
    public void loginWithThird(final PP_SHARE_CHANNEL channel) {
        pendingChannel = channel;
        host.showloading();
        ThirdSignIn.signIn(host.getContext(), channel, new ThirdSignIn.Callback() {
            @Override
            public void onSuccess(ThirdAuthInfo account) {
                checkThirdParty(ThirdPartyCheck.Request.newBuilder()
                        .setBindTypeValue(bindType(host.getContext(), channel))
                        .setThirdId(account.getThirdId())
                        .setThirdToken(account.getThirdToken())
                        .setExtension(emptyIfNull(account.getExtension()))
                        .build(), channel, account);
            }

            @Override
            public void onCancel() {
                host.dismissLoading();
            }
        });
    }

    /**
     * The bind type an account of the channel's service is kept under: the channel's login
     * platform number (LoginOption).
     */
    public static int bindType(Context context, PP_SHARE_CHANNEL channel) {
        return Integer.parseInt(LoginFlowHelper.getChannelOption(context, channel, false).getReportType());
    }

    /**
     * Checks a third-party account the user authorized; the account is then registered, or
     * logged in when it already exists.
     */
    public void checkThirdParty(ThirdPartyCheck.Request request, PP_SHARE_CHANNEL channel, ThirdAuthInfo authInfo) {
        pendingCheck = request;
        pendingChannel = channel;
        authService.thirdPartyCheck(request, new ApiCallback.SuccessCallback<ResponseBaseModel>() {
            @Override
            public void onSuccess(ResponseBaseModel model) {
                if (model == null) {
                    host.sendEmptyMessage(10006);
                } else if (model.getCode() == ResultResponse.Code.SC_SUCCESS
                        || model.getCode() == ResultResponse.Code.SC_THIRD_PARTY_ALREADY_BIND) {
                    register(UserSession.getCountryCode());
                } else {
                    host.sendEmptyMessage(10006);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object value) {
                host.sendEmptyMessage(10000);
            }
        });
    }

    /**
     * Registers, or logs in, the checked third-party account with the given country.
     */
    public void register(String countryCode) {
        if (pendingCheck == null) {
            host.sendEmptyMessage(10006);
            return;
        }
        ThirdCheckRegister.Request request = newRegisterRequest()
                .setBindTypeValue(pendingCheck.getBindTypeValue())
                .setThirdId(pendingCheck.getThirdId())
                .setThirdToken(pendingCheck.getThirdToken())
                .setExtension(pendingCheck.getExtension())
                .setCountryCode(emptyIfNull(countryCode))
                .build();
        checkThirdRegister(request, pendingChannel, false);
    }

    /**
     * Logs in with the code a third-party login page returned for the pending account.
     */
    public void loginWithAuthCode(String code) {
        ThirdCheckRegister.Request.Builder builder = newRegisterRequest()
                .setThirdToken(emptyIfNull(code))
                .setCountryCode(emptyIfNull(UserSession.getCountryCode()));
        if (pendingCheck != null) {
            builder.setBindTypeValue(pendingCheck.getBindTypeValue());
        }
        checkThirdRegister(builder.build(), pendingChannel, false);
    }

    private ThirdCheckRegister.Request.Builder newRegisterRequest() {
        SharedPreferences sp = UserSession.sharedPrefs("push");
        String deviceId = DeviceIdProvider.getDeviceId(host.getContext());
        return ThirdCheckRegister.Request.newBuilder()
                .setBind(0)
                .setGender(1)
                .setPushTypeValue(sp.getInt("type", 0))
                .setPushToken(sp.getString("token", ""))
                .setDeviceId(deviceId != null ? deviceId : "")
                .setLocation(LocationProvider.getLocation())
                .setOaid(getDeviceKey(ActivityStack.OAID))
                .setVaid(getDeviceKey(ActivityStack.VAID))
                .setAaid(getDeviceKey(ActivityStack.AAID));
    }

    /**
     * Registers the account, or logs it in when it exists. bind asks to bind it to the current
     * account instead.
     */
    public void checkThirdRegister(ThirdCheckRegister.Request request, PP_SHARE_CHANNEL channel, final boolean bind) {
        pendingChannel = channel;
        if (bind && request.getBind() == 0) {
            request = request.toBuilder().setBind(1).build();
        }
        authService.checkThirdRegister(request, new ApiCallback.SuccessCallback<Object>() {
            @Override
            public void onSuccess(Object obj) {
                if (obj instanceof ProfileModel) {
                    onLoginResult((ProfileModel) obj, null);
                } else {
                    host.sendEmptyMessage(10006);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object value) {
                host.sendEmptyMessage(10000);
            }
        });
    }

    /**
     * Logs in with the request's account; callback, when given, also gets the profile of a
     * successful login.
     */
    public void login(UserLogin.Request request, final ApiCallback.SuccessCallback<ProfileModel> callback) {
        authService.login(request, new ApiCallback.SuccessCallback<ProfileModel>() {
            @Override
            public void onSuccess(ProfileModel model) {
                onLoginResult(model, callback);
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object value) {
                host.sendEmptyMessage(10000);
            }
        });
    }

    /**
     * Enters as a guest: the device is registered as a visitor. A cancelled event drops the reply.
     */
    public void guestLogin(BindSuccessEvent event) {
        VisitorRegister.Request request = VisitorRegister.Request.newBuilder()
                .setLocation(LocationProvider.getLocation())
                .setSelectLanguage(UserSession.getSelectLanguage())
                .build();
        authService.registerVisitor(request, new ApiCallback.SuccessCallback<ProfileModel>() {
            @Override
            public void onSuccess(ProfileModel model) {
                onLoginResult(model, null);
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object value) {
                host.sendEmptyMessage(10000);
            }
        }, event);
    }

    private void onLoginResult(ProfileModel model, ApiCallback.SuccessCallback<ProfileModel> callback) {
        if (model == null) {
            host.sendEmptyMessage(10006);
        } else if (model.getCode() == ResultResponse.Code.SC_SUCCESS) {
            // A zero uid is a failed login even with a success code.
            if (model.getUidLong() == 0) {
                host.sendEmptyMessage(10006);
                return;
            }
            UserSession.saveProfile(model);
            setUser(String.valueOf(model.getUidLong()), registerMode ? "register" : "login", host.getContext());
            if (callback != null) {
                callback.onSuccess(model);
            }
            host.sendEmptyMessage(10002);
        } else if (model.getCode() == ResultResponse.Code.SC_ACCOUTN_USER_FORBIDDEN) {
            host.sendEmptyMessage(10009);
        } else if (model.getCode() == ResultResponse.Code.SC_THIRD_PARTY_ALREADY_BIND) {
            host.sendEmptyMessage(200015);
        } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_CACEL_REPEATED_ING) {
            host.sendMessage(host.obtainMessage(200021, model));
        } else {
            host.sendEmptyMessage(10006);
        }
    }
}
