package unnamed;

import io.reactivex.CompletableObserver;

/**
 * Callback that receives a single CompletableObserver value.
 */
public interface ValueListener {

  void onValue(@Nullability CompletableObserver value);
}
