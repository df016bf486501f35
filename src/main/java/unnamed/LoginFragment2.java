/*
 * Drives the login screen. `loginWithAccount` chooses a path for each sign-in channel, and
 * `handleMessage` turns Message codes into spinner, toast, dialog and navigation changes; this
 * includes code 10001, which `loginWithAccount` itself sends. Network steps go through
 * `thirdPresenter`, and `LoginFlowHelper` is created when first needed to continue the flow.
 * Account cancellation runs through an `AuthApi` whose callbacks re-post their UI work. The
 * fragment constructor owns a `LoginDataController`; the activity constructor has none and turns
 * on `loginFromActivity` and `allowGuest`.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMailActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileEditPasswordActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.ThirdPartyCheck;
import com.ixdevex.uplive.proto.UserLogin;
import com.ixdevex.uplive.proto.account.AccountCancel;
import com.ixdevex.uplive.utils.PPThirdUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class LoginFragment2 extends BaseDialogView {
  /**
   * Created in both constructors. It is called for third-party login, password login, register,
   * guest login, auth-code login and the register and third-party checks.
   */
  private Analytics thirdPresenter;

  /**
   * Set only by the fragment constructor. It stays null for the activity-hosted screen, which is
   * why `showLoginOrGuest`, `onPause` and `onResume` check it and `getDC` can return null.
   */
  private LoginDataController dataController;
  /**
   * Created on first use by `showLoginOrGuest` or by message 200015, then reused; both paths set
   * its bind mode from `allowGuest` first.
   */
  private LoginFlowHelper loginFlow;
  /**
   * True only after the activity constructor. It skips login reporting in `loginWithAccount` and
   * is passed to `LoginFlowHelper`.
   */
  private boolean loginFromActivity = false;

  private boolean allowGuest = false;

  /**
   * Created in `cancelAccount` the first time and reused for later cancellations.
   */
  private AuthApi cancelAccountHelper = null;

  public LoginFragment2(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
    super(fragment, inflater, container);
    this.dataController = new LoginDataController(this, inflater, container);
    this.thirdPresenter = new Analytics(this);
    setMainDC(this.dataController);
    // Runs last in the fragment constructor, to react to a login error code carried by the host's
    // starting intent.
    checkLoginError();
  }

  public LoginFragment2(BaseActivity activity) {
    super(activity);
    this.thirdPresenter = new Analytics(this);
    this.loginFromActivity = true;
    this.allowGuest = true;

    // The activity-hosted instance puts the presenter in login rather than register mode; the
    // fragment constructor leaves it untouched.
    this.thirdPresenter.setRegisterMode(false);
  }

  private void launchProfileLoad() {
    LiveListFeed loader = new LiveListFeed(getContext().getApplicationContext());

    loader.preloadPartyCache();
  }

  private void runPostLoginIfLoginActivity() {
    if (!(this.context instanceof LoginActivity)) {
      return;
    }

    // Only a LoginActivity host preloads the party cache, and the work is handed to TaskExecutor
    // instead of running inside the message handler.
    TaskExecutor.getInstance().execute(() -> launchProfileLoad());
  }

  private void checkLoginError() {
    try {
      // A missing extra reads as 0, which matches neither checked code, so nothing is shown.
      int it = this.context.getIntent().getIntExtra("loginerror", 0);
      if (it == ResultResponse.Code.SC_LOGINED_IN_OTHER_DEVICE.getNumber()) {
        // Skips the alert on an activity that is already finishing.
        if (this.context.isFinishing()) {
          return;
        }
        showAlert(R.string.login_other);
      } else {
        // The token-mismatch code gets no alert; it and every other code end here without action.
        if (it == ResultResponse.Code.SC_ACCOUTN_USER_TOKEN_NOTMATCH.getNumber())
          return;
      } 
    } catch (Exception ex) {
      // A failure while reading the intent is only logged, so construction still completes.
      Logger2.error(ex);
    } 
  }

  private void showLoginOrGuest() {
    if (this.dataController != null) {
      // The data controller is told the login finished before the screen either navigates away or
      // continues the flow.
      this.dataController.onLoginFinished();
    }
    // A logged-in session opens MainActivity and finishes this host, so the login screen is left
    // behind.
    if (UserSession.isLoggedIn()) {
      ActivityLauncher.start(getContext(), MainActivity.class);
      getContext().finish();
    } else {

      if (this.loginFlow == null) {
        this.loginFlow = new LoginFlowHelper(this, this.loginFromActivity);
      }
      this.loginFlow.setBindMode(this.allowGuest);
      this.loginFlow.proceedLogin();
    } 
  }

  private void goToRegisterMobile(LoginOption option, String account) {
    // The edit-password screen is used only when this channel was the last used and an account is
    // stored; otherwise a new mobile registration starts.
    if (option.isLastUsed() && !TextUtils.isEmpty(account)) {
      Bundle bundle = new Bundle();
      bundle.putBoolean("isNewUser", false);
      // The first four characters are parsed as an integer, which drops leading zeros, and the
      // rest follows after a space. For example, "00861380000" gives "+86 1380000". Fewer than
      // four characters, or non-digits among them, make substring or parseInt throw.
      bundle.putString("mobile", "+" + 
          Integer.parseInt(account.substring(0, 4)) + " " + 
          account.substring(4, account.length()));
      // The raw stored account is also passed unchanged as thirdId.
      bundle.putString("thirdId", account);
      bundle.putString("countryCode", UserSession.getCountryCode());
      AppNavigator.startActivityWithBundle(getContext(), RegisterMobileEditPasswordActivity.class, bundle);
    } else {
      ActivityLauncher.start(getContext(), RegisterMobileActivity.class);
    } 
  }

  private boolean checkAndBindThird(final LoginOption option, final String thirdId) {
    // The result of `tryLogin` is this method's result. True means the one-click flow took over
    // and `loginWithAccount` stops; false makes the caller fall back to `goToRegisterMobile`.
    if (OneClickLogin.INSTANCE.tryLogin(this, new LoginFlowHelper.LoginCallback() {
          @Override
          public void onStart() {
            // `onStart` and `onRetry` both drop the spinner and fall back to the mobile
            // registration path, whichever branch runs.
            LoginFragment2.this.dismissLoading();
            if (option.isLastUsed()) {
              LoginFragment2.this.goToRegisterMobile(option, thirdId);
            } else {
              LoginFragment2.this.goToRegisterMobile(option, thirdId);
            } 
          }

          @Override
          public void onComplete() {
            // Shows the spinner. `cancel`, `onError`, `onStart` and `onRetry` dismiss it; after
            // `onSuccess` it stays up while `checkThirdRegister` runs.
            LoginFragment2.this.showloading();
          }

          @Override
          public void onRetry() {
            LoginFragment2.this.dismissLoading();
            if (option.isLastUsed()) {
              LoginFragment2.this.goToRegisterMobile(option, thirdId);
            } else {
              LoginFragment2.this.goToRegisterMobile(option, thirdId);
            } 
          }

          @Override
          public void cancel() {
            LoginFragment2.this.dismissLoading();
          }

          @Override
          public void onError(String errorMsg) {
            LoginFragment2.this.dismissLoading();
          }

          @Override
          public void onSuccess(String token) {
            // Push settings come from the "push" preferences, defaulting to type 0 and an empty
            // token.
            SharedPreferences sp = UserSession.sharedPrefs("push");
            // The one-click token is sent for a register check with bind 0 and bind type 1. A null
            // device id becomes an empty string, and the OAID, VAID and AAID keys come from the
            // presenter.
            ThirdCheckRegister.Request request = ThirdCheckRegister.Request.newBuilder().setBind(0).setBindTypeValue(1).setThirdToken(token).setExtension("aliyun").setGender(1).setPushTypeValue(sp.getInt("type", 0)).setPushToken(sp.getString("token", "")).setDeviceId((DeviceIdProvider.getDeviceId(LoginFragment2.this.context) != null) ? DeviceIdProvider.getDeviceId(LoginFragment2.this.context) : "").setLocation(LocationProvider.getLocation()).setOaid(LoginFragment2.this.thirdPresenter.getDeviceKey(ActivityStack.OAID)).setVaid(LoginFragment2.this.thirdPresenter.getDeviceKey(ActivityStack.VAID)).setAaid(LoginFragment2.this.thirdPresenter.getDeviceKey(ActivityStack.AAID))

                .build();
            LoginFragment2.this.thirdPresenter.checkThirdRegister(request, PP_SHARE_CHANNEL.SMS, false);
          }
        })) {
      return true;
    }
    return false;
  }

  private void cancelAccount(ProfileModel model, DialogInterface dialog, int which) {
    // Reports the click to VdsAgent before acting, as the dialog's other button does.
    VdsAgent.lambdaOnDialogClick(dialog, which);
    if (cancelAccountHelper == null) {
      cancelAccountHelper = new AuthRepository(getContext());
    }
    showloading();
    // Requests a type 2 cancellation for the profile's uid. The success handler receives the
    // profile, so it can log back in through that profile's channel.
    cancelAccountHelper.cancelAccount(AccountCancel.Request.
        newBuilder()
        .setType(2)
        .setUid(model.getUid())
        .build(), it -> onCancelAccountResponse(model, it), it -> onCancelAccountError(it));
  }

  /**
   * On success the user is logged in again through the profile's original channel; any other code
   * dismisses the spinner and shows a toast.
   */
  private void onCancelAccountResult(ResponseBaseModel it, ProfileModel profile) {
    if (it.code == ResultResponse.Code.SC_SUCCESS) {
      loginWithChannel(profile.getChannel());
    } else {
      dismissLoading();
      showToastShort(R.string.cancel_account_18);
    } 
  }

  private void onCancelAccountResponse(ProfileModel profile, ResponseBaseModel response) {
    // Goes through `post`, so the spinner, toast or follow-up login runs in the posted runnable
    // rather than inside the request callback.
    post(() -> onCancelAccountResult(response, profile));
  }

  private void showNetError() {
    dismissLoading();
    showToastShort(R.string.net_error);
  }

  private void onCancelAccountError(Object o) {
    // Any cancellation failure, whatever `o` holds, is shown as a network error.
    post(() -> showNetError());
  }

  public void hideLoading() {
    dismissLoading();
  }

  @Override
  public DataController getDC() {
    // Null for an instance built from an activity.
    return this.dataController;
  }

  @Override
  public void handleMessage(Message msg) {
    try {
      // Messages that arrive after the host has started finishing are ignored.
      if (getContext().isFinishing())
        return; 
      switch (msg.what) {
        // `msg.obj` carries the PP_SHARE_CHANNEL to log in with.
        case 10001:
          // Google Plus without its client installed gets an alert instead of a login attempt.
          if (msg.obj == PP_SHARE_CHANNEL.GOOGLE_PLUS && 
            !PPThirdUtils.isClientInstalled(getContext(), PP_SHARE_CHANNEL.GOOGLE_PLUS))
          {
            showAlert(R.string.pay_not_support_google);
            break;
          }
          this.thirdPresenter.loginWithThird((PP_SHARE_CHANNEL)msg.obj);
          break;
        case 10002:
          // Preloads only on LoginActivity hosts, drops the spinner, then lets `showLoginOrGuest`
          // choose between the main screen and the rest of the flow.
          runPostLoginIfLoginActivity();
          dismissLoading();
          showLoginOrGuest();
          break;
        case 10004: {
          SharedPreferences preferences = UserSession.sharedPrefs("push");
          // Logs in again as login type 1 with the stored uid and password, using the same push
          // preference and device id defaults as the one-click path.
          UserLogin.Request request = UserLogin.Request.newBuilder().setLoginType(1).setUid(UserSession.getUserId()).setPassword(UserSession.getUserPassword()).setPushTypeValue(preferences.getInt("type", 0)).setPushToken(preferences.getString("token", "")).setLocation(LocationProvider.getLocation()).setDeviceId((DeviceIdProvider.getDeviceId(this.context) != null) ? DeviceIdProvider.getDeviceId(this.context) : "").build();
          this.thirdPresenter.login(request, null);
          break;
        }
        case 10005:
          // Region tracking is sent only for China, before registering with the String carried in
          // `msg.obj`.
          if (CountryUtils.isChinaRegion()) {
            AnalyticsTracker.trackEventWithParam("e_reg_country", "china");
          }
          this.thirdPresenter.register((String)msg.obj);
          break;
        case 10006:
        case 10007:
          // There is no break here. Codes 10006 and 10007 show the error toast and then fall into
          // 10009, which, like 10008, only dismisses the spinner.
          showToastShort(R.string.login_error);
        case 10009:
          dismissLoading();
          break;

        case 10008:
          dismissLoading();
          break;
        case 10000:
          dismissLoading();
          showToastShort(R.string.net_error);
          break;

        case 200015:
          dismissLoading();
          // `loginFlow` is also created here if `showLoginOrGuest` has not made it yet. The
          // already-registered dialog is anchored on the layoutGuestLoginRoot view.
          if (this.loginFlow == null) {
            this.loginFlow = new LoginFlowHelper(this, this.loginFromActivity);
          }
          this.loginFlow.setBindMode(this.allowGuest);
          this.loginFlow.showAlreadyRegisteredDialog(getContext()
              .findViewById(R.id.layoutGuestLoginRoot));
          break;
        case 20013:
          dismissLoading();
          // Guest mode is turned off when this code reports the guest account as already bound.
          UserSession.setGuestMode(false);
          showToastShort(R.string.guest_already_bind);
          break;

        case 200016:
          showloading();
          this.thirdPresenter.guestLogin(null);
          break;
        case 200018: {
          showloading();
          // `msg.obj` must be a ThirdAuthEvent; any other type throws and is logged by the outer
          // catch. The auth info is checked with bind type 23 on the OTHER channel, and a null or
          // empty extension is sent as an empty string.
          ThirdAuthInfo authInfo = ((ThirdAuthEvent)msg.obj).getAuthInfo();
          String thirdId = authInfo.getThirdId();
          String thirdToken = authInfo.getThirdToken();
          String extension = authInfo.getExtension();
          ThirdPartyCheck.Request request = ThirdPartyCheck.Request.newBuilder().setBindTypeValue(23).setThirdId(thirdId).setThirdToken(thirdToken).setExtension(!TextUtils.isEmpty(extension) ? extension : "").build();
          this.thirdPresenter.checkThirdParty(request, PP_SHARE_CHANNEL.OTHER, authInfo);
          break;
        }
        case 200019:
          loginWithAccount((LoginOption)msg.obj);
          break;
        case 200021:
          dismissLoading();
          // Confirming the dialog runs `cancelAccount` for this profile; the other button only
          // reports the click.
          if (msg.obj != null && msg.obj instanceof ProfileModel) {
            ProfileModel model = (ProfileModel) msg.obj;
            if (model != null) {
              showAlert("", getString(R.string.cancel_account_15), getString(R.string.cancel_account_16), getString(R.string.cancel_account_17), (dialog, which) -> cancelAccount(model, dialog, which), (dialog, which) -> VdsAgent.lambdaOnDialogClick(dialog, which));
            }
          } 
          break;

        case 200020: {
          showloading();
          AuthCodeResult result = (AuthCodeResult)msg.obj;
          if (result != null) {
            // Status 0 passes the code to `loginWithAuthCode` and keeps the spinner up. Status 1
            // shows the cancel toast. Any other status, or a null result, shows the login error.
            if (result.getStatus() == 0) {
              this.thirdPresenter.loginWithAuthCode(result.getCode());
            } else if (result.getStatus() == 1) {
              dismissLoading();
              showToastShort(R.string.cancel_login);
            } else {
              dismissLoading();
              showToastShort(R.string.login_error);
            } 
          } else {
            dismissLoading();
            showToastShort(R.string.login_error);
          } 
          break;
        }
      } 

    } catch (Exception ex) {
      // An exception in any case, such as a wrong `msg.obj` type, is logged and the message is
      // dropped. Unknown codes match no case and do nothing.
      Logger2.error(ex);
    } 
  }

  public void loginWithChannel(PP_SHARE_CHANNEL channel) {
    // With a null channel, or a channel that has no option, nothing further starts, so the spinner
    // shown before the cancel request is dismissed here.
    if (channel != null) {
      LoginOption option = LoginFlowHelper.getChannelOption(getContext(), channel, false);
      if (option != null) {
        loginWithAccount(option);
        return;
      } 
    } 
    dismissLoading();
  }

  public void loginWithAccount(LoginOption option) {
    // Login reporting runs only for the fragment-hosted screen.
    if (!this.loginFromActivity) {
      ClientReporter.INSTANCE.reportLogin(option.getReportType());
    }
    // The stored account serves as the SMS thirdId and as the email prefill.
    String str = UserSession.getUserAccount();
    if (option.getChannel() == PP_SHARE_CHANNEL.SMS) {
      if (option.isLastUsed()) {
        // SMS tries one-click login first and opens mobile registration only when `tryLogin`
        // declines.
        if (checkAndBindThird(option, str))
          return; 
        goToRegisterMobile(option, str);
      } else {
        if (checkAndBindThird(option, str)) {
          return;
        }
        goToRegisterMobile(option, str);
      } 
    } else if (option.getChannel() == PP_SHARE_CHANNEL.QQ) {
      try {
        // If the install check throws, QQ login is switched off in both PPThirdUtils and the
        // session, and the not-supported dialog below is shown.
        boolean bool = PPThirdUtils.isClientInstalled(getContext(), PP_SHARE_CHANNEL.QQ);
        // QQ that is enabled and installed logs in through message 10001. QQ that is enabled but
        // not installed shows the install tip. Disabled QQ falls through to the not-supported
        // dialog.
        if (PPThirdUtils.qqLoginEnabled && bool) {
          sendMessage(obtainMessage(10001, option.getChannel()));
          return;
        } 
        if (PPThirdUtils.qqLoginEnabled && !bool) {
          showAlert(option.getInstallTip());
          return;
        }
      } catch (Exception exception) {
        PPThirdUtils.qqLoginEnabled = false;
        UserSession.setSupportQQ(false);
      } 
      try { showAlertNoCancel(R.string.login_qq_not_support_title, R.string.login_qq_not_support, 0, R.string.know, null, new DialogInterface.OnClickListener()
            {
              @Override
              @Instrumented
              public void onClick(DialogInterface dialog, int which)
              {
                VdsAgent.onClick(this, dialog, which);
                dialog.dismiss();
              }
            }); }
      catch (Exception exception) { Logger2.error(exception); }

    } else if (option.getChannel() == PP_SHARE_CHANNEL.EMAIL) {
      Bundle bundle = new Bundle();
      bundle.putBoolean("isLogin", true);
      // The email screen opens in login mode, prefilled only when email was the last used channel
      // and an account is stored.
      if (option.isLastUsed() && !TextUtils.isEmpty(str)) {
        bundle.putString("email", str);
      }
      AppNavigator.startActivityWithBundle(getContext(), RegisterMailActivity.class, bundle);
    } else if (option.getChannel() == PP_SHARE_CHANNEL.WEIXIN && 
      !PPThirdUtils.isClientInstalled(getContext(), option.getChannel())) {
      showAlert(option.getInstallTip());
    } else if (option.getChannel() == PP_SHARE_CHANNEL.GOOGLE_PLUS && 
      !PPThirdUtils.isClientInstalled(getContext(), PP_SHARE_CHANNEL.GOOGLE_PLUS)) {
      showAlert(option.getInstallTip());
    } else if (option.getChannel() == PP_SHARE_CHANNEL.INS) {
      // If the INS tips dialog was shown, the share URL is not opened.
      if (InsLoginTipsKt.showInsTipsForShare(getContext(), PP_SHARE_CHANNEL.INS))

        return; 
      AppNavigator.openWebUrl(getContext(), APIConfigs.getSharePathC());
    } else if (option.getChannel() == PP_SHARE_CHANNEL.OTHER) {
      AppNavigator.openWebUrl(getContext(), APIConfigs.getTelegramLoginUrl());
    } else if (option.getChannel() == PP_SHARE_CHANNEL.LINE && 
      !PPThirdUtils.isClientInstalled(getContext(), PP_SHARE_CHANNEL.LINE)) {
      showAlert(getString(com.aig.domino.R.string.live_client_noinstall));
    } else if (option.getChannel() == PP_SHARE_CHANNEL.OTHER1) {
      // The callback goes into the static `ExternalAuthLogin.callback` before `start`, replacing
      // any earlier one. `onAuthorized` checks the account with bind type 26 on OTHER1, and
      // cancelling does nothing.
      ExternalAuthLogin.callback = new ExternalAuthLogin.Callback()
          {
            @Override
            public void onCancel() {}

            @Override
            public void onAuthorized(ThirdAuthInfo content) {
              LoginFragment2.this.showloading();
              LoginFragment2.this.thirdPresenter.checkThirdParty(ThirdPartyCheck.Request.newBuilder()

                  .setBindTypeValue(26)
                  .setThirdId(content.getThirdId())
                  .setThirdToken(content.getThirdToken())
                  .setExtension(TextUtils.isEmpty(content.getExtension()) ? "" : content.getExtension())
                  .build(), PP_SHARE_CHANNEL.OTHER1, content);
            }
          };

      ExternalAuthLogin.start(getContext());
    } else {
      // All other channels, including WEIXIN, GOOGLE_PLUS and LINE when their client is installed,
      // reach `thirdPresenter.loginWithThird` through message 10001.
      sendMessage(obtainMessage(10001, option.getChannel()));
    } 
  }

  @Override
  public void onPause() {
    super.onPause();
    // Lifecycle calls are forwarded only when a data controller exists, which is never the case
    // for the activity-hosted instance.
    if (this.dataController != null) {
      this.dataController.onHostPause();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (this.dataController != null)
      this.dataController.onHostResume(); 
  }
}
