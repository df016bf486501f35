package unnamed;

import com.ixdevex.uplive.activereward.model.ActivityBeanReceiveResponse;
import com.ixdevex.uplive.proto.ResultResponse;
import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\0\n\u0002\b\u0002\u0010\u0004\u001a\n \u0001*\u0004\u0018\u00010\u00030\u00032\u000e\u0010\u0002\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005", d2 = {"Lcom/ixdevex/uplive/proto/ResultResponse$Result;", "kotlin.jvm.PlatformType", "it", "", "b", "(Lcom/ixdevex/uplive/proto/ResultResponse$Result;)Ljava/lang/Object;"}, k = 3, mv = {1, 4, 2})
public final class ReceiveCallback<T> implements ApiCallbacks.ResponseMapper<ResultResponse.Result> {
    public final int level;

    @Override
    public final Object map(final ResultResponse.Result result) {
        final ActivityBeanReceiveResponse activityBeanReceiveResponse = new ActivityBeanReceiveResponse();
        try {
            activityBeanReceiveResponse.setLevel(this.level);
            ResultResponse.Code code = null;
            if (result != null) {
                code = result.getCode();
            }
            activityBeanReceiveResponse.code = code;
        }
        catch (Exception ex) {
            Logger2.logException(ex);
        }
        return activityBeanReceiveResponse;
    }

    public ReceiveCallback(int level) {
        this.level = level;
    }
}
