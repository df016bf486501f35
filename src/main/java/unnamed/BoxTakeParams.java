package unnamed;

/**
 * Which treasure box to take: the anchor of the room it dropped in, the box type and the box id.
 */
public class BoxTakeParams {
    private final Long authorUid;
    private final Integer boxType;
    private final String treasureBoxId;

    public BoxTakeParams(Long authorUid, Integer boxType, String treasureBoxId) {
        this.authorUid = authorUid;
        this.boxType = boxType;
        this.treasureBoxId = treasureBoxId;
    }

    public long getAuthorUid() {
        return authorUid == null ? 0L : authorUid;
    }

    public int getBoxType() {
        return boxType == null ? 0 : boxType;
    }

    public String getTreasureBoxId() {
        return treasureBoxId;
    }

    @Override
    public String toString() {
        return "BoxTakeParams{authorUid=" + authorUid + ", boxType=" + boxType + ", treasureBoxId=" + treasureBoxId + "}";
    }
}
