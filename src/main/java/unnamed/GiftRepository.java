/*
 * Fetches a user's gift-wall records, current gift info and brief profile by sending protobuf
 * requests through ApiClient.send. Each request carries a mapper that turns the
 * ResultResponse.Result into a model, with the caller's listener as the success callback. Each
 * mapper checks for a success code, a payload and the payload type before unpacking. It then
 * copies each protobuf entry into a model with fillRecordInfo or fillCurrentInfo. On a request
 * error, every loader posts listener.onResult(null) through mainHandler, so errors reach the
 * listener on the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.profile.giftmall.model.GiftCurrentInfoModel;
import com.ixdevex.uplive.profile.giftmall.model.GiftCurrentModel;
import com.ixdevex.uplive.profile.giftmall.model.GiftMallModel;
import com.ixdevex.uplive.profile.giftmall.model.GiftRecordModel;
import com.ixdevex.uplive.proto.MallGiftCurrentList;
import com.ixdevex.uplive.proto.MallGiftRecordList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.account.UserBriefInfoGet;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import unnamed.ApiCallback.ErrorCallback;
import unnamed.ApiCallbacks.ResponseMapper;
import unnamed.ApiCallback.SuccessCallback;

public final class GiftRepository implements GiftDataSource {
    @NotNull
    private final Context context;

    /**
     * Bound to the main looper, so error results reach listeners on the UI thread, whatever thread
     * reports the error.
     */
    private final MainHandler mainHandler;

    public GiftRepository(@NotNull Context context) {
        this.context = context;
        mainHandler = new MainHandler(Looper.getMainLooper());
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    /**
     * 礼物墙
     */
    @Override
    public void loadGiftMall(long userId, @NotNull SuccessCallback<GiftMallModel> listener) {
        // The mapper yields a model on success. It yields null for a non-success code, a missing
        // payload or a payload of another type, and kotlin.Unit.INSTANCE when unpacking throws.
        // Listeners must handle all three.
        ApiClient.send(context,
                MallGiftRecordList.Request.newBuilder().setUid(userId).build(),
                APIConfigs.getGiftRecordListUrl(),
                new ResponseMapper<ResultResponse.Result>() {
                    @Override
                    public Object map(ResultResponse.Result it) {
                        try {
                            // Both the success code and a payload are required, and is() confirms
                            // the packed type before unpack, so a payload of another type falls
                            // through to null instead of throwing.
                            if (it.getCode() == ResultResponse.Code.SC_SUCCESS && it.hasData()) {
                                if (it.getData().is(MallGiftRecordList.Response.class)) {
                                    MallGiftRecordList.Response response = it.getData().unpack(MallGiftRecordList.Response.class);
                                    GiftMallModel model = new GiftMallModel();
                                    // Always SC_SUCCESS here, since only that branch builds a
                                    // model.
                                    model.code = it.getCode();
                                    model.setSwitchStatus(response.getSwitchStatus());
                                    // The list is created only when the response has entries. With
                                    // zero entries the model keeps its default list value, but
                                    // switchStatus is still set.
                                    if (response.getInfosCount() > 0) {
                                        model.setGiftRecordList(new ArrayList<GiftRecordModel>());
                                        for (MallGiftRecordList.GiftRecordInfo info: response.getInfosList()) {
                                            GiftRecordModel m = new GiftRecordModel();
                                            // Each protobuf record becomes one GiftRecordModel in
                                            // response order; for example, three infos yield a
                                            // three-element list.
                                            fillRecordInfo(info, m);
                                            List<GiftRecordModel> list = model.getGiftRecordList();
                                            if (list != null) {
                                                list.add(m);
                                            }
                                        }
                                    }
                                    return model;
                                }
                            }
                        } catch (Exception e) {
                            Logger2.logException(e);
                            // a failure here yields the unit value rather than null
                            return kotlin.Unit.INSTANCE;
                        }
                        return null;
                    }
                },
                listener,
                new ErrorCallback() {
                    @Override
                    public void onError(Object it) {
                        // The error object is dropped. The listener gets null, the same value the
                        // mapper gives for a non-success response.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onResult(null);
                            }
                        });
                    }
                });
    }

    @Override
    public void loadUserBriefInfo(long userId, @NotNull SuccessCallback<List<UserBriefInfoGet.UserBriefInfo>> listener) {
        // Sends a single uid through the batch endpoint. The mapping is left to the shared
        // UserBriefInfoCallback, which yields the info list, null or kotlin.Unit.INSTANCE.
        ApiClient.send(context,
                UserBriefInfoGet.Request.newBuilder().addUid(userId).build(),
                APIConfigs.getBatchUserBriefInfoUrl(),
                UserBriefInfoCallback.INSTANCE,
                listener,
                new ErrorCallback() {
                    @Override
                    public void onError(Object it) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onResult(null);
                            }
                        });
                    }
                });
    }

    /**
     * 礼物当前信息
     */
    @Override
    public void loadGiftCurrent(long userId, @NotNull SuccessCallback<GiftCurrentModel> listener) {
        // The current-list response carries two lists, infos for current gifts and infs for gift
        // records. Both are mapped into the same model.
        ApiClient.send(context,
                MallGiftCurrentList.Request.newBuilder().setUid(userId).build(),
                APIConfigs.getGiftCurrentListUrl(),
                new ResponseMapper<ResultResponse.Result>() {
                    @Override
                    public Object map(ResultResponse.Result it) {
                        try {
                            // Same guards as loadGiftMall: success code, payload present, then a
                            // type check before unpack.
                            if (it.getCode() == ResultResponse.Code.SC_SUCCESS
                                    && it.hasData()) {
                                if (it.getData().is(MallGiftCurrentList.Response.class)) {
                                    MallGiftCurrentList.Response response = it.getData().unpack(MallGiftCurrentList.Response.class);
                                    GiftCurrentModel model = new GiftCurrentModel();
                                    model.code = it.getCode();
                                    model.setSwitchStatus(response.getSwitchStatus());
                                    // As with the gift wall, each list is created only when its
                                    // count is above zero, so a response with, say, two infos and
                                    // no infs leaves the record list at its default.
                                    if (response.getInfosCount() > 0) {
                                        model.setInfos(new ArrayList<GiftCurrentInfoModel>());
                                        for (MallGiftCurrentList.GiftCurrentInfo info: response.getInfosList()) {
                                            GiftCurrentInfoModel m = new GiftCurrentInfoModel();
                                            fillCurrentInfo(info, m);
                                            List<GiftCurrentInfoModel> list = model.getInfos();
                                            if (list != null) {
                                                list.add(m);
                                            }
                                        }
                                    }

                                    // Entries in infs are GiftRecordInfo, the same type the gift
                                    // wall returns, so they go through fillRecordInfo.
                                    if (response.getInfsCount() > 0) {
                                        model.setGiftRecordList(new ArrayList<GiftRecordModel>());
                                        for (MallGiftRecordList.GiftRecordInfo info: response.getInfsList()) {
                                            GiftRecordModel m = new GiftRecordModel();
                                            fillRecordInfo(info, m);
                                            List<GiftRecordModel> list = model.getGiftRecordList();
                                            if (list != null) {
                                                list.add(m);
                                            }
                                        }
                                    }
                                    return model;
                                }
                            }
                        } catch (Exception e) {
                            // Unlike loadGiftMall, an exception here falls through to null, not
                            // kotlin.Unit.INSTANCE. Listeners cannot tell a failure from a non-success
                            // response.
                            Logger2.logException(e);
                        }
                        return null;
                    }
                },
                listener,
                new ErrorCallback() {
                    @Override
                    public void onError(Object it) {
                        // Like the other loaders, the error is reported as null on the main
                        // thread.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onResult(null);
                            }
                        });
                    }
                });
    }

    /**
     * Copies five fields. The current-info model has no count or send flag, unlike a record.
     */
    private void fillCurrentInfo(MallGiftCurrentList.GiftCurrentInfo info, GiftCurrentInfoModel model) {
        model.setGiftName(info.getGiftName());
        model.setGiftUrl(info.getGiftUrl());
        model.setPrice(info.getPrice());
        model.setGifId(info.getGifId());
        model.setUid(info.getUid());
    }

    /**
     * Shared by both loaders. It copies seven fields, including the protobuf isSend flag into
     * setSend.
     */
    private void fillRecordInfo(MallGiftRecordList.GiftRecordInfo info, GiftRecordModel model) {
        model.setGiftName(info.getGiftName());
        model.setGiftUrl(info.getGiftUrl());
        model.setGiftCount(info.getGiftCount());
        model.setGifId(info.getGifId());
        model.setUid(info.getUid());
        model.setPrice(info.getPrice());
        model.setSend(info.getIsSend());
    }


}
