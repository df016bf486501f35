package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * The error and scheduling hooks of the RxJava operators kept in this package, which pass to
 * RxJava's global hooks: an error that can reach no subscriber goes to RxJavaPlugins.onError, a
 * scheduled task through RxJavaPlugins.onSchedule.
 */
public final class RxErrorHandler {

    private RxErrorHandler() {
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void Y(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void report(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void onUnhandledError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static Runnable onSchedule(Runnable run) {
        return RxJavaPlugins.onSchedule(run);
    }
}
