package unnamed;

public class LoginMessageEvent {
}
