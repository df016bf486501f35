/*
 * Loads, caches and hands out the gift catalogue for a dialog view, and sends gift purchases,
 * reporting every result as a numbered message posted to the BaseDialogView context. Two data sets
 * are combined: a per-scene label list holding only label names and gift ids (the "simple"
 * response), and a full catalogue stored as an id-to-GiftModel map; fillGiftDataFromGlobalMap
 * joins them once both are present. Each set is read first from the local database and fetched
 * from the network only when the cache is missing or too old. A hard-coded list of built-in gifts
 * is shown when no simple cache exists. Purchase methods choose a repository call by which request
 * field is set and pass result codes through handleBuyErrorCode.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.collection.LongSparseArray;

import com.aig.domino.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.gd.DaoSession;
import com.ixdevex.uplive.gd.GiftCacheModelDao;
import com.ixdevex.uplive.gd.GiftDbInfoDao;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.GiftCacheModel;
import com.ixdevex.uplive.model.db.GiftDbInfo;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.profile.ui.DiamondListActivity;
import com.ixdevex.uplive.proto.MallGiftLabelListSimple;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.MallGiftListHost;
import com.ixdevex.uplive.proto.MallGoldGiftLabelList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.gift.GiftoMallBalanceInfo;
import com.google.protobuf.InvalidProtocolBufferException;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * The request flags and cached responses below are written both inside TaskExecutor tasks and
 * inside repository callbacks; only fillGiftDataFromGlobalMap is synchronized.
 */
public class GiftEngine extends BaseEngine {

    /**
     * 10 * 60 * 1000 = 600000 ms, so a full catalogue fetched less than ten minutes ago counts as
     * fresh in isGiftAllDataValid and loadGiftAllList.
     */
    private static final long GIFT_ALL_VALID_MS = 10 * 60 * 1000;
    /**
     * Guards the full-catalogue load so only one runs at a time; set in getGiftAllList and cleared
     * on every exit of the load (no update needed, network answer, network error, or after
     * responseGiftAllData).
     */
    private boolean isRequestingGiftAll = false;
    /**
     * Becomes true only when responseGiftAllData sees a success code, and is reset when the gift
     * database is empty; isGiftAllDataValid requires it together with the time window.
     */
    private boolean hasRequestGiftAll = false;
    /**
     * Replaced as a whole by the event's gift map in responseGiftAllData;
     * fillGiftDataFromGlobalMap looks label gift ids up here and refuses to run while it is empty.
     */
    private LongSparseArray<GiftModel> globalGiftModelsMap = new LongSparseArray<>();
    /**
     * Last full-catalogue event kept in memory; loadGiftAllList reposts it as "cache" instead of
     * decoding the database again, and onGiftAllResponse replaces it on each successful network
     * answer.
     */
    private GiftListChangeEvent giftAllResponse;
    /**
     * Seeded from UserSession so freshness carries over when a new engine is built; updated only
     * in onGiftAllResponse after a successful network answer.
     */
    private long lastRequestGiftAllTime = 0;

    public GiftEngine(BaseDialogView context) {
        super(context);
        this.context = context;
        // The repository field is typed as GiftSender but always built as a MallRepository from
        // the dialog's own context.
        giftRepository = new MallRepository(context.context);
        lastRequestGiftAllTime = UserSession.getGiftAllRequestTime();

    }

    private String TAG = "GiftEngine";

    private BaseDialogView context;
    private GiftSender giftRepository;
    /**
     * Obtained lazily in loadGiftAllList the first time a database session is available; while the
     * session is missing it stays null and the next load tries again.
     */
    public GiftDbInfoDao giftDbInfoDao = null;


    /**
     * Static, so all engines share it. Filled by initBuildInGiftList and emptied by
     * fillGiftDataFromGlobalMap once merged, after which isBuildInGift answers false and
     * responseBuildInListIfCan does nothing until the list is rebuilt.
     */
    private static List<GiftModel> buildInGifts;


    /**
     * Clears the shared list before adding, so repeated calls leave exactly eight entries rather
     * than duplicates; synchronized on the class so two engines cannot fill it at the same time.
     */
    public static synchronized void initBuildInGiftList() {
        if (buildInGifts == null) {
            buildInGifts = new ArrayList<>();
        }
        buildInGifts.clear();
        // Each entry gets an id, price, coin value, name and icon resources and a sort weight; the
        // first four entries use weight 30 and the last four use weight 1.
        GiftModel giftModel = new GiftModel();
        giftModel.setId(18);
        giftModel.setPrice(10);
        giftModel.setCoinValue(25);
        giftModel.setBuildIn(true);
        giftModel.setNameRes(R.string.gift_buildin_1);
        giftModel.setIconRes(R.mipmap.gift_build_in_1);
        giftModel.setSortWeight(30);
        buildInGifts.add(giftModel);

        giftModel = new GiftModel();
        giftModel.setId(1000342);
        giftModel.setPrice(40);
        giftModel.setCoinValue(50);
        giftModel.setBuildIn(true);
        giftModel.setNameRes(R.string.gift_buildin_2);
        giftModel.setIconRes(R.mipmap.gift_build_in_2);
        giftModel.setSortWeight(30);
        buildInGifts.add(giftModel);

        giftModel = new GiftModel();
        giftModel.setId(1001009);
        giftModel.setPrice(80);
        giftModel.setCoinValue(200);
        giftModel.setBuildIn(true);
        giftModel.setNameRes(R.string.gift_buildin_3);
        giftModel.setIconRes(R.mipmap.gift_build_in_3);
        giftModel.setSortWeight(30);
        buildInGifts.add(giftModel);


        giftModel = new GiftModel();
        giftModel.setId(1001011);
        giftModel.setPrice(200);
        giftModel.setCoinValue(500);
        giftModel.setBuildIn(true);
        giftModel.setNameRes(R.string.gift_buildin_4);
        giftModel.setIconRes(R.mipmap.gift_build_in_4);
        giftModel.setSortWeight(30);
        buildInGifts.add(giftModel);


        giftModel = new GiftModel();
        giftModel.setId(2000139);
        giftModel.setPrice(20);
        giftModel.setCoinValue(200);
        giftModel.setBuildIn(true);
        giftModel.setNameRes(R.string.gift_buildin_5);
        giftModel.setIconRes(R.mipmap.gift_build_in_5);
        giftModel.setSortWeight(1);
        buildInGifts.add(giftModel);

        giftModel = new GiftModel();
        giftModel.setId(17027);
        giftModel.setPrice(30);
        giftModel.setCoinValue(300);
        giftModel.setBuildIn(true);
        giftModel.setNameRes(R.string.gift_buildin_6);
        giftModel.setIconRes(R.mipmap.gift_build_in_6);
        giftModel.setSortWeight(1);
        buildInGifts.add(giftModel);

        giftModel = new GiftModel();
        giftModel.setId(2000267);
        giftModel.setPrice(20);
        giftModel.setCoinValue(200);
        giftModel.setBuildIn(true);
        giftModel.setNameRes(R.string.gift_buildin_7);
        giftModel.setIconRes(R.mipmap.gift_build_in_7);
        giftModel.setSortWeight(1);
        buildInGifts.add(giftModel);

        giftModel = new GiftModel();
        giftModel.setId(2000268);
        giftModel.setPrice(99);
        giftModel.setCoinValue(990);
        giftModel.setBuildIn(true);
        giftModel.setNameRes(R.string.gift_buildin_8);
        giftModel.setIconRes(R.mipmap.gift_build_in_8);
        giftModel.setSortWeight(1);
        buildInGifts.add(giftModel);

        // Visibility is switched on for every built-in entry after all eight are created.
        for (GiftModel item : buildInGifts) {
            item.setVisible(true);
        }
        Logger2.d("gift_list", "init build in gift list 初始化内置礼物列表");
    }


