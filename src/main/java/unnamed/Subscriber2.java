package unnamed;

public interface Subscriber2<T> {
    /**
     * Called with the emitter to feed; may throw any exception.
     */
    public void subscribe(@Nullability Emitter<T> source) throws Exception;
}
