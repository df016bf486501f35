package unnamed;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * Memory the home screen's session keeps: the decoded images in memory. release frees them when
 * the home screen goes away.
 */
public class ResourceHolder {

    private static final ResourceHolder INSTANCE = new ResourceHolder();

    public static ResourceHolder getInstance() {
        return INSTANCE;
    }

    public void release() {
        try {
            if (Fresco.hasBeenInitialized()) {
                Fresco.getImagePipeline().clearMemoryCaches();
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }
}
