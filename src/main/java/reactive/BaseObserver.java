package reactive;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * An observer that is itself an observable: subclasses receive a stream's items through the
 * Observer callbacks and say in subscribeActual what a downstream subscriber gets.
 */
public abstract class BaseObserver<T> extends Observable<T> implements Observer<T> {
}
