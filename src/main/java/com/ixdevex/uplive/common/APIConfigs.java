/*
 * Holds the backend, upload and web-page base addresses the app talks to, and builds endpoint URLs
 * from them at call time. The base fields are static and mutable and start at production values.
 * switchEnvironment rebuilds them for PRODUCT, STAGE or DEV and records the choice in shared
 * preferences, changeDomain repoints the API bases at a new domain, and setChannelTag swaps
 * apiHost and tags the user agent. Each getter concatenates the current base with a fixed path, so
 * a URL taken before a switch keeps the old host. buildH5Url and getH5Host compose web-page URLs
 * that carry an env query parameter outside production, while getShareUrl and getCasinoShopUrl add
 * user-session data to share and lobby links.
 */
package com.ixdevex.uplive.common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.net.URLEncoder;

import unnamed.ActivityStack;
import unnamed.AppInitializer;
import unnamed.CountryUtils;
import unnamed.DebugFlags;
import unnamed.FeatureGate;
import unnamed.Logger2;
import unnamed.ShareConfig;
import unnamed.UserSession;

/**
 * Static holder with no instances: every member is static, so the environment and hosts are
 * process-wide and shared by all callers.
 */
public class APIConfigs {

    /**
     * The two production API hosts setChannelTag chooses between. Both are constants, so only
     * apiHost changes when a channel tag arrives.
     */
    public static final String productHost = "https://a.appsite.example";
    public static final String productApiHost = "https://a.appsite.example";
    /**
     * Used only inside switchEnvironment as the root of every API base in STAGE and DEV.
     * Production roots come from the mutable apiHost instead.
     */
    private static final String stageHost = "https://up-b.stagehost.example";
    private static final String devHost = "https://up-a.stagehost.example";
    private static final String defaultH5Host = "https://h5.appsite.example";

    /**
     * Root for the PRODUCT branch of switchEnvironment and for changeDomain. Assigning it directly
     * does not touch the base fields below, which keep their old prefix until one of those two
     * methods rebuilds them.
     */
    public static String apiHost = productHost;
    /**
     * Read by switchEnvironment's callers and by many getters such as buildH5Url, getLogReceiveUrl
     * and getAppId. It stays PRODUCT until switchEnvironment is given another value.
     */
    public static Environment environment = Environment.PRODUCT;
    /**
     * Upload root used by PRODUCT and changeDomain. STAGE and DEV set uploadBase to their own
     * hosts instead, so changing this field alone has no effect until a rebuild.
     */
    public static String uploadHost = "https://upload.appsites.example";
    /**
     * Web-page host that getH5Host returns outside the region tested by DebugFlags.isHayaRegion.
     * hayaH5Host is the alternative, and both are reassigned per environment.
     */
    public static String h5Host = defaultH5Host;
    public static String hayaH5Host = "https://h5.partyapp.example";
    /**
     * Bare API root for paths that no named base covers, for example /mall_list, /checkin,
     * /chatroom_rest and /activity/activity. switchEnvironment and changeDomain keep it in step
     * with the other bases.
     */
    private static String coreHost = apiHost;
    /**
     * Static initialisers run in declaration order, so each base here snapshots apiHost's initial
     * value, productHost. Later writes to apiHost leave these strings unchanged.
     */
    private static String activityBase = apiHost + "/activity";
    private static String serviceBase = apiHost + "/service";
    private static String smsBase = apiHost + "/sms";
    private static String fansBase = apiHost + "/fans";
    private static String familyBase = apiHost + "/family";
    private static String eventsBase = apiHost + "/events";
    private static String mallBase = apiHost + "/mall";
    private static String roomBase = apiHost + "/room";
    private static String safeBase = apiHost + "/safe";
    private static String redpacketBase = apiHost + "/redpacket";
    private static String packBase = apiHost + "/pack";
    private static String imBase = apiHost + "/im";
    private static String dynamicBase = apiHost + "/dynamic";
    private static String pkBase = apiHost + "/pk";
    private static String appWebNewsBase = apiHost + "/app_web/news";
    private static String newsWebBase = apiHost + "/news_web/news";
    /**
     * Starts as a copy of uploadHost. PRODUCT and changeDomain reset it to uploadHost, while STAGE
     * and DEV point it at separate upload hosts.
     */
    private static String uploadBase = uploadHost;
    private static String objectUploadBase = apiHost + "/object_upload";
    private static String accountBase = apiHost + "/account";
    private static String matchBase = apiHost + "/match";
    private static String authopenBase = apiHost + "/authopen";
    /**
     * Absolute bases on a separate gift host, not derived from apiHost. changeDomain leaves them
     * alone; the PRODUCT and STAGE branches of switchEnvironment assign them.
     */
    private static String giftoMallBase = "https://super.giftsite.example/gifto-mall";
    private static String giftoRedpacketBase = "https://super.giftsite.example/redpacket";

    /**
     * A fixed production page that does not follow the environment. getCustomPageUrl appends user
     * query parameters to it.
     */
    private static String customPageUrl = "https://h5.appsite.example/upservice/custom.html";

    /**
     * Public and reassigned by every branch of switchEnvironment, so readers always see the value
     * for the last chosen environment.
     */
    public static String dominoUrl = "http://cdn.gamesite.example/game/dominolink/activity/index.html";

    /**
     * The constant order PRODUCT, STAGE, DEV matches the option indices 0, 1, 2 in
     * showEnvironmentDialog. The integers that switchEnvironment stores in preferences are 1, 0, 2
     * instead.
     */
    public enum Environment {
        PRODUCT,
        STAGE,
        DEV
    }

    /**
     * Returns null, so callers must handle a null URL.
     */
    public static String getEmptyUrl() {
        return null;
    }

    public static String getFeedbackUrl() {
        return imBase + "/user/feedback";
    }


    /**
     * Ignores null or empty ipcc. Otherwise it picks an API host by comparing ipcc with
     * CountryUtils.defaultCountry and appends the tag to the user agent. It only sets apiHost; the
     * base fields pick it up on the next switchEnvironment(PRODUCT) or changeDomain call.
     */
    public static void setChannelTag(String ipcc) {
        if (TextUtils.isEmpty(ipcc)) {
            return;
        }

        // Calls equals on defaultCountry, so ipcc may be any non-empty string; an exact match
        // selects productHost and anything else selects productApiHost.
        if (CountryUtils.defaultCountry.equals(ipcc)) {
            APIConfigs.apiHost = productHost;
        } else {
            APIConfigs.apiHost = productApiHost;
        }

        // Appends rather than replaces: calling this twice with "SG" leaves two " ipcc/SG"
        // segments on ActivityStack.userAgent.
        ActivityStack.userAgent += " ipcc/" + ipcc;
    }

    /**
     * Each environment has its own fixed log receiver, independent of apiHost and changeDomain.
     */
    public static String getLogReceiveUrl() {
        switch (environment) {
            case PRODUCT:
                return  "http://logminer.appsites.example/receive";
            case STAGE:
                return  "https://up-b.stagehost.example/logminer/receive";
            case DEV:
                return  "https://up-a.stagehost.example/logminer/receive";
        }
        // Reached only for an enum constant the switch does not list; all three current constants
        // return earlier.
        return null;
    }

