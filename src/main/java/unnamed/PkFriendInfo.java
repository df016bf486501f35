package unnamed;

/**
 * A friend the host can invite to a PK, for the PK friends panel.
 */
public class PkFriendInfo {
}
