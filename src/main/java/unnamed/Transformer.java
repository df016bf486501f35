package unnamed;

/**
 * Turns an upstream source into a downstream source with an optionally different element type.
 */
public interface Transformer<Upstream, Downstream> {

    /**
     * Downstream may be the same type as Upstream.
     */
    @Nullability
    gj3<Downstream> transform(@Nullability bj3<Upstream> upstream);
}
