package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.pk.PkHistoryList;
import com.ixdevex.uplive.proto.pk.PkInfoGet;
import com.ixdevex.uplive.proto.pk.PkRevenge;

/**
 * PK calls of a live room: the anchor's PK history and season, the room's current PK, the
 * punishment and theme options, the PK ranking and revenge requests. Each callback gets the
 * mapped value, or null when the reply cannot be read.
 */
public interface PkApi {

    /**
     * @param withSeason also read the season status from the reply
     */
    void getPkHistory(boolean withSeason, PkHistoryList.Request request, ApiCallback.SuccessCallback<PkHistoryResponse> callback, ApiCallback.ErrorCallback errorCallback);

    void getPkInfo(PkInfoGet.Request request, ApiCallback.SuccessCallback<PkInfoResponse> callback, ApiCallback.ErrorCallback errorCallback);

    void getPkPunishThemeOptions(ApiCallback.SuccessCallback<ResponseBaseModel> callback, ApiCallback.ErrorCallback errorCallback);

    void getPkRankList(PkRankRequest request, ApiCallback.SuccessCallback<PkRankResponse> callback, ApiCallback.ErrorCallback errorCallback);

    void pkRevenge(PkRevenge.Request request, ApiCallback.SuccessCallback<PkRevengeResponse> callback, ApiCallback.ErrorCallback errorCallback);
}
