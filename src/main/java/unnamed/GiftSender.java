/*
 * Declares an asynchronous contract for mall requests. Each abstract method takes a protobuf
 * request, or nothing, plus a success and an error callback, and returns nothing, so results
 * arrive only through the callbacks. The one exception is processGoldGiftData, which returns its
 * list directly. Every default method at the end forwards its arguments to one abstract method, so
 * an implementation needs only the abstract ones and every alias follows. getUserPropUseList also
 * reshapes the answer of getMountPropUseInfo into a PropUseListResponse before passing it on.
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
 * The mall's requests: gift lists and sending gifts (room, multi-guest, pack, Gifto and gold
 * gifts), mounts and the garage, guardians, emojis, recharge and withdrawal, orders and their
 * validation, pack props and the recharge activities. MallRepository sends them to the server.
 */
public interface GiftSender {

    /**
     * Four methods report through the same GiftListChangeEvent type: this one, getGiftList,
     * getGiftoMallGiftList and getAllGiftList. A caller listening for that event type can
     * therefore be fed by any of these list requests.
     */
    void getGiftLabelListSimple(MallGiftLabelListSimple.Request request, SuccessCallback<GiftListChangeEvent> okCallback, ErrorCallback errCallback);

    void getGiftList(MallGiftList.Request request, SuccessCallback<GiftListChangeEvent> okCallback, ErrorCallback errCallback);

    void getGiftoMallGiftList(GiftoMallGiftList.Request request, SuccessCallback<GiftListChangeEvent> okCallback, ErrorCallback errCallback);

    void getHostGiftList(MallGiftListHost.Request request, SuccessCallback<GiftHostListResult> okCallback, ErrorCallback errCallback);

    void getGoldGiftLabelList(MallGoldGiftLabelList.Request request, SuccessCallback<GiftGoldInfo> okCallback, ErrorCallback errCallback);

    void getGiftGuard(MallGiftGuard.Request request, SuccessCallback<GuardInfoResult> okCallback, ErrorCallback errCallback);

    /**
     * The plain send reports a ResponseBaseModel, while the other gift sends declared here report
     * a GiftSendResponse. A result-reading step written for the other sends does not apply to this
     * callback as it stands.
     */
    void sendGift(MallGiftSend.Request request, SuccessCallback<ResponseBaseModel> okCallback, ErrorCallback errCallback);

    /**
     * Takes its own request type and reports a GiftSendResponse, separate from sendGift. Any link
     * between the two calls, such as which send's result this reads, is set by the request fields
     * the caller fills.
     */
    void getGiftSendResult(MallGiftSendResult.Request request, SuccessCallback<GiftSendResponse> okCallback, ErrorCallback errCallback);

    void sendSmallVideoGift(MallGiftSmallVideoSend.Request request, SuccessCallback<RewardInfo2> okCallback, ErrorCallback errCallback);

    void getEmojiList(MallEmojiList.Request request, SuccessCallback<MallEmojiList.Response> okCallback, ErrorCallback errCallback);

    void sendEmoji(MallEmojiSend.Request request, SuccessCallback<MallEmojiSend.Response> okCallback, ErrorCallback errCallback);

    /**
     * The boolean is passed alongside the request. This and getRechargeCoinPage both deliver
     * RechargeData, so one page handler can take either answer.
     */
    void getRechargePage(boolean hasIapSupport, MallRechargePage.Request request, SuccessCallback<RechargeData> okCallback, ErrorCallback errCallback);

    void getRechargeCoinPage(MallRechargeCoinPage.Request request, SuccessCallback<RechargeData> okCallback, ErrorCallback errCallback);

    /**
     * Like getMountPropUseInfo, getMountList, getExchangeDiamondConfigs, getWithdrawStatus,
     * getMountMallIndex, getPackInfoExpire, getValidPackGiftList and getAllGiftList, this takes no
     * request object. Any parameters are left to the implementation.
     */
    void getMountGarage(SuccessCallback<MallMountGarageList.Response> okCallback, ErrorCallback errCallback);

    void getUserMountGarageList(MallUserMountGarageList.Request request, SuccessCallback<MallUserMountGarageList.Response> okCallback, ErrorCallback errCallback);

    /**
     * Besides the request, this takes a result object whose type matches the callback's.
     * sendGarageStatus depends on this when it passes its own R through.
     */
    void getMountGarageStatus(MallMountGarageStatus.Request request, MountGarageStatusResult result, SuccessCallback<MountGarageStatusResult> okCallback, ErrorCallback errCallback);

    void getMountPropUseInfo(SuccessCallback<PropUseInfoModel> okCallback, ErrorCallback errCallback);

