package unnamed;

public class PkFriendInfo {
}
