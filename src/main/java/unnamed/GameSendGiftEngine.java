package unnamed;

import com.ixdevex.uplive.proto.MallGiftLabelListSimple;

/**
 * The gift requests of the game's send-gift window: the gift list (2043), the backpack (2035) and
 * the send itself, whose result comes back as 1014 to the window's handler.
 */
public class GameSendGiftEngine extends GiftEngine {

    public GameSendGiftEngine(BaseDialogView context) {
        super(context);
    }

    /**
     * Asks for the gift list and the backpack.
     */
    public void init() {
        GiftLabelRequest request = new GiftLabelRequest();
        request.setRequest(MallGiftLabelListSimple.Request.newBuilder().setScene(GiftCategory.resolveScene(0)).build());
        getGiftLabelListOrSimple(request);
        getPackGiftsBalance();
    }

    /**
     * Sends the gift chosen in the panel.
     */
    public void sendGift(GiftOrderMessage request) {
        getGiftBuyForMultiLive(request);
    }
}