    /**
     * Rebuilds every API base for the given environment and stores the choice in preferences. A
     * null or unmatched env falls through all branches, so nothing changes, not even the stored
     * value.
     */
    public static void switchEnvironment(Environment env) {
        // Preferences file named by UserSession.spName; the key "environment" written below is
        // shared by all three branches.
        SharedPreferences sharedPreferences = UserSession.sharedPrefs(UserSession.spName);
        if (env == Environment.PRODUCT) {
            environment = env;
            ActivityStack.onUserLeave = "p";
            // apply() writes asynchronously, so the stored value may land after this method
            // returns; the in-memory fields are already updated.
            sharedPreferences.edit().putInt("environment", 1).apply();
            // PRODUCT roots come from the current apiHost, so a prior setChannelTag or
            // changeDomain decides which production domain these bases use.
            coreHost = APIConfigs.apiHost;
            uploadBase = uploadHost;
            serviceBase = APIConfigs.apiHost + "/service";
            smsBase = APIConfigs.apiHost + "/sms";
            fansBase = APIConfigs.apiHost + "/fans";
            familyBase = APIConfigs.apiHost + "/family";
            activityBase = APIConfigs.apiHost + "/activity";
            eventsBase = APIConfigs.apiHost + "/events";
            mallBase = APIConfigs.apiHost + "/mall";
            roomBase = APIConfigs.apiHost + "/room";
            safeBase = APIConfigs.apiHost + "/safe";
            redpacketBase = APIConfigs.apiHost + "/redpacket";
            packBase = APIConfigs.apiHost + "/pack";
            imBase = APIConfigs.apiHost + "/im";
            dynamicBase = APIConfigs.apiHost + "/dynamic";
            pkBase = APIConfigs.apiHost + "/pk";
            appWebNewsBase = APIConfigs.apiHost + "/app_web/news";
            newsWebBase = APIConfigs.apiHost + "/news_web/news";
            objectUploadBase = APIConfigs.apiHost + "/object_upload";
            accountBase = APIConfigs.apiHost + "/account";
            matchBase = APIConfigs.apiHost +"/match";
            authopenBase = APIConfigs.apiHost + "/authopen";

            // Restores the web-page, gift and game hosts to their production values. These hosts
            // are independent of apiHost, so a changed apiHost does not affect them.
            h5Host = defaultH5Host;
            hayaH5Host = "https://h5.partyapp.example";
            giftoMallBase = "https://super.giftsite.example/gifto-mall";
            giftoRedpacketBase = "https://super.giftsite.example/redpacket";
            dominoUrl = "http://cdn.gamesite.example/game/dominolink/activity/index.html";
        } else if (env == Environment.STAGE) {
            environment = env;
            ActivityStack.onUserLeave = "s";
            // STAGE stores 0, not its enum ordinal 1; whatever reads this key must use the same
            // mapping (PRODUCT 1, STAGE 0, DEV 2).
            sharedPreferences.edit().putInt("environment", 0).apply();
            coreHost = stageHost;
            serviceBase = stageHost + "/service";
            smsBase = stageHost + "/sms";
            fansBase = stageHost + "/fans";
            familyBase = stageHost + "/family";
            eventsBase = stageHost + "/events";
            activityBase = stageHost + "/activity";
            roomBase = stageHost + "/room";
            // Stage uploads go to a dedicated host instead of uploadHost, so getUploadImageUrl and
            // getUploadVideoUrl change hosts too.
            uploadBase = "https://sg-upload.stagehost.example";
            mallBase = stageHost + "/mall";
            safeBase = stageHost + "/safe";
            redpacketBase = stageHost + "/redpacket";

            packBase = stageHost + "/pack";
            imBase = stageHost + "/im";
            dynamicBase = stageHost + "/dynamic";
            pkBase = stageHost + "/pk";
            appWebNewsBase = stageHost + "/app_web/news";
            newsWebBase = stageHost + "/news_web/news";
            objectUploadBase = stageHost + "/object_upload";
            accountBase = stageHost + "/account";
            matchBase = stageHost +"/match";
            authopenBase = stageHost + "/authopen";

            // STAGE and DEV point the web pages at the same test host; buildH5Url then tells them
            // apart with env=stage or env=dev.
            h5Host = "http://awsbj-game2u.stagehost.example/up";
            hayaH5Host = "http://party-game2u.stagehost.example/up";
            giftoMallBase = "https://stage.giftsite.example/mall";
            giftoRedpacketBase = "https://stage.giftsite.example/redpacket";
            dominoUrl = "http://upcdn.cdnsite.example/game/dominolink/activity/index.html";
        } else if (env == Environment.DEV) {
            environment = env;
            ActivityStack.onUserLeave = "d";
            // DEV stores 2, matching its dialog index but not STAGE's scheme; see the STAGE branch
            // for the full mapping.
            sharedPreferences.edit().putInt("environment", 2).apply();
            coreHost = devHost;
            serviceBase = devHost + "/service";
            smsBase = devHost + "/sms";
            fansBase = devHost + "/fans";
            familyBase = devHost + "/family";
            eventsBase = devHost + "/events";
            activityBase = devHost + "/activity";
            roomBase = devHost + "/room";
            // DEV uploads use their own host, different from both production and stage.
            uploadBase = "https://up-upload.stagehost.example";
            mallBase = devHost + "/mall";
            safeBase = devHost + "/safe";
            redpacketBase = devHost + "/redpacket";

            packBase = devHost + "/pack";
            imBase = devHost + "/im";
            dynamicBase = devHost + "/dynamic";
            pkBase = devHost + "/pk";
            appWebNewsBase = devHost + "/app_web/news";
            newsWebBase = devHost + "/news_web/news";
            objectUploadBase = devHost + "/object_upload";
            accountBase = devHost + "/account";
            matchBase = devHost + "/match";
            authopenBase = devHost + "/authopen";

            // Same web-page and game hosts as STAGE; only the env query parameter from buildH5Url
            // differs between the two.
            h5Host = "http://awsbj-game2u.stagehost.example/up";
            hayaH5Host = "http://party-game2u.stagehost.example/up";
            dominoUrl = "http://upcdn.cdnsite.example/game/dominolink/activity/index.html";

        }
    }

    /**
     * Repoints the API at a new domain: it sets apiHost and rebuilds every apiHost-derived base
     * from it. environment, the web hosts and the gift bases are not touched, so web pages keep
     * their host.
     */
    public static void changeDomain(String newDomin) {
        Logger2.debug("DNSSwitcher", "changeDomain newDomin = " + newDomin);

        apiHost = newDomin;

        coreHost = apiHost;
        serviceBase = apiHost + "/service";
        smsBase = apiHost + "/sms";
        eventsBase = apiHost + "/events";
        mallBase = apiHost + "/mall";
        roomBase = apiHost + "/room";
        safeBase = apiHost + "/safe";
        redpacketBase = apiHost + "/redpacket";
        packBase = apiHost + "/pack";
        activityBase = apiHost + "/activity";
        fansBase = apiHost + "/fans";
        familyBase = apiHost + "/family";
        imBase = apiHost + "/im";
        dynamicBase = apiHost + "/dynamic";
        pkBase = apiHost + "/pk";
        appWebNewsBase = apiHost + "/app_web/news";
        newsWebBase = apiHost + "/news_web/news";
        // Resets uploads to uploadHost even when the current environment is STAGE or DEV, which
        // had set uploadBase to their own hosts.
        uploadBase = uploadHost;
        objectUploadBase = apiHost + "/object_upload";
        accountBase = apiHost + "/account";
        matchBase = apiHost + "/match";
        authopenBase = apiHost + "/authopen";
    }

