package unnamed;

public class LoginOption {
}
