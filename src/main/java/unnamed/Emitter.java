/*
 * Async emitter contract on top of RxJava's ObservableEmitter, adding a request count, a
 * cancellation check and a serialize method that keeps the Emitter type.
 */
package unnamed;

import androidx.annotation.NonNull;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

/**
 * 异步发射器
 */
public interface Emitter<T> extends ObservableEmitter<T> {
    void setDisposable(@MaybeNull Disposable d);
    void setCancellable(@MaybeNull Cancelable c);
    long requested();

    boolean isCancelled();

    @NonNull
    Emitter<T> serialize();
    /**
     * 尝试发出错误
     */
    boolean tryOnError(@NonNull Throwable t);
}
