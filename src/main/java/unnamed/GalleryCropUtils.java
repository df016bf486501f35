package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Where the photo picker's crops and the media it saves are written, set once at start.
 */
public class GalleryCropUtils {

    private static String appName;
    private static String path;

    public static void setPath(Context context, String name, String folder) {
        appName = name;
        path = folder;
        File dir = new File(folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static String getPath() {
        return path;
    }

    public static String getAppName() {
        return appName;
    }
}
