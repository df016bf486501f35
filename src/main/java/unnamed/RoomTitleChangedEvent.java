package unnamed;

public class RoomTitleChangedEvent {
}
