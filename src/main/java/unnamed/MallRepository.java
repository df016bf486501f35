/*
 * Turns store, gift, pack, mount, recharge, withdraw and activity calls into protobuf requests
 * sent through ApiClient.send, and maps each reply into the type the matching ok callback is
 * declared with. Each mapper checks that the reply is a ResultResponse.Result, compares its code
 * with a success code, tests the Any payload with is() and unpacks it. Some mappers return a
 * wrapper that always carries the server code and holds a payload only on success. Others return
 * the bare payload or null. Several mappers also write shared state: GiftResourceManager and
 * MountDownloader, the gift and pending-order database tables, the gift cache and UserSession
 * balances. The private parse and copy helpers and the static gift builders are shared by several
 * of these mappers.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.gd.GiftCacheModelDao;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.GiftCacheModel;
import com.ixdevex.uplive.model.db.GiftDbInfo;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.model.json.RechargeConfigModel;
import com.ixdevex.uplive.model.mall.CON_TYPE;
import com.ixdevex.uplive.model.mall.ExchangeDiamondConfigModel;
import com.ixdevex.uplive.model.mall.ExchangeDiamondResultModel;
import com.ixdevex.uplive.model.mall.MallFirstRechargeShowResponse;
import com.ixdevex.uplive.model.mall.MallOrderModel;
import com.ixdevex.uplive.model.mall.WithdrawRecordModel;
import com.ixdevex.uplive.model.mall.WithdrawStatusModel;
import com.ixdevex.uplive.model.user.BaseUserModel;
import com.ixdevex.uplive.proto.Activity;
import com.ixdevex.uplive.proto.ActivityBindphoneInfo;
import com.ixdevex.uplive.proto.ActivityBindphoneReward;
import com.ixdevex.uplive.proto.ActivityRechargeQuestInfo;
import com.ixdevex.uplive.proto.ActivityRechargeQuestSubmit;
import com.ixdevex.uplive.proto.ActivityRechargeSevenDaySubmit;
import com.ixdevex.uplive.proto.ActivityRechargeTurntable;
import com.ixdevex.uplive.proto.BannerInfoOuterClass;
import com.ixdevex.uplive.proto.BaseUserInfoOuterClass;
import com.ixdevex.uplive.proto.CheckDiamonds;
import com.ixdevex.uplive.proto.MallBillExchangeDiamondConfig;
import com.ixdevex.uplive.proto.MallBillExchangeDiamondExchange;
import com.ixdevex.uplive.proto.MallBillExchangeDiamondResult;
import com.ixdevex.uplive.proto.MallEmojiList;
import com.ixdevex.uplive.proto.MallEmojiSend;
import com.ixdevex.uplive.proto.MallGiftAll;
import com.ixdevex.uplive.proto.MallGiftGuard;
import com.ixdevex.uplive.proto.MallGiftLabelListSimple;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.MallGiftListHost;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallGiftSendResult;
import com.ixdevex.uplive.proto.MallGiftSmallVideoSend;
import com.ixdevex.uplive.proto.MallGoldGiftLabelList;
import com.ixdevex.uplive.proto.MallGoldGiftList;
import com.ixdevex.uplive.proto.MallMountBuy;
import com.ixdevex.uplive.proto.MallMountGarageList;
import com.ixdevex.uplive.proto.MallMountGarageStatus;
import com.ixdevex.uplive.proto.MallMountGuardStatus;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.MallMountList;
import com.ixdevex.uplive.proto.MallMountMallIndex;
import com.ixdevex.uplive.proto.MallMultiGiftBatchSend;
import com.ixdevex.uplive.proto.MallMultiGiftSend;
import com.ixdevex.uplive.proto.MallMultiGoldGiftBatchSend;
import com.ixdevex.uplive.proto.MallPayCoinOrder;
import com.ixdevex.uplive.proto.MallPayOrder;
import com.ixdevex.uplive.proto.MallPayValidate;
import com.ixdevex.uplive.proto.MallPropUseInfo;
import com.ixdevex.uplive.proto.MallRechargeCoinPage;
import com.ixdevex.uplive.proto.MallRechargePage;
import com.ixdevex.uplive.proto.MallSubConfig;
import com.ixdevex.uplive.proto.MallTranslateAction;
import com.ixdevex.uplive.proto.MallUserFirstRechargeShow;
import com.ixdevex.uplive.proto.MallUserMountGarageList;
import com.ixdevex.uplive.proto.MallWithdrawBind;
import com.ixdevex.uplive.proto.MallWithdrawExecute;
import com.ixdevex.uplive.proto.MallWithdrawResult;
import com.ixdevex.uplive.proto.MallWithdrawStatus;
import com.ixdevex.uplive.proto.MallWithdrawSummary;
import com.ixdevex.uplive.proto.MallWxEntrustValidate;
import com.ixdevex.uplive.proto.PackGiftResultOuterClass;
import com.ixdevex.uplive.proto.PackGiftSend;
import com.ixdevex.uplive.proto.PackGiftSendResult;
import com.ixdevex.uplive.proto.PackGridOuterClass;
import com.ixdevex.uplive.proto.PackInfoExpire;
import com.ixdevex.uplive.proto.PackInfoValid;
import com.ixdevex.uplive.proto.PackMultiGiftBatchSend;
import com.ixdevex.uplive.proto.PackPropGridOuterClass;
import com.ixdevex.uplive.proto.PackPropUse;
import com.ixdevex.uplive.proto.ReceiveGiftOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.WithdrawStatusOuterClass;
import com.ixdevex.uplive.proto.gift.GiftoMallBalanceInfo;
import com.ixdevex.uplive.proto.gift.GiftoMallGiftList;
import com.ixdevex.uplive.proto.gift.GiftoMallGiftRoomSend;
import com.ixdevex.uplive.proto.gift.GiftoMallGiftSend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiCallback.ErrorCallback;
import unnamed.ApiCallback.ResponseMapper;
import unnamed.ApiCallback.SuccessCallback;

/**
 * Implements GiftSender on top of ApiRepository. The inherited context field goes to every
 * ApiClient.send call, and is also used for the store label's string resource and for reaching the
 * gift cache database. Apart from that context, the only state is the static mountDownloadQueued
 * flag below. So each call is independent, except for the once-per-process mount download
 * queueing.
 */
public class MallRepository extends ApiRepository implements GiftSender {

    public MallRepository(Context context) {
        super(context);
    }

    /**
     * Process-wide flag, static so every MallRepository instance shares it. getMountList collects
     * mount download URLs only while it is false, and sets it right after handing them to
     * MountDownloader.downloadAll. So the bulk download is queued once per process. Later mount
     * lists are still resolved and counted but queue nothing. Nothing in this class sets it back
     * to false.
     */
    private static boolean mountDownloadQueued = false;

    /**
     * The request goes into the mapper so parseGiftLabelListSimple can attach it to the returned
     * event and key the cached reply by its scene. Without it, the cache row could not be tied to
     * the scene that produced it.
     */
    @Override
    public void getGiftLabelListSimple(final MallGiftLabelListSimple.Request request, SuccessCallback<GiftListChangeEvent> okCallback, ErrorCallback errCallback) {
        ApiClient.send(context, request, APIConfigs.getGiftLabelSimpleUrl(), response -> {
            return parseGiftLabelListSimple(request, response);
        }, okCallback, errCallback);
    }

    /**
     * Maps through parseGiftList, which puts all store gifts under one label and copies the amount
     * presets and the send button setting. The request is not needed to parse the reply.
     */
    @Override
    public void getGiftList(MallGiftList.Request request, SuccessCallback<GiftListChangeEvent> okCallback, ErrorCallback errCallback) {
        ApiClient.send(context, request, APIConfigs.getGiftListUrl(), response -> {
            return parseGiftList(response);
        }, okCallback, errCallback);
    }

    /**
     * Maps through parseGiftoMallGiftList. Its success test is
     * ResultResponse.Code.GIFTO_MALL_REQUEST_SUCCESS, not SC_SUCCESS. A reply carrying SC_SUCCESS
     * here would produce an event with only the code and no gifts.
     */
    @Override
    public void getGiftoMallGiftList(GiftoMallGiftList.Request request, SuccessCallback<GiftListChangeEvent> okCallback, ErrorCallback errCallback) {
        ApiClient.send(context, request, APIConfigs.getGiftoGiftListUrl(), response -> {
            return parseGiftoMallGiftList(response);
        }, okCallback, errCallback);
    }

