package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.aig.domino.R;
import com.android.billingclient.api.Purchase;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.model.json.RechargeConfigModel;
import com.ixdevex.uplive.model.mall.CON_TYPE;
import com.ixdevex.uplive.model.mall.MallOrderModel;
import com.ixdevex.uplive.profile.pay.ThirdPayBaseUtil;
import com.ixdevex.uplive.proto.MallFansSubConfig;
import com.ixdevex.uplive.proto.MallPayCoinOrder;
import com.ixdevex.uplive.proto.MallPayOrder;
import com.ixdevex.uplive.proto.MallPayValidate;
import com.ixdevex.uplive.proto.MallWxEntrustValidate;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.PPThirdUtils;
import com.google.gson.JsonObject;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u008c\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0000\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0010\t\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0010\u000b\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0000\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u000e\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\t\b\u0016\u0018\u00002\u00020\u00012\u00020\u00022\u00020\u0003B\u000f\u0012\u0006\u0010y\u001a\u00020s¢\u0006\u0004\b{\u0010xJ?\u0010\u000e\u001a\u00020\r2\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\u00062\u0006\u0010\t\u001a\u00020\u00062\u0006\u0010\n\u001a\u00020\u00062\u0006\u0010\f\u001a\u00020\u000bH\u0002¢\u0006\u0004\b\u000e\u0010\u000fJ3\u0010\u0013\u001a\u00020\r2\b\u0010\u0010\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0011\u001a\u00020\u00042\b\u0010\u0012\u001a\u0004\u0018\u00010\u0004H\u0002¢\u0006\u0004\b\u0013\u0010\u0014J3\u0010\u0015\u001a\u00020\r2\b\u0010\u0010\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0011\u001a\u00020\u00042\b\u0010\u0012\u001a\u0004\u0018\u00010\u0004H\u0002¢\u0006\u0004\b\u0015\u0010\u0014J=\u0010\u0017\u001a\u00020\r2\b\u0010\u0010\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0011\u001a\u00020\u00042\b\u0010\u0016\u001a\u0004\u0018\u00010\u00042\b\u0010\u0012\u001a\u0004\u0018\u00010\u0004H\u0002¢\u0006\u0004\b\u0017\u0010\u0018J\u0017\u0010\u001b\u001a\u00020\r2\u0006\u0010\u001a\u001a\u00020\u0019H\u0016¢\u0006\u0004\b\u001b\u0010\u001cJ\u000f\u0010\u001d\u001a\u00020\rH\u0016¢\u0006\u0004\b\u001d\u0010\u001eJ\u000f\u0010\u001f\u001a\u00020\rH\u0016¢\u0006\u0004\b\u001f\u0010\u001eJ\u000f\u0010 \u001a\u00020\rH\u0016¢\u0006\u0004\b \u0010\u001eJ\u000f\u0010!\u001a\u00020\rH\u0016¢\u0006\u0004\b!\u0010\u001eJ\u000f\u0010\"\u001a\u00020\rH\u0016¢\u0006\u0004\b\"\u0010\u001eJ\r\u0010#\u001a\u00020\r¢\u0006\u0004\b#\u0010\u001eJ\u0017\u0010&\u001a\u00020\r2\u0006\u0010%\u001a\u00020$H\u0016¢\u0006\u0004\b&\u0010'J\u001f\u0010*\u001a\u00020\r2\u0006\u0010\u001a\u001a\u00020\u00192\u0006\u0010)\u001a\u00020(H\u0016¢\u0006\u0004\b*\u0010+J)\u00100\u001a\u00020\r2\u0006\u0010,\u001a\u00020\u00042\u0006\u0010-\u001a\u00020\u00062\b\u0010/\u001a\u0004\u0018\u00010.H\u0016¢\u0006\u0004\b0\u00101J\u000f\u00102\u001a\u00020\u0019H\u0016¢\u0006\u0004\b2\u00103J'\u00106\u001a\u00020\r2\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u00062\b\u00105\u001a\u0004\u0018\u000104¢\u0006\u0004\b6\u00107J\u001d\u00108\u001a\u00020\r2\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u0006¢\u0006\u0004\b8\u00109J%\u0010:\u001a\u00020\r2\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\n\u001a\u00020\u0006¢\u0006\u0004\b:\u0010;J\u0015\u0010=\u001a\u00020\r2\u0006\u00105\u001a\u00020<¢\u0006\u0004\b=\u0010>J%\u0010@\u001a\u00020\r2\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010?\u001a\u00020\u00042\u0006\u0010\n\u001a\u00020\u0006¢\u0006\u0004\b@\u0010AJ\u0015\u0010C\u001a\u00020\r2\u0006\u00105\u001a\u00020B¢\u0006\u0004\bC\u0010DJ\u0015\u0010E\u001a\u00020\r2\u0006\u00105\u001a\u00020B¢\u0006\u0004\bE\u0010DJ\u001d\u0010G\u001a\u00020\r2\u0006\u00105\u001a\u00020B2\u0006\u0010F\u001a\u00020\u0004¢\u0006\u0004\bG\u0010HJ/\u0010K\u001a\u00020\r2\b\u0010\u0010\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010I\u001a\u00020\u00042\u0006\u0010J\u001a\u00020\u0004¢\u0006\u0004\bK\u0010\u0014J)\u0010M\u001a\u00020\r2\b\u0010\u0010\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0007\u001a\u00020\u00062\b\u0010L\u001a\u0004\u0018\u00010$¢\u0006\u0004\bM\u0010NJ\u0015\u0010P\u001a\u00020\r2\u0006\u0010O\u001a\u00020$¢\u0006\u0004\bP\u0010'J\u0015\u0010R\u001a\u00020\r2\u0006\u0010O\u001a\u00020Q¢\u0006\u0004\bR\u0010SJ\u0015\u0010T\u001a\u00020\r2\u0006\u0010\u0010\u001a\u00020\u0004¢\u0006\u0004\bT\u0010UJ\u0015\u0010V\u001a\u00020\r2\u0006\u0010\u0007\u001a\u00020\u0006¢\u0006\u0004\bV\u0010WJ\r\u0010X\u001a\u00020\r¢\u0006\u0004\bX\u0010\u001eJ\u000f\u0010Y\u001a\u00020\u0004H\u0016¢\u0006\u0004\bY\u0010ZJ\u0015\u0010]\u001a\u00020\r2\u0006\u0010\\\u001a\u00020[¢\u0006\u0004\b]\u0010^J\r\u0010_\u001a\u00020\r¢\u0006\u0004\b_\u0010\u001eJ\r\u0010`\u001a\u00020\r¢\u0006\u0004\b`\u0010\u001eR\"\u0010d\u001a\u00020\u00198\u0006@\u0006X\u0086\u000e¢\u0006\u0012\n\u0004\b\"\u0010a\u001a\u0004\bb\u00103\"\u0004\bc\u0010\u001cR\u0016\u0010f\u001a\u00020\u00068\u0002@\u0002X\u0082\u000e¢\u0006\u0006\n\u0004\be\u00106R$\u0010m\u001a\u0004\u0018\u00010g8\u0006@\u0006X\u0086\u000e¢\u0006\u0012\n\u0004\b!\u0010h\u001a\u0004\bi\u0010j\"\u0004\bk\u0010lR\u001e\u0010r\u001a\u0004\u0018\u00010n8B@\u0002X\u0082\u000e¢\u0006\f\n\u0004\b0\u0010o\u001a\u0004\bp\u0010qR\"\u0010y\u001a\u00020s8\u0006@\u0006X\u0086\u000e¢\u0006\u0012\n\u0004\b\u001f\u0010t\u001a\u0004\bu\u0010v\"\u0004\bw\u0010xR\u0016\u0010z\u001a\u00020\u00068\u0002@\u0002X\u0082\u000e¢\u0006\u0006\n\u0004\b*\u00106¨\u0006|"}, d2 = {"Lfa1;", "Ljh;", "Lcom/ixdevex/uplive/profile/pay/ThirdPayBaseUtil$c;", "Lcom/ixdevex/uplive/profile/pay/ThirdPayBaseUtil$b;", "", "channel", "", "productId", "rewardType", "rewardConfigId", "purpose", "", "tUid", "Lid4;", "H", "(Ljava/lang/String;IIIIJ)V", "orderId", "receipt", "orderIdGoogle", "O", "(Ljava/lang/String;ILjava/lang/String;Ljava/lang/String;)V", "R", "message", "P", "(Ljava/lang/String;ILjava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "", "isSupport", "h", "(Z)V", "onError", "()V", "g", "onCancel", "d", "e", "X", "Lcom/android/billingclient/api/Purchase;", "response", "a", "(Lcom/android/billingclient/api/Purchase;)V", "Lcom/ixdevex/uplive/model/mall/CON_TYPE;", "type", "f", "(ZLcom/ixdevex/uplive/model/mall/CON_TYPE;)V", "payType", "payStatus", "", "resultEntity", "b", "(Ljava/lang/String;ILjava/lang/Object;)V", "z", "()Z", "Lcom/ixdevex/uplive/model/json/RechargeConfigModel;", "model", "I", "(Ljava/lang/String;ILcom/ixdevex/uplive/model/json/RechargeConfigModel;)V", "E", "(Ljava/lang/String;I)V", "G", "(Ljava/lang/String;II)V", "Lkd1;", "F", "(Lkd1;)V", "packConfigId", "B", "(ILjava/lang/String;I)V", "Lcom/ixdevex/uplive/model/mall/MallOrderModel;", "J", "(Lcom/ixdevex/uplive/model/mall/MallOrderModel;)V", "C", "itemType", "D", "(Lcom/ixdevex/uplive/model/mall/MallOrderModel;Ljava/lang/String;)V", "purchaseData", "signature", "Q", "purchase", "N", "(Ljava/lang/String;ILcom/android/billingclient/api/Purchase;)V", "info", "K", "Ld01;", "L", "(Ld01;)V", "M", "(Ljava/lang/String;)V", "S", "(I)V", "W", "w", "()Ljava/lang/String;", "Landroid/app/Activity;", "activity", "A", "(Landroid/app/Activity;)V", "s", "u", "Z", "y", "U", "isCoins", "c", "validateTime", "Lh61;", "Lh61;", "v", "()Lh61;", "V", "(Lh61;)V", "mDao", "Lvd1;", "Lvd1;", "x", "()Lvd1;", "thirdPayUtil", "Lkh;", "Lkh;", "t", "()Lkh;", "T", "(Lkh;)V", "baseManager", "retryCountLimit", "<init>", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public class MallPayEngine extends BasePresenter2 implements ThirdPayBaseUtil.PurchaseListener, ThirdPayBaseUtil.PayListener {
    private ThirdPayUtil thirdPayUtil;
    private boolean isCoins;
    @NotNull
    private BaseDialogView baseManager;
    private int validateTime;
    @Nullable
    private GiftSender mDao;
    private int retryCountLimit;

    public MallPayEngine(@NotNull BaseDialogView baseManager) {
        super(baseManager);
        Intrinsics.checkNotNullParameter(baseManager, "baseManager");
        this.baseManager = baseManager;
        this.validateTime = 1;
        this.mDao = new MallRepository(this.baseManager.context);
        this.retryCountLimit = 5;
    }

    private final void requestOrder(String channel, int productId, int rewardType, int rewardConfigId, int purpose, long tUid) {
        if (this.isCoins) {
            MallPayCoinOrder.Request request = MallPayCoinOrder.Request.newBuilder().setChannel(CON_TYPE.GP.toString()).setProductId(productId).build();
            GiftSender giftSender = this.mDao;
            if (giftSender != null) {
                giftSender.sendCoinOrder(request, new ApiCallback.SuccessCallback<MallOrderModel>() {
                    @Override
                    public final void onSuccess(MallOrderModel mallOrderModel) {
                        if (mallOrderModel == null) {
                            MallPayEngine.this.sendCode(10025);
                        } else if (mallOrderModel.getCode() != ResultResponse.Code.SC_SUCCESS) {
                            if (mallOrderModel.getCode() == ResultResponse.Code.SC_MALL_RECHARGE_REPEAT) {
                                MallPayEngine.this.sendTextMessage(10025, R.string.recharge_package_permission_lack);
                            } else if (mallOrderModel.getCode() == ResultResponse.Code.SC_MALL_RECHARGE_REWARD_REPEAT) {
                                MallPayEngine.this.sendTextMessage(10025, R.string.recharge_package_permission_lack);
                            } else if (mallOrderModel.getCode() == ResultResponse.Code.SC_MALL_RECHARGE_REWARD_INVALID) {
                                MallPayEngine.this.sendTextMessage(10025, R.string.recharge_package_invalid);
                            } else if (mallOrderModel.getCode() == ResultResponse.Code.FANS_GROUP_MEMBER_UPPER_LIMIT) {
                                MallPayEngine.this.sendTextMessage(10025, R.string.fan_group_join_member_limit);
                            } else if (mallOrderModel.getCode() == ResultResponse.Code.FANS_GROUP_PREMIUM_FOLLOW_LIMIT) {
                                MallPayEngine.this.sendTextMessage(10025, R.string.fans_group_follow_limit_count_member);
                            } else if (mallOrderModel.getCode() == ResultResponse.Code.FANS_GROUP_FOLLOW_LIMIT) {
                                MallPayEngine.this.sendCode(100041);
                            } else if (mallOrderModel.getCode() == ResultResponse.Code.SC_MALL_WX_ENTRUST_EXIST) {
                                MallPayEngine.this.sendCode(10037);
                            } else {
                                MallPayEngine.this.sendCode(10025);
                            }
                        } else if (mallOrderModel.getConType() == CON_TYPE.UNKNOW) {
                            MallPayEngine.this.sendCode(10025);
                        } else if (TextUtils.isEmpty(mallOrderModel.getOrderId())) {
                            MallPayEngine.this.sendCode(10025);
                        } else {
                            mallOrderModel.setProductId(productId);
                            MallPayEngine.this.sendCodeWithData(10024, mallOrderModel);
                        }
                    }
                }, new ApiCallback.ErrorCallback() {
                    @Override
                    public final void onError(Object obj) {
                        MallPayEngine.this.sendCode(10025);
                    }
                });
                return;
            }
            return;
        }
        if (Intrinsics.areEqual(channel, CON_TYPE.WG.toString()) && !PPThirdUtils.isAppInstalled(this.baseManager.getContext(), PP_SHARE_CHANNEL.WEIXIN)) {
            this.baseManager.dismissLoading();
            this.baseManager.showAlert(R.string.live_weixin_noinstall);
            return;
        }
        MallPayOrder.Request request2 = MallPayOrder.Request.newBuilder().setPurpose(purpose).setChannel(channel).setTuid(tUid).setProductId(productId).setPageId(1).setRewardType(rewardType).setRewardConfigId(rewardConfigId).build();
        GiftSender giftSender2 = this.mDao;
        if (giftSender2 != null) {
            giftSender2.sendOrder(request2, new ApiCallback.SuccessCallback<MallOrderModel>() {
                @Override
                public final void onSuccess(MallOrderModel mallOrderModel) {
                    if (mallOrderModel == null) {
                        MallPayEngine.this.sendCode(10025);
                    } else if (mallOrderModel.getCode() != ResultResponse.Code.SC_SUCCESS) {
                        if (mallOrderModel.getCode() == ResultResponse.Code.SC_MALL_RECHARGE_REPEAT) {
                            MallPayEngine.this.sendTextMessage(10025, R.string.recharge_package_permission_lack);
                        } else if (mallOrderModel.getCode() == ResultResponse.Code.SC_MALL_RECHARGE_REWARD_REPEAT) {
                            MallPayEngine.this.sendTextMessage(10025, R.string.recharge_package_permission_lack);
                        } else if (mallOrderModel.getCode() == ResultResponse.Code.SC_MALL_RECHARGE_REWARD_INVALID) {
                            MallPayEngine.this.sendTextMessage(10025, R.string.recharge_package_invalid);
                        } else if (mallOrderModel.getCode() == ResultResponse.Code.FANS_GROUP_MEMBER_UPPER_LIMIT) {
                            MallPayEngine.this.sendTextMessage(10025, R.string.fan_group_join_member_limit);
                        } else if (mallOrderModel.getCode() == ResultResponse.Code.FANS_GROUP_PREMIUM_FOLLOW_LIMIT) {
                            MallPayEngine.this.sendTextMessage(10025, R.string.fans_group_follow_limit_count_member);
                        } else if (mallOrderModel.getCode() == ResultResponse.Code.FANS_GROUP_FOLLOW_LIMIT) {
                            MallPayEngine.this.sendCode(100041);
                        } else if (mallOrderModel.getCode() == ResultResponse.Code.SC_MALL_WX_ENTRUST_EXIST) {
                            MallPayEngine.this.sendCode(10037);
                        } else {
                            MallPayEngine.this.sendCode(10025);
                        }
                    } else if (mallOrderModel.getConType() == CON_TYPE.UNKNOW) {
                        MallPayEngine.this.sendCode(10025);
                    } else if (TextUtils.isEmpty(mallOrderModel.getOrderId())) {
                        MallPayEngine.this.sendCode(10025);
                    } else {
                        mallOrderModel.setProductId(productId);
                        MallPayEngine.this.sendCodeWithData(10024, mallOrderModel);
                    }
                }
            }, new ApiCallback.ErrorCallback() {
                @Override
                public final void onError(Object obj) {
                    MallPayEngine.this.sendCode(10025);
                }
            });
        }
    }

    private final void validateOrder(String orderId, int productId, String receipt, String orderIdGoogle) {
        if (TextUtils.isEmpty(orderId)) {
            sendCodeWithData(10027, this.baseManager.getString(R.string.pay_query_failure));
            return;
        }
        MallPayValidate.Request request = MallPayValidate.Request.newBuilder().setOrderId(orderId).setReceipt(receipt).build();
        GiftSender giftSender = this.mDao;
        if (giftSender != null) {
            giftSender.sendValidate(request, new ApiCallback.SuccessCallback<Object>() {
                @Override
                public final void onSuccess(Object obj) {
                    if (obj != null) {
                        if (obj instanceof MallPayValidate.Response) {
                            MallPayValidate.Response response = (MallPayValidate.Response) obj;
                            UserSession.setDiamond(response.getDiamond());
                            UserSession.setStarBalance(response.getCoin());
                            if (MallPayEngine.this.isSandboxMode()) {
                                UserSession.setPaidRecords(UserSession.getPaidRecords() + "," + orderIdGoogle + ",");
                            }
                            MallPayEngine.this.sendCodeWithData(10026, obj);
                        } else if (!(obj instanceof ResultResponse.Code)) {
                        } else {
                            if (obj == ResultResponse.Code.SC_MALL_PAY_FAIL || obj == ResultResponse.Code.SC_MALL_IAB_VALIDATE_FAIL || obj == ResultResponse.Code.SC_MALL_ORDER_NOT_EXIST) {
                                if (MallPayEngine.this.isSandboxMode()) {
                                    MallPayEngine mallPayEngine = MallPayEngine.this;
                                    mallPayEngine.sendCodeWithData(10030, mallPayEngine.getBaseManager().getString(R.string.pay_failure));
                                    return;
                                }
                                MallPayEngine mallPayEngine2 = MallPayEngine.this;
                                mallPayEngine2.sendCodeWithData(10027, mallPayEngine2.getBaseManager().getString(R.string.pay_failure));
                                return;
                            }
                            MallPayEngine mallPayEngine3 = MallPayEngine.this;
                            MallPayEngine.retryValidateWith(mallPayEngine3, orderId, productId, receipt, mallPayEngine3.getBaseManager().getString(R.string.pay_query_failure), orderIdGoogle);
                        }
                    } else {
                        MallPayEngine mallPayEngine4 = MallPayEngine.this;
                        MallPayEngine.retryValidateWith(mallPayEngine4, orderId, productId, receipt, mallPayEngine4.getBaseManager().getString(R.string.pay_query_failure), orderIdGoogle);
                    }
                }
            }, new ApiCallback.ErrorCallback() {
                @Override
                public final void onError(Object obj) {
                    MallPayEngine mallPayEngine = MallPayEngine.this;
                    MallPayEngine.retryValidateWith(mallPayEngine, orderId, productId, receipt, mallPayEngine.getBaseManager().getString(R.string.net_error), orderIdGoogle);
                }
            });
        }
    }

    // Validates again up to five times while there is a receipt, otherwise reports the failure message.
    private final void retryValidate(String orderId, int productId, String receipt, String message, String orderIdGoogle) {
        if (this.validateTime < 5 && !TextUtils.isEmpty(receipt)) {
            this.validateTime++;
            validateOrder(orderId, productId, receipt, orderIdGoogle);
        } else {
            this.validateTime = 1;
            sendCodeWithData(10027, message);
        }
    }

    private final void validateOrderResult(String orderId, int productId, String receipt, String orderIdGoogle) {
        if (TextUtils.isEmpty(orderId)) {
            sendCodeWithData(10027, this.baseManager.getString(R.string.live_translate_frequently));
            return;
        }
        MallPayValidate.Request request = MallPayValidate.Request.newBuilder().setOrderId(orderId).setReceipt(receipt).build();
        GiftSender giftSender = this.mDao;
        if (giftSender != null) {
            giftSender.sendValidate(request, new ApiCallback.SuccessCallback<Object>() {
                @Override
                public final void onSuccess(Object obj) {
                    if (obj != null) {
                        if (obj instanceof MallPayValidate.Response) {
                            long diamond = ((MallPayValidate.Response) obj).getDiamond();
                            if (diamond > 0) {
                                UserSession.setDiamond(diamond);
                            }
                            if (MallPayEngine.this.isSandboxMode()) {
                                UserSession.setPaidRecords(UserSession.getPaidRecords() + "," + orderIdGoogle + ",");
                            }
                            MallPayEngine.this.sendCodeWithData(10026, obj);
                        } else if (!(obj instanceof ResultResponse.Code)) {
                        } else {
                            if (obj == ResultResponse.Code.SC_MALL_PAY_FAIL || obj == ResultResponse.Code.SC_MALL_IAB_VALIDATE_FAIL || obj == ResultResponse.Code.SC_MALL_ORDER_NOT_EXIST) {
                                if (MallPayEngine.this.isSandboxMode()) {
                                    MallPayEngine mallPayEngine = MallPayEngine.this;
                                    mallPayEngine.sendCodeWithData(10027, mallPayEngine.getBaseManager().getString(R.string.live_translate_frequently));
                                    return;
                                }
                                MallPayEngine mallPayEngine2 = MallPayEngine.this;
                                mallPayEngine2.sendCodeWithData(10027, mallPayEngine2.getBaseManager().getString(R.string.live_translate_frequently));
                                return;
                            }
                            MallPayEngine mallPayEngine3 = MallPayEngine.this;
                            MallPayEngine.retryValidateWith(mallPayEngine3, orderId, productId, receipt, mallPayEngine3.getBaseManager().getString(R.string.live_translate_frequently), orderIdGoogle);
                        }
                    } else {
                        MallPayEngine mallPayEngine4 = MallPayEngine.this;
                        MallPayEngine.retryValidateWith(mallPayEngine4, orderId, productId, receipt, mallPayEngine4.getBaseManager().getString(R.string.live_translate_frequently), orderIdGoogle);
                    }
                }
            }, new ApiCallback.ErrorCallback() {
                @Override
                public final void onError(Object obj) {
                    MallPayEngine mallPayEngine = MallPayEngine.this;
                    MallPayEngine.retryValidateWith(mallPayEngine, orderId, productId, receipt, mallPayEngine.getBaseManager().getString(R.string.net_error), orderIdGoogle);
                }
            });
        }
    }

    public static final int getRetryCount(MallPayEngine mallPayEngine) {
        return mallPayEngine.retryCountLimit;
    }

    public static final ThirdPayUtil getThirdPayUtilFrom(MallPayEngine mallPayEngine) {
        return mallPayEngine.getThirdPayUtil();
    }

    public static final void retryValidateWith(MallPayEngine mallPayEngine, String str, int i, String str2, String str3, String str4) {
        mallPayEngine.retryValidate(str, i, str2, str3, str4);
    }

    public static final void setRetryCount(MallPayEngine mallPayEngine, int i) {
        mallPayEngine.retryCountLimit = i;
    }

    public static final void setThirdPayUtil(MallPayEngine mallPayEngine, ThirdPayUtil thirdPayUtil) {
        mallPayEngine.thirdPayUtil = thirdPayUtil;
    }

    private final ThirdPayUtil getThirdPayUtil() {
        if (this.thirdPayUtil == null) {
            this.thirdPayUtil = new ThirdPayUtil(this, this);
        }
        return this.thirdPayUtil;
    }

    public final void bindActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ThirdPayBaseUtil thirdPayUtil = getThirdPayUtil();
        if (thirdPayUtil != null) {
            thirdPayUtil.bindActivity(activity);
        }
    }

    public final void requestCoinOrder(int i, @NotNull String packConfigId, int i2) {
        Intrinsics.checkNotNullParameter(packConfigId, "packConfigId");
        MallPayCoinOrder.Request request = MallPayCoinOrder.Request.newBuilder().setChannel(CON_TYPE.GP.toString()).setProductId(i).setPackConfigId(packConfigId).setPurpose(i2).build();
        GiftSender giftSender = this.mDao;
        if (giftSender != null) {
            giftSender.sendCoinOrder(request, new ApiCallback.SuccessCallback<MallOrderModel>() {
                @Override
                public final void onSuccess(MallOrderModel mallOrderModel) {
                    if (mallOrderModel == null) {
                        MallPayEngine.this.sendCode(10025);
                    } else if (mallOrderModel.getCode() != ResultResponse.Code.SC_SUCCESS) {
                        if (mallOrderModel.getCode() == ResultResponse.Code.SC_MALL_RECHARGE_REPEAT) {
                            MallPayEngine.this.sendTextMessage(10025, R.string.recharge_package_permission_lack);
                        } else if (mallOrderModel.getCode() == ResultResponse.Code.SC_MALL_RECHARGE_REWARD_REPEAT) {
                            MallPayEngine.this.sendTextMessage(10025, R.string.recharge_package_permission_lack);
                        } else if (mallOrderModel.getCode() == ResultResponse.Code.SC_MALL_RECHARGE_REWARD_INVALID) {
                            MallPayEngine.this.sendTextMessage(10025, R.string.recharge_package_invalid);
                        } else if (mallOrderModel.getCode() == ResultResponse.Code.FANS_GROUP_MEMBER_UPPER_LIMIT) {
                            MallPayEngine.this.sendTextMessage(10025, R.string.fan_group_join_member_limit);
                        } else if (mallOrderModel.getCode() == ResultResponse.Code.FANS_GROUP_PREMIUM_FOLLOW_LIMIT) {
                            MallPayEngine.this.sendTextMessage(10025, R.string.fans_group_follow_limit_count_member);
                        } else if (mallOrderModel.getCode() == ResultResponse.Code.FANS_GROUP_FOLLOW_LIMIT) {
                            MallPayEngine.this.sendCode(100041);
                        } else if (mallOrderModel.getCode() == ResultResponse.Code.SC_MALL_WX_ENTRUST_EXIST) {
                            MallPayEngine.this.sendCode(10037);
                        } else {
                            MallPayEngine.this.sendCode(10025);
                        }
                    } else if (mallOrderModel.getConType() == CON_TYPE.UNKNOW) {
                        MallPayEngine.this.sendCode(10025);
                    } else if (TextUtils.isEmpty(mallOrderModel.getOrderId())) {
                        MallPayEngine.this.sendCode(10025);
                    } else {
                        mallOrderModel.setProductId(i);
                        MallPayEngine.this.sendCodeWithData(10024, mallOrderModel);
                    }
                }
            }, new ApiCallback.ErrorCallback() {
                @Override
                public final void onError(Object obj) {
                    MallPayEngine.this.sendCode(10025);
                }
            });
        }
    }

    public final void payInApp(@NotNull MallOrderModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        startPay(model, "inapp");
    }

    public final void startPay(@NotNull MallOrderModel model, @NotNull String itemType) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        ThirdPayBaseUtil thirdPayUtil = getThirdPayUtil();
        if (thirdPayUtil != null) {
            thirdPayUtil.payWithModel(this.baseManager, model, itemType);
        }
    }

    public final void rechargeByChannel(@NotNull String channel, int i) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        requestOrder(channel, i, 0, 0, 10, 0L);
    }

    public final void subscribe(@NotNull FansSubscribeModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        String channel = model.getChannel();
        MallFansSubConfig.SubConfig config = model.getSubConfig();
        requestOrder(channel, config != null ? config.getConfigId() : 0, 0, 0, 1, model.getTuid());
    }

    public final void rechargeWithPurpose(@NotNull String channel, int i, int i2) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        requestOrder(channel, i, 0, 0, i2, 0L);
    }

    public final void rechargeWithConfig(@NotNull String channel, int i, @Nullable RechargeConfigModel rechargeConfigModel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        requestOrder(channel, i, rechargeConfigModel != null ? rechargeConfigModel.getType() : 0, 0, 1, 0L);
    }

    public final void subscribeOrder(@NotNull MallOrderModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        startPay(model, "subs");
    }

    public final void validatePurchaseInfo(@NotNull Purchase info) {
        Intrinsics.checkNotNullParameter(info, "info");
        String orderId = info.getDeveloperPayload();
        String originalJson = info.getOriginalJson();
        Intrinsics.checkNotNullExpressionValue(originalJson, "info.originalJson");
        validateOrder(orderId, 0, originalJson, info.getOrderId());
    }

    public final void validateOrderInfo(@NotNull PendingOrderInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        String orderId = info.getOrderId();
        int status = info.getStatus();
        String orderInfo = info.getOrderInfo();
        Intrinsics.checkNotNullExpressionValue(orderInfo, "info.orderInfo");
        validateOrderResult(orderId, status, orderInfo, "");
    }

    public final void validateOrderId(@NotNull String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        validateOrder(orderId, 0, "", "");
    }

    public final void validatePurchaseOrder(@Nullable String str, int i, @Nullable Purchase purchase) {
        JsonObject jsonObject = new JsonObject();
        String str2 = null;
        jsonObject.addProperty("purchase_data", purchase != null ? purchase.getOriginalJson() : null);
        if (purchase != null) {
            str2 = purchase.getSignature();
        }
        jsonObject.addProperty("data_signature", str2);
        String jsonObject2 = jsonObject.toString();
        Intrinsics.checkNotNullExpressionValue(jsonObject2, "jsonObject.toString()");
        validateOrder(str, i, jsonObject2, purchase != null ? purchase.getOrderId() : null);
    }

    public final void validateRawPurchase(@Nullable String str, int i, @NotNull String purchaseData, @NotNull String signature) {
        Intrinsics.checkNotNullParameter(purchaseData, "purchaseData");
        Intrinsics.checkNotNullParameter(signature, "signature");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("purchase_data", purchaseData);
        jsonObject.addProperty("data_signature", signature);
        String jsonObject2 = jsonObject.toString();
        Intrinsics.checkNotNullExpressionValue(jsonObject2, "jsonObject.toString()");
        validateOrder(str, i, jsonObject2, "");
    }

    public final void validateWxEntrust(final int i) {
        MallWxEntrustValidate.Request request = MallWxEntrustValidate.Request.newBuilder().setConfigId(i).build();
        GiftSender giftSender = this.mDao;
        if (giftSender != null) {
            giftSender.sendWxEntrust(request, new ApiCallback.SuccessCallback<MallWxEntrustValidate.Response>() {
                @Override
                public final void onSuccess(MallWxEntrustValidate.Response response) {
                    if (response != null) {
                        if (!TextUtils.isEmpty(response.getStatus())) {
                            MallPayEngine.setRetryCount(MallPayEngine.this, 5);
                            if (Intrinsics.areEqual(response.getStatus(), "ADD")) {
                                MallPayEngine.this.sendCode(10033);
                                return;
                            } else if (Intrinsics.areEqual(response.getStatus(), "DELETE")) {
                                MallPayEngine.this.sendCode(10034);
                                return;
                            } else if (Intrinsics.areEqual(response.getStatus(), "SC_SUCCESS")) {
                                MallPayEngine.this.sendCodeWithData(10035, response);
                                return;
                            } else {
                                return;
                            }
                        }
                        MallPayEngine.this.sendCode(10034);
                    } else if (MallPayEngine.getRetryCount(MallPayEngine.this) > 0) {
                        MallPayEngine mallPayEngine = MallPayEngine.this;
                        MallPayEngine.setRetryCount(mallPayEngine, MallPayEngine.getRetryCount(mallPayEngine) - 1);
                        MallPayEngine.this.validateWxEntrust(i);
                    } else {
                        MallPayEngine.setRetryCount(MallPayEngine.this, 5);
                        MallPayEngine.this.baseManager.sendEmptyMessage(10036);
                    }
                }
            }, new ApiCallback.ErrorCallback() {
                @Override
                public final void onError(Object obj) {
                    if (MallPayEngine.getRetryCount(MallPayEngine.this) > 0) {
                        MallPayEngine mallPayEngine = MallPayEngine.this;
                        MallPayEngine.setRetryCount(mallPayEngine, MallPayEngine.getRetryCount(mallPayEngine) - 1);
                        MallPayEngine.this.validateWxEntrust(i);
                        return;
                    }
                    MallPayEngine.setRetryCount(MallPayEngine.this, 5);
                    MallPayEngine.this.baseManager.sendEmptyMessage(10036);
                }
            });
        }
    }

    public final void setBaseManager(@NotNull BaseDialogView baseDialogView) {
        Intrinsics.checkNotNullParameter(baseDialogView, "<set-?>");
        this.baseManager = baseDialogView;
    }

    public final void setIsCoins(boolean z) {
        this.isCoins = z;
    }

    public final void setMDao(@Nullable GiftSender giftSender) {
        this.mDao = giftSender;
    }

    public final void releaseThirdPay() {
        if (ActivityStack.isForeground) {
            ThirdPayBaseUtil thirdPayUtil = getThirdPayUtil();
            if (thirdPayUtil != null) {
                thirdPayUtil.release();
            }
        }
        this.thirdPayUtil = null;
    }

    public final void initPayContext() {
        ThirdPayBaseUtil thirdPayUtil = getThirdPayUtil();
        if (thirdPayUtil != null) {
            BaseActivity baseActivity = this.baseManager.context;
            Intrinsics.checkNotNullExpressionValue(baseActivity, "baseManager.context");
            thirdPayUtil.initContext(baseActivity);
        }
    }

    @Override
    public void validatePurchase(@NotNull Purchase response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Logger2.logDebug("PPPay.MallPayBaseEngine.validatePurchase", "mOriginalJson: " + response.getOriginalJson() + "; signature=" + response.getSignature());
        if (response.getPurchaseState() != 1) {
            sendCodeWithData(100045, response);
        } else {
            sendCodeWithData(10026, response);
        }
    }

    @Override
    public void onPayResult(@NotNull String payType, int i, @Nullable Object obj) {
        Intrinsics.checkNotNullParameter(payType, "payType");
        try {
            if (i == 3) {
                sendCode(59099);
            } else {
                sendCode(59100);
            }
            if (i != 3) {
                if (i == 2) {
                    sendCode(60000);
                } else if (i == 1) {
                    if (obj instanceof GooglePayModel) {
                        PayOrderResult orderResult = new PayOrderResult();
                        Purchase.PurchasesResult result = ((GooglePayModel) obj).result;
                        Intrinsics.checkNotNullExpressionValue(result, "resultEntity.result");
                        List<Purchase> purchases = result.getPurchasesList();
                        orderResult.setPurchase(purchases != null ? purchases.get(0) : null);
                        Unit unit = Unit.INSTANCE;
                        sendCodeWithData(60001, orderResult);
                    } else if (obj instanceof String) {
                        PayOrderResult orderResult2 = new PayOrderResult();
                        orderResult2.setRawResult((String) obj);
                        Unit unit2 = Unit.INSTANCE;
                        sendCodeWithData(60001, orderResult2);
                    } else {
                        sendCode(60002);
                    }
                } else if (i != 100) {
                    if (i == 101) {
                        if (obj instanceof GooglePayModel) {
                            if (((GooglePayModel) obj).result != null && (((GooglePayModel) obj).result instanceof Purchase.PurchasesResult)) {
                                PayOrderResult orderResult3 = new PayOrderResult();
                                Purchase.PurchasesResult result2 = ((GooglePayModel) obj).result;
                                Intrinsics.checkNotNullExpressionValue(result2, "resultEntity.result");
                                List<Purchase> purchases2 = result2.getPurchasesList();
                                orderResult3.setPurchase(purchases2 != null ? purchases2.get(0) : null);
                                Unit unit3 = Unit.INSTANCE;
                                sendCodeWithData(60001, orderResult3);
                            } else {
                                sendCode(60002);
                            }
                        }
                    } else if (i == -1) {
                        sendCode(60002);
                    } else if (i != 4) {
                        sendCode(60003);
                    } else if (isSandboxMode()) {
                        sendCode(100038);
                    } else {
                        sendCode(60003);
                    }
                }
            }
        } catch (Exception e) {
            Logger2.logError(e);
            sendCode(60003);
        }
    }

    public boolean isSandboxMode() {
        return false;
    }

    @Override
    public void onSubscribeSuccess() {
        BaseDialogView baseDialogView = this.baseManager;
        if (baseDialogView != null) {
            baseDialogView.dismissLoading();
        }
        BaseDialogView baseDialogView2 = this.baseManager;
        if (baseDialogView2 != null) {
            baseDialogView2.showToastSys(StringFormatUtils.format(baseDialogView2.getString(R.string.membership_subscribed), "Google"));
        }
    }

    @Override
    public void onLoadingDone() {
        BaseDialogView baseDialogView = this.baseManager;
        if (baseDialogView != null) {
            baseDialogView.dismissLoading();
        }
    }

    @Override
    public void onSubscribeResult(boolean z, @NotNull CON_TYPE type) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (!z) {
            BaseDialogView baseDialogView = this.baseManager;
            if (type == CON_TYPE.GP) {
                baseDialogView.sendEmptyMessage(60004);
            } else {
                baseDialogView.sendEmptyMessage(100040);
            }
        }
    }

    @Override
    public void onRequestEnd() {
        BaseDialogView baseDialogView = this.baseManager;
        if (baseDialogView != null) {
            baseDialogView.dismissLoading();
        }
    }

    @Override
    public void onSupportResult(boolean z) {
        onSubscribeResult(z, CON_TYPE.GP);
    }

    @Override
    public void onCancel() {
        BaseDialogView baseDialogView = this.baseManager;
        if (baseDialogView != null) {
            baseDialogView.dismissLoading();
        }
        sendCode(60000);
    }

    @Override
    public void onError() {
        BaseDialogView baseDialogView = this.baseManager;
        if (baseDialogView != null) {
            baseDialogView.dismissLoading();
        }
    }

    public final void attachPayContext() {
        ThirdPayBaseUtil thirdPayUtil = getThirdPayUtil();
        if (thirdPayUtil != null) {
            BaseController manager = this.baseManager;
            thirdPayUtil.attachContext(manager != null ? manager.context : null);
        }
    }

    @NotNull
    public final BaseDialogView getBaseManager() {
        return this.baseManager;
    }

    public final void loadLocalOrders() {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    ThirdPayBaseUtil thirdPayUtilFrom = MallPayEngine.getThirdPayUtilFrom(MallPayEngine.this);
                    List<PendingOrderInfo> queryLocalOrders = thirdPayUtilFrom != null ? thirdPayUtilFrom.queryLocalOrders(MallPayEngine.this.baseManager.context) : null;
                    if (AppUtil.isListNotEmpty(queryLocalOrders)) {
                        MallPayEngine.this.sendCodeWithData(100044, queryLocalOrders);
                    }
                } catch (Exception e) {
                    Logger2.logError(e);
                }
            }
        });
    }

    @Nullable
    public final GiftSender getMDao() {
        return this.mDao;
    }

    public final boolean isCoins() {
        return this.isCoins;
    }

    @NotNull
    public String getChannelName() {
        String channelName = CON_TYPE.GP.toString();
        Intrinsics.checkNotNullExpressionValue(channelName, "CON_TYPE.GP.toString()");
        return channelName;
    }
}
