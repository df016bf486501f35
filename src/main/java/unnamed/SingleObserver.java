package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * 单个元素的观察器
 */
public interface SingleObserver<T> {

    void onSubscribe(@Nullability Disposable d);

    void onSuccess(@Nullability T value);

    void onError(@Nullability Throwable e);
}
