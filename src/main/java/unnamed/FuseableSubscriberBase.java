package unnamed;

import io.reactivex.internal.subscribers.BasicFuseableSubscriber;

/**
 * BasicFuseableSubscriber for operators that decide per item: subclasses implement filterOne,
 * and tryOnNext answers with it.
 */
public abstract class FuseableSubscriberBase<T, R> extends BasicFuseableSubscriber<T, R> {

    public FuseableSubscriberBase(org.reactivestreams.Subscriber<? super R> downstream) {
        super(downstream);
    }

    public boolean tryOnNext(T t) {
        return filterOne(t);
    }

    public abstract boolean filterOne(T t);
}
