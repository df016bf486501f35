package unnamed;

/**
 * Subscriber interface that redeclares onSubscribe with an annotated subscription parameter.
 *
 * @param <T> the type of items the subscriber can process
 */
public interface SubscribingObserver<T> extends c35<T> {
    @Override
    public void onSubscribe(@bk3 d35 subscription);

}
