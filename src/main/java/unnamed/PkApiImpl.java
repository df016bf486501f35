/*
 * Each of the five calls hands ApiClient.send its request, a URL from APIConfigs and a mapping
 * lambda, and passes the caller's success and error callbacks straight through. The lambdas share
 * one shape: test the raw reply's type, build a response model, copy the result code, then unpack
 * the typed payload with payload(). getPkHistory goes further and turns each history entry into a
 * PkRankItem. getPkPunishThemeOptions sends no request body and keeps only the code.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.pk.PkHistoryList;
import com.ixdevex.uplive.proto.pk.PkInfoGet;
import com.ixdevex.uplive.proto.pk.PkRankGet;
import com.ixdevex.uplive.proto.pk.PkRevenge;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the PkApi calls through ApiClient. A reply that is not a ResultResponse.Result maps to
 * null; otherwise the model carries the code and, on SC_SUCCESS, the payload's data.
 */
public class PkApiImpl extends ApiRepository implements PkApi {

    public PkApiImpl(Context context) {
        super(context);
    }

    /**
     * Returns null unless three checks pass in order: the code is SC_SUCCESS, data is present, and
     * the packed data holds the requested message type. So a failure reply with a body, or a body
     * of another type, gives null instead of a parse attempt. Malformed bytes of the right type
     * can still make unpack throw InvalidProtocolBufferException.
     */
    private static <R extends Message> R payload(ResultResponse.Result result, Class<R> type) throws InvalidProtocolBufferException {
        if (result.getCode() != ResultResponse.Code.SC_SUCCESS || !result.hasData() || !result.getData().is(type)) {
            return null;
        }
        return result.getData().unpack(type);
    }

    @Override
    public void getPkHistory(boolean withSeason, PkHistoryList.Request request, ApiCallback.SuccessCallback<PkHistoryResponse> callback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getPkHistoryListUrl(), raw -> {
            // A null reply also fails the instanceof test, so it maps to null for the callback
            // too.
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            ResultResponse.Result result = (ResultResponse.Result) raw;
            PkHistoryResponse history = new PkHistoryResponse();
            // The code is set before the payload check, so a failure reply still reaches the
            // caller with its code and the model's initial empty list.
            history.setCode(result.getCode());
            PkHistoryList.Response response = payload(result, PkHistoryList.Response.class);
            if (response != null) {
                // Without withSeason, seasonStatus keeps its default 0, which PkHistoryResponse
                // reads as a running season.
                if (withSeason) {
                    history.setSeasonStatus(response.getSeasonStatus());
                }
                List<PkRankItem> items = new ArrayList<>();
                for (PkHistoryList.PkHistory entry : response.getHistoriesList()) {
                    PkRankItem item = new PkRankItem();
                    item.setType(entry.getType());
                    item.setHostInfo(entry.getHostInfo());
                    item.setRelatedData(entry.getRelatedData());
                    // The recent-PK panel (type 10) reads the reward and the PK info, detail and
                    // summary; a history row (type 12) reads the record.
                    if (entry.hasReward()) {
                        item.setReward(entry.getReward());
                    }
                    if (entry.hasRecord()) {
                        item.setRecord(entry.getRecord());
                    }
                    // The PK detail is copied only together with the PK info, so an entry that has
                    // a detail but no info leaves both unset.
                    if (entry.hasPkInfo()) {
                        item.setPkInfo(entry.getPkInfo());
                        item.setPkDetail(entry.getPkDetail());
                    }
                    if (entry.hasPkSummary()) {
                        item.setPkSummary(entry.getPkSummary());
                    }
                    // Every entry is added, whichever of the optional parts it carries, so the
                    // list keeps the server's order and count.
                    items.add(item);
                }
                history.setModelList(items);
            }
            return history;
        }, callback, errorCallback);
    }

    @Override
    public void getPkInfo(PkInfoGet.Request request, ApiCallback.SuccessCallback<PkInfoResponse> callback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getPkInfoUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            ResultResponse.Result result = (ResultResponse.Result) raw;
            PkInfoResponse info = new PkInfoResponse();
            info.setCode(result.getCode());
            // setData receives null when the code is not SC_SUCCESS, or when the payload is
            // missing or of another type.
            info.setData(payload(result, PkInfoGet.Response.class));
            return info;
        }, callback, errorCallback);
    }

    @Override
    public void getPkPunishThemeOptions(ApiCallback.SuccessCallback<ResponseBaseModel> callback, ApiCallback.ErrorCallback errorCallback) {
        // No request message is sent here, and the mapped model carries only the result code,
        // never the reply's data.
        ApiClient.send(context, null, APIConfigs.getPkOptionUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            ResponseBaseModel model = new ResponseBaseModel();
            model.setCode(((ResultResponse.Result) raw).getCode());
            return model;
        }, callback, errorCallback);
    }

    @Override
    public void getPkRankList(PkRankRequest request, ApiCallback.SuccessCallback<PkRankResponse> callback, ApiCallback.ErrorCallback errorCallback) {
        // Only the proto request held by the PkRankRequest wrapper is sent.
        ApiClient.send(context, request.getRequest(), APIConfigs.getPkRankUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            ResultResponse.Result result = (ResultResponse.Result) raw;
            PkRankResponse rank = new PkRankResponse();
            rank.setCode(result.getCode());
            rank.setResponse(payload(result, PkRankGet.Response.class));
            return rank;
        }, callback, errorCallback);
    }

    @Override
    public void pkRevenge(PkRevenge.Request request, ApiCallback.SuccessCallback<PkRevengeResponse> callback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getRevengeOperateUrl(), raw -> {
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            ResultResponse.Result result = (ResultResponse.Result) raw;
            PkRevengeResponse revenge = new PkRevengeResponse();
            revenge.setCode(result.getCode());
            // As with the rank list, the response stays null unless payload() accepts the reply,
            // while the code is always copied.
            revenge.setResponse(payload(result, PkRevenge.Response.class));
            return revenge;
        }, callback, errorCallback);
    }
}
