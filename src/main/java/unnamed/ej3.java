package unnamed;

/**
 * The body of an observable made with bj3.m1: it is called with the emitter of each subscriber.
 */
public interface ej3<T> {

    void a(dj3<T> emitter) throws Exception;
}
