package unnamed;

/**
 * The panels of the live room (field of BaseLiveDC). No member of it is called.
 */
public class LivePanelHolder {
}
