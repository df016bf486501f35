package unnamed;

import com.ixdevex.uplive.proto.MallGuardConfig;

/**
 * Carries the guardian configuration (grades, levels and the user's level) to the guardian
 * dialogs.
 */
public class OverlayEvent {
    private final MallGuardConfig.Response data;

    public OverlayEvent(MallGuardConfig.Response data) {
        this.data = data;
    }

    public MallGuardConfig.Response getData() {
        return data;
    }
}
