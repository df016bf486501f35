package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers, per signed-in user, whether the member centre entry has been opened, so the
 * profile page can mark it as new until then.
 */
public class MemberManager {
    private static final String PREFS_NAME = "member";
    private static final String KEY_SEEN = "member_seen_";

    private final SharedPreferences prefs;

    public MemberManager(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * True while the current user has not opened the member centre.
     */
    public boolean hasNew() {
        return !prefs.getBoolean(KEY_SEEN + UserSession.getUserId(), false);
    }

    public void markSeen() {
        prefs.edit().putBoolean(KEY_SEEN + UserSession.getUserId(), true).apply();
    }
}
