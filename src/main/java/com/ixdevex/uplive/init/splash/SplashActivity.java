/*
 * Launch screen that makes startup wait for privacy consent and routes incoming links. On a fresh
 * launch it decides, from stored session values and a random roll, whether consent counts as
 * given. If it does not, it shows a non-cancelable privacy dialog; dismissing that dialog records
 * consent, runs app initialization and creates the SplashManager that drives the rest of the
 * screen. When the intent only brings the task to the front, the activity registers any push
 * payload, routes the link and finishes. Links pass through handleDeepLink and openDeepLink, which
 * give them to LoginFlowHelper when a session exists and navigation is allowed, and otherwise park
 * them in AppData fields.
 */
package com.ixdevex.uplive.init.splash;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.adjust.sdk.Adjust;
import com.aig.domino.R;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.player.LivePlayerDelegate;
import com.ixdevex.uplive.webview.WebViewModel;
import com.facebook.applinks.AppLinkData;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.Random;

import unnamed.ActivityStack;
import unnamed.AppData;
import unnamed.AppInitializer;
import unnamed.AppNavigator;
import unnamed.AppUtil;
import unnamed.ChatPageCleaner;
import unnamed.CountryUtils;
import unnamed.DialogParams;
import unnamed.FeatureGate;
import unnamed.FloatParams;
import unnamed.LaunchTimer;
import unnamed.LocationProvider;
import unnamed.LoginFlowHelper;
import unnamed.Logger2;
import unnamed.PermissionDialog;
import unnamed.PlayerController;
import unnamed.SplashManager;
import unnamed.StartupLog;
import unnamed.StringFormatUtils;
import unnamed.UserSession;
import unnamed.VerificationCenter;

public class SplashActivity extends BaseUpActivity {
    /**
     * Created once consent is settled: by onCreate, by the privacy dialog's dismissal or by the
     * permission result.
     */
    private SplashManager splashPage;

