package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.MallBackgourndMallIndex;
import com.ixdevex.uplive.proto.MallBackgroundBuy;
import com.ixdevex.uplive.proto.MallBackgroundChange;
import com.ixdevex.uplive.proto.MallBackgroundInfo;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

@Metadata(bv = {1, 0, 3}, d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010!\n\u0002\b\u0003\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010 \u001a\u00020\u001c\u00a2\u0006\u0004\b!\u0010\"J\u001f\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ%\u0010\f\u001a\u00020\u00062\u0014\u0010\u000b\u001a\u0010\u0012\f\u0012\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\n0\tH\u0016\u00a2\u0006\u0004\b\f\u0010\rJ'\u0010\u0011\u001a\u00020\u00062\u0006\u0010\u000f\u001a\u00020\u000e2\u000e\u0010\u000b\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00100\tH\u0016\u00a2\u0006\u0004\b\u0011\u0010\u0012J7\u0010\u0015\u001a\u00020\u00062\u0006\u0010\u000f\u001a\u00020\u000e2\u0006\u0010\u0013\u001a\u00020\u000e2\u0006\u0010\u0014\u001a\u00020\u000e2\u000e\u0010\u000b\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00100\tH\u0016\u00a2\u0006\u0004\b\u0015\u0010\u0016R\u0019\u0010\u001b\u001a\u00020\u00178\u0006@\u0006\u00a2\u0006\f\n\u0004\b\f\u0010\u0018\u001a\u0004\b\u0019\u0010\u001aR\u0019\u0010 \u001a\u00020\u001c8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0011\u0010\u001d\u001a\u0004\b\u001e\u0010\u001f\u00a8\u0006#", d2 = {"Lho0;",
        "Lgo0;", "Lcom/ixdevex/uplive/proto/MallBackgroundInfo$BackgroundInfo;", "info", "Lio0;", "model", "Lid4;",
        "g", "(Lcom/ixdevex/uplive/proto/MallBackgroundInfo$BackgroundInfo;Lio0;)V", "Ll11$b;", "", "listener", "a",
        "(Ll11$b;)V", "", "goodsId", "Lcom/ixdevex/uplive/model/ResponseBaseModel;", "b", "(ILl11$b;)V",
        "priceConfigId", "status", "c", "(IIILl11$b;)V", "Landroid/os/Handler;", "Landroid/os/Handler;", "e",
        "()Landroid/os/Handler;", "handler", "Landroid/content/Context;", "Landroid/content/Context;", "f",
        "()Landroid/content/Context;", "mContext", "<init>", "(Landroid/content/Context;)V",
        "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public final class MallBackgroundRepository implements ListLoader {
    @NotNull
    private final Context mContext;
    @NotNull
    private final Handler handler;

    public MallBackgroundRepository(@NotNull Context mContext) {
        this.mContext = mContext;
        this.handler = new MainThreadHandler(Looper.getMainLooper());
    }

    private final void fillItem(MallBackgroundInfo.BackgroundInfo info, BackgroundItem model) {
        model.setGoodsId(info.getGoodsId());
        String name = info.getName();
        model.setName(name);
        model.setPrice(info.getPrice());
        model.setOriginalPrice(info.getOriginalPrice());
        String timeUnit = info.getTimeUnit();
        model.setTimeUnit(timeUnit);
        model.setDiscountType(info.getDiscountType());
        model.setDiscountValue(info.getDiscountValue());
        model.setPayType(info.getPayType());
        model.setStatus(info.getStatus());
        model.setInPack(info.getInPack());
        if (info.getResourcesCount() > 0) {
            for (MallBackgroundInfo.Resources resource : info.getResourcesList()) {
                if (resource.getType() == 1 || resource.getType() == 4) {
                    String url = resource.getUrl();
                    model.setTypeOneUrl(url);
                } else if (resource.getType() == 2 || resource.getType() == 5) {
                    String url2 = resource.getUrl();
                    model.setTypeTwoUrl(url2);
                } else if (resource.getType() == 3 || resource.getType() == 6) {
                    String url3 = resource.getUrl();
                    model.setTypeThreeUrl(url3);
                }
                model.getResources().add(resource);
            }
        }
        if (info.getPricesCount() > 0) {
            model.getPrices().addAll(info.getPricesList());
        }
    }

    @Override
    public void loadBackgrounds(@NotNull final ApiCallback.RequestListener<List<BackgroundItem>> listener) {
        MallBackgourndMallIndex.Request request = MallBackgourndMallIndex.Request.newBuilder().setOsType(1).setLocation(2).build();
        ApiClient.send(this.mContext, request, APIConfigs.getBackgroundMallIndexUrl(), new ApiCallback.ResponseParser<ResultResponse.Result>() {
            @Override
            public final Object parse(ResultResponse.Result result) {
                Object parsed;
                try {
                    if (result.getCode() != ResultResponse.Code.SC_SUCCESS || !result.hasData() || !result.getData().is(MallBackgourndMallIndex.Response.class)) {
                        return null;
                    }
                    List<BackgroundItem> itemList = new ArrayList<>();
                    Object unpacked = result.getData().unpack(MallBackgourndMallIndex.Response.class);
                    MallBackgourndMallIndex.Response response = (MallBackgourndMallIndex.Response) unpacked;
                    long currentTime = response.getCurrentTime();
                    if (response.getBackgroundInfosCount() > 0) {
                        for (MallBackgroundInfo.BackgroundInfo info : response.getBackgroundInfosList()) {
                            BackgroundItem model = new BackgroundItem();
                            MallBackgroundRepository.this.fillItem(info, model);
                            model.setRemainingTime(info.getExpireTime() - currentTime);
                            itemList.add(model);
                        }
                    }
                    parsed = itemList;
                } catch (Exception e) {
                    Logger2.logException(e);
                    parsed = null;
                }
                return parsed;
            }
        }, listener, new ApiCallback.ErrorCallback() {
            @Override
            public final void onError(Object error) {
                MallBackgroundRepository.this.getHandler().post(new Runnable() {
                    @Override
                    public final void run() {
                        listener.onResult(null);
                    }
                });
            }
        });
    }

    @Override
    public void changeBackground(int goodsId, @NotNull final ApiCallback.RequestListener<ResponseBaseModel> listener) {
        MallBackgroundChange.Request request = MallBackgroundChange.Request.newBuilder().setOsType(1).setGoodsId(goodsId).build();
        ApiClient.send(this.mContext, request, APIConfigs.getBackgroundChangeUrl(), ChangeResultMapper.INSTANCE, listener, new ApiCallback.ErrorCallback() {
            @Override
            public final void onError(Object error) {
                MallBackgroundRepository.this.getHandler().post(new Runnable() {
                    @Override
                    public final void run() {
                        listener.onResult(null);
                    }
                });
            }
        });
    }

    @Override
    public void buyBackground(final int goodsId, int priceConfigId, int status, @NotNull final ApiCallback.RequestListener<ResponseBaseModel> listener) {
        MallBackgroundBuy.Request request = MallBackgroundBuy.Request.newBuilder().setGoodsId(goodsId).setBackgroundPriceConfigId(priceConfigId).setStatus(status).setOsType(1).build();
        ApiClient.send(this.mContext, request, APIConfigs.getBackgroundBuyUrl(), BuyResultMapper.INSTANCE, listener, new ApiCallback.ErrorCallback() {
            @Override
            public final void onError(Object error) {
                MallBackgroundRepository.this.getHandler().post(new Runnable() {
                    @Override
                    public final void run() {
                        listener.onResult(null);
                    }
                });
            }
        });
    }

    @NotNull
    public final Handler getHandler() {
        return this.handler;
    }

    @NotNull
    public final Context getContext() {
        return this.mContext;
    }
}
