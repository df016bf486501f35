package unnamed;

/**
 * 提供可观察的结果。
 */
public interface ResultSource<T> {
    /**
     * Returns the Observable2 that delivers the result of type T.
     */
    Observable2<T> provideResult();
}
