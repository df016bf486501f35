/*
 * Sends the dynamic list requests and turns each reply into a FeedListResult through one shared
 * mapper. Each call supplies only a PageReader, which unpacks its own response type from the
 * reply's Any data and may put extra fields on the result. The mapper fills in the code, the page,
 * the kept posts, the count and the cursor. A reply that is not a proto Result, or one that fails
 * while being read, maps to null.
 */
package unnamed;

import android.content.Context;

import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.proto.DynamicCountrys;
import com.ixdevex.uplive.proto.DynamicInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicLanguages;
import com.ixdevex.uplive.proto.DynamicNewList;
import com.ixdevex.uplive.proto.DynamicTopicHots;
import com.ixdevex.uplive.proto.DynamicTopicNews;
import com.ixdevex.uplive.proto.DynamicTopics;
import com.ixdevex.uplive.proto.DynamicVideoList;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The dynamic list requests (dynamicBase /dynamic/...). A page's posts are the displayable ones the
 * server sent, each with view type 4 (a grid video); the next page is asked for with the last post's
 * rid (cursor) and, for the video list, the page number after the one asked for.
 */
public class ListServiceImpl extends ApiRepository implements ListService {
    /**
     * Converts each proto DynamicInfo into the FeedInfoModel the lists show.
     */
    private final DynamicFeedRepository feedRepository;

    public ListServiceImpl(Context context) {
        super(context);
        feedRepository = new DynamicFeedRepository(context);
    }

    /**
     * Reads one kind of list page out of the reply's data.
     */
    private interface PageReader {
        /**
         * Returns the page's posts, or null when the data is not of the expected type. It may also
         * write fields such as the topic or the request's last rid onto result before the mapper
         * fills in the rest.
         */
        List<DynamicInfoOuterClass.DynamicInfo> read(Any data, FeedListResult result) throws InvalidProtocolBufferException;
    }

