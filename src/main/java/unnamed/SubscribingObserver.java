package unnamed;

import androidx.annotation.NonNull;

/**
 * Subscriber interface that redeclares onSubscribe with an annotated subscription parameter.
 *
 * @param <T> the type of items the subscriber can process
 */
public interface SubscribingObserver<T> extends org.reactivestreams.Subscriber<T> {
    @Override
    public void onSubscribe(@NonNull org.reactivestreams.Subscription subscription);

}
