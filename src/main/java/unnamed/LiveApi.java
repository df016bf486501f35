/*
 * Gives LiveListRepository its own names for the home list calls. Each default method passes its
 * arguments unchanged, in the same order, to one LiveListDataSource loader; requestSocialStatus is
 * the exception and sends its own request. An implementation therefore only has to supply the
 * loaders, and overriding a loader changes what its repository-named method does as well.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.json.SocialHotMessage;
import com.ixdevex.uplive.proto.CountryLiveList;
import com.ixdevex.uplive.proto.FeedActivityBannerList;
import com.ixdevex.uplive.proto.FeedFollowList;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.FeedLableList;
import com.ixdevex.uplive.proto.FeedLatestCountryList;
import com.ixdevex.uplive.proto.FeedLatestNewList;
import com.ixdevex.uplive.proto.FeedMergeList;
import com.ixdevex.uplive.proto.FeedNearList;
import com.ixdevex.uplive.proto.FeedPartyList;
import com.ixdevex.uplive.proto.FeedPublicRechargeList;
import com.ixdevex.uplive.proto.FeedVoiceList;
import com.ixdevex.uplive.proto.LocalHotList;
import com.ixdevex.uplive.proto.MultiliveChat;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The home list calls as LiveListRepository makes them. Each one hands over to the loader of
 * LiveListDataSource that does the request (LiveListFeed), under the name the repository uses.
 */
public interface LiveApi extends LiveListDataSource {

    /**
     * The uid list goes through as it is; this interface adds no checks, so null or empty lists
     * are left to the loader.
     */
    default void requestPublicRecharge(List<Long> uids, FeedPublicRechargeList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback) {
        loadPublicRechargeLives(uids, request, callback, errorCallback);
    }

    default void requestVoiceList(List<Long> uids, FeedVoiceList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback) {
        loadVoiceLives(uids, request, callback, errorCallback);
    }

    /**
     * Lays the stored party response out again into liveHomeResponse, with no request.
     */
    default void rebuildPartyList(FeedPartyList.Response response, LiveHomeResponse liveHomeResponse, int version, Map<Long, Integer> generateBgCaches, LabelFilter filterModel) {
        // Unlike fillPartyList, this takes no request or callbacks; the layout goes into the
        // liveHomeResponse the caller passes in.
        parsePartyList(response, liveHomeResponse, version, generateBgCaches, filterModel);
    }

    default void requestLatestNews(List<Long> uids, FeedLatestNewList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback) {
        // The latest list is served by the discover loader.
        loadDiscoverLives(uids, request, callback, errorCallback);
    }

    default void requestLabelDetails(LabelFilter filterModel, FeedLableList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback) {
        loadLabelLives(filterModel, request, callback, errorCallback);
    }

    default void requestFollowList(int version, FeedFollowList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback) {
        loadFollowLives(version, request, callback, errorCallback);
    }

    default void requestCountryLiveList(LabelFilter filterModel, CountryLiveList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback) {
        loadCountryLives(filterModel, request, callback, errorCallback);
    }

    /**
     * Unlike the other uid lists here, which are Long ids, the merge list takes uids as strings.
     */
    default void requestMergeList(LabelFilter filterModel, List<String> uids, FeedMergeList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback) {
        loadMergeLives(filterModel, uids, request, callback, errorCallback);
    }

    default void requestHotList(int version, LabelFilter filterModel, FeedHotList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback) {
        loadHotLives(version, filterModel, request, callback, errorCallback);
    }

    default void requestLocalHotList(LocalHotList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback) {
        loadLocalHotLives(request, callback, errorCallback);
    }

    default void requestNearbyList(LabelFilter filterModel, FeedNearList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback) {
        loadNearLives(filterModel, request, callback, errorCallback);
    }

    default void fillPartyList(Map<Long, Integer> generateBgCaches, LiveHomeResponse liveHomeResponse, int version, LabelFilter filterModel, FeedPartyList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback) {
        // Takes the same layout inputs as rebuildPartyList, plus a request and both callbacks.
        loadPartyLives(generateBgCaches, liveHomeResponse, version, filterModel, request, callback, errorCallback);
    }

    /**
     * The ids of the rooms whose red packet opens late, as ",id1,id2,".
     */
    default void requestHotBannerText(ApiCallback.SuccessCallback<String> callback) {
        // Because the string has commas at both ends, searching for ",id," matches whole ids only.
        // In ",12,345," the text ",34," is not found, while ",345," is.
        loadDelayRedPacketRoomIds(callback);
    }

    default void requestSocialHotMessages(MultiliveChat.Request request, ApiCallback.SuccessCallback<HashMap<Long, List<SocialHotMessage>>> callback, ApiCallback.ErrorCallback errorCallback) {
        // The callback gets the hot messages grouped in lists under Long keys.
        loadMultiliveChat(request, callback, errorCallback);
    }

    default void fillActivityBanners(FeedActivityBannerList.Request request, ApiCallback.SuccessCallback<List<BannerZoneTab>> callback, ApiCallback.ErrorCallback errorCallback) {
        loadActivityBanners(request, callback, errorCallback);
    }

    default void requestLatestCountries(FeedLatestCountryList.Request request, ApiCallback.SuccessCallback<FeedLatestCountryList.Response> callback, ApiCallback.ErrorCallback errorCallback) {
        loadLatestCountries(request, callback, errorCallback);
    }

    /**
     * Asks for the square status; the callback gets the result code, or null when the call
     * failed. There is no error callback.
     */
    default void requestSocialStatus(ApiCallback.SuccessCallback<SocialStatusResponse> callback) {
        // the repository's context tags the request like the loaders' own calls
        Context context = this instanceof ApiRepository ? ((ApiRepository) this).context : null;
        // Only the result code is copied from the reply; its data is never read, so a successful
        // status carries nothing but its code.
        ApiClient.send(context, null, APIConfigs.getSquareStatusUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object response) {
                // Anything other than a proto Result maps to null, and that null is the only sign
                // of failure, since no error callback is passed.
                if (response instanceof ResultResponse.Result) {
                    SocialStatusResponse statusResponse = new SocialStatusResponse();
                    statusResponse.setCode(((ResultResponse.Result) response).getCode());
                    return statusResponse;
                }
                return null;
            }
        }, callback, null);
    }
}
