/*
 * Base for operators over one upstream ObservableSource: it keeps the source in a final field and
 * returns it from source(), which subclasses cannot override.
 */
package unnamed;

public abstract class SourceOperator<T, U> extends Observable<U> implements HasPublisherSource<T> {

    public final ObservableSource<T> source;

    public SourceOperator(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public final ObservableSource<T> source() {
        return source;
    }

}
