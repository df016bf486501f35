package unnamed;

import android.net.Uri;

import com.ixdevex.uplive.model.db.LiveListModel;

import java.util.List;

/**
 * The hot list's lives kept across its screens: the list last shown, when the list was saved, and
 * a link (a push or deep link) waiting for the list to arrive.
 */
public class LiveListCache {

    public static List<LiveListModel> currentList;
    public static long lastSaveTime;
    public static Uri pendingUri;

    private static final String HOT_GUIDE_KEY = "hot_guide_shown";

    /**
     * True the first time only: the hot list's guide is then counted as shown.
     */
    public static boolean shouldShowHotGuide() {
        if (UserSession.sharedPrefs(UserSession.spName).getBoolean(HOT_GUIDE_KEY, false)) {
            return false;
        }
        UserSession.sharedPrefs(UserSession.spName).edit().putBoolean(HOT_GUIDE_KEY, true).apply();
        return true;
    }
}
