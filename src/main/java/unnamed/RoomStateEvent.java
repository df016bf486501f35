package unnamed;

public class RoomStateEvent {
}
