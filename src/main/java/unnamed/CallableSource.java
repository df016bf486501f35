/*
 * Runs the wrapped callable once per subscription and delivers its single non-null result, or its
 * error, to the subscriber; call() returns the same null-checked value directly.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.DeferredScalarSubscription;

import java.util.concurrent.Callable;

import unnamed.Subscriber;

public final class CallableSource<T> extends AbstractObservable<T> implements Callable<T> {
   public final Callable<? extends T> callable;

   public CallableSource(Callable<? extends T> callable) {
      this.callable = callable;
   }

   @Override
   public T call() throws Exception {
      return NullChecks.requireNonNull(this.callable.call(), "The callable returned a null value");
   }

   @Override public void subscribeActual(Subscriber<? super T> observer) {
      DeferredScalarSubscription<T> d = new DeferredScalarSubscription<T>(observer);
      // The subscription is handed over before the callable runs, so the subscriber can cancel
      // while it is still working.
      observer.onSubscribe(d);
      T value;
      try {
         value = NullChecks.requireNonNull(callable.call(), "The callable returned a null value");
      } catch (Throwable t) {
         // Fatal errors are rethrown instead of being routed to onError.
         Exceptions.throwIfFatal(t);
         observer.onError(t);
         return;
      }
      d.complete(value);
   }
}
