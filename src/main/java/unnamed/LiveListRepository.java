/*
 * Requests pages of several live-stream feeds and related data (banners, news, country icons,
 * social messages) and reports each outcome to the controller as a numeric code through the
 * inherited postSuccess and postError, often with the page. Feed requests are protobuf messages
 * built from arguments and UserSession values and sent through liveApiClient. Follows go through
 * userRelationApi and adjust UserSession's follow total. A few paths report through
 * EventDispatcher or UserSession's static lists instead. Per-feed lists and the party cursor and
 * separator persist in fields, and page 1 clears or resets them. Cache reads, shuffling, nearby
 * rebuilding and red-packet marking run on TaskExecutor.
 */
package unnamed;

import android.text.TextUtils;

import com.aig.domino.R;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.LiveListItemModel;
import com.ixdevex.uplive.main.news.model.NewsModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.GiftCacheModel;
import com.ixdevex.uplive.model.db.LanguageLabelModels;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.json.SocialHotMessage;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.AdvertisementInfoOuterClass;
import com.ixdevex.uplive.proto.BannerInfoOuterClass;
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
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.FollowUserUnfollow;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass;
import com.ixdevex.uplive.proto.LocalHotList;
import com.ixdevex.uplive.proto.MultiliveChat;
import com.ixdevex.uplive.proto.RecommendedList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.news.NewsScrollsList;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * postSuccess, postError and userRelationApi are not declared in this class, so they come from
 * LiveEngineBase. The request methods return void and report their results only through those
 * calls.
 */
public class LiveListRepository extends LiveEngineBase {
    /**
     * Event codes passed to postSuccess and postError. Some are shared across feeds:
     * EVENT_LABEL_LOADED and EVENT_LABEL_FAILED serve the broadcast, voice, latest and label feeds
     * alike. EVENT_SOCIAL_HOT_MESSAGES_LOADED is sent both as a success and as an error. Literal
     * codes such as 10000 (posted from error callbacks), 10020, 10021, 10023, 10024, 10001 and 101
     * are used directly in the methods.
     */
    public static final int EVENT_HOT_LOADED = 10090;
    public static final int EVENT_HOT_FAILED = 10091;
    public static final int EVENT_LIST_LOADED = 10092;
    public static final int EVENT_LIST_FAILED = 10093;
    public static final int EVENT_LOCAL_HOT_FAILED = 10094;
    public static final int EVENT_LOCAL_HOT_LOADED = 10095;
    public static final int EVENT_LABEL_FAILED = 10096;
    public static final int EVENT_LABEL_LOADED = 10097;
    public static final int EVENT_BANNER_FAILED = 10098;
    public static final int EVENT_BANNER_LOADED = 10099;
    public static final int EVENT_NEARBY_FAILED = 10100;
    public static final int EVENT_NEARBY_LOADED = 10101;
    public static final int EVENT_CODE_10102 = 10102;
    public static final int EVENT_RECOMMEND_FOLLOW_UPDATED = 10103;
    public static final int EVENT_CODE_10104 = 10104;
    public static final int EVENT_CODE_10105 = 10105;
    public static final int EVENT_CODE_10106 = 10106;
    public static final int EVENT_CODE_10107 = 10107;
    public static final int EVENT_CODE_10108 = 10108;
    public static final int EVENT_CODE_10109 = 10109;
    public static final int EVENT_SOCIAL_LOADED = 10110;
    public static final int EVENT_CODE_10111 = 10111;
    public static final int EVENT_CODE_10112 = 10112;
    public static final int EVENT_CODE_10113 = 10113;
    public static final int EVENT_CODE_10114 = 10114;
    public static final int EVENT_CODE_10115 = 10115;
    public static final int EVENT_NEWS_SCROLLS_LOADED = 10116;
    public static final int EVENT_CODE_10117 = 10117;
    public static final int EVENT_HOT_NETWORK_ERROR = 10118;
    public static final int EVENT_CODE_10119 = 10119;
    public static final int EVENT_CODE_10120 = 10120;
    public static final int EVENT_CODE_10121 = 10121;
    public static final int EVENT_CODE_10122 = 10122;
    public static final int EVENT_LATEST_NEWS_FAILED = 10123;
    public static final int EVENT_CODE_10124 = 10124;
    public static final int EVENT_CODE_10125 = 10125;
    public static final int EVENT_CODE_10126 = 10126;
    public static final int EVENT_PROCESSED_LOADED = 10127;
    public static final int EVENT_PROCESS_FAILED = 10128;
    public static final int EVENT_CODE_10129 = 10129;
    public static final int EVENT_CODE_10130 = 10130;
    public static final int EVENT_SOCIAL_HOT_MESSAGES_LOADED = 10131;
    public static final int EVENT_CODE_10132 = 10132;
    public static final int EVENT_CODE_10133 = 10133;
    public static final int EVENT_PARTY_LOADED = 10134;
    public static final int EVENT_PARTY_FAILED = 10135;
    public static final int EVENT_CODE_10136 = 10136;
    public static final int EVENT_CODE_10137 = 10137;
    public static final int EVENT_HOT_REQUEST_ERROR = 10138;
    public static final int EVENT_CODE_10139 = 10139;
    public static final int EVENT_CODE_10140 = 10140;
    public static final int EVENT_CODE_10141 = 10141;
    public static final int EVENT_CODE_10142 = 10142;
    public static final int EVENT_LOCAL_CACHE_HOT_LOADED = 10145;

    /**
     * Id lists kept across pages of the broadcast, voice, latest and merged feeds. Each is created
     * on first use and cleared when page 1 is requested. The same instance is handed to
     * liveApiClient with every request of that feed, so one list serves a whole paging sequence.
     */
    private List<Long> publicRechargeList = null;
    private List<Long> voiceLiveList = null;
    private List<Long> latestLiveList = null;
    private List<String> countryLiveNames = null;
    /**
     * Party state shared by requestPartyList and requestNearbyLive: the cache map passed to
     * liveApiClient, the separator key and the cursor. The map is created lazily by
     * requestPartyList, so it is still null before that method's first call. Page 1 resets the key
     * to "," and the cursor to -1. A later non-refresh success stores the values returned in the
     * response.
     */
    private Map<Long, Integer> partyLiveCache = null;
    private String partyLastKey;
    /**
     * Sent as the IsLanguageLable field of label-feed requests; changed only through
     * setLanguageLabelFlag.
     */
    private boolean languageLabelMode = false;
    private int partyLastPage = -1;
    /**
     * newsRepository and recommendRepository are created lazily by requestNewsScrolls and
     * loadRecommendedFollows on their first call.
     */
    private NewsRepository newsRepository;
    private AuthApi recommendRepository;
    private LiveApi liveApiClient;

    /**
     * liveApiClient is built once here from the controller's context and is then used by every
     * feed request.
     */
    public LiveListRepository(BaseController controller) {
        super(controller);
        liveApiClient = new LiveListFeed(controller.context);
    }

