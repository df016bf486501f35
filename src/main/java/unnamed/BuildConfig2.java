/*
 * Compile-time constants: release build type, DEBUG off, and a package string.
 */
package unnamed;

public final class BuildConfig2 {
    public static final boolean DEBUG = false;
    public static final String FCM_PACKAGE = "com.ixdevex.pppush.fcm";
    public static final String BUILD_TYPE = "release";
}
