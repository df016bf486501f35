package unnamed;

/**
 * Told by the PK invite flow when the PK's stream parameters have arrived, so the live controller
 * can start mixing the opponent's stream.
 */
public interface PkInviteListener {

    void updatePKStreamData();
}
