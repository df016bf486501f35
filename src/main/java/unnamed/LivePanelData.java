package unnamed;

/**
 * The data shown in the live house's info panel.
 */
public class LivePanelData {
}
