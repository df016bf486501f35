package unnamed;

import android.text.TextUtils;

/**
 * Image URLs of the app's image server. A size suffix such as "_80_80" asks the server for that
 * size of the picture: it goes before the file extension, so ".../a.jpg" becomes ".../a_80_80.jpg"
 * (a query stays after it). The many names below are the forms the screens use for the same step.
 */
public class ImageUrlUtils {

    /**
     * url with suffix before its extension. An empty url gives "", an empty suffix the url, and a
     * url that already ends in the suffix is left as it is.
     */
    public static String withSize(String url, String suffix) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        url = buildImageUrl(url);
        if (TextUtils.isEmpty(suffix)) {
            return url;
        }
        String query = "";
        int queryStart = url.indexOf('?');
        if (queryStart >= 0) {
            query = url.substring(queryStart);
            url = url.substring(0, queryStart);
        }
        int slash = url.lastIndexOf('/');
        int dot = url.lastIndexOf('.');
        String name = dot > slash ? url.substring(0, dot) : url;
        String extension = dot > slash ? url.substring(dot) : "";
        if (name.endsWith(suffix)) {
            return url + query;
        }
        return name + suffix + extension + query;
    }

    /**
     * The url as a full address: "" for none, https for a scheme-relative one.
     */
    public static String buildImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("//")) {
            return "https:" + url;
        }
        return url;
    }

    public static String buildImageUrl(String url, String suffix) {
        return withSize(url, suffix);
    }

    public static String withSizeSuffix(String url, String suffix) {
        return withSize(url, suffix);
    }

    public static String getSizedUrl(String url, String suffix) {
        return withSize(url, suffix);
    }

    public static String appendSuffix(String url, String suffix) {
        return withSize(url, suffix);
    }

    public static String buildResizedUrl(String url, String suffix) {
        return withSize(url, suffix);
    }

    public static String appendSize(String url, String suffix) {
        return withSize(url, suffix);
    }

    public static String resize(String url, String suffix) {
        return withSize(url, suffix);
    }

    public static String withSuffix(String url, String suffix) {
        return withSize(url, suffix);
    }

    public static String sized(String url, String suffix) {
        return withSize(url, suffix);
    }

    public static String addSuffix(String url, String suffix) {
        return withSize(url, suffix);
    }

    public static String buildThumbUrl(String url, String suffix) {
        return withSize(url, suffix);
    }

    public static String buildSizedUrl(String url, String suffix) {
        return withSize(url, suffix);
    }

    public static String appendSizeSuffix(String url, String suffix) {
        return withSize(url, suffix);
    }

    public static String toThumbnailUrl(String url, String suffix) {
        return withSize(url, suffix);
    }

    public static String toSizedUrl(String url, String suffix) {
        return withSize(url, suffix);
    }

    public static String getThumbnailUrl(String url, String suffix) {
        return withSize(url, suffix);
    }

    public static String buildSizeUrl(String url, String suffix) {
        return withSize(url, suffix);
    }

    public static String appendImageSuffix(String url, String suffix) {
        return withSize(url, suffix);
    }
}