    /**
     * Reads the label list stored under key, the String form of a LabelType, through the
     * AppDatabase DAO, calling resetModelList before getModelList on each read. Returns null when
     * no row exists or when any exception is thrown (the exception is logged). Callers therefore
     * check the result with isListNotEmpty before using it.
     */
    @SuppressWarnings("unchecked")
    public static List<LabelDetailInfoOuterClass.LabelDetailInfo> loadLabelDetails(String key) {
        try {
            com.ixdevex.uplive.gd.DaoSession db = AppDatabase.getInstance();
            LanguageLabelModels models = db.getLanguageLabelModelsDao().load(key);
            if (models == null) {
                return null;
            } else {
                models.resetModelList();
                return models.getModelList();
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }

        return null;
    }

    /**
     * Multiple-online label path: asks the country feed with type 3, page size 200 and no filter,
     * using the label key as the country.
     */
    private void requestCountryLiveListDefault(final int page, String country) {
        requestLiveList(page, 200, country, 3, null);
    }

    /**
     * Broadcast label path. A non-null response posts EVENT_LABEL_LOADED with the page, a null one
     * posts EVENT_LABEL_FAILED, and a request error posts 10000. Only null is tested here; the
     * response code is not checked, unlike most feeds in this class.
     */
    private void requestBroadcastList(final int page) {
        if (publicRechargeList == null) {
            publicRechargeList = new ArrayList<>();
        }
        // Page 1 starts a new sequence, so the ids gathered for earlier pages are dropped before
        // the request goes out.
        if (page == 1) {
            publicRechargeList.clear();
        }

        FeedPublicRechargeList.Request request = FeedPublicRechargeList.Request.newBuilder()
                .setPage(page)
                .setPageSize(200).build();

        liveApiClient.requestPublicRecharge(publicRechargeList, request, new ApiCallback.SuccessCallback<LiveHomeResponse>() {
            @Override
            public void onSuccess(LiveHomeResponse o) {

                if (o == null) {
                    postError(EVENT_LABEL_FAILED, page);
                } else {
                    postSuccess(EVENT_LABEL_LOADED, o, page);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {

                postError(10000, page);
            }
        });
    }

    /**
     * Voice label path. It uses the same posting rules as requestBroadcastList but keeps its own
     * id list.
     */
    private void requestVoiceList(final int page) {
        if (voiceLiveList == null) {
            voiceLiveList = new ArrayList<>();
        }

        if (page == 1) {
            voiceLiveList.clear();
        }

        // An empty country code in UserSession falls back to "CN" for this request only.
        FeedVoiceList.Request request = FeedVoiceList.Request.newBuilder()
                .setPage(page).setCountry(TextUtils.isEmpty(UserSession.getCountryCode()) ? "CN" : UserSession.getCountryCode())
                .setPageSize(200).build();
        liveApiClient.requestVoiceList(voiceLiveList, request, new ApiCallback.SuccessCallback<LiveHomeResponse>() {
            @Override
            public void onSuccess(LiveHomeResponse liveHomeResponse) {

                if (liveHomeResponse == null) {
                    postError(EVENT_LABEL_FAILED, page);
                } else {
                    postSuccess(EVENT_LABEL_LOADED, liveHomeResponse, page);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {

                postError(10000, page);
            }
        });
    }

    /**
     * Runs on a TaskExecutor thread via processAsync. Lists E, B, F and D of the response are each
     * reordered in place by shuffleExcluding, with getLiveIds as the ids that must not move. The
     * same response object is then posted as EVENT_PROCESSED_LOADED. Any exception posts
     * EVENT_PROCESS_FAILED instead, including one from a null getLiveIds when a list is non-empty.
     */
    private void processResponseAsync(LiveHomeResponse response) {
        try {
            if (AppUtil.isListNotEmpty(response.getLiveListE())) {
                shuffleExcluding(response.getLiveListE(), response.getLiveIds());
            }

            if (AppUtil.isListNotEmpty(response.getLiveListB())) {
                shuffleExcluding(response.getLiveListB(), response.getLiveIds());
            }

            if (AppUtil.isListNotEmpty(response.getLiveListF())) {
                shuffleExcluding(response.getLiveListF(), response.getLiveIds());
            }

            if (AppUtil.isListNotEmpty(response.getLiveListD())) {
                shuffleExcluding(response.getLiveListD(), response.getLiveIds());
            }

            postSuccess(EVENT_PROCESSED_LOADED, response);
        } catch (Exception e) {
            Logger2.logError(e);
            postError(EVENT_PROCESS_FAILED);
        }
    }

    /**
     * Builds a hot-list response from the copy cached by GiftCacheStore under id 100 and the
     * user's country, then posts it as EVENT_LOCAL_CACHE_HOT_LOADED. Nothing is posted when the
     * entry is missing, empty or stale, or when it fails to parse. Exceptions are only logged.
     */
    private void loadLocalHotList() {
        try {
            Logger2.logDebug("getLocal hotlist");

            GiftCacheModel cacheModel = GiftCacheStore.INSTANCE.load(100L, ObservableHelper.context, UserSession.getCountryCode());
            Logger2.logDebug("getLocal hotlist cacheModel = " + cacheModel);
            if (cacheModel != null && !TextUtils.isEmpty(cacheModel.getGiftResponse())) {
                long time = System.currentTimeMillis() - cacheModel.getUpdateTime();
                Logger2.logDebug("getLocal hotlist time = " + time);
                // The cache is used only while it is at most five minutes (300000 ms) old.
                // Example: an entry updated 240000 ms ago passes, while one updated 310000 ms ago
                // returns without posting.
                if (time > 60 * 5 * 1000) {
                    return;
                }

                final LiveHomeResponse liveHomeResponse = new LiveHomeResponse();

                // The cached string is decoded with ByteStringCodec and parsed as a
                // FeedHotList.Response. A decode or parse failure lands in the catch and posts
                // nothing.
                FeedHotList.Response feedResponse = FeedHotList.Response.parseFrom(ByteStringCodec.INSTANCE.decode(cacheModel.getGiftResponse()));

                List<LiveDetailInfoOuterClass.LiveDetailInfo> liveList = feedResponse.getInfosList();

                Map<Integer, LiveListItemModel> allList = new HashMap<>();
                // allLiveItems collects the header rows, banner first and then buttons, and later
                // becomes list A.
                List<LiveListModel> allLiveItems = new ArrayList<>();
                List<BannerInfoOuterClass.BannerInfo> bannerList = feedResponse.getBannersList();

                // The banner row is added only when banners are enabled for the session and the
                // first banner entry is non-null.
                if (UserSession.isBannerEnabled() && bannerList != null && bannerList.size() > 0 && bannerList.get(0) != null) {//show banners
                    LiveListItemModel bannerLiveItem = new LiveListItemModel();
                    bannerLiveItem.setViewType(LiveListItemModel.VIEW_TYPES.getBannerViewType());
                    bannerLiveItem.setBanners(BannerModelConverter.INSTANCE.toBannerModels(bannerList));
                    allLiveItems.add(bannerLiveItem);
                }

                // A button row is always added. It carries buttons only when the response has some
                // and DebugFlags does not disable them; otherwise it is an empty button row. The
                // buttons are copied first because lists read from a parsed protobuf message
                // cannot be modified.
                if (AppUtil.isListNotEmpty(feedResponse.getButtonsList()) && !DebugFlags.isButtonsDisabled()) {
                    LiveListItemModel buttonLiveItem = new LiveListItemModel();
                    buttonLiveItem.setViewType(LiveListItemModel.VIEW_TYPES.getButtonViewType());
                    List<FeedHotList.Button> buttonList = new ArrayList<>();
                    buttonList.addAll(feedResponse.getButtonsList());

                    // Moves the button whose value equals the user's country code to the front by
                    // swapping it with the first button. Only the first match counts. Example:
                    // values [US, IN, BR] with country BR become [BR, IN, US].
                    for (int i = 0; i < buttonList.size(); i++) {
                        if (buttonList.get(i).getValue().equals(UserSession.getCountryCode())) {
                            if (i != 0) {
                                Collections.swap(buttonList, i, 0);
                            }

                            break;
                        }
                    }

                    buttonLiveItem.setButtons(buttonList);
                    allLiveItems.add(buttonLiveItem);
                } else {
                    LiveListItemModel buttonLiveItem = new LiveListItemModel();
                    buttonLiveItem.setViewType(LiveListItemModel.VIEW_TYPES.getButtonViewType());
                    allLiveItems.add(buttonLiveItem);
                }

                // Every live entry goes to list B in server order. Gender 1 entries also go to
                // list F and gender 2 entries to list D, so any other gender value appears only in
                // B. Entries that have users get the special view type.
                if (AppUtil.isListNotEmpty(liveList)) {
                    List<LiveListModel> all = new ArrayList<>();
                    List<LiveListModel> male = new ArrayList<>();
                    List<LiveListModel> female = new ArrayList<>();
                    for (int i = 0; i < liveList.size(); i++) {
                        LiveDetailInfoOuterClass.LiveDetailInfo rankingInfoFromServer = liveList.get(i);
                        LiveListItemModel rankingInfo = LiveListFeed.buildLiveListItem(rankingInfoFromServer, true, false);
                        if (AppUtil.isListNotEmpty(rankingInfo.getUsers())) {
                            rankingInfo.setViewType(LiveListItemModel.VIEW_TYPES.getSpecialViewType());
                        }

                        // The first three entries in server order are flagged as top, whatever
                        // their gender.
                        if (i < 3) {
                            rankingInfo.setTopFlag(true);
                        }

                        all.add(rankingInfo);
                        if (rankingInfo.getGender() == 1) {
                            male.add(rankingInfo);
                        }

                        if (rankingInfo.getGender() == 2) {
                            female.add(rankingInfo);
                        }
                    }

                    liveHomeResponse.setLiveListF(male);
                    liveHomeResponse.setLiveListD(female);
                    liveHomeResponse.setLiveListB(all);
                }

                // Adverts become ad-type rows in ItemsB only when adverts are enabled and the user
                // is not ad-free. They are copied into a new list before sortAdvertisements, so
                // the sort works on a list it can modify.
                if (UserSession.isAdvertEnabled() && !UserSession.isAdFree() && AppUtil.isListNotEmpty(feedResponse.getAdvertsList())) {
                    List<AdvertisementInfoOuterClass.AdvertisementInfo> infos = new ArrayList<>(feedResponse.getAdvertsList());
                    LiveListFeed.sortAdvertisements(infos);
                    List<LiveListItemModel> items = new ArrayList<>();
                    for (AdvertisementInfoOuterClass.AdvertisementInfo advertisement : infos) {
                        LiveListItemModel listModel = new LiveListItemModel();
                        listModel.setAdvertisement(advertisement);
                        listModel.setViewType(LiveListItemModel.VIEW_TYPES.getAdViewType());
                        items.add(listModel);
                    }

                    liveHomeResponse.setLiveItemsB(items);
                }

                // List A holds only the header rows; the live rows are in lists B, D and F.
                liveHomeResponse.setLiveListA(allLiveItems);

                // Hot labels cached under the HOT type. List A gets the entries with recommend
                // flag 1 first, then the rest, each group in cached order; list B keeps the cached
                // order. Example: [a(0), b(1), c(0), d(1)] gives A = [b, d, a, c].
                List<LabelDetailInfoOuterClass.LabelDetailInfo> labelsList = loadLabelDetails(String.valueOf(LanguageLabelModel.LabelType.HOT));
                if (AppUtil.isListNotEmpty(labelsList)) {
                    List<LabelDetailInfoOuterClass.LabelDetailInfo> tempList = new ArrayList<>();
                    List<LabelDetailInfoOuterClass.LabelDetailInfo> recommendList = new ArrayList<>();
                    for (LabelDetailInfoOuterClass.LabelDetailInfo labelDetailInfo : labelsList) {
                        if (labelDetailInfo.getRecommendFlag() == 1) {
                            tempList.add(labelDetailInfo);
                        } else {
                            recommendList.add(labelDetailInfo);
                        }
                    }
                    tempList.addAll(recommendList);

                    liveHomeResponse.setLabelDetailsA(tempList);
                    liveHomeResponse.setLabelDetailsB(labelsList);
                }

                // Posted from the executor thread that ran loadLocalHotListAsync.
                postSuccess(EVENT_LOCAL_CACHE_HOT_LOADED, liveHomeResponse);
            }
        } catch (Exception e) {
            Logger2.logDebug("getLocal hotlist Exception = " + e.getMessage());
        }
    }


    /**
     * Runs on a TaskExecutor thread via requestNearbyLiveAsync. It resets both totals, the page
     * index and the cursor to 0. It then has liveApiClient rebuild page 1 of the party data held
     * in the response, using the shared partyLiveCache and the filter. Finally it posts the same
     * response as EVENT_CODE_10142.
     */
    private void requestNearbyLive(LiveHomeResponse liveHomeResponse, LabelFilter filter) {
        liveHomeResponse.setTotalA(0);
        liveHomeResponse.setTotalB(0);
        liveHomeResponse.setPageIndex(0);
        liveHomeResponse.setCursor(0);
        liveApiClient.rebuildPartyList(liveHomeResponse.getPartyResponse(), liveHomeResponse, 1, partyLiveCache, filter);
        postSuccess(EVENT_CODE_10142, liveHomeResponse);
    }

    /**
     * Shuffles the first six items and then each following block of ten;
     * items whose uid is in {@code ids} keep their position.
     */
    private void shuffleExcluding(List<LiveListModel> items, List<Long> ids) {
        // The first pass covers indices 0 to min-1. Each non-excluded item is swapped with a
        // randomly drawn non-excluded position in that range. The retry loop can end because
        // position i itself holds a non-excluded item. Excluded items are never drawn and never
        // moved, so they keep their index.
        Random random = new Random();
        int min = Math.min(6, items.size());
        for (int i = 0; i < min; i++) {
            if (!ids.contains(items.get(i).getUid())) {
                int position = random.nextInt(min);
                while (ids.contains(items.get(position).getUid())) {
                    position = random.nextInt(min);
                }

                Collections.swap(items, i, position);
            }
        }

        // Later items are shuffled in blocks of ten starting at index 6, and the last block may be
        // shorter. The same swap rule applies inside each block. Example: size 23 gives blocks
        // [6,16) and [16,23), then start 26 stops the loop. A size of 6 or less skips this part.
        int size = items.size();
        if (size > 6) {
            int page = 0;
            int start = 10 * page + 6;
            int end = Math.min(10 * page + 16, size);
            do {
                for (int i = start; i < end; i++) {
                    if (!ids.contains(items.get(i).getUid())) {
                        int position = random.nextInt(end - start) + start;
                        while (ids.contains(items.get(position).getUid())) {
                            position = random.nextInt(end - start) + start;
                        }
                        Collections.swap(items, i, position);
                    }
                }
                page++;
                start = 10 * page + 6;
                end = Math.min(10 * page + 16, size);
            } while (start < size);
        }
    }

    /**
     * A follow the server refused with another code than the max-follow one: 10021 with the
     * follow-limit text for SC_FOLLOW_ADD_LIMIT, else with no text (the generic failure).
     */
    private void followUserError(FollowUserModel model) {
        if (model.getCode() == ResultResponse.Code.SC_FOLLOW_ADD_LIMIT) {
            postError(10021, R.string.can_not_see_action);
        } else {
            postError(10021);
        }
    }

    /**
     * The three static helpers below all forward to followUserError and differ only in name.
     */
    public static void handleFollowError(LiveListRepository listRepository, FollowUserModel model) {

        listRepository.followUserError(model);
    }

    public static void handleUnfollowError(LiveListRepository listRepository, FollowUserModel model) {

        listRepository.followUserError(model);
    }

    public static void handleFollowLimitError(LiveListRepository listRepository, FollowUserModel model) {

        listRepository.followUserError(model);
    }

    /**
     * setLastPage and setLastKey write the party cursor and separator from outside the instance
     * and return the value just stored.
     */
    public static int setLastPage(LiveListRepository listRepository, int lastPage){
        listRepository.partyLastPage = lastPage;
        return listRepository.partyLastPage;
    }

    public static String setLastKey(LiveListRepository listRepository, String lastKey){
        listRepository.partyLastKey = lastKey;
        return listRepository.partyLastKey;
    }

    // region logic  ------------------------------------------------------------------------------------------------------------------


    public void requestLatestNews(int page) {
        // Latest feed. Here the page only controls clearing latestLiveList; the request itself
        // carries just the country code. Failures post EVENT_LABEL_FAILED and request errors post
        // EVENT_LATEST_NEWS_FAILED, neither with the page.
        if (latestLiveList == null) {
            latestLiveList = new ArrayList<>();
        }

        if (page == 1) {
            latestLiveList.clear();
        }

        FeedLatestNewList.Request request = FeedLatestNewList.Request.newBuilder().setCountryCode(UserSession.getCountryCode()).build();
        liveApiClient.requestLatestNews(latestLiveList, request, new ApiCallback.SuccessCallback<LiveHomeResponse>() {
            @Override
            public void onSuccess(LiveHomeResponse o) {

                if (o == null || o.getCode() != ResultResponse.Code.SC_SUCCESS) {
                    postError(EVENT_LABEL_FAILED);
                } else {
                    postSuccess(EVENT_LABEL_LOADED, o);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {

                postError(EVENT_LATEST_NEWS_FAILED);
            }
        });
    }

    /**
     * Dispatches by label type. TALENT and LABEL use the label feed in this method, while
     * BROADCAST, VOICE and MULTIPLE_ONLINE go to their own requests. Any other type sends nothing
     * and posts nothing. A null label posts EVENT_LABEL_FAILED with the page.
     */
    public void requestLabelList(final LanguageLabelModel label, final int page, LabelFilter filter) {
        if (label == null) {
            postError(EVENT_LABEL_FAILED, page);
            return;
        }

        if (label.getType() == LanguageLabelModel.LabelType.TALENT || label.getType() == LanguageLabelModel.LabelType.LABEL) {

            // The page size is fixed at 200, and languageLabelMode is sent alongside the label
            // key.
            FeedLableList.Request request = FeedLableList.Request.newBuilder()
                    .setLable(label.getKey()).setIsLanguageLable(languageLabelMode)
                    .setPage(page)
                    .setPageSize(200)
                    .build();
            liveApiClient.requestLabelDetails(filter, request, new ApiCallback.SuccessCallback<LiveHomeResponse>() {
                @Override
                public void onSuccess(LiveHomeResponse o) {

                    if (o == null || o.getCode() != ResultResponse.Code.SC_SUCCESS) {
                        postError(EVENT_LABEL_FAILED, page);
                    } else {
                        // On success, the cached labels of this label's type are put into list A
                        // as one label row. With none cached, list A stays as the response has it.
                        List<LabelDetailInfoOuterClass.LabelDetailInfo> liveLabelList = loadLabelDetails(String.valueOf(label.getType()));
                        if (AppUtil.isListNotEmpty(liveLabelList)) {
                            LiveListItemModel labelItemModel = new LiveListItemModel();
                            // For TALENT, the first cached entry of TALENT type whose label equals
                            // the requested key is removed before the row is built, so the
                            // requested label does not appear in its own row. Only that one entry
                            // is removed before the loop breaks.
                            if (label.getType() == LanguageLabelModel.LabelType.TALENT) {
                                for (int i = 0; i < liveLabelList.size(); i++) {
                                    if (liveLabelList.get(i).getTypeValue() == LanguageLabelModel.LabelType.TALENT.getValue() && liveLabelList.get(i).getLabel().equals(label.getKey())) {
                                        liveLabelList.remove(liveLabelList.get(i));
                                        break;
                                    }
                                }
                            }
                            labelItemModel.setLabelList(liveLabelList);
                            labelItemModel.setViewType(LiveListItemModel.VIEW_TYPES.getLabelViewType());
                            List<LiveListModel> labelModelList = new ArrayList<>();
                            labelModelList.add(labelItemModel);
                            o.setLiveListA(labelModelList);
                        }
                        postSuccess(EVENT_LABEL_LOADED, o, page);
                    }
                }
            }, new ApiCallback.ErrorCallback() {
                @Override
                public void onError(Object o) {

                    postError(10000, page);
                }
            });
            return;
        }

        if (label.getType() == LanguageLabelModel.LabelType.BROADCAST) {
            requestBroadcastList(page);
        } else if (label.getType() == LanguageLabelModel.LabelType.VOICE) {
            requestVoiceList(page);
        } else if (label.getType() == LanguageLabelModel.LabelType.MULTIPLE_ONLINE) {
            requestCountryLiveListDefault(page, label.getKey());
        }
    }

    /**
     * Follow feed. A page of 0 or below is sent as page 1 by Math.max, while the callbacks still
     * report the caller's page.
     */
    public void requestFollowList(final int page, int pageSize) {
        FeedFollowList.Request request = FeedFollowList.Request.newBuilder()
                .setPage(Math.max(page, 1))
                .setPageSize(pageSize)
                .build();
        liveApiClient.requestFollowList(page, request, new ApiCallback.SuccessCallback<LiveHomeResponse>() {
            @Override
            public void onSuccess(LiveHomeResponse o) {

                // Page -1 is a background fetch. The request still asks for page 1 because of
                // Math.max. Results go out through EventDispatcher instead of postSuccess. A
                // failed or empty response posts LoginRequiredEvent only when
                // UserSession.isGuestMode() allows it, and otherwise posts nothing. The
                // error callback still posts 10000 with page -1.
                if (page == -1) {
                    if (o != null && AppUtil.isListNotEmpty(o.getLiveListB())) {
                        EventDispatcher.post(new LiveListLoadedEvent(o.getLiveListB()));
                    } else if (UserSession.isGuestMode()) {
                        EventDispatcher.post(new LoginRequiredEvent());
                    }

                } else if (o == null || o.getCode() != ResultResponse.Code.SC_SUCCESS) {
                    postError(EVENT_LIST_FAILED, page);
                } else {
                    postSuccess(EVENT_LIST_LOADED, o, page);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {

                postError(10000, page);
            }
        });
    }


    // Types -9, -10 and -11 use the merged feed; -11 also sends the cached location.
    public void requestLiveList(final int page, int pageSize, String key, final int type, LabelFilter filter) {
        // A null or empty key is sent as an empty country. Types other than -9, -10 and -11 go to
        // the country feed with the type and key as given and return there. Type 0 additionally
        // puts the cached COUNTRY labels into list A as one label row.
        if (TextUtils.isEmpty(key)) {
            key = "";
        }
        if (type != -9 && type != -10 && type != -11) {
            CountryLiveList.Request request = CountryLiveList.Request.newBuilder()
                    .setPage(page)
                    .setPageSize(pageSize)
                    .setType(type)
                    .setCountry(key)
                    .build();
            liveApiClient.requestCountryLiveList(filter, request, new ApiCallback.SuccessCallback<LiveHomeResponse>() {
                @Override
                public void onSuccess(LiveHomeResponse o) {

                    if (o == null || o.getCode() != ResultResponse.Code.SC_SUCCESS) {
                        postError(EVENT_LIST_FAILED, page);
                    } else {
                        if (type == 0) {
                            List<LabelDetailInfoOuterClass.LabelDetailInfo> liveLabelList = loadLabelDetails(String.valueOf(LanguageLabelModel.LabelType.COUNTRY));
                            if (AppUtil.isListNotEmpty(liveLabelList)) {
                                LiveListItemModel labelItemModel = new LiveListItemModel();
                                labelItemModel.setLabelList(liveLabelList);
                                labelItemModel.setViewType(LiveListItemModel.VIEW_TYPES.getLabelViewType());
                                List<LiveListModel> labelModelList = new ArrayList<>();
                                labelModelList.add(labelItemModel);
                                o.setLiveListA(labelModelList);
                            }
                        }
                        postSuccess(EVENT_LIST_LOADED, o, page);
                    }
                }
            }, new ApiCallback.ErrorCallback() {
                @Override
                public void onError(Object o) {

                    postError(10000, page);
                }
            });
            return;
        }

        // clearTempList becomes true only after countryLiveNames exists and page 1 has cleared it.
        // If that step throws, the request gets a fresh throwaway list instead of the shared one.
        boolean clearTempList = false;
        try {
            if (countryLiveNames == null) {
                countryLiveNames = new ArrayList<>();
            }
            if (page == 1) {
                countryLiveNames.clear();
            }
            clearTempList = true;
        } catch (Exception e) {
            Logger2.logError(e);
        }

        // lat and lng stay 500 unless the type is -11, location is enabled, and the cached
        // location JSON has lat and lng. A parse failure is logged and leaves both at 500.
        double lat = 500, lng = 500;
        if (type == -11) {
            try {
                if (GenderUtil.isLocationEnabled(ObservableHelper.context)) {
                    final String location = LocationProvider.getCachedLocation();
                    if (!TextUtils.isEmpty(location)) {
                        JsonParser parser = new JsonParser();
                        JsonObject jsonObject = parser.parse(location).getAsJsonObject();

                        lat = jsonObject.get("lat").getAsDouble();
                        lng = jsonObject.get("lng").getAsDouble();
                    }
                }
            } catch (Exception e) {
                Logger2.logError(e);
            }
        }
        // The merge type is -type - 9, so -9 gives 0, -10 gives 1 and -11 gives 2. Type -10 asks
        // for 200 entries per page and the others ask for 20. filter is dereferenced for its PK
        // type, so it must be non-null on this path.
        FeedMergeList.Request request = FeedMergeList.Request.newBuilder()
                .setCountryCode(UserSession.getCountryCode())
                .setPage(page)
                .setPageSize(type == -10 ? 200 : 20)
                .setLat(lat)
                .setLng(lng)
                .setMergeType(-type - 9)
                .setPkType(filter.getPkType())
                .build();
        liveApiClient.requestMergeList(filter, clearTempList ? countryLiveNames : new ArrayList<>(), request, new ApiCallback.SuccessCallback<LiveHomeResponse>() {
            @Override
            public void onSuccess(LiveHomeResponse o) {

                if (o == null || o.getCode() != ResultResponse.Code.SC_SUCCESS) {
                    postError(EVENT_LIST_FAILED, page);
                } else {

                    postSuccess(EVENT_LIST_LOADED, o, page);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {

                postError(10000, page);
            }
        });
    }

    /**
     * Country feed with type 0, which also adds the COUNTRY label row on success.
     */
    public void requestCountryList(int page, int pageSize, String country, LabelFilter filter) {
        requestLiveList(page, pageSize, country, 0, filter);
    }

    /**
     * Request hot live list.
     */
    public void requestHotList(final int hotListType, final LabelFilter filter, final int page, int pageSize) {
        // Both PerfTracker marks are set before the request, and request_hot is marked again in
        // either callback. A failed response posts EVENT_HOT_FAILED. A request error posts
        // EVENT_HOT_NETWORK_ERROR without a filter and EVENT_HOT_REQUEST_ERROR with one.
        PerfTracker tracker = PerfTracker.INSTANCE;
        tracker.mark("request_hot");
        tracker.mark("request_hot_end");

        FeedHotList.Request request = FeedHotList.Request.newBuilder()
                .setPage(page)
                .setPageSize(pageSize)
                .setCountryCode(UserSession.getCountryCode())
                .build();
        liveApiClient.requestHotList(hotListType, filter, request, new ApiCallback.SuccessCallback<LiveHomeResponse>() {
            @Override
            public void onSuccess(LiveHomeResponse liveHomeResponse) {

                PerfTracker.INSTANCE.mark("request_hot");
                if (liveHomeResponse == null || liveHomeResponse.getCode() != ResultResponse.Code.SC_SUCCESS) {
                    postError(EVENT_HOT_FAILED);
                    Logger2.logDebug("LiveList.Hot.error");
                } else {
                    Logger2.logDebug("LiveListHot.FeedHotList.Success");
                    // Type -999 fills UserSession's static lists instead of posting
                    // EVENT_HOT_LOADED, then announces HotListLoadedEvent through EventDispatcher.
                    // Without a filter, both cachedHotLives and hotLives are replaced with list B,
                    // and cachedHotLivesTime is updated only when list B is non-empty. With a
                    // filter, only hotLives is replaced, from list E, and cachedHotLives is left
                    // alone.
                    if (hotListType == -999) {

                        if (filter == null) {
                            if (UserSession.cachedHotLives == null) {
                                UserSession.cachedHotLives = new ArrayList<>();//cache list
                            }
                            UserSession.cachedHotLives.clear();
                            if (AppUtil.isListNotEmpty(liveHomeResponse.getLiveListB())) {
                                UserSession.cachedHotLives.addAll(liveHomeResponse.getLiveListB());
                                UserSession.cachedHotLivesTime = System.currentTimeMillis();//cache time
                            }

                            if (UserSession.hotLives == null) {
                                UserSession.hotLives = new ArrayList<>();//cache list
                            }
                            UserSession.hotLives.clear();
                            if (AppUtil.isListNotEmpty(liveHomeResponse.getLiveListB())) {
                                UserSession.hotLives.addAll(liveHomeResponse.getLiveListB());
                            }
                        } else {
                            if (UserSession.hotLives == null) {
                                UserSession.hotLives = new ArrayList<>();//cache list
                            }
                            UserSession.hotLives.clear();
                            if (AppUtil.isListNotEmpty(liveHomeResponse.getLiveListE())) {
                                UserSession.hotLives.addAll(liveHomeResponse.getLiveListE());
                            }
                        }

                        EventDispatcher.post(new HotListLoadedEvent());
                    } else {
                        postSuccess(EVENT_HOT_LOADED, liveHomeResponse);
                    }

                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {

                PerfTracker.INSTANCE.mark("request_hot");
                if (filter == null) {
                    postError(EVENT_HOT_NETWORK_ERROR);
                } else {
                    postError(EVENT_HOT_REQUEST_ERROR);
                }
                Logger2.logDebug("LiveList.Hot.netError");
            }
        });
    }

    /**
     * Local hot feed. Failures post EVENT_LOCAL_HOT_FAILED and request errors post 10000, both
     * with the page.
     */
    public void requestLocalHotList(final int page, int pageSize) {
        LocalHotList.Request request = LocalHotList.Request.newBuilder()
                .setPage(page)
                .setPageSize(pageSize)
                .build();
        liveApiClient.requestLocalHotList(request, new ApiCallback.SuccessCallback<LiveHomeResponse>() {
            @Override
            public void onSuccess(LiveHomeResponse o) {

                if (o == null || o.getCode() != ResultResponse.Code.SC_SUCCESS) {
                    postError(EVENT_LOCAL_HOT_FAILED, page);
                } else {
                    postSuccess(EVENT_LOCAL_HOT_LOADED, o, page);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {

                postError(10000, page);
            }
        });
    }

    /**
     * Remembered by load for refresh. Before the first load both are 0, so refresh would request
     * type 0 with page size 0.
     */
    private int loadedHotListType;
    private int loadedPageSize;

    /**
     * Loads the first page of the unfiltered hot list of this type, pageSize entries, posted as
     * EVENT_HOT_LOADED; refresh loads the same again.
     */
    public void load(int hotListType, int pageSize) {
        loadedHotListType = hotListType;
        loadedPageSize = pageSize;
        requestHotList(hotListType, null, 1, pageSize);
    }

    public void refresh() {
        requestHotList(loadedHotListType, null, 1, loadedPageSize);
    }

    /**
     * Always requests page 1 with 50 entries, passing the filter through.
     */
    public void requestDefaultHotList(int hotListType, LabelFilter filter) {
        requestHotList(hotListType, filter, 1, 50);
    }

    /**
     * Reads the cached hot list on TaskExecutor. The result, if any, arrives as
     * EVENT_LOCAL_CACHE_HOT_LOADED.
     */
    public void loadLocalHotListAsync() {

        TaskExecutor.getExecutor().execute(()->loadLocalHotList());
    }

    /**
     * Nearby feed at the given coordinates, 200 entries per page. On success the cached NEARBY
     * labels become one label row in list A, but only when list B is non-null. Failures post
     * EVENT_NEARBY_FAILED with the page.
     */
    public void requestNearbyList(final int page, double lat, double lng, LabelFilter filter) {
        FeedNearList.Request request = FeedNearList.Request.newBuilder()
                .setLat(lat)
                .setLng(lng)
                .setPage(page)
                .setPageSize(200)
                .build();
        liveApiClient.requestNearbyList(filter, request, new ApiCallback.SuccessCallback<LiveHomeResponse>() {
            @Override
            public void onSuccess(LiveHomeResponse o) {

                if (o == null || o.getCode() != ResultResponse.Code.SC_SUCCESS) {
                    postError(EVENT_NEARBY_FAILED, page);
                } else {
                    List<LabelDetailInfoOuterClass.LabelDetailInfo> liveLabelList = loadLabelDetails(String.valueOf(LanguageLabelModel.LabelType.NEARBY));
                    if (AppUtil.isListNotEmpty(liveLabelList) && o.getLiveListB() != null) {
                        LiveListItemModel labelItemModel = new LiveListItemModel();
                        labelItemModel.setLabelList(liveLabelList);
                        labelItemModel.setViewType(LiveListItemModel.VIEW_TYPES.getLabelViewType());
                        List<LiveListModel> labelModelList = new ArrayList<>();
                        labelModelList.add(labelItemModel);
                        o.setLiveListA(labelModelList);
                    }

                    postSuccess(EVENT_NEARBY_LOADED, o, page);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {

                postError(10000, page);
            }
        });
    }

    /**
     * Asks for five news scroll items for the current user and country. Only a non-empty result is
     * posted, wrapped in one news-type row as EVENT_NEWS_SCROLLS_LOADED. An empty result or a
     * request error posts nothing.
     */
    public void requestNewsScrolls() {
        NewsScrollsList.Request requst = NewsScrollsList.Request.newBuilder()
                .setUid(UserSession.getUserId())
                .setCountry(UserSession.getCountryCode())
                .setPageSize(5)
                .build();

        if (newsRepository == null) {
            newsRepository = new NewsRepositoryImpl(ObservableHelper.context);
        }
        newsRepository.fetchNewsScrolls(requst, new ApiCallback.SuccessCallback<List<NewsModel>>() {
            @Override
            public void onSuccess(List<NewsModel> o) {

                if (AppUtil.isListNotEmpty(o)) {
                    LiveListItemModel item = new LiveListItemModel();
                    item.setViewType(LiveListItemModel.VIEW_TYPES.getNewsViewType());
                    item.setNews(o);
                    postSuccess(EVENT_NEWS_SCROLLS_LOADED, item);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {

            }
        });
    }


    // endregion

    public void requestSocialStatus() {

        // Only a successful response is posted, as EVENT_SOCIAL_LOADED. Any other outcome posts
        // nothing, and no error callback is passed.
        liveApiClient.requestSocialStatus(new ApiCallback.SuccessCallback<SocialStatusResponse>() {
            @Override
            public void onSuccess(SocialStatusResponse socialStatusResponse) {

                if (socialStatusResponse != null && socialStatusResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    postSuccess(EVENT_SOCIAL_LOADED, socialStatusResponse);
                }
            }
        });
    }

    /**
     * Needs an item with a language label, and the request uses the key of that label's sub type.
     * The result is stored on the item itself. A null or empty list becomes an empty list and
     * nothing is posted. A non-empty list is stored and EVENT_RECOMMEND_FOLLOW_UPDATED is raised
     * through postError. Request errors are ignored.
     */
    public void loadRecommendedFollows(final LiveListModel item) {
        if (item == null || item.getLanguageLabelModel() == null) {
            return;
        }
        RecommendedList.Request request = RecommendedList.Request.newBuilder().setLable(item.getLanguageLabelModel().getSubType().getKey()).build();
        if (recommendRepository == null) {
            recommendRepository = new AuthRepository(ObservableHelper.context);
        }

        recommendRepository.getRecommendedList(request, new ApiCallback.SuccessCallback<List<FollowUserModel>>() {
            @Override
            public void onSuccess(List<FollowUserModel> o) {

                if (o == null || o.size() == 0) {
                    item.setFollowUserModels(new ArrayList<FollowUserModel>());
                } else {
                    item.setFollowUserModels(o);
                    postError(EVENT_RECOMMEND_FOLLOW_UPDATED);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {

            }
        });
    }

    /**
     * Party feed, 500 entries per page around the cached location, or -500 for both coordinates
     * without one. refreshFlag selects the event set. A refresh posts EVENT_PARTY_LOADED or
     * EVENT_PARTY_FAILED without the page and leaves the stored cursor and separator unchanged. A
     * normal load stores both from the response before posting EVENT_LIST_LOADED with the page.
     */
    public void requestPartyList(final int page, final boolean refreshFlag,LabelFilter filter) {

        if (partyLiveCache == null) {
            partyLiveCache = new HashMap<>();
        }


        LiveHomeResponse liveHomeResponse = new LiveHomeResponse();

        // Page 1 restarts paging with cursor -1 and separator ",". A later page always sends the
        // stored cursor, and sends the stored separator when it is non-empty, so pages after 1
        // depend on the last normal load.
        if (page == 1) {
            partyLastPage = -1;
            partyLastKey = ",";
            liveHomeResponse.setSeparator(",");
        } else if (!TextUtils.isEmpty(partyLastKey)) {
            liveHomeResponse.setSeparator(partyLastKey);
        }

        liveHomeResponse.setCursor(partyLastPage);


        double lat = -500, lng = -500;

        if (GenderUtil.isLocationEnabled(ObservableHelper.context)) {
            final String location = LocationProvider.getCachedLocation();
            if (!TextUtils.isEmpty(location)) {
                JsonParser parser = new JsonParser();
                JsonObject jsonObject = parser.parse(location).getAsJsonObject();

                lat = jsonObject.get("lat").getAsDouble();
                lng = jsonObject.get("lng").getAsDouble();
            }
        }

        FeedPartyList.Request request = FeedPartyList.Request.newBuilder()
                .setPage(page)
                .setPageSize(500)
                .setCountryCode(UserSession.getCountryCode())
                .setLat(lat)
                .setLng(lng)
                .build();
        // partyLiveCache and the prepared response travel with the request. The response handed
        // back in the callback is the one that gets posted.
        liveApiClient.fillPartyList(partyLiveCache, liveHomeResponse, page, filter, request, new ApiCallback.SuccessCallback<LiveHomeResponse>() {
            @Override
            public void onSuccess(LiveHomeResponse o) {
                if (o == null || o.getCode() != ResultResponse.Code.SC_SUCCESS) {
                    if (refreshFlag) {
                        postError(EVENT_PARTY_FAILED);
                        return;
                    }
                    postError(EVENT_LIST_FAILED, page);
                } else {
                    if (refreshFlag) {
                        postSuccess(EVENT_PARTY_LOADED, o);
                        return;
                    }
                    partyLastPage = o.getCursor();
                    partyLastKey = o.getSeparator();
                    postSuccess(EVENT_LIST_LOADED, o, page);
                }

            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {
                // On a request error, a refresh posts EVENT_PARTY_FAILED and then also 10000 with
                // the page, while a normal load posts only 10000.
                if (refreshFlag) {
                    postError(EVENT_PARTY_FAILED);
                }
                postError(10000, page);
            }
        });

    }

    /**
     * Shuffles the buttons of each button row in list A in place. Only the first min(15, size)
     * buttons take part: each index m swaps with a random index below that limit. Example: with 20
     * buttons, indices 0 to 14 are shuffled and 15 to 19 stay put. A button row with an empty list
     * returns from the whole method, so later rows are not shuffled. Exceptions are logged.
     */
    public void shuffleButtons(LiveHomeResponse liveHomeResponse) {
        if (liveHomeResponse == null) {
            return;
        }
        try {
            if (liveHomeResponse.getLiveListA() == null) {
                return;
            }
            for (LiveListModel liveListModel : liveHomeResponse.getLiveListA()) {
                if (liveListModel.getViewType() == LiveListItemModel.VIEW_TYPES.getButtonViewType()) {
                    if (AppUtil.isListEmpty(liveListModel.getButtonList())) {
                        return;
                    }
                    int size = 15;
                    if (liveListModel.getButtonList().size() < 15) {
                        size = liveListModel.getButtonList().size();
                    }
                    Random random = new Random();
                    for (int m = 0; m < size; m++) {
                        int n = random.nextInt(size);

                        FeedHotList.Button temp = liveListModel.getButtonList().get(m);
                        liveListModel.getButtonList().set(m, liveListModel.getButtonList().get(n));
                        liveListModel.getButtonList().set(n, temp);
                    }
                }
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * Posts non-empty banner text as EVENT_CODE_10136. Empty text posts nothing, and there is no
     * error callback.
     */
    public void requestBanners() {
        liveApiClient.requestHotBannerText(new ApiCallback.SuccessCallback<String>() {
            @Override
            public void onSuccess(String o) {

                if (!TextUtils.isEmpty(o)) {
                    postSuccess(EVENT_CODE_10136, o);
                }
            }
        });
    }

    /**
     * Sets the delay-red-packet flag on each entry of list B on a TaskExecutor thread and posts
     * nothing. Callers see the change only on the shared entry objects. Entries with a uid of 0 or
     * less keep whatever flag they had.
     */
    public void markDelayRedPacket(final LiveHomeResponse liveHomeResponse, final String delayedList) {
        try {

            TaskExecutor.getExecutor().execute(()->{
                try {
                    if (liveHomeResponse == null || AppUtil.isListEmpty(liveHomeResponse.getLiveListB())) {
                        return;
                    }

                    // Iterates over a copy of list B, so the list itself may change meanwhile
                    // without disturbing the loop. The entries are shared, so the flags land on
                    // the response's objects.
                    List<LiveListModel> modelList = new ArrayList<>(liveHomeResponse.getLiveListB());
                    for (LiveListModel liveListModel :
                            modelList) {
                        if (liveListModel.getUid() <= 0) {
                            continue;
                        }

                        // Matching is by substring with commas on both sides, so delayedList must
                        // wrap every room id in commas. Example: ",12,34," flags rooms 12 and 34,
                        // while "12,34" flags neither, and room 1 is not matched by ",12,". A null
                        // delayedList throws inside the try and is logged.
                        if (delayedList.contains("," + liveListModel.getRoomId() + ",")) {
                            liveListModel.setDelayRedPacketFlag(true);
                        } else {
                            liveListModel.setDelayRedPacketFlag(false);
                        }
                    }
                } catch (Exception e) {
                    Logger2.logError(e);
                }
            });
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * A null or empty id list sends nothing. The success map and the error are both reported under
     * EVENT_SOCIAL_HOT_MESSAGES_LOADED, one through postSuccess and the other through postError.
     */
    public void requestSocialHotMessages(List<Long> liveIds) {
        if (liveIds == null || liveIds.size() <= 0)
            return;
        MultiliveChat.Request request = MultiliveChat.Request.newBuilder()
                .addAllRoomIds(liveIds)
                .build();
        liveApiClient.requestSocialHotMessages(request, new ApiCallback.SuccessCallback<HashMap<Long, List<SocialHotMessage>>>() {
            @Override
            public void onSuccess(HashMap<Long, List<SocialHotMessage>> messageHashMap) {

                postSuccess(LiveListRepository.EVENT_SOCIAL_HOT_MESSAGES_LOADED, messageHashMap);
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {

                postError(LiveListRepository.EVENT_SOCIAL_HOT_MESSAGES_LOADED);
            }
        });
    }

    /**
     * Stored for later label-feed requests; it does not trigger a new request.
     */
    public void setLanguageLabelFlag(boolean languageLabelFlag) {
        this.languageLabelMode = languageLabelFlag;
    }

    /**
     * Runs requestNearbyLive on TaskExecutor; the result arrives as EVENT_CODE_10142.
     */
    public void requestNearbyLiveAsync(LiveHomeResponse liveHomeResponse, LabelFilter filter) {
        TaskExecutor.getExecutor().execute(()->requestNearbyLive(liveHomeResponse, filter));
    }

    /**
     * Unfollows the model's uid. On success the session follow total drops by one, the model's
     * follow type becomes 0, and 10023 is posted. A failed response posts 10024 and a request
     * error posts 10000. userRelationApi is created lazily here and in the follow methods.
     */
    public void unfollowUser(final FollowUserModel model) {

        FollowUserUnfollow.Request request = FollowUserUnfollow.Request.newBuilder().setFuid(model.getUid()).build();
        if (userRelationApi == null) {
            userRelationApi = new UserRelationApi(ObservableHelper.context);
        }
        userRelationApi.unfollowUser(request, new ApiCallback.SuccessCallback<ResponseBaseModel>() {
            @Override
            public void onSuccess(ResponseBaseModel o) {

                if (o != null && o.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    UserSession.setFollowTotal(UserSession.getFollowTotal() - 1);
                    model.setFollowType(0);
                    LiveListRepository.this.postSuccess(10023, o);
                } else {
                    LiveListRepository.this.postError(10024);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {

                LiveListRepository.this.postError(10000);
            }
        });
    }

    /**
     * The catch covers only a failure raised while handing the task to the executor. Errors inside
     * the task are posted by processResponseAsync itself.
     */
    public void processAsync(LiveHomeResponse liveHomeResponse) {
        try {


            TaskExecutor.getExecutor().execute(()->processResponseAsync(liveHomeResponse));
        } catch (Exception e) {
            Logger2.logError(e);
            postError(EVENT_PROCESS_FAILED);
        }
    }

    /**
     * A null or empty tab list posts EVENT_BANNER_FAILED, and a request error posts 10000.
     */
    public void requestActivityBanners() {
        FeedActivityBannerList.Request request = FeedActivityBannerList.Request.newBuilder().setCountryCode(UserSession.getCountryCode()).build();
        liveApiClient.fillActivityBanners(request, new ApiCallback.SuccessCallback<List<BannerZoneTab>>() {
            @Override
            public void onSuccess(List<BannerZoneTab> o) {

                if (o == null || o.size() == 0) {
                    postError(EVENT_BANNER_FAILED);
                    return;
                }
                postSuccess(EVENT_BANNER_LOADED, o);
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {

                postError(10000);
            }
        });
    }

    /**
     * Follows a uid and posts 10020 with that uid on success. Unlike followLiveUser and
     * followUser, it changes neither the session follow total nor any model. The max-follow code
     * posts 10021 with the max-number text, any other code goes through followUserError, and a
     * null response posts 10021 alone.
     */
    public void followUserByUid(final long uid) {

        FollowUserAdd.Request request = FollowUserAdd.Request.newBuilder().setFuid(uid).build();

        if (userRelationApi == null) {
            userRelationApi = new UserRelationApi(ObservableHelper.context);
        }

        userRelationApi.addFollow(request, new ApiCallback.SuccessCallback<FollowUserModel>() {
            @Override
            public void onSuccess(FollowUserModel o) {

                if (o == null) {
                    postError(10021);
                } else if (o.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    AnalyticsTracker.onAdjustFocusEvent();
                    postSuccess(10020, uid);
                } else if (o.getCode() == ResultResponse.Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW) {
                    postError(10021, R.string.follow_response_max_num);
                } else {
                    handleFollowLimitError(LiveListRepository.this, o);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {
                LiveListRepository.this.postError(10000);
            }
        });
    }


    /**
     * Follows the item's user. On success the session follow total rises by one, the item takes
     * the follow type from the response, and 10020 is posted with the item. The failure codes are
     * handled as in followUserByUid.
     */
    public void followLiveUser(final LiveListModel item) {

        FollowUserAdd.Request request = FollowUserAdd.Request.newBuilder().setFuid(item.getUid()).build();

        if (userRelationApi == null) {
            userRelationApi = new UserRelationApi(ObservableHelper.context);
        }

        userRelationApi.addFollow(request, new ApiCallback.SuccessCallback<FollowUserModel>() {
            @Override
            public void onSuccess(FollowUserModel o) {

                if (o == null) {
                    postError(10021);
                } else if (o.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    AnalyticsTracker.onAdjustFocusEvent();
                    UserSession.setFollowTotal(UserSession.getFollowTotal() + 1);
                    item.setFollowType(o.getFollowType());
                    postSuccess(10020, item);
                } else if (o.getCode() == ResultResponse.Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW) {
                    postError(10021, R.string.follow_response_max_num);
                } else {
                    handleFollowError(LiveListRepository.this, o);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {
                LiveListRepository.this.postError(10000);
            }
        });
    }

    /**
     * Same flow as followLiveUser but for a FollowUserModel, whose follow type is updated on
     * success. Here the success outcome is passed to postError with 10020, and failures use the
     * same codes as the other follow methods.
     */
    public void followUser(final FollowUserModel model) {

        FollowUserAdd.Request request = FollowUserAdd.Request.newBuilder().setFuid(model.getUid()).build();

        if (userRelationApi == null) {
            userRelationApi = new UserRelationApi(ObservableHelper.context);
        }
        userRelationApi.addFollow(request, new ApiCallback.SuccessCallback<FollowUserModel>() {
            @Override
            public void onSuccess(FollowUserModel o) {

                if (o == null) {
                    postError(10021);
                } else if (o.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    AnalyticsTracker.onAdjustFocusEvent();
                    UserSession.setFollowTotal(UserSession.getFollowTotal() + 1);
                    model.setFollowType(o.getFollowType());
                    postError(10020);
                } else if (o.getCode() == ResultResponse.Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW) {
                    postError(10021, R.string.follow_response_max_num);
                } else {
                    handleUnfollowError(LiveListRepository.this, o);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {

                LiveListRepository.this.postError(10000);
            }
        });
    }

    /**
     * Posts the country icon list with code 101 when it is non-empty, 10001 when the response is
     * null or the list is empty, and 10000 on a request error.
     */
    public void requestCountryIcons() {
        FeedLatestCountryList.Request request = FeedLatestCountryList.Request.newBuilder().setCountryCode(UserSession.getCountryCode()).build();
        liveApiClient.requestLatestCountries(request, new ApiCallback.SuccessCallback<FeedLatestCountryList.Response>() {
            @Override
            public void onSuccess(FeedLatestCountryList.Response o) {

                if (o != null && !AppUtil.isListEmpty(o.getCountryIConsList())) {
                    postSuccess(101, o.getCountryIConsList());
                } else {
                    postError(10001);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {

                postError(10000);
            }
        });
    }
}