    void getMountList(SuccessCallback<MallMountList.Response> okCallback, ErrorCallback errCallback);

    void getExchangeDiamondResult(MallBillExchangeDiamondResult.Request request, SuccessCallback<ExchangeDiamondResultModel> okCallback, ErrorCallback errCallback);

    void exchangeDiamond(MallBillExchangeDiamondExchange.Request request, SuccessCallback<ExchangeDiamondResultModel> okCallback, ErrorCallback errCallback);

    /**
     * Delivers the configs as a List of models rather than the protobuf response.
     */
    void getExchangeDiamondConfigs(SuccessCallback<List<ExchangeDiamondConfigModel>> okCallback, ErrorCallback errCallback);

    void getWithdrawSummary(MallWithdrawSummary.Request request, SuccessCallback<RechargeWithdrawSummary> okCallback, ErrorCallback errCallback);

    /**
     * getWithdrawStatus, getWithdrawResult and executeWithdraw all report a WithdrawStatusModel.
     * One status handler can follow a withdrawal from checking its status, through executing it,
     * to reading its result.
     */
    void getWithdrawStatus(SuccessCallback<WithdrawStatusModel> okCallback, ErrorCallback errCallback);

    void getWithdrawResult(MallWithdrawResult.Request request, SuccessCallback<WithdrawStatusModel> okCallback, ErrorCallback errCallback);

    void executeWithdraw(MallWithdrawExecute.Request request, SuccessCallback<WithdrawStatusModel> okCallback, ErrorCallback errCallback);

    void translateAction(MallTranslateAction.Request request, SuccessCallback<LiveOpResult> okCallback, ErrorCallback errCallback);

    void validateWxEntrust(MallWxEntrustValidate.Request request, SuccessCallback<MallWxEntrustValidate.Response> okCallback, ErrorCallback errCallback);

    /**
     * As with getMountGarageStatus, a result object travels with the request, and the callback is
     * typed to that object's class.
     */
    void buyMount(MallMountBuy.Request request, MountPurchaseResult result, SuccessCallback<MountPurchaseResult> okCallback, ErrorCallback errCallback);

    void getMountGuardStatus(MallMountGuardStatus.Request request, SuccessCallback<MallMountGuardStatus.Response> okCallback, ErrorCallback errCallback);

    void getMountMallIndex(SuccessCallback<MallMountMallIndex.Response> okCallback, ErrorCallback errCallback);

    /**
     * This and payCoinOrder both deliver a MallOrderModel, so later steps on an order need not
     * know which of the two created it.
     */
    void payOrder(MallPayOrder.Request dto, SuccessCallback<MallOrderModel> okCallback, ErrorCallback errCallback);

    void payCoinOrder(MallPayCoinOrder.Request request, SuccessCallback<MallOrderModel> okCallback, ErrorCallback errCallback);

    /**
     * The success callback is a raw type, so any SuccessCallback can be passed, whatever its type
     * argument. This is how sendValidate passes a SuccessCallback<Object>. The kind of value that
     * reaches the callback is up to the implementation.
     */
    void validatePurchase(MallPayValidate.Request request, SuccessCallback okCallback, ErrorCallback errCallback);

    void usePackProp(PackPropUse.Request request, SuccessCallback<PopupInfo> okCallback, ErrorCallback errCallback);

    void getBindPhoneInfo(ActivityBindphoneInfo.Request request, SuccessCallback<BindPhoneInfoModel> okCallback, ErrorCallback errCallback);

    void getBindPhoneReward(ActivityBindphoneReward.Request request, SuccessCallback<ResultResponse.Code> okCallback, ErrorCallback errCallback);

    /**
     * Takes no request and delivers a GiftPackEvent, the same type as getValidPackGiftList.
     */
    void getPackInfoExpire(SuccessCallback<GiftPackEvent> okCallback, ErrorCallback errCallback);

    void getValidPackGiftList(SuccessCallback<GiftPackEvent> okCallback, ErrorCallback errCallback);

    /**
     * Like getPackGiftSendResult and sendPackMultiGiftBatch, this reports a GiftSendResponse, the
     * same type the room and multi-guest sends use.
     */
    void sendPackGift(PackGiftSend.Request request, SuccessCallback<GiftSendResponse> okCallback, ErrorCallback errCallback);

    void getPackGiftSendResult(PackGiftSendResult.Request request, SuccessCallback<GiftSendResponse> okCallback, ErrorCallback errCallback);

    /**
     * Unlike its neighbours, this takes a GiftOrderMessage instead of a protobuf request. The
     * caller builds that message rather than a Request object.
     */
    void sendPackMultiGiftBatch(GiftOrderMessage request, SuccessCallback<GiftSendResponse> okCallback, ErrorCallback errCallback);

