/*
 * Drives the mount mall screens: it loads the mall index, the garage list and the mount list, and
 * sends buy, garage-status and guard-status requests, all through one repository. Each result
 * reaches the owning dialog view as a message code from the constants below. Every request passes
 * a success callback and an error callback. A non-null or SC_SUCCESS reply posts the success code
 * with the reply, and anything else posts the matching failed code. buyMount can chain into
 * updateGarageStatus. saveHighLevelText instead goes through a lazily created profile service and
 * posts 1001 on success, error and exception alike.
 */
package unnamed;

import android.text.TextUtils;

import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.proto.MallMountBuy;
import com.ixdevex.uplive.proto.MallMountGarageList;
import com.ixdevex.uplive.proto.MallMountGarageStatus;
import com.ixdevex.uplive.proto.MallMountGuardStatus;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.MallMountList;
import com.ixdevex.uplive.proto.MallMountMallIndex;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.gson.Gson;

import java.util.List;

public class MountPresenter extends BasePresenter2 {

    /**
     * Message codes posted to the dialog view, with a success code and a failure code for each
     * request type.
     */
    public static final int MSG_MALL_INDEX_LOADED = 19001;
    public static final int MSG_MALL_INDEX_FAILED = 19002;
    public static final int MSG_GARAGE_LOADED = 19004;
    public static final int MSG_GARAGE_FAILED = 19005;
    public static final int MSG_RESERVED_19006 = 19006;
    public static final int MSG_BUY_SUCCESS = 19007;
    public static final int MSG_BUY_FAILED = 19008;
    public static final int MSG_RESERVED_19009 = 19009;
    public static final int MSG_RESERVED_19010 = 19010;
    public static final int MSG_GARAGE_STATUS_SUCCESS = 19011;
    public static final int MSG_GARAGE_STATUS_FAILED = 19012;
    public static final int MSG_RESERVED_19013 = 19013;
    public static final int MSG_RESERVED_19014 = 19014;
    public static final int MSG_RESERVED_19015 = 19015;
    public static final int MSG_RESERVED_19016 = 19016;
    public static final int MSG_GUARD_STATUS_SUCCESS = 19017;
    public static final int MSG_GUARD_STATUS_FAILED = 19018;
    /**
     * Built once in the constructor from the dialog's context; every mall request in this class
     * goes through it.
     */
    private GiftSender mountApi;
    /**
     * Created on the first saveHighLevelText call and reused after that.
     */
    private ProfileApi profileService;
    /**
     * Copied into every buy request; it stays 0 until setMode2 changes it.
     */
    private int mode;


    public MountPresenter(BaseDialogView dialogView) {
        super(dialogView);
        this.mountApi = new MallRepository(dialogView.context);
    }

    /**
     * Static hand-off used by the mount-list callback; the raw List is passed on to cacheMounts
     * unchecked.
     */
    public static void setMountList(MountPresenter presenter, List list) {
        presenter.cacheMounts(list);
    }

    /**
     * Keeps each mount in GiftResourceManager one at a time. An empty list saves nothing.
     */
    private void cacheMounts(List<MallMountInfo.MountInfo> mounts) {
        for (MallMountInfo.MountInfo i : mounts) {
            GiftResourceManager.instance.resolveMountInfo(i);
        }
    }

