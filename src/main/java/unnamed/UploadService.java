package unnamed;

import com.ixdevex.uplive.proto.UploadAddFinish;
import com.ixdevex.uplive.proto.UploadPresigeUrl;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\bf\u0018\u00002\u00020\u0001J%\u0010\b\u001a\u00020\u00072\u0006\u0010\u0003\u001a\u00020\u00022\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004H&\u00a2\u0006\u0004\b\b\u0010\tJ\u0017\u0010\f\u001a\u00020\u00072\u0006\u0010\u000b\u001a\u00020\nH&\u00a2\u0006\u0004\b\f\u0010\r\u00a8\u0006\u000e"},
        d2 = {"Lwh1;", "", "Lcom/ixdevex/uplive/proto/UploadPresigeUrl$Request;", "request", "Ll11$b;", "Lf11;", "listener", "Lid4;", "b", "(Lcom/ixdevex/uplive/proto/UploadPresigeUrl$Request;Ll11$b;)V", "Lcom/ixdevex/uplive/proto/UploadAddFinish$Request;", "uploadAddFinish", "a", "(Lcom/ixdevex/uplive/proto/UploadAddFinish$Request;)V", "uplive_dominoV1UpGlobalGoogleRelease"},
        mv = {1, 4, 2}
)
public interface UploadService {
    void requestPresignedUrl(@NotNull UploadPresigeUrl.Request request, @NotNull ApiCallback.SuccessCallback<PresignedUrlResponse> listener);

    void uploadAddFinish(@NotNull UploadAddFinish.Request uploadAddFinish);
}
