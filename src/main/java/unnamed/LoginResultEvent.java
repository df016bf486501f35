package unnamed;

public class LoginResultEvent {
}
