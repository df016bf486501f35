/*
 * Static analytics hub that forwards app events to PPThirdUtils, Firebase Analytics and the Adjust
 * SDK. init must run first, because it stores the Context and Firebase instance in static fields
 * that most other methods read, and the methods that read tokens through that context return early
 * while it is null. Generic events pass through trackEvent and trackAppEvent when
 * AppContext.isThirdPartyEnabled is set. The region and share helpers turn a value into a label
 * and funnel it through trackEventWithParam as key_1. Most onAdjust methods load an event token
 * from string resources, skip the event when it is empty, and log failures through Logger2 instead
 * of throwing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.aig.domino.R;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.utils.PPThirdUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsTracker {
    /**
     * Set by init and read by most tracking methods; while it is null, the Adjust methods that
     * read their token through it return without sending.
     */
    private static Context appContext;
    /**
     * Obtained in init, or lazily in onFirebaseEvent. trackAppEvent and onFirebaseEvent guard
     * against null here, while the purchase, join, gift and end-game methods call it inside their
     * try block after the Adjust event has been sent.
     */
    private static FirebaseAnalytics firebaseAnalytics;
    /**
     * Built lazily on the first trackShareEvent call and never cleared; it maps each supported
     * share channel to the lowercase label sent as key_1.
     */
    private static Map<PP_SHARE_CHANNEL, String> shareChannelNames;

    /**
     * Uses the application context taken from the event itself rather than appContext, and sends
     * only the event name.
     */
    public static void trackEvent(AnalyticsEvent event) {
        if (AppContext.isThirdPartyEnabled) {
            PPThirdUtils.logEvent(event.getContext().getApplicationContext(), event.getEventName());
        }
    }

    /**
     * Sends the bare event name to PPThirdUtils and, when the Firebase instance exists, to
     * Firebase with no parameters; nothing is sent when AppContext.isThirdPartyEnabled is false.
     */
    public static void trackAppEvent(String eventName) {
        if (AppContext.isThirdPartyEnabled) {
            PPThirdUtils.logEvent(appContext, eventName);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(eventName, null);
            }
        }
    }

    /**
     * Must run before the methods that read appContext or firebaseAnalytics; calling it again
     * replaces both stored references.
     */
    public static void init(Context context) {
        appContext = context;
        firebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
    }

    /**
     * Reads the country from UserSession and replaces it with AR when CountryUtils reports an
     * Arabic locale. It is forwarded when the fixed region string contains it: JP is sent as
     * key_1, US is dropped, and an empty country returns at once. The context argument is not
     * read.
     */
    public static void trackRegionEvent(Context context, String eventName) {
        try {
            String country = UserSession.getCountryCode();
            if (TextUtils.isEmpty(country)) {
                return;
            }

            if (CountryUtils.isArabicLocale()) {
                country = "AR";
            }

            if ("CN,TW,JP,VN,AR,HK,EN".contains(country)) {
                trackEventWithParam(eventName, country);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Same filter as trackRegionEvent, but with a caller-supplied region and no locale override;
     * an empty or null region returns without tracking, and the context argument is not read.
     */
    public static void trackEventWithRegion(Context context, String eventName, String region) {
        try {
            if (TextUtils.isEmpty(region)) {
                return;
            }

            if ("CN,TW,JP,VN,AR,HK,EN".contains(region)) {
                trackEventWithParam(eventName, region);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Wraps the single value under key_1 in an AnalyticsEvent bound to appContext and hands it to
     * onEventHappenType.
     */
    public static void trackEventWithParam(String eventName, String param) {
        Map<String, String> keyValues = new HashMap<>();
        keyValues.put("key_1", param);
        onEventHappenType(new AnalyticsEvent(appContext, eventName, keyValues));
    }

    /**
     * Two-value form: param1 goes under key_1 and param2 under key_2, for example ("a", "b") gives
     * {key_1=a, key_2=b}.
     */
    public static void trackEventWithParams(String eventName, String param1, String param2) {
        Map<String, String> keyValues = new HashMap<>();
        keyValues.put("key_1", param1);
        keyValues.put("key_2", param2);
        onEventHappenType(new AnalyticsEvent(appContext, eventName, keyValues));
    }

    /**
     * Turns a share channel into its label and tracks it through trackEventWithParam; a null
     * channel, or one missing from the map, sends nothing.
     */
    public static void trackShareEvent(String eventName, PP_SHARE_CHANNEL shareChannel) {
        // The map is filled on the first call only, and later calls reuse it.
        if (shareChannelNames == null) {
            shareChannelNames = new HashMap<>();
            shareChannelNames.put(PP_SHARE_CHANNEL.QQ, "qq");
            shareChannelNames.put(PP_SHARE_CHANNEL.QZONE, "qzone");
            shareChannelNames.put(PP_SHARE_CHANNEL.WEIXIN, "wechat");
            shareChannelNames.put(PP_SHARE_CHANNEL.WEIXIN_CIRCLE, "wechat_friend");
            shareChannelNames.put(PP_SHARE_CHANNEL.SINA, "sina");
            shareChannelNames.put(PP_SHARE_CHANNEL.WHATSAPP, "whatsapp");
            shareChannelNames.put(PP_SHARE_CHANNEL.FACEBOOK, "facebook");
            shareChannelNames.put(PP_SHARE_CHANNEL.LINE, "line");
            shareChannelNames.put(PP_SHARE_CHANNEL.TWITTER, "twitter");
        }

        if (null != shareChannel) {
            String name = shareChannelNames.get(shareChannel);
            if (!TextUtils.isEmpty(name)) {
                trackEventWithParam(eventName, name);
            }
        }
    }

    /**
     * Builds an AnalyticsEvent on appContext that carries only the name and routes it to
     * onEventHappenCount.
     */
    public static void onEvent(String eventName) {
        onEventHappenCount(new AnalyticsEvent(appContext, eventName));
    }

    public static void onEventHappenTypeForGender(AnalyticsEvent event) {

    }

    public static void onEventHappenType(AnalyticsEvent event) {

    }

    public static void onEventHappenCount(AnalyticsEvent event) {

    }

    /**
     * Null events and failed purchases are ignored. A successful purchase is reported to
     * PPThirdUtils and to Adjust with the same amount and currency, and only when
     * AppContext.isThirdPartyEnabled is set.
     */
    public static void trackPurchase(AnalyticsEvent event, boolean success) {
        if (event == null) {
            return;
        }

        try {
            if (AppContext.isThirdPartyEnabled) {
                if (success) {
                    // getAmount is parsed as a double, so "4.99" becomes 4.99; a non-numeric
                    // amount throws before logPurchase runs, and the catch below prints the stack
                    // trace, so nothing is sent.
                    PPThirdUtils.logPurchase(event.getContext().getApplicationContext(), Double.parseDouble(event.getAmount()), event.getCurrency());
                    AdjustEvent adjustEvent;
                    // The Adjust event token depends on the build flavor, checked in the order
                    // primary, secondary, tertiary; any other flavor gets the last token.
                    if (DebugFlags.isFlavorPrimary()) {
                        adjustEvent = new AdjustEvent("yyr0j1");
                    } else if (DebugFlags.isFlavorSecondary()) {
                        adjustEvent = new AdjustEvent("piigif");
                    } else if (DebugFlags.isFlavorTertiary()) {
                        adjustEvent = new AdjustEvent("yhxsld");
                    } else {
                        adjustEvent = new AdjustEvent("2qw5es");
                    }
                    adjustEvent.setRevenue(Double.parseDouble(event.getAmount()), event.getCurrency());
                    Adjust.trackEvent(adjustEvent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the userinfo Adjust event with userId as a callback parameter when the adjust_userinfo
     * resource is non-empty; exceptions are logged through Logger2 and not rethrown.
     */
    public static void onAdjustUserInfoEvent(String userId) {
        try {
            String token = UPApplication.instance.getAppContext().getResources().getString(R.string.adjust_userinfo);
            if (!TextUtils.isEmpty(token)) {
                AdjustEvent adjustEvent = new AdjustEvent(token);
                adjustEvent.addCallbackParameter("userId", userId);
                Adjust.trackEvent(adjustEvent);
            }
            // Runs whether or not the Adjust token was empty.
            firebaseAnalytics.logEvent("userinfo", null);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Sends the new-user Adjust event, then always calls onAdjustNewUserInfoAllBDEvent and
     * onAdjustGenderEvent; those calls sit outside the try, so they run even when the first event
     * fails.
     */
    public static void onAdjustNewUserInfoEvent(String userId) {
        try {
            String token = UPApplication.instance.getAppContext().getResources().getString(R.string.adjust_user_new);
            if (!TextUtils.isEmpty(token)) {
                AdjustEvent adjustEvent = new AdjustEvent(token);
                adjustEvent.addCallbackParameter("userId", userId);
                Adjust.trackEvent(adjustEvent);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
        onAdjustNewUserInfoAllBDEvent(userId);
        onAdjustGenderEvent();
    }

    /**
     * Picks one of three gender tokens from UserSession: 1 selects the man token, 2 the woman
     * token, and any other value the default token. Nothing is sent while the user id is 0, and an
     * empty token also skips the event.
     */
    public static void onAdjustGenderEvent() {
        if (UserSession.getUserId() == 0) {
            return;
        }
        int gender = UserSession.getUserGender();
        if (gender == 1) {
            try {
                String token = UPApplication.instance.getAppContext().getResources().getString(R.string.adjust_gender_man);
                if (!TextUtils.isEmpty(token)) {
                    AdjustEvent adjustEvent = new AdjustEvent(token);
                    Adjust.trackEvent(adjustEvent);
                }
            } catch (Exception e) {
                Logger2.error(e);
            }
        } else if (gender == 2) {
            try {
                String token = UPApplication.instance.getAppContext().getResources().getString(R.string.adjust_gender_woman);
                if (!TextUtils.isEmpty(token)) {
                    AdjustEvent adjustEvent = new AdjustEvent(token);
                    Adjust.trackEvent(adjustEvent);
                }
            } catch (Exception e) {
                Logger2.error(e);
            }
        } else {
            try {
                String token = UPApplication.instance.getAppContext().getResources().getString(R.string.adjust_gender_default);
                if (!TextUtils.isEmpty(token)) {
                    AdjustEvent adjustEvent = new AdjustEvent(token);
                    Adjust.trackEvent(adjustEvent);
                }
            } catch (Exception e) {
                Logger2.error(e);
            }
        }
    }

    /**
     * Sends the all-new-user event with userId as a callback parameter when its resource token is
     * non-empty.
     */
    public static void onAdjustNewUserInfoAllBDEvent(String userId) {
        try {
            String token = UPApplication.instance.getAppContext().getResources().getString(R.string.adjust_user_all_new_bd);
            if (!TextUtils.isEmpty(token)) {
                AdjustEvent adjustEvent = new AdjustEvent(token);
                adjustEvent.addCallbackParameter("userId", userId);
                Adjust.trackEvent(adjustEvent);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Needs a logged-in user, meaning a non-zero id. The uid session callback parameter is
     * registered before the login event, so Adjust attaches it to this event and later ones.
     * onAdjustUserInfoEvent then runs even if the block above failed.
     */
    public static void onAdjustLoginEvent() {
        long userId = UserSession.getUserId();
        if (userId == 0) {
            return;
        }
        try {
            Adjust.addSessionCallbackParameter("uid", UserSession.getUserIdString());
            String token = UPApplication.instance.getAppContext().getResources().getString(R.string.adjust_user_login);
            if (!TextUtils.isEmpty(token)) {
                AdjustEvent adjustEvent = new AdjustEvent(token);
                adjustEvent.addCallbackParameter("userId", String.valueOf(userId));
                Adjust.trackEvent(adjustEvent);
            }

        } catch (Exception e) {
            Logger2.error(e);
        }
        onAdjustUserInfoEvent(String.valueOf(userId));
    }

    /**
     * Reads the share token through appContext, so it does nothing before init or when the token
     * resource is empty.
     */
    public static void onAdjustShareEvent() {
        try {
            if (appContext == null) {
                return;
            }
            String token = appContext.getString(R.string.adjust_share_token);
            if (TextUtils.isEmpty(token)) {
                return;
            }
            AdjustEvent event = new AdjustEvent(token);
            Adjust.trackEvent(event);
        }catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Same steps as the share event, using the focus token resource.
     */
    public static void onAdjustFocusEvent() {
        try {
            if (appContext == null) {
                return;
            }
            String token = appContext.getString(R.string.adjust_focus_token);
            if (TextUtils.isEmpty(token)) {
                return;
            }
            AdjustEvent event = new AdjustEvent(token);
            Adjust.trackEvent(event);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Sends the given token unchanged, gated only by DebugFlags.isAnalyticsEnabled; there is no
     * empty-token check here, and an exception reaches the caller.
     */
    public static void onAdjustEvent(String token) {
        if (DebugFlags.isAnalyticsEnabled()) {
            AdjustEvent event = new AdjustEvent(token);
            Adjust.trackEvent(event);
        }
    }

    /**
     * Falls back to the passed context to create the Firebase instance when init has not run, and
     * keeps it for later callers.
     */
    public static void onFirebaseEvent(Context context, String token) {
        if (DebugFlags.isAnalyticsEnabled()) {
            if (firebaseAnalytics == null) {
                firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            }
            firebaseAnalytics.logEvent(token, null);
        }
    }


    /**
     * Sends the all-purchase Adjust event, then logs purchase_all to Firebase. The GVP, diamond
     * and battle-pass methods below repeat these steps with their own token resource and Firebase
     * name.
     */
    public static void onAdjustBuyEvent() {
        try {
            if (appContext == null) {
                return;
            }
            String token = appContext.getString(R.string.adjust_purchase_all_token);//购买
            if (TextUtils.isEmpty(token)) {
                return;
            }
            AdjustEvent event = new AdjustEvent(token);
            Adjust.trackEvent(event);

            firebaseAnalytics.logEvent("purchase_all", null);
        }catch (Exception e) {
            Logger2.error(e);
        }
    }


    public static void onAdjustBuyGVPEvent() {
        try {
            if (appContext == null) {
                return;
            }
            String token = appContext.getString(R.string.adjust_purchase_GVP_token);//购买
            if (TextUtils.isEmpty(token)) {
                return;
            }
            AdjustEvent event = new AdjustEvent(token);
            Adjust.trackEvent(event);

            firebaseAnalytics.logEvent("purchase_GVP", null);
        }catch (Exception e) {
            Logger2.error(e);
        }
    }

    public static void onAdjustBuyDiamondEvent() {
        try {
            if (appContext == null) {
                return;
            }
            String token = appContext.getString(R.string.adjust_purchase_diamond_token);//购买钻石
            if (TextUtils.isEmpty(token)) {
                return;
            }
            AdjustEvent event = new AdjustEvent(token);
            Adjust.trackEvent(event);

            firebaseAnalytics.logEvent("purchase_diamond", null);
        }catch (Exception e) {
            Logger2.error(e);
        }
    }

    public static void onAdjustBuyBattleEvent() {
        try {
            if (appContext == null) {
                return;
            }
            String token = appContext.getString(R.string.adjust_purchase_battle_pass_token);//购买战斗通行证
            if (TextUtils.isEmpty(token)) {
                return;
            }
            AdjustEvent event = new AdjustEvent(token);
            Adjust.trackEvent(event);

            firebaseAnalytics.logEvent("purchase_battle_pass", null);
        }catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Sends to Adjust only, with no Firebase event, like the share and focus events.
     */
    public static void onAdjustGradeUpdateEvent() {
        try {
            if (appContext == null) {
                return;
            }
            String token = appContext.getString(R.string.adjust_grade_token);
            if (TextUtils.isEmpty(token)) {
                return;
            }
            AdjustEvent event = new AdjustEvent(token);
            Adjust.trackEvent(event);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Pairs the live-join Adjust event with a live_join Firebase event; the party-join and gift
     * methods follow the same pattern.
     */
    public static void onAdjustEnterLiveEvent() {
        try {
            if (appContext == null) {
                return;
            }
            String token = appContext.getString(R.string.adjust_live_join_token);
            if (TextUtils.isEmpty(token)) {
                return;
            }
            AdjustEvent event = new AdjustEvent(token);
            Adjust.trackEvent(event);

            firebaseAnalytics.logEvent("live_join", null);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public static void onAdjustEnterMultiEvent() {
        try {
            if (appContext == null) {
                return;
            }
            String token = appContext.getString(R.string.adjust_party_join_token);
            if (TextUtils.isEmpty(token)) {
                return;
            }
            AdjustEvent event = new AdjustEvent(token);
            Adjust.trackEvent(event);

            firebaseAnalytics.logEvent("party_join", null);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public static void onAdjustLiveSendGiftEvent() {
        try {
            if (appContext == null) {
                return;
            }
            String token = appContext.getString(R.string.adjust_live_send_gift_token);
            if (TextUtils.isEmpty(token)) {
                return;
            }
            AdjustEvent event = new AdjustEvent(token);
            Adjust.trackEvent(event);

            firebaseAnalytics.logEvent("live_send_gift", null);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public static void onAdjustMultiSendGiftEvent() {
        try {
            if (appContext == null) {
                return;
            }
            String token = appContext.getString(R.string.adjust_party_send_gift_token);
            if (TextUtils.isEmpty(token)) {
                return;
            }
            AdjustEvent event = new AdjustEvent(token);
            Adjust.trackEvent(event);

            firebaseAnalytics.logEvent("party_send_gift", null);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }


    /**
     * Reports the end of a game to Adjust and to Firebase as end_game; an empty token returns
     * before either event is sent.
     */
    public static void onAdjustEndGameEvent() {
        try {
            if (appContext == null) {
                return;
            }
            String token = appContext.getString(R.string.adjust_end_game_token);//对局结束事件
            if (TextUtils.isEmpty(token)) {
                return;
            }
            AdjustEvent event = new AdjustEvent(token);
            Adjust.trackEvent(event);

            firebaseAnalytics.logEvent("end_game", null);
        } catch (Exception e) {
            Logger2.error(e);
        }

    }

}
