package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's chat messages as one holder keeps them: messages added in order, gift messages with
 * the gift they show, and the fans-group guide of the host.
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

    private final List<ChatMessageModel> messages = new ArrayList<>();
    private final FansGroupGuide fansGroupGuide = new FansGroupGuide();

    public LiveChatHolder(BaseDialogView manager) {
        super(manager);
    }

    public void addMessage(ChatMessageModel message) {
        if (message != null) {
            messages.add(message);
        }
    }

    public void showGiftMessage(ChatMessageModel message, GiftModel giftModel) {
        if (message != null) {
            message.setGiftModel(giftModel);
            addMessage(message);
        }
    }

    public List<ChatMessageModel> getMessages() {
        return messages;
    }

    public FansGroupGuide getFansGroupHolder() {
        return fansGroupGuide;
    }
}
