package unnamed;

public class LoginRequiredEvent {
}