    /**
     * Passes a null request, so only code-driven toasts and dialogs can follow; in the
     * insufficient-balance case this always selects the general recharge message.
     */
    public void handleResultCode(ResultResponse.Code code) {
        handleBuyErrorCode(null, code);
    }

    /**
     * Runs only when a simple response with labels and a request exists, the global map is
     * non-empty, and this response has not been filled yet; it returns true only when it posts
     * message 2043. Both getGiftLabelSimple's network callback and responseGiftAllData call it, so
     * whichever of the two data sets arrives second triggers the join.
     */
    public synchronized boolean fillGiftDataFromGlobalMap() {
        Logger2.d("gift_list", "setGiftDataFromGlobalMap giftListResponse = " + giftSimpleResponse + " ,globalGiftModelsMap size = " + globalGiftModelsMap.size() + ",hasSetGiftListData = " + hasSetGiftListData);
        if (giftSimpleResponse != null && !AppUtil.isListEmpty(giftSimpleResponse.getLabels()) && !hasSetGiftListData) {
            if (!AppUtil.isListNotEmpty(giftSimpleResponse.getLabels()) || giftSimpleResponse.getRequest() == null || globalGiftModelsMap.isEmpty()) {
                return false;
            }
            // Each label's model list is recreated, then filled from the map by the label's gift
            // ids. Ids missing from the map are skipped, and built-in ids are skipped because the
            // built-ins are inserted later as a block. Kept models are also appended to allGifts,
            // which parseGiftSimpleResponse seeded with the built-ins.
            for (GiftLabelModel giftLabelModel : giftSimpleResponse.getLabels()) {
                giftLabelModel.setGiftModels(new ArrayList<>());
                Logger2.d("gift_list", "setGiftDataFromGlobalMap start set label = " + giftLabelModel);
                if (AppUtil.isListNotEmpty(giftLabelModel.getGiftIds())) {
                    for (Integer id : giftLabelModel.getGiftIds()) {
                        // The Integer id widens to the map's long key.
                        GiftModel model = globalGiftModelsMap.get(id);
                        if (model == null) {
                            Logger2.d("gift_list", "setGiftDataFromGlabalMap gift is null ,id = " + id);
                            continue;
                        }
                        if (isBuildInGift(id)) {
                            Logger2.d("gift_list", "setGiftDataFromGlabalMap gift has in build in list ,id = " + id);
                            continue;
                        }
                        model.setBuildIn(false);
                        giftLabelModel.getGiftModels().add(model);
                        giftSimpleResponse.getAllGifts().add(model);
                    }
                }
                Logger2.d("gift_list", "setGiftDataFromGlobalMap finish set label = " + giftLabelModel);
            }

            // Second pass over the whole map: animated GiftAnimResource models that no label
            // references are still appended to allGifts. The two counters are only logged. For
            // example, if the map holds animated gifts 5 and 7 and the only label lists [5],
            // needLoadAllCount ends at 2, needLoadCount at 1, and gift 7 is added.
            int needLoadCount = 0;
            int needLoadAllCount = 0;
            for (int idex = 0; idex < globalGiftModelsMap.size(); idex++) {
                long id = globalGiftModelsMap.keyAt(idex);
                GiftModel model = globalGiftModelsMap.valueAt(idex);
                if (model != null && model.isAnimated() && model instanceof GiftAnimResource && AppUtil.isListNotEmpty(giftSimpleResponse.getLabels())) {
                    needLoadAllCount++;
                    boolean findInLabel = false;
                    for (GiftLabelModel label : giftSimpleResponse.getLabels()) {
                        if (!AppUtil.isListNotEmpty(label.getGiftIds())) {
                            continue;
                        }
                        findInLabel = label.getGiftIds().contains((int) id);
                        if (findInLabel) {
                            break;
                        }
                    }
                    if (!findInLabel) {
                        needLoadCount++;
                        giftSimpleResponse.getAllGifts().add(model);
                        DebugFlags.recordMissing();
                    }
                }
            }
            // The built-ins are inserted as a copy at the front of the first label. The get(0)
            // call is covered by the non-empty label check above. The shared list is then cleared,
            // so isBuildInGift and responseBuildInListIfCan stop seeing built-ins until
            // initBuildInGiftList runs again.
            if (AppUtil.isListNotEmpty(buildInGifts)) {
                giftSimpleResponse.getLabels().get(0).getGiftModels().addAll(0, new ArrayList<>(buildInGifts));
                buildInGifts.clear();
                Logger2.d("gift_list", "setGiftDataFromGlobalMap  response 清空内置礼物列表 ");
            }
            Logger2.d("gift_list", "setGiftDataFromGlobalMap need load gift count = " + needLoadCount + " ,needLoadAllCount = " + needLoadAllCount + ",this= " + this);
            // Blocks any further fill of this response until getGiftLabelSimple resets the flag
            // for a new request.
            hasSetGiftListData = true;
            Logger2.d("gift_list", "setGiftDataFromGlobalMap set hasSetGiftListData true ");
            context.sendMessage(context.obtainMessage(2043, giftSimpleResponse));
            return true;
        }
        return false;
    }


    /**
     * Calls made while a load is running are dropped. The flag is cleared in responseGiftAllData,
     * when the network answers or fails, and when no update is needed.
     */
    public void getGiftAllList(String from) {
        Logger2.d("giftList", "getGiftALlList isReqeustingGiftAll = " + isRequestingGiftAll + " ,hasRequestGiftAll = " + hasRequestGiftAll + ",tag " + from + " ,lastRequestGiftAllTime" + lastRequestGiftAllTime + " lastRequestGiftAllTime = " + TimeUtils.formatDateTime(lastRequestGiftAllTime));
        if (isRequestingGiftAll) {
            return;
        }
        // The flag is set on the caller's thread before the work is queued, so a second call made
        // before the task starts is already dropped.
        isRequestingGiftAll = true;
        TaskExecutor.getInstance().execute(() -> loadGiftAllList());
    }

    /**
     * Skips the load only when a successful full catalogue arrived within the last ten minutes;
     * otherwise it delegates to getGiftAllList, which may still serve database data.
     */
    public void getGiftAllForOnce() {
        boolean isGiftAll = isGiftAllDataValid();
        Logger2.d("giftList", "getGiftAllForOnce isDbDataValid = " + isGiftAll + " ,hasRequestGiftAll = " + hasRequestGiftAll + " lastRequestGiftAllTime = " + TimeUtils.formatDateTime(lastRequestGiftAllTime));
        if (isGiftAll) {
            return;
        }
        getGiftAllList("getGiftAllForOnce");
    }

    /**
     * Both conditions must hold: a success was received, and it was recorded less than 600000 ms
     * ago. Math.abs counts a recorded time in the future by its distance. Example: last request 4
     * minutes ago with hasRequestGiftAll true gives valid; 11 minutes ago gives invalid.
     */
    private boolean isGiftAllDataValid() {
        boolean isGiftAll = Math.abs(System.currentTimeMillis() - lastRequestGiftAllTime) < GIFT_ALL_VALID_MS;
        isGiftAll = hasRequestGiftAll && isGiftAll;
        Logger2.d("giftList", "isGiftAllDataValid=" + isGiftAll);
        return isGiftAll;
    }

