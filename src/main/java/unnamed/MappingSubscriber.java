/*
 * A Completable that, on subscription, passes the incoming observer through the
 * CompletableOperator and hands the resulting observer to the ValueListener. A
 * NullPointerException is rethrown unchanged; other throwables are checked for fatal errors and
 * then sent to RxJavaPlugins.onError.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOperator;
import io.reactivex.plugins.RxJavaPlugins;

public final class MappingSubscriber extends Completable {
    public final ValueListener downstream;

    public final CompletableOperator mapper;


    public MappingSubscriber(ValueListener actual, CompletableOperator mapper) {
        this.downstream = actual;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(CompletableObserver valueSupplier) {
        try {
            CompletableObserver newValue = mapper.apply(valueSupplier);
            downstream.onValue(newValue);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            ExceptionUtils.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
    }
}
