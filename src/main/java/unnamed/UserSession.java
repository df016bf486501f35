/*
 * Keeps the signed-in user's session as static state shared by the whole app: in-memory fields for
 * the current account, plus hand-off slots that screens set and read, all backed by Android
 * SharedPreferences. Four kinds of store are used: "prefs" through defaultPrefs, the spName file,
 * "preInfo", and per-user files named spName plus the user id. Many keys also end in
 * getUserIdString, so each account keeps its own value in a shared file. Cached getters treat -1,
 * 0, null or "" as "not loaded" and fall back to the stored value. saveProfile and
 * saveProfileIfValid fill memory and storage together, and clearSession puts the sentinels back
 * for the next account. Guardian and PK resources are read lazily from the app database and kept
 * in SparseArrays by level or key.
 */
package unnamed;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.chat.model.FriendListModel;
import com.ixdevex.uplive.chat.model.VipUserInfo;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.model.db.BindMobileSwitchModel;
import com.ixdevex.uplive.model.db.GuardianResourceConfigs;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.PkResourceModel;
import com.ixdevex.uplive.model.db.PopupModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.LevelUpModel;
import com.ixdevex.uplive.proto.CheckinMultiDiamondSwitch;
import com.ixdevex.uplive.proto.ConfiginfoGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.fans.FansGroupInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class UserSession {

    /**
     * setCountryFlagShow stores this flag as an int. Both 0 and a missing key count as off, so a
     * fresh install returns true here until some non-zero value is written.
     */
    public static boolean isCountryFlagOff() {
        return sharedPrefs(spName).getInt("CountryFlagShow", 0) == 0;
    }

    /**
     * getProfile never returns null. When no profile is loaded it hands back a blank model, whose
     * auth value is taken as not authed, so this gives false rather than throwing.
     */
    public static boolean isRealNameAuthed() {
        return getProfile().getUserRealNameAuth() == 1;
    }

    public static boolean isMultiAutoVip() {
        return defaultPrefs().getBoolean("multi_autoVip", false);
    }

    /**
     * Returns the in-memory signature when it is non-empty. Otherwise it reads the stored value
     * each time without caching it, so an empty signature costs a preference read on every call.
     * saveProfile, saveProfileIfValid and setSignature all fill the field.
     */
    public static String getSignature() {
        if (TextUtils.isEmpty(signature)) {
            return defaultPrefs().getString("signature", "");
        }
        return signature;
    }

    /**
     * In-memory copy of the profile's setting text. saveProfile and saveProfileIfValid assign it,
     * and getSettingStr overwrites it with the stored value on every call.
     */
    private static String setting;
    /**
     * Name of the main preferences file. Per-user files append the numeric user id, and sometimes
     * a type, to it, so changing this value moves every such setting into a different file.
     */
    public static String spName = "s_name";
    /**
     * Comma-wrapped uid list such as ",7,,12,". It is held only in memory and set through
     * setVipUidsString; isInVipList looks for ",uid," in it.
     */
    private static String vipUids;
    /**
     * Comma-wrapped uid list in the same ",uid," layout, held only in memory. setFriendsUids
     * replaces it, markVerified appends to it and removeFriendUid cuts entries out of it.
     */
    private static String friendUids;
    public static boolean needInit = true;
    /**
     * Zero means "not loaded yet": getUserId then reads the stored "userId". clearSession sets it
     * back to 0 but leaves the stored value, so the next getUserId call reads that value back.
     */
    private static long userId = 0;
    private static String userToken = null;
    private static String userName = null;
    private static String userAvatarUrl = null;
    private static List<ProfileInfoOuterClass.UserAvatarInfo> userAvatars = null;
    private static String showUrl = null;
    private static String userPassword = null;
    private static String userPhone = null;
    private static String upLiveCode = null;
    private static String signature = null;
    /**
     * For these counts -1 means "not loaded": the getters then return the stored value, with 0 as
     * the default. clearSession puts -1 back into the follow and fan counts.
     */
    private static int followTotal = -1;
    private static int fanTotal = -1;
    private static int feedTotal = -1;
    private static int userGender = -1;
    private static String countryCode = null;
    private static String countryName = null;
    private static String openId = null;
    /**
     * Authors whose messages isChatBlock may limit. When this list is non-empty, an author outside
     * it is never blocked.
     */
    public static List<Long> paymentUids;
    /**
     * For the balance fields -1 means "not loaded". getDiamond, getGameCoins, getLuckyCoins,
     * getBill, getInBill and getOutDiamond then read the per-user preference, with 0 as the
     * default, and do not cache the result.
     */
    private static long diamond = -1;
    private static long gameCoins = -1;
    private static long luckyCoins = -1;
    private static long bill = -1;
    private static long inBill = -1;
    private static long outDiamond = -1;
    /**
     * -1 means "not loaded"; otherwise 0 means the code is usable, as isUpliveCodeOk reads it.
     */
    private static int upliveCodeStatus = -1;
    /**
     * -1 and 0 both make isOfficialAuth read the stored value again. Only 2 counts as official.
     */
    private static int officialAuth = -1;
    /**
     * Null means "not loaded". isShowNews fills it once from "showNews", and both profile save
     * paths overwrite it.
     */
    private static Boolean showNews = null;
    /**
     * Any negative value makes getMember read "member" again, with 0 as the default.
     */
    private static int memberShip = -1;
    /**
     * Filled by loadBindMobileSwitch from the database for the current country code, possibly on a
     * worker thread. It stays null until that load ends, and clearSession nulls it again.
     */
    public static BindMobileSwitchModel bindMobileSwitch;
    public static List<LiveListModel> liveListD = null;
    /**
     * Whether a request of the user's to join a family is pending; the family page clears it when
     * the user joins directly.
     */
    public static boolean familyJoinPending;
    public static List<LiveListModel> liveListE = null;
    public static List<LiveListModel> liveListF = null;
    /**
     * Final, so every caller shares one set for the life of the process. clearSession empties it
     * in place instead of replacing it.
     */
    public static final HashSet<Long> blockedUids = new HashSet<>();
    /**
     * Key that setLastDns writes and readDns reads, both in the spName file.
     */
    public static final String LAST_DNS_KEY = "last_dns";
    private static String cachedUrl;
    public static Uri photoUri1 = null;
    public static Uri photoUri2 = null;
    public static Uri photoUri3 = null;
    public static LiveListModel liveListModel;
    private static String selectLanguage = null;
    private static boolean savedPhoneContactFlag = false;
    public static HashMap<Long, String> roomNameMap = new HashMap<>();
    /**
     * The game open ids of the users the current user follows, by uid.
     */
    public static final HashMap<Long, String> openIdMap = new HashMap<>();
    private static Boolean feedUnReviewCache = null;
    /**
     * The array is replaced as a whole by syncGuardianConfigs, which may run on a worker thread.
     * Volatile makes the newly swapped array visible to readers on other threads.
     */
    private static volatile SparseArray<GuardianResourceConfigs> guardianConfigs = null;
    /**
     * Created on first use by getPkResource or putPkResource and filled by key.
     */
    private static SparseArray<PkResourceModel> pkResources = null;
    public static SessionCallback sessionCallback;
    public static boolean pendingFlag = false;
    /**
     * Set by the login flow while the account that just logged in was created by this login.
     */
    public static volatile boolean newUserFlag;
    public static PopupModel popupModel = null;
    public static int loginStatus = 0;
    public static boolean defaultFlag = false;
    public static String pendingString = null;
    public static long lastSyncTime = 0;
    public static int statusCode = 0;
    public static boolean isPaused = false;

    /**
     * A value of 0 or less makes getLimitGrade read "limitGrade" plus the uid again. setLimitGrade
     * only stores positive grades.
     */
    private static int limitGradeCache = 0;
    public static String messageText = "";
    /**
     * Room lists kept for the live room: the rooms of the list screen a room was last opened
     * from, which the watch screen pages through (liveList), and other state the screens share.
     */
    public static List<LiveListModel> liveList;
    public static List<LiveListModel> hotLives;
    public static List<LiveListModel> cachedHotLives;
    public static long cachedHotLivesTime;
    public static List<LiveListModel> followLiveList;
    public static List<LiveListModel> discoverPlaylist;
    /**
     * The rooms of the list the floating window's room was opened from (cacheFloatWindowLiveList),
     * and the copy made of it when the floating window reopens the room (floatWindowLiveList).
     */
    public static List<LiveListModel> cacheFloatWindowLiveList;
    public static List<LiveListModel> floatWindowLiveList;
    public static ImMessageEvent pendingEvent;
    public static boolean needSyncChat;
    public static boolean guestFlag;
    public static int homeEnterCount;
    public static Object homeEnterData;
    public static int exitCount;
    public static Object mainPageCache;
    public static String gameConfigJson;
    public static final HashMap<String, Object> cache = new HashMap<>();
    public static Object cachedConfig;
    /**
     * Slots the list screens clear when they let go of their listeners (BaseLiveListFragment,
     * DiscoverByLanguageFragment); nothing else reads them.
     */
    public static Object currentUser;
    public static Object token;
    public static Object instance;

    /**
     * Per-user flag that defaults to true, so room scrolling stays allowed until
     * setCanScrollRoom(false) is called for this account.
     */
    public static boolean isCanScrollRoom() {
        return sharedPrefs(spName).getBoolean("isCanScrollRoom" + getUserIdString(), true);
    }

    public static boolean isPrivilegeAgreed() {
        return sharedPrefs(spName).getBoolean("isAgreePrivilege", false);
    }

    /**
     * The key carries ActivityStack.versionName, so each app version starts without a stored value
     * for this flag.
     */
    public static void setCanLoginGuest(boolean canLoginGuest) {
        sharedPrefs(spName).edit().putBoolean("canLoginGuest" + ActivityStack.versionName, canLoginGuest).apply();
    }
    public static boolean isSharkRewardShown() {
        return sharedPrefs(spName).getBoolean("isSharkRewardShown" + getUserIdString(), false);
    }

    /**
     * Compares the avatar URL that saveUploadPhoto1 stored against the current built URL from
     * getAvatarUrl. A key that was never saved reads as "", which differs from any non-empty
     * avatar URL, so the result is true until the first save.
     */
    public static boolean isAvatarChanged() {
        return !sharedPrefs(spName).getString("uploadPhoto1" + getUserId(), "").equals(getAvatarUrl());
    }

    public static void setFansGroupAvailable(boolean isFansGroupAvailable) {
        sharedPrefs(spName).edit().putBoolean("isFansGroupAvailable", isFansGroupAvailable).apply();
    }

    public static void setLastFeedMessageTime(long time) {
        defaultPrefs().edit().putLong("LastFeedMessageTime", time).apply();
    }

    public static void setLastFixTimeReport(long time) {
        defaultPrefs().edit().putLong("LastFixTimeReport", time).apply();
    }

    public static void setLastUploadTime(long time) {
        defaultPrefs().edit().putLong("LastUploadTime", time).apply();
    }

    public static void setMultiliveprice(int multiliveprice) {
        defaultPrefs().edit().putInt("multiliveprice", multiliveprice).apply();
    }

    public static void setSourceRefuse(String sourceRefuse) {
        sharedPrefs(spName).edit().putString("SourceRefuse", sourceRefuse).apply();
    }

    private static long mainGameBadgeTime = -1;
    public static FansGroupInfo.GroupInfo groupInfo;

    /**
     * Writes both the cache and the per-user key, so getMainGameBadgeShowTime returns the new
     * value without reading storage.
     */
    public static void setMainGameBadgeShowTime(long mainGameBadgeTime) {
        UserSession.mainGameBadgeTime = mainGameBadgeTime;
        sharedPrefs(spName).edit().putLong("mainGameBadgeShowTime" + getUserId(), mainGameBadgeTime).apply();
    }

    /**
     * The in-memory name wins when it is non-empty. Otherwise the per-user stored name is read on
     * each call without being cached.
     */
    public static String getCountryName() {
        if (TextUtils.isEmpty(countryName)) {
            return defaultPrefs().getString("countryName" + getUserId(), "");
        }
        return countryName;
    }

    public static boolean isCheckGiftResources() {
        return sharedPrefs(spName).getBoolean("isCheckGiftResources", false);
    }

    public static boolean isMultiHintForShow() {
        return sharedPrefs(spName).getBoolean("multi_hint_for_show", true);
    }

    public static boolean isSocialDialogShow() {
        return sharedPrefs(spName).getBoolean("socialDialogShow" + getUserId(), true);
    }

    public static boolean isAnchorTranslateAuth() {
        return sharedPrefs(spName).getBoolean("isAnchorTranslateAuth" + getUserId(), false);
    }

    public static boolean isShortcutAdded() {
        return sharedPrefs(spName).getBoolean("isShortcutAdded", false);
    }

    /**
     * Same comparison as isAvatarChanged, but against a caller-supplied URL. getUserId and
     * getUserIdString give the same key text, so both methods read the entry saveUploadPhoto1
     * wrote.
     */
    public static boolean isAvatarDifferent(String newUrl) {
        return !sharedPrefs(spName).getString("uploadPhoto1" + getUserId(), "").equals(newUrl);
    }

    /**
     * The key has no uid suffix, so the stored count is shared by every account on the device. The
     * memory field is per process until clearSession.
     */
    public static void setFeedTotal(int feedTotal) {
        UserSession.feedTotal = feedTotal;
        defaultPrefs().edit().putInt("feedTotal", feedTotal).apply();
    }

    public static void setLastFriendRequestTime(long time) {
        defaultPrefs().edit().putLong("LastFriendRequestTime", time).apply();
    }
    /**
     * Takes the uid explicitly, so the flag can be written for an account before it becomes the
     * session user. isNewUser reads it for the current uid and defaults to true.
     */
    public static void setNewUser(boolean isNewUser, long uid) {
        sharedPrefs(spName).edit().putBoolean("isNewUser" + uid, isNewUser).apply();
    }

    public static void setSpeechLang(String lang) {
        sharedPrefs(spName).edit().putString("speechLang" + getUserId(), lang).apply();
    }

    /**
     * Stores today as a yyyyMMdd number. isMainHappyShow later compares such numbers with ">";
     * because the year, month and day digits go from most to least significant, a later day always
     * gives a larger number.
     */
    public static void recordMainHappyShowTime() {
        String date = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        long time = Long.parseLong(date);
        sharedPrefs(spName).edit().putLong("mainHappyShowTime" + getUserId(), time).apply();
    }

    /**
     * The index restarts at 1 on any day other than the one it was last raised on. For example, if
     * yesterday's stored index was 5, today this returns 1, and incrementCreateGroupIndex then
     * writes 2 together with the current time.
     */
    public static int getCreateGroupIndex() {
        long time = defaultPrefs().getLong("createGroupIndexUpdateTime", 0L);
        if (TimeUtils.isSameDay(time)) {
            return defaultPrefs().getInt("createGroupIndex", 1);
        }
        return 1;
    }

    public static boolean isClickedAutoReply() {
        return sharedPrefs(spName).getBoolean("isClickedAutoReply", false);
    }

    public static boolean isMultiHintVideo() {
        return sharedPrefs(spName).getBoolean("multi_hint_video", true);
    }

    /**
     * -1 means no switch value was ever stored for this account.
     */
    public static int getSocialShowSwitch() {
        return sharedPrefs(spName).getInt("SocialShowSwitch" + getUserId(), -1);
    }

    public static boolean isArabicEgypt() {
        return "ar-EG".equals(ActivityStack.languageTag);
    }

    public static boolean isShowBalloonDrawAnim() {
        return sharedPrefs(spName).getBoolean("isShowBalloonDrawAnim", true);
    }

    /**
     * True in release and beta builds, false in any other build type.
     */
    public static boolean isYouthModeRestricted() {
        boolean isReleaseBuild = DebugFlags.isReleaseBuild();
        return isReleaseBuild || DebugFlags.isBetaBuild();
    }

    /**
     * Updates the Boolean cache as well as the per-user key, so isFeedUnReview sees the new value
     * without reading storage.
     */
    public static void setFeedUnReviewFlag(boolean unReview) {
        feedUnReviewCache = unReview;
        sharedPrefs(spName).edit().putBoolean("feedUnReviewFlag" + getUserIdString(), unReview).apply();
    }

    public static void setLastHotRefreshTime(long time) {
        sharedPrefs(spName).edit().putLong("LastHotRefreshTime" + getUserIdString(), time).apply();
    }

    private static String dynamicManageRights;

    public static void setNextCheckinTime(long nextCheckinTime) {
        defaultPrefs().edit().putLong("nextCheckinTime", nextCheckinTime).apply();
    }

    public static void setSquareOpen(boolean open) {
        sharedPrefs(spName).edit().putBoolean("isSquareOpen", open).apply();
    }

    public static void setPayPass(boolean hasPayPass) {
        sharedPrefs(spName).edit().putBoolean("paypass" + getUserIdString(), hasPayPass).apply();
    }

    public static String getCurrency() {
        return defaultPrefs().getString("currency" + getUserIdString(), "");
    }

    public static boolean isClickedFamilyMine() {
        return sharedPrefs(spName).getBoolean("isClickedFamilyMine", false);
    }

    public static boolean isMultiHintVoice() {
        return sharedPrefs(spName).getBoolean("multi_hint_voice", true);
    }

    public static String getSourceRefuse() {
        return sharedPrefs(spName).getString("SourceRefuse", "");
    }

    public static boolean isBackgroundMusic() {
        return sharedPrefs(spName).getBoolean("isBackgroundMusic" + getUserIdString(), true);
    }

    /**
     * recordFirstChargeToday stores today's "yyyy-MM-dd" text, formatted with the default locale
     * as here. The flag is true only while the stored text equals today's. Any formatting error is
     * logged and treated as false.
     */
    public static boolean isShowFirstChargeToday() {
        try {
            String dateStr = sharedPrefs(spName).getString("isShowFirstChargeToday" + getUserIdString(), "");
            if (TextUtils.isEmpty(dateStr)) {
                return false;
            }
            String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            return dateStr.equals(date);
        } catch (Exception e) {
            Logger2.error(e);
            return false;
        }
    }

    /**
     * Removes the exact ",id," entry, so other ids containing the same digits stay. For example,
     * ",5,,15," with id 5 becomes ",15,"; nothing happens when the list is empty.
     */
    public static void removeFriendUid(long id) {
        if (!TextUtils.isEmpty(friendUids)) {
            String value = String.valueOf(id);
            friendUids = friendUids.replace("," + value + ",", "");
        }
    }

    /**
     * The chat with uid holds an add-friend message, so the user is taken as a friend: uid joins
     * friendUids (in memory, in the same ",uid," layout) unless it is there already.
     */
    public static void markVerified(Long uid) {
        if (uid == null || uid == 0 || isInFriendUids(uid)) {
            return;
        }
        friendUids = getFriendUids() + "," + uid + ",";
    }

    public static void setFirstClickFollow(boolean firstClick) {
        sharedPrefs(spName).edit().putBoolean("isFirstClickFollow" + getUserIdString(), firstClick).apply();
    }

    public static void setLastLiveType(int lastLiveType) {
        sharedPrefs(spName).edit().putInt("last_live_type" + getUserIdString(), lastLiveType).apply();
    }

    public static void recordNotificationTime() {
        sharedPrefs(spName).edit().putLong("notification_time" + getUserIdString(), System.currentTimeMillis()).apply();
    }

    public static void setBroadcastHdStart(boolean broadcastHdStart) {
        sharedPrefs(spName).edit().putBoolean("isBroadcastHDstart", broadcastHdStart).apply();
    }

    public static void recordFriendPreShow() {
        sharedPrefs(spName).edit().putLong("friendPreShow" + getUserIdString(), System.currentTimeMillis()).apply();
    }

    /**
     * Per-user text that setSelLangStr writes. "" means nothing is stored.
     */
    public static String getSelLangStr() {
        return sharedPrefs(spName).getString("selLangStr" + getUserIdString(), "");
    }

    public static boolean isKeyboardException() {
        return defaultPrefs().getBoolean("keyboardexception", false);
    }

    public static int getMultiSwitchAutoHintTimes() {
        return sharedPrefs(spName).getInt("multi_switch_auto_hint_times", 0);
    }

    public static String getSpeechLang() {
        return sharedPrefs(spName).getString("speechLang" + getUserId(), "");
    }

    /**
     * When the user never chose, the default depends on the country code (see
     * isDefaultBroadcastHd).
     */
    public static boolean isBroadcastHD() {
        return sharedPrefs(spName).getBoolean("isBroadcastHD", isDefaultBroadcastHd());
    }

    private static int gameAuditStatus = -1;

    /**
     * The status is cached after the first read, with -1 meaning unknown. setGameAuditSwitchStatus
     * keeps the cache in step, so only 1 counts as on.
     */
    public static boolean isGameAuditOn() {
        if (gameAuditStatus != -1) {
            return gameAuditStatus == 1;
        }
        gameAuditStatus = sharedPrefs(spName).getInt("gameAuditSwitchStatus", 0);
        return gameAuditStatus == 1;
    }

    /**
     * Off the main thread the database is read directly. On the main thread the read is posted to
     * the shared executor, so bindMobileSwitch keeps its old value, possibly null, until that task
     * ends. Either way the lookup uses the country code current at the time the read runs.
     */
    public static void loadBindMobileSwitch() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            bindMobileSwitch = AppDatabase.configDb().getBindMobileSwitchModelDao().load(getCountryCode());
        } else {
            TaskExecutor.getInstance().getExecutor().execute(() -> {
                bindMobileSwitch = AppDatabase.configDb().getBindMobileSwitchModelDao().load(getCountryCode());
            });
        }
    }

    public static void setFirstEnterMain(boolean value, long uid) {
        sharedPrefs(spName).edit().putBoolean("isFirstEnterMain" + uid, value).apply();
    }

    public static void setLastPopWindowRefreshTime(long time) {
        sharedPrefs(spName).edit().putLong("LastPopWindowRefreshTime" + getUserIdString(), time).apply();
    }

    /**
     * Updates both the in-memory id and the per-user stored one. getOpenId prefers the in-memory
     * value.
     */
    public static void setOpenId(String openid) {
        openId = openid;
        sharedPrefs(spName).edit().putString("openId" + getUserIdString(), openid).apply();
    }

    public static void setStartLiveConfigTime(long startLiveConfigTime) {
        sharedPrefs(spName).edit().putLong("getStartLiveConfig" + getUserIdString(), startLiveConfigTime).apply();
    }

    /**
     * Applies a level-up only when the new grade is non-zero and not below the stored one. For
     * example, with stored grade 10, a grade of 12 or 10 updates grade and experience, while 9 or
     * 0 is ignored. Nothing happens until a profile model is held in memory.
     */
    public static void updateProfileLevelInfo(LevelUpModel upModel) {
        try {
            if (null != profileModel && null != upModel) {
                Logger2.info( "updateProfileLevelInfoByIM upModel " + upModel.toString());
                if (upModel.getGrade() != 0 && upModel.getGrade() >= profileModel.getGrade()) {
                    profileModel.setGrade(upModel.getGrade());
                    profileModel.setExp(upModel.getExp());
                    profileModel.setCurrentExp(upModel.getCurrentExp());
                    profileModel.setNextExp(upModel.getNextExp());
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Reads the last DNS entry from the spName file through readDns.
     */
    public static String getDns() {
        SharedPreferences sPreferences = sharedPrefs(UserSession.spName);
        return readDns(sPreferences);
    }

    public static long getLavelSaveSuccessTime() {
        return UserSession.getLongPref("lavel_save_success");
    }

    public static int getMultiliveFree() {
        return defaultPrefs().getInt("multiliveFree", 0);
    }

    public static long getStartLiveConfigTime() {
        return sharedPrefs(spName).getLong("getStartLiveConfig" + getUserIdString(), 0L);
    }

    public static boolean isBroadcastUsingHardware() {
        return sharedPrefs(spName).getBoolean("isBroadcastUsingHardware", true);
    }

    public static boolean isGameEntryShown() {
        return isGameAuditOn() && !isGameEntryMask();
    }

    public static void setLastDns(String dns) {
        sharedPrefs(spName).edit().putString(LAST_DNS_KEY, dns).apply();
    }

    public static void setFirstEnterFerrariMall(boolean firstEnter) {
        sharedPrefs(spName).edit().putBoolean("isFirstEnterFerrariMall", firstEnter).apply();
    }

    public static void recordGiftAllRequest() {
        setLongPref("gift_all_request", System.currentTimeMillis());
    }

    public static void setOutDiamond(long outDiamond) {
        UserSession.outDiamond = outDiamond;
        defaultPrefs().edit().putLong("outdiamond" + getUserIdString(), outDiamond).apply();
    }

    public static void setStartMultiMic(boolean open) {
        setUserInt("start_multi_mic", open ? 1 : 2);
    }

    public static void recordRewardTime() {
        String date = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        long time = Long.parseLong(date);
        sharedPrefs(spName).edit().putLong("RewardTime" + getUserId(), time).apply();
    }

    /**
     * Returns the stored DNS address, or the built-in default when none was stored, and logs the
     * result.
     */
    public static String readDns(SharedPreferences sp) {
        String dns = sp.getString(LAST_DNS_KEY, "https://a.app.example");
        Logger2.debug("DNSSwitcher", "getDNS=" + dns);
        return dns;
    }

    /**
     * Only a stored value found in ConfigUtils.LANGUAGES is returned. Any other stored text, a
     * missing value or a failure while reading gives "auto".
     */
    public static String getLanguage() {
        try {
            String  spLang = sharedPrefs(spName).getString("language", "auto");
            for (String lang : ConfigUtils.LANGUAGES) {
                if (lang.equals(spLang)) {
                    return lang;
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
        return "auto";
    }

    /**
     * 3 is returned when no price is stored.
     */
    public static int getMultiliveprice() {
        return defaultPrefs().getInt("multiliveprice", 3);
    }

    /**
     * 0 means never set; setStartMultiMic stores 1 for on and 2 for off, per user.
     */
    public static int getStartMultiMic() {
        return getUserIntPref("start_multi_mic", 0);
    }

    /**
     * Same-day check as isShowFirstChargeToday, against the text recordLimitedToday stores.
     */
    public static boolean isShowLimitedToday() {
        try {
            String dateStr = sharedPrefs(spName).getString("isShowLimitedToday" + getUserIdString(), "");
            if (TextUtils.isEmpty(dateStr)) {
                return false;
            }
            String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            return dateStr.equals(date);
        } catch (Exception e) {
            Logger2.error(e);
            return false;
        }
    }

    public static void recordYouthAntiAddiction() {
        String key = "youthAntiAddiction" + getUserIdString();
        long value = System.currentTimeMillis();
        sharedPrefs(spName).edit().putLong(key, value).apply();
    }

    public static void setFirstEnter(boolean b) {
        sharedPrefs(spName).edit().putBoolean("isFirstEnter" + getUserIdString(), b).apply();
    }

    public static void setLimitFps(boolean limitFps) {
        sharedPrefs(spName).edit().putBoolean("limitFps", limitFps).apply();
    }

    public static void setPkPunishHistory(String punishHistory) {
        sharedPrefs(spName).edit().putString("pk_punish_history", punishHistory).apply();
    }

    public static void clearStickHint() {
        sharedPrefs(spName).edit().putBoolean("stick_hint", false).apply();
    }

    /**
     * Counts up to 3 and then stops. For example, 2 becomes 3, and 3 stays 3. Nothing is stored
     * when the language is fixed or the user is in the mainland, because getSelLang reports -1
     * there.
     */
    public static void incrementSelLang() {
        if (CountryUtils.isLanguageFixed() || CountryUtils.isMainland()) {
            return;
        }
        int selLang = getSelLang();
        if (selLang > 2) {
            return;
        }
        sharedPrefs(spName).edit().putInt("selLang" + getUserIdString(), selLang + 1).apply();
    }

    /**
     * The file name is spName plus the userId field as it stands, not getUserId(). Its value reads
     * 0 until something has loaded or set the id. All the danmu settings share this per-user file.
     */
    public static int getDanmuTxtAlpha() {
        return sharedPrefs(spName + userId).getInt("danmu_txt_alpha", 0);
    }

    public static long getLastAutoExpandCarouselTime() {
        return defaultPrefs().getLong("LastAutoExpandCarouselTime", 0);
    }

    private static int thirdFriendCommonFlag = -1;
    private static int thirdFriendPopupDays = -1;
    private static int supportGoogleStatus = 0;

    /**
     * The stored long packs both values as days * 10 + flag. For example, 73 decodes to 7 popup
     * days with flag 3, and only flag 1 counts as on in isThirdFriendCommonFlag. Decoding fills
     * both caches at once.
     */
    public static int getThirdFriendPopupDays() {
        if (thirdFriendPopupDays == -1) {
            long thirdFlag = sharedPrefs(spName).getLong("ThirdFriendShowFlagInfo" + getUserIdString(), 0);
            thirdFriendCommonFlag = (int) (thirdFlag % 10);
            thirdFriendPopupDays = (int) (thirdFlag / 10);
        }
        return thirdFriendPopupDays;
    }

    public static boolean isStickHint() {
        return sharedPrefs(spName).getBoolean("stick_hint", true);
    }

    /**
     * Decides whether the user may not send a chat message of this type, and shows the reason as a
     * toast. Worked example: the config has range 1, level 10 and VIP 0, the type is 1 and the
     * grade is 8. The range check passes, the payment check passes when that list is empty, then 8
     * < 10 blocks with the level tip naming 10. Type 1 picks the live tips; any other type picks
     * the anchor tips.
     */
    public static boolean isChatBlock(long authorUid, int type, BaseDialogView baseDialogView) {
        // With no block config received, nothing is limited.
        if (imLiveBlockConfig == null) {
            return false;
        }
        // The config applies when its range equals the type, and a range of 3 applies to every
        // type.
        if (type != imLiveBlockConfig.getRange() && imLiveBlockConfig.getRange() != 3) {
            return false;
        }
        // Only authors in a non-empty payment list are protected. For any other author, and for
        // authorUid 0 or less, the later checks are skipped. When the list is empty, the later
        // checks apply to everyone.
        if (authorUid > 0 && AppUtil.isListNotEmpty(paymentUids)) {
            if (!paymentUids.contains(authorUid)) {
                Logger2.debug("chatBlack", "isChatBlock is not in payments list authorUid " + authorUid);
                return false;
            }
        }
        // A config that requires a past payment blocks users whose profile shows none.
        if (imLiveBlockConfig.getIsPay() == 1 && UserSession.getProfile().getIsPay() == 0) {
            Logger2.debug("chatBlack", "isChatBlock 未支付过");
            baseDialogView.showToastShort(type == 1 ? com.aig.domino.R.string.live_im_limited_tip1 : com.aig.domino.R.string.anchor_im_limited_tip1);
            return true;
        }
        // getProfile never returns null, so a user without a loaded profile is checked with the
        // blank model's grade.
        int userLevel = UserSession.getProfile().getGrade();
        int levelLimit = imLiveBlockConfig.getUserLevel();
        if (userLevel < levelLimit) {
            Logger2.debug("chatBlack", "isChatBlock 等级限制 userLevel " + userLevel + " levelLimit " + levelLimit);
            baseDialogView.showToastShort(StringFormatUtils.format(baseDialogView.getString(type == 1 ? com.aig.domino.R.string.live_im_limited_tip2 : com.aig.domino.R.string.anchor_im_limited_tip2), String.valueOf(levelLimit)));
            return true;
        }
        // getUserVipGrade returns -1 when nothing is stored, so such a user counts as below even a
        // VIP limit of 0.
        int userVipLevel = UserSession.getUserVipGrade();
        int vipLimit = imLiveBlockConfig.getVipLevel();
        if (userVipLevel < vipLimit) {
            Logger2.debug("chatBlack", "isChatBlock vip等级不够 userVipLevel " + userVipLevel + " vipLimit " + vipLimit);
            baseDialogView.showToastShort(StringFormatUtils.format(baseDialogView.getString(type == 1 ? com.aig.domino.R.string.live_im_limited_tip3 : com.aig.domino.R.string.anchor_im_limited_tip3), String.valueOf(vipLimit)));
            return true;
        }
        return false;
    }

    /**
     * The chat limit received with the config. Null means no limit; isChatBlock reads it.
     */
    public static ConfiginfoGet.ImLiveBlockConfig imLiveBlockConfig;

    public static boolean isShowLiveGuideTips() {
        return sharedPrefs(spName).getBoolean("isShowLiveGuideTips" + getUserIdString(), true);
    }

    public static void setGiftStartDownload(boolean b) {
        putDefaultBoolean("gift_start_download", b);
    }

    public static void setFirstOpenApp(boolean firstOpenApp) {
        sharedPrefs(spName).edit().putBoolean("isFirstOpenApp", firstOpenApp).apply();
    }

    public static void setLimitManualFps(boolean limitManualFps) {
        sharedPrefs(spName).edit().putBoolean("limitManualFps", limitManualFps).apply();
    }

    public static void setPayLimitSwitch(boolean payLimitSwitch) {
        sharedPrefs(spName).edit().putBoolean("payLimitSwitch" + getUserIdString(), payLimitSwitch).apply();
    }

    public static void setStorageRejectForever() {
        putDefaultBoolean("isStorageRejectForever", true);
    }

    public static void recordFollowedAnchorNotification() {
        String date = new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis()));
        sharedPrefs(spName).edit().putString("LastShowFollowedAnchorNotification" + getUserIdString(), date).apply();
    }

    public static int getDanmuTxtLocation() {
        return sharedPrefs(spName + userId).getInt("danmu_txt_location", -1);
    }

    public static long getLastFeedMessageTime() {
        return defaultPrefs().getLong("LastFeedMessageTime", 0);
    }

    public static long getLastFixTimeReport() {
        return defaultPrefs().getLong("LastFixTimeReport", 0);
    }

    public static long getLastUploadTime() {
        return defaultPrefs().getLong("LastUploadTime", 0);
    }

    public static long getNextCheckinTime() {
        return defaultPrefs().getLong("nextCheckinTime", 0);
    }

    public static String getRoomStickers() {
        return defaultPrefs().getString("roomStickers", "");
    }

    public static boolean isFeatureEnabled() {
        return FeatureGate.isEnabled();
    }

    public static CheckinMultiDiamondSwitch.Response checkinSwitchResponse;

    public static boolean isShowNews() {
        if (showNews == null) {
            showNews = defaultPrefs().getBoolean("showNews", false);
        }
        return showNews;
    }

    public static void setIMCountrySwitch(boolean open) {
        putDefaultBoolean("IMCountrySwitch", open);
    }

    public static void setFirstPartakeTopic(boolean first) {
        sharedPrefs(spName).edit().putBoolean("isFirstPartakeTopic", first).apply();
    }

    public static void clearGlobalFlag(String key) {
        sharedPrefs(spName).edit().putBoolean(key, false).apply();
    }

    public static void setPkCountDown(String pkCountDown) {
        sharedPrefs(spName).edit().putString("pkCountDown", pkCountDown).apply();
    }

    public static void setGoogleSubsInfo(String googleSubsInfo) {
        sharedPrefs(spName).edit().putString("GoogleSubsInfo", googleSubsInfo).apply();
    }

    public static boolean requestPending = false;

    public static void hideLiveGuideTips() {
        sharedPrefs(spName).edit().putBoolean("isShowLiveGuideTips" + getUserIdString(), false).apply();
    }

    public static int getDanmuTxtSpeed() {
        return sharedPrefs(spName + userId).getInt("danmu_txt_speed", 0);
    }

    public static long getLastFriendRequestTime() {
        return defaultPrefs().getLong("LastFriendRequestTime", 0);
    }

    public static boolean isObsSwitch() {
        return getBooleanPref("obs_switch", false);
    }

    public static String getGoogleSubsInfo() {
        return sharedPrefs(spName).getString("GoogleSubsInfo", "");
    }

    /**
     * The translate data the live translation last returned, "" when none.
     */
    public static String getTranslateData() {
        return sharedPrefs(spName).getString("translateData" + getUserIdString(), "");
    }

    public static void saveTranslateData(String value) {
        sharedPrefs(spName).edit().putString("translateData" + getUserIdString(), value).apply();
    }

    /**
     * Uses contains, not equals, so a code anywhere in the stored text counts. An empty country
     * code matches none of the listed codes and gives false.
     */
    private static boolean isDefaultBroadcastHd() {
       return getCountryCode().contains("CN") || getCountryCode().contains("US") || getCountryCode().contains("KR") || getCountryCode().contains("MY") || getCountryCode().contains("ID");
    }

    public static boolean isProfileRewardNew() {
        return sharedPrefs(spName).getBoolean("profileRewardNew" + getUserIdString(), true);
    }

    /**
     * Whether the bean reward entry exists; isBeanRewardOpen must be on as well for the own page
     * to show it.
     */
    public static boolean isBeanRewardEnabled() {
        return sharedPrefs(spName).getBoolean("isBeanRewardEnabled", false);
    }

    public static void setBeanRewardEnabled(boolean value) {
        sharedPrefs(spName).edit().putBoolean("isBeanRewardEnabled", value).apply();
    }

    public static boolean isBeanRewardOpen() {
        return sharedPrefs(spName).getBoolean("isBeanRewardOpen", false);
    }

    public static void setBeanRewardOpen(boolean value) {
        sharedPrefs(spName).edit().putBoolean("isBeanRewardOpen", value).apply();
    }

    /**
     * True until the user opened the bean reward entry.
     */
    public static boolean isBeanRewardNew() {
        return sharedPrefs(spName).getBoolean("beanRewardNew" + getUserIdString(), true);
    }

    public static void setBeanRewardNew(boolean value) {
        sharedPrefs(spName).edit().putBoolean("beanRewardNew" + getUserIdString(), value).apply();
    }

    public static void setLavelSaveSuccess(long time) {
        setLongPref("lavel_save_success", time);
    }

    public static void setFirstShowNewVideoList(boolean isFirstShowNewVideoList) {
        sharedPrefs(spName).edit().putBoolean("isFirstShowNewVideoList", isFirstShowNewVideoList).apply();
    }

    public static void putSpBoolean(String key, Boolean value) {
        sharedPrefs(spName).edit().putBoolean(key, value).apply();
    }

    public static void setPkResultDrawSound(String pkResultDrawSound) {
        sharedPrefs(spName).edit().putString("pkResultDrawSound", pkResultDrawSound).apply();
    }

    /**
     * Once support has been recorded as true (status 1), later calls cannot change it. Status 2
     * records false, and a later true can still raise it to 1. isSupportGoogle reads the same
     * cache.
     */
    public static void setSupportGoogle(boolean isSupportGoogle) {
        if (supportGoogleStatus == 1) {
            return;
        }
        supportGoogleStatus = isSupportGoogle ? 1 : 2;
        sharedPrefs(spName).edit().putInt("SupportGoogle", supportGoogleStatus).apply();
    }

    public static void setShowPrivilege(int showPrivilege) {
        sharedPrefs(spName).edit().putInt("showPrivilege", showPrivilege).apply();
    }

    public static int getDanmuTxtSize() {
        return sharedPrefs(spName + userId).getInt("danmu_txt_size", 0);
    }

    public static long getLastHotRefreshTime() {
        return sharedPrefs(spName).getLong("LastHotRefreshTime" + getUserIdString(), 0L);
    }

    public static String getOpenId() {
        if (TextUtils.isEmpty(openId)) {
            return sharedPrefs(spName).getString("openId" + getUserIdString(), "");
        }
        return openId;
    }

    public static boolean isIMLimited() {
        return false;
    }

    public static boolean isAllowed() {
        return false;
    }

    public static String getRewardTake() {
        return sharedPrefs(spName).getString("reward_take", "");
    }

    public static boolean isDiamondNewLayout() {
        return sharedPrefs(spName).getBoolean("diamondNewLayout", false);
    }

    /**
     * Available only when the reward flag is on for this account and the yyyyMMdd stamp
     * recordRewardTime left is from an earlier day. A missing stamp reads as 0, which any day
     * exceeds.
     */
    public static boolean isRewardAvailableToday() {
         if (!isAReward()) {
             return false;
         }
        long last = sharedPrefs(spName).getLong("RewardTime" + getUserIdString(), 0);
        String date = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        long current = Long.parseLong(date);
        return current > last;
    }

    public static void disableLiveScroll() {
        sharedPrefs(spName).edit().putBoolean("live_scroll_switch", false).apply();
    }

    public static void setFirstWhisperClick(boolean firstWhisperClick) {
        defaultPrefs().edit().putBoolean("isFirstWhisperClick", firstWhisperClick).apply();
    }

    /**
     * Writes false to the key plus the uid in the "prefs" file. isUserFlagOn reads that same key
     * with a default of true.
     */
    public static void clearUserPrefFlag(String key) {
        defaultPrefs().edit().putBoolean(key + getUserIdString(), false).apply();
    }

    public static void setPkResultDraw(String pkResultDraw) {
        sharedPrefs(spName).edit().putString("pkResultDraw", pkResultDraw).apply();
    }

    public static void setSupportQQ(boolean supportQQ) {
        sharedPrefs(spName).edit().putBoolean("isSupportQQ", supportQQ).apply();
    }

    public static void setProfileRewardNew(boolean profileRewardNew) {
        sharedPrefs(spName).edit().putBoolean("profileRewardNew" + getUserIdString(), profileRewardNew).apply();
    }

    /**
     * -1 means the balance was never set in this process or was cleared by clearSession. The
     * per-user stored value is then returned without filling the cache.
     */
    public static long getDiamond() {
        if (diamond == -1) {
            return defaultPrefs().getLong("diamond" + getUserIdString(), 0L);
        }
        return diamond;
    }

    public static int getLastLiveType() {
        return sharedPrefs(spName).getInt("last_live_type" + getUserIdString(), 1);
    }

    /**
     * The activity beans of the user (what the activity-bean privileges are bought with), as the
     * reward page last loaded them; 0 when none is stored.
     */
    public static long getBeans() {
        return defaultPrefs().getLong("activityBeans" + getUserIdString(), 0L);
    }

    public static void setBeans(long beans) {
        defaultPrefs().edit().putLong("activityBeans" + getUserIdString(), beans).apply();
    }

    public static long getOutDiamond() {
        if (outDiamond == -1) {
            return defaultPrefs().getLong("outdiamond" + getUserIdString(), 0L);
        }
        return outDiamond;
    }

    /**
     * How the own page shows the balance: 1 for the wallet, any other value for the diamonds.
     */
    public static int getWalletMode() {
        return defaultPrefs().getInt("walletMode" + getUserIdString(), 0);
    }

    public static void setWalletMode(int value) {
        defaultPrefs().edit().putInt("walletMode" + getUserIdString(), value).apply();
    }

    /**
     * The grade of the user's premium membership, as the profile reports it.
     */
    public static int getPremiumLevel() {
        return defaultPrefs().getInt("premiumLevel" + getUserIdString(), 0);
    }

    public static void setPremiumLevel(int value) {
        defaultPrefs().edit().putInt("premiumLevel" + getUserIdString(), value).apply();
    }

    /**
     * The user's premium membership type, as the profile's member collection gives it.
     */
    public static long getPremiumType() {
        return defaultPrefs().getLong("premiumType" + getUserIdString(), 0L);
    }

    public static void setPremiumType(long value) {
        defaultPrefs().edit().putLong("premiumType" + getUserIdString(), value).apply();
    }

    /**
     * The PK level last shown on a profile page.
     */
    public static int getPkLevel() {
        return sharedPrefs(spName).getInt("pkLevel" + getUserIdString(), 0);
    }

    public static void setPkLevel(int value) {
        sharedPrefs(spName).edit().putInt("pkLevel" + getUserIdString(), value).apply();
    }

    /**
     * The languages whose hot lists come first for the user, comma separated, "" when none.
     */
    public static String getHotTopLanguages() {
        return sharedPrefs(spName).getString("hotTopLanguages" + getUserIdString(), "");
    }

    public static void setHotTopLanguages(String value) {
        sharedPrefs(spName).edit().putString("hotTopLanguages" + getUserIdString(), value).apply();
    }

    public static int getTaskSwitch() {
        return defaultPrefs().getInt("taskSwitch", -1);
    }

    public static boolean isDiscoverMultiLiveSwitchOpen() {
        return defaultPrefs().getBoolean("isDiscoverMultiLiveSwitchOpen", false);
    }

    public static boolean isPrivilegedFlag() {
        return privilegedFlag;
    }

    public static void setObsSwitch(boolean b) {
        putDefaultBoolean("obs_switch", b);
    }

    public static void setFloatWindowDisableHint(boolean floatWindowDisableHint) {
        sharedPrefs(spName).edit().putBoolean("FloatWindowDisableHint", floatWindowDisableHint).apply();
    }

    /**
     * Same per-user false write as clearUserPrefFlag, but in the spName file.
     * isUserSpFlagOnDefaultTrue and getUserBoolean read this file.
     */
    public static void clearUserFlag(String key) {
        sharedPrefs(spName).edit().putBoolean(key + getUserIdString(), false).apply();
    }

    public static void clearPkIntroClickHint() {
        sharedPrefs(spName).edit().putBoolean("pk_intro_click_hint", false).apply();
    }

    public static void setRewardTake(String rewardTake) {
        sharedPrefs(spName).edit().putString("reward_take", rewardTake).apply();
    }

    public static void setSocialDialogShowOff() {
        sharedPrefs(spName).edit().putBoolean("socialDialogShow" + getUserIdString(), false).apply();
    }

    public static boolean isDiamondPackageShow() {
        return defaultPrefs().getBoolean("DiamondPackageShowSwitch" + getUserIdString(), true);
    }

    public static long getLastPopWindowRefreshTime() {
        return sharedPrefs(spName).getLong("LastPopWindowRefreshTime" + getUserIdString(), 0L);
    }

    public static boolean isPayPass() {
        return sharedPrefs(spName).getBoolean("paypass" + getUserIdString(), false);
    }

    public static int getMoney() {
        return defaultPrefs().getInt("money" + getUserIdString(), 0);
    }

    public static boolean isDynamicMusic() {
        return sharedPrefs(spName).getBoolean("isDynamicMusic" + getUserIdString(), true);
    }

    public static boolean isSquareOpen() {
        return sharedPrefs(spName).getBoolean("isSquareOpen", true);
    }

    public static void setRoomStickers(String roomStickers) {
        defaultPrefs().edit().putString("roomStickers", roomStickers).apply();
    }

    public static void setFloatWindowShow(boolean floatWindowShow) {
        sharedPrefs(spName).edit().putBoolean("FloatWindowShow", floatWindowShow).apply();
    }

    /**
     * Key plus uid in the spName file. getUserBoolean and isUserSpFlagOnDefaultTrue read what this
     * writes.
     */
    public static void setUserBoolean(String key, boolean value) {
        sharedPrefs(spName).edit().putBoolean(key + getUserIdString(), value).apply();
    }

    public static void setPkResultLoseSound(String pkResultLoseSound) {
        sharedPrefs(spName).edit().putString("pkResultLoseSound", pkResultLoseSound).apply();
    }

    public static void setTaskSwitch(int switchV) {
        defaultPrefs().edit().putInt("taskSwitch", switchV).apply();
    }

    /**
     * Tab flags are shared by every account (no uid suffix). isTabShown defaults them to true.
     */
    public static void clearTabNew(int index) {
        sharedPrefs(spName).edit().putBoolean("tab_" + index, false).apply();
    }

    /**
     * Falls back to the user's own country code when no family country was stored.
     */
    public static String getFamilyCountryCode() {
        return sharedPrefs(spName).getString("family_country_code", getCountryCode());
    }

    public static long getGiftAllRequestTime() {
        return getLongPref("gift_all_request");
    }

    public static String getPkCountDown() {
        return sharedPrefs(spName).getString("pkCountDown", "");
    }

    /**
     * Kept in the "preInfo" file keyed by uid. setTokenExpireTime takes the uid explicitly, so it
     * can record the time before the session uid changes.
     */
    public static long getTokenExpireTime() {
        return sharedPrefs("preInfo").getLong("TokenExpireTime" + getUserIdString(), 0);
    }

    /**
     * Each day uses its own key, made of the uid and the yyyyMMdd date. The flag is therefore
     * false again on a new day until recordExitYouthWatch marks that day.
     */
    public static boolean isExitYouthWatchToday() {
        String date = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String key = "exitYouthWatchTime" + getUserIdString() + date;
        return sharedPrefs(spName).getBoolean(key, false);
    }

    public static boolean isStorageRejectForever() {
        return getBooleanPref("isStorageRejectForever", false);
    }

    /**
     * The key order is "friSys_" + flag + "_" + uid. setFriSys builds the same text with
     * getUserId, so both sides address one entry.
     */
    public static int getFriSys(int flag) {
        return sharedPrefs(spName).getInt("friSys_" + flag + "_" + getUserIdString(), 0);
    }

    /**
     * Negative counts are ignored, so neither the cache nor the stored value can be set back to
     * the -1 sentinel this way.
     */
    public static void setFollowTotal(int followTotal) {
        if (followTotal < 0) {
            return;
        }
        UserSession.followTotal = followTotal;
        defaultPrefs().edit().putInt("followTotal", followTotal).apply();
    }

    /**
     * Key plus uid in the "prefs" file; getUserIntPref reads it back with a caller-given default.
     */
    public static void setUserInt(String key, int value) {
        defaultPrefs().edit().putInt(key + getUserIdString(), value).apply();
    }

    public static void setPkResultLose(String pkResultLose) {
        sharedPrefs(spName).edit().putString("pkResultLose", pkResultLose).apply();
    }

    public static void setMoney(int money) {
        defaultPrefs().edit().putInt("money" + getUserIdString(), money).apply();
    }

    public static void clearTaskNew() {
        sharedPrefs(spName).edit().putBoolean("taskNew" + getUserIdString(), false).apply();
    }

    public static long getFamilyId() {
        return sharedPrefs(spName).getLong("family_id", -1);
    }

    public static long getYouthAntiAddiction() {
        String key = "youthAntiAddiction" + getUserIdString();
        return sharedPrefs(spName).getLong(key, 0);
    }

    public static String getPkResultDrawSound() {
        return sharedPrefs(spName).getString("pkResultDrawSound", "");
    }

    public static long getTk8h() {
        return defaultPrefs().getLong("tk8h" + getUserIdString(), 0);
    }

    public static boolean isFamilyOpen() {
        return sharedPrefs(spName).getBoolean("isFamilyOpen", true);
    }

    /**
     * Whether the rights tab of the dynamic page is switched on.
     */
    public static boolean isActivityRewardOpen() {
        return sharedPrefs(spName).getBoolean("isActivityRewardOpen", false);
    }

    public static void setActivityRewardOpen(boolean value) {
        sharedPrefs(spName).edit().putBoolean("isActivityRewardOpen", value).apply();
    }

    /**
     * Whether the own page offers the add-friend entry (in place of the youth mode entry).
     */
    public static boolean isAddFriendEnabled() {
        return sharedPrefs(spName).getBoolean("isAddFriendEnabled", false);
    }

    public static void setAddFriendEnabled(boolean value) {
        sharedPrefs(spName).edit().putBoolean("isAddFriendEnabled", value).apply();
    }

    /**
     * Whether the live lists show the adverts the server sends.
     */
    public static boolean isAdvertEnabled() {
        return sharedPrefs(spName).getBoolean("isAdvertEnabled", true);
    }

    public static void setAdvertEnabled(boolean value) {
        sharedPrefs(spName).edit().putBoolean("isAdvertEnabled", value).apply();
    }

    /**
     * True for a user who is shown no adverts in the home list.
     */
    public static boolean isAdFree() {
        return sharedPrefs(spName).getBoolean("isAdFree" + getUserIdString(), false);
    }

    public static void setAdFree(boolean value) {
        sharedPrefs(spName).edit().putBoolean("isAdFree" + getUserIdString(), value).apply();
    }

    /**
     * Whether the live lists show the banners the server sends.
     */
    public static boolean isBannerEnabled() {
        return sharedPrefs(spName).getBoolean("isBannerEnabled", true);
    }

    public static void setBannerEnabled(boolean value) {
        sharedPrefs(spName).edit().putBoolean("isBannerEnabled", value).apply();
    }

    /**
     * Whether the live list shows the live type entry among its entries.
     */
    public static boolean isLiveTypeEntryEnabled() {
        return sharedPrefs(spName).getBoolean("isLiveTypeEntryEnabled", true);
    }

    public static void setLiveTypeEntryEnabled(boolean value) {
        sharedPrefs(spName).edit().putBoolean("isLiveTypeEntryEnabled", value).apply();
    }

    /**
     * Whether the live room shows the stored system announcements.
     */
    public static boolean isAnnouncementEnabled() {
        return sharedPrefs(spName).getBoolean("isAnnouncementEnabled", true);
    }

    public static void setAnnouncementEnabled(boolean value) {
        sharedPrefs(spName).edit().putBoolean("isAnnouncementEnabled", value).apply();
    }

    /**
     * Whether the own page shows the competition entry.
     */
    public static boolean isCompetitionEnabled() {
        return sharedPrefs(spName).getBoolean("isCompetitionEnabled", false);
    }

    public static void setCompetitionEnabled(boolean value) {
        sharedPrefs(spName).edit().putBoolean("isCompetitionEnabled", value).apply();
    }

    /**
     * Whether the live room's more menu offers the manor.
     */
    public static boolean isManorEnabled() {
        return sharedPrefs(spName).getBoolean("isManorEnabled", false);
    }

    public static void setManorEnabled(boolean value) {
        sharedPrefs(spName).edit().putBoolean("isManorEnabled", value).apply();
    }

    /**
     * True when the home list header hides its rank button.
     */
    public static boolean isRankHidden() {
        return sharedPrefs(spName).getBoolean("isRankHidden", false);
    }

    public static void setRankHidden(boolean value) {
        sharedPrefs(spName).edit().putBoolean("isRankHidden", value).apply();
    }

    /**
     * Whether a push may open the home pages at the position it names.
     */
    public static boolean isPushJumpEnabled() {
        return sharedPrefs(spName).getBoolean("isPushJumpEnabled", true);
    }

    public static void setPushJumpEnabled(boolean value) {
        sharedPrefs(spName).edit().putBoolean("isPushJumpEnabled", value).apply();
    }

    /**
     * Whether the own profile offers the change-account entry.
     */
    public static boolean canChangeAccount() {
        return sharedPrefs(spName).getBoolean("canChangeAccount", false);
    }

    public static void setCanChangeAccount(boolean value) {
        sharedPrefs(spName).edit().putBoolean("canChangeAccount", value).apply();
    }

    /**
     * Whether the mainland audit mode is on.
     */
    public static boolean isChinaAuditOpen() {
        return sharedPrefs(spName).getBoolean("isChinaAuditOpen", false);
    }

    public static void setChinaAuditOpen(boolean value) {
        sharedPrefs(spName).edit().putBoolean("isChinaAuditOpen", value).apply();
    }

    /**
     * The cache reads 0 as unknown, 1 as supported and 2 as not supported. Once a value above 0 is
     * cached, storage is not read again in this process.
     */
    public static boolean isSupportGoogle() {
        if (supportGoogleStatus > 0) {
            return supportGoogleStatus == 1;
        }
        supportGoogleStatus = sharedPrefs(spName).getInt("SupportGoogle", 0);
        return supportGoogleStatus == 1;
    }

    public static void setUseRtmp() {
        putDefaultBoolean("use_rtmp", true);
    }

    public static void setFolloCloakingCount(int folloCloakingCount) {
        sharedPrefs(spName).edit().putInt("folloCloakingCount" + getUserIdString(), folloCloakingCount).apply();
    }

    public static void setIntPref(String key, int value) {
        defaultPrefs().edit().putInt(key, value).apply();
    }

    public static void clearPkPunishDescPop() {
        sharedPrefs(spName).edit().putBoolean("pk_punish_desc_pop", false).apply();
    }

    public static void setTokenExpireTime(long currentTime, long uid) {
        sharedPrefs("preInfo").edit().putLong("TokenExpireTime" + uid, currentTime).apply();
    }

    public static void setViolationReportFlag(boolean violationReportFlag) {
        defaultPrefs().edit().putBoolean("violationReportFlag", violationReportFlag).apply();
    }

    public static Set<String> getFamilyInvitedData() {
        return sharedPrefs(spName).getStringSet("family_invited_data", null);
    }

    public static boolean isEnabledPref(String key) {
        return sharedPrefs(spName).getBoolean(key, true);
    }

    public static String getPkResultDraw() {
        return sharedPrefs(spName).getString("pkResultDraw", "");
    }

    public static String getUpGradeUrl() {
        return sharedPrefs(spName).getString("upGradeUrl", "");
    }

    public static boolean isFansGroupAvailable() {
        return sharedPrefs(spName).getBoolean("isFansGroupAvailable", true);
    }

    public static boolean isSupportQQ() {
        return sharedPrefs(spName).getBoolean("isSupportQQ", false);
    }

    /**
     * The tag the share SDK gets with a feed share, "" when none is set.
     */
    public static String getShareAppKey() {
        return sharedPrefs(spName).getString("shareAppKey", "");
    }

    public static void setShareAppKey(String value) {
        sharedPrefs(spName).edit().putString("shareAppKey", value).apply();
    }

    /**
     * False once sharing failed on this device (the share SDK check threw).
     */
    public static boolean isShareAvailable() {
        return sharedPrefs(spName).getBoolean("shareAvailable", true);
    }

    public static void setShareAvailable(boolean value) {
        sharedPrefs(spName).edit().putBoolean("shareAvailable", value).apply();
    }

    /**
     * Advances the per-user start counter 0 → 1 → 2 and then leaves it at 2. isNotSecondStart is
     * false only while the counter is 1, that is after exactly one recorded start.
     */
    public static void recordFirstStart() {
        try {
            int userFirstStart = getUserFirstStart();
            if (userFirstStart == 0) {
                sharedPrefs(spName).edit().putInt("UserFirstStart" + getUserIdString(), 1).apply();
            } else if (1 == userFirstStart) {
                sharedPrefs(spName).edit().putInt("UserFirstStart" + getUserIdString(), 2).apply();
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public static void setFootballLotteryShow(boolean isShow) {
        defaultPrefs().edit().putBoolean("getFootballLotteryShow", isShow).apply();
    }

    public static void setLongPref(String key, long value) {
        sharedPrefs(spName).edit().putLong(key, value).apply();
    }

    public static void clearPkPunishIconHint() {
        sharedPrefs(spName).edit().putBoolean("pk_punish_icon_click_hint", false).apply();
    }

    public static void setTk8h(long tk8h) {
        defaultPrefs().edit().putLong("tk8h" + getUserIdString(), tk8h).apply();
    }

    public static long getFamilyParentId() {
        return sharedPrefs(spName).getLong("family_parent_id", -1);
    }

    /**
     * Reads a raw key from the spName file; no uid suffix is added.
     */
    public static boolean getSpBooleanPref(String key, Boolean defaultValue) {
        return sharedPrefs(spName).getBoolean(key, defaultValue);
    }

    public static boolean isPkIntroClickHint() {
        return sharedPrefs(spName).getBoolean("pk_intro_click_hint", true);
    }

    public static String getUpLiveCode() {
        if (TextUtils.isEmpty(upLiveCode)) {
            return defaultPrefs().getString("upLiveCode", "");
        }
        return upLiveCode;
    }

    /**
     * The first launch is the state before markFirstLaunch stores 1 for this uid; a missing key
     * reads 0 and counts as first.
     */
    public static boolean isFirstLaunch() {
        return defaultPrefs().getInt("isFirst" + getUserIdString(), 0) == 0;
    }

    public static void setAR(boolean AR) {
        defaultPrefs().edit().putBoolean("isAR" + getUserId(), AR).apply();
    }

    public static void setForceUp(boolean forceUp) {
        sharedPrefs(spName).edit().putBoolean("forceUp1.0.0", forceUp).apply();
    }

    public static void setStringPref(String key, String value) {
        sharedPrefs(spName).edit().putString(key, value).apply();
    }

    public static void setPkRevengeFailWebp(String pkRevengeFailWebp) {
        sharedPrefs(spName).edit().putString("pkRevengeFailWebp", pkRevengeFailWebp).apply();
    }

    public static void setUpGradeUrl(String upGradeUrl) {
        sharedPrefs(spName).edit().putString("upGradeUrl", upGradeUrl).apply();
    }

    public static int getFanTotal() {
        if (fanTotal == -1) {
            return defaultPrefs().getInt("fanTotal", 0);
        }
        return UserSession.fanTotal;
    }

    /**
     * Key plus uid in the "prefs" file, defaulting to true until clearUserPrefFlag or
     * setUserInt-style writes change it.
     */
    public static boolean isUserFlagOn(String key) {
        return defaultPrefs().getBoolean(key + getUserIdString(), true);
    }

    public static String getPkResultLoseSound() {
        return sharedPrefs(spName).getString("pkResultLoseSound", "");
    }

    /**
     * A missing stored value reads 0, which counts as usable. After setUpliveCodeStatus or a
     * profile save, the cached status decides.
     */
    public static boolean isUpliveCodeOk() {
        if (UserSession.upliveCodeStatus == -1) {
            int isUpliveCodeOk = defaultPrefs().getInt("upliveCodeStatus", 0);
            return isUpliveCodeOk == 0;
        }
        return UserSession.upliveCodeStatus == 0;
    }

    public static boolean isFirstClickFollowFlag() {
        return sharedPrefs(spName).getBoolean("isFirstClickFollow" + getUserIdString(), false);
    }

    public static boolean isTabShown(int index) {
        return sharedPrefs(spName).getBoolean("tab_" + index, true);
    }

    public static void setAReward(boolean isAReward) {
        sharedPrefs(spName).edit().putBoolean("aReward" + getUserId(), isAReward).apply();
    }

    /**
     * Replaces the whole in-memory list. The caller must pass the ",uid," layout, since
     * isInFriendUids searches for that pattern. The source label is logged only in debug builds.
     */
    public static void setFriendsUids(String friendsUids, String from) {
        if (DebugFlags.isDebug()) {
            Logger2.info("setFriendsUids from = " + from + " ,friendsUids = " + friendsUids);
        }
        UserSession.friendUids = friendsUids;
    }

    public static void setStringPrefDefault(String key, String value) {
        defaultPrefs().edit().putString(key, value).apply();
    }

    public static void setPkRevengeSuccessWebp(String value) {
        sharedPrefs(spName).edit().putString("pkRevengeSuccessWebp", value).apply();
    }

    public static void setUpLiveCode(String upLiveCode) {
        UserSession.upLiveCode = upLiveCode;
        defaultPrefs().edit().putString("upLiveCode", upLiveCode).apply();
    }

    public static int getFeedTotal() {
        if (feedTotal == -1) {
            return defaultPrefs().getInt("feedTotal", 0);
        }
        return UserSession.feedTotal;
    }

    /**
     * Key plus uid in the spName file, defaulting to true; clearUserFlag turns it off.
     */
    public static boolean isUserSpFlagOnDefaultTrue(String key) {
        return sharedPrefs(spName).getBoolean(key + getUserIdString(), true);
    }

    public static String getPkResultLose() {
        return sharedPrefs(spName).getString("pkResultLose", "");
    }

    /**
     * Each upload type gets its own file named spName + userId field + type. For example, userId
     * 42 and type "img" use file "s_name42img", and the count always sits under the key
     * "upload_count".
     */
    public static int getUploadCount(String type) {
        return sharedPrefs(spName + userId + type).getInt("upload_count", 0);
    }

    /**
     * Read-once flag: the first call for an account returns true and immediately stores false, so
     * every later call returns false.
     */
    public static boolean isFirstMutiAvatar() {
        boolean isFirstMutiAvatar =
                sharedPrefs(spName).getBoolean("isFirstMutiAvatar" + getUserIdString(), true);
        setFirstMutiAvatar();
        return isFirstMutiAvatar;
    }

    public static boolean isTaskNew() {
        return sharedPrefs(spName).getBoolean("taskNew" + getUserIdString(), true);
    }

    public static void setAnchorTranslateAuth(boolean anchorTranslateAuth) {
        sharedPrefs(spName).edit().putBoolean("isAnchorTranslateAuth" + getUserIdString(), anchorTranslateAuth).apply();
    }

    public static void setGVPMemberStr(long timeMillis) {
        defaultPrefs().edit().putLong("GVPMemberStr", timeMillis).apply();
    }

    public static void setLiveCountDown(boolean countDown) {
        setUserBoolean("live_count_down", countDown);
    }

    public static void setPkShow(boolean isPkShow) {
        defaultPrefs().edit().putBoolean("getPkShow", isPkShow).apply();
    }

    public static void setUpliveCodeStatus(int upliveCodeStatus) {
        UserSession.upliveCodeStatus = upliveCodeStatus;
        defaultPrefs().edit().putInt("upliveCodeStatus", upliveCodeStatus).apply();
    }

    /**
     * Caches the per-user flag after the first read. clearSession resets the cache, so the next
     * account's value is read fresh.
     */
    public static boolean isFeedUnReview() {
        if (feedUnReviewCache == null) {
            feedUnReviewCache = sharedPrefs(spName).getBoolean("feedUnReviewFlag" + getUserIdString(), false);
        }
        return feedUnReviewCache;
    }

    public static boolean getUserBoolean(String key, boolean defaultValue) {
        return sharedPrefs(spName).getBoolean(key + getUserIdString(), defaultValue);
    }

    public static String getPkRevengeFailWebp() {
        return sharedPrefs(spName).getString("pkRevengeFailWebp", "");
    }

    public static boolean isUseRtmp() {
        return getBooleanPref("use_rtmp", false);
    }

    /**
     * Takes the uid explicitly so it can be checked for an account other than the current session
     * user; setFirstEnterMain writes the same key.
     */
    public static boolean isFirstEnterMainFor(long userId) {
        return sharedPrefs(spName).getBoolean("isFirstEnterMain" + userId, true);
    }

    /**
     * Read-and-clear per day: the first call on a given day returns true and stores false under
     * that day's key. Later calls that day return false, and the next day uses a new key that
     * again starts at true.
     */
    public static boolean isUnReadMessageToday() {
        String date = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String key = "unReadMessage" + getUserIdString() + date;
        boolean isUnReadMessageToday = sharedPrefs(spName).getBoolean(key, true);
        sharedPrefs(spName).edit().putBoolean(key, false).apply();
        return isUnReadMessageToday;
    }

    public static void setAvatarExamineONFlag(int avatarExamineONFlag) {
        sharedPrefs(spName).edit().putInt(getUserIdString() + "avatarExamineONFlag", avatarExamineONFlag).apply();
    }

    public static void setGameCoins(long gameCoins) {
        UserSession.gameCoins = gameCoins;
        defaultPrefs().edit().putLong("GameCoins" + getUserIdString(), gameCoins).apply();
    }

    public static void clearLiveFirstRechargeHint() {
        sharedPrefs(spName).edit().putBoolean("live_first_recharge_hint", false).apply();
    }

    public static void clearPkThemeDescPop() {
        sharedPrefs(spName).edit().putBoolean("pk_theme_desc_pop", false).apply();
    }

    /**
     * Writes the count into the per-user, per-type file that getUploadCount reads.
     */
    public static void setUploadCount(String type, int count) {
        sharedPrefs(spName + userId + type).edit().putInt("upload_count", count).apply();
    }

    public static boolean isFloatWindowDisableHint() {
        return sharedPrefs(spName).getBoolean("FloatWindowDisableHint", true);
    }

    /**
     * Reads key plus uid from the "prefs" file, the same entry setUserInt writes.
     */
    public static int getUserIntPref(String key, int defaultValue) {
        return defaultPrefs().getInt(key + getUserIdString(), defaultValue);
    }

    public static String getPkRevengeSuccessWebp() {
        return sharedPrefs(spName).getString("pkRevengeSuccessWebp", "");
    }

    /**
     * Caches the raw stored avatar in memory but runs ImageUrlUtils.buildImageUrl on every call.
     * Callers therefore get the built URL, while setUserAvatar stores the raw one.
     */
    public static String getAvatarUrl() {
        if (TextUtils.isEmpty(userAvatarUrl)) {
            userAvatarUrl = sharedPrefs("preInfo").getString("userAvatar", "");
        }
        return ImageUrlUtils.buildImageUrl(userAvatarUrl);
    }

    public static boolean isFirstEnterFerrariMall() {
        return sharedPrefs(spName).getBoolean("isFirstEnterFerrariMall", true);
    }

    /**
     * Any failure while reading is logged and counts as "not the second start".
     */
    public static boolean isNotSecondStart() {
        try {
            return 1 != getUserFirstStart();
        } catch (Exception e) {
            Logger2.error(e);
        }
        return true;
    }

    public static void setBalloonDrawAnimUrl(String balloonDrawAnimUrl) {
        sharedPrefs(spName).edit().putString("balloonDrawAnimUrl", balloonDrawAnimUrl).apply();
    }

    public static void setGameEntryMask(boolean gameEntryMask) {
        defaultPrefs().edit().putBoolean("gameEntryMask", gameEntryMask).apply();
    }

    public static void setLiveGameEnable(boolean isLiveGameEnable) {
        sharedPrefs(spName).edit().putBoolean("LiveGameEnable", isLiveGameEnable).apply();
    }

    public static void clearPkThemeIconHint() {
        sharedPrefs(spName).edit().putBoolean("pk_theme_icon_click_hint", false).apply();
    }

    public static void saveUploadPhoto1() {
        sharedPrefs(spName).edit().putString("uploadPhoto1" + getUserIdString(), getAvatarUrl()).apply();
    }

    public static boolean isFloatWindowShow() {
        return sharedPrefs(spName).getBoolean("FloatWindowShow", true);
    }

    public static int getIntPref(String key, int defaultValue) {
        return defaultPrefs().getInt(key, defaultValue);
    }

    public static boolean isPkPunishDescPop() {
        return sharedPrefs(spName).getBoolean("pk_punish_desc_pop", true);
    }

    /**
     * Rebuilds the avatar list when none is held in memory. Stored text has the layout url +
     * "identityStatus=" + n + ";;;", written by saveUserAvatars. For example,
     * "AidentityStatus=1;;;BidentityStatus=0;;;" gives two entries with statuses 1 and 0. When no
     * list is stored, the single avatar from getAvatarUrl is used with status 0. The result can
     * still be null when neither source has anything or parsing fails.
     */
    public static List<ProfileInfoOuterClass.UserAvatarInfo> getUserAvatars() {
        try {
            if (null == userAvatars || 0 == userAvatars.size()) {
                String avatars = sharedPrefs("preInfo").getString("userAvatars2" + getUserIdString(), "");
                Logger2.debug("profileInfo.userAvatars", avatars);
                if (!TextUtils.isEmpty(avatars)) {
                    // Splitting on the separator leaves no empty last piece, and empty pieces are
                    // skipped below, so a trailing ";;;" adds no entry.
                    String[] avatarList = avatars.split(";;;");
                    List<ProfileInfoOuterClass.UserAvatarInfo> list = new ArrayList<>();
                    if (null != avatarList && avatarList.length > 0) {
                        for (String avatarUrl : avatarList) {
                            if (!TextUtils.isEmpty(avatarUrl)) {
                                ProfileInfoOuterClass.UserAvatarInfo.Builder builder = ProfileInfoOuterClass.UserAvatarInfo.newBuilder();
                                builder.setIndex(0);
                                // Everything before the marker is the URL. A piece without a
                                // marker keeps its whole text as the URL and gets no status from
                                // it.
                                String[] array = avatarUrl.split("identityStatus=");
                                if (array.length > 0) {
                                    builder.setUrl(array[0]);
                                }
                                if(array.length > 1) {
                                    // Text after the marker that is not a number throws. The catch
                                    // below logs it and leaves userAvatars as it was before this
                                    // call.
                                    builder.setIdentityStatus(Integer.parseInt(array[1]));
                                } else {
                                    builder.setIdentity(false);
                                }
                                list.add(builder.build());
                            }
                        }
                    }
                    // The parsed list is cached even when it came out empty. In that case the next
                    // call parses the stored text again, because an empty cache is treated like a
                    // missing one.
                    userAvatars = list;
                } else {
                    String avatarUrl = getAvatarUrl();
                    if (!TextUtils.isEmpty(avatarUrl)) {
                        List<ProfileInfoOuterClass.UserAvatarInfo> list = new ArrayList<>();
                        ProfileInfoOuterClass.UserAvatarInfo.Builder builder = ProfileInfoOuterClass.UserAvatarInfo.newBuilder();
                        builder.setUrl(avatarUrl);
                        builder.setIdentityStatus(0);
                        list.add(builder.build());
                        userAvatars = list;
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
        return userAvatars;
    }

    public static boolean isFirstEnter() {
        return sharedPrefs(spName).getBoolean("isFirstEnter" + getUserIdString(), false);
    }

    /**
     * A session counts as logged in only with a non-zero uid, a token and a password. clearSession
     * blanks the token and password in memory and in storage, which makes this false even though
     * the stored uid stays.
     */
    public static boolean isLoggedIn() {
        try {
            return getUserId() != 0 && !TextUtils.isEmpty(getUserToken()) && !TextUtils.isEmpty(getUserPassword());
        } catch (Exception e) {
            Logger2.error(e);
        }
        return false;
    }

    /**
     * True after the account was forbidden (BaseUpActivity's forbidden dialog logs it out): pushes
     * are dropped and the account counts as no premium user.
     */
    public static boolean isBlocked() {
        return ActivityStack.loginForbidden;
    }

    /**
     * Pushes of a type the app does not know are shown only to a signed-in user.
     */
    public static boolean isCustomPushAllowed() {
        return isLoggedIn();
    }

    /**
     * The user's tag sent with analytics events: "1" for a new user, "0" otherwise (the same value
     * as the "userType" of MainActivity's report).
     */
    public static String getUserTag() {
        return isNewUser() ? "1" : "0";
    }

    /**
     * True while a registration is not finished (the profile form is still to be filled);
     * RegisterUpdateInfoDC clears it when the form is done.
     */
    public static boolean isRegisterPending() {
        return sharedPrefs(spName).getBoolean("registerPending" + getUserIdString(), false);
    }

    public static void setRegisterPending(boolean pending) {
        sharedPrefs(spName).edit().putBoolean("registerPending" + getUserIdString(), pending).apply();
    }

    /**
     * The review state of the user's current avatar (the first of getUserAvatars): 0 passed, 1
     * under review, 2 failed.
     */
    public static int getIdentityStatus() {
        List<ProfileInfoOuterClass.UserAvatarInfo> avatars = getUserAvatars();
        if (avatars == null || avatars.isEmpty()) {
            return 0;
        }
        return avatars.get(0).getIdentityStatus();
    }

    /**
     * The popup the login flow picks for the home screen (popupModel) is used while popups are
     * switched on and none was shown to this account yet.
     */
    public static boolean isPopupEnabled() {
        return sharedPrefs(spName).getBoolean("popupEnabled", true);
    }

    public static boolean isPopupShown() {
        return sharedPrefs(spName).getBoolean("popupShown" + getUserIdString(), false);
    }

    /**
     * True until the location explanation was shown once; MainActivity clears it before showing.
     */
    public static boolean isLocationGuidePending() {
        return sharedPrefs(spName).getBoolean("locationGuidePending", true);
    }

    public static void setLocationGuidePending(boolean pending) {
        sharedPrefs(spName).edit().putBoolean("locationGuidePending", pending).apply();
    }

    /**
     * True while the one more location permission request that the nearby and language pages
     * may make is still to come; they clear it when they make it.
     */
    public static boolean getLocationPermissionPrompt() {
        return sharedPrefs(spName).getBoolean("locationPermissionPrompt", true);
    }

    public static void setLocationPermissionPrompt(boolean value) {
        sharedPrefs(spName).edit().putBoolean("locationPermissionPrompt", value).apply();
    }

    /**
     * Counts the home screens created in this process (homeEnterCount).
     */
    public static void onHomeCreated() {
        homeEnterCount++;
    }

    /**
     * True while a home screen is alive: MainActivity counts itself in homeEnterCount when created
     * and puts it back to 0 when destroyed.
     */
    public static boolean isMainStarted() {
        return homeEnterCount > 0;
    }

    /**
     * The one-click follow page opens once per account, the first time the follow tab is chosen.
     */
    public static boolean shouldShowOneClickFollow() {
        String key = "oneClickFollowShown" + getUserIdString();
        if (sharedPrefs(spName).getBoolean(key, false)) {
            return false;
        }
        sharedPrefs(spName).edit().putBoolean(key, true).apply();
        return true;
    }

    public static void setBalloonHomeAnimUrl(String balloonHomeAnimUrl) {
        sharedPrefs(spName).edit().putString("balloonHomeAnimUrl", balloonHomeAnimUrl).apply();
    }

    public static void setGameUrl(String key, String gameUrl) {
        sharedPrefs(spName).edit().putString("game" + key, gameUrl).apply();
    }

    public static void setGiftAnimContent(boolean giftAnimContent) {
        sharedPrefs(spName).edit().putBoolean("giftAnimContent" + getUserIdString(), giftAnimContent).apply();
    }

    public static void setPkResultVictorySound(String pkResultVictorySound) {
        sharedPrefs(spName).edit().putString("pkResultVictorySound", pkResultVictorySound).apply();
    }

    /**
     * Stores the raw URL in the "preInfo" file, which is shared by every account; getAvatarUrl
     * builds the display URL from it.
     */
    public static void setUserAvatar(String avatar) {
        UserSession.userAvatarUrl = avatar;
        sharedPrefs("preInfo").edit().putString("userAvatar", UserSession.userAvatarUrl).apply();
    }

    public static int getFollowTotal() {
        if (followTotal == -1) {
            return defaultPrefs().getInt("followTotal", 0);
        }
        return UserSession.followTotal;
    }

    public static long getLongPref(String key) {
        return sharedPrefs(spName).getLong(key, 0L);
    }

    public static boolean isPkPunishIconHint() {
        return sharedPrefs(spName).getBoolean("pk_punish_icon_click_hint", true);
    }

    /**
     * 0 is returned both for a missing key and for a failed read. recordFirstStart therefore
     * treats a read failure like a first start.
     */
    public static int getUserFirstStart() {

        try {
            return sharedPrefs(spName).getInt("UserFirstStart" + getUserIdString(), 0);
        } catch (Exception e) {
            Logger2.error(e);
        }
        return 0;
    }

    public static boolean isFirstLoudSpeakClick() {
        return defaultPrefs().getBoolean("isFirstLoudSpeakClick", true);
    }

    public static boolean isViolationReportFlag() {
        return defaultPrefs().getBoolean("violationReportFlag", true);
    }

    public static void setBill(long bill) {
        UserSession.bill = bill;
        defaultPrefs().edit().putLong("bill" + getUserIdString(), bill).apply();
    }

    public static void setGiftoIdList(String idList) {
        sharedPrefs(spName).edit().putString("gifto_id_list", idList).apply();
    }

    public static void setGiftAnim(boolean anim) {
        sharedPrefs(spName).edit().putBoolean("giftAnim" + getUserIdString(), anim).apply();
    }

    public static void setPkResultVictory(String pkResultVictory) {
        sharedPrefs(spName).edit().putString("pkResultVictory", pkResultVictory).apply();
    }

    /**
     * The in-memory list is replaced before anything is written. Entries with an empty URL are
     * left out of the stored text, so they are lost on the next rebuild by getUserAvatars. The
     * stored text is kept per user in "preInfo".
     */
    public static void saveUserAvatars(List<ProfileInfoOuterClass.UserAvatarInfo> userAvatars) {
        try {
            UserSession.userAvatars = userAvatars;

            StringBuilder sb = new StringBuilder();
            for (ProfileInfoOuterClass.UserAvatarInfo info : userAvatars) {
                if (!TextUtils.isEmpty(info.getUrl())) {
                    sb.append(info.getUrl() + "identityStatus=" + info.getIdentityStatus() + ";;;");
                }
            }
            sharedPrefs("preInfo").edit().putString("userAvatars2" + getUserIdString(), sb.toString()).apply();
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public static int getFolloCloakingCount() {
        return sharedPrefs(spName).getInt("folloCloakingCount" + getUserIdString(), 0);
    }

    public static String getStringPref(String key) {
        return sharedPrefs(spName).getString(key, "");
    }

    public static String getPkPunishHistory() {
        return sharedPrefs(spName).getString("pk_punish_history", "");
    }

    /**
     * The stored gender, default 0, is cached on first read. Any value other than -1 in memory is
     * trusted from then on, until clearSession puts -1 back.
     */
    public static int getUserGender() {
        if (userGender == -1) {
            userGender = defaultPrefs().getInt("userGender", 0);
        }
        return UserSession.userGender;
    }

    public static boolean isFirstMarqueeClick() {
        return defaultPrefs().getBoolean("isFirstMarqueeClick", true);
    }

    /**
     * Values of 0 or less cause a reread, so an account that is not official reads storage on
     * every call. Only 2 counts as official, which also drives getUserType.
     */
    public static boolean isOfficialAuth() {
        if (officialAuth <= 0) {
            officialAuth = defaultPrefs().getInt("officialAuth", 0);
        }
        return UserSession.officialAuth == 2;
    }

    /**
     * The account's type as the chat servers take it when the user joins: 5 for an official
     * account, 0 for any other (the value ImManager's profile sends too).
     */
    public static int getUserType() {
        return isOfficialAuth() ? 5 : 0;
    }

    /**
     * The client's platform code sent when joining a chat room: 1, Android (the osType the mall
     * requests send).
     */
    public static int getPlatform() {
        return 1;
    }

    public static void setBindSource(String bindSource) {
        defaultPrefs().edit().putString("bindSource", bindSource).apply();
    }

    public static void setGiftShow(boolean show) {
        defaultPrefs().edit().putBoolean("gift_show", show).apply();
    }

    public static void setLiveStartCountry(String country) {
        sharedPrefs(spName + userId).edit().putString("live_start_country", country).apply();
    }

    public static void setUserAccount(String account) {
        sharedPrefs("preInfo").edit().putString("userAccount", account).apply();
    }

    public static void setUserGender(int userGender) {
        UserSession.userGender = userGender;
        defaultPrefs().edit().putInt("userGender", UserSession.userGender).apply();
    }

    public static long getFollowCheck() {
        return sharedPrefs(spName).getLong("followcheck" + getUserIdString(), 0);
    }

    public static String getDefaultStringPref(String key) {
        return defaultPrefs().getString(key, "");
    }

    /**
     * Lookup order: the debug switch may return null at once, then the in-memory array, then the
     * resource database. A database hit is cached under this key; a miss is not cached, so the
     * next call for the same key queries again. Every error is logged and gives null.
     */
    public static PkResourceModel getPkResource(int key) {
        try {
            if (DebugFlags.isPkResourceDisabled()) {
                return null;
            }
            if (null == pkResources) {
                pkResources = new SparseArray<>();
                try {
                    PkResourceModel pkResource =
                            AppDatabase.resourceDb().getPkResourceModelDao().load((long)key);
                    if (null != pkResource) {
                        pkResources.put(key, pkResource);
                        return pkResource;
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
            } else {
                PkResourceModel pkResourceModel = pkResources.get(key);
                if (null != pkResourceModel) {
                    return pkResourceModel;
                } else {
                    try {
                        PkResourceModel pkResource =
                                AppDatabase.resourceDb().getPkResourceModelDao().load((long)key);
                        if (null != pkResource) {
                            pkResources.put(key, pkResource);
                            return pkResource;
                        }
                    } catch (Exception e) {
                        Logger2.error(e);
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
        return null;
    }

    /**
     * Lazily loads the stored uid on first use. 0 means no one is signed in; in that case storage
     * is read again on every call until a uid is set.
     */
    public static long getUserId() {
        if (userId == 0) {
            userId = defaultPrefs().getLong("userId", 0L);
        }
        return userId;
    }

    /**
     * Whether uid is the signed-in user's.
     */
    public static boolean checkUid(long uid) {
        return uid != 0 && uid == getUserId();
    }

    public static boolean isFirstOpenApp() {
        return sharedPrefs(spName).getBoolean("isFirstOpenApp", true);
    }

    /**
     * Matching the comma-wrapped ",uid," form prevents partial hits. For example, uid 2 does not
     * match the list ",12,".
     */
    public static boolean isInVipList(long uid) {
        return !TextUtils.isEmpty(getVipUidsString()) && getVipUidsString().contains("," + uid + ",");
    }

    public static void setDefaultBoolean(String key, boolean value) {
        defaultPrefs().edit().putBoolean(key, value).apply();
    }

    public static void setGiftoWalletShow(boolean show) {
        defaultPrefs().edit().putBoolean("getGiftoWalletShow", show).apply();
    }

    public static void setLiveStartGrade(int grade) {
        sharedPrefs(spName + userId).edit().putInt("live_start_grade", grade).apply();
    }

    public static void setUserCountry(String country) {
        sharedPrefs("preInfo").edit().putString("userCountry", country).apply();
    }

    /**
     * Updates memory and the "prefs" file together. Keys built afterwards with getUserIdString
     * then land under the new uid.
     */
    public static void setUserId(long userId) {
        UserSession.userId = userId;
        defaultPrefs().edit().putLong("userId", userId).apply();
    }

    public static boolean isFootballLotteryShow() {
        return defaultPrefs().getBoolean("getFootballLotteryShow", true);
    }

    public static boolean isLiveFirstRechargeHint() {
        return sharedPrefs(spName).getBoolean("live_first_recharge_hint", true);
    }

    public static boolean isPkShow() {
        return defaultPrefs().getBoolean("getPkShow", false);
    }

    /**
     * With no signed-in user this gives "0", so per-user keys read before login use the suffix
     * "0".
     */
    public static String getUserIdString() {
        return getUserId() + "";
    }

    public static boolean isYouthModeOpen() {
        return sharedPrefs(spName).getBoolean("isYouthModeOpen", false);
    }

    /**
     * Read-and-clear per day, like isUnReadMessageToday: the first call each day returns true and
     * stores false for that day.
     */
    public static boolean isYouthModeDialogShown() {
        String date = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String key = "youthModeDialog" + getUserId() + date;
        boolean isYouthDialogToday = sharedPrefs(spName).getBoolean(key, true);
        sharedPrefs(spName).edit().putBoolean(key, false).apply();
        return isYouthDialogToday;
    }

    public static boolean isWithdraw() {
        return sharedPrefs(spName).getBoolean("withdraw" + getUserId(), false);
    }

    public static void setBroadcastHD(boolean broadcastHD) {
        sharedPrefs(spName).edit().putBoolean("isBroadcastHD", broadcastHD).apply();
    }

    /**
     * Grades of 0 or less are dropped, so getLimitGrade keeps its default of 50 until a positive
     * grade arrives.
     */
    public static void setLimitGrade(int limitGrade) {
        if (limitGrade > 0) {
            limitGradeCache = limitGrade;
            sharedPrefs(spName).edit().putInt("limitGrade" + getUserId(), limitGrade).apply();
        }
    }

    public static void setLocationShowTime(long time) {
        defaultPrefs().edit().putLong(getUserId() + "locationShowTime", time).apply();
    }

    public static void setProfileFansGroupShowTime(long time) {
        sharedPrefs(spName).edit().putLong("ProfileFansGroupShowTime" + getUserId(), time).apply();
    }

    /**
     * Applies a full profile from login or refresh. The fields are written to memory first, then
     * one editor batch goes to "prefs", then the helpers that build per-user keys run. A null
     * profile is ignored.
     */
    public static void saveProfile(ProfileModel profileModel) {
        if(null == profileModel) {
            return;
        }

        SharedPreferences.Editor editor = defaultPrefs().edit();

        // The uid is set in memory before any per-user key is built. setInBill, setCountryCode,
        // setTk8h and setCountryCodeMapping below therefore write under the new account's id, not
        // the previous one's.
        UserSession.userId = profileModel.getUidLong();
        UserSession.userPassword = profileModel.getPassword();
        UserSession.userPhone = profileModel.getMobilePhone();
        UserSession.userToken = profileModel.getUserToken();
        UserSession.userGender = profileModel.getGender();
        UserSession.setting = profileModel.getSetting();
        UserSession.upLiveCode = profileModel.getUpliveCode();
        UserSession.signature = profileModel.getSignature();
        UserSession.followTotal = profileModel.getFollowTotal();
        UserSession.fanTotal = profileModel.getFanTotal();
        UserSession.bill = null == profileModel.getModel() ? 0 : profileModel.getModel().getBill();
        UserSession.upliveCodeStatus = profileModel.getUpliveCodeStatus();
        UserSession.officialAuth = profileModel.getOfficialAuth();
        UserSession.showNews = profileModel.isShowNews();
        UserSession.memberShip = profileModel.getMemberShip();

        // These entries use fixed keys with no uid suffix, so they always hold the values of the
        // last profile saved on the device.
        editor.putLong("userId", profileModel.getUidLong());
        editor.putString("userpass", profileModel.getPassword());
        editor.putString("userPhone", profileModel.getMobilePhone());
        editor.putString("userToken", profileModel.getUserToken());
        editor.putInt("userGender", profileModel.getGender());
        editor.putString("setting", profileModel.getSetting());
        editor.putString("upLiveCode", profileModel.getUpliveCode());
        editor.putString("signature", profileModel.getSignature());
        editor.putInt("followTotal", profileModel.getFollowTotal());
        editor.putInt("fanTotal", profileModel.getFanTotal());
        editor.putInt("upliveCodeStatus", profileModel.getUpliveCodeStatus());
        editor.putInt("officialAuth", profileModel.getOfficialAuth());
        editor.putBoolean("showNews", profileModel.isShowNews());
        editor.putInt("member", profileModel.getMemberShip());
        editor.putLong("bill", null == profileModel.getModel() ? 0 : profileModel.getModel().getBill());
        editor.putString("bindSource",TextUtils.isEmpty(profileModel.getSources()) ? "" : profileModel.getSources());
        editor.apply();

        // A null avatar or name is stored as "", so the in-memory caches never hold null after a
        // save.
        setUserAvatar(null == profileModel.getAvatar() ? "" : profileModel.getAvatar());
        if (AppUtil.isListNotEmpty(profileModel.avatars)) {
            saveUserAvatars(profileModel.avatars);
        }
        setUserName(null == profileModel.getUsername() ? "" : profileModel.getUsername());
        if (null != profileModel.getModel()) {
            setInBill(profileModel.getModel().getInBill());
        }

        // The model becomes the one getProfile returns, which replaces any blank placeholder that
        // getProfile may have created earlier.
        setProfileModel(profileModel);
        setCountryCode(profileModel.getCountryCode());
        setCountryCodeMapping(profileModel.getRicherMappingCountry());
        setUserCountry(profileModel.getCountryCode());
        // Stamps the save time in milliseconds under the per-user "tk8h" key.
        setTk8h(System.currentTimeMillis());
        setDynamicManageRights(profileModel.getDynamicManageRights());
    }

    /**
     * Reads the stored set, adds the id and writes the whole set back as strings. The set needs no
     * duplicate handling, since a HashSet ignores an id already present.
     */
    public static void addChattingUid(Long id) {
        HashSet<Long> old = getChattingUids();
        old.add(id);
        HashSet<String> set = new HashSet<>();
        for (Long uid:old) {
            set.add(String.valueOf(uid));
        }
        sharedPrefs(spName).edit().putStringSet("Chatting1V1Uids", set).apply();
    }

    /**
     * Rebuilds the friend list from the user database in the same ",uid," layout isInFriendUids
     * expects. For example, friends 3 and 9 give ",3,,9,". An empty table or any error gives "".
     */
    public static String getFriendUidsString() {
        try {
            List<FriendListModel> list = AppDatabase.userDb(UPApplication.instance.getAppContext()).getFriendListModelDao().loadAll();
            if (AppUtil.isListEmpty(list)) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (FriendListModel model:list) {
                sb.append(",").append(model.getUid()).append(",");
            }
            return sb.toString();
        } catch (Exception e) {
            Logger2.error(e);
        }
        return "";
    }

    public static boolean isLiveGameEnable() {
        return sharedPrefs(spName).getBoolean("LiveGameEnable", true);
    }

    public static boolean isPkThemeDescPop() {
        return sharedPrefs(spName).getBoolean("pk_theme_desc_pop", true);
    }

    /**
     * Builds the chat user record from the current session without room data. getProfile never
     * returns null, so the fields taken from the profile fall back to a blank model instead of
     * failing. A missing user name becomes "".
     */
    public static Constant.UserInfo buildUserInfo() {
        return Constant.UserInfo.newBuilder()
                .setUserName(TextUtils.isEmpty(UserSession.getUserName())?"":UserSession.getUserName())
                .setLabelHighest(UserSession.getProfile() != null ? UserSession.getProfile().getHighstLevel() : 0)
                .addAllUserLabels(UserSession.getProfile() != null ?UserSession.getProfile().getLabelList():new ArrayList<String>())
                .setOfficialAuth(UserSession.getProfile().getOfficialAuth())
                .setUserSex(UserSession.getUserGender())
                .setUserIcon(UserSession.getAvatarUrl())
                .setUserGrade(UserSession.getProfile()==null?1:UserSession.getProfile().getGrade())
                .setMountId(UserSession.getProfile() != null ?UserSession.getProfile().getMountId():0)
                .setUId(UserSession.getUserId())
                .setFixedAvartarFramInfo(TextUtils.isEmpty(UserSession.getProfile().getFixedAvatarFrameInfo()) ? "" : UserSession.getProfile().getFixedAvatarFrameInfo())
                .setPremiumInfo(TextUtils.isEmpty(UserSession.getProfile().getPremiumInfo()) ? "" : UserSession.getProfile().getPremiumInfo())
                .setVip(UserSession.getUserVipGrade())
                .setUType(Constant.UserType.NORMAL).build();
    }

    public static boolean isFirstPartakeTopic() {
        return sharedPrefs(spName).getBoolean("isFirstPartakeTopic", true);
    }

    public static boolean isYouthHasSetPwd() {
        return sharedPrefs(spName).getBoolean("isYouthHasSetPwd", false);
    }

    private static boolean privilegedFlag = false;

    public static void setBroadcastUsingHardware(boolean broadcastUsingHardware) {
        sharedPrefs(spName).edit().putBoolean("isBroadcastUsingHardware", broadcastUsingHardware).apply();
    }

    public static void setGreetNotification(boolean greetNotification) {
        defaultPrefs().edit().putBoolean("GreetNotification", greetNotification).apply();
    }

    public static void setLocationRequest(long locationRequest) {
        sharedPrefs(spName).edit().putLong("locationRequest", locationRequest).apply();
    }

    /**
     * Only the in-memory model changes here; nothing is written to storage or the database.
     */
    public static void setProfileModel(ProfileModel value) {
        Logger2.debug("setProfileModel", "value = " + value);
        profileModel = value;
    }

    /**
     * True when the fetched own profile differs from the stored one in what analytics keep (name,
     * avatar, gender, grade, country), or when none is stored.
     */
    public static boolean isProfileChanged(ProfileModel profileModel) {
        ProfileModel stored = getProfile();
        if (stored == null || profileModel == null) {
            return stored != profileModel;
        }
        return !TextUtils.equals(stored.getUsername(), profileModel.getUsername())
                || !TextUtils.equals(stored.getAvatar(), profileModel.getAvatar())
                || stored.getGender() != profileModel.getGender()
                || stored.getGrade() != profileModel.getGrade()
                || !TextUtils.equals(stored.getCountryCode(), profileModel.getCountryCode());
    }

    /**
     * A lighter save for a fetched profile. It rejects a uid of 0, and a profile with neither a
     * country code nor a user name, returning false. It leaves the session uid, token, password,
     * code status and bind source untouched. Unlike saveProfile it also stores the feed count.
     */
    public static boolean saveProfileIfValid(ProfileModel profileModel) {
        if (null == profileModel) {
            return false;
        }
        try {
            Logger2.debug("ProfileModel", profileModel.toString());
            if (profileModel.getUidLong() == 0
                    || (TextUtils.isEmpty(profileModel.getCountryCode()) && TextUtils.isEmpty(profileModel.getUsername()))) {
                return false;
            }
            // Per-user keys below are built from getUserId, which this method does not change, so
            // they belong to the account already in session.
            SharedPreferences.Editor editor = defaultPrefs().edit();
            UserSession.userPhone = profileModel.getMobilePhone();
            UserSession.userGender = profileModel.getGender();
            UserSession.setting = profileModel.getSetting();
            UserSession.upLiveCode = profileModel.getUpliveCode();
            UserSession.signature = profileModel.getSignature();
            UserSession.followTotal = profileModel.getFollowTotal();
            UserSession.fanTotal = profileModel.getFanTotal();
            UserSession.feedTotal = profileModel.getDynamicCount();
            UserSession.bill = null == profileModel.getModel() ? 0 : profileModel.getModel().getBill();
            UserSession.officialAuth = profileModel.getOfficialAuth();
            UserSession.showNews = profileModel.isShowNews();
            UserSession.memberShip = profileModel.getMemberShip();

            editor.putString("userPhone", profileModel.getMobilePhone());
            editor.putInt("userGender", profileModel.getGender());
            editor.putString("setting", profileModel.getSetting());
            editor.putString("upLiveCode", profileModel.getUpliveCode());
            editor.putString("signature", profileModel.getSignature());
            editor.putInt("followTotal", profileModel.getFollowTotal());
            editor.putInt("fanTotal", profileModel.getFanTotal());
            editor.putInt("feedTotal", profileModel.getDynamicCount());
            editor.putInt("officialAuth", profileModel.getOfficialAuth());
            editor.putBoolean("showNews", profileModel.isShowNews());
            editor.putInt("member", profileModel.getMemberShip());
            editor.putLong("bill", null == profileModel.getModel() ? 0 : profileModel.getModel().getBill());

            editor.apply();
            setUserAvatar(null == profileModel.getAvatar() ? "" : profileModel.getAvatar());
            if (AppUtil.isListNotEmpty(profileModel.avatars)) {
                saveUserAvatars(profileModel.avatars);
            }
            setUserName(null == profileModel.getUsername() ? "" : profileModel.getUsername());
            if (null != profileModel.getModel()) {
                setInBill(profileModel.getModel().getInBill());
            }

            setProfileModel(profileModel);
            setCountryCode(profileModel.getCountryCode());
            setCountryCodeMapping(profileModel.getRicherMappingCountry());
            setUserCountry(profileModel.getCountryCode());
            setDynamicManageRights(profileModel.getDynamicManageRights());
        } catch (Exception e) {
            Logger2.error(e);
        }
        // Once validation has passed the result is true, even when a later step threw and was only
        // logged.
        return true;
    }

    /**
     * Adds or replaces one level in the shared array, creating it on first use.
     */
    public static void putGuardianConfig(GuardianResourceConfigs configs) {
        if (null == guardianConfigs) {
            guardianConfigs = new SparseArray<>();
        }
        guardianConfigs.put(configs.getGuardLevel(), configs);
    }
    public static void reserved() {}

    private static ProfileModel profileModel;

    /**
     * Normalises a null list to "", so callers can append to it or search it without a null check.
     */
    public static String getFriendUids() {
        if (TextUtils.isEmpty(friendUids)) {
            friendUids = "";
        }
        return friendUids;
    }

    public static boolean isLiveScrollSwitch() {
        return sharedPrefs(spName).getBoolean("live_scroll_switch", true);
    }

    public static boolean isPkThemeIconHint() {
        return sharedPrefs(spName).getBoolean("pk_theme_icon_click_hint", true);
    }

    /**
     * Convenience form of buildUserInfoBuilder for callers that need the finished record.
     */
    public static Constant.UserInfo buildUserInfoWithRoom(RoomInfoModel roomInfoModel) {
        return buildUserInfoBuilder(roomInfoModel).build();
    }

    public static boolean isFirstSendPackMultiAll() {
        return getSpBooleanPref("first_send_pack_multi_all", true);
    }

    /**
     * True only when isRestricted is false and youth mode is switched on.
     */
    public static boolean isYouthLimitActive() {
        return !isRestricted() && isYouthModeOpen();
    }

    public static void setGroupPermissionResponse(String response) {
        defaultPrefs().edit().putString("groupPermissionResponse", response).apply();
    }

    public static void setLocationSwitchOpen(boolean locationSwitchOpen) {
        defaultPrefs().edit().putBoolean("isLocationSwitchOpen", locationSwitchOpen).apply();
    }

    public static void setPublishRight(boolean publishRight) {
        defaultPrefs().edit().putBoolean("publishRight" + getUserId(), publishRight).apply();
    }

    public static void setUserName(String userName) {
        UserSession.userName = userName;
        sharedPrefs("preInfo").edit().putString("userName", UserSession.userName).apply();
    }

    /**
     * Adds or replaces one resource under its own key; getPkResource reads from the same array.
     */
    public static void putPkResource(PkResourceModel pkResourceModel) {
        if (null == pkResources) {
            pkResources = new SparseArray<>();
        }
        pkResources.put(pkResourceModel.getKey(), pkResourceModel);
    }

    public static long getGVPMemberStr() {
        return defaultPrefs().getLong("GVPMemberStr", 0L);
    }

    public static long getLiveRoomGiftStatus(long hostId) {
        return sharedPrefs(spName).getLong("LiveRoomGiftStatus" + getUserId() + hostId, 0);
    }

    public static String getPkResultVictorySound() {
        return sharedPrefs(spName).getString("pkResultVictorySound", "");
    }

    /**
     * Builds the chat user record for entering a room. Room data overrides the profile where
     * present. A room mount id above 0 replaces the profile's mount; for example, room 0 and
     * profile 5 give 5, while room 7 gives 7. Fans-group and extra info are sent as Gson JSON, and
     * a missing profile gives the defaults shown (grade 1, no labels).
     */
    public static Constant.UserInfo.Builder buildUserInfoBuilder(RoomInfoModel roomInfoModel) {
        Constant.UserInfo.Builder userInfoBuilder = Constant.UserInfo.newBuilder()
                .setUserName(TextUtils.isEmpty(UserSession.getUserName())?"":UserSession.getUserName())
                .setLabelHighest(UserSession.getProfile() != null ? UserSession.getProfile().getHighstLevel() : 0)
                .setOfficialAuth(UserSession.getProfile() != null?UserSession.getProfile().getOfficialAuth():0)
                .setUserSex(UserSession.getUserGender())
                .setFamilyInfo(UserSession.getProfile() != null ?UserSession.getProfile().buildFamilyInfoJsonStr():"")
                .setPremiumInfo(UserSession.getProfile() != null && !TextUtils.isEmpty(UserSession.getProfile().getPremiumInfo()) ? UserSession.getProfile().getPremiumInfo() : "")
                .setMountId(roomInfoModel != null && roomInfoModel.getMountId() > 0 ? roomInfoModel.getMountId() : (UserSession.getProfile() != null ?UserSession.getProfile().getMountId():0))
                .setUserIcon(UserSession.getAvatarUrl())
                .setUserGrade(UserSession.getProfile()==null?1:UserSession.getProfile().getGrade())
                .setUId(UserSession.getUserId())
                .setNewUserFlag((UserSession.getProfile() != null && UserSession.getProfile().isNewUser()) ? 1 : 0)
                .setVip(UserSession.getUserVipGrade())
                .setUType(Constant.UserType.NORMAL)
                .setFixedAvartarFramInfo(TextUtils.isEmpty(UserSession.getProfile().getFixedAvatarFrameInfo()) ? "" : UserSession.getProfile().getFixedAvatarFrameInfo());
        // Fans info is set only when the room carries a fans group; otherwise the field is left
        // unset.
        if (roomInfoModel != null && roomInfoModel.getFansGroupInfo() != null) {
            Gson gson = new Gson();
            String fansInfoJson = gson.toJson(roomInfoModel.getFansGroupInfo());
            userInfoBuilder.setFansInfo(fansInfoJson);
        }

        // The room's labels replace the profile's only when they are non-empty.
        List<String> labels = UserSession.getProfile() != null ?UserSession.getProfile().getLabelList():null;
        if (roomInfoModel != null) {
            if (AppUtil.isListNotEmpty(roomInfoModel.getUserLabels())) {
                labels = roomInfoModel.getUserLabels();
            }
            // Any room, even one without labels, overwrites the label-highest value set from the
            // profile above with the room status.
            userInfoBuilder.setLabelHighest(roomInfoModel.getRoomStatus());
        }
        // A null or empty label list is sent as an empty list.
        userInfoBuilder.addAllUserLabels(AppUtil.isListEmpty(labels)?new ArrayList<>():labels);

        if (roomInfoModel != null && roomInfoModel.getUserInfoExtraInfo() != null) {
            Gson gson = new Gson();
            String extraJson = gson.toJson(roomInfoModel.getUserInfoExtraInfo());
            userInfoBuilder.setExtInfo(extraJson);
        }
        return userInfoBuilder;
    }

    public static boolean isFirstShowNewVideoList() {
        return sharedPrefs(spName).getBoolean("isFirstShowNewVideoList", true);
    }

    /**
     * Because isRestricted returns true, this returns false before any other check. On the other
     * path, type "CN" (in any case), a privileged session or a VIP-listed user would give false,
     * and otherwise the grade would be compared with getLimitGrade. For example, grade 20 against
     * limit 50 would give true.
     */
    public static boolean isYouthLimitedFor(String type) {
        try {
            if (isRestricted()) {
                return false;
            } else {
                if (type.toUpperCase().equals("CN")) {
                    return false;
                }
                if (!isRestricted()) {
                    boolean privilegedFlag = UserSession.privilegedFlag;
                    boolean isInVipList = UserSession.isInVipList(UserSession.getUserId());
                    int user_grade = UserSession.getProfile().getGrade();
                    if (privilegedFlag) {
                        return false;
                    }
                    if (isInVipList) {
                        return false;
                    }
                    return user_grade < UserSession.getLimitGrade();
                }
                return false;
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
        return false;
    }

    public static void putDefaultBoolean(String key, Boolean value) {
        defaultPrefs().edit().putBoolean(key, value).apply();
    }

    public static void setGuardRankShowBadge(boolean guardRankShowBadge) {
        sharedPrefs(spName).edit().putBoolean("getGuardRankShowBadge", guardRankShowBadge).apply();
    }

    /**
     * Stores the current day as a yyyyMMdd number under a key for each flag; getRefType reads it
     * back, 0 when none.
     */
    public static void setRefType(int flag) {
        String date = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        long time = Long.parseLong(date);
        sharedPrefs(spName).edit().putLong("RefType" + flag, time).apply();
    }

    public static void setRate(float value) {
        defaultPrefs().edit().putFloat("rate" + getUserIdString(), value).apply();
    }

    public static void setUserPassword(String userPassword) {
        UserSession.userPassword = userPassword;
        defaultPrefs().edit().putString("userpass", userPassword).apply();
    }

    public static boolean isGameBadgeShow() {
        return sharedPrefs(spName).getBoolean("GameBadgeShow" + getUserIdString(), true);
    }

    public static int getLiveRoomLoudSpeakTipsTime() {
        return sharedPrefs(spName).getInt("liveRoomLoudSpeakTipsTime" + getUserIdString(), 11);
    }

    public static String getPkResultVictory() {
        return sharedPrefs(spName).getString("pkResultVictory", "");
    }

    /**
     * Caches the stored name from "preInfo" on first use. An empty name is read again on every
     * call.
     */
    public static String getUserName() {
        if (TextUtils.isEmpty(userName)) {
            userName = sharedPrefs("preInfo").getString("userName", "");
        }
        return userName;
    }

    public static boolean isFirstWhisperClick() {
        return defaultPrefs().getBoolean("isFirstWhisperClick", true);
    }

    public static boolean isBroadcastHdStart() {
        return sharedPrefs(spName).getBoolean("isBroadcastHDstart", isDefaultBroadcastHd());
    }

    public static void setConfigInfoTime(long time) {
        setLongPref("config_info", time);
    }

    /**
     * -1 means unknown; otherwise 1 is guest mode and 0 is not. setGuestMode keeps the cache and
     * storage in step.
     */
    private static int guestModeCache = -1;

    public static void setGuestMode(boolean isGuestMode) {
        guestModeCache = isGuestMode ? 1 : 0;
        sharedPrefs(spName).edit().putBoolean("isGuestMode", isGuestMode).apply();
    }

    public static boolean isGuestMode() {
        if (guestModeCache > -1) {
            return guestModeCache == 1;
        }
        guestModeCache = sharedPrefs(spName).getBoolean("isGuestMode", false) ? 1 : 0;
        return guestModeCache != 0;
    }

    public static void setLuckyCoins(long luckyCoins) {
        UserSession.luckyCoins = luckyCoins;
        defaultPrefs().edit().putLong("luckycoins" + getUserIdString(), luckyCoins).apply();
    }

    public static void setNeedRefreshFeedList(boolean isNeed) {
        defaultPrefs().edit().putBoolean("needRefreshFeedList" + getUserId(), isNeed).apply();
    }

    public static void setUserPhone(String userPhone) {
        UserSession.userPhone = userPhone;
        defaultPrefs().edit().putString("userPhone", UserSession.userPhone).apply();
    }

    /**
     * The phone requirement applies only when the feature gate is on and the user is in the
     * mainland; then the profile must hold a mobile number.
     */
    public static boolean isPhoneRequirementMet() {
        return !isFeatureEnabled() || !CountryUtils.isMainland() || !TextUtils.isEmpty(getProfile().getMobilePhone());
    }

    public static long getGameCoins() {
        if (gameCoins == -1) {
            return defaultPrefs().getLong("GameCoins" + getUserIdString(), 0L);
        }
        return UserSession.gameCoins;
    }

    public static String getLiveStartCountry() {
        return sharedPrefs(spName + userId).getString("live_start_country", "");
    }

    public static String getUserAccount() {
        return sharedPrefs("preInfo").getString("userAccount", "");
    }

    /**
     * Caches the stored password on first use. clearSession blanks it through setUserPassword(""),
     * which also empties storage.
     */
    public static String getUserPassword() {
        if (TextUtils.isEmpty(userPassword)) {
            userPassword = defaultPrefs().getString("userpass", "");
        }
        return userPassword;
    }

    /**
     * The profile grade is compared with getLimitGrade, which defaults to 50. For example, grade
     * 50 meets the limit and grade 49 does not.
     */
    public static boolean isGradeReached() {
        return getProfile().getGrade() >= getLimitGrade();
    }

    public static void setContactGetListUtime(int contactGetListUtime) {
        defaultPrefs().edit().putInt("ContactGetListUtime", contactGetListUtime).apply();
    }

    public static void setGuestCountryCode(String guestCountryCode) {
        sharedPrefs(spName).edit().putString("guestCountryCode", guestCountryCode).apply();
    }

    public static void setMainDialogCheckSwitch(boolean dialogCheckSwitch) {
        sharedPrefs(spName).edit().putBoolean("MainDialogCheckSwitch", dialogCheckSwitch).apply();
    }

    public static void setUserRegisterTime(long userRegisterTime) {
        defaultPrefs().edit().putLong("userRegisterTime", userRegisterTime).apply();
    }

    public static void setUserToken(String userToken) {
        UserSession.userToken = userToken;
        defaultPrefs().edit().putString("userToken", UserSession.userToken).apply();
    }

    /**
     * Defaults to true, so isGameEntryShown stays false until setGameEntryMask(false) is stored.
     */
    public static Boolean isGameEntryMask() {
        return defaultPrefs().getBoolean("gameEntryMask", true);
    }

    public static int getLiveStartGrade() {
        return sharedPrefs(spName + userId).getInt("live_start_grade", -1);
    }

    public static String getUserCountry() {
        return sharedPrefs("preInfo").getString("userCountry", "");
    }

    public static String getUserPhone() {
        if (TextUtils.isEmpty(userPhone)) {
            userPhone = defaultPrefs().getString("userPhone", "");
        }
        return userPhone;
    }

    public static boolean isForceUp() {
        return sharedPrefs(spName).getBoolean("forceUp1.0.0", false);
    }

    public static void setConVersion(String conVersion) {
        sharedPrefs(spName).edit().putString("ConVersion" + getUserIdString(), conVersion).apply();
    }

    public static void setGuestWatchTime(long guestWatchTime) {
        sharedPrefs(spName).edit().putLong("guestWatchTime", guestWatchTime).apply();
    }

    public static void setFirstRechargeNewDialog(int type) {
        defaultPrefs().edit().putInt("FirstRechargeNewDialog" + getUserIdString(), type).apply();
    }

    public static void setRoomWebGameUrl(String value) {
        defaultPrefs().edit().putString("roomWebGameUrl", value).apply();
    }

    public static void setUserVipGrade(int userVipGrade) {
        defaultPrefs().edit().putInt("userVipGrade", userVipGrade).apply();
    }

    /**
     * Every country passes unless the feature gate is on and the build is China-only. Then only
     * "CN" passes, and a null country fails.
     */
    public static boolean isCountryAllowed(String country) {
        if (UserSession.isFeatureEnabled() && CountryUtils.isChinaOnly()) {
            return "CN".equals(country);
        }
        return true;
    }

    public static String getGameUrl(String key) {
        return sharedPrefs(spName).getString("game" + key, "");
    }

    public static long getLocationShowTime() {
        return defaultPrefs().getLong(getUserId() + "locationShowTime", 0L);
    }

    public static long getFriendPreShow() {
        return sharedPrefs(spName).getLong("friendPreShow" + getUserIdString(), 0L);
    }

    public static String getUserToken() {
        if (TextUtils.isEmpty(userToken)) {
            userToken = defaultPrefs().getString("userToken", "");
        }
        return userToken;
    }

    /**
     * Searches the in-memory list for ",uid,". An empty list gives false; a null list is turned
     * into "" by getFriendUids.
     */
    public static boolean isInFriendUids(long uid) {
        if (!TextUtils.isEmpty(getFriendUids())) {
            return getFriendUids().contains("," + uid + ",");
        }
        return false;
    }

    /**
     * Another user's info gets a new cache row only for a friend or someone the user chats with;
     * for anyone else only an existing row is updated.
     */
    public static boolean shouldInsertUserInfo(long uid) {
        return isInFriendUids(uid) || getChattingUids().contains(uid);
    }

    /**
     * The key the IM connection encrypts with, as stored for the signed-in user; "" when none is.
     */
    public static String getEncryptKey() {
        return defaultPrefs().getString("imEncryptKey" + getUserIdString(), "");
    }

    public static long getLastReportTime() {
        return defaultPrefs().getLong("lastReportTime", 0);
    }

    /**
     * Writes memory and the per-user key. getCountryCode prefers the memory value, so a stored
     * change from elsewhere is not seen until clearSession resets the field.
     */
    public static void setCountryCode(String countryCode) {
        UserSession.countryCode = countryCode;
        defaultPrefs().edit().putString("countryCode" + getUserIdString(), countryCode).apply();
    }

    public static void setMainDialogCloseHint() {
        sharedPrefs(spName).edit().putBoolean("MainDialogCloseHint", true).apply();
    }

    public static void setFirstRechargeNew(int value) {
        defaultPrefs().edit().putInt("FirstRechargeNew" + getUserIdString(), value).apply();
    }

    public static void clearVipUids() {
        UserSession.vipUids = "";
    }

    public static void setSelectLanguage(String selectLanguage) {
        UserSession.selectLanguage = selectLanguage;
        sharedPrefs(spName).edit().putString("selectLanguage", UserSession.selectLanguage).apply();
    }

    public static void setVipBadgeCount(int value) {
        sharedPrefs(spName).edit().putInt("vipBadgeCount" + getUserIdString(), value).apply();
    }

    private static void setFirstMutiAvatar() {
        sharedPrefs(spName).edit().putBoolean("isFirstMutiAvatar" + getUserId(), false).apply();
    }

    public static String getGiftoIdList() {
        return sharedPrefs(spName).getString("gifto_id_list", "");
    }

    public static long getLocationRequest() {
        return sharedPrefs(spName).getLong("locationRequest", 0L);
    }

    public static long getProfileFansGroupShowTime() {
        return sharedPrefs(spName).getLong("ProfileFansGroupShowTime" + getUserId(), 0L);
    }

    public static int getUserVipGrade() {
        return defaultPrefs().getInt("userVipGrade", -1);
    }

    public static boolean isFriendOrSpecial(long authorUid) {
        return isInFriendUids(authorUid) || isSpecialUid(authorUid);
    }

    public static void setLastReportTime(long lastReportTime) {
        defaultPrefs().edit().putLong("lastReportTime", lastReportTime).apply();
    }

    public static void setCountryFlagShow(int countryFlagShow) {
        sharedPrefs(spName).edit().putInt("CountryFlagShow", countryFlagShow).apply();
    }

    public static void setMainDialogOpenHint() {
        sharedPrefs(spName).edit().putBoolean("MainDialogOpenHint", true).apply();
    }

    public static void setMallKgFlag(int mallKgFlag) {
        UserSession.mallKgFlag = mallKgFlag;
        sharedPrefs(spName).edit().putInt("mallKgFlag", UserSession.mallKgFlag).apply();
    }

    public static void setServiceSayHiTime(long value) {
        defaultPrefs().edit().putLong("service_say_hi_time", value).apply();
    }

    public static void setVipUidsString(String vipUids) {
        UserSession.vipUids = vipUids;
    }

    /**
     * Like getFriendUids, a null list becomes "" so callers can search it safely.
     */
    public static String getVipUidsString() {
        if (TextUtils.isEmpty(vipUids)) {
            vipUids = "";
        }
        return vipUids;
    }

    /**
     * Empties the whole "preInfo" file: name, avatar, avatars, account, country and token expiry
     * times for every uid. The in-memory caches are not touched.
     */
    public static void clearProfilePrefs() {
        sharedPrefs("preInfo").edit().clear().apply();
    }

    public static boolean isGiftStartDownload() {
        return getBooleanPref("gift_start_download", false);
    }

    public static long getLuckyCoins() {
        if (luckyCoins == -1) {
            return defaultPrefs().getLong("luckycoins" + getUserIdString(), 0L);
        }
        return UserSession.luckyCoins;
    }

    public static int getVipBadgeCount() {
        return sharedPrefs(spName).getInt("vipBadgeCount" + getUserIdString(), 0);
    }

    public static boolean isGiftShow() {
        return defaultPrefs().getBoolean("gift_show", true);
    }

    public static long getLastWriteTime() {
        return defaultPrefs().getLong("lastWriteTime", 0);
    }

    public static void setLastWriteTime(long lastWriteTime) {
        defaultPrefs().edit().putLong("lastWriteTime", lastWriteTime).apply();
    }

    public static void setCountryName(String countryName) {
        defaultPrefs().edit().putString("countryName" + getUserIdString(), countryName).apply();
    }

    public static void setCurrency(String currency) {
        defaultPrefs().edit().putString("currency" + getUserIdString(), currency).apply();
    }

    /**
     * The packing is undone by isPhonePermissionRecent, which divides by 10 to get the time back.
     * For example, a request at time t with the flag on is stored as 10t + 1.
     */
    public static void setPhonePermissionRequest(boolean requested) {
        // the last decimal digit holds the flag, the rest is the request time
        long time = System.currentTimeMillis() * 10 + (requested ? 1 : 0);
        setLongPref("phone_permission_request", time);
    }

    public static void setGetManorNew(long uid) {
        sharedPrefs(spName).edit().putBoolean("getManorNew" + uid, false).apply();
    }

    public static void setManorSwitch(String manorSwitch) {
        Logger2.verbose("manorSwitch=" + manorSwitch);
        sharedPrefs(spName).edit().putString("manorSwitch", manorSwitch).apply();
    }

    public static void setSettingStr(String setting) {
        defaultPrefs().edit().putString("setting", setting).apply();
    }

    public static boolean isMainDialogCheckSwitch() {
        return sharedPrefs(spName).getBoolean("MainDialogCheckSwitch", true);
    }

    public static boolean isVoicePkShow() {
        return defaultPrefs().getBoolean("VoicePkShow", false);
    }

    public static boolean isGiftoWalletShow() {
        return defaultPrefs().getBoolean("getGiftoWalletShow", false);
    }

    public static void setVoicePkShow(boolean isPkShow) {
        defaultPrefs().edit().putBoolean("VoicePkShow", isPkShow).apply();
    }

    /**
     * Puts every per-account cache back to its "not loaded" sentinel, so the next account's values
     * come from storage. The stored uid is not removed, so getUserId reads it back on its next
     * call. Token and password are blanked in storage too, which makes isLoggedIn false.
     */
    public static void clearSession() {
        UserSession.userId = 0;
        UserSession.setting = null;
        UserSession.userToken = null;
        UserSession.userName = null;
        UserSession.userAvatarUrl = null;
        if (null != UserSession.userAvatars) {
            UserSession.userAvatars = null;
        }
        UserSession.showUrl = null;
        UserSession.userGender = -1;
        UserSession.userPassword = null;
        UserSession.userPhone = null;
        UserSession.upLiveCode = null;
        UserSession.signature = null;
        UserSession.followTotal = -1;
        UserSession.fanTotal = -1;
        UserSession.diamond = -1;
        UserSession.gameCoins = -1;
        UserSession.luckyCoins = -1;
        UserSession.bill = -1;
        UserSession.inBill = -1;
        UserSession.outDiamond = -1;
        UserSession.profileModel = null;
        UserSession.countryCode = null;
        UserSession.openId = null;
        // Unlike the plain field resets above, these two calls also write "" to storage, so a
        // later getUserToken or getUserPassword cannot load the old values back.
        UserSession.setUserToken("");
        UserSession.setUserPassword("");
        bindMobileSwitch = null;
        UserSession.guardianConfigs = null;
        blockedUids.clear();
        // Marks that session setup must run again for the next account.
        UserSession.needInit = true;
        UserSession.mainGameBadgeTime = -1;
        groupInfo = null;
        checkinSwitchResponse = null;
        requestPending = false;
        privilegedFlag = false;
        limitGradeCache = 0;
        feedUnReviewCache = null;
        thirdFriendCommonFlag = -1;
        thirdFriendPopupDays = -1;
        UserSession.officialAuth = -1;
    }

    /**
     * Never returns null. It tries the user database once a uid is known, and otherwise stores and
     * returns a blank ProfileModel. Once that blank model is held, later calls return it without
     * trying the database again, until setProfileModel or clearSession replaces it.
     */
    public static ProfileModel getProfile() {
        try {
            if (profileModel == null && getUserId() > 0) {
                profileModel = AppDatabase.userDb(UPApplication.instance.getAppContext()).getProfileModelDao().load(getUserId());
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
        if (profileModel == null) {
            profileModel = new ProfileModel();
        }
        return profileModel;
    }

    public static void setStoragePermissHintFirst() {
        putDefaultBoolean("storage_permiss_hint_first", true);
    }

    public static void setSharkRewardShown(boolean shown) {
        sharedPrefs(spName).edit().putBoolean("isSharkRewardShown" + getUserIdString(), shown).apply();
    }

    public static void setWithdraw(boolean withdraw) {
        sharedPrefs(spName).edit().putBoolean("withdraw" + getUserId(), withdraw).apply();
    }

    /**
     * Marks the login status -1, clears the session, then empties the whole "prefs" file,
     * including the stored uid. getUserId then returns 0. The spName and "preInfo" files are left
     * as they are.
     */
    public static void resetAll() {
        UserSession.loginStatus = -1;
        clearSession();
        defaultPrefs().edit().clear().apply();
    }

    /**
     * 50 is the grade limit used when none was stored for this account.
     */
    public static int getLimitGrade() {
        if (limitGradeCache <= 0) {
            limitGradeCache = sharedPrefs(spName).getInt("limitGrade" + getUserId(), 50);
        }
        return limitGradeCache;
    }

    /**
     * The cache is filled from the per-user key on first use and reset to -1 by clearSession.
     */
    public static long getMainGameBadgeShowTime() {
        if (mainGameBadgeTime == -1) {
            mainGameBadgeTime = sharedPrefs(spName).getLong("mainGameBadgeShowTime" + getUserId(), 0L);
        }
        return mainGameBadgeTime;
    }

    public static float getRate() {
        return defaultPrefs().getFloat("rate" + getUserId(), 0.0F);
    }

    /**
     * Same ",uid," layout as getFriendUidsString, built from the VIP user table; an empty table or
     * any error gives "".
     */
    public static String getVipUserUidsString() {
        try {
            List<VipUserInfo> list = AppDatabase.userDb(UPApplication.instance.getAppContext()).getVipUserInfoDao().loadAll();
            if (AppUtil.isListEmpty(list)) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (VipUserInfo model:list) {
                sb.append(",").append(model.getUid()).append(",");
            }
            return sb.toString();
        } catch (Exception e) {
            Logger2.error(e);
        }
        return "";
    }

    /**
     * True on any day after the one recordMainHappyShowTime stored. A missing stamp reads 0, so
     * this starts out true.
     */
    public static boolean isMainHappyShow() {
        long happyTime = sharedPrefs(spName).getLong("mainHappyShowTime" + getUserId(), 0L);
        String date = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        long time = Long.parseLong(date);
        return time > happyTime;
    }

    public static void setSelLangStr(String data) {
        sharedPrefs(spName).edit().putString("selLangStr" + getUserId(), data).apply();
    }
    public static void setStoragePermissHintForShow() {
        putDefaultBoolean("storage_permiss_hint_for_show" + TimeUtils.formatDate(System.currentTimeMillis()), true);
    }

    public static void setCountryCodeMapping(String countryCode) {
        defaultPrefs().edit().putString("countryCodeMapping" + getUserId(), countryCode).apply();
    }

    public static void setShortcutAdded() {
        sharedPrefs(spName).edit().putBoolean("isShortcutAdded", true).apply();
    }

    public static void setYouthHasSetPwd(boolean isYouthHasSetPwd) {
        sharedPrefs(spName).edit().putBoolean("isYouthHasSetPwd", isYouthHasSetPwd).apply();
    }

    public static boolean isGreetNotification() {
        return defaultPrefs().getBoolean("GreetNotification", true);
    }

    public static int getFirstRechargeNewDialog() {
        return defaultPrefs().getInt("FirstRechargeNewDialog" + getUserIdString(), 0);
    }

    public static String getRoomWebGameUrl() {
        return defaultPrefs().getString("roomWebGameUrl", "");
    }

    public static boolean isHaveShowPublishGuide() {
        return sharedPrefs(spName).getBoolean("isHaveShowPublishGuide", false);
    }

    /**
     * Hides the view with GONE through setViewVisibilityIfRestricted, so the same restriction
     * rules apply.
     */
    public static void hideViewIfRestricted(View v, String type) {
        setViewVisibilityIfRestricted(v, type, View.GONE);
    }

    /**
     * Puts the text on a hint view; a view that is no TextView is left as it is.
     */
    public static void setHintText(View v, String text) {
        if (v instanceof android.widget.TextView) {
            ((android.widget.TextView) v).setText(text);
        }
    }

    public static void setDanmuTxtAlpha(int txtAlpha) {
        sharedPrefs(spName + userId).edit().putInt("danmu_txt_alpha", txtAlpha).apply();
    }

    public static void setStoragePermissHintReceive() {
        putDefaultBoolean("storage_permiss_hint_receive" + TimeUtils.formatDate(System.currentTimeMillis()), true);
    }

    public static void setMaxMoney(int maxMoney) {
        defaultPrefs().edit().putInt("maxMoney" + getUserIdString(), maxMoney).apply();
    }

    /**
     * Caches both parts and stores them packed. For example, 7 popup days with common flag 1 are
     * stored as 71, which the getters decode back into 7 and 1.
     */
    public static void setThirdFriendFlagInfo(ConfiginfoGet.ThirdFriendShowFlagInfo thirdFriendFlagInfo) {
        UserSession.thirdFriendCommonFlag = thirdFriendFlagInfo.getCommonFlag();
        UserSession.thirdFriendPopupDays = thirdFriendFlagInfo.getPopupIntervalDays();
        // stored as popupDays * 10 + commonFlag
        sharedPrefs(spName).edit().putLong("ThirdFriendShowFlagInfo" + getUserIdString(), thirdFriendPopupDays * 10 + thirdFriendCommonFlag).apply();
    }

    public static void setYouthModeOpen(boolean isYouthModeOpen) {
        sharedPrefs(spName).edit().putBoolean("isYouthModeOpen", isYouthModeOpen).apply();
    }

    /**
     * Caches the stored rights on first use; an empty value is read again on every call.
     */
    public static String getDynamicManageRights() {
        if (TextUtils.isEmpty(UserSession.dynamicManageRights)) {
            UserSession.dynamicManageRights = defaultPrefs().getString("dynamicManageRights", "");
        }
        return UserSession.dynamicManageRights;
    }

    public static String getGroupPermissionResponse() {
        return defaultPrefs().getString("groupPermissionResponse", "");
    }

    /**
     * The number of IM groups the user is in.
     */
    public static int getGroupCount() {
        return sharedPrefs(spName).getInt("groupCount" + getUserIdString(), 0);
    }

    public static void setGroupCount(int value) {
        sharedPrefs(spName).edit().putInt("groupCount" + getUserIdString(), value).apply();
    }

    public static boolean isFirstRechargeNew() {
        return defaultPrefs().getInt("FirstRechargeNew" + getUserIdString(), 0) == 1;
    }

    /**
     * -1 marks users whose language choice is not counted (a fixed language or the mainland);
     * otherwise the per-user count starts at 0.
     */
    public static int getSelLang() {
        if (CountryUtils.isLanguageFixed() || CountryUtils.isMainland()) {
            return -1;
        }
        return sharedPrefs(spName).getInt("selLang" + getUserIdString(), 0);
    }

    /**
     * The watch time is kept per day under a key made of the uid and the yyyyMMdd date. A new day
     * therefore reads 0 until setYouthWatchTime writes that day's key.
     */
    public static long getYouthWatchTime() {
        String date = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String key = "youthWatchTime" + getUserIdString() + date;
        return sharedPrefs(spName).getLong(key, 0);
    }

    public static boolean isLimitFps() {
        return sharedPrefs(spName).getBoolean("limitFps", false);
    }

    /**
     * Whether the app explains storage permissions in its own dialog before the system asks.
     */
    public static boolean isCustomPermissionDialogEnabled() {
        return sharedPrefs(spName).getBoolean("isCustomPermissionDialogEnabled", false);
    }

    public static void setCustomPermissionDialogEnabled(boolean value) {
        sharedPrefs(spName).edit().putBoolean("isCustomPermissionDialogEnabled", value).apply();
    }

    /**
     * Whether devices new enough may broadcast (LiveRoomUtils.isDeviceSupported).
     */
    public static boolean isDeviceSupportEnabled() {
        return sharedPrefs(spName).getBoolean("isDeviceSupportEnabled", true);
    }

    public static void setDeviceSupportEnabled(boolean value) {
        sharedPrefs(spName).edit().putBoolean("isDeviceSupportEnabled", value).apply();
    }

    /**
     * The three switches of the overseas-live check: it runs only while enabled and the user
     * is neither exempt nor bypassed.
     */
    public static boolean isRegionCheckEnabled() {
        return sharedPrefs(spName).getBoolean("isRegionCheckEnabled", true);
    }

    public static void setRegionCheckEnabled(boolean value) {
        sharedPrefs(spName).edit().putBoolean("isRegionCheckEnabled", value).apply();
    }

    public static boolean isRegionCheckExempt() {
        return sharedPrefs(spName).getBoolean("isRegionCheckExempt" + getUserIdString(), false);
    }

    public static void setRegionCheckExempt(boolean value) {
        sharedPrefs(spName).edit().putBoolean("isRegionCheckExempt" + getUserIdString(), value).apply();
    }

    public static boolean isRegionCheckBypassed() {
        return sharedPrefs(spName).getBoolean("isRegionCheckBypassed", false);
    }

    public static void setRegionCheckBypassed(boolean value) {
        sharedPrefs(spName).edit().putBoolean("isRegionCheckBypassed", value).apply();
    }

    /**
     * Whether the recharge page gives up loading after its timeout.
     */
    public static boolean isLoadTimeoutEnabled() {
        return sharedPrefs(spName).getBoolean("isLoadTimeoutEnabled", false);
    }

    public static void setLoadTimeoutEnabled(boolean value) {
        sharedPrefs(spName).edit().putBoolean("isLoadTimeoutEnabled", value).apply();
    }

    /**
     * True when the recharge page does not ask the user to bind a mobile number.
     */
    public static boolean isBindTipsDisabled() {
        return sharedPrefs(spName).getBoolean("isBindTipsDisabled", false);
    }

    public static void setBindTipsDisabled(boolean value) {
        sharedPrefs(spName).edit().putBoolean("isBindTipsDisabled", value).apply();
    }

    /**
     * The kg switch of the bean level activity.
     */
    public static boolean isKgSwitchOn() {
        return sharedPrefs(spName).getBoolean("kgSwitchOn", false);
    }

    public static void setKgSwitchOn(boolean value) {
        sharedPrefs(spName).edit().putBoolean("kgSwitchOn", value).apply();
    }

    /**
     * Acts only when isRestricted is false, the view is non-null and currently VISIBLE, and
     * isYouthLimitedFor(type) is true. The visibility change is also reported to VdsAgent. Since
     * isRestricted returns true, nothing is changed. Errors are logged.
     */
    public static void setViewVisibilityIfRestricted(View v, String type, int visibility) {
        try {
            if (!isRestricted()) {
                if (v == null) {
                    return;
                }
                if (v.getVisibility() == View.VISIBLE) {
                    if (isYouthLimitedFor(type)) {
                        v.setVisibility(visibility);
                        VdsAgent.onSetViewVisibility(v, visibility);
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public static void setDanmuTxtLocation(int txtLocation) {
        sharedPrefs(spName + userId).edit().putInt("danmu_txt_location", txtLocation).apply();
    }

    public static void clearFirstSendPackMultiAll() {
        putSpBoolean("first_send_pack_multi_all", false);
    }

    public static void setMember(int memberShip) {
        UserSession.memberShip = memberShip;
        defaultPrefs().edit().putInt("member", memberShip).apply();
    }

    public static void setShowBalloonDrawAnim(boolean showBalloonDrawAnim) {
        sharedPrefs(spName).edit().putBoolean("isShowBalloonDrawAnim", showBalloonDrawAnim).apply();
    }

    /**
     * Writes under the same per-day key getYouthWatchTime reads, so each day's time is kept
     * separately.
     */
    public static void setYouthWatchTime(long currentTimeMillis) {
        String date = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String k = "youthWatchTime" + getUserIdString() + date;
        sharedPrefs(spName).edit().putLong(k, currentTimeMillis).apply();
    }

    public static int getAvatarExamineONFlag() {
        return sharedPrefs(spName).getInt(getUserIdString() + "avatarExamineONFlag", 0);
    }

    public static boolean isGetGuardRankShowBadge() {
        return sharedPrefs(spName).getBoolean("getGuardRankShowBadge", true);
    }

    private static int mallKgFlag = -1;

    /**
     * With nothing stored the read returns the -1 default, so storage is read again on each call
     * until setMallKgFlag stores a value. Only 1 counts as on.
     */
    public static boolean isMallKgFlag() {
        if (mallKgFlag == -1) {
            mallKgFlag = sharedPrefs(spName).getInt("mallKgFlag", mallKgFlag);
        }
        return mallKgFlag == 1;
    }

    public static String getSelectLanguage() {
        if (TextUtils.isEmpty(selectLanguage)) {
            return sharedPrefs(spName).getString("selectLanguage", "");
        }
        return selectLanguage;
    }

    public static boolean isPublishRight() {
        return defaultPrefs().getBoolean("publishRight" + getUserId(), false);
    }

    /**
     * The restriction checks in isYouthLimitedFor, isGradeBelowLimit, isNotSignUp,
     * isRestrictedForCountry, isYouthLimitActive and setViewVisibilityIfRestricted all depend on
     * this value.
     */
    public static boolean isRestricted() {
        return true;
    }

    /**
     * Because isRestricted returns true, this gives false. On the other path, a privileged session
     * would give false, and otherwise the result would be true only when the grade is below
     * getLimitGrade.
     */
    public static boolean isGradeBelowLimit() {
        try {
            if (isRestricted()) {
                return false;
            } else {
                if (!isRestricted()) {
                    boolean privilegedFlag = UserSession.privilegedFlag;
                    int user_grade = UserSession.getProfile().getGrade();
                    if (privilegedFlag) {
                        return false;
                    }
                    if (user_grade >= UserSession.getLimitGrade()) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
        return false;
    }

    public static void setDanmuTxtSpeed(int txtSpeed) {
        sharedPrefs(spName + userId).edit().putInt("danmu_txt_speed", txtSpeed).apply();
    }

    public static void setHaveShowPublishGuide(boolean haveShowPublishGuide) {
        sharedPrefs(spName).edit().putBoolean("isHaveShowPublishGuide", haveShowPublishGuide).apply();
    }
    public static void setMemberWx(int flag, boolean isMember) {
        sharedPrefs(spName).edit().putBoolean("memberwx" + getUserIdString() + flag, isMember).apply();
    }

    public static void setHasShowDecorTipsDialog(boolean hasShowDecorTipsDialog) {
        defaultPrefs().edit().putBoolean("hasShowDecorTipsDialog" + getUserId(), hasShowDecorTipsDialog).apply();
    }

    /**
     * Measures the gap as an absolute value, so a stored time ahead of the clock also counts once
     * it is more than 12 hours away. A missing stamp reads 0, which makes the notification due.
     */
    public static boolean isNotificationDue() {
        long lastNotificationDate = sharedPrefs(spName).getLong("notification_time" + getUserId(), 0L);
        // more than 12 hours since the last notification
        return (Math.abs(System.currentTimeMillis() - lastNotificationDate) > 43200000L);
    }

    public static String getBalloonDrawAnimUrl() {
        return sharedPrefs(spName).getString("balloonDrawAnimUrl", "");
    }

    /**
     * Lookup order: the in-memory array by level, then the resource database. A database hit is
     * cached, while a miss and any error give null without caching, so a missing level is queried
     * again each time.
     */
    public static GuardianResourceConfigs getGuardianConfig(int level) {
        if (null == guardianConfigs) {
            guardianConfigs = new SparseArray<>();
            try {
                GuardianResourceConfigs configs = AppDatabase.resourceDb().getGuardianResourceConfigsDao().load((long)level);
                if (null != configs) {
                    guardianConfigs.put(level, configs);
                    return configs;
                }
            } catch (Exception e) {
                Logger2.error(e);
            }
        } else {
            GuardianResourceConfigs configs = guardianConfigs.get(level);
            if (null != configs) {
                return configs;
            } else {
                try {
                    configs = AppDatabase.resourceDb().getGuardianResourceConfigsDao().load((long)level);
                    if (null != configs) {
                        guardianConfigs.put(level, configs);
                        return configs;
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
            }
        }
        return null;
    }

    public static boolean isManorNew(long uid) {
        return sharedPrefs(spName).getBoolean("getManorNew" + uid, true);
    }

    public static long getServiceSayHiTime() {
        return defaultPrefs().getLong("service_say_hi_time", 0);
    }

    public static void setHasEverLive(boolean hasEverLive) {
        sharedPrefs(spName).edit().putBoolean("HasEverLive", hasEverLive).apply();
    }

    public static boolean isLimitManualFps() {
        return sharedPrefs(spName).getBoolean("limitManualFps", false);
    }

    /**
     * Because isRestricted returns true, this returns false; on the other path it would be true
     * for a profile that has not signed up.
     */
    public static boolean isNotSignUp() {
        try {
            if (isRestricted()) {
                return false;
            } else {
                return !getProfile().isSignUP();
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
        return false;
    }

    public static void setDanmuTxtSize(int txtSize) {
        sharedPrefs(spName + userId).edit().putInt("danmu_txt_size", txtSize).apply();
    }

    public static void setInBill(long inBill) {
        UserSession.inBill = inBill;
        defaultPrefs().edit().putLong("inbill" + getUserIdString(), inBill).apply();
    }

    public static void setMinMoney(int minMoney) {
        defaultPrefs().edit().putInt("minMoney" + getUserIdString(), minMoney).apply();
    }

    /**
     * Stores today's "yyyy-MM-dd" text, which isShowFirstChargeToday compares against.
     */
    public static void recordFirstChargeToday() {
        try {
            String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            sharedPrefs(spName).edit().putString("isShowFirstChargeToday" + getUserIdString(), date).apply();
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Reads the same per-user key that setLiveCountDown writes through setUserBoolean, defaulting
     * to true.
     */
    public static boolean isLiveCountDown() {
        return isUserSpFlagOnDefaultTrue("live_count_down");
    }

    /**
     * Whether the user may start an auto PK as a verified host.
     */
    public static boolean isAnchorVerified() {
        return sharedPrefs(spName).getBoolean("anchorVerified" + getUserIdString(), false);
    }

    public static void setAnchorVerified(boolean value) {
        sharedPrefs(spName).edit().putBoolean("anchorVerified" + getUserIdString(), value).apply();
    }

    /**
     * True when the live room translates by itself, so the translate hint is not offered.
     */
    public static boolean isAutoTranslateOn() {
        return sharedPrefs(spName).getBoolean("autoTranslateOn" + getUserIdString(), false);
    }

    public static void setAutoTranslateOn(boolean value) {
        sharedPrefs(spName).edit().putBoolean("autoTranslateOn" + getUserIdString(), value).apply();
    }

    /**
     * True until the first-live dialog was shown to the user (markDialogShown).
     */
    public static boolean isFirstStartLive() {
        return sharedPrefs(spName).getBoolean("firstStartLive" + getUserIdString(), true);
    }

    public static void markDialogShown() {
        sharedPrefs(spName).edit().putBoolean("firstStartLive" + getUserIdString(), false).apply();
    }

    public static boolean isGiftGuideClickShown() {
        return sharedPrefs(spName).getBoolean("giftGuideClickShown" + getUserIdString(), false);
    }

    public static void markGiftGuideClickShown() {
        sharedPrefs(spName).edit().putBoolean("giftGuideClickShown" + getUserIdString(), true).apply();
    }

    /**
     * Whether the gift panel offers the input gift in the pack.
     */
    public static boolean isInputGiftEnabled() {
        return sharedPrefs(spName).getBoolean("isInputGiftEnabled", false);
    }

    public static void setInputGiftEnabled(boolean value) {
        sharedPrefs(spName).edit().putBoolean("isInputGiftEnabled", value).apply();
    }

    /**
     * Whether a user may send gifts to themselves in a room that is not theirs.
     */
    public static boolean isSelfGiftAllowed() {
        return sharedPrefs(spName).getBoolean("isSelfGiftAllowed", false);
    }

    public static void setSelfGiftAllowed(boolean value) {
        sharedPrefs(spName).edit().putBoolean("isSelfGiftAllowed", value).apply();
    }

    /**
     * Whether live text from a restricted region goes through the sensitive-word send path.
     */
    public static boolean isSensitiveSendEnabled() {
        return sharedPrefs(spName).getBoolean("isSensitiveSendEnabled", false);
    }

    public static void setSensitiveSendEnabled(boolean value) {
        sharedPrefs(spName).edit().putBoolean("isSensitiveSendEnabled", value).apply();
    }

    /**
     * True when marquee messages of levels 2 and 3 are dropped.
     */
    public static boolean isHighLevelMarqueeDisabled() {
        return sharedPrefs(spName).getBoolean("isHighLevelMarqueeDisabled", false);
    }

    public static void setHighLevelMarqueeDisabled(boolean value) {
        sharedPrefs(spName).edit().putBoolean("isHighLevelMarqueeDisabled", value).apply();
    }

    /**
     * True when a live may start before its message check answered.
     */
    public static boolean isLiveMsgCheckSkipped() {
        return sharedPrefs(spName).getBoolean("isLiveMsgCheckSkipped", false);
    }

    public static void setLiveMsgCheckSkipped(boolean value) {
        sharedPrefs(spName).edit().putBoolean("isLiveMsgCheckSkipped", value).apply();
    }

    /**
     * True when the user gets no red packet notifications in the live room.
     */
    public static boolean isNotificationDisabled() {
        return sharedPrefs(spName).getBoolean("notificationDisabled" + getUserIdString(), false);
    }

    public static void setNotificationDisabled(boolean value) {
        sharedPrefs(spName).edit().putBoolean("notificationDisabled" + getUserIdString(), value).apply();
    }

    /**
     * True while a live text input waits to be sent.
     */
    public static boolean isInputPending() {
        return sharedPrefs(spName).getBoolean("inputPending" + getUserIdString(), false);
    }

    public static void setInputPending(boolean value) {
        sharedPrefs(spName).edit().putBoolean("inputPending" + getUserIdString(), value).apply();
    }

    /**
     * True while the new-message dot of the home tab is to be shown.
     */
    public static boolean isShowNewMessage() {
        return sharedPrefs(spName).getBoolean("showNewMessage" + getUserIdString(), false);
    }

    public static void setShowNewMessage(boolean value) {
        sharedPrefs(spName).edit().putBoolean("showNewMessage" + getUserIdString(), value).apply();
    }

    /**
     * Whether a viewer's request to the host (a UserResponse chat line) pops up the request panel.
     */
    public static boolean isUserRequestEnabled() {
        return isUserSpFlagOnDefaultTrue("user_request");
    }

    /**
     * The extra data the user's shares of their own live carry; empty when none was kept.
     */
    public static String getShareExtraData() {
        return sharedPrefs(spName).getString("share_extra_data" + getUserIdString(), "");
    }

    /**
     * Kept off once sharing to QQ failed on this device.
     */
    public static void setQqShareEnabled(boolean enabled) {
        putDefaultBoolean("qq_share_enabled", enabled);
    }

    public static String getBalloonHomeAnimUrl() {
        return sharedPrefs(spName).getString("balloonHomeAnimUrl", "");
    }

    /**
     * The animation shown behind the level-up dialog, "" when none is set.
     */
    public static String getFireworksUrl() {
        return sharedPrefs(spName).getString("fireworksUrl", "");
    }

    public static void setFireworksUrl(String value) {
        sharedPrefs(spName).edit().putString("fireworksUrl", value).apply();
    }

    /**
     * Creates the array on first use so callers always get a non-null array. It is the live shared
     * array, and syncGuardianConfigs may swap in a new one later.
     */
    public static SparseArray<GuardianResourceConfigs> getGuardianConfigs() {
        if (null == guardianConfigs) {
            guardianConfigs = new SparseArray<>();
        }
        return guardianConfigs;
    }

    public static String getPpcUrl(long siteId, boolean local) {
        return local ? APIConfigs.getPpcFarmPageUrl() : APIConfigs.getPpcFarmUrl();
    }

    /**
     * Rereads storage on every call and overwrites the in-memory copy with what it finds.
     */
    public static String getSettingStr() {
        setting = defaultPrefs().getString("setting", "");
        return setting;
    }

    /**
     * The three fixed ids are treated like friends by isFriendOrSpecial.
     */
    public static boolean isSpecialUid(long uid) {
        return 10001 == uid || 10004 == uid || 10005 == uid;
    }

    /**
     * Divides out the flag digit that setPhonePermissionRequest packed in, then compares the
     * result with the current time. For example, a request 1 hour ago gives a gap of 3600000 ms,
     * which counts as recent. With nothing stored the gap equals the current time, which is far
     * above two days, so the result is false.
     */
    public static boolean isPhonePermissionRecent() {
        long phone_permission_gap = (System.currentTimeMillis() - (getLongPref("phone_permission_request") / 10));
        return phone_permission_gap < 172800000L; // requested within the last two days
    }

    public static boolean isGiftAnimContent() {
        return sharedPrefs(spName).getBoolean("giftAnimContent" + getUserIdString(), false);
    }

    /**
     * Because isRestricted returns true, this returns false. On the other path an empty country
     * code, or one CountryUtils does not support, would give true for a user who has not signed up
     * and is below getLimitGrade. A supported country would give false.
     */
    public static boolean isRestrictedForCountry(String countryCode) {
        try {
            if (isRestricted()) {
                return false;
            } else {
                if (TextUtils.isEmpty(countryCode)) {
                    return !getProfile().isSignUP() && getProfile().getGrade() < getLimitGrade();
                }
                if(!CountryUtils.isSupportedCountry(countryCode)) {
                    if (!getProfile().isSignUP() && getProfile().getGrade() < getLimitGrade()) {
                        return true;
                    }
                }
                return false;
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
        return false;
    }

    public static void setDiamond(long diamond) {
        UserSession.diamond = diamond;
        defaultPrefs().edit().putLong("diamond" + getUserIdString(), diamond).apply();
    }

    /**
     * The gold balance (the currency of gold gifts), stored per user like the diamonds; 0 when
     * none is stored.
     */
    public static long getGoldBalance() {
        return defaultPrefs().getLong("goldBalance" + getUserIdString(), 0L);
    }

    public static void setGoldBalance(long goldBalance) {
        defaultPrefs().edit().putLong("goldBalance" + getUserIdString(), goldBalance).apply();
    }

    /**
     * The star-coin balance (the currency gifts are bought with), stored per user; 0 when none is
     * stored.
     */
    public static long getCoinBalance() {
        return defaultPrefs().getLong("starBalance" + getUserIdString(), 0L);
    }

    public static void setStarBalance(long starBalance) {
        defaultPrefs().edit().putLong("starBalance" + getUserIdString(), starBalance).apply();
    }

    /**
     * The room the user last sent a gift in.
     */
    public static void setLastSendRoom(long roomId) {
        defaultPrefs().edit().putLong("lastSendRoom" + getUserIdString(), roomId).apply();
    }

    public static long getLastSendRoom() {
        return defaultPrefs().getLong("lastSendRoom" + getUserIdString(), 0);
    }

    /**
     * The stamp of the user's lives of a day: the yyyyMMdd day times ten plus a count digit; 0 when
     * none is stored.
     */
    public static long getDailyLiveId() {
        return defaultPrefs().getLong("dailyLiveId" + getUserIdString(), 0L);
    }

    public static void setDailyLiveId(long value) {
        defaultPrefs().edit().putLong("dailyLiveId" + getUserIdString(), value).apply();
    }

    /**
     * The state of the user's last payment (2 once a recharge succeeded); 0 when none is stored.
     */
    public static int getPayStatus() {
        return defaultPrefs().getInt("payStatus" + getUserIdString(), 0);
    }

    public static void setPayStatus(int value) {
        defaultPrefs().edit().putInt("payStatus" + getUserIdString(), value).apply();
    }

    /**
     * The comma-wrapped ids of the store orders already paid in sandbox mode, "" when none.
     */
    public static String getPaidRecords() {
        return defaultPrefs().getString("paidRecords" + getUserIdString(), "");
    }

    public static void setPaidRecords(String value) {
        defaultPrefs().edit().putString("paidRecords" + getUserIdString(), value).apply();
    }

    /**
     * The stamp stored for the user's visit of a room (a yyyyMMdd day times ten plus a count), 0
     * when none is stored.
     */
    public static long getLastVisitDate(long roomId) {
        return defaultPrefs().getLong("lastVisitDate" + getUserIdString() + "_" + roomId, 0L);
    }

    public static void setInteracionNotification(boolean interactionNotification) {
        defaultPrefs().edit().putBoolean("InteracionNotification", interactionNotification).apply();
    }

    public static void setAvoidAll(boolean isChecked) {
        sharedPrefs(spName + userId).edit().putBoolean("AvoidAll", isChecked).apply();
    }

    public static void recordLimitedToday() {
        try {
            String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            sharedPrefs(spName).edit().putString("isShowLimitedToday" + getUserIdString(), date).apply();
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public static boolean isShowPkBadge() {
        return sharedPrefs(spName).getBoolean("showPkBadge", true);
    }

    /**
     * The send-all hint state of the live text input, stored as tipCount * 10 + iconType.
     */
    public static int getSendTipConfig() {
        return sharedPrefs(spName).getInt("sendTipConfig" + getUserIdString(), 0);
    }

    public static void setSendTipConfig(int value) {
        sharedPrefs(spName).edit().putInt("sendTipConfig" + getUserIdString(), value).apply();
    }

    /**
     * The tab the gift panel opens on.
     */
    public static int getDefaultTab() {
        return sharedPrefs(spName).getInt("giftDefaultTab" + getUserIdString(), 0);
    }

    public static void setDefaultTab(int value) {
        sharedPrefs(spName).edit().putInt("giftDefaultTab" + getUserIdString(), value).apply();
    }

    /**
     * The whispers the user may send free of charge; 0 or less means each one is paid.
     */
    public static int getWhisperPrivilege() {
        return sharedPrefs(spName).getInt("whisperPrivilege" + getUserIdString(), 0);
    }

    public static void setWhisperPrivilege(int value) {
        sharedPrefs(spName).edit().putInt("whisperPrivilege" + getUserIdString(), value).apply();
    }

    /**
     * The VIP level a gift needs to be sent when the store answers with the VIP limit.
     */
    public static int getVipGiftLimit() {
        return sharedPrefs(spName).getInt("vipGiftLimit", 0);
    }

    public static void setVipGiftLimit(int value) {
        sharedPrefs(spName).edit().putInt("vipGiftLimit", value).apply();
    }

    /**
     * Same sentinel rule as getDiamond: -1 falls back to the per-user stored bill without caching
     * it.
     */
    public static long getBill() {
        if (bill == -1) {
            return defaultPrefs().getLong("bill" + getUserIdString(), 0L);
        }
        return UserSession.bill;
    }

    public static String getGuestCountryCode() {
        return sharedPrefs(spName).getString("guestCountryCode", "");
    }

    public static boolean isStoragePermissHintFirst() {
        return getBooleanPref("storage_permiss_hint_first", false);
    }

    /**
     * The "prefs" file holds the account and balance entries; resetAll empties it entirely.
     */
    public static SharedPreferences defaultPrefs() {
        return sharedPrefs("prefs");
    }

    public static String getCountryCodeMapping() {
        return defaultPrefs().getString("countryCodeMapping" + getUserId(), "");
    }

    public static boolean isGiftAnim() {
        return sharedPrefs(spName).getBoolean("giftAnim" + getUserIdString(), false);
    }

    /**
     * Reads one flag from the JSON text stored by setManorSwitch. Only the value 1 counts as
     * enabled, and a missing key or empty text gives false. Text that is not a JSON object makes
     * the parser throw to the caller. isMyPageEnabled, isIndividualHomeEnabled, isRoomDownShow and
     * isRoomSideShow read the same text the same way.
     */
    public static boolean isIndividualCardEnabled() {
        String manorStr = sharedPrefs(spName).getString("manorSwitch", "");
        if (TextUtils.isEmpty(manorStr)) {
            return false;
        }
        JsonObject dataObject = new JsonParser().parse(manorStr).getAsJsonObject();
        return dataObject.has("individualCard") && dataObject.get("individualCard").getAsInt() == 1;
    }

    public static void setDiamondNewLayout(boolean diamondNewLayout) {
        sharedPrefs(spName).edit().putBoolean("diamondNewLayout", diamondNewLayout).apply();
    }

    public static void setCachedUrl(String cachedUrl) {
        UserSession.cachedUrl = cachedUrl;
    }

    public static String getCachedUrl() {
        return cachedUrl;
    }

    public static void setMsgAvoidGift(boolean isChecked) {
        sharedPrefs(spName + userId).edit().putBoolean("MsgAvoidGift", isChecked).apply();
    }

    public static void setShowLuckyGiftToast(boolean isChecked) {
        sharedPrefs(spName + userId).edit().putBoolean("ShowLuckyGiftToast",isChecked).apply();
    }

    public static void setNeedAuth(boolean needAuth) {
        sharedPrefs(spName).edit().putBoolean("needAuth" + getUserId(),needAuth).apply();
    }

    public static String getBindSource() {
        return defaultPrefs().getString("bindSource", "");
    }

    public static long getGuestWatchTime() {
        return sharedPrefs(spName).getLong("guestWatchTime", 0);
    }

    public static int getMaxMoney() {
        return defaultPrefs().getInt("maxMoney" + getUserId(), 0);
    }

    /**
     * Fills ActivityStack.appContext from AppContextProvider on first use, so preferences can be
     * read before any activity has started. MODE_MULTI_PROCESS makes Android reload the file when
     * another process has changed it.
     */
    public static SharedPreferences sharedPrefs(String name) {
        if (null == ActivityStack.appContext) {
            ActivityStack.appContext = AppContextProvider.get();
        }
        return ActivityStack.appContext.getSharedPreferences(name, android.content.Context.MODE_MULTI_PROCESS);
    }

    public static boolean getBooleanPref(String key, Boolean defaultValue) {
        return defaultPrefs().getBoolean(key, defaultValue);
    }

    public static boolean isStoragePermissHintForShow() {
        return getBooleanPref("storage_permiss_hint_for_show" + TimeUtils.formatDate(System.currentTimeMillis()), false);
    }

    public static boolean isLocationSwitchOpen() {
        return defaultPrefs().getBoolean("isLocationSwitchOpen", true);
    }

    public static boolean isMyPageEnabled() {
        String manorStr = sharedPrefs(spName).getString("manorSwitch", "");
        if (TextUtils.isEmpty(manorStr)) {
            return false;
        }
        JsonObject dataObject = new JsonParser().parse(manorStr).getAsJsonObject();
        return dataObject.has("myPage") && dataObject.get("myPage").getAsInt() == 1;
    }

    public static void setDiscoverMultiLiveSwitch(boolean open) {
        defaultPrefs().edit().putBoolean("isDiscoverMultiLiveSwitchOpen", open).apply();
    }

    public static void setBackgroundMusic(boolean backgroundMusic) {
        sharedPrefs(spName).edit().putBoolean("isBackgroundMusic" + getUserIdString(), backgroundMusic).apply();
    }

    public static void setMsgAvoidLoudSpeak(boolean isChecked) {
        sharedPrefs(spName + userId).edit().putBoolean("MsgAvoidLoudSpeak", isChecked).apply();
    }

    public static void setShowPkBadge(boolean showPkBadge) {
        sharedPrefs(spName).edit().putBoolean("showPkBadge", showPkBadge).apply();
    }

    public static void clearDiamondPackageShow() {
        defaultPrefs().edit().putBoolean("DiamondPackageShowSwitch" + getUserIdString(), false).apply();
    }

    /**
     * Turns the stored string set back into numbers and returns a new set on every call, so
     * changes to the result are not stored. An entry that is not a number makes Long.valueOf throw
     * to the caller.
     */
    public static HashSet<Long> getChattingUids() {
        Set<String> set = sharedPrefs(spName).getStringSet("Chatting1V1Uids", null);
        HashSet<Long> result = new HashSet<>();
        if (null != set) {
            for (String uid : set) {
                result.add(Long.valueOf(uid));
            }
        }
        return result;
    }

    public static boolean isHasEverLive() {
        return sharedPrefs(spName).getBoolean("HasEverLive", false);
    }

    /**
     * Any negative cached value causes a reread, with 0 as the default.
     */
    public static int getMember() {
        if (memberShip < 0) {
            memberShip = defaultPrefs().getInt("member", 0);
        }
        return UserSession.memberShip;
    }

    /**
     * Decodes the same packed value as getThirdFriendPopupDays and fills both caches. Only a flag
     * digit of 1 counts as on; for example, a stored 71 gives true and 70 gives false.
     */
    public static boolean isThirdFriendCommonFlag() {
        if (thirdFriendCommonFlag == -1) {
            long thirdFlag = sharedPrefs(spName).getLong("ThirdFriendShowFlagInfo" + getUserIdString(), 0);
            thirdFriendCommonFlag = (int) (thirdFlag % 10);
            thirdFriendPopupDays = (int) (thirdFlag / 10);
        }
        return thirdFriendCommonFlag == 1;
    }

    public static boolean isStoragePermissHintReceive() {
        return getBooleanPref("storage_permiss_hint_receive" + TimeUtils.formatDate(System.currentTimeMillis()), false);
    }

    public static boolean isFemaleUser() {
        return getUserGender() == 2;
    }

    public static boolean isIndividualHomeEnabled() {
        String manorStr = sharedPrefs(spName).getString("manorSwitch", "");
        if (TextUtils.isEmpty(manorStr)) {
            return false;
        }
        JsonObject dataObject = new JsonParser().parse(manorStr).getAsJsonObject();
        return dataObject.has("individualHome") && dataObject.get("individualHome").getAsInt() == 1;
    }

    public static void setDynamicManageRights(String dynamicManageRights) {
        UserSession.dynamicManageRights = dynamicManageRights;
        defaultPrefs().edit().putString("dynamicManageRights", UserSession.dynamicManageRights).apply();
    }

    public static void setCanScrollRoom(boolean canScrollRoom) {
        sharedPrefs(spName).edit().putBoolean("isCanScrollRoom" + getUserIdString(), canScrollRoom).apply();
    }

    /**
     * The single-live setting lives under "multi_auto_invite1" and the multi-live one under
     * "multi_auto_invite". getMultiAutoInvite reads the same pair.
     */
    public static void setMultiAutoInvite(boolean isMulti, boolean autoInvite) {
        if (!isMulti) {
            defaultPrefs().edit().putBoolean("multi_auto_invite1", autoInvite).apply();
        } else {
            defaultPrefs().edit().putBoolean("multi_auto_invite", autoInvite).apply();
        }
    }

    public static void setShowTreasureBuyHint(boolean showTreasureBuyHint) {
        defaultPrefs().edit().putBoolean("showTreasureBuyHint", showTreasureBuyHint).apply();
    }

    public static void recordFollowCheck() {
        sharedPrefs(spName).edit().putLong("followcheck" + getUserIdString(), System.currentTimeMillis()).apply();
    }

    public static boolean isMainDialogCloseHint() {
        return sharedPrefs(spName).getBoolean("MainDialogCloseHint", false);
    }

    public static long getPhonePermissionRequest() {
        return getLongPref("phone_permission_request");
    }

    public static boolean isMemberWx(int flag) {
        return sharedPrefs(spName).getBoolean("memberwx" + getUserIdString() + flag, false);
    }

    public static long getRefType(int flag) {
        return sharedPrefs(spName).getLong("RefType" + flag, 0);
    }

    /**
     * Stores 1 for the current uid, so isFirstLaunch turns false for this account only.
     */
    public static void markFirstLaunch() {
        defaultPrefs().edit().putInt("isFirst" + getUserIdString(), 1).apply();
    }

    /**
     * Marks the signed-in user's first launch as still to come (true) or done (false), as
     * isFirstLaunch reads it.
     */
    public static void markFirstLaunch(boolean firstLaunch) {
        defaultPrefs().edit().putInt("isFirst" + getUserIdString(), firstLaunch ? 0 : 1).apply();
    }

    /**
     * The stored registration time is in seconds, while the clock is divided down from
     * milliseconds to match. For example, registering at second 1000 keeps this true until second
     * 87400. With nothing stored the time reads 0, which gives false.
     */
    public static boolean isRegisteredWithinDay() {
        return ((defaultPrefs().getLong("userRegisterTime", 0) + 86400L) > (System.currentTimeMillis() / 1000));
    }

    public static boolean isRoomDownShow() {
        String manorStr = sharedPrefs(spName).getString("manorSwitch", "");
        if (TextUtils.isEmpty(manorStr)) {
            return false;
        }
        JsonObject dataObject = new JsonParser().parse(manorStr).getAsJsonObject();
        return dataObject.has("roomDownShow") && dataObject.get("roomDownShow").getAsInt() == 1;
    }

    public static void recordExitYouthWatch() {
        String date = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String k = "exitYouthWatchTime" + getUserIdString() + date;
        sharedPrefs(spName).edit().putBoolean(k, true).apply();
    }

    public static void setCheckGiftResources(boolean isCheckGiftResources) {
        sharedPrefs(spName).edit().putBoolean("isCheckGiftResources", isCheckGiftResources).apply();
    }

    /**
     * Same split as setMultiAutoInvite: key suffix "1" for single live, no suffix for multi live.
     */
    public static void setMultiAutoNormal(boolean isMulti, boolean isAuto) {
        if (!isMulti) {
            defaultPrefs().edit().putBoolean("multi_autoNormal1", isAuto).apply();
        } else {
            defaultPrefs().edit().putBoolean("multi_autoNormal", isAuto).apply();
        }
    }

    public static void setShowTreasureHint(boolean showTreasureHint) {
        defaultPrefs().edit().putBoolean("showTreasureHint", showTreasureHint).apply();
    }

    public static void setFriSys(int flag, int sys) {
        sharedPrefs(spName).edit().putInt("friSys_" + flag + "_" + getUserId(), sys).apply();
    }

    public static boolean isMainDialogOpenHint() {
        return sharedPrefs(spName).getBoolean("MainDialogOpenHint", false);
    }

    public static boolean isHotDialogTipsShow() {
        return sharedPrefs(spName).getBoolean("hotDialogTipsShow", true);
    }

    public static int getMinMoney() {
        return defaultPrefs().getInt("minMoney" + getUserId(), 0);
    }

    public static boolean isShowLuckyGiftToast() {
        return sharedPrefs(spName + userId).getBoolean("ShowLuckyGiftToast", true);
    }

    public static boolean isHasShowDecorTipsDialog() {
        return defaultPrefs().getBoolean("hasShowDecorTipsDialog" + getUserId(), false);
    }

    /**
     * Defaults to true, so an account counts as new until setNewUser(false, uid) is stored for it.
     * getUserTag reads this value.
     */
    public static boolean isNewUser() {
        return sharedPrefs(spName).getBoolean("isNewUser" + getUserId(), true);
    }

    public static boolean isRoomSideShow() {
        String manorStr = sharedPrefs(spName).getString("manorSwitch", "");
        if (TextUtils.isEmpty(manorStr)) {
            return false;
        }
        JsonObject dataObject = new JsonParser().parse(manorStr).getAsJsonObject();
        return dataObject.has("roomSideShow") && dataObject.get("roomSideShow").getAsInt() == 1;
    }

    public static void setFamilyCountryCode(String countryCode) {
        sharedPrefs(spName).edit().putString("family_country_code", countryCode).apply();
    }
    public static void setClickedAutoReply(boolean isClickedAutoReply) {
        sharedPrefs(spName).edit().putBoolean("isClickedAutoReply", isClickedAutoReply).apply();
    }

    public static void setMultiAutoVip(boolean isAuto) {
        defaultPrefs().edit().putBoolean("multi_autoVip", isAuto).apply();
    }

    public static void setShowUrl(String showUrl) {
        UserSession.showUrl = showUrl;
        defaultPrefs().edit().putString("showUrl", UserSession.showUrl).apply();
    }

    public static void clearGameBadgeShow() {
        sharedPrefs(spName).edit().putBoolean("GameBadgeShow" + getUserIdString(), false).apply();
    }

    public static boolean isIMCountrySwitch() {
        return getBooleanPref("IMCountrySwitch", false);
    }

    public static boolean isAvoidAll() {
        return sharedPrefs(spName + userId).getBoolean("AvoidAll", false);
    }

    public static boolean isShowTreasureBuyHint() {
        return defaultPrefs().getBoolean("showTreasureBuyHint", true);
    }

    /**
     * Writes the next index and the current time in one batch. On the first raise of a new day
     * getCreateGroupIndex gives 1, so 2 is stored.
     */
    public static void incrementCreateGroupIndex() {
        defaultPrefs().edit().putInt("createGroupIndex", getCreateGroupIndex() + 1)
                .putLong("createGroupIndexUpdateTime", System.currentTimeMillis()).apply();
    }

    public static boolean isPayLimitSwitch() {
        return sharedPrefs(spName).getBoolean("payLimitSwitch" + getUserIdString(), false);
    }

    /**
     * Reads "gameImage" from the stored JSON switch text. Empty text, a missing key or any parse
     * error gives "".
     */
    public static String getGameImage() {
        try {
            String manorStr = sharedPrefs(spName).getString("manorSwitch", "");
            if (TextUtils.isEmpty(manorStr)) {
                return "";
            }
            JsonObject dataObject = new JsonParser().parse(manorStr).getAsJsonObject();
            return dataObject.has("gameImage") ? dataObject.get("gameImage").getAsString() : "";
        } catch (Exception e) {
            Logger2.error(e);
        }
        return "";
    }

    public static void setFamilyId(long familyId) {
        sharedPrefs(spName).edit().putLong("family_id", familyId).apply();
    }

    /**
     * The family invitation the user last followed; 0 when none.
     */
    public static void setFamilyInviteId(long familyInviteId) {
        sharedPrefs(spName).edit().putLong("family_invite_id", familyInviteId).apply();
    }

    /**
     * The chat channel of the user's family; 0 when the user has left it.
     */
    public static void setFamilyChannelId(long familyChannelId) {
        sharedPrefs(spName).edit().putLong("family_channel_id", familyChannelId).apply();
    }

    /**
     * The family the user was in before; 0 when none is stored.
     */
    public static long prevFamilyId() {
        return sharedPrefs(spName).getLong("prev_family_id", 0);
    }

    public static void setPrevFamilyId(long prevFamilyId) {
        sharedPrefs(spName).edit().putLong("prev_family_id", prevFamilyId).apply();
    }

    public static void setClickedFamilyMine(boolean isClickedFamilyMine) {
        sharedPrefs(spName).edit().putBoolean("isClickedFamilyMine", isClickedFamilyMine).apply();
    }

    public static void clearMultiHintForShow() {
        sharedPrefs(spName).edit().putBoolean("multi_hint_for_show", false).apply();
    }

    /**
     * The file name uses getUserId(), which loads the uid first; the danmu files use the userId
     * field as it stands.
     */
    public static void setShwownConferenceFreetime(int time) {
        sharedPrefs(spName + getUserId()).edit().putInt("shwownConferenceFreetime", time).apply();
    }

    public static void setGameAuditSwitchStatus(boolean status) {
        gameAuditStatus = status ? 1 : 0;
        sharedPrefs(spName).edit().putInt("gameAuditSwitchStatus", gameAuditStatus).apply();
    }

    public static long getConfigInfoTime() {
        return getLongPref("config_info");
    }

    public static long getInBill() {
        if (inBill == -1) {
            return defaultPrefs().getLong("inbill" + getUserIdString(), 0L);
        }
        return UserSession.inBill;
    }

    public static boolean isMsgAvoidGift() {
        return sharedPrefs(spName + userId).getBoolean("MsgAvoidGift", false);
    }

    public static boolean isShowTreasureHint() {
        return defaultPrefs().getBoolean("showTreasureHint", true);
    }

    /**
     * Same thread rule as loadBindMobileSwitch: on the main thread the database reload is posted
     * to the shared executor, otherwise it runs at once.
     */
    public static void refreshGuardianConfigs() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            UserSession.syncGuardianConfigs();
        } else {
            TaskExecutor.getInstance().getExecutor().execute(()->{
                UserSession.syncGuardianConfigs();
            });
        }
    }

    public static void setAgreePrivilege(boolean agreePrivilege) {
        sharedPrefs(spName).edit().putBoolean("isAgreePrivilege", agreePrivilege).apply();
    }

    public static boolean isNeedAuth() {
        return sharedPrefs(spName).getBoolean("needAuth" + getUserId(), false);
    }

    public static void setFamilyInvitedData(Set<String> set) {
        sharedPrefs(spName).edit().putStringSet("family_invited_data", set).apply();
    }

    public static void setDynamicMusic(boolean dynamicMusic) {
        sharedPrefs(spName).edit().putBoolean("isDynamicMusic" + getUserId(), dynamicMusic).apply();
    }

    public static void clearMultiHintVideo() {
        sharedPrefs(spName).edit().putBoolean("multi_hint_video", false).apply();
    }

    private static int shumeiRate = -1;

    public static void setShumeiRate(int shumeiRate) {
        UserSession.shumeiRate = shumeiRate;
        sharedPrefs(spName).edit().putInt("shumeiRate", UserSession.shumeiRate).apply();
    }

    /**
     * Merges every stored level into the existing array without removing entries.
     * syncGuardianConfigs, in contrast, replaces the whole array. Errors are logged and leave the
     * array as it was.
     */
    public static void loadGuardianConfigs() {
        try {
            if (null == guardianConfigs) {
                guardianConfigs = new SparseArray<>();
            }
            List<GuardianResourceConfigs> configs = AppDatabase.resourceDb().getGuardianResourceConfigsDao().loadAll();
            if (AppUtil.isListNotEmpty(configs)) {
                for (GuardianResourceConfigs config:configs) {
                    guardianConfigs.put(config.getGuardLevel(), config);
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public static int getContactGetListUtime() {
        return defaultPrefs().getInt("ContactGetListUtime", 0);
    }

    public static boolean isInteracionNotification() {
        return defaultPrefs().getBoolean("InteracionNotification", true);
    }

    public static boolean isMsgAvoidLoudSpeak() {
        return sharedPrefs(spName + userId).getBoolean("MsgAvoidLoudSpeak", false);
    }

    /**
     * Caches the stored URL on first use; an empty value is read again on every call.
     */
    public static String getShowUrl() {
        if (TextUtils.isEmpty(showUrl)) {
            showUrl = defaultPrefs().getString("showUrl", "");
        }
        return UserSession.showUrl;
    }

    /**
     * This replaces the cache contents: it loads every level into a new array and then swaps it
     * in. It is synchronized so that two refreshes cannot interleave.
     */
    private static synchronized void syncGuardianConfigs() {
        SparseArray<GuardianResourceConfigs> fresh = new SparseArray<>();
        List<GuardianResourceConfigs> configs = AppDatabase.resourceDb().getGuardianResourceConfigsDao().loadAll();
        if (AppUtil.isListNotEmpty(configs)) {
            for (GuardianResourceConfigs config:configs) {
                fresh.put(config.getGuardLevel(), config);
            }
        }
        guardianConfigs = fresh;
    }

    public static boolean isQualityAuthed() {
        return null != getProfile() && getProfile().getQualityAuth() == 1;
    }

    public static boolean isNeedRefreshFeedList() {
        return defaultPrefs().getBoolean("needRefreshFeedList" + getUserId(), false);
    }

    public static void setFamilyOpen(boolean isFamilyOpen) {
        sharedPrefs(spName).edit().putBoolean("isFamilyOpen", isFamilyOpen).apply();
    }

    public static void setKeyboardException(boolean keyboardException) {
        defaultPrefs().edit().putBoolean("keyboardexception", keyboardException).apply();
    }

    public static void clearMultiHintVoice() {
        sharedPrefs(spName).edit().putBoolean("multi_hint_voice", false).apply();
    }

    public static void setPrivileged(boolean privileged) {
        privilegedFlag = privileged;
    }

    public static void clearHotDialogTips() {
        sharedPrefs(spName).edit().putBoolean("hotDialogTipsShow", false).apply();
    }

    public static String getConVersion() {
        return sharedPrefs(spName).getString("ConVersion" + getUserIdString(), "");
    }

    /**
     * The default applies only when nothing was stored: it is on for Chinese-language users
     * outside the mainland. getMultiAutoNormal uses the same default.
     */
    public static boolean getMultiAutoInvite(boolean isMulti, boolean isChinese) {
        if (!isMulti) {
            return defaultPrefs().getBoolean("multi_auto_invite1", isChinese && !CountryUtils.isMainland());
        } else {
            return defaultPrefs().getBoolean("multi_auto_invite", isChinese && !CountryUtils.isMainland());
        }
    }

    public static int getShwownConferenceFreetime() {
        return sharedPrefs(spName + getUserId()).getInt("shwownConferenceFreetime", 0);
    }

    public static boolean isAR() {
        return defaultPrefs().getBoolean("isAR" + getUserId(), false);
    }

    /**
     * Only release and beta builds can ask for the notification. It is needed on any day whose
     * "yyyy/MM/dd" text differs from the one recordFollowedAnchorNotification stored.
     */
    public static boolean isFollowedAnchorNotificationNeeded() {
        if (DebugFlags.isReleaseBuild() || DebugFlags.isBetaBuild()) {
            String date = new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis()));
            String lastShowDate = sharedPrefs(spName).getString("LastShowFollowedAnchorNotification" + getUserId(), "");
            return !date.equals(lastShowDate);
        }
        return false;
    }

    public static void setFamilyParentId(long parentId) {
        sharedPrefs(spName).edit().putLong("family_parent_id", parentId).apply();
    }

    public static void setLanguage(String language) {
        sharedPrefs(spName).edit().putString("language", language).apply();
    }

    public static void setMultiSwitchAutoHintTimes(int times) {
        sharedPrefs(spName).edit().putInt("multi_switch_auto_hint_times", times).apply();
    }

    public static void setSignature(String signature) {
        UserSession.signature = signature;
        defaultPrefs().edit().putString("signature", signature).apply();
    }


    @Deprecated
    public static void setSavedPhoneContact(boolean isSavedPhoneContact) {
        defaultPrefs().edit().putBoolean("isSavedPhoneContact", isSavedPhoneContact).apply();
    }

    /**
     * Stores today's yyyyMMdd number times ten plus one. For example, day stamp D is stored as 10D
     * + 1, so the last digit is 1 and the rest is the day. getLiveRoomGiftStatus reads the same
     * key, or 0 when none is stored.
     */
    public static void setLiveRoomGiftStatus(long hostId) {
        sharedPrefs(spName).edit().putLong("LiveRoomGiftStatus" + getUserId() + hostId,
                Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date())) * 10 + 1)
                .apply();
    }

    /**
     * The in-memory code wins when it is non-empty. Otherwise the per-user stored code is read on
     * each call without being cached.
     */
    public static String getCountryCode() {
        if (TextUtils.isEmpty(countryCode)) {
            return defaultPrefs().getString("countryCode" + getUserId(), "");
        }
        return countryCode;
    }

    /**
     * Shared map handed out as is by getStringListMap, so callers change it in place.
     */
    public static Map<String, List<String>> stringListMap = new HashMap<>();

    public static Map<String, List<String>> getStringListMap() {
        return stringListMap;
    }

    public static boolean getMultiAutoNormal(boolean isMulti, boolean isChinese) {
        if (!isMulti) {
            return defaultPrefs().getBoolean("multi_autoNormal1", isChinese && !CountryUtils.isMainland());
        } else {
            return defaultPrefs().getBoolean("multi_autoNormal", isChinese && !CountryUtils.isMainland());
        }
    }

    /**
     * A cached value of -1 or less, or an unset key, makes each call read storage again. Only a
     * stored value of 0 or more stays cached.
     */
    public static int getShumeiRate() {
        if (UserSession.shumeiRate > -1) {
            return UserSession.shumeiRate;
        }
        return UserSession.shumeiRate = sharedPrefs(spName).getInt("shumeiRate", -1);
    }

    public static boolean isAReward() {
        return sharedPrefs(spName).getBoolean("aReward" + getUserId(), false);
    }

    public static boolean isSavedPhoneContact() {
        if (TextUtils.isEmpty(userAvatarUrl)) {
            savedPhoneContactFlag = defaultPrefs().getBoolean("isSavedPhoneContact",false);
        }
        return UserSession.savedPhoneContactFlag;
    }

    public static int getShowPrivilege() {
        return sharedPrefs(spName).getInt("showPrivilege", -1);
    }

    /**
     * Unlike setFollowTotal, this accepts any value, including negatives, and writes it to both
     * memory and storage.
     */
    public static void setFanTotal(int fanTotal) {
        UserSession.fanTotal = fanTotal;
        defaultPrefs().edit().putInt("fanTotal", fanTotal).apply();
    }

    public static void setLastAutoExpandCarouselTime(long time) {
        defaultPrefs().edit().putLong("LastAutoExpandCarouselTime", time).apply();
    }

    public static void setMultiliveFree(int multiliveFree) {
        defaultPrefs().edit().putInt("multiliveFree", multiliveFree).apply();
    }

    public static void setSocialShowSwitch(int social) {
        sharedPrefs(spName).edit().putInt("SocialShowSwitch" + getUserId(), social).apply();
    }

    /**
     * The key has the uid suffix. getLiveRoomLoudSpeakTipsTime reads the same key and returns 11
     * when nothing is stored.
     */
    public static void setLiveRoomLoudSpeakTipsTime(int times) {
        sharedPrefs(spName).edit().putInt("liveRoomLoudSpeakTipsTime" + getUserId(), times).apply();
    }
}
