package unnamed;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;

/**
 * A gift sent to the room from a web page, as the room message carried it.
 */
public class GiftWebResponse {
    private final ConnectorUser.UserGift body;

    public GiftWebResponse(ConnectorUser.UserGift body) {
        this.body = body;
    }

    public ConnectorUser.UserGift getBody() {
        return body;
    }
}
