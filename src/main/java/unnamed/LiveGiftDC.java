package unnamed;

/**
 * The gift panel's state in a live room: whether it is open. Back closes an open panel; hiding and
 * refreshing are told to the room (GiftPanelVisibilityEvent, GiftPanelRefreshEvent).
 */
public class LiveGiftDC extends BaseLiveHolder {

    private boolean panelShown;

    public LiveGiftDC(BaseDialogView manager) {
        super(manager);
    }

    public void showGiftPanel() {
        panelShown = true;
        EventBusHelper.post(new GiftPanelVisibilityEvent(true));
    }

    public boolean isGiftPanelShown() {
        return panelShown;
    }

    public void hideGiftPanel() {
        if (panelShown) {
            panelShown = false;
            EventBusHelper.post(new GiftPanelVisibilityEvent(false));
        }
    }

    /**
     * Closes the panel when it is open; true when back was used for that.
     */
    public boolean handleBack() {
        if (!panelShown) {
            return false;
        }
        hideGiftPanel();
        return true;
    }

    public void refreshGiftPanel() {
        EventBusHelper.post(new GiftPanelRefreshEvent());
    }
}
