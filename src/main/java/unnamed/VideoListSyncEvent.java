package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.video.videolist.VideoListConfig;

import java.util.List;

/**
 * Another screen loaded more of a short video list: the list's config, the videos, the page and
 * cursor they reached, and the video now shown there, so the list can follow.
 */
public class VideoListSyncEvent {
    private final VideoListConfig config;
    private final List<FeedInfoModel> list;
    private final int page;
    private final long cursor;
    private final FeedInfoModel current;

    public VideoListSyncEvent(VideoListConfig config, List<FeedInfoModel> list, int page, long cursor, FeedInfoModel current) {
        this.config = config;
        this.list = list;
        this.page = page;
        this.cursor = cursor;
        this.current = current;
    }

    public VideoListConfig getConfig() {
        return config;
    }

    public List<FeedInfoModel> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public long getCursor() {
        return cursor;
    }

    public FeedInfoModel getCurrent() {
        return current;
    }
}
