/*
 * Replaces any error in an upstream Observable with an ApiException error through
 * ErrorResumeFunction. Attach it with compose().
 */
package app.network.rx;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

public final class ErrorHandlerTransformer implements ObservableTransformer {
    public static final ErrorHandlerTransformer instance;

    static {
        ErrorHandlerTransformer errorHandlerTransformer = new ErrorHandlerTransformer();
        instance = errorHandlerTransformer;
    }

    @Override
    public final ObservableSource apply(Observable observable) {
        ErrorResumeFunction errorResumeFunction = new ErrorResumeFunction();
        // The upstream's normal items pass through unchanged, and only an error is rerouted.
        return observable.onErrorResumeNext(errorResumeFunction);
    }
}
