/*
 * Turns protobuf feed responses from the live-list endpoints into list models for the home
 * screens. Each load method sends its request through ApiClient.send with an anonymous
 * ResponseMapper. The mapper checks for a successful ResultResponse.Result, unpacks the matching
 * Response from its Any payload and fills a LiveHomeResponse or another result holder, and it
 * returns null when the response is not a Result or anything throws. Shared helpers build one
 * LiveListItemModel per LiveDetailInfo, split items into full and filtered lists by a LabelFilter,
 * and choose the label icons an item shows. State that lasts between calls sits in objects the
 * caller passes in, such as uid lists for de-duplication across pages and the party
 * LiveHomeResponse whose cursor and comma separated room id string drive paging, and in the static
 * MainManager slots that the preload methods fill.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.LiveListItemModel;
import com.ixdevex.uplive.model.db.LanguageLabelModels;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.model.json.SocialHotMessage;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.model.user.RecommendUserModel;
import com.ixdevex.uplive.proto.ActiveBannerInfoOuterClass;
import com.ixdevex.uplive.proto.AdvertisementInfoOuterClass;
import com.ixdevex.uplive.proto.BannerInfoOuterClass;
import com.ixdevex.uplive.proto.BaseUserInfoOuterClass;
import com.ixdevex.uplive.proto.CountryLiveList;
import com.ixdevex.uplive.proto.FeedActivityBannerList;
import com.ixdevex.uplive.proto.FeedDelayRedPacketLives;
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
import com.ixdevex.uplive.proto.FollowInfoOuterClass;
import com.ixdevex.uplive.proto.FollowUserRecommendsFiltered;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass;
import com.ixdevex.uplive.proto.LocalHotList;
import com.ixdevex.uplive.proto.MultiliveChat;
import com.ixdevex.uplive.proto.RankingHostSuggest;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.Type;
import com.ixdevex.uplive.proto.UserDetailInfoOuterClass;
import com.ixdevex.uplive.proto.UserFeedList;
import com.ixdevex.uplive.proto.UserSearchNearby;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Implements LiveApi on top of ApiRepository. Besides the inherited context, an instance holds two
 * mutable fields that fillLiveLabels reads and rewrites on every call, so label selection depends
 * on the instance state at call time.
 */
public class LiveListFeed extends ApiRepository implements LiveApi {

    /**
     * Read by fillLiveLabels to decide whether the money, multiple and sound icons stay; the
     * discover mapper declares a local variable of the same name that hides this field inside that
     * method.
     */
    private LanguageLabelModel labelModel;
    /**
     * Scratch list for fillLiveLabels, created on first use and cleared at the start of every
     * call; between calls it still holds the icon keys of the last model processed.
     */
    private List<String> hiddenLabelKeys;

    /**
     * Hands the application context to the repository, so the instance keeps no reference to a
     * shorter-lived context such as an activity.
     */
    public LiveListFeed(Context context) {
        super(context.getApplicationContext());
    }

    /**
     * Copies one LiveDetailInfo into a new LiveListItemModel field by field; the two flags go
     * unchanged, together with the info's JSON, into setChatAndLiveRoomJsonInfo. Most feeds here
     * pass true and false, merge lists pass type != 1 as the chat flag, nearby items pass true and
     * true, and buildDefaultLiveItem passes false and true.
     */
    public static LiveListItemModel buildLiveListItem(LiveDetailInfoOuterClass.LiveDetailInfo info, boolean chatFlag, boolean roomFlag) {
        LiveListItemModel model = new LiveListItemModel();
        model.setUid(info.getUid());
        model.setUsername(info.getUsername());
        model.setAvatar(info.getAvatar());
        model.setGender(info.getGender());
        model.setSignature(info.getSignature());
        model.setGrade(info.getGrade());
        model.setLocation(info.getLocation());
        model.setRoomId(info.getRoomId());
        model.setOnlineTotal(info.getOnlineTotal());
        // Both the raw online count and its short display form from AppUtil.formatCountShort are
        // stored on the model.
        model.setOnlineTotalStr(AppUtil.formatCountShort(info.getOnlineTotal()));
        model.setRoomTitle(info.getRoomTitle());
        model.setLiveMsg(info.getLiveMsg());
        model.setOfficialAuth(info.getOfficialAuth());
        model.setOfficialAuthContent(info.getOfficialAuthContent());
        model.setQualityAuth(info.getQualityAuth());
        model.setUpliveCode(info.getUpliveCode());
        model.setCountryCode(info.getCountryCode());
        model.setDistance(info.getDistanceStr());
        model.setBigAvatar(info.getBigAvatar());
        model.setLiveType(info.getLiveType().getNumber());
        model.setEnterNeedDiamond(info.getEnterNeedDiamond());
        model.setLabelModels(info.getLiveLabelsList());
        model.setVoiceFlag(info.getVoiceFlag());
        model.setAb(info.getAb());
        model.setLabels(info.getLabels());
        model.setLandscape(info.getIsLandscape());
        model.setRoomType(info.getRoomType());
        model.setRoomTypeInfo(info.getRoomTypeInfo());
        // An empty game id leaves the model's game type untouched instead of writing an empty
        // string into it.
        if (!TextUtils.isEmpty(info.getGameId())) {
            model.setGameType(info.getGameId());
        }
        model.setDelayRedPacketFlag(info.getDelayRedPacketFlag());
        model.setChatAndLiveRoomJsonInfo(info.getChatAndLiveRoomJsonInfo(), chatFlag, roomFlag);
        model.setLiveCoverUrl(info.getLiveCoverUrl());
        // The boolean fixIndex becomes 1 or 0; loadHotLives separately collects the uids of these
        // fixed lives.
        model.setFixed(info.getFixIndex() ? 1 : 0);

        // -1 without labels, 1 when the label list holds label 8, else 0
        if (TextUtils.isEmpty(info.getLabels())) {
            model.setMultipleType(-1);
        } else if (info.getLabels().contains(",8,")) {
            model.setMultipleType(1);
        } else {
            model.setMultipleType(0);
        }
        return model;
    }