    /**
     * page is fixed when the request is made, not read from the reply; every call except the video
     * list passes 1.
     */
    private ApiCallback.ResponseMapper<FeedListResult> mapper(final int page, final PageReader reader) {
        return new ApiCallback.ResponseMapper<FeedListResult>() {
            @Override
            public FeedListResult map(Object raw) {
                if (!(raw instanceof ResultResponse.Result)) {
                    return null;
                }
                try {
                    ResultResponse.Result response = (ResultResponse.Result) raw;
                    FeedListResult result = new FeedListResult();
                    // The code is copied before it is checked, so a failed reply still gives a
                    // result with its code but with no feeds, count or cursor set.
                    result.setCode(response.getCode());
                    result.setPage(page);
                    if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        List<DynamicInfoOuterClass.DynamicInfo> infos = reader.read(response.getData(), result);
                        List<FeedInfoModel> feeds = new ArrayList<>();
                        if (infos != null) {
                            for (DynamicInfoOuterClass.DynamicInfo info : infos) {
                                // Posts of types that can't be displayed are dropped here, so
                                // totalCount counts only the kept ones. For example, 20 posts sent
                                // with 3 of them undisplayable gives 17.
                                if (DynamicTypeUtils.isDisplayable(info.getDynamicType())) {
                                    FeedInfoModel feed = feedRepository.toFeedInfoModel(info);
                                    feed.setViewType(4);
                                    feeds.add(feed);
                                }
                            }
                        }
                        result.setFeedInfos(feeds);
                        result.setTotalCount(feeds.size());
                        // The cursor comes from the last kept post, not the last one sent. When
                        // nothing is kept, or that post has no rid, the cursor and last rid stay
                        // unset.
                        if (!feeds.isEmpty() && feeds.get(feeds.size() - 1).getRid() != null) {
                            result.setCursor(feeds.get(feeds.size() - 1).getRid());
                            result.setLastRid(feeds.get(feeds.size() - 1).getRid());
                        }
                    }
                    return result;
                } catch (Exception e) {
                    Logger2.error(e);
                }
                return null;
            }
        };
    }

    @Override
    public void getCountryFeeds(DynamicCountrys.Request request, ApiCallback.SuccessCallback<FeedListResult> successCallback, ApiCallback.ErrorCallback errorCallback) {
        // When the data is not of the expected response type, the reader returns null, so a
        // successful reply gives a result with an empty feed list.
        ApiClient.send(context, request, APIConfigs.getCountrysUrl(), mapper(1, (data, result) ->
                data.is(DynamicCountrys.Response.class) ? data.unpack(DynamicCountrys.Response.class).getDynamicInfosList() : null), successCallback, errorCallback);
    }

    @Override
    public void getLanguageFeeds(DynamicLanguages.Request request, ApiCallback.SuccessCallback<FeedListResult> successCallback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getLanguagesUrl(), mapper(1, (data, result) ->
                data.is(DynamicLanguages.Response.class) ? data.unpack(DynamicLanguages.Response.class).getDynamicInfosList() : null), successCallback, errorCallback);
    }

    @Override
    public void getTopicHotFeeds(DynamicTopicHots.Request request, ApiCallback.SuccessCallback<FeedListResult> successCallback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getTopicHotsUrl(), mapper(1, (data, result) -> {
            if (!data.is(DynamicTopicHots.Response.class)) {
                return null;
            }
            DynamicTopicHots.Response response = data.unpack(DynamicTopicHots.Response.class);
            // Only the hot topic list carries the topic itself, and it is set only when the
            // response has one.
            if (response.hasTopic()) {
                result.setTopic(response.getTopic());
            }
            return response.getDynamicInfosList();
        }), successCallback, errorCallback);
    }

    @Override
    public void getTopicNewFeeds(DynamicTopicNews.Request request, ApiCallback.SuccessCallback<FeedListResult> successCallback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getTopicNewsUrl(), mapper(1, (data, result) -> {
            // The request's last rid is set on the result before the type check, so it is there
            // even when the data is of another type.
            result.setRequestLastRid(request.getLastRid());
            return data.is(DynamicTopicNews.Response.class) ? data.unpack(DynamicTopicNews.Response.class).getDynamicInfosList() : null;
        }), successCallback, errorCallback);
    }

    @Override
    public void getTopics(DynamicTopics.Request request, ApiCallback.SuccessCallback<TopicListResult> successCallback, ApiCallback.ErrorCallback errorCallback) {
        // Topics use their own mapper because the reply holds topics, not posts. A success whose
        // data is of another type gives a result with its code and no topics.
        ApiClient.send(context, request, APIConfigs.getTopicsUrl(), new ApiCallback.ResponseMapper<TopicListResult>() {
            @Override
            public TopicListResult map(Object raw) {
                if (!(raw instanceof ResultResponse.Result)) {
                    return null;
                }
                try {
                    ResultResponse.Result response = (ResultResponse.Result) raw;
                    TopicListResult result = new TopicListResult();
                    result.setCode(response.getCode());
                    if (response.getCode() == ResultResponse.Code.SC_SUCCESS && response.getData().is(DynamicTopics.Response.class)) {
                        result.setTopics(new ArrayList<>(response.getData().unpack(DynamicTopics.Response.class).getTopicsList()));
                    }
                    return result;
                } catch (Exception e) {
                    Logger2.error(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    /**
     * Type 1 is the nearby list (/dynamic/nearbys), whose reply has the list pages' shape.
     */
    @Override
    public void getFeedsByType(int type, ApiCallback.SuccessCallback<FeedListResult> successCallback, ApiCallback.ErrorCallback errorCallback) {
        // The nearby data is parsed straight from its bytes as a new-list response, without
        // checking the Any type. Empty bytes give no posts, so the result is a successful but
        // empty page.
        ApiClient.send(context, null, APIConfigs.getNearbysUrl(), mapper(1, (data, result) ->
                data.getValue().isEmpty() ? null : DynamicNewList.Response.parseFrom(data.getValue()).getDynamicInfosList()), successCallback, errorCallback);
    }

    @Override
    public void getVideoFeeds(DynamicVideoList.Request request, ApiCallback.SuccessCallback<FeedListResult> successCallback, ApiCallback.ErrorCallback errorCallback) {
        // The page stored on the result is the one after the index asked for: a request with page
        // index 0 gives page 1 on the result.
        ApiClient.send(context, request, APIConfigs.getVideoListUrl(), mapper(request.getPageIndex() + 1, (data, result) ->
                data.is(DynamicVideoList.Response.class) ? data.unpack(DynamicVideoList.Response.class).getDynamicInfosList() : null), successCallback, errorCallback);
    }

    @Override
    public void getNewFeeds(DynamicNewList.Request request, ApiCallback.SuccessCallback<FeedListResult> successCallback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getNewDynamicListUrl(), mapper(1, (data, result) -> {
            // As with the topic news list, the request's last rid is kept on the result whatever
            // the data holds.
            result.setRequestLastRid(request.getLastRid());
            return data.is(DynamicNewList.Response.class) ? data.unpack(DynamicNewList.Response.class).getDynamicInfosList() : null;
        }), successCallback, errorCallback);
    }
}