    /**
     * Returns a GiftHostListResult whenever the reply is a Result, always carrying the server
     * code. The unpacked MallGiftListHost.Response is set only on SC_SUCCESS with a matching
     * payload, so a caller must test the code before reading the response. A null or non-Result
     * reply, or an unpack exception, yields null.
     */
    @Override
    public void getHostGiftList(MallGiftListHost.Request request, SuccessCallback<GiftHostListResult> okCallback, ErrorCallback errCallback) {
        ApiClient.send(context, request, APIConfigs.getHostGiftListUrl(), response -> {
            try {
                if (response != null && response instanceof ResultResponse.Result) {
                    GiftHostListResult changeEvent = new GiftHostListResult();
                    ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                    Logger2.d("gift_list", "getHostGifts resultResponse code " + resultResponse.getCode());
                    changeEvent.setCode(resultResponse.getCode());

                    // A failure code skips the unpack but still falls through to return the event,
                    // so the caller sees which code the server sent.
                    if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        Any msg = resultResponse.getData();
                        if (msg.is(MallGiftListHost.Response.class)) {
                            MallGiftListHost.Response multiResponse = msg.unpack(MallGiftListHost.Response.class);
                            changeEvent.setResponse(multiResponse);
                            Logger2.d("gift_list", "getHostGifts response = " + multiResponse);
                        }
                    }
                    return changeEvent;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }, okCallback, errCallback);
    }

    /**
     * Delegates to parseGoldGiftLabelList. That helper writes the raw reply to GiftCacheStore
     * before it builds any labels, so the cache holds the reply even if label building then
     * throws.
     */
    @Override
    public void getGoldGiftLabelList(MallGoldGiftLabelList.Request request, SuccessCallback<GiftGoldInfo> okCallback, ErrorCallback errCallback) {
        Logger2.d("GoldGift", "mall dao getGiftGoldLabelList");

        ApiClient.send(context, request, APIConfigs.getGoldGiftLabelListUrl(), response -> {
            return parseGoldGiftLabelList(request, response);
        }, okCallback, errCallback);
    }

    /**
     * Unlike the code-carrying mappers, this one returns null for any non-success code, a
     * mismatched payload or an exception. So the ok callback either gets a filled GuardInfoResult
     * or null, and cannot read a failure code from the result.
     */
    @Override
    public void getGiftGuard(MallGiftGuard.Request request, SuccessCallback<GuardInfoResult> okCallback, ErrorCallback errCallback) {
        ApiClient.send(context, request, APIConfigs.getGiftGuardUrl(), response -> {

            try {
                if (response != null && response instanceof ResultResponse.Result) {
                    ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                    if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        Any msg = resultResponse.getData();
                        if (msg.is(MallGiftGuard.Response.class)) {
                            MallGiftGuard.Response guardResponse = msg.unpack(MallGiftGuard.Response.class);
                            GuardInfoResult guardInfoResult = new GuardInfoResult();
                            // The (int) cast narrows the diamond count to fit setDiamond. A value
                            // outside the int range keeps only its low 32 bits.
                            guardInfoResult.setDiamond((int) guardResponse.getDiamond());
                            guardInfoResult.setStepLength(guardResponse.getStepLength());
                            guardInfoResult.setRankNo(guardResponse.getRankNo());
                            guardInfoResult.setGuardInvisible(guardResponse.getIsGuardInvisible());
                            guardInfoResult.setGuardRealUid(guardResponse.getGuardRealUid());
                            // getGuardUserInfo returns a default message with uid 0 when the field
                            // is unset. So uid 0 is taken to mean there is no guard user: timeLeft
                            // and guardUser stay unset, and only the diamond, step, rank,
                            // invisibility and real uid fields set above are filled.
                            MallGiftGuard.GuardUserInfo userInfo = guardResponse.getGuardUserInfo();
                            if (userInfo.getUid() != 0) {
                                BaseUserModel baseUserModel = new BaseUserModel();
                                baseUserModel.setUid(userInfo.getUid());
                                baseUserModel.setAvatar(userInfo.getAvatar());
                                baseUserModel.setGender(userInfo.getGender());
                                baseUserModel.setGrade(userInfo.getGrade());
                                baseUserModel.setUsername(userInfo.getUsername());
                                baseUserModel.setUpliveCode(userInfo.getUpliveCode());
                                guardInfoResult.setTimeLeft(userInfo.getTimeLeft());
                                guardInfoResult.setGuardUser(baseUserModel);
                            }
                            return guardInfoResult;
                        }

                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }, okCallback, errCallback);
    }

    /**
     * Posts to the gift-send verify URL and reports only the code in a ResponseBaseModel. Any
     * payload in the reply is ignored, and a null or non-Result reply yields null.
     */
    @Override
    public void sendGift(MallGiftSend.Request request, SuccessCallback<ResponseBaseModel> okCallback, ErrorCallback errCallback) {
        ApiClient.send(context, request, APIConfigs.getGiftSendVerifyUrl(), response -> {
            try {
                if (response != null && response instanceof ResultResponse.Result) {
                    ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                    ResponseBaseModel baseModel = new ResponseBaseModel();
                    baseModel.setCode(resultResponse.getCode());
                    return baseModel;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }, okCallback, errCallback);
    }

    /**
     * The code is set on every GiftSendResponse built here. diamond is filled only for SC_SUCCESS
     * with a MallGiftSendResult payload, so on any other code it keeps whatever default
     * GiftSendResponse starts with.
     */
    @Override
    public void getGiftSendResult(MallGiftSendResult.Request request, SuccessCallback<GiftSendResponse> okCallback, ErrorCallback errCallback) {
        ApiClient.send(context, request, APIConfigs.getGiftSendResultUrl(), response ->
        {
            try {
                if (response != null && response instanceof ResultResponse.Result) {
                    GiftSendResponse giftSendResponse = new GiftSendResponse();
                    ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                    giftSendResponse.setCode(resultResponse.getCode());
                    if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        Any msg = resultResponse.getData();
                        if (msg.is(MallGiftSendResult.Response.class)) {
                            MallGiftSendResult.Response giftResultResponse = msg.unpack(MallGiftSendResult.Response.class);
                            giftSendResponse.setDiamond(giftResultResponse.getDiamond());
                        }
                    }
                    return giftSendResponse;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }, okCallback, errCallback);
    }

    /**
     * This mapper never returns null. The RewardInfo2 is created before any check, so a null or
     * non-Result reply, or a failed unpack, still produces an object: with no code in the first
     * two cases, and with only the code in the last. Callers therefore have to inspect the code
     * rather than test for null.
     */
    @Override
    public void sendSmallVideoGift(MallGiftSmallVideoSend.Request request, SuccessCallback<RewardInfo2> okCallback, ErrorCallback errCallback) {
        ApiClient.send(context, request, APIConfigs.getSmallVideoSendUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                RewardInfo2 rewardInfo2 = new RewardInfo2();
                // Checking for null before the try keeps the fallback path short. Either way, the
                // same empty RewardInfo2 is returned below.
                if (response != null) {
                    try {
                        if (response instanceof ResultResponse.Result) {
                            ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                            rewardInfo2.setCode(resultResponse.getCode());
                            if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                Any msg = resultResponse.getData();
                                if (msg.is(MallGiftSmallVideoSend.Response.class)) {
                                    MallGiftSmallVideoSend.Response giftoMallGiftSendResponse = msg.unpack(MallGiftSmallVideoSend.Response.class);
                                    Logger2.d("MallGiftSmallVideoSend", giftoMallGiftSendResponse.toString());
                                    rewardInfo2.setDiamond(giftoMallGiftSendResponse.getDiamond());
                                    rewardInfo2.setMoneyAll(giftoMallGiftSendResponse.getMoneyAll());
                                    rewardInfo2.setHostAccBill(giftoMallGiftSendResponse.getHostAccBill());
                                    rewardInfo2.setSendTopList(giftoMallGiftSendResponse.getSendTopListList());
                                    rewardInfo2.setWinAmount(giftoMallGiftSendResponse.getWinAmount());
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return rewardInfo2;
            }
        }, okCallback, errCallback);
    }

    /**
     * Returns the unpacked MallEmojiList.Response itself, or null. A failure code, a payload of
     * another type, a null reply and an exception all give null, so the failure code is not
     * visible to the caller. Exceptions go to Logger2.exception rather than printStackTrace.
     */
    @Override
    public void getEmojiList(MallEmojiList.Request request, SuccessCallback<MallEmojiList.Response> okCallback, ErrorCallback errCallback) {
        ApiClient.send(context, request, APIConfigs.getEmojiListUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response instanceof ResultResponse.Result) {
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();
                            if (msg.is(MallEmojiList.Response.class)) {
                                MallEmojiList.Response listResponse = msg.unpack(MallEmojiList.Response.class);
                                return listResponse;
                            }
                        }
                    }

                } catch (Exception e) {
                    Logger2.exception(e);
                }
                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * Same shape as getEmojiList. On SC_SUCCESS with a matching payload the MallEmojiSend.Response
     * is returned directly, and every other outcome yields null with no code.
     */
    @Override
    public void sendEmoji(MallEmojiSend.Request request, SuccessCallback<MallEmojiSend.Response> okCallback, ErrorCallback errCallback) {
        ApiClient.send(context, request, APIConfigs.getEmojiSendUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {

                try {
                    if (response instanceof ResultResponse.Result) {
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();
                            if (msg.is(MallEmojiSend.Response.class)) {
                                MallEmojiSend.Response giftResponse = msg.unpack(MallEmojiSend.Response.class);
                                return giftResponse;
                            }
                        }
                    }

                } catch (Exception e) {
                    Logger2.exception(e);
                }
                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * Maps through parseRechargePage. That helper yields null, not a RechargeData, when a
     * successful reply carries no channel groups, so null can mean either a bad reply or an empty
     * page.
     */
    @Override
    public void getRechargePage(boolean hasIapSupport, MallRechargePage.Request request, SuccessCallback<RechargeData> okCallback, ErrorCallback errCallback) {

        ApiClient.send(context, request, APIConfigs.getRechargePageUrl(), response -> {
            return parseRechargePage(response);
        }, okCallback, errCallback);
    }

    /**
     * Builds at most one RechargeGroup. All coin configs go into a single group that has no group
     * code or name. When the config list is empty, groups stay unset, and the returned
     * RechargeData holds only the code.
     */
    @Override
    public void getRechargeCoinPage(MallRechargeCoinPage.Request request, SuccessCallback<RechargeData> okCallback, ErrorCallback errCallback) {
        ApiClient.send(context, request, APIConfigs.getRechargeCoinPageUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        RechargeData rechargeData;
                        List<RechargeGroup> rechargeGroupList = new ArrayList<>();

                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        rechargeData = new RechargeData();
                        rechargeData.setCode(resultResponse.getCode());

                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();
                            if (msg.is(MallRechargeCoinPage.Response.class)) {
                                MallRechargeCoinPage.Response rechargeCoinPageResponse = msg.unpack(MallRechargeCoinPage.Response.class);
                                List<MallRechargeCoinPage.RechargeCoinConfig> configList = rechargeCoinPageResponse.getConfigList();
                                // isListNotEmpty guards the group creation. Without it, an empty
                                // reply would produce a group with no configs instead of leaving
                                // groups unset.
                                if (AppUtil.isListNotEmpty(configList)) {
                                    RechargeGroup rechargeGroup = new RechargeGroup();
                                    List<RechargeConfigModel> rechargeConfigList = new ArrayList<>();
                                    // Same field-by-field copy as copyRechargeConfig.
                                    // RechargeCoinConfig is a different generated type from
                                    // MallRechargePage.RechargeConfig, so that helper's signature
                                    // does not accept it and the fields are copied inline.
                                    for (MallRechargeCoinPage.RechargeCoinConfig config : configList) {
                                        RechargeConfigModel rechargeConfig = new RechargeConfigModel();
                                        rechargeConfig.setConfigId(config.getConfigId());
                                        rechargeConfig.setDescription(config.getDescription());
                                        rechargeConfig.setAmount(config.getAmount());
                                        rechargeConfig.setIcon(config.getIcon());
                                        rechargeConfig.setMoney(config.getMoney());
                                        rechargeConfig.setType(config.getType());
                                        rechargeConfig.setCurrency(config.getCurrency());
                                        rechargeConfig.setCurrencySymbol(config.getCurrencySymbol());
                                        rechargeConfig.setResidue(config.getResidue());
                                        rechargeConfig.setLabel(config.getLabel());
                                        rechargeConfig.setAmountDiscount(config.getAmountDiscount());
                                        rechargeConfigList.add(rechargeConfig);
                                    }
                                    // The list is attached to the group, and the group to the
                                    // data, only after the loop has filled it. A failure in the
                                    // loop therefore returns no partly built groups.
                                    rechargeGroup.setConfigs(rechargeConfigList);
                                    rechargeGroupList.add(rechargeGroup);
                                    rechargeData.setGroups(rechargeGroupList);
                                }
                            }
                        }
                        return rechargeData;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * Passes null as the request, so no request message is built. Returns the unpacked garage list
     * on success and null in every other case, including a failure code.
     */
    @Override
    public void getMountGarage(SuccessCallback<MallMountGarageList.Response> okCallback, ErrorCallback errCallback) {

        ApiClient.send(context, null, APIConfigs.getMountGarageListUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();
                            if (msg.is(MallMountGarageList.Response.class)) {
                                MallMountGarageList.Response listResponse = msg.unpack(MallMountGarageList.Response.class);
                                return listResponse;
                            }
                        }

                    }

                } catch (Exception e) {
                    Logger2.exception(e);
                }
                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * The instanceof test alone is enough to exclude a null reply, because instanceof is false for
     * null. A failure code or mismatched payload gives null.
     */
    @Override
    public void getUserMountGarageList(MallUserMountGarageList.Request request, SuccessCallback<MallUserMountGarageList.Response> okCallback, ErrorCallback errCallback) {

        ApiClient.send(context, request, APIConfigs.getUserMountGarageListUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response instanceof ResultResponse.Result) {
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();
                            if (msg.is(MallUserMountGarageList.Response.class)) {
                                MallUserMountGarageList.Response listResponse = msg.unpack(MallUserMountGarageList.Response.class);
                                return listResponse;
                            }
                        }

                    }

                } catch (Exception e) {
                    Logger2.exception(e);
                }
                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * Fills the caller-supplied result instead of creating one, and returns that same instance.
     * The code is overwritten on every Result reply, but garageStatus is written only on success.
     * So an instance reused across calls keeps an earlier call's status after a later call fails,
     * and the code must be checked first.
     */
    @Override
    public void getMountGarageStatus(MallMountGarageStatus.Request request, MountGarageStatusResult result, SuccessCallback<MountGarageStatusResult> okCallback, ErrorCallback errCallback) {
        ApiClient.send(context, request, APIConfigs.getMountGarageStatusUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        // The code is set before the success test, so a failed reply still reports
                        // its code through the shared result object.
                        result.setCode(resultResponse.getCode());
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();
                            if (msg.is(MallMountGarageStatus.Response.class)) {
                                MallMountGarageStatus.Response statusResponse = msg.unpack(MallMountGarageStatus.Response.class);
                                result.setGarageStatus(statusResponse);
                            }
                        }
                        return result;
                    }

                } catch (Exception e) {
                    Logger2.exception(e);
                }
                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * Takes no request. The PropUseInfoModel always carries the code for a Result reply. The prop
     * use list is added only on SC_SUCCESS with a matching payload.
     */
    @Override
    public void getMountPropUseInfo(SuccessCallback<PropUseInfoModel> okCallback, ErrorCallback errCallback) {
        ApiClient.send(context, null, APIConfigs.getPropUseInfoUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        PropUseInfoModel propUseInfoModel = new PropUseInfoModel();
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        propUseInfoModel.setCode(resultResponse.getCode());
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();
                            if (msg.is(MallPropUseInfo.Response.class)) {
                                MallPropUseInfo.Response statusResponse = msg.unpack(MallPropUseInfo.Response.class);
                                // Protobuf repeated getters return unmodifiable lists. Copying
                                // into a new ArrayList gives the model a list it can change
                                // without throwing.
                                propUseInfoModel.setPropUseList(new ArrayList<>(statusResponse.getPropUseList()));
                            }
                        }
                        return propUseInfoModel;
                    }

                } catch (Exception e) {
                    Logger2.exception(e);
                }
                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * Besides returning the mount list, this mapper resolves each mount through
     * GiftResourceManager and counts the mounts that still need downloading. On the first
     * successful call in the process, it also queues zip and asset URLs with MountDownloader. The
     * value returned is a rebuilt copy of the server reply, holding the resolved mounts in place
     * of the originals.
     */
    @Override
    public void getMountList(SuccessCallback<MallMountList.Response> okCallback, ErrorCallback errCallback) {

        ApiClient.send(context, null, APIConfigs.getMountListUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();
                            if (msg.is(MallMountList.Response.class)) {
                                MallMountList.Response listResponse = msg.unpack(MallMountList.Response.class);
                                // needToDownload only feeds the log line below. It neither limits
                                // nor triggers any download.
                                int needToDownload = 0;
                                List<String> downloadUrls = new ArrayList<>();
                                List<MallMountInfo.MountInfo> allMounts = new ArrayList<>();
                                // allMounts receives the resolved mounts in server order, and
                                // addAllMounts restores them in that order at the end.
                                for (MallMountInfo.MountInfo info : listResponse.getMountsList()) {
                                    MallMountInfo.MountInfo resolved = GiftResourceManager.instance.resolveMountInfo(info);
                                    allMounts.add(resolved);
                                    // The count uses the resolved mount, so the result reflects
                                    // what resolveMountInfo returned rather than the raw server
                                    // entry.
                                    if (MountDownloader.instance.needsDownload(resolved)) {
                                        needToDownload++;
                                    }
                                    // download urls are collected only once per process
                                    if (!mountDownloadQueued) {
                                        // Every mount contributes its zip URL. The asset URL is
                                        // added only when MountUtil.isMountCached reports it
                                        // missing. For three mounts with one cached, the list
                                        // holds 3 zip URLs plus 2 asset URLs, five in all.
                                        downloadUrls.add(MountUtil.getMountZipUrl(resolved));
                                        if (!MountUtil.isMountCached(resolved)) {
                                            downloadUrls.add(MountUtil.getMountAssetUrl(resolved));
                                        }
                                    }
                                }

                                Logger2.log("setAllMountModels need download count = " + needToDownload);
                                // prepareMountDownloads and notifyDataChanged run on every
                                // successful mount list, not just the first one. They also run
                                // before the one-time download is queued.
                                GiftResourceManager.instance.prepareMountDownloads();
                                GiftResourceManager.instance.notifyDataChanged();

                                // The flag is set only after downloadAll has been called. If an
                                // exception is thrown before this point, the flag stays false and
                                // the next successful call collects the URLs again.
                                if (!mountDownloadQueued) {
                                    MountDownloader.instance.downloadAll(downloadUrls);
                                    mountDownloadQueued = true;
                                }

                                // mergeFrom copies every field of the server reply, clearMounts
                                // drops its original mounts, and addAllMounts puts the resolved
                                // ones back. All other fields reach the caller unchanged.
                                return MallMountList.Response.newBuilder()
                                        .mergeFrom(listResponse)
                                        .clearMounts()
                                        .addAllMounts(allMounts)
                                        .build();
                            }
                        }

                    }

                } catch (Exception e) {
                    Logger2.exception(e);
                }
                return null;
            }
        }, okCallback, errCallback);
    }


    /**
     * Returns an ExchangeDiamondResultModel with the code for any Result reply, and null
     * otherwise. diamond and bill are set only on SC_SUCCESS with a matching payload.
     */
    @Override
    public void getExchangeDiamondResult(final MallBillExchangeDiamondResult.Request request, SuccessCallback<ExchangeDiamondResultModel> okCallback, ErrorCallback errCallback) {
        ApiClient.send(context, request, APIConfigs.getDiamondExchangeResultUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {

                if (null != response && response instanceof ResultResponse.Result) {
                    ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                    ExchangeDiamondResultModel model = new ExchangeDiamondResultModel();
                    model.setCode(resultResponse.getCode());
                    if (ResultResponse.Code.SC_SUCCESS == resultResponse.getCode()) {
                        // The try wraps only the unpack, which declares
                        // InvalidProtocolBufferException. After a failed unpack the model is still
                        // returned, with its code but without diamond and bill.
                        try {
                            Any any = resultResponse.getData();
                            if (any.is(MallBillExchangeDiamondResult.Response.class)) {
                                MallBillExchangeDiamondResult.Response r = any.unpack(MallBillExchangeDiamondResult.Response.class);
                                model.setDiamond(r.getDiamond());
                                model.setBill(r.getBill());
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                    }
                    return model;
                }

                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * Same mapping as getExchangeDiamondResult, but posts to the exchange URL and reads diamond
     * and bill from a MallBillExchangeDiamondExchange.Response. The two methods share
     * ExchangeDiamondResultModel, so callers can handle both replies alike.
     */
    @Override
    public void exchangeDiamond(final MallBillExchangeDiamondExchange.Request request, SuccessCallback<ExchangeDiamondResultModel> okCallback, ErrorCallback errCallback) {
        ApiClient.send(context, request, APIConfigs.getDiamondExchangeUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {

                if (null != response && response instanceof ResultResponse.Result) {
                    ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                    ExchangeDiamondResultModel model = new ExchangeDiamondResultModel();
                    model.setCode(resultResponse.getCode());
                    if (ResultResponse.Code.SC_SUCCESS == resultResponse.getCode()) {
                        try {
                            Any any = resultResponse.getData();
                            if (any.is(MallBillExchangeDiamondExchange.Response.class)) {
                                MallBillExchangeDiamondExchange.Response r = any.unpack(MallBillExchangeDiamondExchange.Response.class);
                                model.setDiamond(r.getDiamond());
                                model.setBill(r.getBill());
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                    }
                    return model;
                }

                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * Yields a list only when the server sends at least one config. An empty config list, a
     * failure code, a mismatched payload, a null reply and an exception all yield null. So a null
     * result does not say which case happened.
     */
    @Override
    public void getExchangeDiamondConfigs(SuccessCallback<List<ExchangeDiamondConfigModel>> okCallback, ErrorCallback errCallback) {
        ApiClient.send(context, null, APIConfigs.getDiamondExchangeConfigUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();
                            if (msg.is(MallBillExchangeDiamondConfig.Response.class)) {
                                MallBillExchangeDiamondConfig.Response listResponse = msg.unpack(MallBillExchangeDiamondConfig.Response.class);
                                List<MallBillExchangeDiamondConfig.BillExchangeDiamondConfig> configs = listResponse.getExchangeConfigsList();
                                // models stays null until a first config is found. That is what
                                // makes an empty but successful reply come back as null rather
                                // than as an empty list.
                                List<ExchangeDiamondConfigModel> models = null;
                                if (null != configs && configs.size() > 0) {
                                    if (null != configs.get(0)) {
                                        models = new ArrayList<ExchangeDiamondConfigModel>();
                                        ExchangeDiamondConfigModel config;
                                        for (MallBillExchangeDiamondConfig.BillExchangeDiamondConfig item : configs) {
                                            config = new ExchangeDiamondConfigModel();
                                            copyExchangeDiamondConfig(config, item);
                                            models.add(config);
                                        }
                                    }
                                }
                                return models;
                            }
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * The request goes out to the summary URL, and only the reply is parsed. parseWithdrawSummary
     * returns null when there are no records, even on success.
     */
    @Override
    public void getWithdrawSummary(final MallWithdrawSummary.Request request, SuccessCallback<RechargeWithdrawSummary> okCallback, ErrorCallback errCallback) {
        ApiClient.send(context, request, APIConfigs.getWithdrawSummaryUrl(), response -> parseWithdrawSummary(response), okCallback, errCallback);
    }

    /**
     * No request body is sent. parseWithdrawStatus copies the status and also adds the min and max
     * from the status's withdraw rule.
     */
    @Override
    public void getWithdrawStatus(SuccessCallback<WithdrawStatusModel> okCallback, ErrorCallback errCallback) {
        ApiClient.send(context, null, APIConfigs.getWithdrawStatusUrl(), response -> parseWithdrawStatus(response), okCallback, errCallback);

    }

    /**
     * parseWithdrawResult copies only the status. minValue and maxValue stay unset on this path,
     * unlike the paths through getWithdrawStatus and executeWithdraw.
     */
    @Override
    public void getWithdrawResult(MallWithdrawResult.Request request, SuccessCallback<WithdrawStatusModel> okCallback, ErrorCallback errCallback) {
        ApiClient.send(context, request, APIConfigs.getWithdrawResultUrl(), response -> parseWithdrawResult(response), okCallback, errCallback);
    }

    /**
     * parseWithdrawExecute fills the status plus the rule's min and max, the same fields as
     * getWithdrawStatus. So the model from an execute reply can stand in for a fresh status query.
     */
    @Override
    public void executeWithdraw(MallWithdrawExecute.Request request, SuccessCallback<WithdrawStatusModel> okCallback, ErrorCallback errCallback) {
        ApiClient.send(context, request, APIConfigs.getWithdrawExecuteUrl(), response -> parseWithdrawExecute(response), okCallback, errCallback);
    }

    /**
     * The request is handed to parseTranslateAction, which stores it on the LiveOpResult together
     * with the code. The callback can then match the result to the action it sent.
     */
    @Override
    public void translateAction(MallTranslateAction.Request request, SuccessCallback<LiveOpResult> okCallback, ErrorCallback errCallback) {
        ApiClient.send(context, request, APIConfigs.getTranslateActionUrl(), response -> parseTranslateAction(request, response), okCallback, errCallback);
    }

    /**
     * Returns the unpacked MallWxEntrustValidate.Response on success. A failure code, a mismatched
     * payload, a null reply and an exception all yield null.
     */
    @Override
    public void validateWxEntrust(MallWxEntrustValidate.Request request, SuccessCallback<MallWxEntrustValidate.Response> okCallback, ErrorCallback errCallback) {
        ApiClient.send(context, request, APIConfigs.getWxEntrustValidateUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response instanceof ResultResponse.Result) {
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();
                            if (msg.is(MallWxEntrustValidate.Response.class)) {
                                MallWxEntrustValidate.Response listResponse = msg.unpack(MallWxEntrustValidate.Response.class);
                                return listResponse;
                            }
                        }

                    }

                } catch (Exception e) {
                    Logger2.exception(e);
                }
                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * Like getMountGarageStatus, this fills and returns the caller's MountPurchaseResult. The code
     * is overwritten on each Result reply, while buyResponse is written only on success. A reused
     * instance can therefore still hold an earlier purchase's response after a failure.
     */
    @Override
    public void buyMount(MallMountBuy.Request request, MountPurchaseResult result, SuccessCallback<MountPurchaseResult> okCallback, ErrorCallback errCallback) {

        ApiClient.send(context, request, APIConfigs.getMountBuyUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {

                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        // Writing the code first means a failed purchase still tells the caller
                        // why, through the same result object.
                        result.setCode(resultResponse.getCode());
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();
                            if (msg.is(MallMountBuy.Response.class)) {
                                MallMountBuy.Response buyResponse = msg.unpack(MallMountBuy.Response.class);
                                result.setBuyResponse(buyResponse);
                            }
                        }
                        return result;
                    }

                } catch (Exception e) {
                    Logger2.exception(e);
                }
                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * Returns the unpacked guard status or null. The request is sent unchanged, and no state
     * outside the reply is touched.
     */
    @Override
    public void getMountGuardStatus(MallMountGuardStatus.Request request, SuccessCallback<MallMountGuardStatus.Response> okCallback, ErrorCallback errCallback) {

        ApiClient.send(context, request, APIConfigs.getMountGuardStatusUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();
                            if (msg.is(MallMountGuardStatus.Response.class)) {
                                MallMountGuardStatus.Response statusResponse = msg.unpack(MallMountGuardStatus.Response.class);
                                return statusResponse;
                            }
                        }

                    }

                } catch (Exception e) {
                    Logger2.exception(e);
                }
                return null;
            }
        }, okCallback, errCallback);

    }

    /**
     * Sends no request body and returns the mount mall index response on success. Every other
     * outcome yields null.
     */
    @Override
    public void getMountMallIndex(SuccessCallback<MallMountMallIndex.Response> okCallback, ErrorCallback errCallback) {
        ApiClient.send(context, null, APIConfigs.getMountMallIndexUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();
                            if (msg.is(MallMountMallIndex.Response.class)) {
                                MallMountMallIndex.Response indexResponse = msg.unpack(MallMountMallIndex.Response.class);
                                return indexResponse;
                            }
                        }

                    }

                } catch (Exception e) {
                    Logger2.exception(e);
                }
                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * The endpoint is chosen before sending. A positive tuid selects getFansOrderSubUrl; otherwise
     * a purpose above 1 selects getPayOrderSubUrl; otherwise getPayOrderUrl is kept. For example,
     * tuid 0 with purpose 2 goes to the pay-order-sub URL, while tuid 5 goes to the fans URL
     * whatever the purpose. Tuid 0 with purpose 0 or 1 keeps the default.
     */
    @Override
    public void payOrder(MallPayOrder.Request dto, SuccessCallback<MallOrderModel> okCallback, ErrorCallback errCallback) {

        // The default URL is read first so that only the two special cases need to overwrite it.
        String purchaseUrl = APIConfigs.getPayOrderUrl();

        // The fields are read through a builder copy made by toBuilder(). The message sent is
        // still dto itself, unchanged.
        if (dto.toBuilder().getTuid() > 0) {
            purchaseUrl = APIConfigs.getFansOrderSubUrl();
        } else if (dto.toBuilder().getPurpose() > 1) {
            purchaseUrl = APIConfigs.getPayOrderSubUrl();
        }

        ApiClient.send(context, dto, purchaseUrl, response -> {

            try {
                if (response != null && response instanceof ResultResponse.Result) {
                    MallOrderModel orderModel = new MallOrderModel();
                    ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                    orderModel.setCode(resultResponse.getCode());

                    if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        Any msg = resultResponse.getData();

                        if (msg.is(MallPayOrder.Response.class)) {
                            MallPayOrder.Response bConfigResponse = msg.unpack(MallPayOrder.Response.class);
                            // orderInfo receives the order id from the nested OrderInfo message.
                            // The config string from getIConfig is kept only for the CON_TYPE.GP
                            // channel.
                            String bConfig = bConfigResponse.getIConfig();
                            orderModel.setOrderInfo(bConfigResponse.getOrderInfo().getOrderId());
                            // Protobuf string getters return an empty string when a field is
                            // unset, so equals cannot throw here. An empty or any other channel
                            // gets type CON_TYPE.UNKNOW and no bconfig, and callers must check the
                            // type before reading bconfig.
                            if (dto.getChannel().equals(CON_TYPE.GP.toString())) {
                                orderModel.setBconfig(bConfig);
                                orderModel.setType(CON_TYPE.GP);
                            } else {
                                orderModel.setType(CON_TYPE.UNKNOW);
                            }
                        }
                    }
                    return orderModel;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }, okCallback, errCallback);
    }

    /**
     * Mirrors payOrder's reply mapping, but uses a single fixed endpoint with no URL choice. The
     * order info is taken whole from getOrderInfo, and the config string comes from getBconfig.
     */
    @Override
    public void payCoinOrder(MallPayCoinOrder.Request request, SuccessCallback<MallOrderModel> okCallback, ErrorCallback errCallback) {
        ApiClient.send(context, request, APIConfigs.getCoinOrderUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        MallOrderModel orderModel = new MallOrderModel();
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        orderModel.setCode(resultResponse.getCode());
                        Logger2.d("PPPay", "response code : " + resultResponse.getCode());
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();
                            if (msg.is(MallPayCoinOrder.Response.class)) {
                                MallPayCoinOrder.Response bConfigResponse = msg.unpack(MallPayCoinOrder.Response.class);
                                // As in payOrder, bconfig is stored only when the request channel
                                // equals CON_TYPE.GP. Every other channel is marked UNKNOW.
                                String bConfig = bConfigResponse.getBconfig();
                                orderModel.setOrderInfo(bConfigResponse.getOrderInfo());
                                if (request.getChannel().equals(CON_TYPE.GP.toString())) {
                                    orderModel.setBconfig(bConfig);
                                    orderModel.setType(CON_TYPE.GP);
                                } else {
                                    orderModel.setType(CON_TYPE.UNKNOW);
                                }
                            }
                        }
                        return orderModel;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * Validates a purchase receipt with the server, and keeps the local pending-order table and
     * PurchaseTimeStore in step with the outcome. The receipt is a JSON object whose purchase_data
     * member is itself a JSON string holding orderId, purchaseTime and purchaseState. okCallback
     * is raw-typed because the mapper can pass it an unpacked MallPayValidate.Response, a
     * ResultResponse.Code for a non-success code, or null.
     */
    @Override
    public void validatePurchase(MallPayValidate.Request request, SuccessCallback okCallback, ErrorCallback errCallback) {

        ApiClient.send(context, request, APIConfigs.getPayValidateUrl(), response -> {
            try {
                if (response != null && response instanceof ResultResponse.Result) {
                    ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                    // The code is read once into a local so the failure branches below can compare
                    // against it and log it.
                    ResultResponse.Code code = resultResponse.getCode();
                    if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        Any msg = resultResponse.getData();
                        if (msg.is(MallPayValidate.Response.class)) {
                            // The receipt handling sits in its own try, separate from the unpack.
                            // A malformed receipt is therefore only logged, and the success
                            // payload is still unpacked and returned. On success the purchase time
                            // is saved, and the pending row is removed when the receipt's orderId
                            // contains GPA.
                            try {
                                JsonObject requestObject = new JsonParser().parse(request.getReceipt()).getAsJsonObject();
                                Logger2.d("PPPay.MallValidate", requestObject.toString());
                                String purchaseData = requestObject.get("purchase_data").getAsString();
                                JsonObject purchaseObject = new JsonParser().parse(purchaseData).getAsJsonObject();
                                String orderId = purchaseObject.get("orderId").getAsString();

                                long purchaseTime = purchaseObject.get("purchaseTime").getAsLong();
                                PurchaseTimeStore.instance.saveOrderTime(orderId, purchaseTime);

                                try {
                                    Logger2.d("PPPay.MallValidate", "delete order " + request.getOrderId());

                                    // The GPA test reads orderId from the receipt's purchase_data,
                                    // while deleteByKey uses request.getOrderId(). The row removed
                                    // is the one keyed by the request's order id.
                                    if (orderId.contains("GPA")) {
                                        AppDatabase.getInstance().getOrderInfoDao().deleteByKey(request.getOrderId());
                                    }
                                } catch (Exception e) {
                                    Logger2.exception(e);
                                }
                            } catch (Exception e) {
                                Logger2.exception(e);
                            }

                            // The unpack comes after the receipt bookkeeping. The pending row is
                            // therefore deleted even if the unpack then throws, and the outer
                            // catch turns that throw into a null result.
                            MallPayValidate.Response validateResponse = msg.unpack(MallPayValidate.Response.class);
                            Logger2.d("PPPay.MallValidate", validateResponse.toString());
                            return validateResponse;
                        }
                        // A success code whose payload is not a MallPayValidate.Response yields
                        // null, not the code. This is the only success path that returns null.
                        return null;
                    } else if (code == ResultResponse.Code.SC_MALL_PAY_FAIL) {
                        // On SC_MALL_PAY_FAIL the purchase time is saved. For a GPA order id, the
                        // receipt is inserted as a PendingOrderInfo keyed by request.getOrderId(),
                        // so the order stays in the local table after a failed payment.
                        try {
                            JsonObject requestObject = new JsonParser().parse(request.getReceipt()).getAsJsonObject();
                            Logger2.d("PPPay.MallValidate", "response error " + code);
                            Logger2.d("PPPay.MallValidate", requestObject.toString());
                            String purchaseData = requestObject.get("purchase_data").getAsString();
                            JsonObject purchaseObject = new JsonParser().parse(purchaseData).getAsJsonObject();
                            String orderId = purchaseObject.get("orderId").getAsString();

                            long purchaseTime = purchaseObject.get("purchaseTime").getAsLong();
                            PurchaseTimeStore.instance.saveOrderTime(orderId, purchaseTime);

                            try {
                                Logger2.d("PPPay.MallValidate", "save order " + request.getOrderId());
                                // Only order ids containing GPA are recorded. Any other id leaves
                                // the table unchanged, although its purchase time was already
                                // saved above.
                                if (orderId.contains("GPA")) {
                                    PendingOrderInfo orderInfo = new PendingOrderInfo();
                                    orderInfo.setOrderId(request.getOrderId());
                                    orderInfo.setReceipt(request.getReceipt());
                                    AppDatabase.getInstance().getOrderInfoDao().insertInTx(orderInfo);
                                }
                            } catch (Exception e) {
                                Logger2.exception(e);
                            }
                        } catch (Exception e) {
                            Logger2.exception(e);
                        }
                    } else if (code == ResultResponse.Code.SC_MALL_IAB_VALIDATE_FAIL) {
                        // On SC_MALL_IAB_VALIDATE_FAIL no purchase time is saved, and the outcome
                        // depends on purchaseState. With state 0 the pending row is deleted
                        // without any GPA test. Any other state re-inserts the row when the
                        // orderId contains GPA. For example, state 1 with a GPA order id keeps the
                        // receipt, while state 0 removes it whatever the id.
                        try {
                            JsonObject requestObject = new JsonParser().parse(request.getReceipt()).getAsJsonObject();
                            Logger2.d("PPPay.MallValidate", "response error " + code);
                            Logger2.d("PPPay.MallValidate", requestObject.toString());
                            String purchaseData = requestObject.get("purchase_data").getAsString();
                            JsonObject purchaseObject = new JsonParser().parse(purchaseData).getAsJsonObject();
                            try {
                                int purchaseState = purchaseObject.get("purchaseState").getAsInt();
                                // A missing purchaseState member makes get() return null, so
                                // getAsInt throws. The inner catch logs it, and no row is added or
                                // removed.
                                if (purchaseState == 0) {
                                    Logger2.d("PPPay.MallValidate", "purchaseState == 0 delete order " + request.getOrderId());
                                    AppDatabase.getInstance().getOrderInfoDao().deleteByKey(request.getOrderId());
                                } else {
                                    String orderId = purchaseObject.get("orderId").getAsString();
                                    Logger2.d("PPPay.MallValidate", "save order " + request.getOrderId());
                                    if (orderId.contains("GPA")) {
                                        PendingOrderInfo orderInfo = new PendingOrderInfo();
                                        orderInfo.setOrderId(request.getOrderId());
                                        orderInfo.setReceipt(request.getReceipt());
                                        AppDatabase.getInstance().getOrderInfoDao().insertInTx(orderInfo);
                                    }
                                }

                            } catch (Exception e) {
                                Logger2.exception(e);
                            }
                        } catch (Exception e) {
                            Logger2.exception(e);
                        }
                    } else {
                        // Any other failure code removes the pending row for a GPA order id and
                        // saves no purchase time. Only the SC_MALL_PAY_FAIL and IAB-fail branches
                        // can keep a receipt.
                        try {
                            JsonObject requestObject = new JsonParser().parse(request.getReceipt()).getAsJsonObject();
                            Logger2.d("PPPay.MallValidate", "response error " + code);
                            Logger2.d("PPPay.MallValidate", requestObject.toString());
                            String purchaseData = requestObject.get("purchase_data").getAsString();
                            JsonObject purchaseObject = new JsonParser().parse(purchaseData).getAsJsonObject();
                            String orderId = purchaseObject.get("orderId").getAsString();

                            try {
                                Logger2.d("PPPay.MallValidate", "delete order " + request.getOrderId());

                                if (orderId.contains("GPA")) {
                                    AppDatabase.getInstance().getOrderInfoDao().deleteByKey(request.getOrderId());
                                }
                            } catch (Exception e) {
                                Logger2.exception(e);
                            }
                        } catch (Exception e) {
                            Logger2.exception(e);
                        }
                    }
                    // Failure codes are returned as the Code itself. The ok callback therefore
                    // also runs for rejected validations, and must tell a ResultResponse.Code
                    // apart from a MallPayValidate.Response.
                    return resultResponse.getCode();
                }


            } catch (Exception e) {
                Logger2.exception(e);
            }

            return null;
        }, okCallback, new ErrorCallback() {
            // Wraps the caller's error callback. The caller's errCallback runs first. Then, as for
            // SC_MALL_PAY_FAIL, the purchase time is saved and a GPA order is inserted as pending.
            // A validation that gets no server answer therefore keeps its receipt locally.
            @Override
            public void onError(Object error) {
                errCallback.onError(error);

                try {
                    // The receipt parsing is wrapped in its own try after errCallback has already
                    // run. A bad receipt therefore cannot stop the caller from being told about
                    // the error.
                    JsonObject requestObject = new JsonParser().parse(request.getReceipt()).getAsJsonObject();
                    Logger2.d("PPPay.MallValidate", "net error");
                    Logger2.d("PPPay.MallValidate", requestObject.toString());
                    String purchaseData = requestObject.get("purchase_data").getAsString();
                    JsonObject purchaseObject = new JsonParser().parse(purchaseData).getAsJsonObject();
                    String orderId = purchaseObject.get("orderId").getAsString();

                    long purchaseTime = purchaseObject.get("purchaseTime").getAsLong();
                    PurchaseTimeStore.instance.saveOrderTime(orderId, purchaseTime);

                    try {
                        Logger2.d("PPPay.MallValidate", "save order " + request.getOrderId());
                        if (orderId.contains("GPA")) {
                            PendingOrderInfo orderInfo = new PendingOrderInfo();
                            orderInfo.setOrderId(request.getOrderId());
                            orderInfo.setReceipt(request.getReceipt());
                            AppDatabase.getInstance().getOrderInfoDao().insertInTx(orderInfo);
                        }
                    } catch (Exception e) {
                        Logger2.exception(e);
                    }
                } catch (Exception e) {
                    Logger2.exception(e);
                }

            }
        });
    }

    /**
     * Returns a PopupInfo carrying the code for every Result reply. The unpacked
     * PackPropUse.Response is attached only on SC_SUCCESS with a matching payload.
     */
    @Override
    public void usePackProp(PackPropUse.Request request, SuccessCallback<PopupInfo> okCallback, ErrorCallback errCallback) {

        ApiClient.send(context, request, APIConfigs.getPackPropUseUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        PopupInfo popupInfo = new PopupInfo();
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        popupInfo.setCode(resultResponse.getCode());
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();
                            if (msg.is(PackPropUse.Response.class)) {
                                PackPropUse.Response giftResponse = msg.unpack(PackPropUse.Response.class);
                                popupInfo.setResponse(giftResponse);
                            }
                        }

                        return popupInfo;
                    }
                } catch (Exception e) {
                    Logger2.exception(e);
                }

                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * The BindPhoneInfoModel always carries the code for a Result reply. On success it receives
     * the reward configs and the ids already claimed.
     */
    @Override
    public void getBindPhoneInfo(ActivityBindphoneInfo.Request request, SuccessCallback<BindPhoneInfoModel> okCallback, ErrorCallback errCallback) {

        ApiClient.send(context, request, APIConfigs.getBindPhoneInfoUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        BindPhoneInfoModel modelResponse = new BindPhoneInfoModel();
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        modelResponse.setCode(resultResponse.getCode());
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();
                            if (msg.is(ActivityBindphoneInfo.Response.class)) {
                                ActivityBindphoneInfo.Response infoResponse = msg.unpack(ActivityBindphoneInfo.Response.class);
                                List<Activity.BindphoneRewardConfig> configs = infoResponse.getConfigsList();
                                // The configs become MobileRewardModel items (config id, diamond,
                                // user grade) only when the list is non-empty. Otherwise configs
                                // stays unset rather than becoming an empty list.
                                if (AppUtil.isListNotEmpty(configs)) {
                                    List<MobileRewardModel> configList = new ArrayList<>();
                                    for (Activity.BindphoneRewardConfig config : configs) {
                                        MobileRewardModel item = new MobileRewardModel();
                                        item.setConfigId(config.getConfigId());
                                        item.setDiamond(config.getDiamond());
                                        item.setUserGrade(config.getUserGrade());
                                        configList.add(item);
                                    }
                                    modelResponse.setConfigs(configList);
                                }
                                // alreadyConfigIds is set on every matching payload, including one
                                // with no configs, so the claimed ids are available even when no
                                // rewards are listed.
                                modelResponse.setAlreadyConfigIds(infoResponse.getAlreadyConfigIdsList());
                            }
                        }
                        return modelResponse;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * Returns the ResultResponse.Code for any Result reply, whether it succeeded or not. So the ok
     * callback learns the outcome only through that code, and gets null for a null or non-Result
     * reply.
     */
    @Override
    public void getBindPhoneReward(ActivityBindphoneReward.Request request, SuccessCallback<ResultResponse.Code> okCallback, ErrorCallback errCallback) {
        ApiClient.send(context, request, APIConfigs.getBindPhoneRewardUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {

                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();
                            if (msg.is(ActivityBindphoneReward.Response.class)) {
                                ActivityBindphoneReward.Response rewardResponse = msg.unpack(ActivityBindphoneReward.Response.class);
                                // On success, the diamond balance in UserSession is overwritten
                                // with the value from the reward response. Any later reads of
                                // UserSession then see the server's figure.
                                UserSession.setDiamond(rewardResponse.getDiamond());
                            }
                        }
                        return resultResponse.getCode();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }, okCallback, errCallback);
    }


    /**
     * Returns a GiftPackEvent only for SC_SUCCESS. Other codes, a null reply and exceptions give
     * null, so this event never carries a failure code. A success reply with a payload of another
     * type returns an event holding only the code.
     */
    @Override
    public void getPackInfoExpire(SuccessCallback<GiftPackEvent> okCallback, ErrorCallback errCallback) {

        ApiClient.send(this.context, null, APIConfigs.getPackExpireInfoUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();

                            // The event is created before the payload type is checked, so a
                            // mismatched payload still reaches the caller as an event with the
                            // success code and nothing else.
                            GiftPackEvent event = new GiftPackEvent();
                            event.setCode(resultResponse.getCode());
                            if (msg.is(PackInfoExpire.Response.class)) {
                                PackInfoExpire.Response giftResponse = msg.unpack(PackInfoExpire.Response.class);
                                // Server times are multiplied by 1000L, so the arithmetic is done
                                // in long and cannot overflow int. A currentTime of 1700 becomes
                                // 1700000.
                                event.setCurrentTime(giftResponse.getCurrentTime() * 1000L);

                                List<PackGridOuterClass.PackGrid> grids = giftResponse.getGridsList();
                                List<InputGiftModel> gridList = new ArrayList<>();
                                if (AppUtil.isListNotEmpty(grids)) {
                                    for (PackGridOuterClass.PackGrid grid : grids) {
                                        InputGiftModel gift = new InputGiftModel();
                                        gift.setGridId(grid.getGridId());
                                        gift.setAmount(grid.getAmount());
                                        // Here every expire time is scaled, including -1, which
                                        // becomes -1000. getValidPackGiftList instead keeps -1 as
                                        // it is.
                                        gift.setExpireTime(grid.getExpireTime() * 1000L);
                                        gift.setLastIncreaseTime(grid.getLastIncreaseTime() * 1000L);
                                        gift.setGiftId(grid.getGiftId());
                                        gift.setValuable(grid.getValuable());
                                        gridList.add(gift);
                                    }
                                }

                                event.setGrids(gridList);

                                List<MallGiftList.GiftInfo> gifts = giftResponse.getGiftInfosList();
                                List<GiftModel> giftList = new ArrayList<>();
                                if (AppUtil.isListNotEmpty(gifts)) {
                                    for (MallGiftList.GiftInfo pbGift : gifts) {
                                        // Each pack gift goes through the static buildGiftModel,
                                        // so its model class and render type follow the same type
                                        // rules as store gifts.
                                        GiftModel giftModel = buildGiftModel(pbGift);
                                        giftList.add(giftModel);
                                    }
                                }

                                event.setGifts(giftList);
                                // GiftResourceManager is notified after the gift models are built
                                // and before the prop grids are added. In any case, this happens
                                // before the event reaches the ok callback.
                                GiftResourceManager.instance.notifyDataChanged();

                                List<PackPropGridOuterClass.PackPropGrid> propGrids = giftResponse.getPropGridsList();
                                List<PackCouponItem> couponList = new ArrayList<>();
                                if (AppUtil.isListNotEmpty(propGrids)) {
                                    for (PackPropGridOuterClass.PackPropGrid propGrid : propGrids) {
                                        // Each prop grid is wrapped whole in a PackCouponItem. No
                                        // fields are copied out of it.
                                        PackCouponItem item = new PackCouponItem();
                                        item.setPropGrid(propGrid);
                                        couponList.add(item);
                                    }
                                }

                                event.setPropGrids(couponList);

                                // The prop infos go in as the protobuf list. As a repeated getter
                                // result, that list cannot be modified.
                                event.setPropInfos(giftResponse.getPropInfosList());
                            }

                            return event;
                        }


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * Like getPackInfoExpire, this returns null on any non-success code. When the payload is not a
     * PackInfoValid.Response, the event still comes back with the code, the local clock as
     * currentTime and grids set to null. Callers then get an empty pack instead of no event.
     */
    @Override
    public void getValidPackGiftList(SuccessCallback<GiftPackEvent> okCallback, ErrorCallback errCallback) {

        ApiClient.send(this.context, null, APIConfigs.getPackValidInfoUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();

                            GiftPackEvent event = new GiftPackEvent();
                            event.setCode(resultResponse.getCode());
                            if (msg.is(PackInfoValid.Response.class)) {
                                PackInfoValid.Response giftResponse = msg.unpack(PackInfoValid.Response.class);
                                // The server's current time is scaled by 1000L, in the same way as
                                // the grid times below.
                                event.setCurrentTime(giftResponse.getCurrentTime() * 1000L);
                                List<PackGridOuterClass.PackGrid> grids = giftResponse.getGridsList();

                                Logger2.log("getValidPackGiftList response " + grids + " ,getPropInfosList = " + giftResponse.getPropInfosList());

                                List<InputGiftModel> gridList = new ArrayList<>();
                                if (AppUtil.isListNotEmpty(grids)) {
                                    for (PackGridOuterClass.PackGrid grid : grids) {
                                        InputGiftModel gift = new InputGiftModel();
                                        gift.setGridId(grid.getGridId());
                                        gift.setAmount(grid.getAmount());
                                        // -1 marks a grid that never expires and is kept unscaled
                                        if (grid.getExpireTime() == -1) {
                                            gift.setExpireTime(grid.getExpireTime());
                                        } else {
                                            // An expire time of 86400 is stored as 86400000. Only
                                            // the -1 value handled above is kept unscaled.
                                            gift.setExpireTime(grid.getExpireTime() * 1000L);
                                        }

                                        // lastIncreaseTime is always scaled, with no -1 special
                                        // case.
                                        gift.setLastIncreaseTime(grid.getLastIncreaseTime() * 1000L);
                                        gift.setGiftId(grid.getGiftId());
                                        gift.setValuable(grid.getValuable());
                                        gridList.add(gift);
                                    }
                                }

                                event.setGrids(gridList);

                                List<MallGiftList.GiftInfo> gifts = giftResponse.getGiftInfosList();
                                List<GiftModel> giftList = new ArrayList<>();
                                if (AppUtil.isListNotEmpty(gifts)) {
                                    for (MallGiftList.GiftInfo pbGift : gifts) {
                                        GiftModel giftModel = buildGiftModel(pbGift);
                                        giftList.add(giftModel);
                                    }
                                }

                                event.setGifts(giftList);

                                List<PackPropGridOuterClass.PackPropGrid> propGrids = giftResponse.getPropGridsList();
                                List<PackCouponItem> couponList = new ArrayList<>();
                                if (AppUtil.isListNotEmpty(propGrids)) {
                                    for (PackPropGridOuterClass.PackPropGrid propGrid : propGrids) {
                                        PackCouponItem item = new PackCouponItem();
                                        item.setPropGrid(propGrid);
                                        couponList.add(item);
                                    }
                                }

                                event.setPropGrids(couponList);

                                event.setPropInfos(giftResponse.getPropInfosList());

                                // Notification happens only on the matching-payload path. The
                                // fallback branch below does not touch GiftResourceManager.
                                GiftResourceManager.instance.notifyDataChanged();

                            } else {
                                // System.currentTimeMillis() already counts in milliseconds, so it
                                // needs none of the 1000L scaling used for server times.
                                event.setCurrentTime(System.currentTimeMillis());
                                event.setGrids(null);
                            }
                            return event;
                        }


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, okCallback, errCallback);

    }

    /**
     * Maps a pack gift send. On SC_SUCCESS with a matching payload, it reads the nested
     * PackGiftResult: left and sent amounts, combo count, diamond balance, bigger ratio, chest
     * gifts and batched red packets. Every Result reply yields a GiftSendResponse with the code,
     * and a null or non-Result reply yields null.
     */
    @Override
    public void sendPackGift(PackGiftSend.Request request, SuccessCallback<GiftSendResponse> okCallback, ErrorCallback errCallback) {

        ApiClient.send(context, request, APIConfigs.getPackGiftSendUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        // As in getPackGiftSendResult, the response is built with the argument 1.
                        // The mall send mappers use the no-argument constructor instead.
                        GiftSendResponse giftSendResponse = new GiftSendResponse(1);
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        giftSendResponse.setCode(resultResponse.getCode());
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();

                            if (msg.is(PackGiftSend.Response.class)) {
                                PackGiftSend.Response giftResponse = msg.unpack(PackGiftSend.Response.class);
                                Logger2.log("getPackBuy response=" + giftResponse);
                                // getResult returns a default message when the field is unset, so
                                // the amounts below read as protobuf defaults (0) rather than
                                // throwing.
                                PackGiftResultOuterClass.PackGiftResult result = giftResponse.getResult();
                                giftSendResponse.setLeftAmount(result.getLeftAmount());
                                giftSendResponse.setSendAmount(result.getSendAmount());
                                giftSendResponse.setComboTimes(result.getComboTimes());
                                giftSendResponse.setDiamond(result.getDiamond());
                                giftSendResponse.setBiggerRatio(result.getBiggerRatio());

                                if (AppUtil.isListNotEmpty(result.getChestGiftsList())) {
                                    List<CountState> countStates = new ArrayList<>();
                                    // Each chest gift becomes a CountState with first = amount and
                                    // second = gift id. The setters run in the opposite order from
                                    // the other loops, but produce the same pair.
                                    for (ReceiveGiftOuterClass.ReceiveGift receiveGift : result.getChestGiftsList()) {
                                        CountState countState = new CountState();
                                        countState.setSecond(receiveGift.getGiftId());
                                        countState.setFirst(receiveGift.getAmount());
                                        countStates.add(countState);
                                    }

                                    giftSendResponse.setReceiveGifts(countStates);
                                }

                                // The red packet list is set on every matching payload, even when
                                // it is empty. This differs from receiveGifts, which is set only
                                // when chest gifts exist.
                                giftSendResponse.setBatchedRedPacketInfos(result.getBatchedRedPacketInfosList());
                            }
                        }

                        return giftSendResponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * Reads the same PackGiftResult fields as sendPackGift, except biggerRatio, which is not
     * copied here. The result is unpacked and its nested result read in one expression.
     */
    @Override
    public void getPackGiftSendResult(PackGiftSendResult.Request request, SuccessCallback<GiftSendResponse> okCallback, ErrorCallback errCallback) {

        ApiClient.send(context, request, APIConfigs.getPackGiftSendResultUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        GiftSendResponse giftSendResponse = new GiftSendResponse(1);
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        giftSendResponse.setCode(resultResponse.getCode());
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();

                            if (msg.is(PackGiftSendResult.Response.class)) {
                                // The unpack and getResult run in one step. A throw from the
                                // unpack leaves the response with only its code, and the outer
                                // catch turns that into a null result.
                                PackGiftResultOuterClass.PackGiftResult result = msg.unpack(PackGiftSendResult.Response.class).getResult();
                                giftSendResponse.setLeftAmount(result.getLeftAmount());
                                giftSendResponse.setSendAmount(result.getSendAmount());
                                giftSendResponse.setComboTimes(result.getComboTimes());
                                giftSendResponse.setDiamond(result.getDiamond());

                                if (AppUtil.isListNotEmpty(result.getChestGiftsList())) {
                                    List<CountState> countStates = new ArrayList<>();
                                    for (ReceiveGiftOuterClass.ReceiveGift receiveGift : result.getChestGiftsList()) {
                                        CountState countState = new CountState();
                                        countState.setFirst(receiveGift.getAmount());
                                        countState.setSecond(receiveGift.getGiftId());
                                        countStates.add(countState);
                                    }

                                    giftSendResponse.setReceiveGifts(countStates);
                                }

                                giftSendResponse.setBatchedRedPacketInfos(result.getBatchedRedPacketInfosList());
                            }
                        }

                        return giftSendResponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }, okCallback, errCallback);
    }

    //送背包全部礼物
    @Override
    public void sendPackMultiGiftBatch(GiftOrderMessage request, SuccessCallback<GiftSendResponse> okCallback, ErrorCallback errCallback) {


        // The request sent is the packed batch message taken from GiftOrderMessage, not the
        // message itself. The message's remark is kept so the grid amounts in the reply can be
        // matched to it.
        ApiClient.send(context, request.getPackMultiBatchRequest(), APIConfigs.getMultiPackGiftBatchSendUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        // The no-argument constructor is used here, unlike the single-pack sends,
                        // which pass 1.
                        GiftSendResponse giftSendResponse = new GiftSendResponse();
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        giftSendResponse.setCode(resultResponse.getCode());
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();

                            if (msg.is(PackMultiGiftBatchSend.Response.class)) {
                                PackMultiGiftBatchSend.Response giftResponse = msg.unpack(PackMultiGiftBatchSend.Response.class);
                                Logger2.log("getPackMultiGiftBatchBuy response " + giftResponse);
                                giftSendResponse.setDiamond(giftResponse.getDiamond());
                                giftSendResponse.setHostAccBill(giftResponse.getHostAccBill());
                                giftSendResponse.setSendUserInfo(giftResponse.getSendUserInfo());
                                giftSendResponse.setFirstSendValuableGift(giftResponse.getFirstSendValuableGift());

                                // -1 is the left amount when no returned grid matches the remark,
                                // or when the grid list is empty. When several grids match, the
                                // last one wins. For example, grids (a,3) and (b,7) with remark b
                                // give 7, while remark c leaves -1.
                                giftSendResponse.setLeftAmount(-1);
                                // All grid amounts are also stored as a list, so a caller can
                                // update every grid and not only the one named by the remark.
                                if (AppUtil.isListNotEmpty(giftResponse.getGridAmountList())) {
                                    Logger2.log("getPackMultiGiftBatchBuy response " + request.getRemark() + " getGridAmountList " + giftResponse.getGridAmountList());
                                    giftSendResponse.setGridAmounts(giftResponse.getGridAmountList());
                                    for (PackMultiGiftBatchSend.GridAmount gridAmount : giftResponse.getGridAmountList()) {
                                        // The remark carried by the order message is compared
                                        // against grid ids. It has to hold the grid id of the pack
                                        // being sent.
                                        if (gridAmount.getGridId().equals(request.getRemark())){
                                            giftSendResponse.setLeftAmount(gridAmount.getLeftAmount());
                                        }
                                    }
                                }

                                // Every received gift in every batch is flattened into one
                                // CountState list. comboTimes and biggerRatio are overwritten per
                                // batch, so the last batch's values remain. For example, batch rid
                                // 10 with two gifts and batch rid 11 with one gift give three
                                // CountStates and the combo of rid 11.
                                if (AppUtil.isListNotEmpty(giftResponse.getReceiveGiftBatchList())) {
                                    List<CountState> countStates = new ArrayList<>();
                                    List<ReceiveGiftBatch> receiveGiftBatches = new ArrayList<>();
                                    for (PackMultiGiftBatchSend.ReceiveGiftBatch receiveGiftBatch : giftResponse.getReceiveGiftBatchList()) {
                                        receiveGiftBatches.add(new ReceiveGiftBatch(receiveGiftBatch.getRid(), receiveGiftBatch.getComboTimes(), receiveGiftBatch.getBiggerRatio()));
                                        for (ReceiveGiftOuterClass.ReceiveGift receiveGift : receiveGiftBatch.getReceiveGiftsList()) {
                                            Logger2.log("getPackMultiGiftBatchBuy response ReceiveGift= " + receiveGift);
                                            CountState countState = new CountState();
                                            countState.setFirst(receiveGift.getAmount());
                                            countState.setSecond(receiveGift.getGiftId());
                                            // The batch rid is stored as the CountState timestamp,
                                            // which lets the flattened entries be grouped back by
                                            // batch. In the example above, the timestamps are 10,
                                            // 10 and 11.
                                            countState.setTimestamp(receiveGiftBatch.getRid());
                                            countStates.add(countState);
                                        }
                                        // These values are set per batch, on the response object
                                        // itself rather than per entry, so they end up with the
                                        // last batch's values. The per-batch values stay available
                                        // in receiveGiftBatches.
                                        giftSendResponse.setComboTimes(receiveGiftBatch.getComboTimes());
                                        giftSendResponse.setBiggerRatio(receiveGiftBatch.getBiggerRatio());
                                    }

                                    giftSendResponse.setReceiveGifts(countStates);
                                    giftSendResponse.setReceiveGiftBatches(receiveGiftBatches);
                                }
                            }
                        }

                        return giftSendResponse;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }, okCallback, errCallback);

    }

    /**
     * The returned MallFirstRechargeShowResponse carries only the code. The status from a
     * successful reply is written to UserSession instead of the result.
     */
    @Override
    public void getFirstRechargeShow(MallUserFirstRechargeShow.Request request, SuccessCallback<MallFirstRechargeShowResponse> okCallback, ErrorCallback errCallback) {

        ApiClient.send(context, request, APIConfigs.getFirstRechargeShowUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        MallFirstRechargeShowResponse result = new MallFirstRechargeShowResponse();
                        result.setCode(resultResponse.getCode());
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();

                            if (msg.is(MallUserFirstRechargeShow.Response.class)) {
                                MallUserFirstRechargeShow.Response response2 = msg.unpack(MallUserFirstRechargeShow.Response.class);
                                // The status is stored whatever its value, so UserSession always
                                // reflects the last successful reply.
                                UserSession.setFirstRechargeNew(response2.getStatus());
                                // The dialog flag moves from 0 to 1 only, and only when the status
                                // is 1. Any other status, or a flag already set to a different
                                // value, leaves it unchanged; nothing here sets it back.
                                if (response2.getStatus() == 1 && UserSession.getFirstRechargeNewDialog() == 0) {
                                    UserSession.setFirstRechargeNewDialog(1);
                                }
                            }
                        }

                        return result;
                    }
                } catch (Exception e) {
                    Logger2.exception(e);
                }

                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * channel is used as the full request URL for ApiClient.send. The same MallGiftSend mapping
     * therefore serves any endpoint passed in, while the analytics event below is tied to one of
     * them.
     */
    @Override
    public void sendGiftWithChannel(final MallGiftSend.Request request, final String channel, SuccessCallback<GiftSendResponse> okCallback, ErrorCallback errCallback) {

        // The request is sent unchanged. Only the URL varies between callers.
        ApiClient.send(context, request, channel, new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        GiftSendResponse giftSendResponse = new GiftSendResponse();
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        giftSendResponse.setCode(resultResponse.getCode());
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {

                            // Only a send to APIConfigs.getGiftSendUrl() reports the live
                            // send-gift analytics event. It fires on any SC_SUCCESS, before the
                            // payload type is checked, so it fires even if the payload cannot be
                            // read.
                            if (channel.equals(APIConfigs.getGiftSendUrl())) {
                                AnalyticsTracker.onAdjustLiveSendGiftEvent();
                            }

                            Any msg = resultResponse.getData();

                            if (msg.is(MallGiftSend.Response.class)) {
                                MallGiftSend.Response giftResponse = msg.unpack(MallGiftSend.Response.class);
                                giftSendResponse.setDiamond(giftResponse.getDiamond());
                                giftSendResponse.setComboTimes(giftResponse.getComboTimes());
                                giftSendResponse.setHostAccBill(giftResponse.getHostAccBill());
                                giftSendResponse.setFirstSendValuableGift(giftResponse.getFirstSendValuableGift());
                                // Besides the balance and combo fields, the reply's invisibility
                                // flag for the sender is copied, so a caller can tell how the
                                // sender should be shown.
                                giftSendResponse.setUserInvisible(giftResponse.getIsUserInvisible());

                                if (AppUtil.isListNotEmpty(giftResponse.getReceiveGiftsList())) {
                                    List<CountState> countStates = new ArrayList<>();
                                    for (ReceiveGiftOuterClass.ReceiveGift receiveGift : giftResponse.getReceiveGiftsList()) {
                                        CountState countState = new CountState();
                                        countState.setFirst(receiveGift.getAmount());
                                        countState.setSecond(receiveGift.getGiftId());
                                        countStates.add(countState);
                                    }

                                    giftSendResponse.setReceiveGifts(countStates);
                                }

                                // The prop use, bigger ratio, red packets and the three lucky
                                // fields are copied on every matching payload. The received gifts
                                // above are copied only when present.
                                giftSendResponse.setPropUse(giftResponse.getPropUse());
                                giftSendResponse.setBiggerRatio(giftResponse.getBiggerRatio());
                                giftSendResponse.setBatchedRedPacketInfos(giftResponse.getBatchedRedPacketInfosList());
                                giftSendResponse.setLuckyDiamond(giftResponse.getCurrentLuckyDiamond());
                                giftSendResponse.setLuckyTime(giftResponse.getLuckyTime());
                                giftSendResponse.setLuckyMomentVersion(giftResponse.getLuckyMomentVersion());
                            }
                        }

                        return giftSendResponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * Uses the same batch flattening as sendPackMultiGiftBatch: per-entry rid timestamps, with
     * combo and ratio taken from the last batch. It has no grid amounts and adds the lucky
     * diamond, lucky time and lucky moment version. No analytics event is reported here.
     */
    @Override
    public void sendMultiGiftBatch(MallMultiGiftBatchSend.Request request, SuccessCallback<GiftSendResponse> okCallback, ErrorCallback errCallback) {

        ApiClient.send(context, request, APIConfigs.getMultiGiftBatchSendUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        GiftSendResponse giftSendResponse = new GiftSendResponse();
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        giftSendResponse.setCode(resultResponse.getCode());
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();

                            if (msg.is(MallMultiGiftBatchSend.Response.class)) {
                                MallMultiGiftBatchSend.Response giftResponse = msg.unpack(MallMultiGiftBatchSend.Response.class);
                                Logger2.log("getGiftBuyForMultiLive response " + giftResponse);
                                giftSendResponse.setDiamond(giftResponse.getDiamond());
                                giftSendResponse.setHostAccBill(giftResponse.getHostAccBill());
                                giftSendResponse.setSendUserInfo(giftResponse.getSendUserInfo());
                                giftSendResponse.setFirstSendValuableGift(giftResponse.getFirstSendValuableGift());

                                // The lucky fields are copied on every matching payload, before
                                // the batch loop, so they are set even when no batches come back.
                                giftSendResponse.setLuckyDiamond(giftResponse.getCurrentLuckyDiamond());
                                giftSendResponse.setLuckyTime(giftResponse.getLuckyTime());
                                giftSendResponse.setLuckyMomentVersion(giftResponse.getLuckyMomentVersion());


                                if (AppUtil.isListNotEmpty(giftResponse.getReceiveGiftBatchList())) {
                                    List<CountState> countStates = new ArrayList<>();
                                    List<ReceiveGiftBatch> receiveGiftBatches = new ArrayList<>();
                                    for (MallMultiGiftBatchSend.ReceiveGiftBatch receiveGiftBatch : giftResponse.getReceiveGiftBatchList()) {
                                        receiveGiftBatches.add(new ReceiveGiftBatch(receiveGiftBatch.getRid(), receiveGiftBatch.getComboTimes(), receiveGiftBatch.getBiggerRatio()));
                                        for (ReceiveGiftOuterClass.ReceiveGift receiveGift : receiveGiftBatch.getReceiveGiftsList()) {
                                            Logger2.log("getGiftBuyForMultiLive ReceiveGift " + receiveGift);
                                            CountState countState = new CountState();
                                            countState.setFirst(receiveGift.getAmount());
                                            countState.setSecond(receiveGift.getGiftId());
                                            countState.setTimestamp(receiveGiftBatch.getRid());
                                            countStates.add(countState);
                                        }
                                        giftSendResponse.setComboTimes(receiveGiftBatch.getComboTimes());
                                        giftSendResponse.setBiggerRatio(receiveGiftBatch.getBiggerRatio());
                                    }

                                    giftSendResponse.setReceiveGifts(countStates);
                                    giftSendResponse.setReceiveGiftBatches(receiveGiftBatches);
                                }
                            }
                        }

                        return giftSendResponse;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * Uses the GIFTO_MALL code set, not SC_SUCCESS. On GIFTO_MALL_GTO_BALANCE_NOT_ENOUGH the reply
     * still carries a payload, and only its gtoBalance is copied, so the failure result also holds
     * the current balance.
     */
    @Override
    public void sendGiftoMallGift(GiftoMallGiftSend.Request request, SuccessCallback<GiftSendResponse> okCallback, ErrorCallback errCallback) {

        ApiClient.send(context, request, APIConfigs.getGiftoImSendUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        GiftSendResponse giftSendResponse = new GiftSendResponse();
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        giftSendResponse.setCode(resultResponse.getCode());
                        // A success reply sets the balance, host bill, sender info, first-valuable
                        // flag and invisibility. The sender goes through setGiftoSendUserInfo
                        // rather than setSendUserInfo.
                        if (resultResponse.getCode() == ResultResponse.Code.GIFTO_MALL_REQUEST_SUCCESS) {
                            Any msg = resultResponse.getData();

                            if (msg.is(GiftoMallGiftSend.Response.class)) {
                                GiftoMallGiftSend.Response giftResponse = msg.unpack(GiftoMallGiftSend.Response.class);
                                giftSendResponse.setGtoBalance(giftResponse.getGtoBalance());
                                giftSendResponse.setHostAccBill(giftResponse.getHostAccBill());
                                giftSendResponse.setGiftoSendUserInfo(giftResponse.getSendUserInfo());
                                giftSendResponse.setFirstSendValuableGift(giftResponse.getFirstSendValuableGift());
                                giftSendResponse.setUserInvisible(giftResponse.getIsUserInvisible());
                            }
                        } else if (resultResponse.getCode() == ResultResponse.Code.GIFTO_MALL_GTO_BALANCE_NOT_ENOUGH) {
                            // This branch unpacks the same response type as on success, but reads
                            // nothing beyond the balance.
                            Any msg = resultResponse.getData();

                            if (msg.is(GiftoMallGiftSend.Response.class)) {
                                GiftoMallGiftSend.Response giftResponse = msg.unpack(GiftoMallGiftSend.Response.class);
                                giftSendResponse.setGtoBalance(giftResponse.getGtoBalance());
                            }
                        }

                        return giftSendResponse;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * Room variant of sendGiftoMallGift. On success it also copies the batched red packets,
     * through setRedPacketInfos, and the received gifts as amount and gift-id CountStates. The
     * balance-not-enough branch again keeps only gtoBalance.
     */
    @Override
    public void sendGiftoMallRoom(GiftoMallGiftRoomSend.Request request, SuccessCallback<GiftSendResponse> okCallback, ErrorCallback errCallback) {

        ApiClient.send(context, request, APIConfigs.getGiftoRoomSendUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        GiftSendResponse giftSendResponse = new GiftSendResponse();
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        giftSendResponse.setCode(resultResponse.getCode());
                        if (resultResponse.getCode() == ResultResponse.Code.GIFTO_MALL_REQUEST_SUCCESS) {
                            Any msg = resultResponse.getData();

                            if (msg.is(GiftoMallGiftRoomSend.Response.class)) {
                                GiftoMallGiftRoomSend.Response giftResponse = msg.unpack(GiftoMallGiftRoomSend.Response.class);
                                giftSendResponse.setGtoBalance(giftResponse.getGtoBalance());
                                giftSendResponse.setHostAccBill(giftResponse.getHostAccBill());
                                giftSendResponse.setSendUserInfo(giftResponse.getSendUserInfo());
                                giftSendResponse.setFirstSendValuableGift(giftResponse.getFirstSendValuableGift());
                                giftSendResponse.setUserInvisible(giftResponse.getIsUserInvisible());
                                // Red packets go to setRedPacketInfos here, while the other send
                                // mappers use setBatchedRedPacketInfos.
                                giftSendResponse.setRedPacketInfos(giftResponse.getBatchedRedPacketInfosList());
                                if (AppUtil.isListNotEmpty(giftResponse.getReceiveGiftsList())) {
                                    List<CountState> countStates = new ArrayList<>();
                                    for (ReceiveGiftOuterClass.ReceiveGift receiveGift : giftResponse.getReceiveGiftsList()) {
                                        CountState countState = new CountState();
                                        countState.setFirst(receiveGift.getAmount());
                                        countState.setSecond(receiveGift.getGiftId());
                                        countStates.add(countState);
                                    }

                                    giftSendResponse.setReceiveGifts(countStates);
                                }
                            }
                        } else if (resultResponse.getCode() == ResultResponse.Code.GIFTO_MALL_GTO_BALANCE_NOT_ENOUGH) {
                            // The balance-not-enough reply is unpacked as
                            // GiftoMallGiftRoomSend.Response. A payload of any other type leaves
                            // the balance unset.
                            Any msg = resultResponse.getData();

                            if (msg.is(GiftoMallGiftRoomSend.Response.class)) {
                                GiftoMallGiftRoomSend.Response giftResponse = msg.unpack(GiftoMallGiftRoomSend.Response.class);
                                giftSendResponse.setGtoBalance(giftResponse.getGtoBalance());
                            }
                        }

                        return giftSendResponse;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }, okCallback, errCallback);
    }


    /**
     * Maps a multi-user gift send. The result carries the code for every Result reply. On success
     * it also holds the balance, combo, host bill, sender and received gifts, plus the ratio, red
     * packet and lucky fields.
     */
    @Override
    public void sendMultiGift(MallMultiGiftSend.Request request, SuccessCallback<GiftSendResponse> okCallback, ErrorCallback errCallback) {

        ApiClient.send(context, request, APIConfigs.getMultiGiftSendUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        GiftSendResponse giftSendResponse = new GiftSendResponse();
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        giftSendResponse.setCode(resultResponse.getCode());
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            // The multi send analytics event fires on every SC_SUCCESS, before the
                            // payload type is checked.
                            AnalyticsTracker.onAdjustMultiSendGiftEvent();
                            Any msg = resultResponse.getData();

                            if (msg.is(MallMultiGiftSend.Response.class)) {
                                MallMultiGiftSend.Response giftResponse = msg.unpack(MallMultiGiftSend.Response.class);
                                Logger2.log("getGiftBuyForMultiLive response " + giftResponse);
                                giftSendResponse.setDiamond(giftResponse.getDiamond());
                                giftSendResponse.setComboTimes(giftResponse.getComboTimes());
                                giftSendResponse.setHostAccBill(giftResponse.getHostAccBill());
                                giftSendResponse.setSendUserInfo(giftResponse.getSendUserInfo());
                                giftSendResponse.setFirstSendValuableGift(giftResponse.getFirstSendValuableGift());
                                giftSendResponse.setUserInvisible(giftResponse.getIsUserInvisible());

                                if (AppUtil.isListNotEmpty(giftResponse.getReceiveGiftsList())) {
                                    List<CountState> countStates = new ArrayList<>();

                                    for (ReceiveGiftOuterClass.ReceiveGift receiveGift : giftResponse.getReceiveGiftsList()) {
                                        CountState countState = new CountState();
                                        countState.setFirst(receiveGift.getAmount());
                                        countState.setSecond(receiveGift.getGiftId());
                                        countStates.add(countState);
                                    }

                                    giftSendResponse.setReceiveGifts(countStates);
                                }

                                giftSendResponse.setBiggerRatio(giftResponse.getBiggerRatio());
                                giftSendResponse.setBatchedRedPacketInfos(giftResponse.getBatchedRedPacketInfosList());
                                giftSendResponse.setLuckyDiamond(giftResponse.getCurrentLuckyDiamond());
                                giftSendResponse.setLuckyTime(giftResponse.getLuckyTime());
                                giftSendResponse.setLuckyMomentVersion(giftResponse.getLuckyMomentVersion());
                            }
                        }

                        return giftSendResponse;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * Copies only gold, sender info and extJson from a successful reply. No received gifts or
     * combo data are filled. The code is set for every Result reply.
     */
    @Override
    public void sendMultiGoldGiftBatch(MallMultiGoldGiftBatchSend.Request request, SuccessCallback<GiftSendResponse> okCallback, ErrorCallback errCallback) {

        // Logged before the send, so a missing response log line can be told apart from a request
        // that was never made.
        Logger2.d("GoldGift", "gold buy gift request");
        ApiClient.send(context, request, APIConfigs.getMultiGoldGiftSendUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        GiftSendResponse giftSendResponse = new GiftSendResponse();
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        giftSendResponse.setCode(resultResponse.getCode());
                        Logger2.d("GoldGift", "gold buy gift response code : " + resultResponse.getCode());
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            AnalyticsTracker.onAdjustMultiSendGiftEvent();
                            Any msg = resultResponse.getData();

                            if (msg.is(MallMultiGoldGiftBatchSend.Response.class)) {
                                MallMultiGoldGiftBatchSend.Response giftResponse = msg.unpack(MallMultiGoldGiftBatchSend.Response.class);
                                Logger2.d("GoldGift", "gold buy gift getGiftBuyForMultiLive response " + giftResponse);
                                // Gold replaces the diamond field used by the other send mappers.
                                // That is the only balance this reply provides.
                                giftSendResponse.setGold(giftResponse.getGold());
                                giftSendResponse.setSendUserInfo(giftResponse.getSendUserInfo());
                                giftSendResponse.setExtJson(giftResponse.getExtJson());
                            }
                        }

                        return giftSendResponse;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * Returns the unpacked MallSubConfig.Response on success, and null otherwise, with no code.
     */
    @Override
    public void getSubConfig(MallSubConfig.Request request, SuccessCallback<MallSubConfig.Response> okCallback, ErrorCallback errCallback) {
        ApiClient.send(context, request, APIConfigs.getPayConfigSubUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();
                            if (msg.is(MallSubConfig.Response.class)) {
                                MallSubConfig.Response subResponse = msg.unpack(MallSubConfig.Response.class);
                                return subResponse;
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger2.exception(e);
                }
                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * Unlike the other GiftoMall calls, success here is tested with SC_SUCCESS. A reply carrying
     * GIFTO_MALL_REQUEST_SUCCESS therefore yields null.
     */
    @Override
    public void getGiftoMallBalance(GiftoMallBalanceInfo.Request request, SuccessCallback<GiftoMallBalanceInfo.Response> okCallback, ErrorCallback errCallback) {

        ApiClient.send(context, request, APIConfigs.getGiftoBalanceInfoUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        // Only a successful reply with a matching payload returns anything. Every
                        // other case falls through to null.
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();
                            if (msg.is(GiftoMallBalanceInfo.Response.class)) {
                                GiftoMallBalanceInfo.Response mapResponse = msg.unpack(GiftoMallBalanceInfo.Response.class);
                                return mapResponse;
                            }
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * Fetches the whole gift catalogue, rewrites the local gift table from it, and returns the
     * models. The result is an event with only the code for a failure code, an event with the
     * models on success, and null for a null or non-Result reply.
     */
    @Override
    public void getAllGiftList(SuccessCallback<GiftListChangeEvent> okCallback, ErrorCallback errCallback) {
        ApiClient.send(context, null, APIConfigs.getAllGiftUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {

                try {
                    // changeEvent stays null until a Result is seen. This is why a non-Result
                    // reply falls out of the if and returns null below.
                    GiftListChangeEvent changeEvent = null;
                    List<GiftModel> giftModelList = new ArrayList<>();
                    GiftDbInfo dbInfo;
                    if (response != null && response instanceof ResultResponse.Result) {
                        changeEvent = new GiftListChangeEvent();
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        changeEvent.setCode(resultResponse.getCode());
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();

                            if (msg.is(MallGiftAll.Response.class)) {
                                MallGiftAll.Response giftAllResponse = msg.unpack(MallGiftAll.Response.class);
                                Logger2.log("getGiftAllList response count " + giftAllResponse.getGiftsCount());
                                List<MallGiftList.GiftInfo> giftInfos = giftAllResponse.getGiftsList();
                                List<GiftDbInfo> giftDbInfos = new ArrayList<>();
                                for (MallGiftList.GiftInfo giftInfo : giftInfos) {
                                    dbInfo = new GiftDbInfo();
                                    // Each row is keyed by the gift id widened to long.
                                    // insertOrReplaceInTx keeps the last row when two gifts share
                                    // an id.
                                    dbInfo.setId((long) giftInfo.getGiftId());
                                    // The row holds the gift's serialized protobuf bytes, encoded
                                    // by ByteStringCodec, so the full GiftInfo is stored rather
                                    // than the built model.
                                    dbInfo.setPbInfo(ByteStringCodec.INSTANCE.encode(giftInfo.toByteString()));
                                    giftDbInfos.add(dbInfo);
                                    if (DebugFlags.isDebugEnabled()) {
                                        Logger2.log("getGiftAllList info = " + giftInfo);
                                    }
                                    giftModelList.add(buildGiftModel(giftInfo));
                                }
                                // When the database or its gift DAO is unavailable, persistence is
                                // skipped, but the models are still returned to the caller.
                                if (AppDatabase.getInstance() != null && AppDatabase.getInstance().getGiftDbInfoDao() != null) {
                                    AppDatabase.getInstance().getGiftDbInfoDao().deleteAll();
                                    // deleteAll runs first, so any gift absent from this reply is
                                    // removed locally. The table then matches the latest
                                    // catalogue.
                                    AppDatabase.getInstance().getGiftDbInfoDao().insertOrReplaceInTx(giftDbInfos);
                                    Logger2.log("getGiftAllList save gift all success size = " + giftDbInfos.size());
                                }
                                changeEvent.setGiftModels(giftModelList);
                                // Gift resources are loaded before listeners are notified, so
                                // anything reacting to notifyDataChanged can see the new
                                // resources.
                                GiftResourceManager.instance.loadAllGiftResources();
                                GiftResourceManager.instance.notifyDataChanged();
                            }
                        }
                        return changeEvent;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Logger2.log("getGiftAllList error = " + " " + e.getMessage());
                }

                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * Reports only the code of the bind reply in a ResponseBaseModel. Any payload is ignored.
     */
    @Override
    public void bindWithdraw(MallWithdrawBind.Request request, SuccessCallback<ResponseBaseModel> okCallback, ErrorCallback errCallback) {

        ApiClient.send(context, request, APIConfigs.getWithdrawBindUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {

                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        ResponseBaseModel baseModel = new ResponseBaseModel();
                        baseModel.setCode(resultResponse.getCode());
                        return baseModel;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, okCallback, errCallback);

    }

    /**
     * Builds a GiftListChangeEvent tagged with the request and the code. On success,
     * GiftEngine.parseGiftSimpleResponse fills it from the reply, and the raw reply is cached in
     * the GiftCacheModel table for the request's scene and the current user.
     */
    private Object parseGiftLabelListSimple(MallGiftLabelListSimple.Request request, Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                GiftListChangeEvent changeEvent = new GiftListChangeEvent();
                // The request is attached before any check, so even a failure event shows which
                // scene was asked for.
                changeEvent.setRequest(request);
                ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                //开始解binary message
                Logger2.d("gift_list", "getGiftLabelListSimple resultResponse code " + resultResponse.getCode());
                changeEvent.setCode(resultResponse.getCode());
                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    Any msg = resultResponse.getData();
                    if (msg.is(MallGiftLabelListSimple.Response.class)) {
                        //收到礼物列表的响应结果
                        MallGiftLabelListSimple.Response giftListResponse = msg.unpack(MallGiftLabelListSimple.Response.class);
                        GiftEngine.parseGiftSimpleResponse(giftListResponse, changeEvent, false);

                        GiftCacheModelDao dao = null;
                        // getDaoSession is checked for null before the DAO is taken. Without a
                        // session the cache write is skipped, and the event is still returned.
                        if (DatabaseManager.getInstance(context).getDaoSession() != null) {
                            dao = DatabaseManager.getInstance(context).getDaoSession().getGiftCacheModelDao();
                        }
                        if (dao != null) {
                            // now only measures how long the cache write took, for the log line.
                            long now = System.currentTimeMillis();
                            // The row key is SceneIdHelper.toId(scene) as a Long, so
                            // insertOrReplace keeps one row per scene id and a newer reply
                            // overwrites an older one. The key does not include the user id, which
                            // is stored in the row. The payload is the serialized reply encoded by
                            // ByteStringCodec, followed by an empty string and the write time.
                            dao.insertOrReplace(new GiftCacheModel(Long.valueOf(SceneIdHelper.toId(request.getScene())), ByteStringCodec.INSTANCE.encode(giftListResponse.toByteString()), "", System.currentTimeMillis(), UserSession.getUserId()));
                            Logger2.d("gift_list", "getGiftLabelListSimple response save to db " + (System.currentTimeMillis() - now) + " ms," +
                                    "scene = " + request.getScene());
                        }
                        Logger2.d("gift_list", "getGiftLabelListSimple response " + changeEvent);
                    }
                }
                return changeEvent;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns a GiftGoldInfo with the code for any Result reply, and null otherwise. On success
     * the labels come from processGoldGiftData, after the raw reply has been cached.
     */
    private Object parseGoldGiftLabelList(MallGoldGiftLabelList.Request request, Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                GiftGoldInfo changeEvent = new GiftGoldInfo();
                ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                List<GoldGiftLabel> goldGiftLabels = null;
                //开始解binary message
                Logger2.d("GoldGift", "getGiftGoldLabelList resultResponse code " + resultResponse.getCode());
                changeEvent.setCode(resultResponse.getCode());
                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    Any msg = resultResponse.getData();
                    if (msg.is(MallGoldGiftLabelList.Response.class)) {
                        // After the unpack, the raw reply is stored through GiftCacheStore, under
                        // a key made from GiftCacheModel.CACHE_GOLD_GIFT and the scene, before any
                        // conversion. A throw during label building therefore leaves the cache
                        // written but returns null.
                        MallGoldGiftLabelList.Response giftListResponse = msg.unpack(MallGoldGiftLabelList.Response.class);
                        //收到礼物列表的响应结果
                        GiftCacheStore.INSTANCE.save(giftListResponse, GiftCacheModel.CACHE_GOLD_GIFT + request.getScene(), context, "");
                        Logger2.d("GoldGift", "getGiftGoldLabelList resultResponse unpack \n" + giftListResponse.toString());
                        // The labels are null when the reply has no label maps, because
                        // processGoldGiftData returns null rather than an empty list.
                        goldGiftLabels = processGoldGiftData(giftListResponse, request.getScene());
                        if (changeEvent.getLabels() != null) {
                            Logger2.d("GoldGift", " gold gift data :  " + changeEvent.getLabels().size());
                        }
                        changeEvent.setLabels(goldGiftLabels);
                    }
                }
                return changeEvent;
            }

        } catch (Exception e) {
            Logger2.exception(e);
            Logger2.d("GoldGift", "getGiftGoldLabelList error " + e.getMessage());
        }
        return null;
    }

    /**
     * Turns each label map into a GoldGiftLabel with its show index and the offline gifts built by
     * buildGoldGiftModel. Returns null, not an empty list, when there are no label maps.
     */
    @Override
    public List<GoldGiftLabel> processGoldGiftData(MallGoldGiftLabelList.Response response, int scene) {
        Logger2.d("GoldGift", "processingGoldGiftData");
        List<MallGoldGiftLabelList.LabelMap> giftList = response.getLabelMapList();
        if (giftList != null && giftList.size() > 0) {
            Logger2.d("GoldGift", "processingGoldGiftData label list size = " + giftList.size() + " , scene = " + scene);
            List<GoldGiftLabel> labels = new ArrayList<>();
            // Labels keep the server's order. showIndex is copied but not used to sort.
            for (MallGoldGiftLabelList.LabelMap labelMap : giftList) {
                GoldGiftLabel label = new GoldGiftLabel();
                label.setShowIndex(labelMap.getShowIndex());
                List<GiftModel> giftModels = new ArrayList<>();
                // The gift list is attached to the label before it is filled. It is the same list
                // object, so every gift added below is visible through the label.
                label.setGiftModels(giftModels);
                for (MallGoldGiftList.GoldGiftInfo giftInfo : labelMap.getOfflineGiftsList()) {
                    GiftModel giftModel = buildGoldGiftModel(giftInfo);
                    // canSendToAllUsers is forced to true for every gold gift, whatever the server
                    // data holds.
                    giftModel.setCanSendToAllUsers(true);
                    giftModels.add(giftModel);
                }
                labels.add(label);
            }
            return labels;
        }
        // This empty-case log and the null return are reached for any scene with no label maps.
        Logger2.d("GoldGift", "processingGoldGiftData label list size = 0 , scene = " + scene);
        return null;
    }

    /**
     * Returns the unpacked recharge quest info on success, and null for a failure code, a
     * mismatched payload or an exception.
     */
    @Override
    public void getRechargeQuestInfo(ActivityRechargeQuestInfo.Request request, SuccessCallback<ActivityRechargeQuestInfo.Response> okCallback, ErrorCallback errCallback) {

        ApiClient.send(context, request, APIConfigs.getRechargeQuestInfoUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response instanceof ResultResponse.Result) {
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response; //开始解binary message
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();
                            if (msg.is(ActivityRechargeQuestInfo.Response.class)) {
                                ActivityRechargeQuestInfo.Response rechargeQuestInfoResponse = msg.unpack(ActivityRechargeQuestInfo.Response.class);
                                return rechargeQuestInfoResponse;
                            }
                        }
                    }

                } catch (Exception e) {
                    Logger2.exception(e);
                }
                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * Returns a RechargeQuestResult with the request and the code for any Result reply. The submit
     * response is attached only on SC_SUCCESS with a matching payload.
     */
    @Override
    public void submitRechargeQuest(ActivityRechargeQuestSubmit.Request request, SuccessCallback<RechargeQuestResult> okCallback, ErrorCallback errCallback) {

        ApiClient.send(context, request, APIConfigs.getRechargeQuestSubmitUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {

                try {
                    if (response instanceof ResultResponse.Result) {
                        RechargeQuestResult questResult = new RechargeQuestResult();
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response; //开始解binary message
                        // The request is stored so the callback can tell which quest submission
                        // the result answers.
                        questResult.setRequest(request);
                        questResult.setCode(resultResponse.getCode());
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();
                            if (msg.is(ActivityRechargeQuestSubmit.Response.class)) {
                                ActivityRechargeQuestSubmit.Response submitResponse = msg.unpack(ActivityRechargeQuestSubmit.Response.class);
                                questResult.setResponse(submitResponse);

                            }
                        }
                        return questResult;
                    }

                } catch (Exception e) {
                    Logger2.exception(e);
                }
                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * Returns a RechargeSevenDayResult with the code for any Result reply. The submit response is
     * attached only on success.
     */
    @Override
    public void submitRechargeSevenDay(ActivityRechargeSevenDaySubmit.Request request, SuccessCallback<RechargeSevenDayResult> okCallback, ErrorCallback errCallback) {

        ApiClient.send(context, request, APIConfigs.getRechargeSevenDaySubmitUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response instanceof ResultResponse.Result) {
                        RechargeSevenDayResult sevenDayResult = new RechargeSevenDayResult();
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response; //开始解binary message
                        sevenDayResult.setCode(resultResponse.getCode());

                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();

                            if (msg.is(ActivityRechargeSevenDaySubmit.Response.class)) {
                                ActivityRechargeSevenDaySubmit.Response submitResponse = msg.unpack(ActivityRechargeSevenDaySubmit.Response.class);
                                sevenDayResult.setResponse(submitResponse);

                            }
                        }
                        return sevenDayResult;
                    }

                } catch (Exception e) {
                    Logger2.exception(e);
                }
                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * Returns the unpacked turntable response on success, and null otherwise.
     */
    @Override
    public void getRechargeTurntable(ActivityRechargeTurntable.Request request, SuccessCallback<ActivityRechargeTurntable.Response> okCallback, ErrorCallback errCallback) {
        ApiClient.send(context, request, APIConfigs.getRechargeTurntableUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response; //开始解binary message
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();
                            if (msg.is(ActivityRechargeTurntable.Response.class)) {
                                ActivityRechargeTurntable.Response turntableResponse = msg.unpack(ActivityRechargeTurntable.Response.class);
                                return turntableResponse;
                            }
                        }

                    }

                } catch (Exception e) {
                    Logger2.exception(e);
                }
                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * Returns the unpacked CheckDiamonds.QueryResponse on success, and null otherwise. No session
     * state is changed.
     */
    @Override
    public void getCheckDiamondsQuery(CheckDiamonds.QueryRequest request, SuccessCallback<CheckDiamonds.QueryResponse> okCallback, ErrorCallback errCallback) {

        ApiClient.send(context, request, APIConfigs.getDiamondsQueryUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();
                            if (msg.is(CheckDiamonds.QueryResponse.class)) {
                                CheckDiamonds.QueryResponse checkDiamondsResponse = msg.unpack(CheckDiamonds.QueryResponse.class);
                                return checkDiamondsResponse;
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * Returns the CheckDiamonds.Response on success whatever its receiveStatus. Any other outcome
     * yields null.
     */
    @Override
    public void getCheckDiamonds(CheckDiamonds.Request request, SuccessCallback<CheckDiamonds.Response> okCallback, ErrorCallback errCallback) {
        ApiClient.send(context, request, APIConfigs.getDiamondsReceiveUrl(), new ResponseMapper() {
            @Override
            public Object map(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any msg = resultResponse.getData();
                            if (msg.is(CheckDiamonds.Response.class)) {
                                CheckDiamonds.Response checkDiamondsResponse = msg.unpack(CheckDiamonds.Response.class);
                                Logger2.d("CheckDiamonds.response", checkDiamondsResponse.toString());
                                // Only when receiveStatus is true is the returned balance written
                                // to UserSession, chosen by the request type. Type 0 updates the
                                // diamond balance, type 1 the star balance, and any other type
                                // changes neither.
                                if (checkDiamondsResponse.getReceiveStatus()){
                                    if (request.getType() == 0){
                                        UserSession.setDiamond(checkDiamondsResponse.getDiamondsalance());
                                    }else  if (request.getType() == 1){
                                        UserSession.setStarBalance(checkDiamondsResponse.getDiamondsalance());
                                    }
                                }
                                return checkDiamondsResponse;
                            }
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, okCallback, errCallback);
    }

    /**
     * Field-by-field copy used by groupRechargeConfigs. It copies the same eleven fields as the
     * coin config loop in getRechargeCoinPage.
     */
    private void copyRechargeConfig(RechargeConfigModel rechargeConfigModel, MallRechargePage.RechargeConfig rechargeConfig) {
        rechargeConfigModel.setConfigId(rechargeConfig.getConfigId());
        rechargeConfigModel.setDescription(rechargeConfig.getDescription());
        rechargeConfigModel.setAmount(rechargeConfig.getAmount());
        rechargeConfigModel.setIcon(rechargeConfig.getIcon());
        rechargeConfigModel.setMoney(rechargeConfig.getMoney());
        rechargeConfigModel.setType(rechargeConfig.getType());
        rechargeConfigModel.setCurrency(rechargeConfig.getCurrency());
        rechargeConfigModel.setCurrencySymbol(rechargeConfig.getCurrencySymbol());
        rechargeConfigModel.setResidue(rechargeConfig.getResidue());
        rechargeConfigModel.setLabel(rechargeConfig.getLabel());
        rechargeConfigModel.setAmountDiscount(rechargeConfig.getAmountDiscount());
    }

    /**
     * Copies the banner fields into a BannerModel. The proto's getImages getter feeds setImage.
     */
    private void copyBannerInfo(BannerModel bannerModel, BannerInfoOuterClass.BannerInfo bannerInfo) {
        bannerModel.setImage(bannerInfo.getImages());
        bannerModel.setRank(bannerInfo.getRank());
        bannerModel.setEndTime(bannerInfo.getEndTime());
        bannerModel.setJump(bannerInfo.getJump());
        bannerModel.setType(bannerInfo.getType());
        bannerModel.setActiveBeginTime(bannerInfo.getActiveBeginTime());
        bannerModel.setActiveEndTime(bannerInfo.getActiveEndTime());
        bannerModel.setActiveLabel(bannerInfo.getActiveLabel());
    }

    /**
     * Argument order is source then target, the reverse of the other copy helpers, which take the
     * target first.
     */
    private void copyUserInfo(BaseUserInfoOuterClass.BaseUserInfo userInfo, ProfileModel userModel) {
        userModel.setUid(userInfo.getUid());
        userModel.setUsername(userInfo.getUsername());
        userModel.setUpliveCode(userInfo.getUpliveCode());
        userModel.setAvatar(userInfo.getAvatar());
        userModel.setGender(userInfo.getGender());
        userModel.setSignature(userInfo.getSignature());
        userModel.setGrade(userInfo.getGrade());
        userModel.setOfficialAuth(userInfo.getOfficialAuth());
        userModel.setOfficialAuthContent(userInfo.getOfficialAuthContent());
        userModel.setQualityAuth(userInfo.getQualityAuth());
    }

    /**
     * Copies the withdraw status fields but not the withdraw rule. parseWithdrawStatus and
     * parseWithdrawExecute add the rule's min and max afterwards.
     */
    private void copyWithdrawStatus(WithdrawStatusModel withdrawStatus, WithdrawStatusOuterClass.WithdrawStatus status) {
        withdrawStatus.setBill(status.getBill());
        withdrawStatus.setDiamond(status.getDiamond());
        withdrawStatus.setTodayAlreadyCount(status.getTodayAlreadyCount());
        withdrawStatus.setTodayAlreadyMoney(status.getTodayAlreadyMoney());
        withdrawStatus.setTotalLeftMoney(status.getTotalLeftMoney());
        withdrawStatus.setTodayLeftMoney(status.getTodayLeftMoney());
        withdrawStatus.setTimesPerDay(status.getTimesPerDay());
        withdrawStatus.setQuotaPerDay(status.getQuotaPerDay());
        withdrawStatus.setRatio(status.getRatio());
        withdrawStatus.setHasBindWechat(status.getHasBindWechat());
        withdrawStatus.setCurrency(status.getCurrency());
        withdrawStatus.setRate(status.getRate());
        withdrawStatus.setHasBindPayPal(status.getHasBindPayPal());
        withdrawStatus.setBindOpenid(status.getBindOpenid());
        withdrawStatus.setWithdrawType(status.getWithdrawType());
        withdrawStatus.setCurrencySymbol(status.getCurrencySymbol());
        withdrawStatus.setH5WithdrawUrl(status.getH5WithdrawUrl());
    }


    /**
     * Copies the config id, description, bill, diamond and icon of one exchange option.
     */
    private void copyExchangeDiamondConfig(ExchangeDiamondConfigModel config, MallBillExchangeDiamondConfig.BillExchangeDiamondConfig item) {
        config.setConfigId(item.getConfigId());
        config.setDescription(item.getDescription());
        config.setBill(item.getBill());
        config.setDiamond(item.getDiamond());
        config.setIcon(item.getIcon());
    }

    /**
     * Copies one withdraw record. parseWithdrawSummary later reads the first record's currency to
     * pick the matching summary.
     */
    private void copyWithdrawRecord(WithdrawRecordModel withdrawRecord, MallWithdrawSummary.WithdrawRecord record) {
        withdrawRecord.setBill(record.getBill());
        withdrawRecord.setMoney(record.getMoney());
        withdrawRecord.setCurrency(record.getCurrency());
        withdrawRecord.setCreateTime(record.getCreateTime());
        withdrawRecord.setTradeStatus(record.getTradeStatus());
        withdrawRecord.setCurrencySymbol(record.getCurrencySymbol());
    }

    /**
     * Chooses the model class and render type for a GiftoMall gift, then copies its fields.
     * renderType starts at 2, is kept for animated gifts, and drops to 0 for the decor types and
     * for plain GiftModel. For example, type 6 with a gift id that LiveRoomUtils.isVipRoomCode
     * accepts gives a plain GiftModel with render type 0, while any other type 6 gift animates
     * with render type 2.
     */
    @NonNull
    private GiftModel buildGiftoMallGiftModel(GiftoMallGiftList.GiftInfo goldGiftInfo) {
        GiftModel gift = null;
        int renderType = 2;
        // Only type 12 is special-cased in the switch. For every other type, showType 3 is tested
        // before the type checks. So a type 23 gift with showType 3 becomes a GiftAnimResource,
        // not a DecorGiftModel.
        switch (goldGiftInfo.getType()) {
            case 12:
                gift = new GiftAnimResource();
                gift.setPlayTimes(goldGiftInfo.getPlayTimes());
                break;
            default:
                if (goldGiftInfo.getShowType() == 3) {
                    gift = new GiftAnimResource();
                    gift.setPlayTimes(goldGiftInfo.getPlayTimes());
                } else {
                    // Types 23 and 24 become DecorGiftModel and carry the host bill. All remaining
                    // types except 6 become a plain GiftModel.
                    if (goldGiftInfo.getType() == 23 ||
                            goldGiftInfo.getType() == 24) {
                        gift = new DecorGiftModel();
                        ((DecorGiftModel) gift).setHostBill(goldGiftInfo.getHostBill());
                        renderType = 0;
                    } else {
                        if (goldGiftInfo.getType() == 6) {
                            // For type 6, the gift id is checked with LiveRoomUtils.isVipRoomCode.
                            // A matching id gives a static GiftModel, any other id an animation.
                            if (!LiveRoomUtils.isVipRoomCode(goldGiftInfo.getGiftId())) {
                                gift = new GiftAnimResource();
                            } else {
                                gift = new GiftModel();
                                renderType = 0;
                            }
                        } else {
                            gift = new GiftModel();
                            renderType = 0;
                        }
                    }

                }
                break;
        }
        gift.setGiftId(goldGiftInfo.getGiftId());
        gift.setName(goldGiftInfo.getName());
        gift.setIntro(goldGiftInfo.getIntro());
        gift.setType(goldGiftInfo.getType());
        gift.setGtoPrice(goldGiftInfo.getPrice());
        gift.setExperience(goldGiftInfo.getExperience());
        // canCombo is forced false here whatever the server sends. The price goes to gtoPrice
        // instead of price.
        gift.setCanCombo(false);
        gift.setVersion(goldGiftInfo.getVersion());
        gift.setOnLined(goldGiftInfo.getOnLined());
        gift.setCountryCode(goldGiftInfo.getCountryCode());
        gift.setLanguage(goldGiftInfo.getLanguage());
        gift.setNeedLoad(goldGiftInfo.getNeedLoad());
        gift.setShowType(goldGiftInfo.getShowType());
        gift.setVipGrade(goldGiftInfo.getVipGrade());
        // Resources come from getResourceModelsSimple with the chosen render type, and are stored
        // as gtoResources rather than resources.
        gift.setGtoResources(GiftResourceManager.instance.getResourceModelsSimple(renderType, goldGiftInfo.getResourcesList()));
        gift.setTimeLimit(goldGiftInfo.getTimeLimit());
        gift.setCanSendToAllUsers(goldGiftInfo.getCanSendToAllUsers());
        gift.setProduceType(goldGiftInfo.getProduceType());
        return gift;
    }

    /**
     * Public and static, so it needs no repository instance. Here the type switch runs first, so
     * showType 3 matters only in the default branch. For example, a type 23 gift with showType 3
     * still becomes a DecorGiftModel, unlike in buildGiftoMallGiftModel.
     */
    @NonNull
    public static GiftModel buildGiftModel(MallGiftList.GiftInfo giftInfo) {

        GiftModel gift = null;

        // renderType starts at 1 and is kept only for animated gifts. Every non-animated branch
        // below sets it to 0.
        int renderType = 1;
        switch (giftInfo.getType()) {
            case 12:
                gift = new GiftAnimResource();
                ((GiftAnimResource) gift).setPlayTimes(giftInfo.getPlayTimes());
                break;
            case 6:
                if (!LiveRoomUtils.isVipRoomCode(giftInfo.getGiftId())) {
                    gift = new GiftAnimResource();
                } else {
                    gift = new GiftModel();
                    renderType = 0;
                }
                break;
            case 23:
            case 24:
                gift = new DecorGiftModel();
                ((DecorGiftModel) gift).setHostBill(giftInfo.getHostBill());
                renderType = 0;
                break;
            // Type 9 becomes a GiftSpecialModel with render type 0. It is not special-cased in the
            // GiftoMall builder.
            case 9:
                gift = new GiftSpecialModel();
                renderType = 0;
                break;
            // Type 31 becomes a GiftResourceCache with render type 0.
            case 31:
                gift = new GiftResourceCache();
                renderType = 0;
                break;
            default:
                // For types not listed above, showType 3 gives an animation with its play times.
                // Any other showType gives a plain GiftModel with render type 0.
                if (giftInfo.getShowType() == 3) {
                    gift = new GiftAnimResource();
                    ((GiftAnimResource) gift).setPlayTimes(giftInfo.getPlayTimes());
                } else {
                    gift = new GiftModel();
                    renderType = 0;
                }

                break;
        }
        gift.setGiftId(giftInfo.getGiftId());
        gift.setName(giftInfo.getName());
        gift.setIntro(giftInfo.getIntro());
        gift.setType(giftInfo.getType());
        gift.setPrice(giftInfo.getPrice());
        gift.setExperience(giftInfo.getExperience());
        gift.setCanCombo(giftInfo.getCanCombo());
        gift.setVersion(giftInfo.getVersion());
        gift.setOnLined(giftInfo.getOnLined());
        gift.setCountryCode(giftInfo.getCountryCode());
        gift.setLanguage(giftInfo.getLanguage());
        gift.setNeedLoad(giftInfo.getNeedLoad());
        gift.setShowType(giftInfo.getShowType());
        gift.setVipGrade(giftInfo.getVipGrade());
        // The render type chosen above decides how getResourceModels builds the resource list. A
        // type 12 gift is built with 1 and a decor gift with 0.
        gift.setResources(GiftResourceManager.instance.getResourceModels(renderType, giftInfo.getResourcesList()));
        gift.setTimeLimit(giftInfo.getTimeLimit());
        gift.setCanSendToAllUsers(giftInfo.getCanSendToAllUsers());
        gift.setProduceType(giftInfo.getProduceType());
        // The guard level, bundled gift ids, delay time and bigger ratio are copied only by this
        // builder. buildGiftoMallGiftModel leaves them unset.
        gift.setGuardLevel(giftInfo.getGuardLevel());
        gift.setGiftIds(giftInfo.getGiftIdsList());
        gift.setDelayTime(giftInfo.getDelayTime());
        gift.setBiggerRatio(giftInfo.getBiggerRatio());
        return gift;
    }

    /**
     * Builds a RechargeGiftItem, which processGoldGiftData stores as a GiftModel, so it is a
     * GiftModel subtype. Only the id, name, small and big image URLs, price and canCombo are
     * copied; there are no resources or type.
     */
    @NonNull
    public static RechargeGiftItem buildGoldGiftModel(MallGoldGiftList.GoldGiftInfo goldGiftInfo) {
        RechargeGiftItem rechargeGiftItem = new RechargeGiftItem();
        rechargeGiftItem.setGiftId(goldGiftInfo.getGiftId());
        rechargeGiftItem.setName(goldGiftInfo.getName());
        rechargeGiftItem.setSmallUrl(goldGiftInfo.getSmallUrl());
        rechargeGiftItem.setBigUrl(goldGiftInfo.getBigUrl());
        rechargeGiftItem.setPrice(goldGiftInfo.getPrice());
        rechargeGiftItem.setCanCombo(goldGiftInfo.getCanCombo());
        return rechargeGiftItem;
    }

    /**
     * On GIFTO_MALL_REQUEST_SUCCESS, every gift goes into one unnamed GiftLabelModel and is marked
     * as a mall gift, and the batch send configs become LiveNumberModel amounts. The same gift
     * list object is set on both the label and the event. Any other code returns the event with
     * only the code.
     */
    private Object parseGiftoMallGiftList(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                GiftListChangeEvent changeEvent = new GiftListChangeEvent();
                List<GiftModel> giftModelList = new ArrayList<>();
                ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                changeEvent.setCode(resultResponse.getCode());
                if (resultResponse.getCode() == ResultResponse.Code.GIFTO_MALL_REQUEST_SUCCESS) {
                    Any msg = resultResponse.getData();

                    if (msg.is(GiftoMallGiftList.Response.class)) {
                        GiftoMallGiftList.Response response2 = msg.unpack(GiftoMallGiftList.Response.class);
                        List<GiftoMallGiftList.GiftInfo> giftInfos;
                        giftInfos = response2.getGiftsList();
                        // Capacity 1 matches the single label this method ever adds.
                        List<GiftLabelModel> labels = new ArrayList<>(1);
                        GiftLabelModel labelModel = new GiftLabelModel();
                        GiftModel gift;
                        for (GiftoMallGiftList.GiftInfo giftInfo : giftInfos) {
                            gift = buildGiftoMallGiftModel(giftInfo);
                            // Every gift from this list is flagged as a mall gift after it is
                            // built, whatever its type.
                            gift.setIsMallGift(true);
                            giftModelList.add(gift);
                        }
                        labelModel.setGiftModels(giftModelList);
                        labels.add(labelModel);
                        // The cache is cleared before notifying. Listeners therefore reload
                        // resources instead of reusing entries from an earlier list, which
                        // parseGiftList does not force.
                        GiftResourceManager.instance.clearCache();
                        GiftResourceManager.instance.notifyDataChanged();
                        List<LiveNumberModel> liveNumberModels = new ArrayList<>();
                        // The batch configs provide only number and description. Unlike
                        // parseGiftList's amount configs, they set no effect level.
                        for (GiftoMallGiftList.BatchSendConfig batchSendConfig : response2.getBatchSendConfigsList()) {
                            LiveNumberModel liveNumberModel = new LiveNumberModel();
                            liveNumberModel.setAmount(batchSendConfig.getNumber());
                            liveNumberModel.setDescription(batchSendConfig.getDescription());
                            liveNumberModels.add(liveNumberModel);
                        }
                        changeEvent.setGiftModels(giftModelList);
                        changeEvent.setAmountConfigs(liveNumberModels);
                        changeEvent.setGiftLabels(labels);
                    }
                }
                return changeEvent;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * On SC_SUCCESS with a matching payload, all store gifts go into a single label, and the
     * amount presets and send button setting are copied. Any other Result gives an event with only
     * the code.
     */
    private Object parseGiftList(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                GiftListChangeEvent changeEvent = new GiftListChangeEvent();
                List<MallGiftList.GiftInfo> giftInfos;
                List<GiftModel> giftModelList = new ArrayList<>();
                ResultResponse.Result resultResponse = (ResultResponse.Result) response;//开始解binary message
                changeEvent.setCode(resultResponse.getCode());
                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    Any msg = resultResponse.getData();

                    if (msg.is(MallGiftList.Response.class)) {
                        MallGiftList.Response response2 = msg.unpack(MallGiftList.Response.class);
                        giftInfos = response2.getGiftsList();
                        Logger2.d("gift_list", "show gift list response size " + response2.getGiftsCount() + " " +
                                "send button " + response2.getSendButtonKg());
                        List<GiftLabelModel> labels = new ArrayList<>(1);
                        GiftLabelModel labelModel = new GiftLabelModel();
                        // The single label uses GiftLabelModel.ID_ERROR as its id, the
                        // gift_type_store string as its name and an empty icon.
                        labelModel.setId(GiftLabelModel.ID_ERROR);
                        labelModel.setName(context.getString(R.string.gift_type_store));
                        labelModel.setIcon("");
                        for (MallGiftList.GiftInfo giftInfo : giftInfos) {
                            giftModelList.add(buildGiftModel(giftInfo));
                        }
                        labelModel.setGiftModels(giftModelList);
                        labels.add(labelModel);
                        List<LiveNumberModel> liveNumberModels = new ArrayList<>();
                        // Each amount preset becomes a LiveNumberModel with amount, description
                        // and effect level.
                        for (MallGiftList.AmountConfig amountConfig : response2.getAmountConfigsList()) {
                            LiveNumberModel liveNumberModel = new LiveNumberModel();
                            liveNumberModel.setAmount(amountConfig.getAmount());
                            liveNumberModel.setDescription(amountConfig.getDescription());
                            liveNumberModel.setEffectLevel(amountConfig.getEffectLevel());
                            liveNumberModels.add(liveNumberModel);
                        }
                        // The send button setting is copied only on the success path, together
                        // with the labels.
                        changeEvent.setSendButtonKg(response2.getSendButtonKg());
                        changeEvent.setAmountConfigs(liveNumberModels);
                        changeEvent.setGiftLabels(labels);
                        GiftResourceManager.instance.notifyDataChanged();
                    }
                }
                return changeEvent;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Maps a recharge page reply into RechargeData. The data carries the code for any Result
     * reply, and the page flag, reset time, first-recharge flag and channel groups on success.
     */
    private Object parseRechargePage(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                RechargeData rechargeData;
                List<RechargeGroup> rechargeGroupList = new ArrayList<>();

                ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                rechargeData = new RechargeData();
                rechargeData.setCode(resultResponse.getCode());

                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    Any msg = resultResponse.getData();

                    if (msg.is(MallRechargePage.Response.class)) {
                        MallRechargePage.Response rechargePageResponse = msg.unpack(MallRechargePage.Response.class);
                        // The flag is true only when showPage equals 2. The values 0, 1 or 3 all
                        // give false.
                        rechargeData.setShowPageFlag(rechargePageResponse.getShowPage() == 2 ? true : false);
                        rechargeData.setResetTime(rechargePageResponse.getResetTime());

                        List<MallRechargePage.ChannelGroup> channelGroups = rechargePageResponse.getGroupsList();

                        // An empty group list returns null even though the code was SC_SUCCESS.
                        // The code and page flag set above are dropped, and the mapper yields
                        // null.
                        if (channelGroups == null || channelGroups.size() == 0) {
                            return null;
                        }

                        // isFirstRecharge is set only after the empty check, so it is never set on
                        // a page without groups.
                        rechargeData.setIsFirstRecharge(rechargePageResponse.getIsFirstRecharge());

                        for (MallRechargePage.ChannelGroup group : channelGroups) {
                            RechargeGroup rechargeGroup = new RechargeGroup();
                            rechargeGroup.setGroupCode(group.getGroupCode());
                            rechargeGroup.setGroupName(group.getGroupName());
                            rechargeGroup.setChannels(group.getChannelsList());
                            rechargeGroup.setChannelNameMap(group.getChannelNameMap());
                            // Each group's per-channel configs go through groupRechargeConfigs,
                            // which keeps only the CON_TYPE.GP entry.
                            rechargeGroup.setChannelRechargeConfigs(groupRechargeConfigs(group.getChannelRechargeConfigMapMap()));

                            rechargeGroupList.add(rechargeGroup);

                        }
                        rechargeData.setGroups(rechargeGroupList);
                    }
                }
                return rechargeData;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null when there are no records, even on success. Otherwise every record is copied,
     * and the total money, currency and symbol come from the summary whose currency equals the
     * first record's. If several summaries match, the last one wins; if none match, those fields
     * stay unset. For example, a first record in USD with summaries EUR 10 and USD 25 gives a
     * total of 25.
     */
    private Object parseWithdrawSummary(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                RechargeWithdrawSummary rechargeWithdrawSummary = new RechargeWithdrawSummary();
                ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                rechargeWithdrawSummary.setCode(resultResponse.getCode());
                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    Any msg = resultResponse.getData();

                    if (msg.is(MallWithdrawSummary.Response.class)) {
                        MallWithdrawSummary.Response summaryResponse = msg.unpack(MallWithdrawSummary.Response.class);
                        List<MallWithdrawSummary.WithdrawRecord> summaryList = summaryResponse.getRecordsList();
                        List<MallWithdrawSummary.WithdrawSummary> summary = summaryResponse.getSummaryList();

                        // The empty-records case returns null and drops the code already set. A
                        // caller cannot tell an empty history from a failed parse.
                        if (summaryList == null || summaryList.size() == 0 || summaryList.get(0) == null) {
                            return null;
                        }
                        List<WithdrawRecordModel> recordModels = new ArrayList<>();
                        WithdrawRecordModel withdrawRecord;
                        for (MallWithdrawSummary.WithdrawRecord record : summaryList) {
                            withdrawRecord = new WithdrawRecordModel();
                            copyWithdrawRecord(withdrawRecord, record);
                            recordModels.add(withdrawRecord);
                        }

                        rechargeWithdrawSummary.setRecords(recordModels);

                        if (null != summary && summary.size() > 0) {
                            for (MallWithdrawSummary.WithdrawSummary item : summary) {
                                // Only recordModels.get(0) is compared. Records in other
                                // currencies do not pick a summary.
                                if (item.getCurrency().equals(recordModels.get(0).getCurrency())) {
                                    rechargeWithdrawSummary.setTotalMoney(item.getTotalMoney());
                                    rechargeWithdrawSummary.setCurrency(item.getCurrency());
                                    rechargeWithdrawSummary.setCurrencySymbol(item.getCurrencySymbol());
                                }
                            }
                        }
                    }
                }
                return rechargeWithdrawSummary;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * On success, the diamond, the sender's profile (through copyUserInfo), the language list and
     * rVersion are copied. The request and code are attached for every Result reply.
     */
    private Object parseTranslateAction(MallTranslateAction.Request request, Object response) {

        try {
            if (response != null && response instanceof ResultResponse.Result) {
                LiveOpResult liveOpResult = new LiveOpResult();
                ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                liveOpResult.setCode(resultResponse.getCode());
                // Attaching the request before the success test means a failed action can still be
                // matched to what was sent.
                liveOpResult.setRequest(request);
                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    Any msg = resultResponse.getData();
                    if (msg.is(MallTranslateAction.Response.class)) {
                        MallTranslateAction.Response actionResponse = msg.unpack(MallTranslateAction.Response.class);
                        liveOpResult.setDiamond(actionResponse.getDiamond());

                        BaseUserInfoOuterClass.BaseUserInfo userInfo = actionResponse.getSendUserInfo();
                        ProfileModel userModel = new ProfileModel();
                        // A default BaseUserInfo is copied as-is when the sender is unset, giving
                        // a ProfileModel with protobuf defaults.
                        copyUserInfo(userInfo, userModel);
                        liveOpResult.setSendUserInfo(userModel);

                        List<String> languageList = actionResponse.getLanguageListList();
                        liveOpResult.setLanguageList(languageList);

                        liveOpResult.setRVersion(actionResponse.getRVersion());
                    }
                }
                return liveOpResult;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Returns a WithdrawStatusModel with the code for any Result reply. On success it adds the
     * status fields and the rule's min and max.
     */
    private Object parseWithdrawStatus(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                WithdrawStatusModel withdrawStatusModel = new WithdrawStatusModel();
                ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                withdrawStatusModel.setCode(resultResponse.getCode());
                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    Any msg = resultResponse.getData();

                    if (msg.is(MallWithdrawStatus.Response.class)) {
                        MallWithdrawStatus.Response statusResponse = msg.unpack(MallWithdrawStatus.Response.class);
                        // The rule comes from the same status message that copyWithdrawStatus
                        // copies. An unset rule yields protobuf defaults, 0 for both min and max.
                        WithdrawStatusOuterClass.WithdrawRule withdrawRule = statusResponse.getStatus().getWithdrawRule();

                        copyWithdrawStatus(withdrawStatusModel, statusResponse.getStatus());
                        withdrawStatusModel.setMaxValue(withdrawRule.getMaxValue());
                        withdrawStatusModel.setMinValue(withdrawRule.getMinValue());
                    }
                }
                return withdrawStatusModel;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies only the status on success, without the rule's min and max. A caller that needs the
     * limits must refresh them through getWithdrawStatus.
     */
    private Object parseWithdrawResult(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                WithdrawStatusModel withdrawStatusModel = new WithdrawStatusModel();
                ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                withdrawStatusModel.setCode(resultResponse.getCode());
                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    Any msg = resultResponse.getData();
                    if (msg.is(MallWithdrawResult.Response.class)) {
                        MallWithdrawResult.Response resultResponse2 = msg.unpack(MallWithdrawResult.Response.class);
                        copyWithdrawStatus(withdrawStatusModel, resultResponse2.getStatus());
                    }
                }
                return withdrawStatusModel;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same fields as parseWithdrawStatus. The status is copied first, and the rule's min and max
     * are added after it.
     */
    private Object parseWithdrawExecute(Object response) {
        try {
            if (null != response && response instanceof ResultResponse.Result) {
                WithdrawStatusModel withdrawStatusModel = new WithdrawStatusModel();
                ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                withdrawStatusModel.setCode(resultResponse.getCode());

                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    Any msg = resultResponse.getData();

                    if (msg.is(MallWithdrawExecute.Response.class)) {
                        MallWithdrawExecute.Response statusResponse = msg.unpack(MallWithdrawExecute.Response.class);

                        copyWithdrawStatus(withdrawStatusModel, statusResponse.getStatus());
                        // The rule is read after copyWithdrawStatus. The order does not matter,
                        // because the copy never touches min or max.
                        WithdrawStatusOuterClass.WithdrawRule withdrawRule = statusResponse.getStatus().getWithdrawRule();
                        withdrawStatusModel.setMinValue(withdrawRule.getMinValue());
                        withdrawStatusModel.setMaxValue(withdrawRule.getMaxValue());

                    }
                }
                return withdrawStatusModel;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // only the Google Play channel's configs are kept
    private Map<String, List<RechargeConfigModel>> groupRechargeConfigs(Map<String, MallRechargePage.RechargeConfigList> channelRechargeConfigs) {
        // Returns null only for a null or empty input map. Otherwise it returns a map holding at
        // most the CON_TYPE.GP key, which is left out when its config list is empty. For example,
        // GP with 3 configs plus another channel with 5 gives a one-entry map of 3 models, and GP
        // with 0 configs gives an empty map.
        if (channelRechargeConfigs != null && channelRechargeConfigs.size() > 0) {
            Map<String, List<RechargeConfigModel>> rechargeConfigModels = new HashMap<>();

            for (String key : channelRechargeConfigs.keySet()) {

                List<RechargeConfigModel> rechargeConfigModelList = new ArrayList<>();
                // The empty test comes before equals, so an empty key is skipped without comparing
                // it.
                if (!TextUtils.isEmpty(key) && key.equals(CON_TYPE.GP.toString())) {
                    MallRechargePage.RechargeConfigList list = channelRechargeConfigs.get(key);
                    List<MallRechargePage.RechargeConfig> configs = list.getRechargeConfigListList();
                    // continue skips the put below, so an empty GP list never appears in the
                    // result as an empty entry.
                    if (configs == null || configs.size() == 0) {
                        continue;
                    }
                    for (MallRechargePage.RechargeConfig config : configs) {
                        RechargeConfigModel rechargeConfigModel = new RechargeConfigModel();
                        copyRechargeConfig(rechargeConfigModel, config);
                        rechargeConfigModelList.add(rechargeConfigModel);
                    }

                    // The list is put under the original key, so callers look it up with
                    // CON_TYPE.GP.toString().
                    rechargeConfigModels.put(key, rechargeConfigModelList);
                }

            }
            return rechargeConfigModels;
        }
        return null;

    }
}
