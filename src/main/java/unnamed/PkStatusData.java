package unnamed;

/**
 * A PK status update for the live controller.
 */
public class PkStatusData {
}
