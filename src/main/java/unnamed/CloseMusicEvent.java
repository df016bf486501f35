package unnamed;

public class CloseMusicEvent {
}
