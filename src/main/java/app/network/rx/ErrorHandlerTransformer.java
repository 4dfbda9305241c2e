package app.network.rx;

import e.a.a.b.d_2;
import e.a.a.b.g_2;
import e.a.a.b.h_2;

import e.a.a.f.d.b.k_2;

/**
 * Stateless, so a single shared instance serves all streams; each application gets a fresh
 * ErrorResumeFunction.
 */
public final class ErrorHandlerTransformer implements h_2 {
    public static final ErrorHandlerTransformer instance;

    static {
        ErrorHandlerTransformer errorHandlerTransformer = new ErrorHandlerTransformer();
        instance = errorHandlerTransformer;
    }

    @Override
    public final g_2 a(d_2 observable) {
        ErrorResumeFunction errorResumeFunction = new ErrorResumeFunction();
        return new k_2(observable, errorResumeFunction);
    }
}
