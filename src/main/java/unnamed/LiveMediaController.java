package unnamed;

/**
 * Media of the live room that depends on VIP status: it keeps the latest VIP info the room sent
 * and announces it on the event bus for the room's effect views.
 */
public class LiveMediaController {

    private VipInfo vipInfo;

    public void handleVipInfo(BaseDialogView host, VipInfo vipInfo) {
        this.vipInfo = vipInfo;
        EventBusHelper.post(vipInfo);
    }

    public VipInfo getVipInfo() {
        return vipInfo;
    }
}
