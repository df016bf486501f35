/*
 * Sends five multi-live game requests (invite, jump, join, wait and reward) through
 * ApiClient.send, each to its own URL from APIConfigs. Each call passes an inline mapper that
 * turns the raw server result into the model handed to the caller's success listener. Every mapper
 * accepts only a ResultResponse.Result and copies just its code. The reward call also builds its
 * model from the original request. The context used by every send is the one given to the
 * ApiRepository constructor.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomMultiliveGameInvite;
import com.ixdevex.uplive.proto.RoomMultiliveGameJoin;
import com.ixdevex.uplive.proto.RoomMultiliveGameJump;
import com.ixdevex.uplive.proto.RoomMultiliveGameReward;
import com.ixdevex.uplive.proto.RoomMultiliveGameWait;

public final class MultiliveGameModel extends ApiRepository implements MultiLiveApi {
    public MultiliveGameModel(@Nullable Context context) {
        super(context);
    }

    @Override
    public void invite(@Nullable final RoomMultiliveGameInvite.Request request, @Nullable ApiCallback.SuccessCallback<ResponseBaseModel> listener, @Nullable ApiCallback.ErrorCallback errorListener) {
        // The request, listener and error listener are passed to ApiClient.send unchanged; this
        // method only picks the URL and the mapping.
        ApiClient.send(context, request, APIConfigs.getMultiliveGameInviteUrl(), new ApiCallback.ResponseMapper<Object>() {

            @Nullable
            @Override
            public Object map(@Nullable Object source) {
                ResponseBaseModel model = null;
                // Only a ResultResponse.Result produces a model. Null or an object of any other
                // type skips this block, so map returns null.
                if (source != null && source instanceof ResultResponse.Result) {
                    model = new ResponseBaseModel();
                    ResultResponse.Result response = (ResultResponse.Result) source;
                    // The result code is the only field carried over. A caller has to read the
                    // outcome from getCode on the model, since nothing else is filled in.
                    model.setCode(response.getCode());
                }
                return model;
            }
        }, listener, errorListener);
    }

    @Override
    public void jumpGame(@Nullable final RoomMultiliveGameJump.Request request, @Nullable ApiCallback.SuccessCallback<ResponseBaseModel> listener, @Nullable ApiCallback.ErrorCallback errorListener) {
        // This follows the same pattern as invite: the same mapper, the same listeners, and only
        // the jump URL differs.
        ApiClient.send(context, request, APIConfigs.getMultiliveGameJumpUrl(), new ApiCallback.ResponseMapper<Object>() {

            @Nullable
            @Override
            public Object map(@Nullable Object source) {
                ResponseBaseModel model = null;
                if (source != null && source instanceof ResultResponse.Result) {
                    model = new ResponseBaseModel();
                    ResultResponse.Result response = (ResultResponse.Result) source;
                    model.setCode(response.getCode());
                }
                return model;
            }
        }, listener, errorListener);
    }

    @Override
    public void joinGame(@Nullable final RoomMultiliveGameJoin.Request request, @Nullable ApiCallback.SuccessCallback<ResponseBaseModel> listener, @Nullable ApiCallback.ErrorCallback errorListener) {
        // This is identical to invite except for the join URL.
        ApiClient.send(context, request, APIConfigs.getMultiliveGameJoinUrl(), new ApiCallback.ResponseMapper<Object>() {

            @Nullable
            @Override
            public Object map(@Nullable Object source) {
                ResponseBaseModel model = null;
                if (source != null && source instanceof ResultResponse.Result) {
                    model = new ResponseBaseModel();
                    ResultResponse.Result response = (ResultResponse.Result) source;
                    model.setCode(response.getCode());
                }
                return model;
            }
        }, listener, errorListener);
    }

    @Override
    public void waitGame(@Nullable final RoomMultiliveGameWait.Request request, @Nullable ApiCallback.SuccessCallback<ResponseBaseModel> listener, @Nullable ApiCallback.ErrorCallback errorListener) {
        // This is identical to invite except for the wait URL.
        ApiClient.send(context, request, APIConfigs.getMultiliveGameWaitUrl(), new ApiCallback.ResponseMapper<Object>() {

            @Nullable
            @Override
            public Object map(@Nullable Object source) {
                ResponseBaseModel model = null;
                if (source != null && source instanceof ResultResponse.Result) {
                    model = new ResponseBaseModel();
                    ResultResponse.Result response = (ResultResponse.Result) source;
                    model.setCode(response.getCode());
                }
                return model;
            }
        }, listener, errorListener);
    }

    @Override
    public void rewardGame(@Nullable final RoomMultiliveGameReward.Request request, @Nullable ApiCallback.SuccessCallback<RewardResponseModel> listener, @Nullable ApiCallback.ErrorCallback errorListener) {
        // The success listener here is typed for RewardResponseModel rather than
        // ResponseBaseModel, so this mapper must return that subclass.
        ApiClient.send(context, request, APIConfigs.getMultiliveGameRewardUrl(), new ApiCallback.ResponseMapper<Object>() {

            @Nullable
            @Override
            public Object map(@Nullable Object source) {
                RewardResponseModel model = null;
                if (source != null && source instanceof ResultResponse.Result) {
                    // The request parameter is final so that this anonymous mapper can capture it.
                    // The model is constructed with the same request object that was sent,
                    // together with the code set below.
                    model = new RewardResponseModel(request);
                    ResultResponse.Result response = (ResultResponse.Result) source;
                    model.setCode(response.getCode());
                }
                return model;
            }
        }, listener, errorListener);
    }
}
