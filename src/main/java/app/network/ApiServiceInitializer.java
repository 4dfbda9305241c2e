package app.network;

import d.g.c.i_2;

import i.b0;
import i.g_2;
import i.n0.e_2;
import i.x;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l.a0;
import l.r;
import l.v;
import l.z;

import app.support.AppContextHolder;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Builds the HTTP client and Retrofit-style ApiService proxy; invoked once by ApiServiceHolder's
 * lazy.
 */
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
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
        // Level 4 is passed as-is to LoggingInterceptor; its meaning lives in that class.
        loggingInterceptor.level = 4;
        File cacheFile = new File(AppContextHolder.getInstance().getApplication().getCacheDir(), "cache");
        // Disk cache under the app cache dir, capped at 52428800 bytes (50 × 1024 × 1024 = 50
        // MiB).
        g_2 cache = new g_2(cacheFile, 52428800L);

        b0.b_2 client = new b0.b_2();
        client.d.add(loggingInterceptor);
        client.i_4 = cache;
        // Connect, read and write timeouts are each 60 seconds.
        client.t_2 = e_2.c("timeout", (long) 60, TimeUnit.SECONDS);
        client.u = e_2.c("timeout", (long) 60, TimeUnit.SECONDS);
        client.v = e_2.c("timeout", (long) 60, TimeUnit.SECONDS);
        b0 okHttpClient = new b0(client);
        Intrinsics.checkNotNullExpressionValue(okHttpClient, "Builder()\n              …\n                .build()");


        List converterFactories = new ArrayList();
        List adapterFactories = new ArrayList();
        x.a baseUrl = new x.a();
        baseUrl.c(null, "https://api.example/gateway/");
        x parse = baseUrl.a();

        List<String> pathSegments = parse.g;
        // The last path segment is empty only when the URL ends in "/"; relative endpoint paths
        // resolve against it, so anything else is rejected.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + parse);
        }


        v platform = v.a;

        l.f0.a.g_2 rxJavaFactory = new l.f0.a.g_2(null, true);
        adapterFactories.add(rxJavaFactory);

        i_2 gson = new i_2();
        converterFactories.add(new l.g0.a.a(gson));


        Executor executor = platform.a();


        // User adapter factories come first, then the platform ones, so the RxJava factory is
        // tried before the executor-based default.
        List<l.e_2.a> callAdapterFactories = new ArrayList(adapterFactories);
        l.i_2 executorFactory = new l.i_2(executor);

        callAdapterFactories.addAll(platform.b ? Arrays.asList(new l.e_2.a[]{l.g_2.a, executorFactory}) : Collections.singletonList(executorFactory));


        // Capacity is exact: one built-in converter, the user converters, plus one when platform.b
        // is set.
        List converterFactories2 = new ArrayList(1 + converterFactories.size() + (platform.b ? 1 : 0));

        // The built-in converter goes first so it is consulted before Gson; the platform
        // converter, if any, comes last.
        converterFactories2.add(new l.c_2());
        converterFactories2.addAll(converterFactories);
        converterFactories2.addAll(platform.b ? Collections.singletonList(r.a) : Collections.emptyList());


        a0 retrofit = new a0(okHttpClient, parse, Collections.unmodifiableList(converterFactories2), Collections.unmodifiableList(callAdapterFactories), executor, false);
        Intrinsics.checkNotNullExpressionValue(retrofit, "Builder()\n              …\n                .build()");

        a0 retrofit2 = retrofit;
        Class<ApiService> service = ApiService.class;
        // Proxy.newProxyInstance only accepts interfaces, so a class is refused before any other
        // work.
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over the service and all its super-interfaces; any generic one aborts
        // creation with a message naming it.
        Deque<Class<?>> check = new ArrayDeque(1);
        check.add(service);
        while (!check.isEmpty()) {
            Class<?> candidate = check.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                if (candidate != service) {
                    message.append(" which is an interface of ");
                    message.append(service.getName());
                }
                throw new IllegalArgumentException(message.toString());
            } else {
                Collections.addAll(check, candidate.getInterfaces());
            }
        }


        // When the eager flag is on, every abstract method is parsed now so declaration errors
        // surface at startup; default methods (when platform.b) and static methods are skipped.
        if (retrofit2.f) {
            v platform2 = v.a;

            for (Method method2 : service.getDeclaredMethods()) {
                boolean containsMethod = platform2.b && method2.isDefault();
                if (!containsMethod) {
                    if (!Modifier.isStatic(method2.getModifiers())) {
                        retrofit2.b(method2);
                    }
                }
            }
        }


        // Every call on the returned interface is dispatched through the handler z bound to this
        // Retrofit instance.
        Object newProxyInstance = Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, new z(retrofit2, service));

        return (ApiService) newProxyInstance;
    }
}
