package unnamed;

import android.widget.ListView;

import com.aig.domino.R;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000,\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0007¢\u0006\u0004\b\u0010\u0010\u0011J\r\u0010\u0003\u001a\u00020\u0002¢\u0006\u0004\b\u0003\u0010\u0004J\u001d\u0010\n\u001a\u00020\t2\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\b\u001a\u00020\u0007¢\u0006\u0004\b\n\u0010\u000bR\u0013\u0010\u000f\u001a\u00020\f8F@\u0006¢\u0006\u0006\u001a\u0004\b\r\u0010\u000e¨\u0006\u0012"}, d2 = {"Ltc0;", "", "", "c", "()Z", "Landroid/widget/ListView;", "lvMsg", "Lkh;", "manager", "Lid4;", "b", "(Landroid/widget/ListView;Lkh;)V", "", "a", "()I", "voiceListHeight", "<init>", "()V", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public final class VoiceListConfig {
    public final boolean isEnabled() {
        return true;
    }

    public final int getVoiceListHeight() {
        return R.dimen.live_msg_height_voice;
    }

    public final void setupMessageList(@NotNull ListView lvMsg, @NotNull BaseDialogView manager) {
        Intrinsics.checkNotNullParameter(lvMsg, "lvMsg");
        Intrinsics.checkNotNullParameter(manager, "manager");
    }
}
