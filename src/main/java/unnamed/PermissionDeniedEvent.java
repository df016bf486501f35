package unnamed;

public class PermissionDeniedEvent {
}
