package unnamed;

import com.ixdevex.uplive.model.db.RoomChatLimitByLevel;
import com.ixdevex.uplive.model.db.RoomEnterTextByLevel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The live room's level configs as last loaded from the database by the message holder: the
 * entry texts by level (highest level first) and the chat limits by level (lowest first). Lists
 * are replaced whole, from any thread.
 */
public class LevelConfigManager {
    private static final LevelConfigManager INSTANCE = new LevelConfigManager();

    private volatile List<RoomEnterTextByLevel> enterTextLevels = Collections.emptyList();
    private volatile List<RoomChatLimitByLevel> chatLimitLevels = Collections.emptyList();

    public static LevelConfigManager getInstance() {
        return INSTANCE;
    }

    public void setEnterTextLevels(List<RoomEnterTextByLevel> levels) {
        enterTextLevels = levels == null ? Collections.<RoomEnterTextByLevel>emptyList() : new ArrayList<>(levels);
    }

    public void setChatLimitLevels(List<RoomChatLimitByLevel> levels) {
        chatLimitLevels = levels == null ? Collections.<RoomChatLimitByLevel>emptyList() : new ArrayList<>(levels);
    }
}