    /**
     * Linear scan over the shared list; returns false for any id once fillGiftDataFromGlobalMap
     * has cleared it.
     */
    public static boolean isBuildInGift(long id) {
        if (AppUtil.isListNotEmpty(buildInGifts)) {
            for (GiftModel giftModel : buildInGifts) {
                if (id == giftModel.getId()) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Runs on a TaskExecutor thread. If the database holds rows and nothing is cached in memory,
     * every row is decoded and posted. If a memory copy exists, that copy is reposted. If the
     * database is empty, the network fetch is forced. The network is then asked only when ten
     * minutes have passed since the last success, or when the fetch was forced.
     */
    private void loadGiftAllList() {
        DaoSession daoSession;
        boolean hasDbData = false;
        if (giftDbInfoDao == null && AppDatabase.getSession() != null && AppDatabase.getSession().getGiftDbInfoDao() != null) {
            daoSession = AppDatabase.getSession();
            if (daoSession != null) {
                giftDbInfoDao = daoSession.getGiftDbInfoDao();
                if (giftDbInfoDao != null) {
                    Logger2.d("giftList", "getGiftALlList db count " + giftDbInfoDao.count());
                }
            }
        }
        // Computed before the database branch because the empty-database path overrides it to
        // true.
        boolean isNeedUpdate = Math.abs(System.currentTimeMillis() - lastRequestGiftAllTime) >= GIFT_ALL_VALID_MS;
        if (giftDbInfoDao != null && giftDbInfoDao.count() > 0) {
            Logger2.d("giftList", "getGiftALlList use db data gifListAllResponse =  " + giftAllResponse);
            if (giftAllResponse == null) {
                Logger2.d("giftList", "getGiftALlList load from local db");
                giftAllResponse = new GiftListChangeEvent();
                giftAllResponse.setCode(ResultResponse.Code.SC_SUCCESS);
                giftAllResponse.setSource("db cache");
                hasDbData = true;
                // Each row's stored string is decoded by ByteStringCodec into protobuf bytes,
                // parsed as a GiftInfo and turned into a GiftModel; a row that fails is logged and
                // skipped, so one bad row does not abort the load.
                List<GiftDbInfo> allList = giftDbInfoDao.loadAll();
                if (AppUtil.isListNotEmpty(allList)) {
                    ArrayList<GiftModel> giftModels = new ArrayList<>();
                    for (GiftDbInfo info : allList) {
                        try {
                            MallGiftList.GiftInfo pbinfo = MallGiftList.GiftInfo.parseFrom(ByteStringCodec.INSTANCE.decode(info.getPbInfo()));
                            GiftModel giftModel = MallRepository.buildGiftModel(pbinfo);
                            if (giftModel != null) {
                                giftModels.add(giftModel);
                            }
                        } catch (Exception e) {
                            Logger2.logException(e);
                        }
                    }
                    // Animation resource caches are cleared only on this database-decode path,
                    // just before the decoded list is installed.
                    GiftAnimResource.Companion.clearCaches();
                    giftAllResponse.setAllGifts(giftModels);
                }
                // The post queues responseGiftAllData as a separate executor task, and that task
                // installs the global map.
                postGiftAllResponse(giftAllResponse, null);
            } else {
                giftAllResponse.setSource("cache");
                postGiftAllResponse(giftAllResponse, null);
                hasDbData = true;
            }
        } else {
            Logger2.d("giftList", "getGiftALlList 本地数据没有数据,请求网络");
            // Reset so isGiftAllDataValid reports stale until a network success arrives.
            hasRequestGiftAll = false;
            // without local data the network is always asked
            isNeedUpdate = true;
        }
        // No callback follows on this path, so the guard must be released here or later
        // getGiftAllList calls would be dropped for good.
        if (!isNeedUpdate) {
            Logger2.d("giftList", "getGiftALlList 本地数据仍在半小时有效期内,无需调用接口更新");
            isRequestingGiftAll = false;
            return;
        }


        Logger2.d("giftList", "getGiftALlList 本地数据已超过半小时有效期,调用接口更新");
        // Captured for the lambda: when database data was already posted, onGiftAllResponse stores
        // the network answer without posting it a second time.
        boolean finalHasDbData = hasDbData;
        // The error callback releases the guard so the next getGiftAllList call can try again.
        giftRepository.getAllGiftList(response -> onGiftAllResponse(finalHasDbData, response), new ErrorCallback(context, "getGiftList") {
            @Override
            public void onError(Object error) {
                super.onError(error);
                isRequestingGiftAll = false;
                Logger2.d("giftList", "gift all error = " + error);
            }
        });


    }

    /**
     * Multi-live and gold purchases share handleBuyResult, so both report through message 1014.
     */
    private void onMultiBuyResult(GiftOrderMessage request, GiftSendResponse response) {
        handleBuyResult(request, response);
    }

    /**
     * The reward info is attached to the request before the code is handled, so receivers of
     * message 1014 find it on the request.
     */
    private void onVideoBuyResult(GiftOrderMessage request, RewardInfo2 response) {
        request.setRewardInfo(response);
        handleBuyErrorCode(request, response.getCode());
        context.sendMessage(context.obtainMessage(1014, request));
    }

    private void onGoldBuyResult(GiftOrderMessage request, GiftSendResponse response) {
        handleBuyResult(request, response);
    }

    /**
     * A null verify response posts empty message 1057; a non-null one has its code handled and is
     * posted as 1056.
     */
    private void onBuyVerifyResponse(ResponseBaseModel response) {
        if (response != null) {
            handleResultCode(response.getCode());
            context.sendMessage(context.obtainMessage(1056, response));
        } else {
            context.sendEmptyMessage(1057);
        }
    }

    /**
     * Null responses are dropped without any message; the pack list is posted as 4156.
     */
    private void onPackGiftResponse(GiftHostListResult response) {
        if (response != null) {
            context.sendMessage(context.obtainMessage(4156, response));
        }
    }

    /**
     * Balance responses are posted as 2070 only when non-null.
     */
    private void onGiftoBalanceResponse(GiftoMallBalanceInfo.Response response) {
        if (response != null) {
            context.sendMessage(context.obtainMessage(2070, response));
        }
    }

    /**
     * Posted as 2035 only when the event is non-null.
     */
    private void onPackGiftsResult(GiftPackEvent giftPackEvent) {
        if (giftPackEvent != null) {
            context.sendMessage(context.obtainMessage(2035, giftPackEvent));
        }
    }

    /**
     * Takes the first non-null request field in a fixed order, so a message carrying several
     * requests is sent only through the earliest matching branch. A send scene of 0 uses the mall
     * request, with the IM URL for mode 1 and the regular URL otherwise. The pack request is
     * reached only when the scene is non-zero. For example, a message with a pack request and
     * scene 0 goes through sendGiftWithChannel.
     */
    public void getGiftBuyForMultiLive(final GiftOrderMessage request) {
        ApiCallback.SuccessCallback<GiftSendResponse> successCallback = response -> onMultiBuyResult(request, response);
        if (request.getMultiGoldBatchRequest() != null) {
            giftRepository.sendMultiGoldGiftBatch(request.getMultiGoldBatchRequest(), successCallback, new ErrorCallback(context, "getGiftBuyForMultiLive"));
        } else if (request.getMultiBatchRequest() != null) {
            giftRepository.sendMultiGiftBatch(request.getMultiBatchRequest(), successCallback, new ErrorCallback(context, "getGiftBuyForMultiLive"));
        } else if (request.getMultiGiftRequest() != null) {
            giftRepository.sendMultiGift(request.getMultiGiftRequest(), successCallback, new ErrorCallback(context, "getGiftBuyForMultiLive"));
        } else if (request.getGiftoRequest() != null) {
            giftRepository.sendGiftoMallGift(request.getGiftoRequest(), successCallback, new ErrorCallback(context, "giftoGiftSend"));
        } else if (request.getPackMultiBatchRequest() != null) {
            Logger2.d(TAG, "buyGift getPackMultiGiftBatchRequest = " + request.getPackMultiBatchRequest());
            // The pack batch branch hands the repository the whole message, while the other
            // branches pass only their sub-request.
            giftRepository.sendPackMultiGiftBatch(request, successCallback, new ErrorCallback(context, "packMultiGiftBatch"));
        } else if (request.getSendScene() == 0) {
            giftRepository.sendGiftWithChannel(request.getMallRequest(), request.getMode() == 1 ? APIConfigs.getGiftSendImUrl() : APIConfigs.getGiftSendUrl(), successCallback, new ErrorCallback(context, "getGiftBuy"));
        } else if (request.getPackRequest() != null) {
            giftRepository.sendPackGift(request.getPackRequest(), successCallback, new ErrorCallback(context, "getPackBuy"));
        } else {
            Logger2.logError("invalid gift request request =" + request);
        }
    }

    /**
     * Only the small-video sub-request is sent; the reward answer goes to onVideoBuyResult.
     */
    public void buyGiftForVideo(final GiftOrderMessage request) {
        ApiCallback.SuccessCallback<RewardInfo2> successCallback = response -> onVideoBuyResult(request, response);
        giftRepository.sendSmallVideoGift(request.getSmallVideoRequest(), successCallback, new ErrorCallback(context, "buyGiftForVideo"));
    }

    public void getGiftBuyForGold(final GiftOrderMessage request) {
        ApiCallback.SuccessCallback<GiftSendResponse> successCallback = response -> onGoldBuyResult(request, response);
        giftRepository.sendGiftoMallRoom(request.getGiftoRoomRequest(), successCallback, null);
    }

    /**
     * The verify call is made with a null request, and the answer is routed to
     * onBuyVerifyResponse.
     */
    public void getGiftBuyVerify() {
        giftRepository.sendGift(null, response -> onBuyVerifyResponse(response), new ErrorCallback(context, "getGiftBuyVerfy"));
    }


    /**
     * Sends an empty default host-list request.
     */
    public void getPackGiftList() {
        giftRepository.getHostGiftList(MallGiftListHost.Request.newBuilder().build(), response -> onPackGiftResponse(response), new ErrorCallback(context, "getPackGiftList"));
    }

    public void getGoldGiftLabelListOrSimple(int scene) {
        Logger2.d("GiftGold", " getGoldGiftLabelListOrSimple ");
        loadGoldGiftLabels(scene);
    }

    /**
     * A gold answer is forwarded as 4160 only when the simple gift list is already loaded with
     * success. It is marked as from 2 (network), while the database path marks from 1. Otherwise
     * only the error code is logged.
     */
    private void onGoldGiftLabelsResponse(GiftGoldInfo goldGiftResponse, int scene) {
        if (giftSimpleResponse != null && giftSimpleResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
            if (goldGiftResponse == null) {
                return;
            }
            goldGiftResponse.setFrom(2);
            context.sendMessage(context.obtainMessage(4160, goldGiftResponse));
        } else if (goldGiftResponse != null) {
            Logger2.d("GiftGold", "get mall gold gift data error code  = " + goldGiftResponse.getCode());
        }
    }

    /**
     * Uses the same empty message 10000 as a failed simple-list request.
     */
    private void onGoldGiftLabelsError(Object error) {
        context.sendEmptyMessage(10000);
    }


    /**
     * On a worker thread, the database is tried first. When cached gold data exists and is still
     * within dbValidMillis, responseGoldGiftDbDataIfCan has already posted it and no network call
     * is made. Stale or missing data leads to a network request for the scene.
     */
    private void loadGoldGiftLabels(int scene) {
        Logger2.d("GiftGold", "getGoldGiftLabelSimple " + Thread.currentThread().getName());
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                CacheState cacheState = responseGoldGiftDbDataIfCan(scene);
                if (cacheState.isHasUseDbData() && !cacheState.isDbNeedUpdate()) {
                    Logger2.d("GiftGold", "本地数据库中的数据有效,直接使用 giftDbInfo = " + cacheState);
                    return;
                }
                Logger2.d("GiftGold", "Get data from the network");
                MallGoldGiftLabelList.Request request = MallGoldGiftLabelList.Request.newBuilder().setScene(scene).build();
                giftRepository.getGoldGiftLabelList(request, (response) -> onGoldGiftLabelsResponse(response, scene), (error) -> onGoldGiftLabelsError(error));
            }
        });

    }

