package unnamed;

public class VideoSizeEvent {
}
