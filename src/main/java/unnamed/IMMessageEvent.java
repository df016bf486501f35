package unnamed;

public class IMMessageEvent {
}
