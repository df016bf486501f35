/*
 * Declares the ad loader contract: create, preload, check, show and load ads for an Activity, and
 * pass Activity results to a loader that recognizes the request code.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public abstract class AbstractAdLoader {

    /**
     * Both flags are static, so every subclass and instance shares them rather than keeping its
     * own.
     */
    public static boolean loading;
    public static boolean enabled;

    public static void setEnabled(boolean enabled) {
        AbstractAdLoader.enabled = enabled;
    }

    public abstract AdHandle createAd(Activity activity);

    public abstract void preloadAd(final Activity activity, final ShareCallback2 result);

    public abstract boolean isAdReady(final Activity activity);

    public abstract void showAd(final Activity activity, ShareCallback2 result);

    public abstract void loadAd(final Activity activity);

    public abstract void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract boolean isValidRequestCode(int requestCode);
}
