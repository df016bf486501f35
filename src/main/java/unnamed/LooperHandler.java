package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0\b\n\u0018\u00002\u00020\u0001\u00a8\u0006\u0002", d2 = {"eo$f",
        "Landroid/os/Handler;", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public final class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
