package unnamed;

// Wraps a downstream observer into the observer handed to the upstream source.
public interface xi3<Downstream, Upstream> {
    /**
     * May throw any exception; callers must handle a failed wrap.
     */
    @Nullability
    vi3<? super Upstream> a(@Nullability vi3<? super Downstream> downstream) throws Exception;
}
