package unnamed;

import android.content.Context;

/**
 * Network state and a few display helpers under the names the profile lists use.
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        return GenderUtil.isNetworkAvailable(context);
    }

    public static int getScreenWidth(Context context) {
        return GenderUtil.getScreenWidth(context);
    }

    public static int getGenderIcon(int gender) {
        return GenderUtil.getGenderIcon(gender);
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtils2.dpToPx(context, dp);
    }

    /**
     * A price in hundredths as text, 1999 giving "19.99".
     */
    public static String formatAmount(double cents) {
        return GenderUtil.formatPrice(cents);
    }
}
