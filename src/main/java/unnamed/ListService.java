package unnamed;

import com.ixdevex.uplive.proto.DynamicCountrys;
import com.ixdevex.uplive.proto.DynamicLanguages;
import com.ixdevex.uplive.proto.DynamicNewList;
import com.ixdevex.uplive.proto.DynamicTopicHots;
import com.ixdevex.uplive.proto.DynamicTopicNews;
import com.ixdevex.uplive.proto.DynamicTopics;
import com.ixdevex.uplive.proto.DynamicVideoList;

/**
 * The dynamic (feed) lists by country, language, topic and type, the newest posts and the
 * short-video list. Each page comes back as a FeedListResult carrying the server's code, or null
 * when the reply can't be read; a network failure goes to the error callback.
 */
public interface ListService {

    void getCountryFeeds(DynamicCountrys.Request request, ApiCallback.SuccessCallback<FeedListResult> successCallback, ApiCallback.ErrorCallback errorCallback);

    void getLanguageFeeds(DynamicLanguages.Request request, ApiCallback.SuccessCallback<FeedListResult> successCallback, ApiCallback.ErrorCallback errorCallback);

    void getTopicHotFeeds(DynamicTopicHots.Request request, ApiCallback.SuccessCallback<FeedListResult> successCallback, ApiCallback.ErrorCallback errorCallback);

    void getTopicNewFeeds(DynamicTopicNews.Request request, ApiCallback.SuccessCallback<FeedListResult> successCallback, ApiCallback.ErrorCallback errorCallback);

    void getTopics(DynamicTopics.Request request, ApiCallback.SuccessCallback<TopicListResult> successCallback, ApiCallback.ErrorCallback errorCallback);

    /**
     * The posts of a list type: 1 the nearby list.
     */
    void getFeedsByType(int type, ApiCallback.SuccessCallback<FeedListResult> successCallback, ApiCallback.ErrorCallback errorCallback);

    void getVideoFeeds(DynamicVideoList.Request request, ApiCallback.SuccessCallback<FeedListResult> successCallback, ApiCallback.ErrorCallback errorCallback);

    void getNewFeeds(DynamicNewList.Request request, ApiCallback.SuccessCallback<FeedListResult> successCallback, ApiCallback.ErrorCallback errorCallback);
}
