package unnamed;

import com.ixdevex.uplive.gd.DaoSession;

/**
 * The database settings of the game code: its session is the app database's (AppDatabase).
 */
public class DbConfigs {

    public static DaoSession getUpDaoSession() {
        return AppDatabase.getSession();
    }
}