    /**
     * Requests without an inner protobuf request are ignored.
     */
    public void getGiftLabelListOrSimple(GiftLabelRequest request) {
        Logger2.d("gift_list", "getGiftLabelListOrSimple request = " + request);
        if (request.getRequest() != null) {
            getGiftLabelSimple(request);
        }
    }

    /**
     * Deduplicates only repeated requests for the same scene while one is in flight; a request for
     * a different scene goes ahead.
     */
    private boolean isRequestingGiftSimple = false;
    private int requestScene = -1;
    /**
     * Reset by each getGiftLabelSimple and set by fillGiftDataFromGlobalMap, so each new label
     * request gets at most one filled 2043 post.
     */
    private boolean hasSetGiftListData = false;

    /**
     * Latest simple response, from the database or the network; fillGiftDataFromGlobalMap reads
     * and mutates it.
     */
    private GiftListChangeEvent giftSimpleResponse;

    /**
     * Builds a one-label response named by giftlist_hot from a copy of the built-in list and posts
     * it as 2043. Names are resolved from resources onto the shared GiftModel objects themselves,
     * because only the list is copied. Returns false when the built-in list is null or empty, for
     * instance after a fill has cleared it.
     */
    private boolean responseBuildInListIfCan(GiftLabelRequest request) {
        if (AppUtil.isListNotEmpty(buildInGifts)) {
            GiftListChangeEvent giftListResponse = new GiftListChangeEvent();
            giftListResponse.setCode(ResultResponse.Code.SC_SUCCESS);
            giftListResponse.setRequest(request);
            List<GiftLabelModel> labelList = new ArrayList<>();
            GiftLabelModel labelModel = new GiftLabelModel();
            labelModel.setName(context.getString(R.string.giftlist_hot));
            List<GiftModel> list = new ArrayList<>(buildInGifts);
            for (GiftModel giftModel : list) {
                if (giftModel.getNameRes() != 0) {
                    giftModel.setName(context.getString(giftModel.getNameRes()));
                }
            }
            labelModel.setGiftModels(list);
            labelList.add(labelModel);
            giftListResponse.setLabels(labelList);
            giftListResponse.setAllGifts(list);
            context.sendMessage(context.obtainMessage(2043, giftListResponse));
            Logger2.d("gift_list", "responseBuildInListIfCan use build in list" + list.size());
            return true;
        }
        return false;
    }

