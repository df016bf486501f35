/*
 * Sends the system preload request through ApiClient with a mapper that turns the raw reply into a
 * SystemPreloadModel. The mapper only unpacks a successful Result whose Any holds a
 * SystemPreloadNew.Response. When that reply lists IPs, the model is saved with insertOrReplace
 * under one fixed id, so each save overwrites the last. Any other reply, and any exception while
 * unpacking or saving, makes the mapper return null.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.db.SystemPreloadModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.SystemPreloadNew;
import com.google.gson.Gson;
import com.google.protobuf.Any;

import java.util.ArrayList;

/**
 * Sends the system preload call through ApiClient. A reply with IPs is kept as the single stored
 * SystemPreloadModel row (id 1): its server time and the reply as JSON, which AppInitializer reads
 * back when a later reply has none.
 */
public class PreloadApiImpl extends ApiRepository implements PreloadApi {

    public PreloadApiImpl(Context context) {
        super(context);
    }

    @Override
    public void requestPreload(SystemPreloadNew.Request request, ApiCallback.SuccessCallback<SystemPreloadModel> callback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getSystemPreloadUrl(), new ApiCallback.ResponseMapper<SystemPreloadModel>() {
            @Override
            public SystemPreloadModel map(Object object) {
                try {
                    if (object instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            // The type check runs before unpack, so a reply carrying another
                            // message type falls through to null instead of throwing.
                            if (data.is(SystemPreloadNew.Response.class)) {
                                SystemPreloadNew.Response response = data.unpack(SystemPreloadNew.Response.class);
                                SystemPreloadModel model = new SystemPreloadModel();
                                model.setIps(new ArrayList<>(response.getIpsList()));
                                // An empty IP list returns the model without saving it, so the row
                                // from an earlier reply stays; this returned model then has no id,
                                // last time or text set here.
                                if (!model.getIps().isEmpty()) {
                                    model.setId(1L);
                                    model.setLastTime(response.getLastTime());
                                    // The JSON is taken after id and last time are set but before
                                    // text is, so it holds the IPs, id and last time but not the
                                    // text of an earlier reply.
                                    model.setText(new Gson().toJson(model));
                                    AppDatabase.getInstance().getSystemPreloadModelDao().insertOrReplace(model);
                                }
                                return model;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Unpacking or the database write can throw; the error is logged and the
                    // mapper falls through to null.
                    Logger2.exception(e);
                }
                return null;
            }
        }, callback, errorCallback);
    }
}
