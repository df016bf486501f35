package unnamed;

import android.content.Context;

/**
 * Finds the app's services by type.
 */
public abstract class ServiceLocator {

    public abstract Context getContext();

    /**
     * The service registered for clazz, or null when none is.
     */
    public abstract <T> T resolve(Class<? super T> clazz);
}
