package unnamed;

/**
 * Posted by the live show once the camera permission has been granted.
 */
public class CameraPermissionGrantedEvent {
}
