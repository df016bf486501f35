package unnamed;

import android.content.Context;
import android.util.LruCache;

import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.gd.DaoSession;

/**
 * Chat users' info kept in memory by uid, in front of the database: a user read through the cache
 * stays in it, and contains tells whether a user is there without a database read.
 */
public class UserCache {

    private static final LruCache<Long, UserInfo> USERS = new LruCache<>(200);

    public static boolean contains(long uid) {
        return USERS.get(uid) != null;
    }

    public static boolean isCached(long uid) {
        return contains(uid);
    }

    /**
     * The user's info from memory, else from the database (then kept); null when neither has it.
     */
    public static UserInfo get(Context context, long uid) {
        UserInfo user = USERS.get(uid);
        if (user == null) {
            DaoSession session = AppDatabase.getSession(context);
            user = session == null ? null : session.getUserInfoDao().load(uid);
            if (user != null) {
                USERS.put(uid, user);
            }
        }
        return user;
    }

    public static UserInfo getUser(Context context, long uid) {
        return get(context, uid);
    }

    public static UserInfo getCachedUser(Context context, long uid) {
        return get(context, uid);
    }
}
