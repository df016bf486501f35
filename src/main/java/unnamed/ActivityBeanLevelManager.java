package unnamed;

import android.content.Context;
import android.os.Looper;

import com.ixdevex.uplive.activereward.model.ActivityBeanBuyPrivilegeResponse;
import com.ixdevex.uplive.activereward.model.ActivityBeanConfigModel;
import com.ixdevex.uplive.activereward.model.ActivityBeanReceiveResponse;
import com.ixdevex.uplive.activereward.model.PrivilegeConfigModel;
import com.ixdevex.uplive.activereward.model.TaskLevelConfig;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.ActivityBeanLevelBuyPrivilege;
import com.ixdevex.uplive.proto.ActivityBeanLevelConfig;
import com.ixdevex.uplive.proto.ActivityBeanLevelReceive;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0M\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\b\u0006*\u0001\u001d\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u001c\u001a\u00020\u0018\u00a2\u0006\u0004\b \u0010!J\u001f\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u001f\u0010\u000b\u001a\u00020\u00062\u000e\u0010\n\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00040\tH\u0016\u00a2\u0006\u0004\b\u000b\u0010\fJ-\u0010\u0012\u001a\u00020\u00062\u0006\u0010\u000e\u001a\u00020\r2\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u000f0\t2\u0006\u0010\u0011\u001a\u00020\u0010H\u0016\u00a2\u0006\u0004\b\u0012\u0010\u0013J-\u0010\u0015\u001a\u00020\u00062\u0006\u0010\u000e\u001a\u00020\r2\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00140\t2\u0006\u0010\u0011\u001a\u00020\u0010H\u0016\u00a2\u0006\u0004\b\u0015\u0010\u0013J\u000f\u0010\u0016\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\u0016\u0010\u0017R\u0019\u0010\u001c\u001a\u00020\u00188\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0015\u0010\u0019\u001a\u0004\b\u001a\u0010\u001bR\u0016\u0010\u001f\u001a\u00020\u001d8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000b\u0010\u001e\u00a8\u0006\"", d2 = {"Lkg;", "Ljg;", "Lcom/ixdevex/uplive/proto/ActivityBeanLevelConfig$Response;", "unpack", "Lcom/ixdevex/uplive/activereward/model/ActivityBeanConfigModel;", "beanLevel", "Lid4;", "g", "(Lcom/ixdevex/uplive/proto/ActivityBeanLevelConfig$Response;Lcom/ixdevex/uplive/activereward/model/ActivityBeanConfigModel;)V", "Ll11$b;", "listener", "a", "(Ll11$b;)V", "", "level", "Lcom/ixdevex/uplive/activereward/model/ActivityBeanReceiveResponse;", "Ll11$a;", "errorListener", "c", "(ILl11$b;Ll11$a;)V", "Lcom/ixdevex/uplive/activereward/model/ActivityBeanBuyPrivilegeResponse;", "b", "d", "()V", "Landroid/content/Context;", "Landroid/content/Context;", "h", "()Landroid/content/Context;", "context", "kg$a", "Lkg$a;", "handler", "<init>", "(Landroid/content/Context;)V", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public final class ActivityBeanLevelManager implements ActivityBeanService {

    @NotNull
    private final Context context;

    private final MainHandler handler = new MainHandler(Looper.getMainLooper());

    public ActivityBeanLevelManager(@NotNull final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public static final void applyResponse(ActivityBeanLevelManager self, ActivityBeanLevelConfig.Response unpack, ActivityBeanConfigModel beanLevel) {
        self.fillConfigModel(unpack, beanLevel);
    }

    public static final MainHandler getHandler(ActivityBeanLevelManager self) {
        return self.handler;
    }

    private final void fillConfigModel(final ActivityBeanLevelConfig.Response unpack, final ActivityBeanConfigModel beanLevel) {
        beanLevel.setLevel(unpack.getLevel());
        beanLevel.setExp(unpack.getExp());
        beanLevel.setTotalExp(unpack.getTotalExp());
        beanLevel.setLimitTime(unpack.getLimitTime());
        beanLevel.setCurrentBean(unpack.getCurrentBean());
        if (unpack.getListCount() > 0) {
            beanLevel.setList(new ArrayList<TaskLevelConfig>());
            final List<ActivityBeanLevelConfig.TaskLevelConfigList> listList = unpack.getListList();
            for (final ActivityBeanLevelConfig.TaskLevelConfigList list : listList) {
                final TaskLevelConfig taskLevelConfig = new TaskLevelConfig();
                taskLevelConfig.setUserLevel(unpack.getLevel());
                taskLevelConfig.setUserExp(unpack.getExp());
                Intrinsics.checkNotNullExpressionValue(list, "list");
                taskLevelConfig.setLevel(list.getLevel());
                taskLevelConfig.setExp(list.getExp());
                taskLevelConfig.setDiscount(list.getDiscount());
                taskLevelConfig.setGoodsName(list.getGoodsName());
                taskLevelConfig.setGoodsUrl(list.getGoodsUrl());
                taskLevelConfig.setPrivilegeGoodsOriDiamond(list.getPrivilegeGoodsOriDiamond());
                taskLevelConfig.setPrivilegeGoodsDiamond(list.getPrivilegeGoodsDiamond());
                taskLevelConfig.setPrivilegeGoodsBean(list.getPrivilegeGoodsBean());
                if (list.getPrivilegeConfigCount() > 0) {
                    taskLevelConfig.setPrivilegeConfig(new ArrayList<PrivilegeConfigModel>());
                    final List<ActivityBeanLevelConfig.PrivilegeConfig> privilegeConfigList = list.getPrivilegeConfigList();
                    for (final ActivityBeanLevelConfig.PrivilegeConfig privilegeConfig : privilegeConfigList) {
                        final PrivilegeConfigModel privilegeConfigModel = new PrivilegeConfigModel();
                        Intrinsics.checkNotNullExpressionValue(privilegeConfig, "config");
                        privilegeConfigModel.setGoodsName(privilegeConfig.getGoodsName());
                        privilegeConfigModel.setGoodsUrl(privilegeConfig.getGoodsUrl());
                        privilegeConfigModel.setGoodsAmount(privilegeConfig.getGoodsAmount());
                        privilegeConfigModel.setGoodsPrice(privilegeConfig.getGoodsPrice());
                        privilegeConfigModel.setType(privilegeConfig.getType());
                        privilegeConfigModel.setTime(privilegeConfig.getTime());
                        final List<PrivilegeConfigModel> privilegeConfig2 = taskLevelConfig.getPrivilegeConfig();
                        if (privilegeConfig2 != null) {
                            privilegeConfig2.add(privilegeConfigModel);
                        }
                    }
                }
                final List<TaskLevelConfig> list2 = beanLevel.getList();
                if (list2 != null) {
                    list2.add(taskLevelConfig);
                }
            }
        }
        if (unpack.getReceivePrivilegeCount() > 0) {
            beanLevel.setReceivePrivilege(new int[unpack.getReceivePrivilegeCount()]);
            for (int count = unpack.getReceivePrivilegeCount(), i = 0; i < count; ++i) {
                final int[] receivePrivilege = beanLevel.getReceivePrivilege();
                if (receivePrivilege != null) {
                    final Integer value = unpack.getReceivePrivilegeList().get(i);
                    Intrinsics.checkNotNullExpressionValue(value, "unpack.receivePrivilegeList.get(i)");
                    receivePrivilege[i] = value;
                }
            }
        }
        if (unpack.getReceiveGoodsCount() > 0) {
            beanLevel.setReceiveGoods(new int[unpack.getReceiveGoodsCount()]);
            for (int count2 = unpack.getReceiveGoodsCount(), j = 0; j < count2; ++j) {
                final int[] receiveGoods = beanLevel.getReceiveGoods();
                if (receiveGoods != null) {
                    final Integer value2 = unpack.getReceiveGoodsList().get(j);
                    Intrinsics.checkNotNullExpressionValue(value2, "unpack.receiveGoodsList.get(i)");
                    receiveGoods[j] = value2;
                }
            }
        }
    }

    @Override
    public void loadConfig(@NotNull final ApiCallback.SuccessCallback<ActivityBeanConfigModel> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        ApiClient.send(this.context, ActivityBeanLevelConfig.Request.newBuilder().build(), APIConfigs.getBeanLevelConfigUrl(), new ApiCallbacks.ResponseMapper<ResultResponse.Result>() {
            @Override
            public final Object map(final ResultResponse.Result result) {
                Object o = null;
                try {
                    Intrinsics.checkNotNullExpressionValue(result, "it");
                    if (result.getCode() == ResultResponse.Code.SC_SUCCESS && result.hasData() && (result.getData()).is((Class)ActivityBeanLevelConfig.Response.class)) {
                        final ActivityBeanLevelConfig.Response response = result.getData().unpack(ActivityBeanLevelConfig.Response.class);
                        final ActivityBeanConfigModel activityBeanConfigModel = new ActivityBeanConfigModel();
                        if (response != null) {
                            applyResponse(ActivityBeanLevelManager.this, response, activityBeanConfigModel);
                            UserSettings.setBeans(response.getCurrentBean());
                        }
                        o = activityBeanConfigModel;
                    }
                }
                catch (Exception ex) {
                    Logger2.logException(ex);
                }
                return o;
            }
        }, (ApiCallback.SuccessCallback)listener, (ApiCallback.ErrorCallback)new ApiCallback.ErrorCallback() {
            @Override
            public final void onError(final Object o) {
                getHandler(ActivityBeanLevelManager.this).post((Runnable)new Runnable() {
                    @Override
                    public final void run() {
                        listener.onSuccess(null);
                    }
                });
            }
        });
    }

    @Override
    public void buyPrivilege(final int n, @NotNull final ApiCallback.SuccessCallback<ActivityBeanBuyPrivilegeResponse> successCallback, @NotNull final ApiCallback.ErrorCallback errorCallback) {
        Intrinsics.checkNotNullParameter(successCallback, "listener");
        Intrinsics.checkNotNullParameter(errorCallback, "errorListener");
        ApiClient.send(this.context, ActivityBeanLevelBuyPrivilege.Request.newBuilder().setLevel(n).build(), APIConfigs.getBeanLevelBuyPrivilegeUrl(), new BuyPrivilegeCallback<>(n), successCallback, errorCallback);
    }

    @Override
    public void receiveLevelReward(final int n, @NotNull final ApiCallback.SuccessCallback<ActivityBeanReceiveResponse> successCallback, @NotNull final ApiCallback.ErrorCallback errorCallback) {
        Intrinsics.checkNotNullParameter(successCallback, "listener");
        Intrinsics.checkNotNullParameter(errorCallback, "errorListener");
        ApiClient.send(this.context, ActivityBeanLevelReceive.Request.newBuilder().setLevel(n).build(), APIConfigs.getBeanLevelReceiveUrl(), new ReceiveCallback<>(n), successCallback, errorCallback);
    }

    @Override
    public void requestKgSwitch() {
        ApiClient.send(this.context, null, APIConfigs.getBeanLevelKgUrl(), KgSwitchCallback.INSTANCE, null, null);
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }
}
