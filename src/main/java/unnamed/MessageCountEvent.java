package unnamed;

public class MessageCountEvent {
}
