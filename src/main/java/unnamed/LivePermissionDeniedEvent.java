package unnamed;

public class LivePermissionDeniedEvent {
}
