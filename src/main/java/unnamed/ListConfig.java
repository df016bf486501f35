package unnamed;

/**
 * Options a live list fragment applies to itself.
 */
public class ListConfig {
}
