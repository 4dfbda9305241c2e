/*
 * Builds the ApiService that ApiServiceHolder caches. An OkHttp client is set up with full
 * logging, a disk cache and 60-second timeouts, and Retrofit is built on it with an RxJava3 call
 * adapter and a Gson converter. The first call needs the application from AppContextHolder,
 * because the cache lives in its cache directory.
 */
package app.network;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.support.AppContextHolder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiServiceInitializer extends Lambda implements Function0 {
    public static final ApiServiceInitializer instance;

    static {
        ApiServiceInitializer detailInitializer = new ApiServiceInitializer();
        instance = detailInitializer;
    }

    public ApiServiceInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY logs the headers and bodies of every request and response.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The cache sits in a "cache" subfolder of the application's cache directory.
        File cacheFile = new File(AppContextHolder.getInstance().getApplication().getCacheDir(), "cache");
        // The second argument is the cache's maximum size in bytes.
        Cache cache = new Cache(cacheFile, 52428800L);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .cache(cache)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        // This Kotlin null check throws if build() returned null.
        Intrinsics.checkNotNullExpressionValue(okHttpClient, "Builder()\n              …\n                .build()");

        // The base URL must end in "/"; the system property "api.baseUrl" points the app at another server.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.baseUrl", "https://api.example/gateway/"))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Builder()\n              …\n                .build()");

        // Retrofit builds the implementation of the ApiService interface's endpoints from the base
        // URL, client, adapter and converter above.
        return retrofit.create(ApiService.class);
    }
}
