/*
 * Declares a callback-based contract that sends a report-app-event request and hands a result code
 * back to the caller.
 */
package unnamed;

import com.ixdevex.uplive.proto.ReportAppEvent;
import com.ixdevex.uplive.proto.ResultResponse;
import org.jetbrains.annotations.NotNull;

public interface AppEventReporter {
    void reportAppEvent(@NotNull ReportAppEvent.Request requestbody,
                        @NotNull ApiCallback.SuccessCallback<ResultResponse.Code> callback);

}
