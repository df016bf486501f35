package unnamed;

public class MultiliveUsersMessage {
}
