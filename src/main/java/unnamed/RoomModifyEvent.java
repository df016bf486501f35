package unnamed;

public class RoomModifyEvent {
}
