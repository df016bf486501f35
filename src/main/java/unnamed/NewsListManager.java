package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.main.news.model.NewsModel;
import com.ixdevex.uplive.proto.news.NewsScrollsList;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller of the news list (NewsListFragment). 102 loads the news of the user's country; with
 * a vuid only that user's items are kept. The list loads when the screen first resumes. channel
 * is the entry the list was opened from; the request does not depend on it.
 */
public class NewsListManager extends BaseDialogView {
    private static final int PAGE_SIZE = 20;

    private final NewsListDC dc;
    private final NewsRepository repository;
    private final Long vuid;
    private boolean loaded;

    public NewsListManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, Long vuid, String channel) {
        super(fragment, inflater, container);
        this.vuid = vuid;
        dc = new NewsListDC(this, inflater, container);
        setMainDC(dc);
        repository = new NewsRepositoryImpl(getContext());
    }

    @Override
    public DataController getDC() {
        return dc;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            sendEmptyMessage(102);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 102) {
            dc.setRefreshing(true);
            loadNews();
        }
    }

    private void loadNews() {
        NewsScrollsList.Request request = NewsScrollsList.Request.newBuilder()
                .setUid(UserSession.getUserId())
                .setCountry(UserSession.getCountryCode())
                .setPageSize(PAGE_SIZE)
                .build();
        repository.fetchNewsScrolls(request, list -> post(() -> {
            if (list == null) {
                dc.onLoadFailed();
                return;
            }
            List<NewsModel> shown = new ArrayList<>();
            for (NewsModel model : list) {
                if (vuid == null || model.getVuid() == vuid) {
                    shown.add(model);
                }
            }
            dc.showNews(shown);
        }), error -> post(dc::onLoadFailed));
    }
}