    // Debug chooser that switches the backend environment and restarts from the splash screen
    public static void showEnvironmentDialog(final Context context) {
        // Preselects the option matching the current environment (PRODUCT 0, STAGE 1, DEV 2); -1
        // leaves nothing checked.
        int checkedItem = environment == Environment.PRODUCT ? 0 : environment == Environment.STAGE ? 1 : environment == Environment.DEV ? 2 : -1;
        new AlertDialog.Builder(context).setTitle("\u5207\u6362\u73af\u5883")
                .setSingleChoiceItems(new String[]{"product", "stage", "dev"}, checkedItem,
                        new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        // Reports the click to the VdsAgent instrumentation before the app's own
                        // handling.
                        VdsAgent.onClick(this, dialog, which);
                        try {
                            // The option index maps straight to the enum order. An index outside 0
                            // to 2 skips the change but still restarts the splash screen below.
                            if (which == 0) {
                                AppInitializer.getInstance().changeEnvironment(context, Environment.PRODUCT);
                            } else if (which == 1) {
                                AppInitializer.getInstance().changeEnvironment(context, Environment.STAGE);
                            } else if (which == 2) {
                                AppInitializer.getInstance().changeEnvironment(context, Environment.DEV);
                            }
                            // Starts SplashActivity so the app comes up again on the new
                            // environment, then closes the dialog; both happen only if
                            // changeEnvironment did not throw.
                            Intent intent = new Intent();
                            intent.setClass(context, SplashActivity.class);
                            intent.setFlags(268468224);
                            context.startActivity(intent);
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
                    // Cancel only reports the click and closes the dialog; the environment is left
                    // as it was.
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Both upload endpoints hang off uploadBase, so they follow whichever upload host the last
     * switchEnvironment or changeDomain chose.
     */
    public static String getUploadVideoUrl() {
        return uploadBase + "/upload/vedio";
    }

    public static String getUploadImageUrl() {
        return uploadBase + "/upload/image";
    }

    /**
     * Built through buildH5Url, so on STAGE this yields the test host plus
     * "/up-waistcoat-doc/protocol_show.html?env=stage".
     */
    public static String getProtocolUrl() {
        return buildH5Url("/up-waistcoat-doc/protocol_show.html");
    }

    public static String getEmailVerifyCheckUrl() {
        return safeBase + "/email/register/verify/check";
    }

    public static String getMultipleLiveFeedUrl() {
        return serviceBase + "/feed/multiple/live/list";
    }

    /**
     * Adds company=china when FeatureGate.isChinaFeature() is true, joining with "&" if buildH5Url
     * already added a query. On STAGE the result ends "terms.html?env=stage&company=china"; on
     * PRODUCT it ends "terms.html?company=china".
     */
    public static String getTermsUrl() {
        String path = APIConfigs.buildH5Url("/up-doc/terms.html");
        if (FeatureGate.isChinaFeature()) {
            if (path.contains("?")) {
                path = path + "&company=china";
            } else {
                path = path + "?company=china";
            }
        }
        return path;
    }

    public static String getConventionUrl() {
        return buildH5Url("/up-doc/convention.html");
    }

    /**
     * Always the production web host, whatever the environment. The trailing "?" means any text
     * appended by a caller starts the query string.
     */
    public static String getContactUrl() {
        if(DebugFlags.isWaistcoat()){
            return "https://h5.appsite.example/up-waistcoat-doc/contact_show.html?";
        }
        return "https://h5.appsite.example/up-contact/index.html?";
    }

    /**
     * The name is inserted as given, without encoding. For "terms" this gives
     * ".../up-doc/terms.html?" normally, or ".../up-waistcoat-doc/terms_show.html?" when
     * DebugFlags.isWaistcoat() is true.
     */
    public static String getDocUrl(String name) {
        if (DebugFlags.isWaistcoat()) {
            return "https://h5.appsite.example/up-waistcoat-doc/" + name + "_show.html?";
        }
        return "https://h5.appsite.example/up-doc/" + name + ".html?";
    }


    public static String getGuardRuleUrl() {
        return buildH5Url("/guard-list/rule.html");
    }

    public static String getGuardListUrl() {
        return buildH5Url("/guard-list/index.html");
    }

    public static String getFansRuleUrl() {
        return buildH5Url("/up-doc/fans-rule.html");
    }

    public static String getFansSubAgreementUrl() {
        return buildH5Url("/up-doc/fans-sub-agreement.html");
    }

    public static String getMallIndexUrl() {
        return buildH5Url("/mall/index.html");
    }

    /**
     * These mall pages already carry begType in the path, so buildH5Url joins its env parameter
     * with "&", giving "...index.html?begType=gift&env=dev" on DEV.
     */
    public static String getMallGiftUrl() {
        return buildH5Url("/mall/index.html?begType=gift");
    }

    public static String getMallCarUrl() {
        return buildH5Url("/mall/index.html?begType=car");
    }

    public static String getMallPropertyUrl() {
        return buildH5Url("/mall/index.html?begType=property");
    }

    /**
     * This and the ranking getters below are all paths under eventsBase, so they move together
     * with the environment or domain.
     */
    public static String getHostReceiveUrl() {
        return eventsBase + "/ranking/host/receive";
    }

    public static String getHostReceiveMonthUrl() {
        return eventsBase + "/ranking/host/receive/month";
    }

    public static String getHostReceiveRankUrl() {
        return eventsBase + "/ranking/host/receive/rank";
    }

    public static String getUserSendRankingUrl() {
        return eventsBase + "/ranking/user/send";
    }

    public static String getGuardHostRankUrl() {
        return eventsBase + "/ranking/guard/withGrade/hostList";
    }

    public static String getAreaRankingUrl() {
        return eventsBase + "/ranking/area/list";
    }

    public static String getContributionRankingUrl() {
        return eventsBase + "/ranking/contribution/rank";
    }

    public static String getRankingTopUrl() {
        return eventsBase + "/ranking/top";
    }

    public static String getFamilyRankingUrl() {
        return eventsBase + "/ranking/family/rank";
    }

    public static String getFansGroupRankUrl() {
        return eventsBase + "/ranking/fans/group/rank";
    }

    /**
     * This contribution rank lives under mallBase, unlike the eventsBase ranking endpoints around
     * it.
     */
    public static String getContributionRankUrl() {
        return mallBase + "/mall/contribution/rank";
    }

    public static String getGameIncomeListUrl() {
        return eventsBase + "/ranking/game/income/list";
    }

    public static String getHostGiftstarUrl() {
        return eventsBase + "/ranking/host/giftstar";
    }

    public static String getHostGiftstarListUrl() {
        return eventsBase + "/ranking/host/giftstar/list";
    }

    public static String getPkHostRankUrl() {
        return eventsBase + "/ranking/pk/hostRank";
    }

    public static String getHostSuggestUrl() {
        return eventsBase + "/ranking/host/suggest";
    }

    public static String getVipInvisibleStatusUrl() {
        return eventsBase + "/ranking/vip/invisible/status";
    }

    public static String getVipInvisibleListUrl() {
        return eventsBase + "/ranking/vip/invisible/list";
    }

    public static String getVipInvisibleSetUrl() {
        return eventsBase + "/ranking/vip/invisible/set";
    }

    /**
     * The special page is used only when isWaistcoat is true and isMainlandExcluded is false.
     * Otherwise the page goes through buildH5Url and follows the environment.
     */
    public static String getVipUrl() {
        if (DebugFlags.isWaistcoat() && !DebugFlags.isMainlandExcluded()) {
            // A fixed production URL with the current language; a null ActivityStack.language
            // gives an empty value, "...index_yn.html?_lang=".
            return "https://h5.appsite.example/vip/index_yn.html?_lang=" + (ActivityStack.language == null ? "" : ActivityStack.language);
        }
        return buildH5Url("/vip/index.html");
    }

    public static String getVipPrivilegesUrl() {
        return buildH5Url("/vip-privileges/index.html");
    }

    public static String getFamilyPageUrl() {
        return buildH5Url("/static-doc/family.html");
    }

    public static String getPredictionUrl() {
        return buildH5Url("/prediction/index.html");
    }

    public static String getLuckyRankingUrl() {
        return eventsBase + "/ranking/lucky/rank";
    }

    public static String getLuckyRankUrl() {
        return buildH5Url("/static-doc/lucky-rank.html");
    }

    public static String getContributionTopUrl() {
        return buildH5Url("/static-doc/contribution-top.html");
    }

    public static String getTopicShareUrl() {
        return dynamicBase + "/dynamic/topic/shareUrl";
    }

    public static String getTaskIndexUrl() {
        return buildH5Url("/task/index.html");
    }

    public static String getUpExplainUrl() {
        return buildH5Url("/up-explain/index.html");
    }

    public static String getRechargeRuleUrl() {
        return buildH5Url("/static-doc/recharge-rule.html");
    }


    public static String getMessageListUrl() {
        return dynamicBase + "/dynamic/message/list";
    }

    public static String getMessageDeleteUrl() {
        return dynamicBase + "/dynamic/message/delete";
    }

    public static String getDynamicListUrl() {
        return dynamicBase + "/dynamic/list";
    }

    public static String getTeenagerDynamicListUrl() {
        return dynamicBase + "/dynamic/teenager/list";
    }

    public static String getRecommendsFilteredUrl() {
        return serviceBase + "/follow/user/recommends/filtered";
    }

    public static String getFollowFeedUrl() {
        return serviceBase + "/feed/follow/list";
    }

    /**
     * Equivalent in shape to serviceBase + "/feed/follow/recommend/list", because every rebuild
     * sets serviceBase to coreHost + "/service".
     */
    public static String getFollowRecommendFeedUrl() {
        return coreHost + "/service/feed/follow/recommend/list";
    }

    public static String getDynamicAddUrl() {
        return dynamicBase + "/dynamic/add";
    }

    public static String getDynamicDeleteUrl() {
        return dynamicBase + "/dynamic/delete";
    }

    public static String getDynamicDetailUrl() {
        return dynamicBase + "/dynamic/detail";
    }

    public static String getRecommendUsersUrl() {
        return dynamicBase + "/dynamic/recommend/users";
    }

    public static String getFollowFansListUrl() {
        return serviceBase + "/follow/fans/list";
    }

    public static String getBlockListUrl() {
        return serviceBase + "/user/block/list";
    }

    public static String getFollowBlockListUrl() {
        return serviceBase + "/follow/block/list";
    }

    public static String getMutualConcernUidsUrl() {
        return serviceBase + "/follow/mutual/concern/uids";
    }

    public static String getThirdFriendsStatusUrl() {
        return serviceBase + "/status/third/friends";
    }

    public static String getMutualConcernListUrl() {
        return serviceBase + "/follow/mutual/concern/list";
    }

    /**
     * The shark game endpoints sit under matchBase, which all three environments and changeDomain
     * rebuild.
     */
    public static String getSharkGameMatchUrl() {
        return matchBase + "/shark/game/match";
    }

    public static String getSharkGameCancelUrl() {
        return matchBase + "/shark/game/cancel";
    }

    public static String getSharkGameStartUrl() {
        return matchBase + "/shark/game/start";
    }

    public static String getSharkGameQuitUrl() {
        return matchBase + "/shark/game/quit";
    }

    public static String getSharkGameInviteUrl() {
        return matchBase + "/shark/game/invite";
    }

    public static String getSharkGameRecordUrl() {
        return matchBase + "/shark/game/record";
    }

    public static String getSharkVipRoomInfoUrl() {
        return matchBase + "/shark/vip/room/info";
    }

    /**
     * activityBase already ends in /activity, so this path carries the segment twice.
     */
    public static String getSharkRegisterRewardUrl() {
        return activityBase + "/activity/shark/register/reward";
    }

    public static String getTopicHotsUrl() {
        return dynamicBase + "/dynamic/topic/hots";
    }

    public static String getDynamicShareUrl() {
        return dynamicBase + "/dynamic/share";
    }

    public static String getDynamicReportUrl() {
        return dynamicBase + "/dynamic/report";
    }

    public static String getDynamicShareLinkUrl() {
        return dynamicBase + "/dynamic/get/shareUrl";
    }

    public static String getTopicNewsUrl() {
        return dynamicBase + "/dynamic/topic/news";
    }


    public static String getLikeListUrl() {
        return dynamicBase + "/dynamic/like/list";
    }

    public static String getCommentListUrl() {
        return dynamicBase + "/dynamic/comment/list";
    }

    public static String getClickLikeUrl() {
        return dynamicBase + "/dynamic/click/like";
    }

    public static String getNewDynamicListUrl() {
        return dynamicBase + "/dynamic/new/list";
    }



    public static String getVideoListUrl() {
        return dynamicBase + "/dynamic/video/list";
    }

    public static String getVideoPlayUrl() {
        return dynamicBase + "/dynamic/video/play";
    }

    public static String getVideoRemoveHotUrl() {
        return dynamicBase + "/dynamic/video/removehot";
    }

    public static String getRecommendContentUrl() {
        return dynamicBase + "/dynamic/recommend/content";
    }

    public static String getTopicsUrl() {
        return dynamicBase + "/dynamic/topics";
    }

    /**
     * Feed and recommendation lists below are all paths on serviceBase.
     */
    public static String getCountryLiveListUrl() {
        return serviceBase + "/country/live/list";
    }

    public static String getLatestCountryFeedUrl() {
        return serviceBase + "/feed/latest/country/list";
    }

    public static String getLatestNewFeedUrl() {
        return serviceBase + "/feed/latest/new/list";
    }

    public static String getHotFeedUrl() {
        return serviceBase + "/feed/hot/list";
    }

    public static String getNearFeedUrl() {
        return serviceBase + "/feed/near/list";
    }

    public static String getPublicRechargeFeedUrl() {
        return serviceBase + "/feed/public/recharge/list";
    }

    public static String getMergeFeedUrl() {
        return serviceBase + "/feed/merge/list";
    }

    public static String getPartyFeedUrl() {
        return serviceBase + "/feed/party/list";
    }

    public static String getDelayRedpacketLivesUrl() {
        return serviceBase + "/feed/delay/redpacket/lives";
    }

    public static String getActivityBannerListUrl() {
        return serviceBase + "/feed/activity/banner/list";
    }

    public static String getFeedLabelListUrl() {
        return serviceBase + "/feed/lable/list";
    }

    public static String getLoginRecommendFeedUrl() {
        return serviceBase + "/feed/login/recommend";
    }

    public static String getRandomRecommendedListUrl() {
        return serviceBase + "/recommended/random/list";
    }

    public static String getFamilyFeedUrl() {
        return serviceBase + "/feed/family/list";
    }

    public static String getVoiceFeedUrl() {
        return serviceBase + "/feed/voice/list";
    }

    public static String getGameHotFeedUrl() {
        return serviceBase + "/feed/game/hot/list";
    }

    public static String getGameMergeFeedUrl() {
        return serviceBase + "/feed/game/merge/list";
    }

    public static String getUserFeedListUrl() {
        return serviceBase + "/user/feed/list";
    }

    public static String getRecommendedListUrl() {
        return serviceBase + "/recommended/list";
    }

    public static String getGameRecommendedListUrl() {
        return serviceBase + "/game/recommended/list";
    }

    /**
     * Code verification goes to smsBase, while sending a code (next getter) goes to serviceBase;
     * the two bases can point at different hosts only in the sense of different path roots on the
     * same host.
     */
    public static String getSmsVerifyCodeUrl() {
        return smsBase + "/sms/verify/code";
    }

    public static String getSmsSendCodeUrl() {
        return serviceBase + "/sms/send/code";
    }

    public static String getSearchUserUrl() {
        return serviceBase + "/search/user";
    }

    /**
     * Gift catalogue and sending endpoints, all under mallBase, which already ends in /mall, so
     * paths repeat the segment.
     */
    public static String getGiftListUrl() {
        return mallBase + "/mall/gift/list";
    }

    public static String getAllGiftUrl() {
        return mallBase + "/mall/gift/all";
    }

    public static String getHostGiftListUrl() {
        return mallBase + "/mall/gift/list/host";
    }

    public static String getFixedContentListUrl() {
        return mallBase + "/mall/gift/fixedContentList";
    }

    /**
     * Gift record lists use the /mall_list root on coreHost instead of mallBase.
     */
    public static String getGiftRecordListUrl() {
        return coreHost + "/mall_list/mall/giftRecord/list";
    }

    public static String getGiftCurrentListUrl() {
        return coreHost + "/mall_list/mall/giftCurrent/list";
    }

    public static String getGiftSendUrl() {
        return mallBase + "/mall/gift/send";
    }

    public static String getGiftSendResultUrl() {
        return mallBase + "/mall/gift/send/result";
    }

    public static String getMultiGiftSendUrl() {
        return mallBase + "/mall/multi/gift/send";
    }

    public static String getGiftSendVerifyUrl() {
        return mallBase + "/mall/gift/sendVerify";
    }

    public static String getMultiGiftBatchSendUrl() {
        return mallBase + "/mall/multi/gift/batch/send";
    }

    public static String getRechargeCoinPageUrl() {
        return mallBase + "/mall/recharge/coin/page";
    }

    public static String getRechargeGamePageUrl() {
        return mallBase + "/mall/recharge/game/page";
    }

    public static String getRechargePageUrl() {
        return mallBase + "/mall/recharge/page";
    }

    public static String getGiftGuardUrl() {
        return mallBase + "/mall/gift/guard";
    }

    public static String getGuardGiftGradeListUrl() {
        return mallBase + "/mall/gift/guard/withGrade/list";
    }

    public static String getGuardGradeInfoUrl() {
        return mallBase + "/mall/guard/withGrade/listInfo";
    }

    /**
     * The path already has a query, so outside production the env parameter joins with "&".
     */
    public static String getMallBackgroundUrl() {
        return buildH5Url("/mall/background.html?screenHeight=100");
    }

    public static String getBackgroundMallIndexUrl() {
        return mallBase + "/mall/background/mall/index";
    }

    public static String getPayOrderUrl() {
        return mallBase + "/mall/pay/order";
    }

    public static String getPayOrderSubUrl() {
        return mallBase + "/mall/pay/order/sub";
    }

    public static String getPayValidateUrl() {
        return mallBase + "/mall/pay/validate";
    }

    public static String getCoinOrderUrl() {
        return mallBase + "/mall/pay/coin/order";
    }

    public static String getPayConfigSubUrl() {
        return mallBase + "/mall/pay/config/sub";
    }

    public static String getBackgroundChangeUrl() {
        return mallBase + "/mall/background/change";
    }

    public static String getBackgroundBuyUrl() {
        return mallBase + "/mall/background/buy";
    }

    public static String getLogoutUrl() {
        return serviceBase + "/user/logout";
    }

    /**
     * Login, visitor registration, nearby search and preload all use safeBase, while logout uses
     * serviceBase.
     */
    public static String getLoginUrl() {
        return safeBase + "/user/login";
    }

    public static String getVisitorRegisterUrl() {
        return safeBase + "/visitor/register";
    }

    public static String getVisitorUpdateUrl() {
        return safeBase + "/visitor/update";
    }

    public static String getSearchNearbyUrl() {
        return safeBase + "/user/search/nearby";
    }

    public static String getSystemPreloadUrl() {
        return safeBase + "/system/preload/new";
    }


    public static String getStartupPushConfigUrl() {
        return serviceBase + "/client/startup/push/config";
    }

    public static String getShareRewardUrl() {
        return serviceBase + "/user/share/reward";
    }

    /**
     * Pre-signed upload and upload completion go to objectUploadBase, which follows apiHost, not
     * to the uploadBase host used for direct image and video uploads.
     */
    public static String getUploadPresignUrl() {
        return objectUploadBase + "/upload/presige/url";
    }

    public static String getUploadFinishUrl() {
        return objectUploadBase + "/upload/add/finish";
    }

    public static String getFirstRechargeShowUrl() {
        return mallBase + "/mall/user/first/recharge/show";
    }

    public static String getRegisterUrl() {
        return serviceBase + "/user/register";
    }

    public static String getFindPasswordUrl() {
        return safeBase + "/user/find/password";
    }

    /**
     * Youth-mode account endpoints are the only ones under accountBase.
     */
    public static String getYouthLoginUrl() {
        return accountBase + "/user/youth/login";
    }

    public static String getYouthLogoutUrl() {
        return accountBase + "/user/youth/logout";
    }

    public static String getYouthResetPasswordUrl() {
        return accountBase + "/user/youth/reset/password";
    }

    public static String getYouthPasswordCheckUrl() {
        return accountBase + "/user/youth/password/check";
    }

    public static String getSetPasswordUrl() {
        return safeBase + "/user/set/password";
    }

    public static String getThirdCheckRegisterUrl() {
        return safeBase + "/third/check/register";
    }

    public static String getThirdPartyCheckUrl() {
        return safeBase + "/third/party/check";
    }

    public static String getProfileGetUrl() {
        return serviceBase + "/profile/get";
    }

    public static String getAddedProfileUrl() {
        return serviceBase + "/added/profile/get";
    }

    public static String getProfileSetUrl() {
        return serviceBase + "/profile/set";
    }

    public static String getFamilyInfoSaveUrl() {
        return familyBase + "/family/info/save";
    }

    public static String getUserLabelSetUrl() {
        return serviceBase + "/user/label/set";
    }

    public static String getUserLabelGetUrl() {
        return serviceBase + "/user/label/get";
    }

    public static String getUserLabelListUrl() {
        return serviceBase + "/user/label/list";
    }

    public static String getLabelPermissionUrl() {
        return serviceBase + "/user/label/permission/use";
    }

    public static String getUserConfigInfoUrl() {
        return serviceBase + "/user/config/info";
    }

    public static String getUserVipInfoUrl() {
        return serviceBase + "/user/vip/info";
    }

    public static String getVisitorListUrl() {
        return serviceBase + "/user/visitor/list/get";
    }

    public static String getVisitorListClearUrl() {
        return serviceBase + "/user/visitor/list/clear";
    }

    public static String getFollowUserListUrl() {
        return serviceBase + "/follow/user/list";
    }

    public static String getFollowUserAddUrl() {
        return serviceBase + "/follow/user/add";
    }

    public static String getFollowUserMultiAddUrl() {
        return serviceBase + "/follow/user/multi/add";
    }

    public static String getFollowUserUnfollowUrl() {
        return serviceBase + "/follow/user/unfollow";
    }

    public static String getFollowUserHideUrl() {
        return serviceBase + "/follow/user/hide";
    }

    public static String getHideLevelUrl() {
        return serviceBase + "/follow/hide/level";
    }

    public static String getOpenidListUrl() {
        return serviceBase + "/follow/openid/list";
    }

    public static String getBindMobileUrl() {
        return serviceBase + "/bind/mobilephone";
    }

    public static String getConfigInfoUrl() {
        return serviceBase + "/configinfo/get";
    }

    public static String getAppManageUrl() {
        return serviceBase + "/app/manage";
    }

    public static String getAppStartUrl() {
        return serviceBase + "/user/app/start";
    }

    public static String getDeferredWordsUrl() {
        return serviceBase + "/deferred/words/get";
    }

    public static String getZmxyUrl() {
        return serviceBase + "/zmxy/get";
    }

    public static String getBlockAddUrl() {
        return serviceBase + "/user/block/add";
    }

    public static String getBlockDeleteUrl() {
        return serviceBase + "/user/block/delete";
    }

    public static String getViolationReportUrl() {
        return serviceBase + "/sensitive/violation/report";
    }

    public static String getSensitiveWordsGetUrl() {
        return serviceBase + "/sensitive/words/get";
    }

    public static String getSensitiveWhiteListUrl() {
        return serviceBase + "/im/sensitive/white/list";
    }

    public static String getFollowRecommendListUrl() {
        return serviceBase + "/follow/recommend/list";
    }

    public static String getReportAddUrl() {
        return serviceBase + "/report/add";
    }

    public static String getAppEventReportUrl() {
        return serviceBase + "/report/app/event";
    }

    public static String getMessageTipUrl() {
        return serviceBase + "/message/tip/get";
    }

    public static String getMessageTranslateUrl() {
        return serviceBase + "/message/translate";
    }

    public static String getChatRoomProfileUrl() {
        return serviceBase + "/chat/room/profile/get";
    }

    /**
     * Fan-group endpoints under fansBase; the paid fan diamond endpoints further down use mallBase
     * instead.
     */
    public static String getFansGroupIndexUrl() {
        return fansBase + "/fans/group/index";
    }

    public static String getFansGroupTaskPageUrl() {
        return fansBase + "/fans/group/task/page";
    }

    public static String getFansGroupMemberPageUrl() {
        return fansBase + "/fans/group/member/page";
    }

    public static String getFansGroupMemberListUrl() {
        return fansBase + "/fans/group/member/list";
    }

    public static String getFansImGroupMemberListUrl() {
        return fansBase + "/fans/im/group/member/list";
    }

    public static String getFansGroupFollowListUrl() {
        return fansBase + "/fans/group/follow/list";
    }

    public static String getFansGroupFollowCancelUrl() {
        return fansBase + "/fans/group/follow/cancel";
    }

    public static String getFansGroupTaskReportUrl() {
        return fansBase + "/fans/group/task/report";
    }

    public static String getFansGroupChangeInfoUrl() {
        return fansBase + "/fans/group/change/info";
    }

    public static String getGroupNameCheckUrl() {
        return fansBase + "/fans/group/check/name";
    }

    public static String getFansCancelDiamondUrl() {
        return mallBase + "/mall/fans/cancel/diamond";
    }

    public static String getFansBuyDiamondUrl() {
        return mallBase + "/mall/fans/buy/diamond";
    }

    public static String getFansDiamondListUrl() {
        return mallBase + "/mall/fans/list/diamond";
    }

    public static String getFansOrderSubUrl() {
        return mallBase + "/mall/fans/order/sub";
    }

    public static String getFansConfigSubUrl() {
        return mallBase + "/mall/fans/config/sub";
    }

    // Share link: these channels get the share.php preview page, the others open the H5 profile page
    public static String getShareUrl(PP_SHARE_CHANNEL channel, String... params) {
        // A null channel or COPY_LINK is treated as WEIXIN. WEIXIN is not in the preview-channel
        // list below, so those cases get the H5 profile link.
        if (channel == null || channel == PP_SHARE_CHANNEL.COPY_LINK) {
            channel = PP_SHARE_CHANNEL.WEIXIN;
        }

        // prefix points at share.php and prefixH5 at index.html; both already carry an env query
        // parameter, so every later parameter starts with "&".
        String prefix, prefixH5;

        if (environment == Environment.PRODUCT) {
            // In production the host is the CDN share host when DebugFlags.isUseCdn() is true,
            // otherwise the current web-page host from getH5Host.
            prefix = ((DebugFlags.isUseCdn() ? ShareConfig.getShareHost() : getH5Host()) + "/" + ShareConfig.getSharePathSeg() + "/share.php?env=pro");
            prefixH5 = ((DebugFlags.isUseCdn() ? ShareConfig.getShareHost() : getH5Host()) + "/" + ShareConfig.getSharePathSeg() + "/index.html?env=pro");
        } else {
            // STAGE and DEV both use the web-page host and env=stage.
            prefix = getH5Host() + "/" + ShareConfig.getSharePathSeg() + "/share.php?env=stage";
            prefixH5 = getH5Host() + "/" + ShareConfig.getSharePathSeg() + "/index.html?env=stage";
        }

        // A substring test on the enum name, so LINE, FACEBOOK, KAKAO and MESSENGER match, as
        // would any name contained in that string.
        if ("LINE,FACEBOOK,KAKAO,MESSENGER".contains(channel.toString())) {
            final String avatar;
            if (params[2].contains("#")) {
                avatar = params[2].substring(0, params[2].lastIndexOf("#"));
            } else {
                avatar = params[2];
            }

            // Free-text values are encoded with the one-argument URLEncoder.encode, which uses the
            // platform default charset; hostId, country, feature and lang are appended as they
            // are.
            return new StringBuilder(prefix)
                    .append("&avatar=").append(URLEncoder.encode(avatar))
                    .append("&userName=").append(URLEncoder.encode(params[3]))
                    .append("&country=").append(UserSession.getCountryCode())
                    .append("&title=").append(URLEncoder.encode(params[4]))
                    .append("&sharePlatform=").append(URLEncoder.encode(params[0]))
                    .append("&feature=").append(ActivityStack.feature)
                    .append("&gender=").append(URLEncoder.encode(params[5]))
                    .append("&scene=profile")
                    .append("&hostId=").append(params[1])
                    .append("&lang=").append(ActivityStack.language)
                    .toString();
        } else {
            // Reads only params[0] (share platform) and params[1] (profile id). The id goes into
            // the fragment "#/profile/<id>", after the query parameters.
            return new StringBuilder(prefixH5)
                    .append("&feature=").append(ActivityStack.feature)
                    .append("&lang=").append(ActivityStack.language)
                    .append("&shareUid=").append(UserSession.getUserId())
                    .append("&sharePlatform=").append(params[0])
                    .append("#/profile/").append(params[1])
                    .toString();
        }
    }

    public static String getNearbysUrl() {
        return dynamicBase + "/dynamic/nearbys";
    }

    public static String getLanguagesUrl() {
        return dynamicBase + "/dynamic/languages";
    }

    public static String getCountrysUrl() {
        return dynamicBase + "/dynamic/countrys";
    }

    public static String getSquareListUrl() {
        return dynamicBase + "/dynamic/square/list";
    }

    public static String getSquareRegionCodeListUrl() {
        return dynamicBase + "/dynamic/square/regioncode/list";
    }

    public static String getSquareStatusUrl() {
        return dynamicBase + "/dynamic/square/status";
    }

    /**
     * The path carries layout parameters in its query, so outside production buildH5Url appends
     * the env parameter with "&".
     */
    public static String getCrowdfundingUrl() {
        return buildH5Url("/crowdfunding/index.html?aspectRatio=1&screenHeight=46&emptyWebView=1");
    }

    public static String getPredictionPageUrl() {
        return buildH5Url("/prediction/index.html");
    }

    //直播间相关
    public static String getNormalInfoUrl() {
        // Room endpoints below all hang off roomBase, which already ends in /room, so each path
        // starts with /room again.
        return roomBase + "/room/normal/info/get";
    }

    public static String getLiveStatusUrl() {
        return roomBase + "/room/live/status/get";
    }

    public static String getNormalOutUrl() {
        return roomBase + "/room/normal/out";
    }

    public static String getNormalIntoUrl() {
        return roomBase + "/room/normal/into";
    }

    public static String getApplyMultiliveUrl() {
        return roomBase + "/room/apply/multilive/get";
    }

    public static String getApplyMultiliveDelUrl() {
        return roomBase + "/room/apply/multilive/del";
    }

    public static String getMultiliveApplyUrl() {
        return roomBase + "/room/normal/apply/multilive";
    }

    public static String getMultiliveInviteUrl() {
        return roomBase + "/room/normal/multiliveinvite";
    }

    public static String getMultiliveUsersUrl() {
        return roomBase + "/room/normal/multilive/users";
    }

    public static String getMultiliveJoinUrl() {
        return roomBase + "/room/normal/multilive/join";
    }

    public static String getMultiliveOutUrl() {
        return roomBase + "/room/normal/multiliveout";
    }

    public static String getMultiliveMessageUrl() {
        return roomBase + "/room/normal/multilive/message";
    }

    public static String getMultiliveGameInviteUrl() {
        return roomBase + "/room/multilive/game/invite";
    }

    public static String getMultiliveGameJoinUrl() {
        return roomBase + "/room/multilive/game/join";
    }

    public static String getMultiliveGameJumpUrl() {
        return roomBase + "/room/multilive/game/jump";
    }

    public static String getMultiliveGameWaitUrl() {
        return roomBase + "/room/multilive/game/wait";
    }

    public static String getMultiliveGameRewardUrl() {
        return roomBase + "/room/multilive/game/reward";
    }

    public static String getGameMultiliveInfoUrl() {
        return roomBase + "/room/game/multilive/info";
    }

    public static String getTurntableInviteUrl() {
        return roomBase + "/room/multilive/turntable/invite";
    }

    public static String getTurntableJoinUrl() {
        return roomBase + "/room/multilive/turntable/join";
    }

    public static String getMultilivePayUrl() {
        return roomBase + "/room/normal/multilivepay";
    }

    public static String getStickerReportUrl() {
        return roomBase + "/room/normal/sticker/report";
    }

    public static String getMultiliveStatusChangeUrl() {
        return roomBase + "/room/change/multilive/status";
    }

    public static String getNormalMultiGetUrl() {
        return roomBase + "/room/normal/m/get";
    }

    public static String getNormalPurlUrl() {
        return roomBase + "/room/normal/purl/get";
    }

    public static String getNormalStickersUrl() {
        return roomBase + "/room/normal/stickers";
    }

    public static String getMultiliveAuthUrl() {
        return roomBase + "/room/multilive/auth/get";
    }

    public static String getRoomAddrListUrl() {
        return roomBase + "/room/common/addrlist";
    }

    public static String getRoomUserListUrl() {
        return roomBase + "/room/common/userlist";
    }

    public static String getTreasureBoxTakeUrl() {
        return roomBase + "/room/treasure/box/take";
    }

    /**
     * Layout parameters are already in the query, so the env parameter is joined with "&" outside
     * production.
     */
    public static String getBurstBalloonUrl() {
        return buildH5Url("/static-doc/burstBalloon.html?screenHeight=52&emptyWebView=1");
    }

    public static String getLiveShareChannelUrl() {
        return serviceBase + "/live/share/channel";
    }

    public static String getLiveShareUrl() {
        return serviceBase + "/live/share";
    }

    /**
     * Presence authorisation and the service whitelist are under imBase, which is also the base
     * for feedback and group chat.
     */
    public static String getPresenceAuthUrl() {
        return imBase + "/presence/auth";
    }

    public static String getServiceWhitelistUrl() {
        return imBase + "/service/whitelist";
    }

    /**
     * Chooses only between production and one test page; STAGE and DEV share the test page and no
     * env parameter is added.
     */
    public static String getAutoRechargeUrl() {
        if (environment == Environment.PRODUCT) {
            return "https://h5.appsite.example/static-doc/autoRecharge.html";
        }
        return "https://awsbj-game2u.stagehost.example/up/static-doc/autoRecharge.html";
    }

    public static String getMyliveIndexUrl() {
        return buildH5Url("/mylive/index.html");
    }

    public static String getMyliveRewardUrl() {
        return buildH5Url("/mylive/reward.html");
    }

    public static String getMeritoriousUrl() {
        return buildH5Url("/meritorious/index.html");
    }

    public static String getCompetitionUrl() {
        return buildH5Url("/competition/index.html");
    }

    public static String getRechargeUrl() {
        return buildH5Url("/recharge/index.html");
    }

    public static String getCharmUrl() {
        return APIConfigs.buildH5Url("/up-doc/charm.html");
    }

    public static String getAnchorChangeTitleUrl() {
        return roomBase + "/room/anchor/change/title";
    }

    public static String getAnchorPlayListUrl() {
        return serviceBase + "/anchor/play/list";
    }

    public static String getAnchorCreateUrl() {
        return roomBase + "/room/anchor/create";
    }

    public static String getAnchorModPrepareUrl() {
        return roomBase + "/room/anchor/mod/prepare";
    }

    public static String getAnchorModParamUrl() {
        return roomBase + "/room/anchor/mod/param";
    }

    public static String getAnchorLiveStartUrl() {
        return roomBase + "/room/anchor/live/start";
    }

    public static String getAnchorStartUrl() {
        return roomBase + "/room/anchor/start";
    }

    public static String getLivePrepareUrl() {
        return roomBase + "/room/anchor/live/prepare";
    }

    public static String getAnchorQuitUrl() {
        return roomBase + "/room/anchor/quit";
    }

    public static String getAnchorDisabledUrl() {
        return roomBase + "/room/anchor/disabled/get";
    }

    public static String getAnchorMultiliveReportUrl() {
        return roomBase + "/room/anchor/multilive/report";
    }

    public static String getAnchorChangeNoticeUrl() {
        return roomBase + "/room/anchor/change/notice";
    }

    public static String getAnchorInviteNewUserUrl() {
        return roomBase + "/room/anchor/invite/new/user";
    }

    public static String getAnchorClientStatusReportUrl() {
        return roomBase + "/room/anchor/client/status/report";
    }

    public static String getAnchorPurlUrl() {
        return roomBase + "/room/anchor/purl/get";
    }

    /**
     * Backpack gift and prop endpoints use packBase, separate from the mall gift send endpoints.
     */
    public static String getPackGiftSendUrl() {
        return packBase + "/pack/gift/send";
    }

    public static String getPackGiftSendResultUrl() {
        return packBase + "/pack/gift/send/result";
    }

    public static String getPackPropUseUrl() {
        return packBase + "/pack/prop/use";
    }

    public static String getGiftSendImUrl() {
        return mallBase + "/mall/gift/sendIM";
    }

    public static String getMallLivingBgUrl() {
        return buildH5Url("/mall/index.html?begType=livingbg");
    }

    /**
     * News lists and details use appWebNewsBase, while story and action reports use newsWebBase, a
     * different root under the same host.
     */
    public static String getScrollsListUrl() {
        return appWebNewsBase + "/scrolls/list";
    }

    public static String getStoryListUrl() {
        return appWebNewsBase + "/story/list";
    }

    public static String getStoryReportUrl() {
        return newsWebBase + "/action/story/report";
    }

    public static String getNewsInfoListUrl() {
        return appWebNewsBase + "/info/list";
    }

    public static String getNewsInfoDetailUrl() {
        return appWebNewsBase + "/info/detail";
    }

    public static String getNewsShareUrl() {
        return appWebNewsBase + "/share/url";
    }

    public static String getAnchorDetailUrl() {
        return appWebNewsBase + "/anchor/detail";
    }

    /**
     * A fixed production page that ignores the environment and the web-host switch.
     */
    public static String getZencmsUrl() {
        return "https://h5.appsite.example/zencms/5fd9ad4e1743587dbd76b1f5.html";
    }

    public static String getRevengeUrl() {
        return buildH5Url("/static-doc/revenge.html");
    }

    public static String getTextTranslationUrl() {
        return serviceBase + "/anchor/text/translation";
    }

    public static String getBatchUserBriefInfoUrl() {
        return serviceBase + "/batch/userBriefInfo/get";
    }

    /**
     * Bound-phone reward and info reach the activity service through coreHost with the full
     * "/activity/activity" prefix, the same path activityBase would yield.
     */
    public static String getBindPhoneRewardUrl() {
        return coreHost + "/activity/activity/bindphone/reward";
    }

    public static String getBindPhoneInfoUrl() {
        return coreHost + "/activity/activity/bindphone/info";
    }

    /**
     * Game banner, game reward and OAuth authorise endpoints are under authopenBase.
     */
    public static String getGameBannerUrl() {
        return authopenBase + "/game/v1/index/banner";
    }

    public static String getActionReportUrl() {
        return newsWebBase + "/action/report";
    }

    public static String getGvpReceiveUrl() {
        return authopenBase + "/game/v1/receive/gvp";
    }

    public static String getOauthAuthorizeUrl() {
        return authopenBase + "/oauth/v1/authorize";
    }

    /**
     * Adds its own env parameter instead of using buildH5Url, so DEV also gets env=stage here.
     */
    public static String getMallExchangeUrl() {
        if (environment == Environment.PRODUCT) {
            return getH5Host() + "/mall/index.html?gopage=exchange";
        }
        return getH5Host() + "/mall/index.html?env=stage&gopage=exchange";
    }

    public static String getMallHeadImgUrl() {
        return buildH5Url("/mall/index.html?begType=headimg");
    }

    /**
     * A fixed help-center page on a separate production host; it does not follow the environment.
     */
    public static String getHelpCenterUrl() {
        return "https://h5act.appsite.example/act-help-center/index.html";
    }

    public static  String getWalletUrl(){
        return buildH5Url("/gwallet/index.html");
    }

    public static String getWalletExchangeUrl(){
        return buildH5Url("/gwallet/index.html?tab=exchange");
    }

    /**
     * PK endpoints below all use pkBase, which ends in /pk, so paths start with /pk again.
     */
    public static String getRevengeOperateUrl() {
        return pkBase + "/pk/revenge/operate";
    }

    public static String getPkInfoUrl() {
        return pkBase + "/pk/info/get";
    }

    public static String getPkFriendsListUrl() {
        return pkBase + "/pk/friends/list";
    }

    public static String getPkFriendsInviteUrl() {
        return pkBase + "/pk/friends/invite";
    }

    public static String getPkFriendsAgreeUrl() {
        return pkBase + "/pk/friends/agree";
    }

    public static String getPkFriendsDisagreeUrl() {
        return pkBase + "/pk/friends/disagree";
    }

    public static String getPkHistoryListUrl() {
        return pkBase + "/pk/history/list";
    }

    public static String getPkMatchAddUrl() {
        return pkBase + "/pk/match/add";
    }

    public static String getPkMatchCancelUrl() {
        return pkBase + "/pk/match/cancel";
    }

    public static String getPkRewardReceiveUrl() {
        return pkBase + "/pk/reward/receive";
    }

    public static String getPkPunishOperateUrl() {
        return pkBase + "/pk/punish/operate";
    }

    public static String getPkThemeOperateUrl() {
        return pkBase + "/pk/theme/operate";
    }

    public static String getPkHostBasicInfoUrl() {
        return pkBase + "/pk/hostBasicInfo/get";
    }

    public static String getPkQaUrl() {
        return buildH5Url("/pk-QA/index.html");
    }

    /**
     * Group chat endpoints are under imBase and move with the environment or domain.
     */
    public static String getGroupApplyUrl() {
        return imBase + "/group/apply";
    }


    public static String getGroupCreateUrl() {
        return imBase + "/group/create";
    }

    public static String getGroupDismissUrl() {
        return imBase + "/group/dismiss";
    }

    public static String getGroupOwnerChangeUrl() {
        return imBase + "/group/ownerchange";
    }

    public static String getGroupOnOffUrl() {
        return imBase + "/group/onoff";
    }

    public static String getGroupUsersUrl() {
        return imBase + "/group/users";
    }

    public static String getGroupInfoUrl() {
        return imBase + "/group/info";
    }

    public static String getGroupConfirmUrl() {
        return imBase + "/group/confirm";
    }

    public static String getGroupQuitUrl() {
        return imBase + "/group/quit";
    }

    public static String getGroupModifyUrl() {
        return imBase + "/group/modify";
    }

    public static String getGroupListUrl() {
        return imBase + "/group/list";
    }

    public static String getGroupPermissionUrl() {
        return imBase + "/group/permission";
    }

    public static String getCountrySwitchUrl() {
        return imBase + "/country/switch";
    }

    /**
     * Returns the same path as getFixedContentListUrl.
     */
    public static String getFixedContentUrl() {
        return mallBase + "/mall/gift/fixedContentList";
    }

    public static String getGiftLabelSimpleUrl() {
        return mallBase + "/mall/gift/labelList/simple";
    }
    public static String getGiftLabelListUrl() {
        return mallBase + "/mall/gift/labelList";
    }
    public static String getGoldGiftLabelListUrl() {
        // The gold gift labels use the /mall_list root on coreHost, like the gift record lists.
        return coreHost + "/mall_list/mall/gold/gift/label/list";
    }

    public static String getSmallVideoSendUrl() {
        return mallBase + "/mall/gift/smallVideoSend";
    }

    public static String getSmallVideoRankUrl() {
        return mallBase + "/mall/gift/smallVideoRank";
    }

    // app ids at the backing service, to be filled in per deployment
    private static long productAppId = 0L;
    private static long stageAppId = 0L;

    /**
     * Returns productAppId only in PRODUCT; STAGE and DEV both get stageAppId.
     */
    public static long getAppId() {
        if (environment == Environment.PRODUCT) {
            return productAppId;
        } else {
            return stageAppId;
        }
    }

    public static String getPkRankUrl() {
        return pkBase + "/pk/rank/get";
    }

    /**
     * Cache configuration has one production URL and one shared test URL; neither depends on
     * apiHost.
     */
    public static String getAppCacheConfigUrl() {
        if (environment == Environment.PRODUCT) {
            return "https://sg-api.appsite.example/app_cache_config/prod_config";
        }
        return "https://upgame.stagehost.example/app_cache_config/stage_config";
    }

    /**
     * Family management endpoints use familyBase; the family reward page goes through buildH5Url.
     */
    public static String getFamilyFollowRemoveUrl() {
        return familyBase + "/family/follow/remove";
    }

    public static String getFamilyFollowCancelUrl() {
        return familyBase + "/family/follow/cancel";
    }

    public static String getFamilyFollowShiftUrl() {
        return familyBase + "/family/follow/shift";
    }

    public static String getFamilyFollowAddUrl() {
        return familyBase + "/family/follow/add";
    }

    public static String getFamilyFollowListUrl() {
        return familyBase + "/family/follow/list";
    }

    public static String getFamilyTaskReportUrl() {
        return familyBase + "/family/task/report";
    }

    public static String getFamilyRewardUrl() {
        return buildH5Url("/family-reward/index.html");
    }

    public static String getFamilyMemberListUrl() {
        return familyBase + "/family/member/list";
    }

    public static String getFollowReplayInfoUrl() {
        return serviceBase + "/follow/replay/info";
    }

    public static String getFollowReplayUpdateUrl() {
        return serviceBase + "/follow/replay/update";
    }

    /**
     * A fixed external address with no environment switching.
     */
    public static String getInstagramGraphUrl() { return "https://graph.instagram.com/"; }

    /**
     * Chat messages use the /chatroom_rest root on coreHost, which no named base covers.
     */
    public static String getChatMsgUrl() {
        return coreHost + "/chatroom_rest/multilive/chatmsg/get";
    }

    /**
     * Result images for the game are fixed CDN addresses, the same in every environment.
     */
    public static String getTieImageUrl() {
        return "http://g.cdn.appsite.example/oauthgame/tie.png";
    }

    public static String getLoseImageUrl() {
        return "http://g.cdn.appsite.example/oauthgame/lose.png";
    }

    public static String getVictoryImageUrl() {
        return "http://g.cdn.appsite.example/oauthgame/victory.png";
    }

    public static String getFamilyInfoPageUrl() {
        return familyBase + "/family/info/page";
    }

    public static String getFamilyContributeRankUrl() {
        return familyBase + "/family/contribute/rank";
    }

    public static String getFamilyApplyListUrl() {
        return familyBase + "/family/apply/list";
    }

    public static String getFamilyApplyAcceptUrl() {
        return familyBase + "/family/apply/accept";
    }

    public static String getFamilyKickOutUrl() {
        return familyBase + "/family/kick/out";
    }

    public static String getFamilyInviteReplyUrl() {
        return familyBase + "/family/invite/reply";
    }

    /**
     * Game ranking and lucky-draw endpoints are all paths on serviceBase.
     */
    public static String getSkyListRankUrl() {
        return serviceBase + "/game/upGame/rank/skylist";
    }

    public static String getRoomListRankUrl() {
        return serviceBase + "/game/upGame/rank/roomlist";
    }

    public static String getPopUpUrl() {
        return serviceBase + "/pop/up/get";
    }

    public static String getRoomGameUrl() {
        return serviceBase + "/room/game/get";
    }

    public static String getGameEntryListUrl() {
        return serviceBase + "/game/entry/list";
    }

    public static String getLuckDrawUrl() {
        return serviceBase + "/game/upGame/luckDraw";
    }


    /**
     * Production uses the CDN page; STAGE and DEV share the test page. getPpcFarmPageUrl and
     * getFullPageUrl build on this.
     */
    public static String getPpcFarmUrl() {
        if (environment == Environment.PRODUCT) {
            return "https://ppc-cdn.appsite.example/ppc_farm/index.html";
        }
        return "https://upgame.stagehost.example/ppc_farm/index.html";
    }

    public static String getGuardConfigUrl() {
        return mallBase + "/mall/guard/config";
    }

    public static String getLuckyGiftIntroUrl() {
        return APIConfigs.buildH5Url("/luckygift-intro/index.html");
    }

    public static String getGameSourceZipUrl() {
        return serviceBase + "/game/source/zip";
    }

    /**
     * User tasks, reports and bean-level endpoints are under activityBase, giving the doubled
     * "/activity/activity" path.
     */
    public static String getTaskSwitchUrl() {
        return activityBase + "/activity/user/task/switch";
    }

    public static String getTaskAwardUrl() {
        return activityBase + "/activity/user/task/award";
    }

    public static String getActivityClientReportUrl() {
        return activityBase + "/activity/client/report";
    }

    public static String getShareTurntableUrl() {
        return activityBase + "/activity/share/turntable";
    }

    public static String getBeanLevelConfigUrl() {
        return activityBase + "/activity/bean/level/config";
    }

    public static String getBeanLevelBuyPrivilegeUrl() {
        return activityBase + "/activity/bean/level/buy/privilege";
    }

    public static String getBeanLevelKgUrl() {
        return activityBase + "/activity/bean/level/kg";
    }

    public static String getBeanLevelReceiveUrl() {
        return activityBase + "/activity/bean/level/receive";
    }

    public static String getRechargeSevenDaySubmitUrl() {
        return activityBase + "/activity/rechargeSevenDay/submit";
    }

    /**
     * Uses coreHost with an explicit "/activity/activity" prefix, the same path activityBase would
     * give.
     */
    public static String getRechargeTurntableUrl() {
        return coreHost + "/activity/activity/recharge/turntable";
    }

    /**
     * getPpcFarmUrl returns a URL without a query, so "?" correctly starts the query:
     * ".../ppc_farm/index.html?screenHeight=70&emptyWebView=1".
     */
    public static String getPpcFarmPageUrl() {
        return getPpcFarmUrl() + "?screenHeight=70&emptyWebView=1";
    }

    public static String getIntoHistoryUrl() {
        return roomBase + "/room/normal/into/history";
    }

    public static String getIntoHistoryDeleteUrl() {
        return roomBase + "/room/normal/into/history/del";
    }

    public static String getGameConfigOpenUrl() {
        return serviceBase + "/game/upGame/config/open";
    }

    public static String getGameConfigRuleUrl() {
        return serviceBase + "/game/upGame/config/rule";
    }

    public static String getMyLuckDrawListUrl() {
        return serviceBase + "/game/upGame/getMyLuckDrawList";
    }

    public static String getFollowInfoCheckUrl() {
        return serviceBase + "/follow/info/check";
    }

    public static String getAccountCancelUrl() {
        return serviceBase + "/account/cancel";
    }

    public static String getLocalHotListUrl() {
        return serviceBase + "/local/hot/list";
    }

    public static String getQrCodeScanUrl() {
        return serviceBase + "/two/dimensional/code/scan";
    }

    /**
     * STAGE and DEV add their env parameter to the same page; PRODUCT, or any other value, gets it
     * without one.
     */
    public static String getTelegramLoginUrl() {
        if (environment == Environment.STAGE) {
            return "https://m.appsites.example/app-login/telegram.html?env=stage";
        } else if (environment == Environment.DEV) {
            return "https://m.appsites.example/app-login/telegram.html?env=dev";
        }
        return "https://m.appsites.example/app-login/telegram.html";
    }

    /**
     * The Instagram web login page, beside the Telegram one.
     */
    public static String getSharePathC() {
        // Same environment handling as getTelegramLoginUrl: env=stage or env=dev in test
        // environments, no parameter otherwise.
        if (environment == Environment.STAGE) {
            return "https://m.appsites.example/app-login/instagram.html?env=stage";
        } else if (environment == Environment.DEV) {
            return "https://m.appsites.example/app-login/instagram.html?env=dev";
        }
        return "https://m.appsites.example/app-login/instagram.html";
    }

    /**
     * The page that openWebUrl shows without a toolbar: the farm game page.
     */
    public static String getFullPageUrl() {
        // Follows the environment through getPpcFarmUrl, so the test page is returned outside
        // production.
        return getPpcFarmUrl();
    }

    public static String getWearGiftListUrl() {
        return mallBase + "/mall/wear/gift/list";
    }

    public static String getMallExpireUrl() {
        return buildH5Url("/mall/index.html?begType=expire");
    }

    public static String getBindChannelConfigUrl() {
        return serviceBase + "/user/bind/channel/config";
    }

    public static String getBatchUserInfoUrl() {
        return safeBase + "/batch/userinfo/get";
    }

    public static String getFaceCertifyGetUrl() {
        return serviceBase + "/up/face/certify/get";
    }

    public static String getFaceCertifyQueryUrl() {
        return serviceBase + "/up/face/certify/query";
    }

    /**
     * A fixed external token endpoint, unaffected by the environment or domain.
     */
    public static String getInstagramAccessTokenUrl() {
        return "https://api.instagram.com/oauth/access_token";
    }

    public static String getThirdFriendsSyncUrl() {
        return serviceBase + "/sync/third/friends";
    }

    public static String getThirdGameWhiteListUrl() {
        return serviceBase + "/third/game/white/list";
    }

    public static String getUrlShortenerUrl() {
        return serviceBase + "/url/shortener";
    }


    public static String getEmojiSendUrl() {
        return mallBase + "/mall/emoji/send";
    }

    /**
     * Withdrawal endpoints below are paths on mallBase.
     */
    public static String getWithdrawBindUrl() {
        return mallBase + "/mall/withdraw/bind";
    }

    public static String getWithdrawExecuteUrl() {
        return mallBase + "/mall/withdraw/execute";
    }

    public static String getWithdrawSummaryUrl() {
        return mallBase + "/mall/withdraw/summary";
    }

    public static String getWithdrawResultUrl() {
        return mallBase + "/mall/withdraw/result";
    }

    public static String getWithdrawStatusUrl() {
        return mallBase + "/mall/withdraw/status";
    }

    /**
     * Diamond exchange endpoints share the "/mall/bill/exchange/diamond" prefix on mallBase.
     */
    public static String getDiamondExchangeUrl() {
        return mallBase + "/mall/bill/exchange/diamond/exchange";
    }

    public static String getDiamondExchangeResultUrl() {
        return mallBase + "/mall/bill/exchange/diamond/result";
    }

    public static String getDiamondExchangeConfigUrl() {
        return mallBase + "/mall/bill/exchange/diamond/config";
    }

    /**
     * Batch backpack gift sends and pack validity queries use packBase.
     */
    public static String getMultiPackGiftBatchSendUrl() {
        return packBase + "/pack/multi/gift/batch/send";
    }

    public static String getPackValidInfoUrl() {
        return packBase + "/pack/info/valid";
    }

    public static String getPackExpireInfoUrl() {
        return packBase + "/pack/info/expire";
    }

    public static String getEmojiListUrl() {
        return mallBase + "/mall/emoji/list";
    }

    public static String getGuardSendUrl() {
        return mallBase + "/mall/guard/send";
    }

    /**
     * Mount (garage) endpoints are on mallBase, except the user garage list, which uses coreHost
     * with /mall_list.
     */
    public static String getMountGarageListUrl() {
        return mallBase + "/mall/mount/garage/list";
    }

    public static String getMountGarageStatusUrl() {
        return mallBase + "/mall/mount/garage/status";
    }

    public static String getMountBuyUrl() {
        return mallBase + "/mall/mount/buy";
    }

    public static String getMountGuardStatusUrl() {
        return mallBase + "/mall/mount/guard/status";
    }

    public static String getMountMallIndexUrl() {
        return mallBase + "/mall/mount/mall/index";
    }

    public static String getMountListUrl() {
        return mallBase + "/mall/mount/list";
    }

    public static String getUserMountGarageListUrl() {
        return coreHost + "/mall_list/mall/user/mount/garage/list";
    }

    /**
     * Spending-limit password endpoints are paths on mallBase.
     */
    public static String getSetLimitPwdUrl() {
        return mallBase + "/mall/pwd/setLimitPwd";
    }

    public static String getQueryLimitPwdUrl() {
        return mallBase + "/mall/pwd/queryLimit";
    }

    public static String getValidatePwdUrl() {
        return mallBase + "/mall/pwd/validatePwd";
    }

    public static String getPropUseInfoUrl() {
        return mallBase + "/mall/prop/useInfo";
    }

    public static String getTranslateActionUrl() {
        return mallBase + "/mall/translate/action";
    }

    public static String getRedpacketTakeUrl() {
        return redpacketBase + "/redpacket/normal/take";
    }

    /**
     * These gift endpoints use the separate gift hosts that switchEnvironment sets in PRODUCT and
     * STAGE; changeDomain leaves them untouched.
     */
    public static String getGiftoRoomSendUrl() {
        return giftoMallBase + "/gifto/mall/gift/room/send";
    }

    public static String getGiftoImSendUrl() {
        return giftoMallBase + "/gifto/mall/gift/im/send";
    }

    public static String getGiftoRedpacketTakeUrl() {
        return giftoRedpacketBase + "/redpacket/normal/take";
    }

    public static String getGiftoGiftListUrl() {
        return giftoMallBase + "/gifto/mall/gift/list";
    }

    public static String getGiftoBalanceInfoUrl() {
        return giftoMallBase + "/gifto/mall/balance/info";
    }


    public static String getGiftoPageUrl() {
        return buildH5Url("/ugift2/gifto.html");
    }

    public static String getBattlepassRuleUrl() {
        return buildH5Url("/static-doc/BattlepassRule.html");
    }

    /**
     * Check-in endpoints use the /checkin root on coreHost, which no named base covers.
     */
    public static String getCheckinInfoUrl() {
        return coreHost + "/checkin/checkin/info";
    }

    public static String getCheckinSubmitUrl() {
        return coreHost + "/checkin/checkin/submit";
    }

    public static String getDiamondsQueryUrl() {
        return coreHost + "/checkin/checkin/diamondsQuery";
    }

    public static String getDiamondsReceiveUrl() {
        return coreHost + "/checkin/checkin/diamondsReceive";
    }

    // Casino lobby shop page; the region parameter is picked from the user's country code
    public static String getCasinoShopUrl() {
        // Upper-cases the country code and checks whether the list contains it as a substring, so
        // getCountryCode() must not be null. The first list is separated by non-ASCII characters;
        // a match still works because only containment matters.
        if ("TW\uff0cHK\uff0cSG,MY,MO,MYC,MYNC".contains(UserSession.getCountryCode().toUpperCase())) {
            return "http://ppc-cdn.appsite.example/up_casino_lobby_asia/index.html?env=prod&action=openShop&td_channelid=bp&region=2";
        }
        // Also a substring test: "ae" becomes "AE" and matches, giving region=3. Any code that
        // occurs inside the list string counts as present.
        if ("EG,SA,MA,AE,AF,BH,DJ,DZ,IQ,JO,KM,KW,LB,LY,MR,OM,PK,PS,QA,SD,SO,SS,SSD,SY,TN,UG,YE"
                .contains(UserSession.getCountryCode().toUpperCase())) {
            return "http://ppc-cdn.appsite.example/up_casino_lobby_asia/index.html?env=prod&action=openShop&td_channelid=bp&region=3";
        }
        // All other codes, such as "US", get region=5; every branch returns a fixed production
        // lobby URL whatever the environment.
        return "http://ppc-cdn.appsite.example/up_casino_lobby_asia/index.html?env=prod&action=openShop&td_channelid=bp&region=5";
    }

    public static String getShareDiamondUrl() {
        return serviceBase + "/activity/share/diamond";
    }

    /**
     * Joins getH5Host() with the path, then adds the env parameter outside production, using "&"
     * when the path already has "?". On DEV, "/task/index.html" becomes
     * "<host>/task/index.html?env=dev".
     */
    public static String buildH5Url(String path) {
        StringBuffer url = new StringBuffer(getH5Host());
        url.append(path);

        // Production URLs get no env parameter, so the branch is deliberately empty.
        if (environment == Environment.PRODUCT) {

        } else if (environment == Environment.STAGE) {
            // Checks only the path, not the host, for "?", so a host containing "?" would not be
            // noticed.
            if (path.contains("?")) {
                url.append("&env=stage");
            } else {
                url.append("?env=stage");
            }
        } else if (environment == Environment.DEV) {
            if (path.contains("?")) {
                url.append("&env=dev");
            } else {
                url.append("?env=dev");
            }
        }
        return url.toString();
    }

    /**
     * Returns hayaH5Host whenever DebugFlags.isHayaRegion() is true, in any environment; every
     * buildH5Url result and most share links use this host.
     */
    public static String getH5Host() {
        if (DebugFlags.isHayaRegion()) {
            return hayaH5Host;
        }

        return h5Host;
    }

    public static String getWxEntrustValidateUrl() {
        return mallBase + "/mall/wx/entrust/validate";
    }

    public static String getHayaPartyFeedUrl() {
        return serviceBase + "/feed/haya/party/list";
    }

    public static String getAgencyRechargeUrl() {
        return buildH5Url("/agency-recharge/index.html?emptyWebView=1");
    }

    public static String getSensitiveWordsUrl() {
        return imBase + "/sensitive/words";
    }

    /**
     * Adds the user id, country, language and grade without URL encoding.
     */
    public static String getCustomPageUrl() {
        try {
            // If any lookup throws, for example when getProfile() yields no profile, the bare
            // customPageUrl is returned instead.
            return customPageUrl + "?uid=" + UserSession.getUserId() + "&country=" + UserSession.getCountryCode() + "&language=" + ActivityStack.language + "&level=" + UserSession.getProfile().getGrade();
        } catch (Exception e) {
            // The failure is logged and not rethrown, so callers always get a URL.
            Logger2.error(e);
        }
        return customPageUrl;
    }

    /**
     * Link host and prefix come from ShareConfig and do not depend on the environment held here.
     */
    public static String getULiveLinkHost() {
        return ShareConfig.getULiveLinkHost();
    }

    public static String getLinkPrefix() {
        return ShareConfig.getULiveLinkPrefix();
    }

    public static String getPkOptionUrl() {
        return pkBase + "/pk/pt/option/get";
    }

    public static String getPkStopUrl() {
        return pkBase + "/pk/stop";
    }

    /**
     * The multi-diamond switch uses the /checkin root on coreHost like the other check-in
     * endpoints.
     */
    public static String getMultiDiamondsSwitchUrl() {
        return coreHost + "/checkin/checkin/multi/diamonds/switch";
    }

    /**
     * Admin mute and anchor-disable endpoints are paths on roomBase.
     */
    public static String getAdminShutupUrl() {
        return roomBase + "/room/admin/shutup";
    }

    public static String getAdminDisabledAnchorUrl() {
        return roomBase + "/room/admin/disabled/anchor";
    }

    public static String getAvatarFrameListUrl() {
        return mallBase + "/mall/avatar/frame/list";
    }

    public static String getRechargeQuestInfoUrl() {
        return activityBase + "/activity/rechargeQuest/info";
    }

    public static String getRechargeQuestSubmitUrl() {
        return activityBase + "/activity/rechargeQuest/submit";
    }

    /**
     * Batch gold gift sending is under mallBase, next to the other multi-gift send paths.
     */
    public static String getMultiGoldGiftSendUrl() {
        return mallBase + "/mall/multi/gold/gift/batch/send";
    }

    public static String getRechargeGiftUrl() {
        return buildH5Url("/recharge-gift/index.html");
    }

    /**
     * Both images are fixed addresses on storage and CDN hosts, identical in every environment.
     */
    public static String getLeaguerImageUrl() {
        return "https://sg-game.storage.example/background/common/leaguer/leaguer";
    }

    public static String getMultiliveMatchImageUrl() {
        return "http://g-cdn.appsite.example/background/android/multilive_match.webp";
    }

}
