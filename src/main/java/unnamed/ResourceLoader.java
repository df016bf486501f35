package unnamed;

import android.content.Context;

/**
 * Loads, ahead of use, what the app keeps locally: the Ludo game's files (copied out of the app)
 * and the beans image of the live rooms.
 */
public class ResourceLoader {

    public static final ResourceLoader INSTANCE = new ResourceLoader();

    private ResourceLoader() {
    }

    public void preload() {
        Context context = AppContextProvider.get();
        if (context != null) {
            PreloadManager.preloadGame(context);
        }
        LiveRoomUtils.preloadBeansImage();
    }
}
