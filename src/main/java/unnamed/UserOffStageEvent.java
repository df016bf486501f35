package unnamed;

public class UserOffStageEvent {
}
