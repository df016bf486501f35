package unnamed;

/**
 * A room message that the gift panel builds itself (a gift it just sent), of the given message
 * type; the room takes it like any other ChatMessageModel (message 1017).
 */
public class LiveEvent extends ChatMessageModel {

    public LiveEvent(int type) {
        super(type);
    }
}
