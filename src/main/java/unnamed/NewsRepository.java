package unnamed;

import com.ixdevex.uplive.main.news.model.NewsModel;
import com.ixdevex.uplive.proto.news.NewsScrollsList;

import java.util.List;

/**
 * News calls of the home list. NewsRepositoryImpl sends them through ApiClient.
 */
public interface NewsRepository {

    /**
     * The latest news items for the scrolling news bar; the callback gets null when the call
     * fails or the reply cannot be read.
     */
    void fetchNewsScrolls(NewsScrollsList.Request request, ApiCallback.SuccessCallback<List<NewsModel>> callback, ApiCallback.ErrorCallback errorCallback);
}
