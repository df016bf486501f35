/*
 * Base for observables built over one upstream source, which is kept in a public final field and
 * returned by source().
 */
package unnamed;

import org.reactivestreams.Publisher;

public abstract class UpstreamObservable<T, R> extends AbstractObservable<R> implements UpstreamSourceHolder<T> {
    public final AbstractObservable<T> source;

    public UpstreamObservable(AbstractObservable<T> source) {
        this.source = ObjectChecks.requireNonNull(source, "source is null");
    }

    @Override
    public final Publisher<T> source() {
        return this.source;
    }
}
