package unnamed;

/**
 * Carries a PK room status update to the PK holder.
 */
public class PkStatusEvent {
}
