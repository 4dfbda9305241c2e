package testsupport;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import java.util.function.BooleanSupplier;

import app.support.MmkvCacheKt;
import org.robolectric.RuntimeEnvironment;
import standin.server.ApiServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in API server that every test shares, started once; the app's base URL setting
 * points at it before the app builds its ApiService. Each test starts on the seeded data.
 */
public final class StandIn {
    /**
     * Null until the first server() call; after that, restart and whileReplaced swap in new
     * instances, always on the first port.
     */
    private static ApiServer server;
    /** The app of the test that the data was last seeded for: Robolectric makes one per test. */
    private static Application seededFor;

    private StandIn() {
    }

    public static synchronized ApiServer server() {
        // The class lock on server() makes concurrent first calls start only one server.
        if (server == null) {
            try {
                server = ApiServer.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // Set once: later servers reuse this port, so the URL stays right for the whole run.
            System.setProperty("api.baseUrl", server.baseUrl());
        }
        if (seededFor != RuntimeEnvironment.getApplication()) {
            // A new test: the stand-in starts again on its port, on the seeded data.
            if (seededFor != null) {
                // Skipped for the first test, which already has the server just started and
                // seeded.
                restart();
            }
            seededFor = RuntimeEnvironment.getApplication();
        }
        return server;
    }

    /**
     * Reuses the port so the URL in "api.baseUrl" still reaches the new server; the old one is
     * stopped first to free that port.
     */
    private static void restart() {
        int port = server.port();
        server.stop();
        try {
            server = ApiServer.start(port);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs a seeded user in as the app's login does: a token from the stand-in, kept where the
     * app keeps it. Returns the token.
     */
    public static String signIn(String userName) {
        ApiServer api = server();
        synchronized (api) {
            for (JsonObject user : api.collection("users")) {
                // The first user whose userName equals the argument exactly is taken; a user
                // without that field would throw from get(...).getAsString().
                if (userName.equals(user.get("userName").getAsString())) {
                    String token = api.openSession(user);
                    MmkvCacheKt.putValue("accessToken", token);
                    return token;
                }
            }
        }
        // Reached only when no seeded user has the name; the message is the name itself.
        throw new IllegalArgumentException(userName);
    }

    /**
     * Stops the server and runs the block while its port refuses connections, or, with a handler,
     * while a bare server on that port answers every request with it; then starts the stand-in
     * again on that port.
     */
    public static synchronized void whileReplaced(HttpHandler handler, Runnable block) throws Exception {
        // Calls server() first, so a new test gets its reseeded server before this one is stopped.
        int port = server().port();
        server.stop();
        HttpServer bare = null;
        try {
            if (handler != null) {
                // Binds the same loopback port, so the app's base URL now reaches the handler; a
                // backlog of 0 means the system default.
                bare = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
                bare.createContext("/", handler);
                bare.start();
            }
            // With no handler nothing listens on the port while the block runs, so the app's
            // requests fail to connect.
            block.run();
        } finally {
            // Runs even when the block throws, so later code still finds a server; the bare server
            // is stopped first to free the port.
            if (bare != null) {
                bare.stop(0);
            }
            // A fresh, reseeded server; seededFor stays the same, so server() won't restart it
            // again in this test.
            server = ApiServer.start(port);
        }
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void await(BooleanSupplier condition) {
        // A 10-second wall-clock limit; a condition that already holds skips the loop.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // Runs the work already posted to the main thread, where the replies' callbacks land;
            // the sleep gives the network threads time.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag; sleep then throws at once on each later pass, so the
                // loop spins without pausing until the condition or the deadline.
                Thread.currentThread().interrupt();
            }
        }
        // One last idle, so work posted by the final reply has run before the check; a condition
        // still false fails with "timed out".
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
