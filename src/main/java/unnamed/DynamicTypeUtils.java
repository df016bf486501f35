package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;

import java.util.List;

/**
 * Kinds of feed posts (dynamics) by their type number: 0 text, 1 photos, 2 video, 5 a repost of
 * another user's post, 7 a video recorded in the app.
 */
public class DynamicTypeUtils {

    public static final int TYPE_TEXT = 0;
    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_REPOST = 5;
    public static final int TYPE_RECORDED_VIDEO = 7;

    public static boolean isVideoType(int dynamicType) {
        return dynamicType == TYPE_VIDEO || dynamicType == TYPE_RECORDED_VIDEO;
    }

    public static boolean isRepostType(int dynamicType) {
        return dynamicType == TYPE_REPOST;
    }

    /**
     * True for the kinds the feed can show; posts of newer kinds are left out.
     */
    public static boolean isDisplayable(int dynamicType) {
        return dynamicType == TYPE_TEXT || dynamicType == TYPE_PHOTO || isVideoType(dynamicType) || dynamicType == TYPE_REPOST;
    }

    /**
     * Videos are worth fetching ahead, so their posts go to the shared feed cache.
     */
    public static boolean isPreloadable(int dynamicType) {
        return isVideoType(dynamicType);
    }

    /**
     * The post as it is kept in the shared feed cache.
     */
    public static FeedInfoModel toDataCenterItem(FeedInfoModel feed) {
        return feed;
    }

    /**
     * The video of a video post (its first resource), else "".
     */
    public static String getVideoUrl(FeedInfoModel feed) {
        if (feed == null || !isVideoType(feed.getDynamicType()) || feed.getContent() == null) {
            return "";
        }
        List<String> urls = feed.getContent().getResourceUrls();
        return urls == null || urls.isEmpty() ? "" : urls.get(0);
    }
}
