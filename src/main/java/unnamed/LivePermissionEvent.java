package unnamed;

public class LivePermissionEvent {
}