    /**
     * Fetches the room ids that have a delayed red packet and joins them into one string such as
     * ",12,34,", with commas at both ends. This is the same ",id," layout that parsePartyList
     * searches. An empty id list yields ",", while a failed code, another payload type or an
     * exception yields null. No request body and no error callback are passed.
     */
    @Override
    public void loadDelayRedPacketRoomIds(ApiCallback.SuccessCallback<String> callback) {
        ApiClient.send(context, null, APIConfigs.getDelayRedpacketLivesUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) response;

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();

                            if (data.is(FeedDelayRedPacketLives.Response.class)) {
                                FeedDelayRedPacketLives.Response value = data.unpack(FeedDelayRedPacketLives.Response.class);

                                StringBuilder delayIds = new StringBuilder();
                                // The leading comma lets the first id be matched with a comma
                                // before it, like every other id.
                                delayIds.append(",");

                                if (AppUtil.isListNotEmpty(value.getRoomIdsList())) {
                                    for (Long id : value.getRoomIdsList()) {

                                        delayIds.append(id).append(",");

                                    }
                                }
                                return delayIds.toString();
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger2.exception(e);
                }
                return null;
            }
        }, callback, null);
    }

    /**
     * Writes the hot feed response to GiftCacheStore on a new plain thread, so the mapper does not
     * wait for the write; the 100L argument and the user's country code are passed through as they
     * are. Failures inside the thread are logged there; the outer catch only covers creating or
     * starting the thread.
     */
    private void cacheHotList(final FeedHotList.Response response) {
        try {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        GiftCacheStore.INSTANCE.save(response, 100L, getAppContext(LiveListFeed.this), UserSession.getCountryCode());
                    } catch (Exception e) {
                        Logger2.exception(e);
                    }
                }
            }.start();
        } catch (Exception e) {
            Logger2.exception(e);
        }
    }

    /**
     * Sorts in place by ascending showIndex. Collections.sort is stable, so adverts with equal
     * showIndex keep their server order. The list must be mutable, which is why each caller first
     * copies the protobuf advert list into a new ArrayList. Any exception is logged instead of
     * being thrown to the mapper.
     */
    public static void sortAdvertisements(List<AdvertisementInfoOuterClass.AdvertisementInfo> infos) {
        try {
            Collections.sort(infos, new Comparator<AdvertisementInfoOuterClass.AdvertisementInfo>() {
                @Override
                public int compare(AdvertisementInfoOuterClass.AdvertisementInfo o1, AdvertisementInfoOuterClass.AdvertisementInfo o2) {
                    return Integer.compare(o1.getShowIndex(), o2.getShowIndex());
                }

                @Override
                public boolean equals(Object obj) {
                    return false;
                }
            });
        } catch (Exception e) {
            Logger2.exception(e);
        }
    }

    /**
     * Narrows the haya party hot lives by the LabelFilter and stores the result with
     * setLiveDetailInfos. Filtering is on when the filter is non-null and either has selections or
     * a positive type; otherwise every live is kept in server order. Each live is tested against
     * the filter kinds in a fixed order (voice, public charge, label, quality, multiple) and is
     * added at most once, at its first match.
     */
    @Override
    public void filterHayaPartyLives(final FeedHayaPartyList.Response response, final LiveHomeResponse liveHomeResponse, final int version, final Map<Long, Integer> generateBgCaches, final LabelFilter filterModel) {


        List<LiveDetailInfoOuterClass.LiveDetailInfo> infos = response.getHotLivesList();

        List<LiveDetailInfoOuterClass.LiveDetailInfo> filterList = new ArrayList<>();

        // A kind counts as selected when it is the main type or hasType reports it, and a live
        // passes on either. Example: main type 3 with value "music" keeps lives that carry a label
        // valued "music", unless an earlier branch already took them.
        if(filterModel != null && (!filterModel.isEmpty() || filterModel.getType() > 0)){
            int type = filterModel.getType();

            for(LiveDetailInfoOuterClass.LiveDetailInfo info : infos){
                // A voice live passes here as soon as kind 4 is selected, before its labels are
                // looked at.
                if((type == 4 || filterModel.hasType(4)) && info.getVoiceFlag()){
                    filterList.add(info);

                }else if((type == 6 || filterModel.hasType(6)) && info.getLiveType() == Type.LiveType.PUBLIC_CHARGE){

                    filterList.add(info);

                }else {
                    if(type == 3 || filterModel.hasType(3)){
                        // for another type the stored label selections count as a match as well
                        boolean labelFilter = type != 3;
                        boolean labelMatched = false;
                        if(AppUtil.isListNotEmpty(info.getLiveLabelsList())){

                            List<String> labels = null;
                            if(labelFilter){
                                // Selections is keyed by kind, and the entry under 3 is read as a
                                // list of label values; a label also matches when it equals
                                // filterModel.getValue().
                                labels = (List) filterModel.getSelections().get(3);

                            }
                            for(LiveDetailInfoOuterClass.LiveLabel label : info.getLiveLabelsList()){
                                if((labels != null && labels.contains(label.getLabelValue())) || label.getLabelValue().equals(filterModel.getValue())){
                                    filterList.add(info);
                                    labelMatched = true;
                                    break;
                                }
                            }
                        }
                        // A label match skips the quality and multiple tests, so the live is not
                        // added a second time.
                        if(labelMatched){
                            continue;
                        }
                    }

                    // Kind 9 keeps lives whose qualityAuth is 0.
                    if((type == 9 || filterModel.hasType(9)) && info.getQualityAuth() == 0){
                        filterList.add(info);
                        continue;
                    }

                    // Kind 8 keeps lives whose comma separated labels contain ",8,", the same test
                    // buildLiveListItem uses to set multipleType 1.
                    if((type == 8 || filterModel.hasType(8)) && (!TextUtils.isEmpty(info.getLabels()) && info.getLabels().contains(",8,"))){
                        filterList.add(info);
                    }
                }
            }


        }else{
            // Without an active filter every hot live is kept.
            filterList.addAll(infos);
        }


        liveHomeResponse.setLiveDetailInfos(filterList);


    }

    /**
     * Loads the hot feed and builds a LiveHomeResponse. With no filter it uses the hot feed URL
     * and fills these lists: liveListA with the banner and country button rows, liveListB with all
     * lives, F and D with the gender 1 and gender 2 subsets, and liveItemsB with adverts. With a
     * filter it uses the game hot feed URL, builds game items and passes them through
     * filterLiveItem into B and E. The locally stored HOT label details are attached for any
     * result code. Version -666 stores the response in MainManager.pendingGameConfig.
     */
    @Override
    public void loadHotLives(final int version, final LabelFilter filterModel, FeedHotList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback) {

        ApiClient.send(context, request, filterModel != null ? APIConfigs.getGameHotFeedUrl() : APIConfigs.getHotFeedUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object response) {
                Logger2.trace("LiveListHot.FeedHotList.onResponse");

                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        LiveHomeResponse liveHomeResponse = new LiveHomeResponse();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        // The code is copied before the success check, so a failed call still
                        // returns a response that carries its code.
                        liveHomeResponse.setCode(result.getCode());

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            if (data.is(FeedHotList.Response.class)) {
                                FeedHotList.Response value = data.unpack(FeedHotList.Response.class);

                                // The raw response is cached before any filtering, on a background
                                // thread.
                                cacheHotList(value);

                                Logger2.debug("HotLiveListResponse", "infosSize " + value.getInfosCount() + " bannersSize " + value.getBannersCount() + " buttonsSize " + value.getButtonsCount() + " advertsSize " + value.getAdvertsCount());

                                List<LiveDetailInfoOuterClass.LiveDetailInfo> infos = value.getInfosList();
                                List<BannerInfoOuterClass.BannerInfo> banners = value.getBannersList();

                                Map<String, FeedHotList.Button> buttonMap = new HashMap<>();
                                List<LiveListModel> models = new ArrayList<>();
                                // Uids of lives flagged fixIndex; they end up on the response as
                                // liveIds.
                                List<Long> fixedIndexList = new ArrayList<>();

                                // The banner row needs four things: banners enabled for the user,
                                // a non-empty list, a non-null first entry, and no filter that
                                // hides banners.
                                if (UserSession.isBannerEnabled() && banners != null && banners.size() > 0 && banners.get(0) != null && (filterModel == null || !filterModel.isBannerHidden())) {

                                    LiveListItemModel model = new LiveListItemModel();
                                    model.setViewType(LiveListItemModel.Companion.getBannerType());
                                    model.setBanners(BannerModelConverter.INSTANCE.toBannerModels(banners));
                                    models.add(model);

                                }
                                // The button row appears only when the response has buttons and
                                // DebugFlags does not switch the hot list off.
                                if (AppUtil.isListNotEmpty(value.getButtonsList()) && !DebugFlags.isHotListDisabled()) {

                                    LiveListItemModel model = new LiveListItemModel();
                                    model.setViewType(filterModel != null ? LiveListItemModel.Companion.getFilterButtonsType() : LiveListItemModel.Companion.getHotButtonsType());

                                    // Works on a mutable copy, because the protobuf list cannot be
                                    // reordered; the filter branch below still reads the original
                                    // list.
                                    List<FeedHotList.Button> buttons = new ArrayList<>();
                                    buttons.addAll(value.getButtonsList());
                                    int top = 0;

                                    if (filterModel == null) {

                                        // HotListState.buttonsSorted is static state shared across
                                        // calls: the first unfiltered response only moves the own
                                        // country button to the front, and later ones also shuffle
                                        // the buttons.
                                        if (!HotListState.buttonsSorted) {
                                            // first time: move the user's own country button to the front
                                            boolean positionFixed = false;
                                            // Searches for the button whose value equals the
                                            // user's country code; if none matches, top ends at
                                            // buttons.size() and nothing moves.
                                            for (top = 0; top < buttons.size(); top++) {

                                                if (buttons.get(top).getValue().equals(UserSession.getCountryCode())) {
                                                    positionFixed = true;
                                                    break;
                                                }

                                            }
                                            // Set even when no button matched, so the next
                                            // response always takes the shuffle branch.
                                            HotListState.buttonsSorted = true;
                                            if (positionFixed) {

                                                if (top != 0) {
                                                    Collections.swap(buttons, top, 0);
                                                }
                                            }

                                        } else {

                                            // later: keep the own country first and shuffle the first buttons
                                            try {

                                                // At most the first 15 buttons take part in the
                                                // shuffle.
                                                int swapRange = buttons.size() >= 15 ? 15 : buttons.size();
                                                Random random = new Random();
                                                boolean hasFix = false;
                                                // Walks the buttons once. Before the own country
                                                // button is found, each index below swapRange swaps
                                                // with a random index in [0, swapRange); if the draw
                                                // hits the own country button, that button goes to
                                                // index 0 instead, without being marked found. When
                                                // the loop reaches the own country button, it swaps
                                                // it to 0. After that, indexes below swapRange swap
                                                // only within [1, swapRange - 1], and the loop stops
                                                // at the first index past the range. Example: 20
                                                // buttons with the own country at 17 shuffle 0 to
                                                // 14, then 17 moves to 0 and the loop ends.
                                                for (int i = 0; i < buttons.size(); i++) {

                                                    FeedHotList.Button button = buttons.get(i);

                                                    if (!hasFix && button.getValue().equals(UserSession.getCountryCode())) {

                                                        if (i != 0) {

                                                            Collections.swap(buttons, i, 0);
                                                        }
                                                        hasFix = true;

                                                        // Once the own country button is in front and the
                                                        // index is past the shuffle range, no later button
                                                        // can change anything, so the loop stops.
                                                        if (i >= swapRange) {

                                                            break;
                                                        }

                                                    } else if (i < swapRange) {

                                                        if (!hasFix) {
                                                            int position = random.nextInt(swapRange);
                                                            if (buttons.get(position).getValue().equals(UserSession.getCountryCode())) {

                                                                Collections.swap(buttons, 0, position);

                                                            } else {

                                                                Collections.swap(buttons, i, position);

                                                            }

                                                        } else {

                                                            // nextInt(swapRange - 1) + 1 draws from 1 to
                                                            // swapRange - 1, so the button fixed at index 0 is
                                                            // never moved again.
                                                            Collections.swap(buttons, i, random.nextInt(swapRange - 1) + 1);

                                                        }

                                                    } else if (hasFix) {

                                                        break;
                                                    }
                                                }
                                            } catch (Exception e) {
                                                // Only logged: the buttons keep the order reached so
                                                // far, and the response is still built.
                                                Logger2.exception(e);

                                            }
                                        }

                                    } else {
                                        // When the filter value is a positive number that equals a
                                        // button value, this records that button's index and type
                                        // on the filter and resets the scroll offset.
                                        // Integer.parseInt throws on a non-numeric filter value,
                                        // and the outer catch then makes the mapper return null.
                                        for (int i = 0; i < value.getButtonsList().size(); i++) {
                                            FeedHotList.Button button = value.getButtonsList().get(i);

                                            buttonMap.put(button.getValue(), button);

                                            if (Integer.parseInt(filterModel.getValue()) > 0 && button.getValue().equals(filterModel.getValue())) {

                                                filterModel.setValue(button.getValue());
                                                filterModel.setButtonType(button.getType());
                                                filterModel.setScrollOffset(0);
                                                filterModel.setButtonIndex(i);

                                            }

                                        }

                                        for (FeedHotList.Button button : value.getButtonsList()) {

                                            buttonMap.put(button.getValue(), button);
                                        }

                                        // A negative value, or one that no button carries, resets
                                        // the filter to "-1" with button type -1. Example: a
                                        // stored value "12" survives only while some button has
                                        // value "12".
                                        if (Integer.parseInt(filterModel.getValue()) < 0 || !buttonMap.containsKey(filterModel.getValue())) {
                                            filterModel.setValue("-1");
                                            filterModel.setButtonType(-1);
                                        }
                                    }

                                    model.setButtons(buttons);
                                    models.add(model);

                                } else if (filterModel == null) {
                                    LiveListItemModel model = new LiveListItemModel();
                                    model.setViewType(LiveListItemModel.Companion.getHotButtonsType());
                                    models.add(model);
                                }
                                if (filterModel == null) {

                                    if (AppUtil.isListNotEmpty(infos)) {

                                        List<LiveListModel> hots = new ArrayList<>();
                                        List<LiveListModel> males = new ArrayList<>();
                                        List<LiveListModel> females = new ArrayList<>();
                                        int i = 0;
                                        // Every live goes into hots. Gender 1 lives also go into
                                        // males and gender 2 lives into females, so a live of any
                                        // other gender appears only in hots.
                                        for (LiveDetailInfoOuterClass.LiveDetailInfo info : infos) {

                                            LiveListItemModel model = buildLiveListItem(info, true, false);

                                            if (info.getFixIndex()) {
                                                fixedIndexList.add(info.getUid());
                                            }

                                            // The first three lives in server order are marked
                                            // top.
                                            if (i < 3) {
                                                model.setTop(true);
                                            }

                                            i++;
                                            hots.add(model);

                                            if (model.getGender() == 1) {
                                                males.add(model);
                                            }
                                            if (model.getGender() == 2) {
                                                females.add(model);
                                            }
                                        }

                                        liveHomeResponse.setLiveListB(hots);
                                        liveHomeResponse.setLiveListF(males);
                                        liveHomeResponse.setLiveListD(females);
                                    }
                                    // Adverts are copied, sorted by showIndex and wrapped one per
                                    // row with the hot advert view type.
                                    if (UserSession.isAdvertEnabled() && AppUtil.isListNotEmpty(value.getAdvertsList())) {

                                        List<AdvertisementInfoOuterClass.AdvertisementInfo> infos1 = new ArrayList<>(value.getAdvertsList());
                                        sortAdvertisements(infos1);

                                        List<LiveListItemModel> models1 = new ArrayList<>();

                                        for (AdvertisementInfoOuterClass.AdvertisementInfo info : infos1) {
                                            LiveListItemModel model = new LiveListItemModel();
                                            model.setAdvert(info);
                                            model.setViewType(LiveListItemModel.Companion.getHotAdvertType());
                                            models1.add(model);
                                        }

                                        liveHomeResponse.setLiveItemsB(models1);

                                    }

                                } else {

                                    if (AppUtil.isListNotEmpty(infos)) {
                                        ArrayList<LiveListModel> hots = new ArrayList<>();
                                        ArrayList<LiveListModel> finalModels = new ArrayList<>();
                                        LiveListItemModel model;
                                        FeedHotList.Button button;
                                        for (LiveDetailInfoOuterClass.LiveDetailInfo info : infos) {
                                            // Game items come from buildLiveItem, which passes
                                            // chat flag false and room flag true, unlike the
                                            // unfiltered branch. The game name comes from the
                                            // button whose value equals the live's game id, or is
                                            // empty when no such button exists.
                                            model = buildLiveItem(LiveListFeed.this, info);

                                            button = buttonMap.get(info.getGameId());

                                            model.setGameName(button != null ? button.getName() : "");

                                            model.setViewType(LiveListItemModel.Companion.getGameLiveType());

                                            filterLiveItem(filterModel, hots, finalModels, model, info);

                                        }

                                        liveHomeResponse.setLiveListE(finalModels);
                                        liveHomeResponse.setLiveListB(hots);
                                    }
                                }

                                // These two are set only for a successful response with the
                                // expected payload type.
                                liveHomeResponse.setLiveIds(fixedIndexList);
                                liveHomeResponse.setLiveListA(models);
                            }
                        }

                        // Runs for every Result, even a failed one, and reads the locally stored
                        // HOT label details. labelDetailsA lists favorites (recommendFlag 1) first
                        // and then the rest, each group in stored order, while labelDetailsB keeps
                        // the stored order. Example: stored [a, b*, c, d*], with * marking
                        // recommended, gives A = [b, d, a, c].
                        List<LabelDetailInfoOuterClass.LabelDetailInfo> infos = loadLabelDetails(String.valueOf(LanguageLabelModel.LabelType.HOT));
                        Logger2.debug("LiveListHot.Label", "detailInfos: " + (infos == null ? "null" : infos.size()));
                        if (AppUtil.isListNotEmpty(infos)) {

                            List<LabelDetailInfoOuterClass.LabelDetailInfo> favorites = new ArrayList<>();

                            List<LabelDetailInfoOuterClass.LabelDetailInfo> defaults = new ArrayList<>();

                            for (LabelDetailInfoOuterClass.LabelDetailInfo info : infos) {

                                if (info.getRecommendFlag() == 1) {

                                    favorites.add(info);

                                } else {

                                    defaults.add(info);

                                }
                            }

                            favorites.addAll(defaults);

                            liveHomeResponse.setLabelDetailsA(favorites);
                            liveHomeResponse.setLabelDetailsB(infos);

                        }
                        // -666 is the version the preload methods pass; only with that version is
                        // the response timestamped and stored in MainManager.pendingGameConfig.
                        if (version == -666) {
                            liveHomeResponse.setTimestamp(System.currentTimeMillis());
                            MainManager.pendingGameConfig = liveHomeResponse;
                        }

                        Logger2.trace("LiveListHot.FeedHotList.onResponse_end");
                        return liveHomeResponse;
                    }

                } catch (Exception e) {
                    // Errors are only printed here, and the mapper then returns null.
                    e.printStackTrace();
                }

                return null;
            }
        }, callback, errorCallback);
    }

    /**
     * Loads the local hot list. Each live becomes a default item (chat flag false, room flag true)
     * whose chat and room JSON is parsed at once, and all of them go into liveListB. Banners go to
     * bannerModels when enabled. No filter or de-duplication is applied.
     */
    @Override
    public void loadLocalHotLives(LocalHotList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback) {


        ApiClient.send(context, request, APIConfigs.getLocalHotListUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        LiveHomeResponse liveHomeResponse = new LiveHomeResponse();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        liveHomeResponse.setCode(result.getCode());

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();

                            if (data.is(LocalHotList.Response.class)) {

                                LocalHotList.Response value = data.unpack(LocalHotList.Response.class);

                                List<LiveDetailInfoOuterClass.LiveDetailInfo> infos = value.getInfosList();
                                List<BannerInfoOuterClass.BannerInfo> banners = value.getBannersList();
                                // Protobuf lists do not hold nulls, so this test amounts to a
                                // non-empty check; the same form recurs in later mappers.
                                if (infos != null && infos.size() > 0 && infos.get(0) != null) {
                                    List<LiveListModel> models = new ArrayList<>();

                                    for (LiveDetailInfoOuterClass.LiveDetailInfo info : infos) {

                                        LiveListModel model = buildLiveItem(LiveListFeed.this, info);
                                        model.parseChatAndLiveRoomJsonInfo();

                                        models.add(model);
                                    }

                                    liveHomeResponse.setLiveListB(models);
                                    liveHomeResponse.setLiveListB(models);
                                }

                                if (UserSession.isBannerEnabled() && banners != null && banners.size() > 0 && banners.get(0) != null) {
                                    liveHomeResponse.setBannerModels(BannerModelConverter.INSTANCE.toBannerModels(banners));

                                }
                            }
                        }

                        return liveHomeResponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }, callback, errorCallback);
    }

    /**
     * Loads filtered follow recommendations into a RecommendUsers holder keyed by uid: users with
     * a positive roomId go to liveUsers, the rest to otherUsers. A repeated uid overwrites the
     * earlier entry in its map. The maps are created only when the list is non-empty; otherwise
     * they keep whatever RecommendUsers starts with. No request body and no error callback are
     * used.
     */
    @Override
    public void loadFollowRecommends(final ApiCallback.SuccessCallback<RecommendUsers> callback) {


        ApiClient.send(context, null, APIConfigs.getRecommendsFilteredUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) response;

                        RecommendUsers container = new RecommendUsers();
                        container.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            if (data.is(FollowUserRecommendsFiltered.Response.class)) {
                                FollowUserRecommendsFiltered.Response value = data.unpack(FollowUserRecommendsFiltered.Response.class);
                                if (AppUtil.isListNotEmpty(value.getRecommendsList())) {
                                    container.setLiveUsers(new HashMap<>());
                                    container.setOtherUsers(new HashMap<>());

                                    for (BaseUserInfoOuterClass.BaseUserInfo info : value.getRecommendsList()) {
                                        if (info.getRoomId() > 0) {
                                            container.getLiveUsers().put(info.getUid(), info);
                                        } else {
                                            container.getOtherUsers().put(info.getUid(), info);
                                        }
                                    }
                                }

                            }
                        }

                        return container;
                    }
                } catch (Exception e) {
                    Logger2.exception(e);
                }

                return null;
            }
        }, callback, null);
    }

    /**
     * Loads the nearby feed. Banners are attached only for page 1. Lives become near items and are
     * split by filterLiveItem into liveListB and liveListE. Adverts become rows with the plain
     * advert view type, unlike the hot advert type the hot feed uses.
     */
    @Override
    public void loadNearLives(final LabelFilter filterModel, FeedNearList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback) {

        ApiClient.send(context, request, APIConfigs.getNearFeedUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        LiveHomeResponse liveHomeResponse = new LiveHomeResponse();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        liveHomeResponse.setCode(result.getCode());

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();

                            if (data.is(FeedNearList.Response.class)) {

                                FeedNearList.Response value = data.unpack(FeedNearList.Response.class);

                                Logger2.debug("FeedNearListResponse", "infosSize " + value.getInfosCount() + " bannersSize " + value.getBannersCount() + " advertsSize " + value.getAdvertsCount());


                                List<BannerInfoOuterClass.BannerInfo> banners = value.getBannersList();

                                // The page check keeps banners off every page after the first.
                                if (UserSession.isBannerEnabled() && banners != null && banners.size() > 0 && banners.get(0) != null && request.getPage() == 1) {
                                    liveHomeResponse.setBannerModels(BannerModelConverter.INSTANCE.toBannerModels(banners));


                                }

                                List<LiveDetailInfoOuterClass.LiveDetailInfo> infos = value.getInfosList();
                                if (infos != null && infos.size() > 0 && infos.get(0) != null) {
                                    ArrayList<LiveListModel> models = new ArrayList<>();
                                    ArrayList<LiveListModel> finalModels = new ArrayList<>();
                                    for (LiveDetailInfoOuterClass.LiveDetailInfo info : infos) {

                                        LiveListItemModel model = buildLiveItem(LiveListFeed.this, info);
                                        model.setViewType(LiveListItemModel.Companion.getNearLiveType());
                                        filterLiveItem(filterModel, models, finalModels, model, info);

                                    }

                                    liveHomeResponse.setLiveListE(finalModels);
                                    liveHomeResponse.setLiveListB(models);
                                }

                                if (UserSession.isAdvertEnabled() && AppUtil.isListNotEmpty(value.getAdvertsList())) {

                                    List<AdvertisementInfoOuterClass.AdvertisementInfo> infos1 = new ArrayList<>(value.getAdvertsList());
                                    sortAdvertisements(infos1);

                                    List<LiveListItemModel> models1 = new ArrayList<>();

                                    for (AdvertisementInfoOuterClass.AdvertisementInfo info : infos1) {
                                        LiveListItemModel model = new LiveListItemModel();
                                        model.setAdvert(info);
                                        model.setViewType(LiveListItemModel.Companion.getAdvertType());
                                        models1.add(model);
                                    }

                                    liveHomeResponse.setLiveItemsB(models1);

                                }
                            }
                        }

                        return liveHomeResponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }, callback, errorCallback);
    }

    /**
     * Loads suggested hosts into a SparseArray whose only key is 0, mapping each uid to a
     * RecommendUserModel filled by fillRecommendUser. With no hosts the array is empty but is
     * still set on the response; a repeated uid keeps the last host.
     */
    @Override
    public void loadHostSuggest(RankingHostSuggest.Request request, ApiCallback.SuccessCallback<HostSuggestResponse> callback, ApiCallback.ErrorCallback errorCallback) {

        ApiClient.send(context, request, APIConfigs.getHostSuggestUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {

                        HostSuggestResponse homeResponse = new HostSuggestResponse();

                        ResultResponse.Result result = (ResultResponse.Result) response;
                        homeResponse.setCode(result.getCode());

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {

                            Any data = result.getData();
                            if (data.is(RankingHostSuggest.Response.class)) {

                                RankingHostSuggest.Response value = data.unpack(RankingHostSuggest.Response.class);
                                SparseArray<Map<Long, RecommendUserModel>> mapSparseArray = new SparseArray<>();
                                List<RankingHostSuggest.TopHostInfo> hosts = value.getTopHostInfoListList();

                                if (hosts != null && hosts.size() > 0) {
                                    mapSparseArray.put(0, new HashMap<Long, RecommendUserModel>());
                                    for (RankingHostSuggest.TopHostInfo info : hosts) {
                                        RecommendUserModel userModel = new RecommendUserModel();
                                        fillRecommendUser(info, userModel);
                                        mapSparseArray.get(0).put(info.getUid(), userModel);
                                    }
                                }
                                homeResponse.setHosts(mapSparseArray);


                            }

                        }

                        return homeResponse;
                    }
                } catch (Exception e) {
                    Logger2.exception(e);
                }
                return null;
            }
        }, callback, errorCallback);
    }

    /**
     * Loads a merged feed in which mergeType picks the view type. Type 1 gives pk items, plus a pk
     * header row in liveListA on page 1; type 2 gives label items; any other type gives merge
     * items. The caller's uids list is read and extended in place, so it must be mutable, and it
     * carries de-duplication across pages. Results go to liveListE.
     */
    @Override
    public void loadMergeLives(final LabelFilter filterModel, final List<String> uids, FeedMergeList.Request request, final ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback) {

        ApiClient.send(context, request, APIConfigs.getMergeFeedUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        LiveHomeResponse liveHomeResponse = new LiveHomeResponse();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        liveHomeResponse.setCode(result.getCode());

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();

                            if (data.is(FeedMergeList.Response.class)) {

                                FeedMergeList.Response value = data.unpack(FeedMergeList.Response.class);

                                Logger2.debug("FeedMergeListResponse", "infosSize " + value.getInfosCount());

                                List<LiveDetailInfoOuterClass.LiveDetailInfo> infos = value.getInfosList();

                                // Reading through a builder gives the same mergeType that the
                                // request itself holds.
                                int type = request.toBuilder().getMergeType();
                                int modelType = LiveListItemModel.Companion.getMergeLiveType();
                                if (type == 1) {
                                    modelType = LiveListItemModel.Companion.getPkLiveType();
                                    if (request.getPage() == 1) {
                                        LiveListItemModel model = new LiveListItemModel();
                                        model.setViewType(LiveListItemModel.Companion.getPkHeaderType());
                                        List<LiveListModel> models = new ArrayList<>();
                                        models.add(model);
                                        liveHomeResponse.setLiveListA(models);
                                    }

                                } else if (type == 2) {
                                    modelType = LiveListItemModel.Companion.getLabelLiveType();
                                }

                                if (infos != null && infos.size() > 0 && infos.get(0) != null) {
                                    List<LiveListModel> models = new ArrayList<>();
                                    List<LiveListModel> pks = new ArrayList<>();
                                    List<LiveListModel> diamonds = new ArrayList<>();
                                    // Lives whose uid string is already in uids are skipped before
                                    // any model is built.
                                    for (LiveDetailInfoOuterClass.LiveDetailInfo info : infos) {
                                        if (uids.contains(String.valueOf(info.getUid()))) {
                                            continue;
                                        }
                                        // Pk lists pass chat flag false; all other merge lists
                                        // pass true.
                                        LiveListItemModel model = buildLiveListItem(info, type != 1, false);

                                        fillLiveLabels(model, false);
                                        int itemType = modelType;
                                        if (type == 1) {
                                            // pk rooms are deduplicated by their pk uuid
                                            if (TextUtils.isEmpty(model.getPkInfo().getPkUuid()) || uids.contains(model.getPkInfo().getPkUuid())) {
                                                continue;
                                            }
                                            // Only the pk uuid is recorded, not the uid, so uids
                                            // mixes uid strings and pk uuids, and a later pk room
                                            // with a known uuid is dropped even under another
                                            // host.
                                            uids.add(model.getPkInfo().getPkUuid());
                                        } else {
                                            // A non-pk live whose tag list is non-empty after
                                            // fillLiveLabels switches to the label view type.
                                            if (AppUtil.isListNotEmpty(model.getTagList())) {

                                                itemType = LiveListItemModel.Companion.getLabelLiveType();
                                            }

                                            uids.add(String.valueOf(info.getUid()));
                                        }

                                        model.setViewType(itemType);
                                        models.add(model);
                                    }
                                    liveHomeResponse.setLiveListE(models);

                                }
                            }
                        }

                        return liveHomeResponse;
                    }
                } catch (Exception e) {
                    Logger2.exception(e);
                }

                return null;
            }
        }, callback, errorCallback);
    }

    /**
     * Loads a country feed. Main lives get labels and go through filterLiveItem into liveListB and
     * liveListE. Adverts go into liveItemsB. Unless the filter hides them, the hot lives go into
     * liveListC. Request type 3 passes isRecommand true to fillLiveLabels for the main lives.
     */
    @Override
    public void loadCountryLives(final LabelFilter filterModel, CountryLiveList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback) {

        ApiClient.send(context, request, APIConfigs.getCountryLiveListUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        LiveHomeResponse liveHomeResponse = new LiveHomeResponse();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        liveHomeResponse.setCode(result.getCode());

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();

                            if (data.is(CountryLiveList.Response.class)) {

                                CountryLiveList.Response value = data.unpack(CountryLiveList.Response.class);

                                Logger2.debug("CountryLiveListResponse", "infosSize " + value.getInfosCount() + " bannersSize " + value.getBannersCount() + " advertsSize " + value.getAdvertsCount() + " hotLivesSize " + value.getHotLivesCount());

                                List<LiveDetailInfoOuterClass.LiveDetailInfo> infos = value.getInfosList();

                                if (infos != null && infos.size() > 0 && infos.get(0) != null) {

                                    ArrayList<LiveListModel> models = new ArrayList<>();
                                    ArrayList<LiveListModel> finalModels = new ArrayList<>();

                                    for (LiveDetailInfoOuterClass.LiveDetailInfo info : infos) {

                                        LiveListItemModel model = buildLiveListItem(info, true, false);
                                        // isRecommand true makes fillLiveLabels remove the
                                        // multiple icon key, whatever labels the live has.
                                        fillLiveLabels(model, request.getType() == 3);
                                        // Tagged lives switch to the label view type before
                                        // filtering.
                                        if (AppUtil.isListNotEmpty(model.getTagList())) {

                                            model.setViewType(LiveListItemModel.Companion.getLabelLiveType());
                                        }

                                        filterLiveItem(filterModel, models, finalModels, model, info);
                                    }

                                    liveHomeResponse.setLiveListE(finalModels);
                                    liveHomeResponse.setLiveListB(models);
                                }

                                if (UserSession.isAdvertEnabled() && AppUtil.isListNotEmpty(value.getAdvertsList())) {

                                    List<AdvertisementInfoOuterClass.AdvertisementInfo> infos1 = new ArrayList<>(value.getAdvertsList());
                                    sortAdvertisements(infos1);

                                    List<LiveListItemModel> models1 = new ArrayList<>();

                                    for (AdvertisementInfoOuterClass.AdvertisementInfo info : infos1) {
                                        LiveListItemModel model = new LiveListItemModel();
                                        model.setAdvert(info);
                                        model.setViewType(LiveListItemModel.Companion.getAdvertType());
                                        models1.add(model);
                                    }

                                    liveHomeResponse.setLiveItemsB(models1);

                                }

                                if (filterModel == null || !filterModel.isHotHidden()) {

                                    // The infos variable is reused for the hot lives, since the
                                    // main lives have already been converted.
                                    infos = value.getHotLivesList();

                                    if (infos != null && infos.size() > 0 && infos.get(0) != null) {

                                        List<LiveListModel> models = new ArrayList<>();

                                        for (LiveDetailInfoOuterClass.LiveDetailInfo info : infos) {
                                            LiveListItemModel model = buildLiveListItem(info, true, false);
                                            fillLiveLabels(model, false);
                                            if (AppUtil.isListNotEmpty(model.getTagList())) {

                                                model.setViewType(LiveListItemModel.Companion.getLabelLiveType());
                                            }

                                            models.add(model);

                                        }

                                        liveHomeResponse.setLiveListC(models);
                                    }
                                }


                            }
                        }

                        return liveHomeResponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }, callback, errorCallback);
    }

    /**
     * Loads the voice feed into liveListB. Any uid already in the caller's uids list is skipped,
     * and each new uid is added to it, so the list must be mutable and repeated pages produce no
     * duplicates. Items are default items with their chat and room JSON parsed.
     */
    @Override
    public void loadVoiceLives(final List<Long> uids, FeedVoiceList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback) {


        ApiClient.send(context, request, APIConfigs.getVoiceFeedUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {

                        LiveHomeResponse liveHomeResponse = new LiveHomeResponse();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        liveHomeResponse.setCode(result.getCode());

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {

                            Any data = result.getData();

                            if (data.is(FeedVoiceList.Response.class)) {

                                FeedVoiceList.Response value = data.unpack(FeedVoiceList.Response.class);
                                Logger2.debug("FeedVoiceListResponse", "infosSize " + value.getInfosCount());

                                List<LiveDetailInfoOuterClass.LiveDetailInfo> infos = value.getInfosList();
                                if (infos != null && infos.size() > 0 && infos.get(0) != null) {

                                    List<LiveListModel> models = new ArrayList<>();
                                    for (LiveDetailInfoOuterClass.LiveDetailInfo info : infos) {
                                        if (!uids.contains(info.getUid())) {
                                            LiveListModel model = buildLiveItem(LiveListFeed.this, info);
                                            model.parseChatAndLiveRoomJsonInfo();
                                            models.add(model);
                                            uids.add(info.getUid());
                                        }
                                    }
                                    liveHomeResponse.setLiveListB(models);
                                }
                            }
                        }

                        return liveHomeResponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }, callback, errorCallback);
    }

    /**
     * Builds the discover page as one list of rows in liveListA. In order, the rows are: banner,
     * entry rows, country icons, a recommend group of up to four items, a newest group of up to 20
     * lives, and one group per language with at least three lives. flagA is true when none of the
     * three kinds of live group was added; banners, entries and icons do not count.
     */
    @Override
    public void loadDiscoverLives(final List<Long> uids, FeedLatestNewList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback) {


        ApiClient.send(context, request, APIConfigs.getLatestNewFeedUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object response) {
                Logger2.trace("LiveListDiscover.FeedLatestNewList.onResponse");

                try {
                    if (response != null && response instanceof ResultResponse.Result) {

                        LiveHomeResponse homeResponse = new LiveHomeResponse();

                        ResultResponse.Result result = (ResultResponse.Result) response;
                        homeResponse.setCode(result.getCode());

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            if (data.is(FeedLatestNewList.Response.class)) {
                                FeedLatestNewList.Response value = data.unpack(FeedLatestNewList.Response.class);

                                Logger2.debug("FeedLatestNewListResponse", "newRecommendInfosSize " + value.getNewRecommendInfosCount() + " latestInfosSize " + value.getLatestInfosCount() + " languagesSize " + value.getLanguagesCount() + " bannersSize " + value.getBannersCount() + " advertsSize " + value.getAdvertsCount());

                                List<LiveListModel> allModels = new ArrayList<>();
                                boolean emptyFlag = true;

                                List<BannerInfoOuterClass.BannerInfo> banners = value.getBannersList();
                                if (UserSession.isBannerEnabled() && AppUtil.isListNotEmpty(banners)) {
                                    LiveListItemModel model = new LiveListItemModel();
                                    model.setViewType(LiveListItemModel.Companion.getBannerType());
                                    model.setBanners(BannerModelConverter.INSTANCE.toBannerModels(banners));
                                    allModels.add(model);
                                }

                                // Entry 5 needs both the live type entry and adverts enabled;
                                // entries 4, 13, 11 and 9 always follow, in that order.
                                if (UserSession.isLiveTypeEntryEnabled() && UserSession.isAdvertEnabled()) {
                                    allModels.add(createTypedItem(5));
                                }
                                allModels.add(createTypedItem(4));
                                allModels.add(createTypedItem(13));
                                allModels.add(createTypedItem(11));
                                allModels.add(createTypedItem(9));

                                if (AppUtil.isListNotEmpty(value.getCountryIConsList())) {
                                    LiveListItemModel model = new LiveListItemModel();
                                    model.setViewType(LiveListItemModel.Companion.getCountryIconType());
                                    model.setCountryIcons(value.getCountryIConsList());
                                    allModels.add(model);
                                }

                                List<LiveDetailInfoOuterClass.LiveDetailInfo> newRecommends = value.getNewRecommendInfosList();
                                List<AdvertisementInfoOuterClass.AdvertisementInfo> infos1 = new ArrayList<>(value.getAdvertsList());
                                // The group is attempted when there are recommended lives or
                                // adverts, so adverts alone can fill it.
                                if (AppUtil.isListNotEmpty(newRecommends) || AppUtil.isListNotEmpty(infos1)) {
                                    List<LiveListModel> newRecommendModels = new ArrayList<>();
                                    // This local variable hides the field of the same name that
                                    // fillLiveLabels reads.
                                    LanguageLabelModel labelModel = new LanguageLabelModel();
                                    labelModel.setType(LanguageLabelModel.LabelType.DISCOVER_RECOMMEND);

                                    int size = newRecommends.size();
                                    // The loop breaks after index 3, so at most four lives are
                                    // taken.
                                    for (int i = 0; i < size; i++) {
                                        newRecommendModels.add(buildLiveListItem(newRecommends.get(i), true, false));
                                        if (i == 3) {
                                            break;
                                        }
                                    }

                                    if (UserSession.isAdvertEnabled()) {
                                        sortAdvertisements(infos1);
                                        for (AdvertisementInfoOuterClass.AdvertisementInfo info : infos1) {
                                            // Adverts with showIndex above 4 are dropped, since
                                            // the group below keeps at most four rows.
                                            if (info.getShowIndex() > 4) {
                                                continue;
                                            }
                                            LiveListItemModel model = new LiveListItemModel();
                                            model.setAdvert(info);
                                            model.setViewType(LiveListItemModel.Companion.getHotAdvertType());
                                            // an advert goes to index showIndex - 1, clamped to
                                            // the list end: with 4 lives an advert with showIndex
                                            // 2 lands at index 1, one with showIndex 4 at index 3.
                                            // A showIndex of 0 or below is placed at index 0
                                            newRecommendModels.add(Math.max(0, Math.min(info.getShowIndex() - 1, newRecommendModels.size())), model);
                                        }
                                    }

                                    if (AppUtil.isListNotEmpty(newRecommendModels)) {
                                        // subList keeps the first four rows after the adverts were
                                        // inserted, so an advert can push the last live out.
                                        // Example: four lives and one advert at showIndex 2 give
                                        // live, advert, live, live.
                                        int newRecommendSize = Math.min(newRecommendModels.size(), 4);
                                        LiveListItemModel model = new LiveListItemModel();
                                        model.setViewType(LiveListItemModel.Companion.getRecommendGroupType());
                                        model.setLanguageLabelModel(new LanguageLabelModel2(newRecommendModels.subList(0, newRecommendSize), labelModel));

                                        allModels.add(model);
                                        emptyFlag = false;
                                    }
                                }


                                List<LiveDetailInfoOuterClass.LiveDetailInfo> newest = value.getLatestInfosList();
                                if (AppUtil.isListNotEmpty(newest)) {
                                    List<LiveListModel> newestModels = new ArrayList<>();
                                    LanguageLabelModel labelModel2 = new LanguageLabelModel();
                                    labelModel2.setType(LanguageLabelModel.LabelType.DISCOVER_NEW);

                                    for (LiveDetailInfoOuterClass.LiveDetailInfo info : newest) {
                                        newestModels.add(buildLiveItem(LiveListFeed.this, info));
                                        // Stops after the 20th newest live.
                                        if (newestModels.size() == 20) {
                                            break;
                                        }
                                    }

                                    LiveListItemModel model = new LiveListItemModel();
                                    model.setViewType(LiveListItemModel.Companion.getLabelGroupType());
                                    model.setLanguageLabelModel(new LanguageLabelModel2(newestModels, labelModel2));
                                    allModels.add(model);
                                    emptyFlag = false;

                                }

                                List<FeedLatestNewList.CountryLanguage> countryLanguages = value.getLanguagesList();
                                if (AppUtil.isListNotEmpty(countryLanguages)) {
                                    for (int i = 0, size = countryLanguages.size(); i < size; i++) {
                                        List<LiveDetailInfoOuterClass.LiveDetailInfo> detailInfos = countryLanguages.get(i).getLanguageUserInfosList();
                                        Logger2.debug("FeedLatestNewListLanguage", "languagesSize " + detailInfos.size() + " lang " + countryLanguages.get(i).getLanguageKey());
                                        // Languages with fewer than three lives are skipped
                                        // entirely; a kept language uses all of its lives.
                                        if (detailInfos.size() >= 3) {
                                            LanguageLabelModel labelModel3 = new LanguageLabelModel();
                                            // Key and value are set crosswise: the key gets
                                            // getLanguageValue and the value gets getLanguageKey.
                                            labelModel3.setKey(countryLanguages.get(i).getLanguageValue());
                                            labelModel3.setValue(countryLanguages.get(i).getLanguageKey());
                                            labelModel3.setType(LanguageLabelModel.LabelType.LABEL);
                                            labelModel3.setLanguage(true);

                                            List<LiveListModel> laungagesModels = new ArrayList<>();
                                            for (int j = 0, jLength = detailInfos.size(); j < jLength; j++) {
                                                laungagesModels.add(buildLiveItem(LiveListFeed.this, detailInfos.get(j)));
                                            }

                                            LiveListItemModel model = new LiveListItemModel();
                                            model.setViewType(LiveListItemModel.Companion.getLabelGroupType());
                                            model.setLanguageLabelModel(new LanguageLabelModel2(laungagesModels, labelModel3));
                                            allModels.add(model);
                                            emptyFlag = false;

                                        }
                                    }
                                }


                                homeResponse.setFlagA(emptyFlag);
                                homeResponse.setLiveListA(allModels);
                            }
                        }

                        Logger2.trace("LiveListDiscover.FeedLatestNewList.onResponse.end");
                        return homeResponse;
                    }
                } catch (Exception e) {
                    Logger2.exception(e);
                }

                return null;
            }
        }, callback, errorCallback);
    }

    /**
     * Loads the follow feed, which produces rows only for page 1 with a positive version. It then
     * adds a banner row to liveListA and one follow group row to liveListB; that group holds every
     * followed live, with labels filled. Other pages or versions return both lists empty, even
     * when lives arrived.
     */
    @Override
    public void loadFollowLives(final int version, FeedFollowList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback) {


        ApiClient.send(context, request, APIConfigs.getFollowFeedUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        LiveHomeResponse liveHomeResponse = new LiveHomeResponse();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        liveHomeResponse.setCode(result.getCode());

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();

                            if (data.is(FeedFollowList.Response.class)) {

                                FeedFollowList.Response value = data.unpack(FeedFollowList.Response.class);

                                Logger2.debug("FeedFollowListResponse", "infosSize " + value.getInfosCount() + " bannersSize " + value.getBannersCount());
                                List<LiveListModel> allInfos = new ArrayList<>();

                                List<BannerInfoOuterClass.BannerInfo> banners = value.getBannersList();

                                if (UserSession.isBannerEnabled() && banners != null && banners.size() > 0 && banners.get(0) != null) {
                                    // Later pages and a version of 0 or below skip the banner.
                                    if (request.getPage() == 1 && version > 0) {
                                        LiveListItemModel model = new LiveListItemModel();
                                        model.setViewType(LiveListItemModel.Companion.getBannerType());
                                        model.setBanners(BannerModelConverter.INSTANCE.toBannerModels(banners));
                                        allInfos.add(model);
                                    }
                                }

                                List<LiveDetailInfoOuterClass.LiveDetailInfo> infos = value.getInfosList();
                                List<LiveListModel> models = new ArrayList<>();

                                if (infos != null && infos.size() > 0 && infos.get(0) != null) {
                                    if (request.getPage() == 1 && version > 0) {

                                        LiveListItemModel model = new LiveListItemModel();
                                        model.setViewType(LiveListItemModel.Companion.getFollowGroupType());
                                        LanguageLabelModel2 labelModel2 = new LanguageLabelModel2();

                                        labelModel2.setModels(new ArrayList<>());

                                        model.setLanguageLabelModel(labelModel2);

                                        for (LiveDetailInfoOuterClass.LiveDetailInfo info : infos) {

                                            LiveListModel model1 = buildLiveListItem(info, true, false);
                                            fillLiveLabels(model1, false);
                                            labelModel2.getModels().add(model1);
                                        }

                                        models.add(model);
                                    }


                                }

                                liveHomeResponse.setLiveListB(models);
                                liveHomeResponse.setLiveListA(allInfos);
                            }
                        }

                        return liveHomeResponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }, callback, errorCallback);
    }

    /**
     * Loads a user feed whose entries arrive as raw bytes. Each entry is parsed into a
     * UserDetailInfo and copied into a FollowUserModel, with the last broadcast time as lastTime.
     * A failed code returns null and a success without a matching payload returns an empty list.
     * One unparsable entry makes the whole call return null through the outer catch.
     */
    @Override
    public void loadUserFeed(UserFeedList.Request request, ApiCallback.SuccessCallback<List<FollowUserModel>> callback, ApiCallback.ErrorCallback errorCallback) {


        ApiClient.send(context, request, APIConfigs.getUserFeedListUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        // Null here marks a failed code, while a successful call without users
                        // returns an empty list.
                        List<FollowUserModel> followUserModels = null;

                        ResultResponse.Result result = (ResultResponse.Result) response;

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            followUserModels = new ArrayList<>();
                            Any data = result.getData();
                            if (data.is(UserFeedList.Response.class)) {
                                UserFeedList.Response value = data.unpack(UserFeedList.Response.class);
                                List<ByteString> infos = value.getUserDetailInfosList();
                                if (AppUtil.isListNotEmpty(infos)) {

                                    FollowUserModel model;
                                    for (ByteString infoBytes : infos) {
                                        UserDetailInfoOuterClass.UserDetailInfo info = UserDetailInfoOuterClass.UserDetailInfo.parseFrom(infoBytes);

                                        model = new FollowUserModel();
                                        model.setUid(info.getUid());
                                        model.setUsername(info.getUsername());
                                        model.setAvatar(info.getAvatar());
                                        model.setGender(info.getGender());
                                        model.setSignature(info.getSignature());
                                        model.setGrade(info.getGrade());
                                        model.setLastTime(info.getLastBroadcastTime());

                                        followUserModels.add(model);
                                    }

                                }
                            }
                        }

                        return followUserModels;

                    }
                } catch (Exception e) {
                    Logger2.exception(e);
                }
                return null;
            }
        }, callback, errorCallback);
    }

    /**
     * Same null versus empty rule as loadUserFeed. Each nearby user is copied with its current
     * time as lastTime, plus distance, official auth, VIP level, avatar frame and premium info.
     */
    @Override
    public void searchNearbyUsers(UserSearchNearby.Request request, ApiCallback.SuccessCallback<List<FollowUserModel>> callback, ApiCallback.ErrorCallback errorCallback) {


        ApiClient.send(context, request, APIConfigs.getSearchNearbyUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        List<FollowUserModel> followUserModels = null;

                        ResultResponse.Result result = (ResultResponse.Result) response;

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            followUserModels = new ArrayList<>();
                            Any data = result.getData();
                            if (data.is(UserSearchNearby.Response.class)) {
                                UserSearchNearby.Response value = data.unpack(UserSearchNearby.Response.class);
                                List<UserSearchNearby.NearbyUserInfo> infos = value.getInfosList();
                                if (AppUtil.isListNotEmpty(infos)) {

                                    FollowUserModel model;
                                    for (UserSearchNearby.NearbyUserInfo info : infos) {

                                        model = new FollowUserModel();
                                        model.setUid(info.getUid());
                                        model.setUsername(info.getUsername());
                                        model.setAvatar(info.getAvatar());
                                        model.setGender(info.getGender());
                                        model.setSignature(info.getSignature());
                                        model.setGrade(info.getGrade());
                                        model.setLastTime(info.getCurrentTime());
                                        model.setDistance(info.getDistance());
                                        model.setOfficialAuth(info.getOfficialAuth());
                                        model.setVipLevel(info.getVipLevel());
                                        model.setAvatarFrame(info.getFixedAvartarFramInfo());
                                        model.setPremiumInfo(info.getUserPremiumInfo());

                                        followUserModels.add(model);
                                    }

                                }
                            }
                        }

                        return followUserModels;

                    }
                } catch (Exception e) {
                    Logger2.exception(e);
                }
                return null;
            }
        }, callback, errorCallback);
    }

    /**
     * Loads the multiple-live feed. Each default item gets labels with isRecommand true, which
     * drops the multiple icon key, and all items go to liveListE without filtering.
     */
    @Override
    public void loadMultipleLives(FeedMultipleLiveList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback) {


        ApiClient.send(context, request, APIConfigs.getMultipleLiveFeedUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        LiveHomeResponse liveHomeResponse = new LiveHomeResponse();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        liveHomeResponse.setCode(result.getCode());

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();

                            if (data.is(FeedMultipleLiveList.Response.class)) {

                                FeedMultipleLiveList.Response value = data.unpack(FeedMultipleLiveList.Response.class);
                                Logger2.debug("FeedMultipleLiveListResponse", "infosSize " + value.getInfosCount());
                                List<LiveDetailInfoOuterClass.LiveDetailInfo> infos = value.getInfosList();

                                if (infos != null && infos.size() > 0 && infos.get(0) != null) {
                                    List<LiveListModel> models = new ArrayList<>();
                                    for (LiveDetailInfoOuterClass.LiveDetailInfo info : infos) {

                                        LiveListItemModel model = buildLiveItem(LiveListFeed.this, info);
                                        fillLiveLabels(model, true);

                                        models.add(model);
                                    }

                                    liveHomeResponse.setLiveListE(models);

                                }
                            }
                        }

                        return liveHomeResponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }, callback, errorCallback);
    }

    /**
     * Loads the party feed into the LiveHomeResponse the caller passes in, so that object carries
     * the cursor and id string from page to page; parsePartyList does the layout. Version -1,
     * which preloadPartyCache passes, timestamps the response and stores it in
     * MainManager.secondaryGameConfig.
     */
    @Override
    public void loadPartyLives(Map<Long, Integer> generateBgCaches, final LiveHomeResponse liveHomeResponse, final int version, final LabelFilter filterModel, FeedPartyList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback) {


        ApiClient.send(context, request, APIConfigs.getPartyFeedUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    Logger2.trace("LiveListSocial.FeedPartyList.onResponse");

                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        liveHomeResponse.setCode(result.getCode());

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            if (data.is(FeedPartyList.Response.class)) {
                                FeedPartyList.Response value = data.unpack(FeedPartyList.Response.class);
                                Logger2.debug("FeedPartyListResponse", "infosSize " + value.getInfosCount() + " bannersSize " + value.getBannersCount() + " followInfosSize " + value.getFollowInfosCount() + " nearInfosSize " + value.getNearInfosCount());
                                parsePartyList(value, liveHomeResponse, version, generateBgCaches, filterModel);
                            }
                        }

                        if (version == -1) {
                            liveHomeResponse.setTimestamp(System.currentTimeMillis());
                            MainManager.secondaryGameConfig = liveHomeResponse;
                            Logger2.trace("LiveList.Social init cache");
                        }

                        Logger2.trace("LiveListSocial.FeedPartyList.onResponse.end");
                        return liveHomeResponse;
                    }
                } catch (Exception e) {
                    Logger2.exception(e);
                }
                return null;
            }
        }, callback, errorCallback);
    }

    /**
     * Loads the haya party feed into the caller's LiveHomeResponse. It fills labelDetailsA from
     * the local HOT labels if that list is still empty, stores the raw response and its hot lives,
     * and posts a PartyListEvent. With version -1 the response is also timestamped, stored in
     * MainManager.secondaryGameConfig and posted again, so a successful preload posts two events.
     */
    @Override
    public void loadHayaPartyLives(Map<Long, Integer> generateBgCaches, final LiveHomeResponse liveHomeResponse, final int version, final LabelFilter filterModel, FeedHayaPartyList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback) {


        ApiClient.send(context, request, APIConfigs.getHayaPartyFeedUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    Logger2.trace("LiveListSocial.FeedPartyList.onResponse");

                    if (response != null && response instanceof ResultResponse.Result) {

                        ResultResponse.Result result = (ResultResponse.Result) response;
                        liveHomeResponse.setCode(result.getCode());

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();

                            if (data.is(FeedHayaPartyList.Response.class)) {

                                // Labels are loaded once per response object; later pages on the
                                // same object reuse them.
                                if (AppUtil.isListEmpty(liveHomeResponse.getLabelDetailsA())) {

                                    List<LabelDetailInfoOuterClass.LabelDetailInfo> infos = loadLabelDetails(String.valueOf(LanguageLabelModel.LabelType.HOT));
                                    Logger2.debug("LiveListHot.Label", "detailInfos: " + (infos == null ? "null" : infos.size()));
                                    if (AppUtil.isListNotEmpty(infos)) {

                                        List<LabelDetailInfoOuterClass.LabelDetailInfo> favorites = new ArrayList<>();

                                        List<LabelDetailInfoOuterClass.LabelDetailInfo> defaults = new ArrayList<>();

                                        for (LabelDetailInfoOuterClass.LabelDetailInfo info : infos) {

                                            if (info.getRecommendFlag() == 1) {

                                                favorites.add(info);

                                            } else {

                                                defaults.add(info);

                                            }
                                        }

                                        favorites.addAll(defaults);

                                        liveHomeResponse.setLabelDetailsA(favorites);
                                    }

                                }
                                liveHomeResponse.getLabelDetailsA();

                                FeedHayaPartyList.Response value = data.unpack(FeedHayaPartyList.Response.class);

                                List<LiveDetailInfoOuterClass.LiveDetailInfo> infos = value.getHotLivesList();

                                // The hot lives are stored unfiltered; filterHayaPartyLives writes
                                // its narrowed list to the same field.
                                liveHomeResponse.setFeedHayaPartyResponse(value);
                                liveHomeResponse.setLiveDetailInfos(value.getHotLivesList());

                                EventDispatcher.post(new PartyListEvent(liveHomeResponse));

                            }
                        }

                        if (version == -1) {
                            liveHomeResponse.setTimestamp(System.currentTimeMillis());
                            MainManager.secondaryGameConfig = liveHomeResponse;
                            EventDispatcher.post(new PartyListEvent(liveHomeResponse));
                            Logger2.trace("LiveList.Social init cache");
                        }

                        Logger2.trace("LiveListSocial.FeedPartyList.onResponse.end");
                        return liveHomeResponse;
                    }
                } catch (Exception e) {
                    Logger2.exception(e);
                }
                return null;
            }
        }, callback, errorCallback);
    }

    /**
     * Lays out party lives on a LiveHomeResponse after applying the same filter as
     * filterHayaPartyLives. For a version above 1 it only appends unseen lives, as a page that
     * continues from the stored cursor. Otherwise it builds the first page in this order: hot
     * lives up to the hot limit with distinct backgrounds, unseen follow lives, the remaining hot
     * lives, a count of the first-line cells, and a nearby group of up to ten lives. The id string
     * records every room placed, so later pages skip them.
     */
    @Override
    public void parsePartyList(FeedPartyList.Response value, LiveHomeResponse liveHomeResponse, int version, Map<Long, Integer> generateBgCaches, LabelFilter filterModel) {

        // room ids already shown, kept as a comma separated string
        String all = liveHomeResponse.getSeparator();

        List<LiveDetailInfoOuterClass.LiveDetailInfo> infos = value.getInfosList();

        List<LiveDetailInfoOuterClass.LiveDetailInfo> filterList = new ArrayList<>();

        // Same filter rules and order as filterHayaPartyLives, applied to value.getInfosList().
        if(filterModel != null && (!filterModel.isEmpty() || filterModel.getType() > 0)){
            int type = filterModel.getType();

            for(LiveDetailInfoOuterClass.LiveDetailInfo info : infos) {
                if((type == 4 || filterModel.hasType(4)) && info.getVoiceFlag()){
                    filterList.add(info);

                }else if((type == 6 || filterModel.hasType(6)) && info.getLiveType() == Type.LiveType.PUBLIC_CHARGE){

                    filterList.add(info);

                }else {
                    if(type == 3 || filterModel.hasType(3)){
                        // for another type the stored label selections count as a match as well
                        boolean labelFilter = type != 3;
                        boolean labelMatched = false;
                        if(AppUtil.isListNotEmpty(info.getLiveLabelsList())){

                            List<String> labels = null;
                            if(labelFilter){
                                labels = (List) filterModel.getSelections().get(3);

                            }
                            for(LiveDetailInfoOuterClass.LiveLabel label : info.getLiveLabelsList()){
                                if((labels != null && labels.contains(label.getLabelValue())) || label.getLabelValue().equals(filterModel.getValue())){
                                    filterList.add(info);
                                    labelMatched = true;
                                    break;
                                }
                            }
                        }
                        if(labelMatched){
                            continue;
                        }
                    }

                    if((type == 9 || filterModel.hasType(9)) && info.getQualityAuth() == 0){
                        filterList.add(info);
                        continue;
                    }

                    if((type == 8 || filterModel.hasType(8)) && (!TextUtils.isEmpty(info.getLabels()) && info.getLabels().contains(",8,"))){
                        filterList.add(info);
                    }
                }
            }

        }else{
            filterList.addAll(infos);
        }
        int hotsCount = filterList.size();
        List<LiveListModel> hots = new ArrayList<>();

        // totalC is the filtered count before any de-duplication.
        liveHomeResponse.setTotalC(hotsCount);

        int position;
        if (version > 1) {

            // Paging continues the positions from the cursor that the previous page saved.
            position = liveHomeResponse.getCursor();
            LiveListItemModel model;
            for (int i = 0; i < hotsCount; i++) {
                // Rooms already in the id string are skipped, and the position advances only for
                // added items.
                if (all.contains("," + filterList.get(i).getRoomId() + ",")) {

                    continue;
                }

                model = buildLiveListItem(filterList.get(i), true, false);
                model.parseChatAndLiveRoomJsonInfo();

                if (!DebugFlags.isDomino()) {

                    model.setViewType(LiveListItemModel.Companion.getLabelLiveType());
                } else {

                    model.setViewType(LiveListItemModel.Companion.getDominoLiveType());
                }

                model.setPosition(position);

                hots.add(model);
                // in the paging path ids are appended as "id," like on the first page, so the
                // lookup above matches them with a comma on both sides
                all = all + model.getRoomId() + ",";

                position++;
            }

            // Cursor and id string are saved for the next page; liveListB holds only this page's
            // new items.
            liveHomeResponse.setLiveListB(hots);
            liveHomeResponse.setCursor(position);
            liveHomeResponse.setSeparator(all);
            return;
        }

        int generate = 0;
        LiveListItemModel model;
        int randomPosition;
        int hostPosition = 0;
        // firstLineSize starts at 2 with social banners and at 0 without them; firstLine starts at
        // 1.
        int firstLineSize = DebugFlags.hasSocialBanners() ? 2 : 0;
        int firstLine = 1;
        int hotSize = 0;
        // liveListB is set to hots before it is filled, and every later add goes into this same
        // list object.
        liveHomeResponse.setLiveListB(hots);

        // hotSize is min(hotsCount, hot limit); the filtered lives past the limit are placed after
        // the follow lives below.
        if (hotsCount > FlagHelper.getHotLimit()) {
            hotSize = FlagHelper.getHotLimit();
        } else {
            hotSize = hotsCount;
        }

        if (DebugFlags.hasSocialBanners()) {
            LiveListItemModel model1 = new LiveListItemModel();
            model1.setViewType(LiveListItemModel.Companion.getSocialHeaderType());
            List<LiveListModel> models = new ArrayList<LiveListModel>();
            models.add(model1);
            liveHomeResponse.setLiveListA(models);
        }
        // totalA stores hotSize + 1, so 6 hot lives give 7.
        int hotEndPosition = hotSize + 1;

        List<LiveListModel> half = new ArrayList<>();
        for (int i = 0; i < hotSize; i++) {

            model = buildLiveListItem(filterList.get(i), true, false);

            model.parseChatAndLiveRoomJsonInfo();

            if (!DebugFlags.isDomino()) {

                model.setViewType(LiveListItemModel.Companion.getLabelLiveType());
            } else {

                model.setViewType(LiveListItemModel.Companion.getDominoLiveType());
            }
            // Positions count from 0 across hot, follow and overflow items, and the final value
            // becomes the cursor.
            model.setPosition(hostPosition);
            // Only the last hot live is marked lastHot.
            model.setLastHot(i == hotSize - 1);
            half.add(model);
            all += model.getRoomId() + ",";
            hots.add(model);
            hostPosition++;
            // The first two hot lives raise both counters; with social banners, the third also
            // raises firstLineSize. Example with banners and 5 hot lives: firstLineSize goes 2, 3,
            // 4, 5 and firstLine goes 1, 2, 3. Without banners, firstLineSize ends at 2 and
            // firstLine at 3.
            if (hots.size() <= 2) {

                firstLineSize++;
                firstLine++;

            } else if (hots.size() <= 3 && DebugFlags.hasSocialBanners()) {

                firstLineSize++;

            }
        }
        if (half.size() > 0) {

            // give every hot room a background index from 10 to 28 that is not used yet
            Random random = new Random();
            List<Integer> rands = new ArrayList<>();
            // The candidates are 10 to 28, which is 19 values, minus any value generateBgCaches
            // already maps to some room; a null cache allows all 19.
            for (int i = 10; i <= 28; i++) {
                if (generateBgCaches == null || !generateBgCaches.containsValue(i)) {

                    rands.add(i);

                }
            }
            for (int i = 0; i < half.size(); i++) {

                model = (LiveListItemModel) half.get(i);
                // Each hot room takes a random remaining candidate, which is then removed, so hot
                // rooms on one page never share a background.
                randomPosition = random.nextInt(rands.size());
                model.setCurrentBg(rands.get(randomPosition));
                if (generateBgCaches != null) {
                    // The cache maps room id to background, so the next first page leaves these
                    // values out of its candidates.
                    generateBgCaches.put(model.getRoomId(), model.getCurrentBg());
                }
                // Passing the Integer object makes this remove(Object); the values are distinct,
                // so exactly the chosen one is removed.
                rands.remove(rands.get(randomPosition));
            }


        }


        int followSize = 0;
        List<LiveDetailInfoOuterClass.LiveDetailInfo> followInfos = value.getFollowInfosList();
        // all2 collects only follow room ids; the nearby group below skips those rooms but not the
        // hot ones.
        String all2 = ",";
        for (LiveDetailInfoOuterClass.LiveDetailInfo info : followInfos) {
            // Follow lives that were already placed as hot are skipped.
            if (all.contains("," + info.getRoomId() + ",")) {

                continue;
            }

            model = buildLiveListItem(info, true, false);

            model.parseChatAndLiveRoomJsonInfo();

            if (!DebugFlags.isDomino()) {

                model.setViewType(LiveListItemModel.Companion.getLabelLiveType());
            } else {

                model.setViewType(LiveListItemModel.Companion.getDominoLiveType());
            }
            model.setPosition(hostPosition);

            all += model.getRoomId() + ",";
            all2 += model.getRoomId() + ",";
            hots.add(model);
            hostPosition++;
            // followSize counts placed follow and overflow lives, capped at 7; it bounds how many
            // cells can be added to the first line.
            if (followSize < 7) {

                followSize++;
            }
        }

        if (hotsCount > FlagHelper.getHotLimit()) {

            // Hot lives past the limit come after the follow lives, again skipping rooms already
            // placed.
            for (int i = FlagHelper.getHotLimit(); i < hotsCount; i++) {
                if (all.contains("," + filterList.get(i).getRoomId() + ",")) {

                    continue;
                }

                model = buildLiveListItem(filterList.get(i), true, false);

                model.parseChatAndLiveRoomJsonInfo();

                if (!DebugFlags.isDomino()) {

                    model.setViewType(LiveListItemModel.Companion.getLabelLiveType());
                } else {

                    model.setViewType(LiveListItemModel.Companion.getDominoLiveType());
                }

                model.setPosition(hostPosition);

                hots.add(model);
                all += model.getRoomId() + ",";
                hostPosition++;
                if (followSize < 7) {

                    followSize++;
                }
            }
        }

        // The first line is topped up to 5 cells, or 4 in domino mode, by at most followSize
        // items. Example, not domino, banners on, 1 hot live: firstLineSize is 3 and followSize is
        // 4, so generate = min(2, 4) = 2 and the result is 5.
        if (!DebugFlags.isDomino()) {

            if (firstLineSize < 5) {

                generate = (5 - firstLineSize) < followSize ? (5 - firstLineSize) : followSize;
                firstLineSize = firstLineSize + generate;
            }

        } else {

            if (firstLineSize < 4) {

                generate = (4 - firstLineSize) < followSize ? (4 - firstLineSize) : followSize;
                firstLineSize = firstLineSize + generate;
            }

        }

        try {

            // hotEnd marks the last hot live only when other items follow it; the catch covers the
            // cast of the list element.
            if (hots.size() > hotSize && hotSize > 0) {
                ((LiveListItemModel) hots.get(hotSize - 1)).setHotEnd(true);
            }

        } catch (Exception e) {
            Logger2.exception(e);
        }

        List<LiveDetailInfoOuterClass.LiveDetailInfo> nearInfos = value.getNearInfosList();
        // The nearby row is always returned, but it gets a LanguageLabelModel2 only when near
        // lives exist.
        LiveListItemModel nearliveModel = new LiveListItemModel();
        nearliveModel.setViewType(LiveListItemModel.Companion.getNearbyGroupType());

        if (nearInfos.size() > 0) {

            LanguageLabelModel2 nearLabel = new LanguageLabelModel2();
            if (DebugFlags.isDomino()) {

                // Domino mode uses the DOMINO_NEARBY label type; otherwise the type is
                // SOCIAL_NEARBY.
                nearLabel.setLabelModel(new LanguageLabelModel().setType(LanguageLabelModel.LabelType.DOMINO_NEARBY));
            } else {

                nearLabel.setLabelModel(new LanguageLabelModel().setType(LanguageLabelModel.LabelType.SOCIAL_NEARBY));
            }

            nearLabel.setModels(new ArrayList<>());
            nearliveModel.setLanguageLabelModel(nearLabel);
            nearliveModel.setViewType(LiveListItemModel.Companion.getNearbyGroupType());

        }

        // At most the first ten near lives are examined, and skipped ones are not replaced, so the
        // group can hold fewer than ten. With no near lives, nearSize is 0 and the loop never
        // reads the label model that was left unset.
        int nearSize = Math.min(nearInfos.size(), 10);

        position = 0;
        LiveListModel nearModel;
        for (int i = 0; i < nearSize; i++) {

            if (all2.contains("," + nearInfos.get(i).getRoomId() + ",")) {

                continue;
            }

            // Near items pass both flags as true and number their positions from 0, apart from the
            // main list.
            nearModel = buildLiveListItem(nearInfos.get(i), true, true);
            nearModel.setPosition(position);
            nearliveModel.getLanguageLabelModel().getModels().add(nearModel);
            position++;

        }

        // pageIndex receives firstLine; totalB receives the topped-up first line size; the cursor
        // receives the next position for paging; and the separator receives every room placed on
        // this page, appended to what it already held.
        liveHomeResponse.setPageIndex(firstLine);
        if (DebugFlags.hasSocialBanners()) {
            LiveListItemModel model1 = new LiveListItemModel();
            model1.setViewType(LiveListItemModel.Companion.getSocialBannerType());
            liveHomeResponse.setLiveItemA(model1);
        }
        liveHomeResponse.setTotalB(firstLineSize);
        liveHomeResponse.setLiveItemC(nearliveModel);
        liveHomeResponse.setCursor(hostPosition);
        liveHomeResponse.setTotalA(hotEndPosition);
        liveHomeResponse.setSeparator(all);
    }

    /**
     * Returns the unpacked latest-country response as it is, or null for any other result.
     */
    @Override
    public void loadLatestCountries(FeedLatestCountryList.Request request, ApiCallback.SuccessCallback<FeedLatestCountryList.Response> callback, ApiCallback.ErrorCallback errorCallback) {

        ApiClient.send(context, request, APIConfigs.getLatestCountryFeedUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object response) {

                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result value = (ResultResponse.Result) response;
                        if (value.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = value.getData();
                            if (data.is(FeedLatestCountryList.Response.class)) {
                                return data.unpack(FeedLatestCountryList.Response.class);
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger2.exception(e);
                }

                return null;
            }
        }, callback, errorCallback);
    }

    /**
     * Maps activity banners into one BannerZoneTab per activity that has banners, keeping the
     * activity id, title and category. An activity without banners is left out. An empty activity
     * list yields null, while activities that all lack banners yield an empty list.
     */
    @Override
    public void loadActivityBanners(FeedActivityBannerList.Request request, ApiCallback.SuccessCallback<List<BannerZoneTab>> callback, ApiCallback.ErrorCallback errorCallback) {

        ApiClient.send(context, request, APIConfigs.getActivityBannerListUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {

                        ResultResponse.Result result = (ResultResponse.Result) response;

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            if (data.is(FeedActivityBannerList.Response.class)) {

                                FeedActivityBannerList.Response value = data.unpack(FeedActivityBannerList.Response.class);

                                List<ActiveBannerInfoOuterClass.ActiveBannerInfo> bannerInfos = value.getBannerInfosList();

                                BannerZoneTab zoneTab;
                                if (bannerInfos != null && bannerInfos.size() != 0) {

                                    List<BannerZoneTab> zoneTabs = new ArrayList<>();

                                    List<BannerInfoOuterClass.BannerInfo> bannerResponse;
                                    List<BannerModel> bannerModels;

                                    for (ActiveBannerInfoOuterClass.ActiveBannerInfo bannerInfo : bannerInfos) {
                                        bannerResponse = bannerInfo.getActiveTypeBannersList();
                                        if (bannerResponse != null && bannerResponse.size() != 0) {

                                            bannerModels = BannerModelConverter.INSTANCE.toBannerModels(bannerResponse);

                                            zoneTab = new BannerZoneTab();
                                            zoneTab.setActiveId(bannerInfo.getActiveId());
                                            zoneTab.setActiveTitle(bannerInfo.getActiveTitle());
                                            zoneTab.setActiveCategory(bannerInfo.getActiveCategory());
                                            zoneTab.setBanners(bannerModels);

                                            zoneTabs.add(zoneTab);

                                        }
                                    }

                                    return zoneTabs;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }, callback, errorCallback);
    }

    @Override
    public void loadPublicRechargeLives(final List<Long> uids, FeedPublicRechargeList.Request request, ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback) {


        ApiClient.send(context, request, APIConfigs.getPublicRechargeFeedUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {

                        LiveHomeResponse liveHomeResponse = new LiveHomeResponse();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        liveHomeResponse.setCode(result.getCode());

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {

                            Any data = result.getData();

                            if (data.is(FeedPublicRechargeList.Response.class)) {

                                FeedPublicRechargeList.Response value = data.unpack(FeedPublicRechargeList.Response.class);

                                List<LiveDetailInfoOuterClass.LiveDetailInfo> infos = value.getInfosList();

                                if (infos != null && infos.size() > 0 && infos.get(0) != null) {

                                    List<LiveListModel> models = new ArrayList<>();

                                    for (LiveDetailInfoOuterClass.LiveDetailInfo info : infos) {

                                        if (!uids.contains(info.getUid())) {

                                            models.add(buildLiveItem(LiveListFeed.this, info));

                                            uids.add(info.getUid());
                                        }
                                    }

                                    liveHomeResponse.setLiveListB(models);

                                }
                            }
                        }

                        return liveHomeResponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }, callback, errorCallback);
    }

    /**
     * Fires the preload requests with null callbacks. It loads avatar frames, then the first 50
     * hot lives with version -666 unless the hot list is disabled, then the haya party feed with
     * version -1 into a fresh response. Those two versions are what make the mappers fill the
     * MainManager slots and post the party events.
     */
    public void preloadHayaPartyCache() {

        AvatarFrameModel avatarFramModel = new AvatarFrameModel(context);
        avatarFramModel.loadAvatarFrames(null, null);

        if (!DebugFlags.isHotListDisabled()) {

            loadHotLives(-666, null, FeedHotList.Request.newBuilder().setPage(1).setPageSize(50).setCountryCode(UserSession.getCountryCode()).build(), null, null);

        }

        // lat and lng stay -500 when there is no location permission or no stored location.
        double lat = -500;
        double lng = -500;
        if (GenderUtil.hasLocationPermission(context)) {
            String location = LocationProvider.getLocation();
            if (!TextUtils.isEmpty(location)) {
                JsonParser p = new JsonParser();

                // The stored location must be a JSON object with numeric lat and lng; anything
                // else throws out of this method, since nothing here catches it.
                JsonObject jsonObject = p.parse(location).getAsJsonObject();

                lat = jsonObject.get("lat").getAsDouble();

                lng = jsonObject.get("lng").getAsDouble();

            }

        }

        // The haya party request carries only the country code.
        loadHayaPartyLives(null, new LiveHomeResponse(), -1, null, FeedHayaPartyList.Request.newBuilder()
                .setCountryCode(UserSession.getCountryCode())
                .build(), null, null);

    }

    /**
     * Same preload as above, except that the party request asks for page 1 with up to 500 lives
     * and sends the coordinates read here.
     */
    public void preloadPartyCache() {

        AvatarFrameModel avatarFramModel = new AvatarFrameModel(context);
        avatarFramModel.loadAvatarFrames(null, null);

        if (!DebugFlags.isHotListDisabled()) {

            loadHotLives(-666, null, FeedHotList.Request.newBuilder().setPage(1).setPageSize(50).setCountryCode(UserSession.getCountryCode()).build(), null, null);

        }

        double lat = -500;
        double lng = -500;
        if (GenderUtil.hasLocationPermission(context)) {
            String location = LocationProvider.getLocation();
            if (!TextUtils.isEmpty(location)) {
                JsonParser p = new JsonParser();

                JsonObject jsonObject = p.parse(location).getAsJsonObject();

                lat = jsonObject.get("lat").getAsDouble();

                lng = jsonObject.get("lng").getAsDouble();

            }

        }

        loadPartyLives(null, new LiveHomeResponse(), -1, null, FeedPartyList.Request.newBuilder().setPage(1).setPageSize(500).setCountryCode(UserSession.getCountryCode()).setLat(lat).setLng(lng).build(), null, null);
    }

    /**
     * Loads a label feed. Main lives go through filterLiveItem into liveListB and liveListE, and
     * hot lives go into liveListC. On page 1, the recommended users go into followUsers. Each live
     * becomes a standard item whose chat and room JSON is parsed before its tags are checked.
     */
    @Override
    public void loadLabelLives(final LabelFilter filterModel, FeedLableList.Request request, final ApiCallback.SuccessCallback<LiveHomeResponse> callback, ApiCallback.ErrorCallback errorCallback) {


        ApiClient.send(context, request, APIConfigs.getFeedLabelListUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        LiveHomeResponse liveHomeResponse = new LiveHomeResponse();

                        ResultResponse.Result result = (ResultResponse.Result) response;
                        liveHomeResponse.setCode(result.getCode());

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();

                            if (data.is(FeedLableList.Response.class)) {

                                FeedLableList.Response value = data.unpack(FeedLableList.Response.class);

                                Logger2.debug("FeedLableListResponse", "infosSize " + value.getInfosCount() + " recommendsSize " + value.getRecommendsCount() + " hotLivesSize " + value.getHotLivesCount());

                                List<LiveDetailInfoOuterClass.LiveDetailInfo> infos = value.getInfosList();

                                if (infos != null && infos.size() > 0 && infos.get(0) != null) {

                                    ArrayList<LiveListModel> models = new ArrayList<>();
                                    ArrayList<LiveListModel> finalModels = new ArrayList<>();
                                    for (LiveDetailInfoOuterClass.LiveDetailInfo info : infos) {

                                        LiveListItemModel model = buildLiveListItem(info, true, false);
                                        model.parseChatAndLiveRoomJsonInfo();
                                        if (AppUtil.isListNotEmpty(model.getTagList())) {
                                            model.setViewType(LiveListItemModel.Companion.getLabelLiveType());
                                        }
                                        fillLiveLabels(model, false);

                                        filterLiveItem(filterModel, models, finalModels, model, info);
                                    }

                                    liveHomeResponse.setLiveListE(finalModels);
                                    liveHomeResponse.setLiveListB(models);
                                }

                                infos = value.getHotLivesList();

                                if (infos != null && infos.size() > 0 && infos.get(0) != null) {
                                    List<LiveListModel> models = new ArrayList<>();
                                    for (LiveDetailInfoOuterClass.LiveDetailInfo info : infos) {

                                        LiveListItemModel model = buildLiveListItem(info, true, false);
                                        model.parseChatAndLiveRoomJsonInfo();
                                        if (AppUtil.isListNotEmpty(model.getTagList())) {
                                            model.setViewType(LiveListItemModel.Companion.getLabelLiveType());
                                        }
                                        fillLiveLabels(model, false);

                                        models.add(model);
                                    }
                                    liveHomeResponse.setLiveListC(models);

                                }

                                List<FollowInfoOuterClass.FollowInfo> recommends = value.getRecommendsList();
                                if (recommends != null && recommends.size() > 0 && recommends.get(0) != null) {

                                    FollowUserModel model;
                                    List<FollowUserModel> records = new ArrayList<>();
                                    // Recommended users are taken only on the first page and leave
                                    // out the uid that UserSession.getUserId returns.
                                    if (request.getPage() == 1) {

                                        for (FollowInfoOuterClass.FollowInfo user : recommends) {

                                            if (user.getUid() == UserSession.getUserId()) {

                                                continue;
                                            }
                                            model = new FollowUserModel();
                                            fillFollowUser(model, user);
                                            records.add(model);

                                        }

                                        liveHomeResponse.setFollowUsers(records);
                                    }
                                }
                            }
                        }

                        return liveHomeResponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }, callback, errorCallback);
    }

    /**
     * Maps multi-live chat snippets to a map from room id to SocialHotMessage lists. Each content
     * string is JSON with a type, userInfo.avatar and an optional ext object. Types 1 and 3 carry
     * ext.content, type 2 carries ext.amount and ext.money, types 4 to 6 carry nothing, and other
     * types are dropped. An empty message list returns null.
     */
    @Override
    public void loadMultiliveChat(MultiliveChat.Request request, ApiCallback.SuccessCallback<HashMap<Long, List<SocialHotMessage>>> callback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getChatMsgUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {

                        ResultResponse.Result result = (ResultResponse.Result) response;

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {

                            Any data = result.getData();

                            if (data.is(MultiliveChat.Response.class)) {

                                MultiliveChat.Response value = data.unpack(MultiliveChat.Response.class);

                                if (AppUtil.isListNotEmpty(value.getMsgsList())) {

                                    HashMap<Long, List<SocialHotMessage>> chatMessages = new HashMap<>();

                                    for (MultiliveChat.MultiliveChatMsg chatMsg : value.getMsgsList()) {

                                        List<SocialHotMessage> messages = new ArrayList<>();

                                        // Rooms with fewer than five content strings are left out
                                        // of the map entirely. Example: a room with six strings,
                                        // one empty and one of type 7, keeps four messages.
                                        if (chatMsg.getContentList().size() < 5) {
                                            continue;
                                        }

                                        for (String info : chatMsg.getContentList()) {

                                            if (TextUtils.isEmpty(info)) {

                                                continue;
                                            }

                                            SocialHotMessage message;

                                            // A bad string is logged and skipped, without dropping
                                            // the room's other messages.
                                            try {

                                                JsonParser p = new JsonParser();

                                                JsonObject jsonObject = p.parse(info).getAsJsonObject();
                                                int infoType = jsonObject.get("type").getAsInt();
                                                String avatar = jsonObject.get("userInfo").getAsJsonObject().get("avatar").getAsString();
                                                JsonObject ext = null;
                                                if (jsonObject.has("ext")) {

                                                    ext = jsonObject.get("ext").getAsJsonObject();

                                                }

                                                message = null;

                                                switch (infoType) {

                                                    case 1:
                                                    case 3:
                                                        // Without ext, types 1 and 3 get an empty text.
                                                        message = new SocialHotMessage(avatar, infoType, ext == null ? "" : ext.get("content").getAsString());
                                                        break;

                                                    case 2:
                                                        // Type 2 without ext produces no message.
                                                        if (ext != null) {

                                                            String moneyValue = ext.get("money").getAsString();

                                                            String amountValue = ext.get("amount").getAsString();

                                                            message = new SocialHotMessage(avatar, infoType, new String[]{amountValue, moneyValue});
                                                        }
                                                        break;

                                                    case 4:
                                                    case 5:
                                                    case 6:
                                                        message = new SocialHotMessage(avatar, infoType);
                                                        break;
                                                }

                                                if (message != null) {

                                                    messages.add(message);

                                                }

                                            } catch (Exception e) {

                                                Logger2.exception(e);

                                            }
                                        }

                                        // A room id seen twice keeps the later list, which may be
                                        // empty when none of its strings produced a message.
                                        chatMessages.put(chatMsg.getRoomId(), messages);

                                    }

                                    return chatMessages;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger2.exception(e);
                }

                return null;
            }
        }, callback, errorCallback);
    }

    /**
     * With a filter of positive type, every model goes into list, and matching ones also go into
     * filterList. Without one, every model goes only into filterList and list stays untouched. A
     * game filter compares the game id with the filter value; otherwise type 3 compares label
     * values, 4 checks voice, 6 recharge, 8 the ",8," label, and 9 a zero qualityAuth. Unlike the
     * party filter, only the main type is read here, not hasType.
     */
    private void filterLiveItem(LabelFilter filterModel, List<LiveListModel> list, List<LiveListModel> filterList, LiveListModel liveListModel, LiveDetailInfoOuterClass.LiveDetailInfo liveDetailInfo) {
        if(filterModel != null && filterModel.getType() > 0){
            list.add(liveListModel);
            if(filterModel.isGameType()){
                if(liveDetailInfo.getGameId().equals(filterModel.getValue())){
                    filterList.add(liveListModel);
                }

            }else if(filterModel.getType() == 3){
                if(AppUtil.isListNotEmpty(liveDetailInfo.getLiveLabelsList())){

                    for(LiveDetailInfoOuterClass.LiveLabel label : liveDetailInfo.getLiveLabelsList()){

                        if(label.getLabelValue().equals(filterModel.getValue())){
                            filterList.add(liveListModel);
                        }

                    }
                }
            }else if(filterModel.getType() == 4){
                if(liveListModel.isVoiceFlag()){
                    filterList.add(liveListModel);
                }

            }else if(filterModel.getType() == 6){
                if(liveListModel.isRechargeLive()){
                    filterList.add(liveListModel);

                }
            }else if(filterModel.getType() == 8){

                // The needle is built from the type itself, so for type 8 it reads ",8,".
                if(!TextUtils.isEmpty(liveListModel.getLabels()) && liveListModel.getLabels().contains(","+filterModel.getType()+",")){
                    filterList.add(liveListModel);
                }

            }else if(filterModel.getType() == 9){

                if(liveListModel.getQualityAuth() == 0){
                    filterList.add(liveListModel);
                }
            }


        }else{
            filterList.add(liveListModel);
        }
    }

    /**
     * Builds an entry row whose liveType is the given number; the discover page adds these rows in
     * a fixed order.
     */
    private LiveListItemModel createTypedItem(int type) {
        LiveListItemModel model = new LiveListItemModel();
        model.setViewType(LiveListItemModel.Companion.getEntryType());
        model.setLiveType(type);
        return model;
    }

    /**
     * Reads the label set stored for a type from the local database, calling resetModelList before
     * getModelList is read. Returns null when no set is stored or the read throws.
     */
    private List<LabelDetailInfoOuterClass.LabelDetailInfo> loadLabelDetails(String type) {
        try {
            Logger2.debug("LiveList.getLabel", "type=" + type);
            LanguageLabelModels labelModels = AppDatabase.getInstance().getLanguageLabelModelsDao().load(type);
            if (labelModels == null) {
                return null;
            }
            labelModels.resetModelList();
            return labelModels.getModelList();
        } catch (Exception e) {
            Logger2.exception(e);
        }
        return null;
    }

    /**
     * Looks up a mipmap by name in this app's package. Resources.getIdentifier yields 0 for an
     * unknown name, and a thrown exception also yields 0.
     */
    private int resolveMipmapId(String resourceId) {
        try {
            return context.getResources().getIdentifier(resourceId, "mipmap", context.getPackageName());
        } catch (Exception e) {
            Logger2.exception(e);
        }
        return 0;
    }

    /**
     * Copies profile, auth and avatar frame fields from a FollowInfo into a FollowUserModel.
     */
    private void fillFollowUser(FollowUserModel model, FollowInfoOuterClass.FollowInfo user) {
        model.setUid(user.getUid());
        model.setUsername(user.getUsername());
        model.setAvatar(user.getAvatar());
        model.setGender(user.getGender());
        model.setSignature(user.getSignature());
        model.setGrade(user.getGrade());
        model.setLocation(user.getLocation());
        model.setFollowType(user.getFollowType());
        model.setUpliveCode(user.getUpliveCode());
        model.setOfficialAuth(user.getOfficialAuth());
        model.setOfficialAuthContent(user.getOfficialAuthContent());
        model.setQualityAuth(user.getQualityAuth());
        model.setAvatarFrame(user.getFixedAvartarFramInfo());
    }

    /**
     * Copies the image, rank, timing, jump and activity fields from a BannerInfo into a
     * BannerModel.
     */
    private void fillBanner(BannerModel model, BannerInfoOuterClass.BannerInfo bannerModel){
        model.setImage(bannerModel.getImages());
        model.setRank(bannerModel.getRank());
        model.setEndTime(bannerModel.getEndTime());
        model.setJump(bannerModel.getJump());
        model.setType(bannerModel.getType());
        model.setActiveBeginTime(bannerModel.getActiveBeginTime());
        model.setActiveEndTime(bannerModel.getActiveEndTime());
        model.setActiveLabel(bannerModel.getActiveLabel());
    }

    private LiveListItemModel buildLiveItemWithFlag(LiveDetailInfoOuterClass.LiveDetailInfo info, boolean isAnchor) {
        return buildLiveListItem(info, isAnchor, true);
    }

    /**
     * The default item used by most feeds here: chat flag false, room flag true.
     */
    private LiveListItemModel buildDefaultLiveItem(LiveDetailInfoOuterClass.LiveDetailInfo info) {
        return buildLiveListItem(info, false, true);
    }

    /**
     * Static forwarders to the instance's context and private helpers; each one only delegates.
     */
    public static Context getAppContext(LiveListFeed liveListFeed) {
        return liveListFeed.context;
    }

    public static void cacheHotListOf(LiveListFeed liveListFeed, FeedHotList.Response response) {
        liveListFeed.cacheHotList(response);
    }

    public static LiveListItemModel buildLiveItem(LiveListFeed liveListFeed, LiveDetailInfoOuterClass.LiveDetailInfo info) {
        return liveListFeed.buildDefaultLiveItem(info);
    }

    public static void filterLiveItemOf(LiveListFeed liveListFeed, LabelFilter labelFilter, List allModels, List filterModels, LiveListModel model, LiveDetailInfoOuterClass.LiveDetailInfo info) {
        liveListFeed.filterLiveItem(labelFilter, allModels, filterModels, model, info);
    }

    public static List loadLabelDetailsOf(LiveListFeed liveListFeed, String type) {
        return liveListFeed.loadLabelDetails(type);
    }

    public static void fillLiveLabelsOf(LiveListFeed liveListFeed, LiveListModel model, boolean allowBroadcast) {
        liveListFeed.fillLiveLabels(model, allowBroadcast);
    }

    public static LiveListItemModel createTypedItemOf(LiveListFeed liveListFeed, int type) {
        return liveListFeed.createTypedItem(type);
    }

    public static void fillFollowUserOf(LiveListFeed liveListFeed, FollowUserModel followUserModel, FollowInfoOuterClass.FollowInfo followInfo) {
        liveListFeed.fillFollowUser(followUserModel, followInfo);
    }

    public static void fillRecommendUserOf(LiveListFeed liveListFeed, RankingHostSuggest.TopHostInfo topHostInfo, RecommendUserModel recommendUserModel) {
        liveListFeed.fillRecommendUser(topHostInfo, recommendUserModel);
    }

    private void fillRecommendUser(RankingHostSuggest.TopHostInfo topHostInfo, RecommendUserModel recommendUserModel) {
        recommendUserModel.setUid(topHostInfo.getUid());
        recommendUserModel.setUpliveCode(topHostInfo.getUpLiveCode());
        recommendUserModel.setUsername(topHostInfo.getUsername());
        recommendUserModel.setAvatar(topHostInfo.getAvatar());
        recommendUserModel.setGender(topHostInfo.getGender());
        recommendUserModel.setGrade(topHostInfo.getGrade());
        recommendUserModel.setSignature(topHostInfo.getSignature());
        recommendUserModel.setOfficialAuth(topHostInfo.getOfficialAuth());
    }

    /**
     * Chooses up to two label icons for a model, and leaves a model whose liveLabelList is already
     * set unchanged. It parses the model's chat and room JSON, starts from six icon keys in a
     * fixed order, and removes each key whose condition fails; the keys left name mipmap
     * resources. Example: a room with roomType 1 and roomExtGameType 1 that is neither recharge,
     * multiple nor voice keeps pk and turntable, and gets those two icons.
     */
    private void fillLiveLabels(LiveListModel model, boolean isRecommand) {


        if (hiddenLabelKeys == null) {
            hiddenLabelKeys = new ArrayList<>();
        }

        hiddenLabelKeys.clear();

        // Parsing and the refill of the key list happen before the null check, so they run even
        // for a model that already has its list.
        model.parseChatAndLiveRoomJsonInfo();

        hiddenLabelKeys.add("home_label_pk");
        hiddenLabelKeys.add("home_icon_money");
        hiddenLabelKeys.add("home_icon_turnt");
        hiddenLabelKeys.add("home_icon_turntable");
        hiddenLabelKeys.add("home_icon_multiple");
        hiddenLabelKeys.add("home_icon_sound");

        if (model.getLiveLabelList() == null) {

            model.setLiveLabelList(new ArrayList<Integer>());

            // The pk key stays only for roomType 1.
            if (model.getRoomType() != 1) {

                hiddenLabelKeys.remove("home_label_pk");
            }
            // The money key stays only for a recharge live while labelModel has type BROADCAST; a
            // null labelModel removes it as well.
            if (model.isRechargeLive()) {

                if (labelModel != null && labelModel.getType() == LanguageLabelModel.LabelType.BROADCAST) {

                    hiddenLabelKeys.remove("home_icon_money");
                }

            } else {

                hiddenLabelKeys.remove("home_icon_money");
            }

            // turnt stays only for game type 2 and turntable only for game type 1, so at most one
            // of them remains.
            if (model.getRoomExtGameType() != 2) {

                hiddenLabelKeys.remove("home_icon_turnt");
            }

            if (model.getRoomExtGameType() != 1) {

                hiddenLabelKeys.remove("home_icon_turntable");
            }

            // The multiple key stays only for a live labelled ",8," when isRecommand is false and
            // labelModel has type MULTIPLE_ONLINE.
            if (!isRecommand && !TextUtils.isEmpty(model.getLabels()) && model.getLabels().contains(",8,")) {

                if (labelModel != null && labelModel.getType() == LanguageLabelModel.LabelType.MULTIPLE_ONLINE) {
                    hiddenLabelKeys.remove("home_icon_multiple");
                }
            } else {
                hiddenLabelKeys.remove("home_icon_multiple");
            }

            // The sound key stays only for a voice live while labelModel has type VOICE.
            if (model.isVoiceFlag()) {
                if (labelModel != null && labelModel.getType() == LanguageLabelModel.LabelType.VOICE) {
                    hiddenLabelKeys.remove("home_icon_sound");
                }
            } else {
                hiddenLabelKeys.remove("home_icon_sound");
            }

            // a single remaining icon uses its "_1" variant, otherwise the first two are shown
            if (hiddenLabelKeys.size() == 1) {

                // With only pk left, this resolves "home_label_pk_1".
                model.getLiveLabelList().add(resolveMipmapId(hiddenLabelKeys.get(0) + "_1"));

            } else if (hiddenLabelKeys.size() > 1) {

                // Keys beyond the second are not shown.
                model.getLiveLabelList().add(resolveMipmapId(hiddenLabelKeys.get(0)));
                model.getLiveLabelList().add(resolveMipmapId(hiddenLabelKeys.get(1)));

            }

        }
    }


}
