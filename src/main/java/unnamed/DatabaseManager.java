package unnamed;

import android.content.Context;

import com.ixdevex.uplive.gd.DaoSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Access to the signed-in user's greenDAO session, the one AppDatabase opens. Every getter returns
 * null while no user database is open. The chat tables are split by chat id; the lists hold the
 * DAOs of all single-chat and all group-chat tables, in table index order.
 */
public class DatabaseManager {
    private static final DatabaseManager instance = new DatabaseManager();

    private DatabaseManager() {
    }

    /**
     * The database is opened by AppDatabase for the signed-in user, so the context is not needed
     * here.
     */
    public static DatabaseManager getInstance(Context context) {
        return instance;
    }

    public DaoSession getDaoSession() {
        return AppDatabase.getSession();
    }

    public DaoSession getSession() {
        return getDaoSession();
    }

    public DaoSession getDatabase() {
        return getDaoSession();
    }

    /**
     * The group-chat message DAOs; empty while no database is open.
     */
    public List getGroupDaos() {
        List daos = new ArrayList<>();
        DaoSession session = getDaoSession();
        if (session != null) {
            daos.add(session.getGroupChatModel0Dao());
        }
        return daos;
    }

    /**
     * The single-chat message DAOs; empty while no database is open.
     */
    public List getSingleChatDaos() {
        List daos = new ArrayList<>();
        DaoSession session = getDaoSession();
        if (session != null) {
            daos.add(session.getChatModel0Dao());
        }
        return daos;
    }
}
