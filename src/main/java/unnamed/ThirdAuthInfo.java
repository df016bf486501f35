package unnamed;

public class ThirdAuthInfo {
}
