package unnamed;

public class ReenterRoomEvent {
}
