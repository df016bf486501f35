/*
 * Emits a single Boolean that says whether any upstream item satisfies the predicate. Each
 * subscription wraps the downstream in an `AnySubscriber`. It disposes the upstream and emits true
 * at the first match, emits false if the source completes without a match, and forwards predicate
 * failures as errors. Its `done` flag lets at most one result reach downstream.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservableAny<T> extends SourceOperator<T, Boolean> {
  public final ThrowingPredicate<? super T> predicate;

  public ObservableAny(ObservableSource<T> source, ThrowingPredicate<? super T> predicate) {
    super(source);
    this.predicate = predicate;
  }

  @Override
  public void subscribeActual(StreamObserver<? super Boolean> t) {
    this.source.subscribe(new AnySubscriber<>(t, this.predicate));
  }

  public static final class AnySubscriber<T> implements StreamObserver<T>, Disposable {
    public final StreamObserver<? super Boolean> downstream;

    public final ThrowingPredicate<? super T> predicate;

    public Disposable upstream;

    public boolean done;

    public AnySubscriber(StreamObserver<? super Boolean> actual, ThrowingPredicate<? super T> predicate) {
      this.downstream = actual;
      this.predicate = predicate;
    }

    @Override
    public void dispose() {
      this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
      return this.upstream.isDisposed();
    }

    @Override
    public void onSubscribe(Disposable d) {
      // `validate` accepts `d` only when no upstream is set yet, so a repeated `onSubscribe`
      // cannot replace it.
      if (DisposableHelper.validate(this.upstream, d)) {
        this.upstream = d;
        this.downstream.onSubscribe(this);
      }
    }

    @Override
    public void onNext(T t) {
      if (this.done)
        return; 
      boolean b = false;
      try {
        b = this.predicate.test(t);
      } catch (Throwable ex) {
        ExceptionUtils.throwIfFatal(ex);
        // A throwing predicate disposes the upstream before reporting, so no further items are
        // tested.
        this.upstream.dispose();
        onError(ex);
        return;
      } 
      if (b) {
        // `done` is set before emitting, so a later upstream signal cannot send a second result.
        // For example, items 1, 2, 3 with the predicate x > 1 give true at 2, and 3 is never
        // tested.
        this.done = true;
        this.upstream.dispose();
        this.downstream.onNext(Boolean.TRUE);
        this.downstream.onComplete();
      } 
    }

    @Override
    public void onError(Throwable t) {
      if (this.done) {
        // Errors that arrive after a result go to `RxJavaPlugins.onError` instead of downstream.
        RxJavaPlugins.onError(t);
        return;
      } 
      this.done = true;
      this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
      if (!this.done) {
        this.done = true;
        this.downstream.onNext(Boolean.FALSE);
        this.downstream.onComplete();
      } 
    }
  }
}
