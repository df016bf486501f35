package unnamed;

import com.ixdevex.uplive.chat.model.BaseChatModel;

/**
 * The send states of a chat message, as its sendResult keeps them.
 */
public final class MessageStatus {
    public static final int STATUS_FAIL = BaseChatModel.SEND_RESULT_FAIL;
    public static final int STATUS_SUCCESS = BaseChatModel.SEND_RESULT_SUCCESS;
    public static final int STATUS_SENDING = BaseChatModel.SEND_RESULT_SENDING;

    private MessageStatus() {
    }
}
