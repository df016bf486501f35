package unnamed;

public class ShareEvent {
}
