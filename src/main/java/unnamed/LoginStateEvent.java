package unnamed;

public class LoginStateEvent {
}
