/*
 * The mapper turns the raw reply into a list only when it is a ResultResponse.Result with
 * SC_SUCCESS whose data packs a NewsScrollsList.Response. Each NewsInfo in it is copied field by
 * field into a NewsModel. Any other reply, or an exception while reading it, gives null, which the
 * callback receives as the failure case.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.main.news.model.NewsModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.news.NewsScrollsList;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the news calls through ApiClient and maps the replies into NewsModel items.
 */
public class NewsRepositoryImpl extends ApiRepository implements NewsRepository {

    public NewsRepositoryImpl(Context context) {
        super(context);
    }

    @Override
    public void fetchNewsScrolls(NewsScrollsList.Request request, ApiCallback.SuccessCallback<List<NewsModel>> callback, ApiCallback.ErrorCallback errorCallback) {
        // ApiClient.send gets the URL, the mapper and both callbacks. The mapper's result is what
        // reaches the success callback.
        ApiClient.send(context, request, APIConfigs.getScrollsListUrl(), new ApiCallback.ResponseMapper<List<NewsModel>>() {
            @Override
            public List<NewsModel> map(Object object) {
                try {
                    if (object instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            // The type is checked before unpacking, so a reply carrying another
                            // message type gives null instead of throwing.
                            if (data.is(NewsScrollsList.Response.class)) {
                                NewsScrollsList.Response response = data.unpack(NewsScrollsList.Response.class);
                                // A response with no news items gives an empty list, not null, so
                                // callers can tell an empty result from a failure.
                                List<NewsModel> models = new ArrayList<>();
                                for (NewsScrollsList.NewsInfo info : response.getNewsList()) {
                                    NewsModel model = new NewsModel();
                                    model.setNid(info.getNid());
                                    model.setTitle(info.getTitle());
                                    model.setLabel(info.getLabel());
                                    model.setVuid(info.getVuid());
                                    model.setH5Url(info.getH5Url());
                                    models.add(model);
                                }
                                return models;
                            }
                        }
                    }
                } catch (Exception e) {
                    // unpack can throw on malformed data. The exception is logged and the method
                    // falls through to return null.
                    Logger2.exception(e);
                }
                return null;
            }
        }, callback, errorCallback);
    }
}
