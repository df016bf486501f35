package unnamed;

import android.net.Uri;

import com.ixdevex.uplive.model.db.ProfileModel;

import java.util.Set;

/**
 * Start-up state the home screen reads when it is built and resumed: the splash popup still on
 * screen, links waiting to be opened after it, and the session values it needs, read from
 * {@link UserSession}.
 */
public class AppData {
    /**
     * The splash popup being shown; null once it has closed or when there is none.
     */
    public static SplashPopup splashPopup;
    /**
     * A deep link (handled like {@link LoginFlowHelper#handleDeepLink}) waiting until the home
     * screen can open it.
     */
    public static Uri pendingFlow;
    /**
     * An app link waiting until the home screen can open it.
     */
    public static Uri pendingLink;
    /**
     * A web page link waiting until the home screen can open it.
     */
    public static Uri pendingPage;
    /**
     * Uids the user has blocked, the same set as {@link UserSession#blockedUids}.
     */
    public static final Set<Long> blackListCache = UserSession.blockedUids;

    public static boolean isNewUser() {
        return UserSession.isNewUser();
    }

    /**
     * True while the user has not yet entered the home screen since registering.
     */
    public static boolean isReturningFromRegister() {
        return UserSession.isFirstEnterMainFor(UserSession.getUserId());
    }

    public static long getUserId() {
        return UserSession.getUserId();
    }

    public static long getAccountNumber() {
        return UserSession.getUserId();
    }

    public static String getUserKey() {
        return UserSession.getUserIdString();
    }

    public static void setDailyStamp(long stamp) {
        UserSession.setLongPref("dailyStamp", stamp);
    }

    /**
     * The first-live check is settled once the user has gone live at least once.
     */
    public static boolean isFirstLiveChecked() {
        return UserSession.isHasEverLive();
    }

    public static boolean isFirstLive() {
        return !UserSession.isHasEverLive();
    }

    /**
     * The value tracked with the splash click: the session's country code.
     */
    public static String getTrackingValue() {
        return UserSession.getCountryCode();
    }

    public static boolean isLocationPromptEnabled() {
        return UserSession.isLocationSwitchOpen();
    }

    public static boolean isLiveTipEnabled() {
        return UserSession.isShowLiveGuideTips();
    }

    public static ProfileModel getUserProfile() {
        return UserSession.getProfile();
    }

    /**
     * A splash popup: its image, the link opened on a tap, and how many seconds it stays.
     */
    public static class SplashPopup {
        private final String image;
        private final String jumpUrl;
        private final int showTime;

        public SplashPopup(String image, String jumpUrl, int showTime) {
            this.image = image;
            this.jumpUrl = jumpUrl;
            this.showTime = showTime;
        }

        public String getImage() {
            return image;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public int getShowTime() {
            return showTime;
        }
    }
}
