package unnamed;

import com.ixdevex.uplive.proto.ActivityBeanLevelKg;
import com.ixdevex.uplive.proto.ResultResponse;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\0\n\u0002\b\u0002\u0010\u0004\u001a\n \u0001*\u0004\u0018\u00010\u00030\u00032\u000e\u0010\u0002\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005", d2 = {"Lcom/ixdevex/uplive/proto/ResultResponse$Result;", "kotlin.jvm.PlatformType", "it", "", "b", "(Lcom/ixdevex/uplive/proto/ResultResponse$Result;)Ljava/lang/Object;"}, k = 3, mv = {1, 4, 2})
public final class KgSwitchCallback<T> implements ApiCallbacks.ResponseMapper<ResultResponse.Result> {

    public static final KgSwitchCallback INSTANCE = new KgSwitchCallback();

    @Override
    public final Object map(final ResultResponse.Result result) {
        try {
            if (((result != null) ? result.getCode() : null) == ResultResponse.Code.SC_SUCCESS) {
                result.getData().is(ActivityBeanLevelKg.Response.class);
            } else {
                return null;
            }
            Intrinsics.checkNotNullExpressionValue(result, "it");
            final ActivityBeanLevelKg.Response response = result.getData().unpack(ActivityBeanLevelKg.Response.class);
            Intrinsics.checkNotNullExpressionValue(response, "data");
            final StringBuilder sb = new StringBuilder();
            sb.append("switch ");
            sb.append(response.getKg());
            Logger2.log("ActivityBeanLevelKg", sb.toString());
            UserSession.setKgSwitchOn(response.getKg() == 1);
            EventBusHelper.post(new KgSwitchChangedEvent());
        }
        catch (Exception ex) {
            Logger2.logException(ex);
        }
        return null;
    }
}
