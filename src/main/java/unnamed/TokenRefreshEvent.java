package unnamed;

public class TokenRefreshEvent {
}
