package unnamed;

/**
 * Receives the text the voice translator produced, to be sent to the room as a chat message.
 */
public interface TranslateListener {

    void sendMessage(String content);
}
