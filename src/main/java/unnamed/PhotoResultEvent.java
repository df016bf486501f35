package unnamed;

public class PhotoResultEvent {
}
