package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Observer callbacks. onComplete means no more items follow.
 */
public interface StreamObserver<T> {

  /**
   * Receives the {@link Disposable} of the subscription.
   */
  void onSubscribe(@Nullability Disposable d);

  /**
   * Receives a new item.
   */
  void onNext(@Nullability T t);

  /**
   * Receives an error.
   */
  void onError(@Nullability Throwable e);

  /**
   * Called when no more items follow.
   */
  void onComplete();
}
