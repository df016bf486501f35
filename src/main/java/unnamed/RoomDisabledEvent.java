package unnamed;

public class RoomDisabledEvent {
}
