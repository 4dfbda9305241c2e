/*
 * Holds the app's single ApiService, built lazily by ApiServiceInitializer the first time getApi()
 * is called.
 */
package app.network;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ApiServiceHolder {

    public static final ApiServiceHolder instance;
    /**
     * SYNCHRONIZED mode runs the initializer once under a lock, so concurrent first callers
     * receive the same ApiService.
     */
    public static final Lazy apiLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ApiServiceInitializer.instance);

    static {
        ApiServiceHolder detailHolder = new ApiServiceHolder();
        instance = detailHolder;
    }

    public final ApiService getApi() {
        Lazy lazy = apiLazy;
        return (ApiService) lazy.getValue();
    }
}
