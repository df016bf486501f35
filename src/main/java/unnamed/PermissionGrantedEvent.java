package unnamed;

public class PermissionGrantedEvent {
}
