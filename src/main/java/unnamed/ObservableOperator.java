package unnamed;

import androidx.annotation.NonNull;
import io.reactivex.Observer;

// Wraps a downstream observer into the observer handed to the upstream source.
public interface ObservableOperator<Downstream, Upstream> {
    /**
     * May throw any exception; callers must handle a failed wrap.
     */
    @NonNull
    Observer<? super Upstream> apply(@NonNull Observer<? super Downstream> downstream) throws Exception;
}
