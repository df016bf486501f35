package unnamed;

import androidx.annotation.NonNull;
import io.reactivex.Observable;

/**
 * Converts an {@link Observable} into a value of another type.
 *
 * @param <T> The element type of the source.
 * @param <R> The resulting value type.
 */
public interface Converter2<T, R> {
    /**
     * @param upstream the source to convert.
     * @return the conversion result.
     */
    @NonNull
    R convert(@NonNull Observable<T> upstream);
}
