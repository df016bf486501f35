/*
 * Fetches the feed and topic lists for the dynamic screens and reports each outcome as a numeric
 * message code. Every loader builds a protobuf request (loadByType passes its int instead) and
 * hands it to the ListService with a success and an error callback, which answer asynchronously. A
 * non-null result whose code is SC_SUCCESS goes out as 101 with the result attached; any other
 * result goes out as an empty 100, and a transport error as an empty 10000. The int sent with 101
 * differs per loader: a fixed 1, the requested type, or 1 or 0 derived from the arguments.
 */
package unnamed;

import com.ixdevex.uplive.proto.DynamicCountrys;
import com.ixdevex.uplive.proto.DynamicLanguages;
import com.ixdevex.uplive.proto.DynamicNewList;
import com.ixdevex.uplive.proto.DynamicTopicHots;
import com.ixdevex.uplive.proto.DynamicTopicNews;
import com.ixdevex.uplive.proto.DynamicTopics;
import com.ixdevex.uplive.proto.DynamicVideoList;
import com.ixdevex.uplive.proto.ResultResponse;

public class DynamicListPresenter extends BasePresenter2 {
    /**
     * Built once in the constructor from the view's context and shared by every loader; nothing
     * shown replaces it afterwards.
     */
    private ListService service;

    public DynamicListPresenter(BaseDialogView handler) {
        super(handler);
        service = new ListServiceImpl(handler.getContext());
    }


    /**
     * Requests the feeds for one country code; the request carries no paging cursor, and success
     * always attaches arg 1.
     */
    public void loadCountries(String countryCode) {
        DynamicCountrys.Request request = DynamicCountrys.Request.newBuilder().setCountryCode(countryCode).build();

        service.getCountryFeeds(request, new ApiCallback.SuccessCallback<FeedListResult>() {

            @Override
            public void onSuccess(FeedListResult result) {
                // Null is checked before getCode, so an absent result takes the 100 branch instead
                // of throwing.
                if (null != result && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    sendArgMessage(101, result, 1);
                } else {
                    sendEmptyMessage(100);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {
                // The error payload is ignored; only the empty 10000 reaches the handler.
                sendEmptyMessage(10000);
            }
        });
    }

    public void loadTopicHots(final long requestTopicId) {
        DynamicTopicHots.Request request = DynamicTopicHots.Request.newBuilder().setTopicId(requestTopicId).build();
        service.getTopicHotFeeds(request, new ApiCallback.SuccessCallback<FeedListResult>() {
            @Override
            public void onSuccess(FeedListResult result) {
                if (null != result && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    // The topic event is posted before message 101 is sent, and only when the
                    // result has a topic; a result without one still delivers the list.
                    if (null != result.getTopic())
                        EventDispatcher.post(new TopicEvent(result.getTopic(), false));
                    sendArgMessage(101, result, 1);
                } else {
                    sendEmptyMessage(100);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {
                sendEmptyMessage(10000);
            }
        });
    }



    /**
     * Same flow as loadCountries, keyed by a language string instead of a country code.
     */
    public void loadLanguages(String requestLan) {
        DynamicLanguages.Request request = DynamicLanguages.Request.newBuilder().setLanguage(requestLan).build();

        service.getLanguageFeeds(request, new ApiCallback.SuccessCallback<FeedListResult>() {

            @Override
            public void onSuccess(FeedListResult result) {
                if (null != result && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    sendArgMessage(101, result, 1);
                } else {
                    sendEmptyMessage(100);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {
                sendEmptyMessage(10000);
            }
        });
    }

    /**
     * load list by type
     */
    public void loadByType(final int type) {
        // The requested type itself is attached to 101, not a first-page flag: for example,
        // loadByType(3) sends 101 with arg 3 on success. The parameter is final because the
        // anonymous callback reads it.
        service.getFeedsByType(type, new ApiCallback.SuccessCallback<FeedListResult>() {

            @Override
            public void onSuccess(FeedListResult result) {
                if (null != result && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    sendArgMessage(101, result, type);
                } else {
                    sendEmptyMessage(100);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {
                sendEmptyMessage(10000);
            }
        });
    }

    /**
     * Topic more messages
     */
    public void loadTopicNews(long topicId,long lastRid) {
        DynamicTopicNews.Request request = DynamicTopicNews.Request.newBuilder().setTopicId(topicId).setLastRid(lastRid).build();

        service.getTopicNewFeeds(request, new ApiCallback.SuccessCallback<FeedListResult>() {

            @Override
            public void onSuccess(FeedListResult result) {
                if (null != result && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    // lastRid also picks the arg: lastRid 0 gives 1, and any other value, such as
                    // 57, gives 0.
                    sendArgMessage(101, result, lastRid == 0 ? 1 : 0);
                } else {
                    sendEmptyMessage(100);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {
                sendEmptyMessage(10000);
            }
        });
    }

    /**
     * Answers with a TopicListResult rather than a feed list and sends it through
     * sendObjectMessage, so 101 here has no int arg; the 100 and 10000 paths match the feed
     * loaders.
     */
    public void loadTopics(int topicHot) {
        DynamicTopics.Request request = DynamicTopics.Request.newBuilder().setTopicHot(topicHot).build();
        service.getTopics(request, new ApiCallback.SuccessCallback<TopicListResult>() {

            @Override
            public void onSuccess(TopicListResult topicListResult) {
                if (null != topicListResult && topicListResult.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    sendObjectMessage(101, topicListResult);
                } else {
                    sendEmptyMessage(100);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {
                sendEmptyMessage(10000);
            }
        });

    }

    public void loadVideoList(int lastSort, int lastPage, boolean isFirst) {
        // lastSort and lastPage go into the request as the sort number and page index; isFirst
        // never reaches the server and only chooses the arg, 1 when true and 0 when false.
        DynamicVideoList.Request request = DynamicVideoList.Request.newBuilder().setLastSortNo(lastSort).setPageIndex(lastPage).build();
        service.getVideoFeeds(request, new ApiCallback.SuccessCallback<FeedListResult>() {
            @Override
            public void onSuccess(FeedListResult result) {
                if (null != result && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    sendArgMessage(101, result, isFirst ? 1 : 0);
                } else {
                    sendEmptyMessage(100);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object data) {
                sendEmptyMessage(10000);
            }
        });
    }

    public void loadNewList(int rid, boolean isFirst) {
        // The int rid is widened into the request's last-rid field; as in loadVideoList, isFirst
        // only selects arg 1 or 0.
        DynamicNewList.Request request = DynamicNewList.Request.newBuilder().setLastRid(rid).build();
        service.getNewFeeds(request, new ApiCallback.SuccessCallback<FeedListResult>() {
            @Override
            public void onSuccess(FeedListResult result) {
                if (null != result && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    sendArgMessage(101, result, isFirst ? 1 : 0);
                } else {
                    sendEmptyMessage(100);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object data) {
                sendEmptyMessage(10000);
            }
        });
    }

}
