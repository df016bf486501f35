package com.ixdevex.uplive.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import java.io.File;
import java.math.BigDecimal;
import java.util.Currency;

import unnamed.Logger2;
import unnamed.ShareBuilder;
import unnamed.ShareCallback;

/**
 * The app's access to the outside apps it shares to and logs in with. It keeps the apps' keys
 * given at start-up, tells whether a channel's app is installed, sends a share to that app (the
 * channel's app gets the text and link; a local image file goes with them), reports the share's
 * return to its callback through the activity result, and logs analytics events to Facebook.
 * The flags switch a channel off once it has failed.
 */
public class PPThirdUtils {

    /**
     * The request code a share is started with; its result comes back through onActivityResult.
     */
    public static final int REQUEST_CODE_SHARE = 0x5148;

    /**
     * False once sharing to QQ failed on this device.
     */
    public static boolean shareAvailable = true;
    public static boolean qqShareEnabled = true;
    public static boolean qqLoginEnabled = true;

    private static boolean debug;
    private static String weiboAppId;
    private static String lineChannelId;
    private static String weixinAppId;
    private static String weixinAppKey;
    private static String googleServerClientId;
    private static String twitterKey;
    private static String twitterSecret;

    /**
     * The share waiting for its activity result.
     */
    private static ShareBuilder pendingShare;
    private static Activity pendingActivity;

    /**
     * Raised to a share callback when the share's image could not be had.
     */
    public static class ImageDownloadError extends Exception {
        public ImageDownloadError(String message) {
            super(message);
        }
    }

    public static void setDebugConfig(Boolean debugConfig) {
        debug = debugConfig != null && debugConfig;
    }

    public static void initWeibo(Application application, String appId) {
        weiboAppId = appId;
    }

    public static void initLine(Application application, String channelId) {
        lineChannelId = channelId;
    }

    public static void initWeixin(String appId, String appKey) {
        weixinAppId = appId;
        weixinAppKey = appKey;
    }

    public static void initFacebook(Application application) {
        FacebookSdk.sdkInitialize(application);
    }

    public static void initGoogle(Context context) {
        Logger2.debug("PPThirdUtils", "google sign-in available " + isPackageInstalled(context, "com.google.android.gms"));
    }

    public static void setGoogleServerClientId(String clientId) {
        googleServerClientId = clientId;
    }

    public static void initTwitter(Context context, String key, String secret) {
        twitterKey = key;
        twitterSecret = secret;
    }

    /**
     * The app a channel goes through; null for channels the system or this app handles itself.
     */
    private static String packageOf(PP_SHARE_CHANNEL channel) {
        if (channel == null) {
            return null;
        }
        switch (channel) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                return "com.tencent.mm";
            case QQ:
            case QZONE:
                return "com.tencent.mobileqq";
            case SINA:
                return "com.sina.weibo";
            case FACEBOOK:
                return "com.facebook.katana";
            case MESSENGER:
                return "com.facebook.orca";
            case TWITTER:
                return "com.twitter.android";
            case WHATSAPP:
                return "com.whatsapp";
            case INS:
                return "com.instagram.android";
            case LINE:
                return "jp.naver.line.android";
            case KAKAO:
                return "com.kakao.talk";
            case GOOGLE_PLUS:
                return "com.google.android.gms";
            default:
                return null;
        }
    }

    private static boolean isPackageInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Whether the channel's app is installed; channels without an app of their own always are.
     */
    public static boolean isInstalled(Context context, PP_SHARE_CHANNEL channel) {
        String packageName = packageOf(channel);
        return packageName == null || isPackageInstalled(context, packageName);
    }

    public static boolean isAppInstalled(Context context, PP_SHARE_CHANNEL channel) {
        return isInstalled(context, channel);
    }

    public static boolean isClientInstalled(Context context, PP_SHARE_CHANNEL channel) {
        return isInstalled(context, channel);
    }

    /**
     * A share to channel from context, filled in by the caller and sent with share.
     */
    public static ShareBuilder createBuilder(Context context, PP_SHARE_CHANNEL channel) {
        return new ShareBuilder(context).setChannel(channel);
    }

    /**
     * Sends the share to its channel's app. A missing app or image is reported to the callback
     * as a failure; msg, when given, goes before the text.
     */
    public static void share(ShareBuilder builder, boolean showErrorIfUninstall, String msg) {
        PP_SHARE_CHANNEL channel = builder.getChannel();
        ShareCallback callback = builder.getCallback();
        Context context = builder.getContext();
        if (!isInstalled(context, channel)) {
            Logger2.debug("PPThirdUtils", "not installed " + channel + " showError " + showErrorIfUninstall);
            if (callback != null) {
                callback.onFailure(channel, new IllegalStateException("client not installed"));
            }
            return;
        }
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(msg)) {
            text.append(msg).append('\n');
        }
        if (!TextUtils.isEmpty(builder.getText())) {
            text.append(builder.getText());
        }
        if (!TextUtils.isEmpty(builder.getLink())) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(builder.getLink());
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, builder.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        intent.setType("text/plain");
        String image = builder.getImage();
        if (!TextUtils.isEmpty(image) && !image.startsWith("http")) {
            File file = new File(image);
            if (!file.exists()) {
                if (callback != null) {
                    callback.onFailure(channel, new ImageDownloadError("image not found " + image));
                }
                return;
            }
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.aig.domino.fileprovider", file));
            intent.setType("image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        String packageName = packageOf(channel);
        try {
            if (packageName != null) {
                intent.setPackage(packageName);
            } else {
                intent = Intent.createChooser(intent, builder.getTitle());
            }
            if (context instanceof Activity) {
                pendingShare = builder;
                pendingActivity = (Activity) context;
                ((Activity) context).startActivityForResult(intent, REQUEST_CODE_SHARE);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                if (callback != null) {
                    callback.onSuccess(channel);
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
            pendingShare = null;
            pendingActivity = null;
            if (callback != null) {
                callback.onFailure(channel, e);
            }
        }
    }

    /**
     * Hands a share's return to its callback: a cancelled return is a cancel, any other counts as
     * done. Other results are not this class's.
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_SHARE || pendingShare == null) {
            return;
        }
        ShareBuilder share = pendingShare;
        pendingShare = null;
        pendingActivity = null;
        if (share.getCallback() != null && resultCode == Activity.RESULT_CANCELED) {
            share.getCallback().onCancel(share.getChannel());
        } else if (share.getCallback() != null) {
            share.getCallback().onSuccess(share.getChannel());
        }
    }

    public static void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        onActivityResult(activity, requestCode, resultCode, data);
    }

    /**
     * Forgets a share that activity started and will not see come back.
     */
    public static void release(Activity activity) {
        if (pendingActivity == activity) {
            pendingShare = null;
            pendingActivity = null;
        }
    }

    public static void logEvent(Context context, String eventName) {
        try {
            AppEventsLogger.newLogger(context).logEvent(eventName);
        } catch (Exception e) {
            Logger2.debug("PPThirdUtils", "logEvent " + eventName + " " + e);
        }
    }

    public static void logPurchase(Context context, double amount, String currency) {
        try {
            AppEventsLogger.newLogger(context).logPurchase(BigDecimal.valueOf(amount), Currency.getInstance(currency));
        } catch (Exception e) {
            Logger2.debug("PPThirdUtils", "logPurchase " + amount + " " + e);
        }
    }
}
