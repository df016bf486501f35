package unnamed;

/**
 * A chat-room message for the PK panel; data is its payload, a ConnectorSystem.MultiliveMsg.
 */
public class ConnectorMessage {
    private final Object data;

    public ConnectorMessage(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
