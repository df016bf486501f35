package unnamed;

import org.reactivestreams.Publisher;

/**
 * A backpressured operator that tells which upstream it reads from.
 */
public interface UpstreamSourceHolder<T> {

    Publisher<T> source();
}
