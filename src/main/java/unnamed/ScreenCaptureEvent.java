package unnamed;

public class ScreenCaptureEvent {
}
