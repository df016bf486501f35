package unnamed;

public class ProfileEnterEvent {
}
