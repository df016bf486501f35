package unnamed;

/**
 * The user reached a new level; screens queue these in {@link LiveRoomUtils#levelUpQueue} and
 * show them one at a time.
 */
public class LevelUpEvent {
    private final int level;

    public LevelUpEvent(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
