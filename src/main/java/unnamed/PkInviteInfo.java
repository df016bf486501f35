package unnamed;

/**
 * A PK invite, for the PK friends panel.
 */
public class PkInviteInfo {
}
