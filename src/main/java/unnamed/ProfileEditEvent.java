package unnamed;

public class ProfileEditEvent {
}
