package unnamed;

/**
 * Turns a room's type tag into the gift scene its gift labels are requested for. The room's
 * liveTypeId, 3 for a voice room and 6 for a special room are the scenes themselves.
 */
public final class GiftSceneMapper {
    public static final Companion Companion = new Companion();

    private GiftSceneMapper() {
    }

    public static final class Companion {
        private Companion() {
        }

        public int map(int tag) {
            return tag;
        }
    }
}
