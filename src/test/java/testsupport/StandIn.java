package testsupport;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import java.util.function.BooleanSupplier;

import app.support.MmkvCacheKt;
import standin.server.ApiServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in API server that every test shares, started once; the app's base URL setting
 * points at it before the app builds its ApiService.
 */
public final class StandIn {
    private static ApiServer server;

    private StandIn() {
    }

    public static synchronized ApiServer server() {
        if (server == null) {
            try {
                server = ApiServer.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("api.baseUrl", server.baseUrl());
        }
        return server;
    }

    /**
     * Signs a seeded user in as the app's login does: a token from the stand-in, kept where the
     * app keeps it. Returns the token.
     */
    public static String signIn(String userName) {
        ApiServer api = server();
        synchronized (api) {
            for (JsonObject user : api.collection("users")) {
                if (userName.equals(user.get("userName").getAsString())) {
                    String token = api.openSession(user);
                    MmkvCacheKt.putValue("accessToken", token);
                    return token;
                }
            }
        }
        throw new IllegalArgumentException(userName);
    }

    /**
     * Stops the server and runs the block while its port refuses connections, or, with a handler,
     * while a bare server on that port answers every request with it; then starts the stand-in
     * again on that port.
     */
    public static synchronized void whileReplaced(HttpHandler handler, Runnable block) throws Exception {
        int port = server().port();
        server.stop();
        HttpServer bare = null;
        try {
            if (handler != null) {
                bare = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
                bare.createContext("/", handler);
                bare.start();
            }
            block.run();
        } finally {
            if (bare != null) {
                bare.stop(0);
            }
            server = ApiServer.start(port);
        }
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
