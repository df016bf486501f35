package unnamed;

/**
 * Logger2 under the name the live translation code uses.
 */
public class LiveLogger extends Logger2 {
}
