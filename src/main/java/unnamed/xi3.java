package unnamed;

import androidx.annotation.NonNull;

// Wraps a downstream observer into the observer handed to the upstream source.
public interface xi3<Downstream, Upstream> {
    /**
     * May throw any exception; callers must handle a failed wrap.
     */
    @NonNull
    vi3<? super Upstream> a(@NonNull vi3<? super Downstream> downstream) throws Exception;
}
