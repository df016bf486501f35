package unnamed;

import androidx.annotation.NonNull;
import io.reactivex.CompletableObserver;

/**
 * Callback that receives a single CompletableObserver value.
 */
public interface ValueListener {

  void onValue(@NonNull CompletableObserver value);
}
