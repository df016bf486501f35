package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The feed list handed from a list screen to the video detail screen, which pages through it.
 * It is shared static state under two names, one list: the short-video list fills it as
 * cachedList and the moments feed as items, each clearing and refilling it before opening the
 * detail screen, which reads items.
 */
public class FeedCache {

    /**
     * The posts of the list that opened the detail screen, in list order.
     */
    public static List<FeedInfoModel> items = new ArrayList<>();
    /**
     * The same list as items.
     */
    public static List<FeedInfoModel> cachedList = items;
}
