package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The text helpers of the gift and wallet rows: String.format that never throws (from
 * StringFormatUtils), and the list, width and truncation helpers of AppUtil.
 */
public class StringFormatter extends StringFormatUtils {

    public static boolean isListNotEmpty(List<?> list) {
        return AppUtil.isListNotEmpty(list);
    }

    /**
     * content cut to at most maxLen display units, with an ellipsis when cut.
     */
    public static String truncateToWidth(String content, int maxLen) {
        return AppUtil.truncateToWidth(content, maxLen);
    }

    public static int getScreenWidthFromContext(Context context) {
        return AppUtil.getScreenWidthFromContext(context);
    }
}
