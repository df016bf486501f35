/*
 * Shows the guest login screen as a native page: an introduction line followed by tappable
 * terms-of-service and privacy-policy links, and a LoginPopup in guest mode attached to the root
 * layout. The activity registers on the event bus in onCreate and unregisters in onDestroy. In
 * between, it hands login message and login result events to the popup under fixed message codes.
 * Results from third-party login screens come back through onActivityResult and go to
 * PPThirdUtils. Tapping outside the detail panel, or an upload-show event, closes the page.
 */
package com.ixdevex.uplive.main.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aig.domino.R;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.utils.PPThirdUtils;
import com.ixdevex.uplive.webview.WebViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppNavigator;
import unnamed.EventBusUtil;
import unnamed.LoginChecker;
import unnamed.LoginMessageEvent;
import unnamed.LoginPopup;
import unnamed.LoginResultEvent;
import unnamed.Logger2;
import unnamed.ShowUploadEvent;
import org.greenrobot.eventbus.Subscribe;

/**
 * 游客登录 native 页面
 *
 */
public class GuestLoginActivity extends BaseUpActivity {
    /**
     * Created in onCreate; the login event handlers skip work while it is still null.
     */
    private LoginPopup loginPopup;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAnimationEnabled(false);
        // Registration happens before the popup is built, which is why the login handlers check it
        // for null.
        EventBusUtil.register(this);
        setContentView(R.layout.dialog_login_guest);
        TextView tv = (TextView) findViewById(R.id.txtLoginIntroduction);
        String introduction = getResources().getString(R.string.login_introduction);
        // With an empty introduction string nothing is written here: no links are appended and no
        // movement method is set.
        if (!TextUtils.isEmpty(introduction)) {
            SpannableString ss = new SpannableString(introduction);
            // The span runs from index 0 to the string's length, so a 40-character introduction is
            // tinted in full.
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_black_9_white)),
                    0, introduction.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(ss);
            String term = getResources().getString(R.string.termsOfService);
            // If building the span fails, the term text is still appended as plain, untappable
            // text, so the sentence stays complete.
            try {
                SpannableStringBuilder ssb = new SpannableStringBuilder(term);
                ClickableSpan link = new ClickableSpan() {
                    @Override
                    @Instrumented
                    public void onClick(@NonNull View widget) {
                        VdsAgent.onClick(this, widget);
                        WebViewModel model = new WebViewModel();
                        model.setTitle(getResources().getString(R.string.termsOfService));
                        // The web page title reuses the same string that is shown as the link
                        // text.
                        model.setUrl(APIConfigs.getTermsUrl());
                        AppNavigator.openWebView(GuestLoginActivity.this, model);
                    }
                };
                // Link and colour spans both cover the whole term string, so every character of it
                // is tappable and tinted.
                ssb.setSpan(link, 0, term.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_black2_white)),
                        0, term.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.append(ssb);
            } catch (Exception e) {
                Logger2.error(e);
                tv.append(term);
            }
            // A single space separates the two links, since each is appended directly after the
            // previous text.
            tv.append(" ");
            String privacyPolicy = getResources().getString(R.string.privacyPolicy);
            try {
                SpannableStringBuilder ssb = new SpannableStringBuilder(privacyPolicy);
                ClickableSpan link = new ClickableSpan() {
                    @Override
                    @Instrumented
                    public void onClick(@NonNull View widget) {
                        VdsAgent.onClick(this, widget);
                        WebViewModel model = new WebViewModel();
                        model.setTitle(getResources().getString(R.string.privacyPolicy));
                        // The privacy page URL comes from the document URL helper with the key
                        // "privacy", not from a dedicated getter like the terms link.
                        model.setUrl(APIConfigs.getDocUrl("privacy"));
                        AppNavigator.openWebView(GuestLoginActivity.this, model);
                    }
                };
                ssb.setSpan(link, 0, privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_black2_white)),
                        0, privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.append(ssb);
            } catch (Exception e) {
                Logger2.error(e);
                tv.append(privacyPolicy);
            }

            // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpans.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }

        loginPopup = new LoginPopup(this, false, new LoginChecker.Callback() {
            @Override
            public void onComplete() {
            }
        }).setGuestMode(true);
        loginPopup.attach(findViewById(R.id.layoutGuestLoginRoot));
        // Any tap on the root that no clickable child consumes closes the page.
        findViewById(R.id.layoutGuestLoginRoot).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        // The empty listener makes the detail panel clickable, so taps inside it stop there
        // instead of falling through to the root and closing the page.
        findViewById(R.id.layoutDetail).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }


    /**
     * 第三方登录回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an intent is ignored.
        if (data == null) {
            return;
        }
        // Any exception in this block, including one from a result with no extras, is logged and
        // the result is dropped.
        try {
            Bundle bundle = data.getExtras();
            // The loop stops at the first non-null value, so the flag stays true only if every
            // value is null or there are no keys; extras {a=null, b="x"} end with false and are
            // forwarded.
            boolean allValuesIsNull = true;

            for (String key : bundle.keySet()) {
                Object obj = bundle.get(key);
                allValuesIsNull = obj == null;
                if (!allValuesIsNull) {
                    break;
                }
            }

            if (allValuesIsNull) {
                return;
            }

            PPThirdUtils.onActivityResult(this, requestCode, resultCode, data);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginMessageEvent logoutMessage) {
        if (loginPopup == null) {
            return;
        }
        // The popup tells the two event kinds apart by these fixed codes: 200018 for login
        // messages and 200020 for login results.
        loginPopup.handleMessage(200018, logoutMessage);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginResultEvent message) {
        if (loginPopup == null) {
            return;
        }
        loginPopup.handleMessage(200020, message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowUploadEvent message) {
        // An upload-show event closes this page whatever state the popup is in.
        finish();
    }

    @Override
    public void handleLivePlayer() {

    }
}
