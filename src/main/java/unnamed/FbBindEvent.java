package unnamed;

public class FbBindEvent {
}
