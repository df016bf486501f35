/*
 * Runs a short-video grid screen: 102 and 103 reach handleMessage, load picks the
 * DynamicListPresenter call that fits the list type, and the presenter's answers come back through
 * handleMessage to update the page. The page's cursor and page index are the paging state; a
 * refresh sends 0 in their place. Each answer, success or failure, first stops the page's refresh
 * spinner.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.video.videolist.VideoListConfig;

/**
 * Controller of a short-video grid (VideoListFragment2): 102 loads the first page, 103 the next
 * one, through DynamicListPresenter by the list's type (recommended, newest, nearby, a topic's hot
 * or newest videos). The presenter answers 101 with the page (arg1 1 for a first page), 100 when
 * the server refused and 10000 on a network error.
 */
public class VideoListManager extends BaseDialogView {
    private final VideoListFragment2 page;
    private final VideoListConfig config;
    private final DynamicListPresenter presenter;

    public VideoListManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, VideoListConfig config) {
        super(fragment, inflater, container);
        this.config = config;
        page = new VideoListFragment2(this, inflater, container, config);
        setMainDC(page);
        // The presenter is given this manager so that its answers arrive in handleMessage.
        presenter = new DynamicListPresenter(this);
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102:
                load(true);
                break;
            case 103:
                load(false);
                break;
            case 101:
                page.setRefreshing5(false);
                if (msg.obj instanceof FeedListResult) {
                    // With arg1 == 1, onPageLoaded is told the page is a first page; an object of
                    // any other type is dropped after the spinner stops.
                    page.onPageLoaded((FeedListResult) msg.obj, msg.arg1 == 1);
                }
                break;
            case 100:
            case 10000:
                page.setRefreshing5(false);
                // A server refusal and a network error are shown the same way.
                page.showNetError();
                break;
            default:
                break;
        }
    }

    private void load(boolean refresh) {
        // A missing config or type falls back to the recommended list, and without a topic the
        // topicId is 0.
        VideoListConfig.VideoType type = config == null || config.getVideoType() == null
                ? VideoListConfig.VideoType.RECOMMEND : config.getVideoType();
        long topicId = config != null && config.getTopic() != null ? config.getTopic().getTopicId() : 0;
        // A null cursor counts as 0; NEW and RECOMMEND pass it as an int, TOPIC_NEW as a long.
        long cursor = page.getCursor() == null ? 0 : page.getCursor();
        switch (type) {
            case NEW:
                presenter.loadNewList(refresh ? 0 : (int) cursor, refresh);
                break;
            case NEARBY:
                // The nearby videos come as one list.
                if (refresh) {
                    presenter.loadByType(1);
                } else {
                    // No request is made for a next page; the spinner stops and the grid only gets
                    // its loading item.
                    page.setRefreshing5(false);
                    page.appendLoadingItem();
                }
                break;
            case TOPIC_HOT:
                if (refresh) {
                    presenter.loadTopicHots(topicId);
                } else {
                    // Topic hot videos also come in a single request, so a next-page load ends
                    // here the same way.
                    page.setRefreshing5(false);
                    page.appendLoadingItem();
                }
                break;
            case TOPIC_NEW:
                presenter.loadTopicNews(topicId, refresh ? 0 : cursor);
                break;
            case RECOMMEND:
            default:
                // A refresh sends cursor 0 and page index 0; a next page takes both from the grid.
                presenter.loadVideoList(refresh ? 0 : (int) cursor, refresh ? 0 : page.getPageIndex(), refresh);
                break;
        }
    }
}
