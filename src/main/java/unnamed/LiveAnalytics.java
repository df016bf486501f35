package unnamed;

/**
 * The live room's event tracking, kept by the room's manager.
 */
public class LiveAnalytics {

    private final BaseDialogView host;

    public LiveAnalytics(BaseDialogView host) {
        this.host = host;
    }
}
