// Stand-in for the app's API server, used by the tests and the start command.
// A small HTTP server on 127.0.0.1 and a free port that answers the app's form POSTs under
// /gateway/ from in-memory data seeded from seed/<collection>.json, where "{baseUrl}" stands for
// the server's own base URL (the seed's attachments are files of seed/ that CommonEndpoints serves).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Usage: {@code ApiServer server = ApiServer.start(); server.baseUrl(); ... server.stop();}
 * <p>
 * Every endpoint runs while holding this server's lock, so endpoints may read and change the
 * collections freely; code outside an endpoint (a test) that reads a collection should do so in
 * {@code synchronized (server)}.
 */
public final class ApiServer {

    static final String BASE_PATH = "/gateway/";
    static final String SEED_BASE_URL = "{baseUrl}";

    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Set<String> tokenless = new HashSet<>();
    private final Map<String, List<JsonObject>> collections = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;

    private ApiServer() {
    }

    /** Seeds the data, registers the endpoints of every area and starts listening. */
    public static ApiServer start() throws IOException {
        return start(0);
    }

    /** The same on a given port (0: a free one), e.g. to come back on the port the app already uses. */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer();
        // Bound first, so that the seed knows the base URL; it answers once the areas are in.
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        // The app areas, one per line.
        LoginEndpoints.register(server);
        BillEndpoints.register(server);
        HomeEndpoints.register(server);
        VehicleEndpoints.register(server);
        MonitorEndpoints.register(server);
        CustomerEndpoints.register(server);
        ViolationEndpoints.register(server);
        CommonEndpoints.register(server);
        ControlEndpoints.register(server);
        DeviceEndpoints.register(server);
        OrderEndpoints.register(server);
        DeliveryEndpoints.register(server);
        CollectEndpoints.register(server);
        server.listen();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** {@code http://127.0.0.1:<port>/gateway/}; the paths of ApiService are relative to it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + BASE_PATH;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /**
     * Registers an endpoint that needs a valid {@code access_token}. Each path belongs to one
     * area: a second registration of a path fails instead of silently replacing the first.
     */
    public synchronized void register(String path, Endpoint endpoint) {
        if (endpoints.putIfAbsent(path, endpoint) != null) {
            throw new IllegalStateException("registered twice: " + path);
        }
    }

    /** Registers an endpoint that the app calls without a token (api-and-resources §1.1). */
    public synchronized void registerTokenless(String path, Endpoint endpoint) {
        register(path, endpoint);
        tokenless.add(path);
    }

    /**
     * The live rows of a collection, loaded on first use from seed/&lt;name&gt;.json (a JSON
     * array of objects); a collection without a seed file starts empty.
     */
    public synchronized List<JsonObject> collection(String name) {
        return collections.computeIfAbsent(name, this::loadSeed);
    }

    /** Issues a fresh token for the user. */
    public synchronized String openSession(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    /** The user a token was issued to, or null if it was never issued or is closed. */
    public synchronized JsonObject userOf(String token) {
        return token == null ? null : sessions.get(token);
    }

    public synchronized void closeSession(String token) {
        sessions.remove(token);
    }

    /** The SMS code of the last getIdentifyCode call (no SMS is sent; tests read it here). */
    public synchronized String lastSmsCode() {
        List<JsonObject> codes = collection(LoginEndpoints.IDENTIFY_CODES);
        return codes.isEmpty() ? null : Rows.text(codes.get(codes.size() - 1), "smsCode");
    }

    private void listen() {
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "standin-api-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath();
            Reply reply;
            synchronized (this) {
                Endpoint endpoint = path.startsWith(BASE_PATH) ? endpoints.get(path.substring(BASE_PATH.length())) : null;
                if (endpoint == null) {
                    reply = Reply.status(404);
                } else {
                    Request request = new Request(exchange.getRequestURI().getRawQuery(),
                            exchange.getRequestHeaders().getFirst("Content-Type"), body);
                    request.user = userOf(request.token());
                    if (request.user == null && !tokenless.contains(path.substring(BASE_PATH.length()))) {
                        reply = Reply.status(401);
                    } else {
                        reply = run(endpoint, request);
                    }
                }
            }
            reply.send(exchange);
        }
    }

    private static Reply run(Endpoint endpoint, Request request) {
        try {
            return endpoint.handle(request);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return Reply.status(500);
        }
    }

    private List<JsonObject> loadSeed(String name) {
        List<JsonObject> rows = new ArrayList<>();
        try (InputStream in = openSeed(name + ".json")) {
            if (in != null) {
                String seed = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace(SEED_BASE_URL, baseUrl());
                JsonArray array = JsonParser.parseString(seed).getAsJsonArray();
                for (JsonElement element : array) {
                    rows.add(element.getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed/" + name + ".json", e);
        }
        return rows;
    }

    /** A file of seed/ by its name (null: none). */
    static InputStream openSeed(String name) throws IOException {
        InputStream in = ApiServer.class.getResourceAsStream("seed/" + name);
        Path file = Paths.get("stubs/standin/server/seed/" + name);
        if (in == null && Files.exists(file)) {
            in = Files.newInputStream(file);
        }
        return in;
    }
}
