package unnamed;

/**
 * The game's battle pass as the game fetch reports it: its banner, the season's begin and end
 * (seconds), the level with its current and needed experience, the rewards waiting (getn), and
 * the experience just gained (addExp) with where it came from (pos).
 */
public class GameTaskInfo {
    private final String banner;
    private final long beginTime;
    private final long endTime;
    private final int level;
    private final int expCur;
    private final int expMax;
    private final int getn;
    private final int addExp;
    private final String pos;

    public GameTaskInfo(String banner, long beginTime, long endTime, int level, int expCur, int expMax, int getn, int addExp, String pos) {
        this.banner = banner;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.level = level;
        this.expCur = expCur;
        this.expMax = expMax;
        this.getn = getn;
        this.addExp = addExp;
        this.pos = pos;
    }

    public String getBanner() {
        return banner;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getLevel() {
        return level;
    }

    public int getExpCur() {
        return expCur;
    }

    public int getExpMax() {
        return expMax;
    }

    public int getGetn() {
        return getn;
    }

    public int getAddExp() {
        return addExp;
    }

    public String getPos() {
        return pos;
    }

    @Override
    public String toString() {
        return "GameTaskInfo{banner=" + banner + ", level=" + level + ", exp=" + expCur + "/" + expMax + ", getn=" + getn + "}";
    }
}
