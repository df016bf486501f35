package unnamed;

import androidx.annotation.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * Observer callbacks. onComplete means no more items follow.
 */
public interface StreamObserver<T> {

  /**
   * Receives the {@link Disposable} of the subscription.
   */
  void onSubscribe(@NonNull Disposable d);

  /**
   * Receives a new item.
   */
  void onNext(@NonNull T t);

  /**
   * Receives an error.
   */
  void onError(@NonNull Throwable e);

  /**
   * Called when no more items follow.
   */
  void onComplete();
}