    /**
     * Only runs when the request enables the database cache. The cache row is matched by the scene
     * converted through SceneIdHelper and by the user's country code. A row whose parsed labels
     * are non-empty becomes giftSimpleResponse and is filled at once when the full catalogue is
     * fresh. Any exception is logged and leaves the default state, so the caller goes on to the
     * built-ins and the network.
     */
    private CacheState responseGiftSimpleDbDataIfCan(GiftLabelRequest request) {
        CacheState giftDbInfo = new CacheState();

        if (request.isDbCacheEnabled()) {
            try {
                long time = System.currentTimeMillis();

                DaoSession session = DatabaseManager.getInstance(context.getContext()).getSession();
                if (session != null) {

                    long dbSence = SceneIdHelper.toId(request.getRequest().getScene());
                    // unique() expects at most one row for each scene and country pair.
                    GiftCacheModel cacheModel = session.getGiftCacheModelDao().queryBuilder().where(GiftCacheModelDao.Properties.Sence.eq(dbSence), GiftCacheModelDao.Properties.CountryCode.eq(UserSession.getCountryCode())).unique();
                    Logger2.d("gift_list", "responseGiftSimpleDbDataIfCan dbSence = " + dbSence + " ,cacheModel = " + cacheModel);
                    if (cacheModel != null && !TextUtils.isEmpty(cacheModel.getGiftResponse())) {
                        Logger2.d("gift_list", "responseGiftSimpleDbDataIfCan isGiftAllDataValid = " + isGiftAllDataValid() + "find cache " + TimeUtils.formatTimeAgo(context.getContext(), System.currentTimeMillis() - cacheModel.getUpdateTime()));
                        MallGiftLabelListSimple.Response pbResponse = MallGiftLabelListSimple.Response.parseFrom(ByteStringCodec.INSTANCE.decode(cacheModel.getGiftResponse()));
                        GiftListChangeEvent giftListResponse = new GiftListChangeEvent();
                        giftListResponse.setRequest(request);
                        giftListResponse.setCode(ResultResponse.Code.SC_SUCCESS);
                        // Parsing yields labels with gift ids but empty model lists; the models
                        // arrive only through a later fill.
                        parseGiftSimpleResponse(pbResponse, giftListResponse, true);
                        if (AppUtil.isListNotEmpty(giftListResponse.getLabels())) {
                            giftListResponse.setFrom(1);
                            this.giftSimpleResponse = giftListResponse;
                            // When the full catalogue is stale, the response is still stored and
                            // responseGiftAllData fills it once the catalogue arrives.
                            if (isGiftAllDataValid()) {
                                Logger2.d("gift_list", "responseGiftSimpleDbDataIfCan load cache frome db time " + (System.currentTimeMillis() - time) + " ms");
                                //有简版缓存时,fill一次,如果有缓存全量缓存数据时
                                fillGiftDataFromGlobalMap();
                            }
                            giftDbInfo.setHasUseDbData(true);
                            // The cache row's update time is recorded so the caller can judge
                            // freshness through CacheState.isDbNeedUpdate.
                            giftDbInfo.setDbTime(cacheModel.getUpdateTime());
                        } else {
                            Logger2.d("gift_list", "responseGiftSimpleDbDataIfCan parseGiftSimpleResponse list is empty ");
                        }
                    } else {
                        Logger2.d("gift_list", "responseGiftSimpleDbDataIfCan no db data dbSence = " + dbSence);
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
                Logger2.d("gift_list", "responseGiftSimpleDbDataIfCan error = " + e.getMessage());
            }
        }
        return giftDbInfo;
    }


    /**
     * Converts the protobuf labels into GiftLabelModels that carry ids and empty model lists, and
     * copies the send-button setting, the name switch and the amount configs. allGifts starts as a
     * copy of the built-ins when any exist. The isDbCache flag only affects logging.
     */
    public static void parseGiftSimpleResponse(MallGiftLabelListSimple.Response response, GiftListChangeEvent giftListResponse, boolean isDbCache) {
        List<GiftModel> giftModels = new ArrayList<>();
        HashSet<Integer> initIntegerSet = new HashSet<>();

        Logger2.d("gift_list", "parseGiftSimpleResponse isDbCache = " + isDbCache);
        giftListResponse.setSendButtonKg(response.getSendButtonKg());
        List<MallGiftLabelListSimple.GiftLabel> labelList = response.getLabelsList();
        // Any value other than 1 turns the name switch off.
        giftListResponse.setGiftNameSwitch(response.getGiftNameSwitch() == 1);
        List<GiftLabelModel> labelModelList = new ArrayList<>();
        for (MallGiftLabelListSimple.GiftLabel giftLabel : labelList) {
            ArrayList<GiftModel> labelModels = new ArrayList<>();
            Logger2.d("gift_list", "parseGiftSimpleResponse getGiftLabelList response GiftLabel id " + giftLabel.getLabelId() + " url " + giftLabel.getUrl() + " name " + giftLabel.getName() + " gift count " + giftLabel.getGiftIdsCount() + " isDbCache = " + isDbCache);
            GiftLabelModel giftLabelModel = new GiftLabelModel();
            giftLabelModel.setId(giftLabel.getLabelId());
            giftLabelModel.setName(giftLabel.getName());
            giftLabelModel.setGiftModels(labelModels);
            giftLabelModel.setIcon(giftLabel.getUrl());
            giftLabelModel.setGiftIds(giftLabel.getGiftIdsList());
            labelModelList.add(giftLabelModel);
        }
        giftListResponse.setLabels(labelModelList);
        if (AppUtil.isListNotEmpty(buildInGifts)) {
            giftModels.addAll(new ArrayList<>(buildInGifts));
            Logger2.d("gift_list", "parseGiftSimpleResponse add build in list");
        }

        List<LiveNumberModel> resultList = new ArrayList<>();
        List<MallGiftList.AmountConfig> amountConfigList = response.getAmountConfigsList();
        for (MallGiftList.AmountConfig amountConfig : amountConfigList) {
            LiveNumberModel numberModel = new LiveNumberModel();
            numberModel.setAmount(amountConfig.getAmount());
            numberModel.setDescription(amountConfig.getDescription());
            numberModel.setEffectLevel(amountConfig.getEffectLevel());
            resultList.add(numberModel);
        }

        giftListResponse.setAmountConfigs(resultList);
        giftListResponse.setAllGifts(giftModels);
    }

    /**
     * The caching work in responseGiftAllData runs as its own executor task, so the caller's
     * thread is not held while it waits.
     */
    private void postGiftAllResponse(GiftListChangeEvent response, Runnable runnableNoDb) {
        Logger2.d("giftList", "responseGiftAllData getGiftALlList response = " + response + ",this = " + this);
        TaskExecutor.getInstance().execute(() -> responseGiftAllData(response, runnableNoDb));
    }

    /**
     * A success code marks the catalogue as received even when the list is empty. With a non-empty
     * list, the map is installed, the WebP cache task runs with a wait of at most 20 seconds,
     * message 4070 is posted and the simple response is filled. Afterwards the guard is released,
     * the optional runnable is posted to the context, and old WebP entries are cleared before
     * every model is cached again and downloads start.
     */
    private void responseGiftAllData(GiftListChangeEvent response, Runnable runnableNoDb) {
        Logger2.d("giftList", "responseGiftAllData in thread=" + Thread.currentThread());
        if (response != null) {

            if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                hasRequestGiftAll = true;
            }
            if (AppUtil.isListNotEmpty(response.getGiftList())) {
                response.clearGiftList();
                globalGiftModelsMap = response.getGiftMap();
                response.setUpdateTime(System.currentTimeMillis());
                long time2 = System.currentTimeMillis();
                try {
                    FutureTask<Object> giftWebpCacheCheckTask = new FutureTask<Object>(() -> {
                        Logger2.d("giftList", "responseGiftAllData.checkWebpGiftCache in thread=" + Thread.currentThread());
                        ResourceDownloader.INSTANCE.resetQueue();
                        GiftWebpCache.INSTANCE.cacheGifts(response.getGiftList());
                        return null;
                    });
                    TaskExecutor.getInstance().getExecutorService().submit(giftWebpCacheCheckTask);
                    // The wait blocks this executor thread for at most 20 seconds. A timeout does
                    // not cancel the FutureTask, so caching continues in the background, and
                    // because the catch only logs, 4070 and the fill still happen.
                    giftWebpCacheCheckTask.get(20, TimeUnit.SECONDS);
                    Logger2.d("giftList", "responseGiftAllData ok use time = " + (System.currentTimeMillis() - time2));
                } catch (Exception e) {
                    Logger2.d("giftList", "responseGiftAllData err use time = " + (System.currentTimeMillis() - time2));
                    Logger2.logException(e);
                }
                context.sendMessage(context.obtainMessage(4070, response));
                fillGiftDataFromGlobalMap();
            }
        }
        // Released whether or not the response was null or empty, so a failed or empty answer
        // never leaves later loads blocked.
        isRequestingGiftAll = false;
        if (runnableNoDb != null) {
            context.post(runnableNoDb);
        }
        // This second caching pass runs after the guard is released, so a new getGiftAllList may
        // start while downloads are being queued.
        if (response != null && AppUtil.isListNotEmpty(response.getGiftList())) {
            long time1 = System.currentTimeMillis();
            GiftWebpCache.INSTANCE.clearGifts(response.getGiftList());
            Logger2.d("giftList", "responseGiftAllData del use time = " + (System.currentTimeMillis() - time1));
            time1 = System.currentTimeMillis();
            checkWebpGiftCache(response.getGiftList());
            ResourceDownloader.INSTANCE.startDownload();
            Logger2.d("giftList", "responseGiftAllData down use time = " + (System.currentTimeMillis() - time1));
        }


    }


    /**
     * Caches every model; models of type 17 that have an image URL are also preloaded through
     * ImageLoader. Null entries are only counted and logged.
     */
    private void checkWebpGiftCache(List<GiftModel> list) {
        int nullCount = 0;
        Logger2.d("giftList", "checkWebpGiftCache start ");
        for (GiftModel model : list) {
            if (model != null) {
                GiftWebpCache.INSTANCE.cacheGift(model);
                if (model.getType() == 17 && !TextUtils.isEmpty(model.getImageUrl())) {
                    ImageLoader.preload(context.getContext(), model.getImageUrl());
                }
            } else {
                nullCount++;
                Logger2.d("giftList", "checkWebpGiftCache giftModel null");
            }
        }
        Logger2.d("giftList", "checkWebpGiftCache start  end nullCount = " + nullCount);
    }

    /**
     * A null response changes nothing except releasing the guard. A non-null one is posted only
     * when database data was not shown. On success the time is saved in memory and in UserSession,
     * and the event is kept as giftAllResponse. For example, if the database was shown and the
     * network succeeds, nothing is posted now, but the next loadGiftAllList reposts this event as
     * "cache".
     */
    private void onGiftAllResponse(boolean isAllGiftFromDb, GiftListChangeEvent response) {
        if (response != null) {
            response.setSource("network");
            Logger2.d("giftList", "getGiftALlList onResponse = " + response);
            if (!isAllGiftFromDb) {
                //刷新UI
                postGiftAllResponse(response, null);
                Logger2.d("giftList", "getGiftALlList 全量数据返回,db未刷新,开始刷新数据及UI");

            } else {
                Logger2.d("giftList", "getGiftALlList 全量数据返回,db已刷新,无需重复刷新");
            }
            if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                lastRequestGiftAllTime = System.currentTimeMillis();
                UserSession.recordGiftAllRequest();
                giftAllResponse = response;
            }

        }
        isRequestingGiftAll = false;
    }

