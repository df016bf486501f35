package unnamed;

/**
 * Start of the chain of padding fields of {@link PaddedCounters2}.
 */
public class PaddingBase {
}
