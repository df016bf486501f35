package unnamed;

public class SeatEvent {
}