    /**
     * Starts from the stored agreement flag and is set true whenever consent is auto-granted or
     * the privacy dialog is dismissed.
     */
    private boolean privacyAccepted;
    /**
     * Set from CountryUtils.isSimInChina on a fresh launch. While true, the automatic consent
     * rules are skipped and the privacy dialog is shown; it stays false if the check throws.
     */
    private boolean blocked = false;
    private PermissionDialog permissionDialog;
    /**
     * Built lazily by showPrivacyDialog and kept so it can be reshown, and dismissed in onDestroy.
     */
    private Dialog privacyDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Marks launch time before any other setup, so the timer also covers super.onCreate and
        // the layout.
        LaunchTimer.getInstance().mark(0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        VerificationCenter.verifySignature(this);
        StartupLog.INSTANCE.log("UPApplication_init->\u95ea\u5c4f\u521d\u59cb\u5316");
        Uri uri = getIntent().getData();
        // When the intent only brought an existing task to the front, this activity handles the
        // push payload and the link and then closes; every other launch goes through consent and
        // setup.
        if (!((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0)) {
            // Runs only on a fresh creation. On a state restore, only a pending consent dialog is
            // shown again, and then the link handling at the end runs.
            if (savedInstanceState == null && splashPage == null) {
                ClientReporter.INSTANCE.reportStart();
                try {
                    this.blocked = CountryUtils.isSimInChina(this);
                } catch (Exception e) {
                    Logger2.logException(e);
                }
                int needShowPrivilege = 0;
                privacyAccepted = UserSession.isPrivilegeAgreed();
                // Automatic consent: a stored show value at or above zero replays an earlier
                // random roll, while a negative one means no roll is stored yet and the rate is
                // applied afresh.
                if (!privacyAccepted && !blocked) {
                    needShowPrivilege = UserSession.getShowPrivilege();
                    Logger2.d("Splash", "needShowPrivilege " + needShowPrivilege);
                    if (needShowPrivilege >= 0)
                    {
                        int shumeiPopup = UserSession.getShumeiRate();
                        Logger2.d("Splash", "shumeiPopup " + shumeiPopup);
                        // The stored value keeps the roll in its low three digits. Example: a
                        // stored 1020 with rate 30 gives 20 > 30, false, so the dialog shows; if
                        // the rate later drops to 10, 20 > 10 auto-grants.
                        if(needShowPrivilege%1000 > shumeiPopup)
                        {
                            UserSession.setAgreePrivilege(true);
                            privacyAccepted = true;
                        }
                    } else {
                        int shumeiPopup = UserSession.getShumeiRate();
                        Logger2.d("Splash", "shumeiPopup " + shumeiPopup);
                        switch (shumeiPopup)
                        {
                            // Rate -1 never auto-grants, so the dialog is shown.
                            case -1:
                                break;
                            // Rate 0 grants consent without the dialog.
                            case 0:
                                UserSession.setAgreePrivilege(true);
                                privacyAccepted = true;
                                break;
                            default:
                                // Only rates 1 to 99 roll; any other value leaves consent
                                // ungranted and stores nothing.
                                if(shumeiPopup > 0 && shumeiPopup < 100)
                                {
                                    // Rolls 1 to 100 and auto-grants when the roll exceeds the
                                    // rate. With rate 30, rolls 1 to 30 (30 of the 100 outcomes)
                                    // show the dialog.
                                    int randomPrivilege = (new Random().nextInt(100)) + 1;
                                    if(randomPrivilege > shumeiPopup)
                                    {
                                        UserSession.setAgreePrivilege(true);
                                        privacyAccepted = true;
                                    }else {
                                        // Adding 1000 makes the stored value non-negative, so
                                        // later launches take the replay branch and recover the
                                        // roll through the modulo; for example, roll 20 is stored
                                        // as 1020.
                                        randomPrivilege += 1000;
                                        UserSession.setShowPrivilege(randomPrivilege);
                                    }
                                }
                        }
                    }
                }

                // http(s) links are also kept in AppData.pendingPage, in addition to the
                // routing done by handleDeepLink.
                if (uri != null && uri.toString().startsWith("http")) {
                    AppData.pendingPage = uri;
                    Logger2.d("deepLink.http", uri.toString());
                }

                // Without consent, the dialog's dismissal listener does the initialization and
                // SplashManager creation; with consent, they happen here at once.
                if (!privacyAccepted) {
                    showPrivacyDialog();
                } else {
                    // Initialization runs only if the app is not yet marked ready, the same guard
                    // the dialog paths use.
                    if (!ActivityStack.appReady) {
                        AppInitializer.getInstance().initWithPermission(getApplication(),false);
                    }
                    splashPage = new SplashManager(this);
                }
            } else if (splashPage == null && !UserSession.isPrivilegeAgreed()) {
                showPrivacyDialog();
            }
        } else {
            String data = getIntent().getStringExtra("data");
            if (!TextUtils.isEmpty(data)) {
                Logger2.d("push", "在" + this.getClass().getSimpleName() + " onCreate 发现push消息 data = " + data);
                // Calls the base implementation directly, because this class overrides
                // registerPushToken with an empty body.
                super.registerPushToken(data);
            }

            handleDeepLink(uri);
            // Finishing and returning here skips the Adjust report at the end of onCreate on this
            // path.
            finish();
            return;
        }

        // Runs for fresh launches and restores alike, whether or not consent was given yet; links
        // that cannot be opened yet are parked in AppData.
        handleDeepLink(uri);
        // The launch URI is reported to Adjust even when it is null.
        Adjust.appWillOpenUrl(uri);
    }


    private boolean isActivityBlocked(Activity activity) {
        return false;
    }

    @Override
    public void registerPushToken(String data) {
    }

    @Override
    public void overridePendingTransition(int enter, int exit) {
        // Both arguments are replaced by 0, so any transition requested for this activity runs
        // with no animation.
        super.overridePendingTransition(0, 0);
    }

    @Override
    public void showPushDialog(FloatParams floatParams) {
        if (floatParams != null) {
            // Push floats are shown only while the activity is in the foreground; otherwise, and
            // for null params, they are dropped.
            if (isForegroundFlag()) {
                showPushNotification(floatParams);
            }
        }
    }

    @Override
    public void showPushDialog(DialogParams dialogParams) {
        if (dialogParams != null) {
            if (isForegroundFlag()) {
                showUtilityNotification(dialogParams);
            }
        }
    }

    @Override
    public boolean isStatusBarNeeded() {
        return false;
    }

    @Override
    @Instrumented
    public void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // A new intent is only logged and reported to Adjust; its link is not routed through
        // handleDeepLink.
        Uri data = intent.getData();
        if (data != null) {
            Logger2.d("upa", data.toString());
        }

        Adjust.appWillOpenUrl(data);

    }


