package unnamed;

public class CameraPermissionGrantedEvent {
}
