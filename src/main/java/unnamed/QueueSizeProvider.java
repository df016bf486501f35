package unnamed;

/**
 * A queue that reports its producer and consumer indexes; their difference is its size.
 */
public interface QueueSizeProvider {

    long lvConsumerIndex();

    long lvProducerIndex();
}
