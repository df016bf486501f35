package unnamed;

import com.ixdevex.uplive.activereward.model.ActivityBeanBuyPrivilegeResponse;
import com.ixdevex.uplive.proto.ActivityBeanLevelBuyPrivilege;
import com.ixdevex.uplive.proto.ResultResponse;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\0\n\u0002\b\u0002\u0010\u0004\u001a\n \u0001*\u0004\u0018\u00010\u00030\u00032\u000e\u0010\u0002\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005", d2 = {"Lcom/ixdevex/uplive/proto/ResultResponse$Result;", "kotlin.jvm.PlatformType", "it", "", "b", "(Lcom/ixdevex/uplive/proto/ResultResponse$Result;)Ljava/lang/Object;"}, k = 3, mv = {1, 4, 2})
public final class BuyPrivilegeCallback<T> implements ApiCallbacks.ResponseMapper<ResultResponse.Result> {
    public final int level;

    @Override
    public final Object map(final ResultResponse.Result result) {
        final ActivityBeanBuyPrivilegeResponse activityBeanBuyPrivilegeResponse = new ActivityBeanBuyPrivilegeResponse();
        try {
            activityBeanBuyPrivilegeResponse.code = (result != null) ? result.getCode() : null;
            activityBeanBuyPrivilegeResponse.setLevel(this.level);
            if (((result != null) ? result.getCode() : null) == ResultResponse.Code.SC_SUCCESS && (result.getData()).is(ActivityBeanLevelBuyPrivilege.Response.class)) {
                Intrinsics.checkNotNullExpressionValue(result, "it");
                final ActivityBeanLevelBuyPrivilege.Response response = result.getData().unpack(ActivityBeanLevelBuyPrivilege.Response.class);
                activityBeanBuyPrivilegeResponse.setResponse(response);
                Intrinsics.checkNotNullExpressionValue(response, "data");
                UserSettings.setBeans(response.getBeanAmount());
                UserSession.setDiamond(response.getDiamond());
            }
        }
        catch (Exception ex) {
            Logger2.logException(ex);
        }
        return activityBeanBuyPrivilegeResponse;
    }

    public BuyPrivilegeCallback(int level) {
        this.level = level;
    }
}
