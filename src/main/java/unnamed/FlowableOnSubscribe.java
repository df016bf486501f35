/*
 * Callback that pushes values into the given Emitter and may throw.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface FlowableOnSubscribe<T> {
    public void subscribe(@NonNull Emitter<T> source) throws Exception;
}
