/*
 * Decides where the app goes once a user has signed in, and closes the login and registration
 * screens on the way. proceedLogin enters through completeLogin, which calls checkLoginInfo for a
 * new account and finishLogin otherwise. checkLoginInfo may first fill in a default country and
 * send the user to profile completion. finishLogin picks one of three endings from showLoginToast,
 * registerFlow and bindMode, which are set at construction or by setBindMode before the call.
 * Static helpers turn deep, app and http links into navigation calls, re-login a stored session,
 * and build a LoginOption for each sign-in channel; all of them share the ActivityStack and
 * UserSession statics.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.aig.domino.R;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.feed.details.FeedDetailsActivity;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.init.login.ui.RegisterEmailBackPasswordActivity;
import com.ixdevex.uplive.init.login.ui.RegisterEmailValidateActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMailActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileEditPasswordActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileResetPasswordActivity;
import com.ixdevex.uplive.init.login.ui.RegisterUpdateInfoActivity;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.game.GameActivity;
import com.ixdevex.uplive.main.home.GuestLoginActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.model.db.PopupModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class LoginFlowHelper {

    /**
     * Screen the instance methods work through: activities are started from host.getContext(),
     * that activity is finished, and toasts, strings and messages come from it.
     */
    private BaseDialogView host;
    /**
     * When true, profile completion closes the login screens after it opens, and finishLogin takes
     * the toast-and-bind ending instead of going to MainActivity.
     */
    private boolean registerFlow = false;
    /**
     * Set only through setBindMode; it also makes loadPopupModel do nothing and keeps the success
     * message at login_success.
     */
    private boolean bindMode = false;
    /**
     * Checked first in finishLogin, so it wins over registerFlow and bindMode.
     */
    private boolean showLoginToast = false;
    /**
     * Default country written to UserSession by saveCountryConfig; only the code is sent by
     * sendCountryMessage.
     */
    private String countryCode;
    private String countryName;

    public interface LoginCallback {
        void onStart();

        void onComplete();

        void onRetry();

        void cancel();

        void onError(String error);

        void onSuccess(String response);
    }

    /**
     * Host must already resolve strings, because both branches read resources. An Arabic region
     * takes its code and name from resources; any other region gets the literal code "CN" with the
     * china name.
     */
    public LoginFlowHelper(BaseDialogView host) {
        this.host = host;
        if (DebugFlags.isArabicRegion()) {
            countryCode = host.getString(R.string.Arab_code);
            countryName = host.getString(R.string.Arab);
        } else {
            countryCode = "CN";
            countryName = host.getString(R.string.china);
        }
    }


    /**
     * showLoginToast and bindMode keep their false defaults.
     */
    public LoginFlowHelper(BaseDialogView host, boolean registerFlow) {
        this(host);
        this.registerFlow = registerFlow;
    }


    public LoginFlowHelper(BaseDialogView host, boolean registerFlow, boolean showToast) {
        this(host);
        this.registerFlow = registerFlow;
        this.showLoginToast = showToast;
    }


    public boolean isBindMode() {
        return bindMode;
    }


    /**
     * Returns false only for authority "h" after posting HomeEvent; an empty authority, every
     * other handled case and any unknown authority return true. Numeric parameters are checked for
     * emptiness before isDigitsOnly, because isDigitsOnly is true for an empty string. A digit
     * string longer than the long range makes Long.valueOf or parseLong throw
     * NumberFormatException, and nothing here catches it.
     */
    public static boolean handleDeepLink(Context context, Uri uri) {
        if (TextUtils.isEmpty(uri.getAuthority())) return true;

        // In debug builds only, warns when the text "null" appears anywhere in the URI, as it does
        // when a parameter was built from a null string.
        if (DebugFlags.isDebug()) {
            if (uri.toString().contains("null")) {
                Toast toast = ToastUtil.makeText(context, "deep link params error: " + uri.toString(), 1);
                toast.show();
                VdsAgent.showToast(toast);
            }
        }

        switch (uri.getAuthority().toString()) {
            case "h":
                EventPoster.post(new HomeEvent());
                return false;
            case "c":
                AppNavigator.openDiamondList(context);
                break;
            case "d":
                // Only the record id is set, so the details screen gets a FeedInfoModel holding
                // nothing but rid.
                String r = uri.getQueryParameter("r");
                if (!TextUtils.isEmpty(r) && TextUtils.isDigitsOnly(r)) {
                    FeedInfoModel feedInfoModel = new FeedInfoModel();
                    feedInfoModel.setRid(Long.valueOf(r));
                    AppNavigator.startActivityWithParcelable(context, FeedDetailsActivity.class, "feedinfo", feedInfoModel);
                }
                break;
            case "v":
                // The same number fills both rid and dynamicId.
                String v = uri.getQueryParameter("v");
                if (!TextUtils.isEmpty(v) && TextUtils.isDigitsOnly(v)) {
                    FeedInfoModel feedInfoModel = new FeedInfoModel();
                    feedInfoModel.setRid(Long.valueOf(v));
                    feedInfoModel.setDynamicId(Long.parseLong(v));
                    AppNavigator.openVideoDetail(context, feedInfoModel, true);
                }
                break;
            case "p":
                String u = uri.getQueryParameter("u");
                if (!TextUtils.isEmpty(u) && TextUtils.isDigitsOnly(u)) {
                    AppNavigator.openProfile(context, Long.parseLong(u));
                }
                break;
            // Both u and r must be non-empty digits; they are passed on as strings, without
            // parsing, with the room id first.
            case "r":
                String uid = uri.getQueryParameter("u");
                String rid = uri.getQueryParameter("r");
                if (!TextUtils.isEmpty(uid) && TextUtils.isDigitsOnly(uid) && !TextUtils.isEmpty(rid) && TextUtils.isDigitsOnly(rid)) {
                    LiveWatchActivity.openRoom(context, rid, uid);
                }
                break;
        }
        return true;
    }


    /**
     * Returns true only when a navigation was started. A profile link without a numeric uid breaks
     * out to false, as do an empty or unknown authority. The webview case passes url as read, even
     * when the parameter is absent.
     */
    public static boolean handleAppLink(Context context, Uri uri) {
        if (TextUtils.isEmpty(uri.getAuthority())) return false;

        switch (uri.getAuthority().toString()) {
            case "pay":
                AppNavigator.openDiamondList(context);
                return true;
            case "profile":
                String u = uri.getQueryParameter("uid");
                if (!TextUtils.isEmpty(u) && TextUtils.isDigitsOnly(u)) {
                    AppNavigator.openProfile(context, Long.parseLong(u));
                    return true;
                }
                break;
            case "gamecenter":
                ActivityLauncher.start(context, GameActivity.class);
                return true;
            case "webview":
                String url = uri.getQueryParameter("url");
                AppNavigator.openWebUrl(context, url);
                return true;
        }
        return false;
    }


    /**
     * Takes the full URI text from the first "/living/" onward and strips the marker, so text
     * ending in "/living/123/456" gives uid 123 and stream 456. It returns true whenever two or
     * more segments follow, even if they are not numeric and nothing opens. A missing marker makes
     * indexOf return -1 and substring throw; that exception, and parseInt failing on numbers
     * beyond the int range, are caught and end in false.
     */
    public static boolean handleHttpLink(Context context, Uri uri) {
        try {
            Logger2.debug("deepLink.http", uri.getPath());
            if (uri.getPath().contains("/uppro/index.html")) {
                String params = uri.toString();
                // replace removes every "/living/" in the remainder, not just the leading one.
                params = params.substring(params.indexOf("/living/"));
                params = params.replace("/living/", "");
                String[] sp = params.split("/");
                if (sp != null && sp.length > 1) {
                    String uid = sp[0];
                    String streamId = sp[1];
                    if (TextUtils.isDigitsOnly(uid) && TextUtils.isDigitsOnly(streamId)) {
                        int user = Integer.parseInt(uid);
                        int stream_id = Integer.parseInt(streamId);
                        AppNavigator.jumpLiveWatchByJson(context, user, stream_id);
                    }
                    return true;
                }
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return false;
    }


    /**
     * Both branches start RegisterUpdateInfoActivity with uploadCountry true and the country,
     * which may be null. Only in the register flow are the login screens closed afterwards, the
     * host included.
     */
    private void openUpdateInfoWithCountry(String country) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("uploadCountry", true);
        bundle.putString("country", country);
        if (registerFlow) {
            AppNavigator.startActivityWithBundle(host.getContext(), RegisterUpdateInfoActivity.class, bundle);
            finishLoginActivities(true);
        } else {
            AppNavigator.startActivityWithBundle(host.getContext(), RegisterUpdateInfoActivity.class, bundle);
        }
    }


    /**
     * Same target as openUpdateInfoWithCountry but with no extras. The register flow starts it
     * through ActivityLauncher and then closes the login screens; otherwise AppNavigator starts it
     * with a null bundle and nothing is closed.
     */
    private void openUpdateInfo() {
        if (registerFlow) {
            ActivityLauncher.start(host.getContext(), RegisterUpdateInfoActivity.class);
            finishLoginActivities(true);
        } else {
            AppNavigator.startActivityWithBundle(host.getContext(), RegisterUpdateInfoActivity.class, null);
        }
    }


    /**
     * If no country is stored, it stores the defaults and the region flag. A user with neither an
     * avatar URL nor any avatars goes to profile completion, and on that path the country message
     * is not sent. Otherwise the message goes out only when the country was filled just now, and
     * then finishLogin runs. Example: empty country with one avatar → save defaults, send
     * countryCode, finishLogin.
     */
    private void checkLoginInfo() {
        Logger2.debug("LoginFlowUtils", "country " + UserSession.getUserCountry() + " avatar UserConfigs.getUserAvatar() " + UserSession.getAvatarUrl() + " avatars " + AppUtil.isListEmpty(UserSession.getUserAvatars()));

        boolean uploadCountry = false;
        if (TextUtils.isEmpty(UserSession.getUserCountry())) {
            uploadCountry = true;
            saveCountryConfig();
            UserSession.setAR(DebugFlags.isArabicRegion());
        }

        if (TextUtils.isEmpty(UserSession.getAvatarUrl()) && AppUtil.isListEmpty(UserSession.getUserAvatars())) {
            openUpdateInfo();
        } else {
            if (uploadCountry) {
                sendCountryMessage();
            }

            finishLogin();
        }
    }


    /**
     * countryCode is stored twice, as the country code and as the user country, so a later
     * getUserCountry is non-empty.
     */
    private void saveCountryConfig() {
        UserSession.setCountryCode(countryCode);
        UserSession.setCountryName(countryName);
        UserSession.setUserCountry(countryCode);
    }


    /**
     * Runs only when popups are enabled, not yet shown and not in bind mode. It reads the popup
     * table on the calling thread and keeps the first entry whose type is 2 in the static
     * UserSession.popupModel; if none matches, the previous value stays.
     */
    private void loadPopupModel() {
        if (UserSession.isPopupEnabled() && !UserSession.isPopupShown() && !bindMode) {
            long preTime = UserSession.getLastPopWindowRefreshTime();
            // only within 12 hours of the stored time
            if (System.currentTimeMillis() - preTime >= 3600 * 12 * 1000) {
                return;
            }

            List<PopupModel> list = AppDatabase.getSession().getPopupModelDao().loadAll();
            if (AppUtil.isListNotEmpty(list)) {
                for (PopupModel item : list) {
                    if (item.getType() == 2) {
                        UserSession.popupModel = item;
                        break;
                    }
                }
            }
        }
    }


    /**
     * Three endings. With the toast flag: toast, LoginSuccessEvent, then close the login screens
     * including the host. In register or bind mode: a toast, then onBindSuccess. Otherwise: pick a
     * popup, finish every other activity, open MainActivity and finish the host.
     */
    private void finishLogin() {
        if (showLoginToast) {
            int msg = R.string.login_success;
            host.showToastSys(msg);

            EventPoster.post(new LoginSuccessEvent());
            finishLoginActivities(true);
        } else if (registerFlow || bindMode) {
            int msg = R.string.login_success;
            // Register flow without bind mode shows bind_success; bind mode keeps login_success.
            // For example, proceedFormLogin inside the app sets both flags and so shows
            // login_success.
            if (!bindMode) {
                msg = R.string.bind_success;
            }
            host.showToastSys(msg);
            onBindSuccess();
        } else {
            loadPopupModel();

            finishOtherActivities();
            Bundle bundle = new Bundle();
            // Passes the host intent's "data" extra on to MainActivity; it is null when the extra
            // is absent.
            bundle.putString("data", host.getContext().getIntent().getStringExtra("data"));
            AppNavigator.startActivityWithBundle(host.getContext(), MainActivity.class, bundle);
            // The host finishes last, after MainActivity is started, because finishOtherActivities
            // skipped its class.
            host.getContext().finish();
        }
    }


    private void sendCountryMessage() {
        // message 10005 carries the country code to the host handler
        host.sendMessage(host.obtainMessage(10005, countryCode));
    }


    /**
     * Parses the location JSON and reads "country". With the app language empty or zh-CN and a
     * country equal to the china string, it runs the normal login check; every other result opens
     * profile completion with that country. An empty response skips parsing and goes straight to
     * profile completion with null. On any exception, such as a missing "country" key making get
     * return null, an empty country also counts as china. Example: no key, language zh-CN →
     * country null → startLoginFlow.
     */
    private void resolveCountryFromLocation() {
        String country = null;
        try {
            String response = LocationProvider.getLocation();
            if (!TextUtils.isEmpty(response)) {
                JsonElement elements = new JsonParser().parse(response);
                JsonObject object = elements.getAsJsonObject();

                if (object != null) {
                    country = object.get("country").getAsString();
                }

                if (TextUtils.isEmpty(ActivityStack.language) || ActivityStack.language.equals("zh-CN")) {
                    if (!TextUtils.isEmpty(country) && country.equals(host.getString(R.string.china))) {
                        startLoginFlow();
                        return;
                    }
                }
            }
            openUpdateInfoWithCountry(country);
        } catch (Exception e) {
            if (TextUtils.isEmpty(ActivityStack.language) || ActivityStack.language.equals("zh-CN")) {
                if (TextUtils.isEmpty(country) || country.equals(host.getString(R.string.china))) {
                    startLoginFlow();
                    return;
                }
            }
            openUpdateInfoWithCountry(country);
        }
    }


    /**
     * Does nothing for a null context, and ignores a null response. On SC_SUCCESS it marks the
     * HTTP session as logged in, starts the IM manager, fetches friend uids and posts
     * ReloginSuccessEvent. Any other code is reported with the token. Exceptions in the callback
     * are only logged.
     */
    public static void reloginWithToken(final Context context, final String token) {
        if (context == null) {
            return;
        }
        new AuthRepository(context)
                .autoLoginWithCallback(new ApiCallbacks.Callback2<ProfileModel>() {
                    @Override
                    public void onResult(ProfileModel responseEntity) {
                        if (responseEntity != null) {
                            try {
                                if (responseEntity.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    ActivityStack.httpLogin = true;
                                    ImManager.getInstance().init(context, false);
                                    new UserInfoLoader2(context).fetchFriendsUids(null, null);
                                    EventPoster.post(new ReloginSuccessEvent());
                                } else {
                                    ClientReporter.INSTANCE.reportLoginError(false, "againToken " + token);
                                    // The last element of ActivityStack.activities is treated as
                                    // the top screen. If that is the splash or login screen, this
                                    // return also skips the logout below.
                                    if (AppUtil.isListNotEmpty(ActivityStack.activities) && (ActivityStack.activities.get(ActivityStack.activities.size() - 1) instanceof SplashActivity || ActivityStack.activities.get(ActivityStack.activities.size() - 1) instanceof LoginActivity)) {
                                        return;
                                    } else {
                                        // The failing result code goes to LoginActivity as the int
                                        // extra "loginerror".
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("loginerror", responseEntity.getCode().getNumber());
                                        AppNavigator.startActivityWithBundle(context, LoginActivity.class, bundle);
                                    }
                                    AppInitializer.getInstance().logout(context);
                                }
                            } catch (Exception e) {
                                Logger2.logException(e);
                            }
                        }
                    }
                });
    }


    /**
     * Public entry point; all of its work is in completeLogin.
     */
    public void proceedLogin() {
        completeLogin();
    }


    /**
     * Goes on after a login made on a login form of its own screen (phone, password, e-mail), as
     * LoginFragment2 does for its host: from the login screen on to the home screen; from the
     * running app (the guest login page over MainActivity) back to it, the login screens closed.
     */
    public static void proceedFormLogin(BaseDialogView host) {
        // inApp is true if any activity in the stack is a MainActivity that is not finishing.
        boolean inApp = false;
        for (BaseUpActivity activity : ActivityStack.activities) {
            inApp |= activity instanceof MainActivity && !activity.isFinishing();
        }
        // The same flag feeds registerFlow and bindMode. Inside the app, finishLogin therefore
        // shows login_success, posts BindSuccessEvent and closes the login screens; outside it,
        // the MainActivity ending runs.
        LoginFlowHelper flow = new LoginFlowHelper(host, inApp);
        flow.setBindMode(inApp);
        flow.proceedLogin();
    }


    /**
     * Only an alias for checkLoginInfo.
     */
    private void startLoginFlow() {
        checkLoginInfo();
    }


    /**
     * Changes the host window's attributes object and then passes it back to setAttributes so the
     * change takes effect; alpha runs from 0 (transparent) to 1 (opaque).
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp1 = host.getContext().getWindow().getAttributes();
        lp1.alpha = alpha;
        host.getContext().getWindow().setAttributes(lp1);
    }


    /**
     * Without finishself it runs only when the stack holds more than one activity. It iterates
     * over a snapshot, so any change to ActivityStack.activities during the loop does not affect
     * it. Classes match exactly, so subclasses of the listed screens stay open.
     */
    private void finishLoginActivities(boolean finishself) {
        if (ActivityStack.activities != null && (finishself || ActivityStack.activities.size() > 1)) {
            List<BaseUpActivity> list = new ArrayList<>();
            list.addAll(ActivityStack.activities);
            for (int i = 0; i < list.size(); i++) {
                Class<?> clzz = list.get(i).getClass();

                if (clzz == LoginActivity.class || clzz == GuestLoginActivity.class ||
                        clzz == BindMobileActivity.class || clzz == RegisterEmailBackPasswordActivity.class || clzz == RegisterEmailValidateActivity.class ||
                        clzz == RegisterMailActivity.class || clzz == RegisterMobileActivity.class || clzz == RegisterMobileEditPasswordActivity.class ||
                        clzz == RegisterMobileResetPasswordActivity.class) {
                    // Any stacked activity of the host's class counts as the host: with finishself
                    // the host is finished instead, and without it such activities stay open.
                    if (clzz == host.getContext().getClass()) {
                        if (finishself) {
                            host.getContext().finish();
                        }
                    } else {
                        list.get(i).finish();
                    }
                }
            }
            list.clear();
        }
    }


    /**
     * The event is posted before the screens close, so listeners see it while the login screens
     * are still alive.
     */
    private void onBindSuccess() {
        EventPoster.post(new BindSuccessEvent());
        finishLoginActivities(true);
    }


    public void showAlreadyRegisteredDialog(View v) {
        showAlreadyRegisteredDialogWithListener(v, null);
    }


    /**
     * Returns at once if the host activity is null or finishing. The dialog is 80% of screen
     * width, for example 864 px on a 1080 px screen, and closes on an outside touch. Confirm runs
     * the given listener or, with none, starts LoginActivity; cancel only dismisses. Any exception
     * is logged and no dialog is shown.
     */
    public void showAlreadyRegisteredDialogWithListener(View v, View.OnClickListener listener) {
        try {
            if (host.context == null ||
                    host.context.isFinishing())
                return;

            // The format string gets the app name filled in.
            String message = StringFormatUtils.format(host.getString(R.string.account_already_register), host.getString(R.string.app_name));
            View view = LayoutInflater.from(host.getContext()).inflate(R.layout.dialog_first_guest_login, null);
            TextView txt_msg = view.findViewById(R.id.txtMessage);
            txt_msg.setText(message);
            txt_msg.setTextSize(16);
            txt_msg.setTextColor(host.getColor(R.color.txt_black_3_white));
            txt_msg.setLineSpacing(12, 1);
            TextView txtCancle = view.findViewById(R.id.txtCancle);
            TextView txtOk = view.findViewById(R.id.txtOk);
            txtCancle.setText(R.string.cancel);
            txtOk.setText(R.string.confirm);
            final Dialog dialog = new Dialog(host.context, R.style.dialog_trans);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            int w = (int) (AppUtil.getScreenWidth(host.context) * 0.8);
            dialog.setContentView(view, new ViewGroup.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setCanceledOnTouchOutside(true);
            txtCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClick(view);
                    } else {

                        ActivityLauncher.start(host.getContext(), LoginActivity.class);
                    }
                }
            });

            // The host is checked again before show, since it may have begun finishing after the
            // first check.
            if (!host.getContext().isFinishing()) {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }


    /**
     * Finishes every stacked activity whose class differs from the host's, leaving all instances
     * of the host class. Nothing happens when the stack holds one activity or fewer.
     */
    private void finishOtherActivities() {
        if (ActivityStack.activities != null && ActivityStack.activities.size() > 1) {
            List<BaseUpActivity> list = new ArrayList<>();
            list.addAll(ActivityStack.activities);
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getClass() != host.getContext().getClass()) {
                    list.get(i).finish();
                }
            }
            list.clear();
        }
    }

    /**
     * Maps each share channel to its option builder; OTHER gives the createTelegramOption result
     * and OTHER1 the createHuaweiOption result. Any other channel returns null.
     */
    public static LoginOption getChannelOption(Context context, PP_SHARE_CHANNEL channel, boolean select) {
        if (channel == PP_SHARE_CHANNEL.EMAIL) {
            return createEmailOption(context, select);
        } else if (channel == PP_SHARE_CHANNEL.SMS) {
            return createSmsOption(context, select);
        } else if (channel == PP_SHARE_CHANNEL.QQ) {
            return createQqOption(context, select);
        } else if (channel == PP_SHARE_CHANNEL.WEIXIN) {
            return createWechatOption(context, select);
        } else if (channel == PP_SHARE_CHANNEL.SINA) {
            return createSinaOption(context, select);
        } else if (channel == PP_SHARE_CHANNEL.FACEBOOK) {
            return createFacebookOption(select);
        } else if (channel == PP_SHARE_CHANNEL.TWITTER) {
            return createTwitterOption(select);
        } else if (channel == PP_SHARE_CHANNEL.GOOGLE_PLUS) {
            return createGoogleOption(context, select);
        } else if (channel == PP_SHARE_CHANNEL.LINE) {
            return createLineOption(select);
        } else if (channel == PP_SHARE_CHANNEL.KAKAO) {
            return createKakaoOption(select);
        } else if (channel == PP_SHARE_CHANNEL.INS) {
            return createInsOption(select);
        } else if (channel == PP_SHARE_CHANNEL.OTHER) {
            return createTelegramOption(select);
        } else if (channel == PP_SHARE_CHANNEL.OTHER1) {
            return createHuaweiOption(context, select);
        }
        return null;
    }

    /**
     * The stored platform number picks the builder whose LoginOption carries that same number as
     * its last constructor argument. 18 returns null unless the Huawei-channel flag is set. 17
     * builds the SMS option, which carries 7, and marks it as a variant. Any other number returns
     * null.
     */
    public static LoginOption getOptionByRegion(Context context, boolean select) {
        int channel = LiveRoomUtils.getOldLoginPlatform(context);
        if (channel == 18 && !DebugFlags.isHuaweiChannel()) {
            return null;
        }

        if (channel == 12) {
            return createEmailOption(context, select);
        } else if (channel == 7) {
            return createSmsOption(context, select);
        } else if (channel == 17) {
            LoginOption option = createSmsOption(context, select);
            option.setVariant(true);
            return option;
        } else if (channel == 1) {
            return createQqOption(context, select);
        } else if (channel == 2) {
            return createWechatOption(context, select);
        } else if (channel == 3) {
            return createSinaOption(context, select);
        } else if (channel == 4) {
            return createFacebookOption(select);
        } else if (channel == 9) {
            return createTwitterOption(select);
        } else if (channel == 8) {
            return createGoogleOption(context, select);
        } else if (channel == 10) {
            return createLineOption(select);
        } else if (channel == 14) {
            return createKakaoOption(select);
        } else if (channel == 16) {
            return createInsOption(select);
        } else if (channel == 15) {
            return createTelegramOption(select);
        } else if (channel == 18) {
            return createHuaweiOption(context, select);
        }
        return null;
    }


    /**
     * Each builder sets the channel, the list icon, a key string and the platform number, then
     * title, color and icons. select swaps in the small icon ending in "_1"; here the big icon
     * equals the unselected small one.
     */
    private static LoginOption createEmailOption(Context context, boolean select) {
        LoginOption option = new LoginOption(PP_SHARE_CHANNEL.EMAIL, R.mipmap.activity_login_email, "email", 12);
        option.setTitle(context.getString(R.string.bind_type_email));
        option.setColor(R.color.login_mail_color);
        option.setBigIcon(R.mipmap.login_small_emai);
        option.setSmallIcon(select ? R.mipmap.login_small_email_1 : R.mipmap.login_small_emai);
        return option;
    }

    private static LoginOption createFacebookOption(boolean select) {
        LoginOption option = new LoginOption(PP_SHARE_CHANNEL.FACEBOOK, R.mipmap.activity_login_facebook, "facebook", 4);
        option.setTitle("Facebook");
        option.setColor(R.color.login_fb_color);
        option.setBigIcon(R.mipmap.login_big_facebook);
        option.setSmallIcon(select ? R.mipmap.login_small_facebook_1 : R.mipmap.login_small_facebook);
        return option;
    }

    private static LoginOption createGoogleOption(Context context, boolean select) {
        LoginOption option = new LoginOption(PP_SHARE_CHANNEL.GOOGLE_PLUS, R.mipmap.activity_login_google, "Google", 8);
        option.setNotInstalledTip(context.getString(R.string.pay_not_support_google));
        option.setTitle("Google");
        option.setColor(R.color.white);
        option.setBigIcon(R.mipmap.login_big_google);
        option.setSmallIcon(select ? R.mipmap.login_small_google_1 : R.mipmap.login_small_google);
        return option;
    }

    /**
     * Icons and title are looked up by name at runtime; getResourceId gives 0 for a missing name,
     * and getString(0) then throws. A language containing "zh-" takes the Chinese button text.
     * select switches to the red color and the white logo as the big icon.
     */
    private static LoginOption createHuaweiOption(Context context, boolean select) {
        int imgid = getResourceId(context,"hw_logo_normal","mipmap");

        int resId = 0;
        if(!TextUtils.isEmpty(ActivityStack.language)&&ActivityStack.language.contains("zh-")){
            resId = getResourceId(context,"login_hw_button","string");
        }
        else{
            resId = getResourceId(context,"login_hw_button_en","string");
        }

        LoginOption option = new LoginOption(PP_SHARE_CHANNEL.OTHER1, imgid, "hw", 18);
        option.setTitle(context.getString(resId));
        option.setColor(select?R.color.color_red_1:R.color.white);
        option.setBigIcon(select?getResourceId(context,"hw_logo_white","mipmap"):imgid);
        option.setSmallIcon(imgid);
        return option;
    }

    /**
     * When selected, the small icon is the list icon itself.
     */
    private static LoginOption createInsOption(boolean select) {
        LoginOption option = new LoginOption(PP_SHARE_CHANNEL.INS, R.mipmap.login_ins, "instagram", 16);
        option.setTitle("Instagram");
        option.setColor(R.color.white);
        option.setBigIcon(R.mipmap.login_big_ins);
        option.setSmallIcon(select ? R.mipmap.login_ins : R.mipmap.login_small_ins);
        return option;
    }

    /**
     * When unselected, the small icon is the big icon.
     */
    private static LoginOption createKakaoOption(boolean select) {
        LoginOption option = new LoginOption(PP_SHARE_CHANNEL.KAKAO, R.mipmap.activity_login_kakao, "kakao", 14);
        option.setTitle("Kakao");
        option.setColor(R.color.login_kakao_color);
        option.setBigIcon(R.mipmap.login_big_kakao);
        option.setSmallIcon(select ? R.mipmap.login_small_kakao_1 : R.mipmap.login_big_kakao);
        return option;
    }

    private static LoginOption createLineOption(boolean select) {
        LoginOption option = new LoginOption(PP_SHARE_CHANNEL.LINE, R.mipmap.live_share_line, "line", 10);
        option.setTitle("Line");
        option.setColor(R.color.login_line_color);
        option.setBigIcon(R.mipmap.login_big_line);
        option.setSmallIcon(select ? R.mipmap.login_small_line_1 : R.mipmap.login_small_line);
        return option;
    }

    /**
     * Only the unselected SMS option is marked featured.
     */
    private static LoginOption createSmsOption(Context context, boolean select) {
        LoginOption option = new LoginOption(PP_SHARE_CHANNEL.SMS, R.mipmap.activity_login_mobile, "phone", 7);
        option.setTitle(context.getString(R.string.bind_type_mobile));
        option.setColor(R.color.login_phone_color);
        option.setBigIcon(R.mipmap.login_big_tel);
        option.setSmallIcon(select ? R.mipmap.login_small_tel_1 : R.mipmap.login_small_tel);
        if (!select) option.setFeatured(true);
        return option;
    }

    private static LoginOption createQqOption(Context context, boolean select) {
        LoginOption option = new LoginOption(PP_SHARE_CHANNEL.QQ, R.mipmap.activity_login_qq, "qq", 1);
        option.setNotInstalledTip(context.getString(R.string.live_qq_noinstall));
        option.setTitle("QQ");
        option.setColor(R.color.login_qq_color);
        option.setBigIcon(R.mipmap.login_big_qq);
        option.setSmallIcon(select ? R.mipmap.login_small_qq_1 : R.mipmap.login_small_qq);
        return option;
    }

    private static LoginOption createSinaOption(Context context, boolean select) {
        LoginOption option = new LoginOption(PP_SHARE_CHANNEL.SINA, R.mipmap.activity_login_sina, "sina", 3);
        option.setTitle(context.getString(R.string.bind_type_sina));
        option.setColor(R.color.login_sina_color);
        option.setBigIcon(R.mipmap.login_small_weibo);
        option.setSmallIcon(select ? R.mipmap.login_small_weibo_1 : R.mipmap.login_small_weibo);
        return option;
    }


    private static LoginOption createTelegramOption(boolean select) {
        LoginOption option = new LoginOption(PP_SHARE_CHANNEL.OTHER, R.mipmap.telegram_icon, "telegram", 15);
        option.setTitle("Telegram");
        option.setColor(R.color.login_telegram_color);
        option.setBigIcon(R.mipmap.login_big_telegram);
        option.setSmallIcon(select ? R.mipmap.login_small_telegram_1 : R.mipmap.login_small_telegram);
        return option;
    }

    private static LoginOption createTwitterOption(boolean select) {
        LoginOption option = new LoginOption(PP_SHARE_CHANNEL.TWITTER, R.mipmap.activity_login_twitter, "twitter", 9);
        option.setTitle("Twitter");
        option.setColor(R.color.login_twitter_color);
        option.setBigIcon(R.mipmap.login_big_twitter);
        option.setSmallIcon(select ? R.mipmap.login_small_twitter_1 : R.mipmap.login_small_twitter);
        return option;
    }

    private static LoginOption createWechatOption(Context context, boolean select) {
        LoginOption option = new LoginOption(PP_SHARE_CHANNEL.WEIXIN, R.mipmap.activity_login_wx, "wechat", 2);
        option.setNotInstalledTip(context.getString(R.string.live_weixin_noinstall));
        option.setTitle(context.getString(R.string.bind_type_wechat));
        option.setColor(R.color.login_wx_color);
        option.setBigIcon(R.mipmap.login_big_weixin);
        option.setSmallIcon(select ? R.mipmap.login_small_wechet_1 : R.mipmap.login_small_wechet);
        return option;
    }

    /**
     * Returns 0 when the name is not found in the app package or when the lookup throws.
     */
    private static int getResourceId(Context context,String name,String type){
        int id = 0;
        try {
            Resources res = context.getResources();
            String PACKAGE_NAME = context.getPackageName();
            id = res.getIdentifier(name, type, PACKAGE_NAME);
        }catch (Exception e){
            Logger2.logException(e);
        }
        return id;
    }

    /**
     * Only a new account goes through checkLoginInfo, with its country and avatar checks; any
     * other login goes straight to finishLogin.
     */
    private void completeLogin() {
        Logger2.debug("LoginFlowUtils", "country " + UserSession.getUserCountry() + " avatar UserConfigs.getUserAvatar() " + UserSession.getAvatarUrl() + " avatars " + AppUtil.isListEmpty(UserSession.getUserAvatars()));

        // A new account (LoginPresenter's newUserFlag) completes its profile first.
        if (UserSession.newUserFlag) {
            // Cleared before checking, so a second call for the same session goes straight to
            // finishLogin.
            UserSession.newUserFlag = false;
            checkLoginInfo();
            return;
        }
        finishLogin();
    }

    /**
     * Must be called before proceedLogin, since finishLogin and loadPopupModel read the flag only
     * during that call.
     */
    public void setBindMode(boolean enable) {
        this.bindMode = enable;
    }
}
