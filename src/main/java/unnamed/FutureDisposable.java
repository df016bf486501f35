/*
 * Wraps a Future as an RxJava Disposable and keeps it in this AtomicReference. Disposing clears
 * the reference and cancels the future, passing cancelOnDispose as the interrupt flag.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class FutureDisposable extends AtomicReference<Future<?>> implements Disposable {

  private static final long serialVersionUID = 6545242830671168775L;

  private final boolean cancelOnDispose;

  public FutureDisposable(Future<?> future, boolean cancelOnDispose) {
    super(future);
    this.cancelOnDispose = cancelOnDispose;
  }

  @Override
  public void dispose() {
    Future<?> f = get();
    if (f != null) {
      // getAndSet hands the future to only one of several racing callers, so cancel runs at most
      // once.
      f = getAndSet(null);
      if (f != null) {
        f.cancel(cancelOnDispose);
      }
    }
  }

  @Override
  public boolean isDisposed() {
    Future<?> f = get();
    return f == null || f.isDone();
  }
}
