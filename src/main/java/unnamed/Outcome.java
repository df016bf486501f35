/*
 * Declares state queries, plus a subscribe method that delivers U values to an observer for a key.
 */
package unnamed;

public interface Outcome<T, U> {

    boolean isEmpty();

    int mapCode(int location);

    boolean isLoading();

    boolean isSuccess();

    Throwable getThrowable();

    void subscribe(StreamObserver<? super U> s, T key);

}
