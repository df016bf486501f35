package unnamed;

public class LivePermissionGrantedEvent {
}
