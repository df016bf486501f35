package unnamed;

import android.content.Context;

import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.gd.DaoSession;
import com.ixdevex.uplive.gd.RoomEnterTextByLevelDao;
import com.ixdevex.uplive.model.db.RoomEnterTextByLevel;

/**
 * The texts that announce a user entering a live room, by level, as the server configured them
 * (the RoomEnterTextByLevel table).
 */
public class EnterTextManager {

    private static final EnterTextManager INSTANCE = new EnterTextManager();

    public static EnterTextManager getInstance() {
        return INSTANCE;
    }

    /**
     * The text configured for exactly the user's grade; null when there is none.
     */
    public RoomEnterTextByLevel getEnterText(Constant.UserInfo userInfo, Context context) {
        if (userInfo == null) {
            return null;
        }
        try {
            DaoSession session = AppDatabase.getSession(context);
            if (session == null) {
                return null;
            }
            return session.getRoomEnterTextByLevelDao().queryBuilder()
                    .where(RoomEnterTextByLevelDao.Properties.Level.eq(userInfo.getUserGrade()))
                    .limit(1).unique();
        } catch (Exception e) {
            Logger2.logException(e);
            return null;
        }
    }

    /**
     * The text of the highest configured level that the grade reaches; null when none applies.
     */
    public RoomEnterTextByLevel getEnterTextByGrade(int grade, Context context) {
        try {
            DaoSession session = AppDatabase.getSession(context);
            if (session == null) {
                return null;
            }
            return session.getRoomEnterTextByLevelDao().queryBuilder()
                    .where(RoomEnterTextByLevelDao.Properties.Level.le(grade))
                    .orderDesc(RoomEnterTextByLevelDao.Properties.Level)
                    .limit(1).unique();
        } catch (Exception e) {
            Logger2.logException(e);
            return null;
        }
    }
}
