package unnamed;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.MallGiftGuard;
import com.ixdevex.uplive.proto.MallGiftGuardWithGradeList;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallGuardConfig;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.Any;

/**
 * The guard requests of a live room, answered to the room's manager as messages: 19002 with the
 * guard config (OverlayEvent), 19006 with the host's guards (GuardDataEvent), 19003 when they
 * cannot be loaded, 19005 with the result of a guard purchase (ActionResult) and 19007 when the
 * purchase request fails.
 */
public class GuardController {
    private final BaseDialogView manager;
    /**
     * The current user's guard level for the host, from the last config loaded.
     */
    private int guardLevel;

    public GuardController(BaseDialogView manager) {
        this.manager = manager;
    }

    /**
     * Loads the guard config for the host, then the host's guards.
     */
    public void loadGuardInfo(final long authorUid) {
        ApiClient.send(manager.context, MallGiftGuard.Request.newBuilder().setUid(authorUid).build(), APIConfigs.getGuardConfigUrl(),
                new ApiCallback.ResponseMapper<MallGuardConfig.Response>() {
                    @Override
                    public MallGuardConfig.Response map(Object raw) {
                        return unpack(raw, MallGuardConfig.Response.class);
                    }
                },
                (ApiCallback.SuccessCallback<MallGuardConfig.Response>) config -> {
                    if (config == null) {
                        manager.sendEmptyMessage(19003);
                        return;
                    }
                    guardLevel = config.getGuardLevel();
                    manager.sendMessage(manager.obtainMessage(19002, new OverlayEvent(config)));
                    loadGuardList(authorUid, 0);
                },
                error -> manager.sendEmptyMessage(19003));
    }

    /**
     * Loads the host's guards; the room id is not part of the request.
     */
    public void loadGuardList(long authorUid, long roomId) {
        ApiClient.send(manager.context, MallGiftGuard.Request.newBuilder().setUid(authorUid).build(), APIConfigs.getGuardGiftGradeListUrl(),
                new ApiCallback.ResponseMapper<MallGiftGuardWithGradeList.Response>() {
                    @Override
                    public MallGiftGuardWithGradeList.Response map(Object raw) {
                        return unpack(raw, MallGiftGuardWithGradeList.Response.class);
                    }
                },
                (ApiCallback.SuccessCallback<MallGiftGuardWithGradeList.Response>) response -> {
                    if (response == null) {
                        manager.sendEmptyMessage(19003);
                        return;
                    }
                    ProfileModel host = new ProfileModel();
                    host.setUid(authorUid);
                    manager.sendMessage(manager.obtainMessage(19006, new GuardDataEvent(host, response, guardLevel)));
                },
                error -> manager.sendEmptyMessage(19003));
    }

    /**
     * Buys guard priceId for the host in the room.
     *
     * @param scene where the purchase was made
     */
    public void buyGuard(long authorUid, long roomId, Integer priceId, int scene) {
        MallGiftSend.Request request = MallGiftSend.Request.newBuilder()
                .setRid(authorUid)
                .setRoomId(roomId)
                .setGiftId(priceId == null ? 0 : priceId)
                .setScene(scene)
                .setAmount(1)
                .build();
        ApiClient.send(manager.context, request, APIConfigs.getGuardSendUrl(),
                new ApiCallback.ResponseMapper<ActionResult>() {
                    @Override
                    public ActionResult map(Object raw) {
                        if (!(raw instanceof ResultResponse.Result)) {
                            return null;
                        }
                        ResultResponse.Result result = (ResultResponse.Result) raw;
                        ActionResult actionResult = new ActionResult();
                        actionResult.setCode(result.getCode());
                        MallGiftSend.Response data = unpack(raw, MallGiftSend.Response.class);
                        if (data != null) {
                            GiftSendResponse sendResponse = new GiftSendResponse();
                            sendResponse.setCode(result.getCode());
                            sendResponse.setDiamond(data.getDiamond());
                            // The answer names no sender: the buyer's grade stays as it is.
                            sendResponse.setSendUserInfo(com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfo.newBuilder()
                                    .setGrade(UserSession.getProfile() != null ? UserSession.getProfile().getGrade() : 0).build());
                            actionResult.setData(sendResponse);
                        }
                        return actionResult;
                    }
                },
                (ApiCallback.SuccessCallback<ActionResult>) result -> {
                    manager.dismissLoading();
                    if (result == null) {
                        manager.sendEmptyMessage(19007);
                    } else if (result.getCode() != ResultResponse.Code.SC_SUCCESS && manager instanceof BaseLiveManager) {
                        // A refusal buys nothing: the room tells why, as for a refused gift.
                        ((BaseLiveManager) manager).chatRequester.roomController.handleResultCode(result.getCode());
                    } else {
                        manager.sendMessage(manager.obtainMessage(19005, result));
                    }
                },
                error -> manager.sendEmptyMessage(19007));
    }

    /**
     * The data of a successful reply as type, or null.
     */
    private static <T extends com.google.protobuf.Message> T unpack(Object raw, Class<T> type) {
        try {
            if (raw instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) raw;
                Any data = result.getData();
                if (result.getCode() == ResultResponse.Code.SC_SUCCESS && data.is(type)) {
                    return data.unpack(type);
                }
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return null;
    }
}
