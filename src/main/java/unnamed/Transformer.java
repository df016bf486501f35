package unnamed;

import androidx.annotation.NonNull;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Turns an upstream source into a downstream source with an optionally different element type.
 */
public interface Transformer<Upstream, Downstream> {

    /**
     * Downstream may be the same type as Upstream.
     */
    @NonNull
    ObservableSource<Downstream> transform(@NonNull Observable<Upstream> upstream);
}
