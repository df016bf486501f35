package unnamed;

import android.content.Context;

import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.gd.DaoSession;

import java.util.HashSet;
import java.util.Set;

/**
 * Which users are blocked from the VIP service chat, as the VIP_SERVICE_USER table of the user's
 * database lists them, with a memory copy of the answers already looked up.
 */
public class VipServiceUtils {

    private final Context context;
    private final Set<Long> blocked = new HashSet<>();
    private final Set<Long> known = new HashSet<>();

    public VipServiceUtils(Context context) {
        this.context = context;
    }

    public synchronized boolean isWhiteListed(long uid) {
        if (!known.contains(uid)) {
            load(uid);
        }
        return blocked.contains(uid);
    }

    /**
     * A message of a one-to-one chat arrived: its peer's row is read again.
     */
    public synchronized void updateVipWhiteList(BaseChatModel chatModel) {
        if (chatModel != null) {
            load(chatModel.getChatWithId());
        }
    }

    private void load(long uid) {
        DaoSession session = DatabaseManager.getInstance(context).getDaoSession();
        if (session == null) {
            return;
        }
        known.add(uid);
        if (session.getVipServiceUserDao().load(uid) != null) {
            blocked.add(uid);
        } else {
            blocked.remove(uid);
        }
    }
}
