package unnamed;

import io.reactivex.internal.subscribers.BasicFuseableConditionalSubscriber;

/**
 * BasicFuseableConditionalSubscriber for operators that decide per item: subclasses implement
 * filterOne, and tryOnNext answers with it. downstream is the same subscriber as the base
 * class's, typed so that its filterOne can be called.
 */
public abstract class ConditionalFuseableSubscriberBase<T, R> extends BasicFuseableConditionalSubscriber<T, R>
        implements ConditionalSubscriber<T> {

    public final ConditionalSubscriber<? super R> downstream;

    public ConditionalFuseableSubscriberBase(ConditionalSubscriber<? super R> downstream) {
        super(downstream);
        this.downstream = downstream;
    }

    @Override
    public boolean tryOnNext(T t) {
        return filterOne(t);
    }

    @Override
    public abstract boolean filterOne(T t);
}
