package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;

import java.util.List;

/**
 * The feed lists handed from a list screen to the video detail screen, which pages through them.
 * Both are shared static state: each list screen clears and refills its list before opening the
 * detail screen.
 */
public class FeedCache {

    /**
     * Videos of the short-video list, in list order.
     */
    public static List<FeedInfoModel> cachedList;
    /**
     * Items of the moments feed, in list order.
     */
    public static List<FeedInfoModel> items;
}
