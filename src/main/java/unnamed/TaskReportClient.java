package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ActivityClientReport;
import com.ixdevex.uplive.proto.ActivityUserTaskInfoOuterClass.ActivityUserTaskInfo;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Reports that the user did an activity task (opened the app, started, watched, shared or spoke
 * in a live) through ApiClient.
 */
public class TaskReportClient {

    /**
     * The callback gets the server's result code (SC_ACTIVITY_TASK_COMPLETE once the task is
     * done), or null when the call fails. Failures reach no error callback.
     */
    public void report(Context context, ActivityUserTaskInfo.Type type, ApiCallback.SuccessCallback<ResponseBaseModel> callback) {
        ActivityClientReport.Request request = ActivityClientReport.Request.newBuilder().setType(type).build();
        ApiClient.send(context, request, APIConfigs.getActivityClientReportUrl(), new ApiCallback.ResponseMapper<ResponseBaseModel>() {
            @Override
            public ResponseBaseModel map(Object object) {
                if (object instanceof ResultResponse.Result) {
                    ResponseBaseModel model = new ResponseBaseModel();
                    model.setCode(((ResultResponse.Result) object).getCode());
                    return model;
                }
                return null;
            }
        }, callback, null);
    }
}
