package unnamed;

/**
 * Turns an upstream source into a downstream source with an optionally different element type.
 */
public interface Transformer<Upstream, Downstream> {

    /**
     * Downstream may be the same type as Upstream.
     */
    @bk3
    gj3<Downstream> transform(@bk3 bj3<Upstream> upstream);
}
