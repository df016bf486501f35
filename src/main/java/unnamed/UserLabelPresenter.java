/*
 * Sends the host's label read and save calls through ApiClient and turns each reply into a message
 * on LiveStartManager, which supplies the context and also handles the result. Each call pairs a
 * mapper, which opens the server's Result envelope, with a success callback that picks the message
 * code from what the mapper returned. The error callback of each call sends that call's failure
 * code. The two calls share nothing but the manager.
 */
package unnamed;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserLabelGet;
import com.ixdevex.uplive.proto.UserLabelSet;
import com.google.protobuf.Any;

import java.util.List;

/**
 * The host's labels on the go-live screen, answered to LiveStartManager: loadLabels gives 10804
 * with the labels (10805 when they cannot be read), requestAllLabels saves the labels picked and
 * gives 10802 with the result (10803 on failure).
 */
public class UserLabelPresenter {
    private final LiveStartManager manager;

    public UserLabelPresenter(LiveStartManager manager) {
        this.manager = manager;
    }

    public void loadLabels() {
        ApiClient.send(manager.context, null, APIConfigs.getUserLabelGetUrl(),
                new ApiCallback.ResponseMapper<UserLabelGet.Response>() {
                    @Override
                    public UserLabelGet.Response map(Object raw) {
                        try {
                            // Only a Result with SC_SUCCESS is read; any other object or code
                            // falls through to null, which the success callback turns into 10805.
                            if (raw instanceof ResultResponse.Result
                                    && ((ResultResponse.Result) raw).getCode() == ResultResponse.Code.SC_SUCCESS) {
                                Any data = ((ResultResponse.Result) raw).getData();
                                // A successful Result whose data holds another type yields an
                                // empty default response, not null, so the screen gets 10804 with
                                // no labels.
                                return data.is(UserLabelGet.Response.class) ? data.unpack(UserLabelGet.Response.class)
                                        : UserLabelGet.Response.getDefaultInstance();
                            }
                        } catch (Exception e) {
                            // An unpack failure is logged and also ends as null, so it reaches the
                            // screen as 10805.
                            Logger2.logException(e);
                        }
                        return null;
                    }
                },
                (ApiCallback.SuccessCallback<UserLabelGet.Response>) response -> {
                    if (response == null) {
                        manager.sendEmptyMessage(10805);
                    } else {
                        manager.sendMessage(manager.obtainMessage(10804, response));
                    }
                },
                error -> manager.sendEmptyMessage(10805));
    }

    /**
     * Saves the labels picked for the live.
     */
    public void requestAllLabels(List labels) {
        Logger2.log("save live labels " + labels);
        ApiClient.send(manager.context, UserLabelSet.Request.newBuilder().addAllLabels((List<String>) labels).build(), APIConfigs.getUserLabelSetUrl(),
                new ApiCallback.ResponseMapper<UserLabelResult>() {
                    @Override
                    public UserLabelResult map(Object raw) {
                        // A reply that is not a Result maps to null, which the success callback
                        // reports as 10803.
                        if (!(raw instanceof ResultResponse.Result)) {
                            return null;
                        }
                        ResultResponse.Result result = (ResultResponse.Result) raw;
                        UserLabelResult labelResult = new UserLabelResult();
                        // The code is kept even when it is a failure, because the success callback
                        // decides between 10802 and 10803 by this code alone.
                        labelResult.setCode(result.getCode());
                        try {
                            // The payload is attached only when it holds a UserLabelSet response;
                            // otherwise the result carries just the code and a null response.
                            if (result.getData().is(UserLabelSet.Response.class)) {
                                labelResult.setResponse(result.getData().unpack(UserLabelSet.Response.class));
                            }
                        } catch (Exception e) {
                            Logger2.logException(e);
                        }
                        return labelResult;
                    }
                },
                (ApiCallback.SuccessCallback<UserLabelResult>) result -> {
                    if (result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        // The whole UserLabelResult, not only its response, goes out as the
                        // message object.
                        manager.sendMessage(manager.obtainMessage(10802, result));
                    } else {
                        manager.sendEmptyMessage(10803);
                    }
                },
                error -> manager.sendEmptyMessage(10803));
    }
}
