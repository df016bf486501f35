package unnamed;

import com.ixdevex.uplive.proto.ResultResponse;

/**
 * The room's gift handling state: whether its panel is visible, and whether the host has just
 * been followed (a follow from the gift panel). refresh asks for the gift lists again.
 */
public class LiveGiftHandler extends BaseLiveHolder {

    private boolean panelVisible;
    private boolean hostFollowed;

    public LiveGiftHandler(BaseDialogView manager) {
        super(manager);
    }

    public void setPanelVisible(boolean panelVisible) {
        this.panelVisible = panelVisible;
    }

    public boolean isPanelVisible() {
        return panelVisible;
    }

    public void refresh() {
        EventBusHelper.post(new GiftPanelRefreshEvent());
    }

    public void onFollowResult(FollowResult result) {
        if (result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
            hostFollowed = true;
        }
    }

    public boolean isHostFollowed() {
        return hostFollowed;
    }
}
