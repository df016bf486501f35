package unnamed;

import android.content.Context;

import com.ixdevex.uplive.gd.DaoSession;

/**
 * Access to the app database's session (AppDatabase) for the live-room code, statically or
 * through the shared instance.
 */
public class DbManager {

    private static DbManager instance;

    private final Context context;

    private DbManager(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static synchronized DbManager getInstance(Context context) {
        if (instance == null || instance.context == null) {
            instance = new DbManager(context);
        }
        return instance;
    }

    public static DaoSession getDaoSession(Context context) {
        return AppDatabase.getDaoSession(context);
    }

    /**
     * The session; null when the database can't be opened yet.
     */
    public DaoSession getDaoSession() {
        return AppDatabase.getDaoSession(context);
    }
}
