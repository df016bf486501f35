package unnamed;

/**
 * Fixed names of the app's bundled and cached files.
 */
public final class AppConstants {

    /**
     * The game bundle shipped in the assets (the Ludo web game).
     */
    public static final String ZIP_FILE_NAME = "ludo_webgame.zip";

    private AppConstants() {
    }

    /**
     * Folders of the downloaded resources.
     */
    public static final class Paths {
        /**
         * The live stickers' folder.
         */
        public static final String stickerDir = StorageUtils.PathConfigs.PENGPENG_LIVE_STICKER_DIR;

        private Paths() {
        }
    }
}
