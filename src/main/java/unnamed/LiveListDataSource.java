/*
 * Declares the server calls behind the home tabs' live lists without implementing any of them.
 * Most methods take a proto request and answer asynchronously through an ApiCallback success
 * callback and an error callback. Most list loads deliver a LiveHomeResponse, while user lists,
 * banners, countries and chat messages come back in their own types. Two methods take no error
 * callback, and two take no callback at all and work only on the objects handed to them.
 */
package unnamed;

import com.ixdevex.uplive.model.json.SocialHotMessage;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.CountryLiveList;
import com.ixdevex.uplive.proto.FeedActivityBannerList;
import com.ixdevex.uplive.proto.FeedFollowList;
import com.ixdevex.uplive.proto.FeedHayaPartyList;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.FeedLableList;
import com.ixdevex.uplive.proto.FeedLatestCountryList;
import com.ixdevex.uplive.proto.FeedLatestNewList;
import com.ixdevex.uplive.proto.FeedMergeList;
import com.ixdevex.uplive.proto.FeedMultipleLiveList;
import com.ixdevex.uplive.proto.FeedNearList;
import com.ixdevex.uplive.proto.FeedPartyList;
import com.ixdevex.uplive.proto.FeedPublicRechargeList;
import com.ixdevex.uplive.proto.FeedVoiceList;
import com.ixdevex.uplive.proto.LocalHotList;
import com.ixdevex.uplive.proto.MultiliveChat;
import com.ixdevex.uplive.proto.RankingHostSuggest;
import com.ixdevex.uplive.proto.UserFeedList;
import com.ixdevex.uplive.proto.UserSearchNearby;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The live lists of the home tabs as the server gives them: hot, nearby, country, label, voice,
 * party, followed and discover lists, their banners and recommendations, each mapped to the
 * models the lists show and filtered by the viewer's label filter. LiveListFeed loads them.
 */
public interface LiveListDataSource {

    /**
     * This takes only a success callback carrying one String, so it has no callback through which
     * to report a failure.
     */
    void loadDelayRedPacketRoomIds(ApiCallback.SuccessCallback<String> callback);

    /**
     * Takes no callback; it works on the Haya party response together with the LiveHomeResponse,
     * version, background cache map and filter it is given.
     */
    void filterHayaPartyLives(FeedHayaPartyList.Response response, LiveHomeResponse liveHomeResponse, int version, Map<Long, Integer> generateBgCaches, LabelFilter filterModel);

    /**
     * Besides the request, the hot list takes a version and the label filter, whereas
     * loadLocalHotLives takes only the request.
     */
    void loadHotLives(int version, LabelFilter filterModel, FeedHotList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback);

    void loadLocalHotLives(LocalHotList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback);

    /**
     * Like loadDelayRedPacketRoomIds, this has no error callback.
     */
    void loadFollowRecommends(ApiCallback.SuccessCallback<RecommendUsers> callback);

    void loadNearLives(LabelFilter filterModel, FeedNearList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback);

    /**
     * Host suggestions come back as a HostSuggestResponse, not as a LiveHomeResponse.
     */
    void loadHostSuggest(RankingHostSuggest.Request request, ApiCallback.SuccessCallback<HostSuggestResponse> callback, ApiCallback.ErrorCallback errorCallback);

    /**
     * Here the uids are Strings, while the voice, discover and public recharge loads take Long
     * uids.
     */
    void loadMergeLives(LabelFilter filterModel, List<String> uids, FeedMergeList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback);

    void loadCountryLives(LabelFilter filterModel, CountryLiveList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback);

    void loadVoiceLives(List<Long> uids, FeedVoiceList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback);

    void loadDiscoverLives(List<Long> uids, FeedLatestNewList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback);

    /**
     * Followed lives take a version but no label filter.
     */
    void loadFollowLives(int version, FeedFollowList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback);

    /**
     * The user feed and the nearby search return lists of FollowUserModel rather than lives.
     */
    void loadUserFeed(UserFeedList.Request request, ApiCallback.SuccessCallback<List<FollowUserModel>> callback, ApiCallback.ErrorCallback errorCallback);

    void searchNearbyUsers(UserSearchNearby.Request request, ApiCallback.SuccessCallback<List<FollowUserModel>> callback, ApiCallback.ErrorCallback errorCallback);

    void loadMultipleLives(FeedMultipleLiveList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback);

    /**
     * The party loads take the same Long-to-Integer background map as the parse and filter
     * methods, so a caller can pass one map to each of them.
     */
    void loadPartyLives(Map<Long, Integer> generateBgCaches, LiveHomeResponse liveHomeResponse, int version, LabelFilter filterModel, FeedPartyList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback);

    void loadHayaPartyLives(Map<Long, Integer> generateBgCaches, LiveHomeResponse liveHomeResponse, int version, LabelFilter filterModel, FeedHayaPartyList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback);

    /**
     * Like filterHayaPartyLives, but for the plain party response, and it also takes no callback.
     */
    void parsePartyList(FeedPartyList.Response value, LiveHomeResponse liveHomeResponse, int version, Map<Long, Integer> generateBgCaches, LabelFilter filterModel);

    /**
     * Hands back the raw proto response instead of a mapped model.
     */
    void loadLatestCountries(FeedLatestCountryList.Request request, ApiCallback.SuccessCallback<FeedLatestCountryList.Response> callback, ApiCallback.ErrorCallback errorCallback);

    /**
     * Banners come back as a list of BannerZoneTab.
     */
    void loadActivityBanners(FeedActivityBannerList.Request request, ApiCallback.SuccessCallback<List<BannerZoneTab>> callback, ApiCallback.ErrorCallback errorCallback);

    void loadPublicRechargeLives(List<Long> uids, FeedPublicRechargeList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback);

    void loadLabelLives(LabelFilter filterModel, FeedLableList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback);

    /**
     * Chat messages come back in a map keyed by Long, each key holding a list of SocialHotMessage.
     */
    void loadMultiliveChat(MultiliveChat.Request request, ApiCallback.SuccessCallback<HashMap<Long, List<SocialHotMessage>>> callback, ApiCallback.ErrorCallback errorCallback);
}
