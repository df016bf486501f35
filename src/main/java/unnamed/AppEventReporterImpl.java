package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.ReportAppEvent;
import com.ixdevex.uplive.proto.ResultResponse;
import org.jetbrains.annotations.NotNull;

/**
 * Sends the client's app event reports to the app event report url through ApiClient.
 */
public class AppEventReporterImpl implements AppEventReporter {

    private final Context context;

    public AppEventReporterImpl(Context context) {
        this.context = context;
    }

    /**
     * The callback gets the server's result code, or null when the call fails. Failures reach no
     * error callback.
     */
    @Override
    public void reportAppEvent(@NotNull ReportAppEvent.Request requestbody,
                               @NotNull ApiCallback.SuccessCallback<ResultResponse.Code> callback) {
        ApiClient.send(context, requestbody, APIConfigs.getAppEventReportUrl(), new ApiCallback.ResponseMapper<ResultResponse.Code>() {
            @Override
            public ResultResponse.Code map(Object object) {
                if (object instanceof ResultResponse.Result) {
                    return ((ResultResponse.Result) object).getCode();
                }
                return null;
            }
        }, callback, null);
    }
}
