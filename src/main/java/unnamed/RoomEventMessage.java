package unnamed;

public class RoomEventMessage {
}
