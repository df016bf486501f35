package unnamed;

import com.ixdevex.uplive.gd.DaoSession;
import com.ixdevex.uplive.gd.RoomChatLimitByLevelDao;
import com.ixdevex.uplive.model.db.RoomChatLimitByLevel;

/**
 * The chat speed limits by user level, as the server configured them (the
 * RoomChatLimitByLevel table).
 */
public class ChatLimitConfig {

    private static final ChatLimitConfig INSTANCE = new ChatLimitConfig();

    public static ChatLimitConfig getInstance() {
        return INSTANCE;
    }

    /**
     * The limit of the highest configured level that the given level reaches; null when none
     * applies or the database is not open.
     */
    public RoomChatLimitByLevel getLimitByLevel(int level) {
        try {
            DaoSession session = AppDatabase.getSession();
            if (session == null) {
                return null;
            }
            return session.getRoomChatLimitByLevelDao().queryBuilder()
                    .where(RoomChatLimitByLevelDao.Properties.Level.le(level))
                    .orderDesc(RoomChatLimitByLevelDao.Properties.Level)
                    .limit(1).unique();
        } catch (Exception e) {
            Logger2.logException(e);
            return null;
        }
    }
}
