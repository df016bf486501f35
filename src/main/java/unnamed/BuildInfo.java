/*
 * Holds compile-time build constants: the application identifier, a release build type with
 * debugging off, an empty flavor, and version code and name.
 */
package unnamed;

public final class BuildInfo {
    public static final String APPLICATION_ID = "com.huawei.secure.android.common.ssl";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 115301;
    public static final String VERSION_NAME = "1.1.5.301";
}
