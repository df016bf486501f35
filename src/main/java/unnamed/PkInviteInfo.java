package unnamed;

public class PkInviteInfo {
}
