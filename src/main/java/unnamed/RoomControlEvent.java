package unnamed;

public class RoomControlEvent {
}