    void getFirstRechargeShow(MallUserFirstRechargeShow.Request request, SuccessCallback<MallFirstRechargeShowResponse> okCallback, ErrorCallback errCallback);

    /**
     * The second argument is a plain String passed next to the request. sendGiftWithUrl feeds its
     * url into this parameter.
     */
    void sendGiftWithChannel(MallGiftSend.Request request, String channel, SuccessCallback<GiftSendResponse> okCallback, ErrorCallback errCallback);

    /**
     * The multi-guest sends here, both batch and single, and the Gifto sends all share the
     * GiftSendResponse callback type.
     */
    void sendMultiGiftBatch(MallMultiGiftBatchSend.Request request, SuccessCallback<GiftSendResponse> okCallback, ErrorCallback errCallback);

    void sendGiftoMallGift(GiftoMallGiftSend.Request request, SuccessCallback<GiftSendResponse> okCallback, ErrorCallback errCallback);

    void sendGiftoMallRoom(GiftoMallGiftRoomSend.Request request, SuccessCallback<GiftSendResponse> okCallback, ErrorCallback errCallback);

    void sendMultiGift(MallMultiGiftSend.Request request, SuccessCallback<GiftSendResponse> okCallback, ErrorCallback errCallback);

    void sendMultiGoldGiftBatch(MallMultiGoldGiftBatchSend.Request request, SuccessCallback<GiftSendResponse> okCallback, ErrorCallback errCallback);

    void getSubConfig(MallSubConfig.Request request, SuccessCallback<MallSubConfig.Response> okCallback, ErrorCallback errCallback);

    void getGiftoMallBalance(GiftoMallBalanceInfo.Request request, SuccessCallback<GiftoMallBalanceInfo.Response> okCallback, ErrorCallback errCallback);

    /**
     * Takes no request, yet delivers the same GiftListChangeEvent as the label and per-room list
     * calls.
     */
    void getAllGiftList(SuccessCallback<GiftListChangeEvent> okCallback, ErrorCallback errCallback);

    void bindWithdraw(MallWithdrawBind.Request request, SuccessCallback<ResponseBaseModel> okCallback, ErrorCallback errCallback);

    /**
     * The only synchronous member. It takes an already received gold gift label response and a
     * scene number and returns the labels at once, with no callbacks. Whatever the scene value
     * changes happens inside the implementation.
     */
    List<GoldGiftLabel> processGoldGiftData(MallGoldGiftLabelList.Response response, int scene);

    /**
     * getRechargeQuestInfo and getRechargeTurntable deliver the raw protobuf responses. The submit
     * calls instead deliver RechargeQuestResult and RechargeSevenDayResult models.
     */
    void getRechargeQuestInfo(ActivityRechargeQuestInfo.Request request, SuccessCallback<ActivityRechargeQuestInfo.Response> okCallback, ErrorCallback errCallback);

    void submitRechargeQuest(ActivityRechargeQuestSubmit.Request request, SuccessCallback<RechargeQuestResult> okCallback, ErrorCallback errCallback);

    void submitRechargeSevenDay(ActivityRechargeSevenDaySubmit.Request request, SuccessCallback<RechargeSevenDayResult> okCallback, ErrorCallback errCallback);

    void getRechargeTurntable(ActivityRechargeTurntable.Request request, SuccessCallback<ActivityRechargeTurntable.Response> okCallback, ErrorCallback errCallback);

    /**
     * The query and the main call use the two request and response pairs nested in CheckDiamonds.
     */
    void getCheckDiamondsQuery(CheckDiamonds.QueryRequest request, SuccessCallback<CheckDiamonds.QueryResponse> okCallback, ErrorCallback errCallback);

    void getCheckDiamonds(CheckDiamonds.Request request, SuccessCallback<CheckDiamonds.Response> okCallback, ErrorCallback errCallback);

    // The same requests under the names the mount, pay and room screens call them by.

    default void fetchGarageList(SuccessCallback<MallMountGarageList.Response> okCallback, ErrorCallback errCallback) {
        // The callbacks are handed on unchanged, so errors from getMountGarage reach errCallback
        // directly.
        getMountGarage(okCallback, errCallback);
    }

    default void fetchMountList(SuccessCallback<MallMountList.Response> okCallback, ErrorCallback errCallback) {
        getMountList(okCallback, errCallback);
    }

    default void fetchMallIndex(SuccessCallback<MallMountMallIndex.Response> okCallback, ErrorCallback errCallback) {
        getMountMallIndex(okCallback, errCallback);
    }