    /**
     * selectedPriceIndex picks one entry of the mount's price list, so it must lie in 0..size-1,
     * or get throws before any request is sent. equipAfterBuy == 1 makes a successful purchase
     * also send garage status 1 for the same mount.
     */
    public void buyMount(MallMountInfo.MountInfo mountInfo, int selectedPriceIndex, int equipAfterBuy) {
        MallMountInfo.MountPriceConfig priceConfig = mountInfo.getPricesList().get(selectedPriceIndex);
        MallMountBuy.Request request = MallMountBuy.Request.newBuilder().setMountId(
                mountInfo.getMountId()).setMountPriceId(priceConfig.getId()).setMode(mode)
                .build();
        // Pre-filled with the mount and passed to the repository together with the request.
        MountPurchaseResult result = new MountPurchaseResult();
        result.setMountInfo(mountInfo);
        mountApi.sendBuyRequest(request, result, new ApiCallback.SuccessCallback<MountPurchaseResult>() {
            @Override
            public void onSuccess(MountPurchaseResult data) {
                // Any code other than SC_SUCCESS counts as failure and posts the reply itself with
                // MSG_BUY_FAILED, while a transport error posts null instead.
                if (data.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    if (equipAfterBuy == 1) {
                        data.setPurchased(true);
                        // The equip request is sent before MSG_BUY_SUCCESS is posted, but its
                        // outcome comes back separately through the MSG_GARAGE_STATUS_* codes.
                        updateGarageStatus(mountInfo, 1);
                    }
                    sendMessage(MSG_BUY_SUCCESS, data);
                    MountUtil.refresh(dialogView.context);
                } else {
                    sendMessage(MSG_BUY_FAILED, data);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object error) {
                sendMessage(MSG_BUY_FAILED, null);
            }
        });

    }

    /**
     * Posts no message: a non-null reply only feeds setMountList and the GiftResourceManager
     * cache, and a null reply or an error is only logged.
     */
    public void loadMountList() {
        mountApi.fetchMountList(new ApiCallback.SuccessCallback<MallMountList.Response>() {
            @Override
            public void onSuccess(MallMountList.Response data) {
                if (data != null) {
                    setMountList(MountPresenter.this, data.getMountsList());
                } else {
                    Logger2.log("拉取座驾列表失败");
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object error) {
                Logger2.log("拉取座驾列表失败");
            }
        });
    }

    /**
     * Posts MSG_MALL_INDEX_LOADED with the reply, or MSG_MALL_INDEX_FAILED with no payload when
     * the reply is null or the call errors.
     */
    public void loadMallIndex() {
        mountApi.fetchMallIndex(new ApiCallback.SuccessCallback<MallMountMallIndex.Response>() {
            @Override
            public void onSuccess(MallMountMallIndex.Response data) {
                if (data != null) {
                    sendMessage(MSG_MALL_INDEX_LOADED, data);
                } else {
                    sendEmptyMessage(MSG_MALL_INDEX_FAILED);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object error) {
                sendEmptyMessage(MSG_MALL_INDEX_FAILED);
            }
        });
    }

    /**
     * Same pattern as loadMallIndex, using the garage codes MSG_GARAGE_LOADED and
     * MSG_GARAGE_FAILED.
     */
    public void loadGarageList() {
        mountApi.fetchGarageList(new ApiCallback.SuccessCallback<MallMountGarageList.Response>() {
            @Override
            public void onSuccess(MallMountGarageList.Response data) {
                if (data != null) {
                    sendMessage(MSG_GARAGE_LOADED, data);
                } else {
                    sendEmptyMessage(MSG_GARAGE_FAILED);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object error) {
                sendEmptyMessage(MSG_GARAGE_FAILED);
            }
        });
    }

    /**
     * Returns this so it can be chained after the constructor; only buy requests made afterwards
     * pick up the new mode.
     */
    public MountPresenter setMode2(int mode) {
        this.mode = mode;
        return this;
    }

    /**
     * status is sent as given; buyMount passes 1. SC_SUCCESS posts MSG_GARAGE_STATUS_SUCCESS and
     * calls MountUtil.refresh, another code posts the reply with MSG_GARAGE_STATUS_FAILED, and an
     * error posts null.
     */
    public void updateGarageStatus(MallMountInfo.MountInfo mountInfo, int status) {
        MallMountGarageStatus.Request request = MallMountGarageStatus.Request.newBuilder()
                .setMountId(mountInfo.getMountId())
                .setStatus(status).build();
        GarageStatusResult result = new GarageStatusResult();
        result.setMountInfo(mountInfo);
        mountApi.sendGarageStatus(request, result, new ApiCallback.SuccessCallback<GarageStatusResult>() {
            @Override
            public void onSuccess(GarageStatusResult data) {
                if (data.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    sendMessage(MSG_GARAGE_STATUS_SUCCESS, data);
                    MountUtil.refresh(dialogView.context);
                } else {
                    sendMessage(MSG_GARAGE_STATUS_FAILED, data);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object error) {
                sendMessage(MSG_GARAGE_STATUS_FAILED, null);
            }
        });

    }


    /**
     * Reads the settings JSON held in UserSession, overwrites only the high-level text field, and
     * sends the whole object back, so the other stored settings go along unchanged.
     */
    public void saveHighLevelText(final int highLevelText) {
        try {
            if (profileService == null) {
                profileService = new UserRelationApi(dialogView.context);
            }
            String setting = UserSession.getSettingStr();
            final ProfileSettingsModel settings;
            // Empty or missing stored settings start from a new ProfileSettingsModel. A JSON
            // string that Gson cannot parse throws here and ends in the catch, which still posts
            // 1001.
            if (!TextUtils.isEmpty(setting)) {
                Gson gson = new Gson();
                settings = gson.fromJson(setting, ProfileSettingsModel.class);
                settings.setHighLevelText(highLevelText);
            } else {
                settings = new ProfileSettingsModel();
                settings.setHighLevelText(highLevelText);
            }
            ProfileSet.Request profileSet =
                    ProfileSet.Request.newBuilder().setSetting(new Gson().toJson(settings)).build();

            profileService.setProfile(profileSet, new ApiCallback.SuccessCallback<AvatarUploadResponse>() {
                @Override
                public void onSuccess(AvatarUploadResponse data) {
                    if (data != null && data.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        // Stores the same JSON that was sent, and only after an SC_SUCCESS reply,
                        // so the session copy changes only when the server accepted it.
                        UserSession.setSettingStr(new Gson().toJson(settings));
                    }
                    sendEmptyMessage(1001);
                }
            }, new ApiCallback.ErrorCallback() {
                @Override
                public void onError(Object error) {
                    dialogView.sendEmptyMessage(1001);
                }
            });
        } catch (Exception e) {
            Logger2.logError(e);
            dialogView.sendEmptyMessage(1001);
        }

    }


    /**
     * The guard mount is addressed by host id and guard level, not by a mount id. On a non-null
     * reply the message carries the returned status and guardLevelType as its two int arguments
     * and guardMountInfo as its object. A null reply or an error posts MSG_GUARD_STATUS_FAILED
     * with nothing attached.
     */
    public void updateGuardStatus(final MallMountGarageList.GuardMountInfo guardMountInfo,
                                  int status, final int guardLevelType) {
        MallMountGuardStatus.Request request = MallMountGuardStatus.Request.newBuilder()
                .setGuardLevel(guardLevelType)
                .setRid(guardMountInfo.getHostId())
                .setStatus(status)
                .build();
        mountApi.sendGuardStatus(request, new ApiCallback.SuccessCallback<MallMountGuardStatus.Response>() {
            @Override
            public void onSuccess(MallMountGuardStatus.Response data) {
                if (data != null) {
                    dialogView.sendMessage(dialogView.obtainMessage(MSG_GUARD_STATUS_SUCCESS, data.getStatus(), guardLevelType, guardMountInfo));
                } else {
                    sendEmptyMessage(MSG_GUARD_STATUS_FAILED);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object error) {
                sendEmptyMessage(MSG_GUARD_STATUS_FAILED);
            }
        });

    }
}
