package unnamed;

/**
 * The rank detail page asks the rank screens to close.
 */
public class CloseRankEvent {
}
