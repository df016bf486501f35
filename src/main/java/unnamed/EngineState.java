package unnamed;

/**
 * The source a prop-use list request (message 4049) carries when its sender gives none; it comes
 * back on the 4050 response as PropUseListResponse's source.
 */
public final class EngineState {
    public static final Companion Companion = new Companion();

    private EngineState() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * 0, the same as a response's function code when none is set.
         */
        public int getDefaultState() {
            return 0;
        }
    }
}
