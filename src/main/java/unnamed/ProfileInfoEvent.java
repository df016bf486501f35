package unnamed;

public class ProfileInfoEvent {
}
