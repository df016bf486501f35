/*
 * Turns the three check-in calls into ApiClient requests and maps each raw reply into the model
 * the check-in screen uses. Every method sends a request proto (or none, for the switch) to its
 * URL with an inline mapper, and hands over the success and error callbacks with it. Each mapper
 * accepts only a ResultResponse.Result and unpacks its Any data only when the code is SC_SUCCESS
 * and the data holds the expected response type. A mapper returns null for anything else it cannot
 * read. The context used by each send is the field inherited from ApiRepository.
 */
package unnamed;

import android.content.Context;

import com.google.protobuf.Any;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.checkin.CheckinConfigModel;
import com.ixdevex.uplive.model.checkin.CheckinInfoResponse;
import com.ixdevex.uplive.model.checkin.CheckinResultModel;
import com.ixdevex.uplive.model.checkin.CheckinStatusModel;
import com.ixdevex.uplive.proto.CheckinInfo;
import com.ixdevex.uplive.proto.CheckinMultiDiamondSwitch;
import com.ixdevex.uplive.proto.CheckinSubmit;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The check-in requests (/checkin/checkin/info, /submit and /multi/diamonds/switch).
 */
public class CheckinServiceImpl extends ApiRepository implements CheckinService {

    public CheckinServiceImpl(Context context) {
        super(context);
    }

    @Override
    public void getCheckinInfo(ApiCallback.SuccessCallback<CheckinInfoResponse> successCallback, ApiCallback.ErrorCallback errorCallback) {
        // The info request has no fields; a new empty request is built on each call.
        ApiClient.send(context, CheckinInfo.Request.newBuilder().build(), APIConfigs.getCheckinInfoUrl(), new ApiCallback.ResponseMapper<CheckinInfoResponse>() {
            @Override
            public CheckinInfoResponse map(Object raw) {
                try {
                    if (raw instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) raw;
                        CheckinInfoResponse info = new CheckinInfoResponse();
                        // The code is copied before the success check, so a failed call still
                        // returns a response carrying the server's code, with no items and no
                        // status set.
                        info.setCode(result.getCode());
                        Any data = result.getData();
                        // Checking data.is first keeps unpack from being reached with another
                        // message type; unpack can still throw on malformed bytes, and the catch
                        // below turns that into a null result.
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS && data.is(CheckinInfo.Response.class)) {
                            CheckinInfo.Response response = data.unpack(CheckinInfo.Response.class);
                            List<CheckinConfigModel> items = new ArrayList<>();
                            // Configs are copied one to one in the server's order, so three
                            // configs give three items at the same positions.
                            for (CheckinInfo.CheckinConfig config : response.getConfigsList()) {
                                CheckinConfigModel item = new CheckinConfigModel();
                                item.setDay(config.getDay());
                                item.setType(config.getType());
                                item.setNum(config.getNum());
                                item.setGiftName(config.getGiftName());
                                item.setPropName(config.getPropName());
                                item.setIcon(config.getIcon());
                                item.setReceivedIcon(config.getReceivedIcon());
                                items.add(item);
                            }
                            info.setItems(items);
                            // The status holds the days checked in so far and whether check-in is
                            // enabled, both read from the same response.
                            CheckinStatusModel status = new CheckinStatusModel();
                            status.setCheckinDays(response.getCheckinDays());
                            status.setCheckinEnabled(response.getCheckinEnabled());
                            info.setStatusModel(status);
                        }
                        return info;
                    }
                } catch (Exception e) {
                    // Exceptions are logged and fall through to the null return below.
                    Logger2.error(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    @Override
    public void checkin(ApiCallback.SuccessCallback<CheckinResultModel> successCallback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, CheckinSubmit.Request.newBuilder().build(), APIConfigs.getCheckinSubmitUrl(), new ApiCallback.ResponseMapper<CheckinResultModel>() {
            @Override
            public CheckinResultModel map(Object raw) {
                try {
                    if (raw instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) raw;
                        CheckinResultModel model = new CheckinResultModel();
                        // The server code goes through toResultCode, so a reply that needs a bound
                        // mobile yields 2 with no award fields set.
                        model.setResultCode(toResultCode(result.getCode()));
                        Any data = result.getData();
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS && data.is(CheckinSubmit.Response.class)) {
                            CheckinSubmit.Response response = data.unpack(CheckinSubmit.Response.class);
                            model.setAwardType(response.getAwardType());
                            model.setAwardNum(response.getAwardNum());
                            model.setAwardName(response.getAwardName());
                            model.setAwardIcon(response.getAwardIcon());
                            model.setCheckinDays(response.getCheckinDays());
                            model.setCheckinTimes(response.getCheckinTimes());
                        }
                        // The model is returned even on a failure code, so the screen can tell the
                        // cases apart by resultCode.
                        return model;
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    /**
     * The check-in screen's result code for the server's: 0 checked in, 2 a bound mobile is
     * needed first, -1 any other failure.
     */
    private static int toResultCode(ResultResponse.Code code) {
        // Only these two codes have values of their own; every other code, known or new, becomes
        // -1.
        if (code == ResultResponse.Code.SC_SUCCESS) {
            return 0;
        }
        if (code == ResultResponse.Code.SC_ACCOUNT_HAVE_NO_BIND_MOBILE) {
            return 2;
        }
        return -1;
    }

    @Override
    public void getCheckinSwitch(ApiCallback.SuccessCallback<CheckinMultiDiamondSwitch.Response> successCallback, ApiCallback.ErrorCallback errorCallback) {
        // The switch call sends no request body (null) and returns the unpacked proto itself
        // instead of a screen model.
        ApiClient.send(context, null, APIConfigs.getMultiDiamondsSwitchUrl(), new ApiCallback.ResponseMapper<CheckinMultiDiamondSwitch.Response>() {
            @Override
            public CheckinMultiDiamondSwitch.Response map(Object raw) {
                try {
                    if (raw instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) raw;
                        // Unlike the other two calls, a failure code here yields null instead of a
                        // model carrying the code, so the caller gets no code on failure.
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS && result.getData().is(CheckinMultiDiamondSwitch.Response.class)) {
                            return result.getData().unpack(CheckinMultiDiamondSwitch.Response.class);
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }
}
