package unnamed;

/**
 * Base of the counters that hand out sequence numbers.
 */
public abstract class CounterBase {
}
