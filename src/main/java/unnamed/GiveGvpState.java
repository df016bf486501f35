package unnamed;

/**
 * Whether the "give GVP" dialog or its badge is on screen, shared by the pages that may show them
 * so that only one shows at a time.
 */
public class GiveGvpState {
    public static final GiveGvpState shared = new GiveGvpState();

    private boolean dialogShowing;
    private boolean badgeShowing;

    public boolean isDialogShowing() {
        return dialogShowing;
    }

    public void setDialogShowing(boolean dialogShowing) {
        this.dialogShowing = dialogShowing;
    }

    public boolean isBadgeShowing() {
        return badgeShowing;
    }

    public void setBadgeShowing(boolean badgeShowing) {
        this.badgeShowing = badgeShowing;
    }
}
