/*
 * Android helpers: one derives a file name from the last path segment of a URL and falls back to a
 * hex hash of the whole URL, and the other checks for an active network connection.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.TextUtils;

public class AppUtils {

    /**
     * 获取url最后的path当作文件名
     *
     * @param url 地址
     * @return 截取的文件名，取不到时为url的hash
     */
    public static String getFileNameFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        String fileName = "";
        if (TextUtils.isEmpty(fileName)) {
            fileName = extractUrlPathSegment(url);
        }

        if (TextUtils.isEmpty(fileName)) {
            fileName = Integer.toHexString(url.hashCode());
        }

        return fileName;
    }

    private static String extractUrlPathSegment(String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            return "";
        }

        int startOfQuery = imgUrl.lastIndexOf('?');
        if (startOfQuery > 1) {
            return imgUrl.substring(imgUrl.lastIndexOf('/', startOfQuery) + 1, startOfQuery);
        }

        return imgUrl.substring(imgUrl.lastIndexOf('/') + 1);
    }

    /**
     * Any exception, for example from a null context, is printed and the network is reported as
     * available.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity.getActiveNetworkInfo() == null) {
                return false;
            }
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }
}