    /**
     * Releases the simple-list guard so the same scene can be requested again, and posts message
     * 10000.
     */
    private void onSimpleGiftResponseError(Object error) {
        isRequestingGiftSimple = false;
        context.sendEmptyMessage(10000);
    }

    /**
     * Returns early only when a request for the same scene is still in flight. The worker tries
     * the database, then the built-ins, and finally rebuilds the built-ins and posts them. It
     * stops when database data is fresh; otherwise it asks the network. On success the answer
     * replaces giftSimpleResponse. It is filled straight away when the catalogue is fresh, and
     * otherwise a full load is started that fills on arrival. When database data was already
     * shown, the answer is only stored.
     */
    public void getGiftLabelSimple(final GiftLabelRequest request) {
        if (isRequestingGiftSimple) {
            if (request.getRequest() != null && request.getRequest().getScene() == requestScene) {
                Logger2.d("gift_list", "getGiftLabelSimple is requesting request = " + request.getRequest());
                return;
            }
        }
        // Cleared before the worker runs, so the database or network response for this request can
        // post a filled list again.
        hasSetGiftListData = false;
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                CacheState cacheState = responseGiftSimpleDbDataIfCan(request);
                boolean hasUseBuildInList = false;
                if (!cacheState.isHasUseDbData()) {
                    hasUseBuildInList = responseBuildInListIfCan(request);
                }
                Logger2.d("gift_list", "getGiftLabelSimple hasUseBuildInList = " + hasUseBuildInList + " giftDbInfo = " + cacheState);
                if (!cacheState.isHasUseDbData() && !hasUseBuildInList) {
                    //此步骤是进入房间第一时间中显出内置礼物列表
                    initBuildInGiftList();
                    // The second responseBuildInListIfCan call sits inside the log argument, so it
                    // still runs and posts the freshly built list.
                    Logger2.d("gift_list", "getGiftLabelSimple 缓存与db都没有,初始化缓存使用 hasUseBuildInList = " + responseBuildInListIfCan(request));
                }
                if (cacheState.isHasUseDbData() && !cacheState.isDbNeedUpdate()) {
                    Logger2.d("gift_list", "本地数据库中的数据有效,直接使用 giftDbInfo = " + cacheState);
                    return;
                }
                // Set only when a network request is actually made; a fresh database hit returns
                // before the guard is taken.
                isRequestingGiftSimple = true;
                requestScene = request.getRequest().getScene();
                Logger2.d("gift_list", "getGiftLabelSimple start request " + request.getRequest());
                giftRepository.getGiftLabelListSimple(request.getRequest(), new ApiCallback.SuccessCallback<GiftListChangeEvent>() {
                    @Override
                    public void onSuccess(GiftListChangeEvent response) {
                        isRequestingGiftSimple = false;
                        // The guard is released before the code check, so a non-success answer
                        // also allows a retry but leaves giftSimpleResponse unchanged.
                        if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            response.setUpdateTime(System.currentTimeMillis());
                            Logger2.d("gift_list", "getGiftLabelSimple getResponseImeditly =  " + request.getRequestTag() + " ,hasRequestGiftAll = " + hasRequestGiftAll + ",giftDbInfo = " + cacheState);
                            response.setFrom(2);
                            giftSimpleResponse = response;
                            if (!cacheState.isHasUseDbData()) {
                                Logger2.d("gift_list", "getGiftLabelSimple response 接口返回刷新UI");
                                if (isGiftAllDataValid()) {
                                    fillGiftDataFromGlobalMap();
                                } else {
                                    getGiftAllList("simple response");
                                }
                            } else {
                                Logger2.d("gift_list", "getGiftLabelSimple 已使用数据库数据,无需重复刷新UI");
                            }
                        }
                    }
                }, (error) -> onSimpleGiftResponseError(error));
            }
        });

    }

    public void getGiftoBalance(long uid) {
        requestGiftoBalance(uid, true);
    }


    /**
     * Makes no request when the user is not logged in; a non-null answer is posted as 2070.
     */
    public void requestGiftoBalance(long uid, boolean auto) {
        if (!UserSession.isLoggedIn()) {
            return;
        }
        giftRepository.getGiftoMallBalance(GiftoMallBalanceInfo.Request.newBuilder().setUid(uid).build(), (response) -> onGiftoBalanceResponse(response), null);
    }

    /**
     * Valid pack gifts are reported through onPackGiftsResult as message 2035.
     */
    public void getPackGiftsBalance() {
        giftRepository.getValidPackGiftList(giftPackEvent -> onPackGiftsResult(giftPackEvent), new ErrorCallback(context, "getPackGiftList"));
    }

    /**
     * The result arrives only through the listener; the method itself returns null on every path.
     * Ids of 0 or below return at once without calling the listener. A row found in the database
     * is decoded and reported, and a decode failure reports null. Otherwise the full list is
     * requested and the id is looked up again afterwards.
     */
    public GiftModel getSingleGiftInfo(long giftId, GiftInfoListener giftInfoListener) {
        try {
            Logger2.d(TAG, "getSingleGiftInfo giftId = " + giftId + ",giftInfoListener = " + giftInfoListener);
            if (giftId <= 0) {
                return null;
            }
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    GiftDbInfoDao giftDbInfoDao = null;
                    if (AppDatabase.getSession() != null) {
                        giftDbInfoDao = AppDatabase.getSession().getGiftDbInfoDao();
                    }
                    if (giftDbInfoDao == null) {
                        Logger2.d(TAG, "getSingleGiftInfo giftDbInfoDao is null");
                        giftInfoListener.onResult(null);
                        return;
                    }
                    Logger2.d(TAG, "getSingleGiftInfo db info count = " + giftDbInfoDao.count());
                    GiftDbInfo info = giftDbInfoDao.queryBuilder().where(GiftDbInfoDao.Properties.Id.eq(giftId)).limit(1).unique();
                    if (info == null || TextUtils.isEmpty(info.getPbInfo())) {
                        if (giftInfoListener == null) {
                            return;
                        }
                        // The full-list answer is handled on yet another executor task; a null
                        // answer or a request error reports null to the listener.
                        giftRepository.getAllGiftList(response -> {
                            if (response != null) {
                                TaskExecutor.getInstance().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            if (AppDatabase.getSession() == null || AppDatabase.getSession().getGiftDbInfoDao() == null) {
                                                giftInfoListener.onResult(response.getGiftById(giftId));
                                                Logger2.d(TAG, "getSingleGiftInfo load from response  giftId = " + giftId);
                                                return;
                                            }
                                            // After the full list arrives, the id is looked up in
                                            // the database again; the response's own getGiftById
                                            // is used only when no database session or DAO is
                                            // available.
                                            GiftDbInfo giftDbInfo = AppDatabase.getSession().getGiftDbInfoDao().queryBuilder().where(GiftDbInfoDao.Properties.Id.eq(giftId)).limit(1).unique();
                                            if (giftDbInfo == null || TextUtils.isEmpty(giftDbInfo.getPbInfo())) {
                                                giftInfoListener.onResult(null);
                                                Logger2.d(TAG, "getSingleGiftInfo can not find giftInfo after request  giftId = " + giftId);
                                            } else {
                                                GiftModel giftModel = MallRepository.buildGiftModel(MallGiftList.GiftInfo.parseFrom(ByteStringCodec.INSTANCE.decode(giftDbInfo.getPbInfo())));
                                                Logger2.d(TAG, "getSingleGiftInfo after request giftModel = " + giftModel);
                                                giftInfoListener.onResult(giftModel);
                                            }
                                        } catch (InvalidProtocolBufferException e) {
                                            e.printStackTrace();
                                            giftInfoListener.onResult(null);
                                        }
                                    }
                                });
                            } else {
                                giftInfoListener.onResult(null);
                                Logger2.d(TAG, "getSingleGiftInfo response null giftId = " + giftId);
                            }
                        }, (error) -> {
                            giftInfoListener.onResult(null);
                            Logger2.d(TAG, "getSingleGiftInfo request error = " + error);
                        });
                    } else {
                        GiftModel model = null;
                        try {
                            model = MallRepository.buildGiftModel(MallGiftList.GiftInfo.parseFrom(ByteStringCodec.INSTANCE.decode(info.getPbInfo())));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Logger2.d(TAG, "getSingleGiftInfo load from db giftModel = " + model);
                        giftInfoListener.onResult(model);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.d(TAG, "getSingleGiftInfo error e = " + e);
        }
        return null;
    }


    /**
     * Freshness limit for the simple and gold caches through CacheState: 30000 ms in debug builds,
     * 30 * 60 * 1000 = 1800000 ms otherwise.
     */
    public long dbValidMillis = DebugFlags.isDebugMode() ? 30000 : 30 * 60 * 1000; // 半小时有效

    /**
     * The cache key adds the scene to GiftCacheModel.CACHE_GOLD_GIFT, and the row is read through
     * GiftCacheStore. The stored response is processed by the repository into labels. Non-empty
     * labels mark the state as used with the row's time, and the result is posted as 4160 only
     * when still fresh. Exceptions are logged and leave the default state.
     */
    private CacheState responseGoldGiftDbDataIfCan(int scene) {
        CacheState cacheState = new CacheState();
        Logger2.d("GoldGift", "get cache db");
        try {
            long time = System.currentTimeMillis();
            long dbSence = GiftCacheModel.CACHE_GOLD_GIFT + scene;

            DaoSession session = DatabaseManager.getInstance(context.getContext()).getSession();
            if (session != null) {
                GiftCacheModel cacheModel = GiftCacheStore.INSTANCE.load(dbSence, context.getContext(), "");
                Logger2.d("GoldGift", " dbSence = " + dbSence + " ,cacheModel = " + cacheModel);
                if (cacheModel != null && !TextUtils.isEmpty(cacheModel.getGiftResponse())) {
                    Logger2.d("GoldGift", " isGiftAllDataValid = " + isGiftAllDataValid() + "find cache " + TimeUtils.formatTimeAgo(context.getContext(), System.currentTimeMillis() - cacheModel.getUpdateTime()));
                    MallGoldGiftLabelList.Response pbResponse = MallGoldGiftLabelList.Response.parseFrom(ByteStringCodec.INSTANCE.decode(cacheModel.getGiftResponse()));
                    List<GoldGiftLabel> labelList = giftRepository.processGoldGiftData(pbResponse, scene);
                    if (AppUtil.isListNotEmpty(labelList)) {

                        Logger2.d("GoldGift", " load cache frome db time " + (System.currentTimeMillis() - time) + " ms");
                        cacheState.setHasUseDbData(true);
                        cacheState.setDbTime(cacheModel.getUpdateTime());
                        GiftGoldInfo goldGiftResponse = new GiftGoldInfo();
                        goldGiftResponse.setCode(ResultResponse.Code.SC_SUCCESS);
                        goldGiftResponse.setGoldGifts(labelList);
                        goldGiftResponse.setFrom(1);
                        // hasUseDbData was set just above, so only freshness decides. Example
                        // outside debug builds: a row 10 minutes old is posted and no network call
                        // follows, while a row 40 minutes old is not posted and the network is
                        // asked.
                        if (cacheState.isHasUseDbData() && !cacheState.isDbNeedUpdate()) {
                            context.sendMessage(context.obtainMessage(4160, goldGiftResponse));
                        }
                    } else {
                        Logger2.d("GoldGift", " parseGiftSimpleResponse list is empty ");
                    }
                } else {
                    Logger2.d("GoldGift", " no db data dbSence = " + dbSence);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.d("gift_list", " error = " + e.getMessage());
        }
        return cacheState;
    }

    /**
     * An inner non-static class, so isDbNeedUpdate reads the owning engine's dbValidMillis. With
     * the default dbTime of 0, any current clock counts as needing an update.
     */
    public class CacheState {

        public boolean hasUseDbData = false;
        public long dbTime = 0;

        public long getDbTime() {
            return dbTime;
        }

        public boolean isDbNeedUpdate() {
            // Strictly greater than the limit, with Math.abs on the difference. Example outside
            // debug builds: a row 29 minutes old is fresh; one 31 minutes old needs an update.
            return Math.abs(System.currentTimeMillis() - dbTime) > dbValidMillis;
        }

        public boolean isHasUseDbData() {
            return hasUseDbData;
        }


        public void setDbTime(long dbTime) {
            this.dbTime = dbTime;
        }

        public void setHasUseDbData(boolean hasUseDbData) {
            this.hasUseDbData = hasUseDbData;
        }


        @Override
        public String toString() {
            return "GiftDbInfo{" +
                    "hasUseDbData=" + hasUseDbData +
                    ", dbTime=" + dbTime +
                    ",isDbNeedUpdate = " + (isDbNeedUpdate() ? "需请求接口" : "不需要请求接口") +
                    '}';
        }
    }


    /**
     * onResult is called either from TaskExecutor tasks or from repository callbacks, so
     * implementers should not assume a particular calling thread.
     */
    public interface GiftInfoListener {
        void onResult(GiftModel model);
    }


    /**
     * A null response shows a toast and posts nothing. Otherwise the response is attached and its
     * code handled, and role mode is set to the special mode for gift type 13 and to the default
     * mode for other types. Message 1014 is then posted even for error codes, so receivers must
     * check the code themselves.
     */
    public void handleBuyResult(GiftOrderMessage giftRequest, GiftSendResponse giftResponse) {
        if (giftResponse == null) {
            context.showToastShort(R.string.live_gift_error);
            return;
        }
        giftRequest.setResponse(giftResponse);
        handleBuyErrorCode(giftRequest, giftRequest.getResponse().getCode());
        if (giftRequest.getGiftInfo() != null) {
            giftRequest.getResponse().setRoleMode(13 == giftRequest.getGiftInfo().getType() ? ChatRoomRole.INSTANCE.getSpecialRoleMode() : ChatRoomRole.INSTANCE.getDefaultRoleMode());
        }
        Logger2.d("giftBuy", "LiveEngine 购买成功 现在数量 " + giftResponse.getRemainingCount() + " 返回的数量 " + giftResponse.getRemainingCount());
        context.sendMessage(context.obtainMessage(1014, giftRequest));
    }

    /**
     * The code must be non-null, since switching on a null enum throws NullPointerException. The
     * first five cases stay silent, and the listed codes show their own toast or dialog. Any other
     * code goes to ErrorCodeHandler together with the request, which may be null.
     */
    public void handleBuyErrorCode(GiftOrderMessage request, ResultResponse.Code code) {
        switch (code) {
            case SC_SUCCESS:
            case GIFTO_MALL_REQUEST_SUCCESS:
            case GIFTO_MALL_GIFT_SEND_VIP_LIMIT:
            case SC_MALL_GIFT_GUARD_TOO_LOW: //不提示
            case GIFTO_MALL_GIFTO_RECEIVE_NOT_AUTHORITY:
                break;
            case SC_MALL_MONEY_NOT_ENOUGH:
                Logger2.d("GoldGift", "余额不足 ： SC_MALL_MONEY_NOT_ENOUGH");
                // Only a gift that is a RechargeGiftItem gets the gold-specific message; a null
                // request or gift gets the general recharge message.
                if (request != null && request.getGiftInfo() != null && request.getGiftInfo() instanceof RechargeGiftItem) {
                    context.showToastSys(R.string.gold_gift_buy_error_no_recharge);
                } else {
                    context.showToastSys(R.string.gift_buy_error_no_recharge);
                }
                break;
            case SC_PACK_GIFT_AMOUNT_NOT_ENOUGH:
                context.showToastSys(R.string.pack_not_enough);
                break;
            case SC_MALL_GIFT_NEED_RECHARGE:
                // The cancel button only dismisses the dialog; the buy button goes to
                // onGoRechargeClick.
                context.showAlert(0, R.string.has_not_recharge, R.string.cancel, R.string.live_go_buy, (dialog, which) -> {
                    VdsAgent.lambdaOnDialogClick(dialog, which);
                    dialog.dismiss();
                }, (dialog, which) -> onGoRechargeClick(dialog, which));
                break;
            case SC_PACK_GIFT_EXPIRE:
                context.showToastSys(R.string.pack_expire_message);
                break;
            case SC_PACK_GIFT_NOT_AVAILABLE:
                context.showToastSys(R.string.pack_send_insufficient);
                break;
            case SC_MALL_GIFT_NOT_ALLOW:
                context.showToastShort(R.string.gift_error_not_allowed);
                break;
            case SC_MALL_PRODUCT_NOT_AVAILABLE:
                context.showToastShort(R.string.live_gift_error_free_not_avaliable);
                break;
            case SC_DYNAMIC_NOT_EXIST_OR_DELETED:
                context.showToastSys(R.string.feed_not_exist);
                break;
            case SC_MALL_FIGHT_OVER:
                context.showToastSys(R.string.live_fight_ball_notuse);
                break;
            case GIFTO_MALL_GTO_BALANCE_NOT_ENOUGH:
                context.showToastSys(R.string.gifto_not_enough);
                break;
            case GIFTO_MALL_GIFT_NOT_EXIST:
                context.showToastSys(R.string.gift_not_exists);
                break;
            default:
                ErrorCodeHandler.getInstance().handleCode(context, request, code);
                break;
        }
    }

    /**
     * The click is reported to VdsAgent before the dialog is dismissed and DiamondListActivity is
     * opened.
     */
    private void onGoRechargeClick(DialogInterface dialog, int which) {
        VdsAgent.lambdaOnDialogClick(dialog, which);
        dialog.dismiss();
        NavigationUtils.open(context.getContext(), DiamondListActivity.class);
    }
}
