package unnamed;

public class RoomMultiliveOutMessage {
}
