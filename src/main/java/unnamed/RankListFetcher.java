package unnamed;

import java.util.List;
import kotlin.Metadata;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J1\u0010\t\u001a\u00020\b2\u0006\u0010\u0003\u001a\u00020\u00022\u0018\u0010\u0007\u001a\u0014\u0012\u000e\u0012\f\u0012\u0006\u0012\u0004\u0018\u00010\u0006\u0018\u00010\u0005\u0018\u00010\u0004H&\u00a2\u0006\u0004\b\t\u0010\n\u00a8\u0006\u000b", d2 = {"Lb80;", "", "", "uid", "Ll11$b;", "", "Lfh0;", "listener", "Lid4;", "a", "(JLl11$b;)V", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public interface RankListFetcher {
    void fetch(long uid, @Nullable ApiCallback.SuccessCallback<List<RankEntry>> listener);
}