    default void sendBuyRequest(MallMountBuy.Request request, MountPurchaseResult result, SuccessCallback<MountPurchaseResult> okCallback, ErrorCallback errCallback) {
        // request, result and callbacks are passed through untouched. The purchase result object
        // the caller built is the one buyMount receives.
        buyMount(request, result, okCallback, errCallback);
    }

    /**
     * The result object is filled in place and handed back, so the callback gets it under its own
     * type.
     */
    @SuppressWarnings("unchecked")
    default <R extends MountGarageStatusResult> void sendGarageStatus(MallMountGarageStatus.Request request, R result, SuccessCallback<R> okCallback, ErrorCallback errCallback) {
        // The lambda wraps okCallback only to cast the value to R; errCallback is passed on as it
        // is. The cast is unchecked and erased at run time, so it does not itself fail for any
        // MountGarageStatusResult. The caller's callback relies on the delivered value being the R
        // passed in. If okCallback is null, the wrapper throws a NullPointerException when a
        // success arrives.
        getMountGarageStatus(request, result, value -> okCallback.onSuccess((R) value), errCallback);
    }

    default void sendGuardStatus(MallMountGuardStatus.Request request, SuccessCallback<MallMountGuardStatus.Response> okCallback, ErrorCallback errCallback) {
        getMountGuardStatus(request, okCallback, errCallback);
    }

    default void sendOrder(MallPayOrder.Request request, SuccessCallback<MallOrderModel> okCallback, ErrorCallback errCallback) {
        // payOrder's first parameter is named dto but has the same MallPayOrder.Request type.
        payOrder(request, okCallback, errCallback);
    }

    default void sendCoinOrder(MallPayCoinOrder.Request request, SuccessCallback<MallOrderModel> okCallback, ErrorCallback errCallback) {
        payCoinOrder(request, okCallback, errCallback);
    }

    default void sendValidate(MallPayValidate.Request request, SuccessCallback<Object> okCallback, ErrorCallback errCallback) {
        // SuccessCallback<Object> is accepted because validatePurchase declares a raw
        // SuccessCallback.
        validatePurchase(request, okCallback, errCallback);
    }

    default void sendWxEntrust(MallWxEntrustValidate.Request request, SuccessCallback<MallWxEntrustValidate.Response> okCallback, ErrorCallback errCallback) {
        validateWxEntrust(request, okCallback, errCallback);
    }

    default void translate(MallTranslateAction.Request request, SuccessCallback<LiveOpResult> okCallback, ErrorCallback errCallback) {
        translateAction(request, okCallback, errCallback);
    }

    default void getGuardInfo(MallGiftGuard.Request request, SuccessCallback<GuardInfoResult> okCallback, ErrorCallback errCallback) {
        getGiftGuard(request, okCallback, errCallback);
    }

    /**
     * usePackProp under the name the room's coupon use calls it by.
     */
    default void useProp(PackPropUse.Request request, SuccessCallback<PopupInfo> okCallback, ErrorCallback errCallback) {
        // PopupInfo arrives exactly as usePackProp delivers it.
        usePackProp(request, okCallback, errCallback);
    }

    /**
     * Sends the gift request to the address url.
     */
    default void sendGiftWithUrl(MallGiftSend.Request request, String url, SuccessCallback<GiftSendResponse> okCallback, ErrorCallback errCallback) {
        // The url string goes to sendGiftWithChannel as its channel argument, so both names carry
        // the same string to the implementation.
        sendGiftWithChannel(request, url, okCallback, errCallback);
    }

    /**
     * The props the user has in use, as the room's input reads them. The answer has the props
     * and the result code of the same request as getMountPropUseInfo; no send type is picked for
     * the input (function code 0). A reply that cannot be read gives null.
     */
    default void getUserPropUseList(SuccessCallback<PropUseListResponse> okCallback, ErrorCallback errCallback) {
        // Only the success path is wrapped; errCallback goes to getMountPropUseInfo unchanged, so
        // errors bypass the conversion.
        getMountPropUseInfo(info -> {
            // Starting from null means a null info reaches okCallback as a null success rather
            // than going to errCallback.
            PropUseListResponse list = null;
            // For a non-null info, the code and the prop list are copied field by field into a new
            // PropUseListResponse. No other field of PropUseInfoModel is carried over.
            if (info != null) {
                list = new PropUseListResponse();
                list.setCode(info.getCode());
                list.setPropUses(info.getPropUseList());
            }
            // With no success callback the converted list is dropped, while errors still go to
            // errCallback if that is set.
            if (okCallback != null) {
                okCallback.onSuccess(list);
            }
        }, errCallback);
    }
}
