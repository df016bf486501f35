package unnamed;

import androidx.annotation.NonNull;

public interface ResultCallback2 {
    /**
     * Both arguments are declared non-null, so implementations need not check.
     */
    void onResult(@NonNull ResultHolder holder, @NonNull String productId);

}