    private void handleDeepLink(final Uri deepLink) {
        // With the gate on, an intent link is routed at once, and deferred data is fetched only
        // when there is none. With it off, deferred data is always fetched first and takes
        // precedence over the intent link.
        if(FeatureGate.isEnabled()) {
            if (deepLink != null) {
                Logger2.d("upa", deepLink.toString());
                // Links containing upa anywhere in their text go to
                // LoginFlowHelper.handleDeepLink, or wait in AppData.pendingFlow while no session
                // exists or navigation is refused; all others go to openDeepLink.
                if (deepLink.toString().contains("upa")) {
                    if (UserSession.isLoggedIn() && ChatPageCleaner.canNavigate(SplashActivity.this)) {
                        LoginFlowHelper.handleDeepLink(SplashActivity.this, deepLink);
                    } else {
                        AppData.pendingFlow = deepLink;
                    }

                } else {
                    openDeepLink(deepLink);
                }
                return;
            } else {
                // No link in the intent: ask the Facebook SDK for a deferred app link and open its
                // target if one comes back.
                AppLinkData.fetchDeferredAppLinkData(this,
                        new AppLinkData.CompletionHandler() {
                            @Override
                            public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                                try {
                                    if (appLinkData != null) {
                                        // A null target URI throws here and is only logged by the
                                        // catch.
                                        Logger2.d("fbdeeplink", appLinkData.getTargetUri().toString());
                                        openDeepLink(appLinkData.getTargetUri());
                                    }
                                } catch (Exception e) {
                                    Logger2.logException(e);
                                }
                            }
                        }
                );

                return;
            }
        }

        // Gate off: the intent link is used only when the SDK reports no deferred link, and then
        // it follows the same upa rule as above.
        AppLinkData.fetchDeferredAppLinkData(this,
                new AppLinkData.CompletionHandler() {
                    @Override
                    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                        try {
                            if(appLinkData != null)
                            {
                                Logger2.d("fbdeeplink",appLinkData.getTargetUri().toString());
                                openDeepLink(appLinkData.getTargetUri());
                            }
                            else if(deepLink != null)
                            {
                                Logger2.d("upa", deepLink.toString());
                                if (deepLink.toString().contains("upa")) {
                                    if (UserSession.isLoggedIn() && ChatPageCleaner.canNavigate(SplashActivity.this)) {
                                        LoginFlowHelper.handleDeepLink(SplashActivity.this, deepLink);
                                    } else {
                                        AppData.pendingFlow = deepLink;
                                    }

                                } else {
                                    openDeepLink(deepLink);
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            Logger2.logException(e);
                        }
                    }
                }
        );
    }

    /**
     * Needs a non-null uri. With no session, or when navigation is refused, only the latest link
     * is kept in AppData.pendingLink.
     */
    private void openDeepLink(Uri uri) {
        if (UserSession.isLoggedIn() && ChatPageCleaner.canNavigate(this)) {
            // Links starting with http, which covers https, go to handleHttpLink; everything else
            // goes to handleAppLink.
            if (uri.toString().startsWith("http")) {
                LoginFlowHelper.handleHttpLink(this, uri);
            } else {
                LoginFlowHelper.handleAppLink(this, uri);
            }
        } else {
            AppData.pendingLink = uri;
        }
    }

