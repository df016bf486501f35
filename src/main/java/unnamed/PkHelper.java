package unnamed;

/**
 * PK questions the host's live room answers.
 */
public class PkHelper {

    private final LiveController controller;

    public PkHelper(LiveController controller) {
        this.controller = controller;
    }

    /**
     * True while the room runs as a multi-guest room, where PK is not offered.
     */
    public boolean isMultiLiveActive() {
        return controller.isMultiLiveRoom2();
    }
}
