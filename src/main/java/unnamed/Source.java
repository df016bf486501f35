/*
 * Factory contract that supplies an AbstractObservable for one element type.
 */
package unnamed;

/**
 * 被观察者源数据
 */
public interface Source<T> {
    AbstractObservable<T> createSource();
}
