package unnamed;

/**
 * The room's chat as one holder reaches it: messages, and gift messages with the gift they show,
 * go to the room's message list; it also keeps the fans-group guide of the host.
 */
public class LiveChatHolder extends BaseLiveHolder {

    /**
     * Whether the host was asked to name the fans group.
     */
    public static class FansGroupGuide {
        private boolean createGuideShown;

        public void showCreateGuide() {
            createGuideShown = true;
        }

        public boolean isCreateGuideShown() {
            return createGuideShown;
        }
    }

    private final BaseLiveDC liveDc;
    private final FansGroupGuide fansGroupGuide = new FansGroupGuide();

    public LiveChatHolder(BaseDialogView manager, BaseLiveDC liveDc) {
        super(manager);
        this.liveDc = liveDc;
    }

    public void addMessage(ChatMessageModel message) {
        if (message != null) {
            liveDc.getMessageHolder().addMessage(message);
        }
    }

    /**
     * A gift shown without its animation: the room has put its line in the chat by the gift's
     * type (BaseLiveDC.addGiftChatMessage), which now shows the gift.
     */
    public void showGiftMessage(ChatMessageModel message, GiftModel giftModel) {
        if (message != null) {
            message.setGift(giftModel);
            liveDc.getMessageHolder().scrollAndRefresh();
        }
    }

    public FansGroupGuide getFansGroupHolder() {
        return fansGroupGuide;
    }
}
