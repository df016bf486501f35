package unnamed;

public class PermissionEvent {
}