    private void showPermissionDialog(final String[] permissions) {
        try {
            // The dismissal listener is attached once, so the permissions array from the first
            // call is the one requested every time the dialog is later dismissed.
            if (permissionDialog == null) {
                permissionDialog = new PermissionDialog(this);
                permissionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Request code 100 is not checked in onRequestPermissionsResult, which
                        // reacts to any result.
                        ActivityCompat.requestPermissions(SplashActivity.this, permissions, 100);
                    }
                });
            }
            // The guards keep a finishing activity from showing a window and stop the dialog from
            // being shown twice.
            if (!isFinishing() && !permissionDialog.isShowing()) {
                permissionDialog.show();
                VdsAgent.showDialog(permissionDialog);
            }

        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Builds a fresh SplashManager on every result, whatever the request code or grant
        // outcome, and uses its context for a location request.
        splashPage = new SplashManager(this);
        try {
            LocationProvider.requestLocation(this.splashPage.getContext(), LocationProvider.DEFAULT_REQUEST, true);
        } catch (Exception e) {
            Logger2.logException(e);
        }

        ClientReporter.INSTANCE.reportPermissionGrant(permissions, grantResults);
    }

    @Override
    public void onDestroy() {
        // The dismissal listener is cleared first, because dismissing counts as consent: it would
        // store agreement, run initialization and create a SplashManager for a destroyed activity.
        if (privacyDialog != null && privacyDialog.isShowing()) {
            privacyDialog.setOnDismissListener(null);
            privacyDialog.dismiss();
        }
        super.onDestroy();
    }

    public void showPrivacyDialog() {
        try {
            if (isFinishing()) {
                return;
            }
            // Built only once; later calls just reshow the same dialog.
            if (privacyDialog == null) {
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_first_agree_privilege, null);
                privacyDialog = new Dialog(this, R.style.dialog_trans);
                privacyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Width is 80% of the screen, e.g. 864 px on a 1080 px screen; height wraps its
                // content.
                privacyDialog.setContentView(view, new ViewGroup.LayoutParams((int) (AppUtil.getScreenWidthFromContext(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
                // Not cancelable, so back presses and outside taps cannot dismiss it; closing it,
                // normally through OK, is what records consent.
                privacyDialog.setCancelable(false);
                privacyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Dismissal is the consent point: agreement is stored before
                        // initialization and SplashManager creation.
                        UserSession.setAgreePrivilege(true);
                        privacyAccepted = true;
                        if (!ActivityStack.appReady) {
                            AppInitializer.getInstance().initWithPermission(getApplication(),false);
                        }
                        if (blocked && isActivityBlocked(SplashActivity.this)) {
                            return;
                        }
                        splashPage = new SplashManager(SplashActivity.this);
                    }
                });

                TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
                TextView txtMessage = (TextView) view.findViewById(R.id.txtMessage);
                final TextView okView = (TextView) view.findViewById(R.id.txtOk);

                CheckBox checkBox = (CheckBox) view.findViewById(R.id.dialogCheck);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    @Instrumented
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                        // The OK button's enabled state follows the check box.
                        okView.setEnabled(isChecked);
                    }
                });

                txtTitle.setText(StringFormatUtils.format(getString(R.string.main_privacy_title), getString(R.string.app_name)));
                txtMessage.setText(R.string.main_privacy_message);

                // The message is built from three parts: the plain message, a colored clickable
                // span covering all of message1 that opens the privacy document in a web view,
                // then message2. A failure here is logged and leaves only the plain message.
                try {
                    String privacyPolicy = getString(R.string.main_privacy_message1);
                    SpannableStringBuilder sp = new SpannableStringBuilder(privacyPolicy);
                    sp.setSpan(new ClickableSpan() {
                        @Override
                        @Instrumented
                        public void onClick(@NonNull View view) {
                            VdsAgent.onClick(this, view);
                            WebViewModel webViewModel = new WebViewModel();
                            webViewModel.setTitle(getString(R.string.privacyPolicy));
                            webViewModel.setUrl(APIConfigs.getDocUrl("privacy"));
                            AppNavigator.openWebView(SplashActivity.this, webViewModel);
                        }
                    }, 0, privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    int color = getResources().getColor(R.color.colorPrimaryDark);
                    sp.setSpan(new ForegroundColorSpan(color), 0, privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtMessage.append(sp);
                    txtMessage.append(getString(R.string.main_privacy_message2));
                    // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
                    txtMessage.setMovementMethod(LinkMovementMethod.getInstance());
                } catch (Exception e) {
                    Logger2.logException(e);
                }


                okView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Initializes before dismissing; the dismiss listener checks appReady
                        // again, so it repeats initialization only if the app is still not marked
                        // ready.
                        if (!ActivityStack.appReady) {
                            AppInitializer.getInstance().initWithPermission(getApplication(),false);
                        }
                        ClientReporter.INSTANCE.reportPrivacyAgree();
                        // Dismissing triggers the listener above, which stores consent and starts
                        // the SplashManager.
                        privacyDialog.dismiss();
                    }
                });
            }

            if (!isFinishing() && !privacyDialog.isShowing()) {
                privacyDialog.show();
                VdsAgent.showDialog(privacyDialog);
            }

        } catch (Exception e) {
            Logger2.logException(e);
        }
    }


    @Override
    public void handleLivePlayer() {
        LivePlayerDelegate.INSTANCE.stop();
        PlayerController.Companion.getInstance().release();
    }
}
