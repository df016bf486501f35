package unnamed;

import androidx.annotation.NonNull;

/**
 * Turns an upstream source into a downstream source with an optionally different element type.
 */
public interface Transformer<Upstream, Downstream> {

    /**
     * Downstream may be the same type as Upstream.
     */
    @NonNull
    gj3<Downstream> transform(@NonNull bj3<Upstream> upstream);
}
