/*
 * Observer for a source that yields one value: it receives a Disposable first, then either the
 * value or an error.
 */
package unnamed;

import androidx.annotation.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * 单个元素的观察器
 */
public interface SingleObserver<T> {

    void onSubscribe(@NonNull Disposable d);

    void onSuccess(@NonNull T value);

    void onError(@NonNull Throwable e);
}
