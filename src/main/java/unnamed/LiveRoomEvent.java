package unnamed;

public class LiveRoomEvent {
}
