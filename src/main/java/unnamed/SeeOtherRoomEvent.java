package unnamed;

public class SeeOtherRoomEvent {
}
