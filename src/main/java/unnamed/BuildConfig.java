package unnamed;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.asiainnovations.ppcamerarecord";
    public static final String BUILD_TYPE = "release";

    public BuildConfig() {
    }
}
