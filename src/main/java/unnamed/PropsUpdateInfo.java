package unnamed;

/**
 * An update of the user's props in a live room.
 */
public class PropsUpdateInfo {
}
