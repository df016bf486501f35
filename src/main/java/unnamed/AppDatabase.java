package unnamed;

import android.content.Context;

import com.ixdevex.uplive.gd.DaoMaster;
import com.ixdevex.uplive.gd.DaoSession;

import org.greenrobot.greendao.database.Database;

/**
 * The app's greenDAO database: one file holding the user's data, the configuration and the
 * resources the server hands out. PreloadManager seeds the file from the bundled preload.db and
 * merges the sensitive words through the cache database. The session is opened at launch (open)
 * or on first use, and closed by reset, after which the next use opens it again. Missing tables
 * are created; existing data is kept when the schema version changes.
 */
public class AppDatabase {

    private static final String DATABASE_NAME = "uplive.db";
    private static final String CACHE_DATABASE_NAME = "uplive_cache.db";

    private static DaoMaster.OpenHelper helper;
    private static DaoSession session;

    /**
     * Opens the database when it is not open yet.
     */
    public static synchronized DaoSession open(Context context) {
        if (session == null) {
            if (context == null) {
                context = AppContextProvider.get();
            }
            if (context == null) {
                return null;
            }
            helper = new DaoMaster.OpenHelper(context.getApplicationContext(), DATABASE_NAME) {
                @Override
                public void onCreate(Database db) {
                    DaoMaster.createAllTables(db, true);
                }

                @Override
                public void onUpgrade(Database db, int oldVersion, int newVersion) {
                    DaoMaster.createAllTables(db, true);
                }
            };
            session = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return session;
    }

    /**
     * Closes the database; the next use opens it again.
     */
    public static synchronized void reset() {
        if (session != null) {
            session.clear();
            session = null;
        }
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    public static String getDatabaseName() {
        return DATABASE_NAME;
    }

    public static String getCacheDatabaseName() {
        return CACHE_DATABASE_NAME;
    }

    /**
     * The session, opened with the application context if needed; null when there is no context
     * yet.
     */
    public static DaoSession getSession() {
        return open(null);
    }

    public static DaoSession getSession(Context context) {
        return open(context);
    }

    public static DaoSession getDaoSession() {
        return getSession();
    }

    public static DaoSession getDaoSession(Context context) {
        return getSession(context);
    }

    public static DaoSession getInstance() {
        return getSession();
    }

    public static DaoSession getInstance(Context context) {
        return getSession(context);
    }

    public static DaoSession getDefault() {
        return getSession();
    }

    /**
     * The user's tables.
     */
    public static DaoSession userDb(Context context) {
        return getSession(context);
    }

    /**
     * The tables of the resources the server hands out (guardian and PK resources).
     */
    public static DaoSession resourceDb() {
        return getSession();
    }

    /**
     * The configuration tables (bind-mobile switches and the like).
     */
    public static DaoSession configDb() {
        return getSession();
    }
}
