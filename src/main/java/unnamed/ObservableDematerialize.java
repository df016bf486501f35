/*
 * Unwraps a stream of Notification objects into plain signals for a downstream observer.
 * `DematerializeSubscriber` forwards the payload of each value notification. On an error or
 * completion notification it disposes the upstream and ends downstream through its own `onError`
 * or `onComplete`, whose `done` flag lets only the first terminal signal through.
 */
package unnamed;

import io.reactivex.Notification;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Turns Notification items back into onNext, onError or onComplete downstream.
 */
public final class ObservableDematerialize<T> extends SourceOperator<Notification<T>, T> {
  public ObservableDematerialize(ObservableSource<Notification<T>> source) {
    super(source);
  }

  @Override
  public void subscribeActual(StreamObserver<? super T> t) {
    this.source.subscribe(new DematerializeSubscriber<>(t));
  }

  public static final class DematerializeSubscriber<T> implements StreamObserver<Notification<T>>, Disposable {
    public final StreamObserver<? super T> downstream;

    public Disposable upstream;

    public boolean done;

    public DematerializeSubscriber(StreamObserver<? super T> actual) {
      this.downstream = actual;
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
      if (DisposableHelper.validate(this.upstream, d)) {
        this.upstream = d;
        this.downstream.onSubscribe(this);
      } 
    }

    @Override
    public void onNext(Notification<T> t) {
      // Once `done`, later notifications are dropped, except errors, which go to
      // `RxJavaPlugins.onError`.
      if (this.done) {
        if (t.isOnError())
          RxJavaPlugins.onError(t.getError()); 
        return;
      } 
      if (t.isOnError()) {
        // The upstream is disposed before terminating, so no notifications follow the embedded
        // terminal event.
        this.upstream.dispose();
        onError(t.getError());
      } else if (t.isOnComplete()) {
        this.upstream.dispose();
        onComplete();
      } else {
        this.downstream.onNext(t.getValue());
      } 
    }

    @Override
    public void onError(Throwable t) {
      if (this.done) {
        RxJavaPlugins.onError(t);
        return;
      } 
      this.done = true;
      this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
      // A repeated completion is ignored silently, while a repeated error is routed to
      // `RxJavaPlugins`.
      if (this.done)
        return; 
      this.done = true;
      this.downstream.onComplete();
    }
  }
}
