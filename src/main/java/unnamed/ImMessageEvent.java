package unnamed;

public class ImMessageEvent {
}
