// Stand-in for the SurePortal company server (which cannot be had): a small HTTP server on the
// JDK's own HttpServer that speaks the app's protocol. It keeps its data in memory (Store, seeded
// from stubs/server/seed.json) and answers from it; what a job creates, the next list shows.
//
// Families of paths, each with its own reply envelope:
//   svc:     /mobileapis/SurePortalServices.svc/<Name>   {"d":"<hex of AES/CBC/PKCS7(json)>"}
//   api:     /mobileapis/api/<Module>/<Name>             "<hex of AES/CBC/PKCS7(json)>" (a JSON string)
//   misator: /Sure/MisaTor/api/<name>                     "<hex …>" (a JSON string)
//   dms:     /api/<Controller>/<Action>                   plain JSON (the DMS library's own server)
//   raw:     anything else (files, images)                the bytes an endpoint returns
// The key is the one GetEncryptKey handed to this client (cookie SurePortalAuth); the IV is fixed.
// Endpoints other than the open ones need a logged-in session, else HTTP 401.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class StandInServer {
    public static final String COOKIE = "SurePortalAuth";
    public static final String IV = "1234567890123456";
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** What an endpoint does: reads the call, returns a Result, a Raw reply, or any JSON-able object. */
    public interface Endpoint {
        Object call(Call call) throws Exception;
    }

    /** The standard result object of the portal: {"Status":…,"Message":…,"Data":…}. */
    public static final class Result {
        public final int Status;
        public final String Message;
        public final Object Data;

        public Result(int status, String message, Object data) {
            Status = status;
            Message = message;
            Data = data;
        }
    }

    public static Result ok(Object data) {
        return new Result(1, "Thành công", data);
    }

    public static Result fail(String message) {
        return new Result(0, message, null);
    }

    /** A reply sent as it is (files, images, plain JSON of the DMS family). */
    public static final class Raw {
        final int status;
        final String contentType;
        final byte[] body;

        public Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** A client of this server: known by its cookie; holds its AES key and, once logged in, its user. */
    public static final class Client {
        public final String token;
        public volatile String key;
        public volatile JsonObject user;

        Client(String token) {
            this.token = token;
        }
    }

    /** One request as the endpoints see it. */
    public static final class Call {
        public final String family, name, method;
        public final Map<String, String> query;
        public final byte[] bytes;
        public final Client client;
        public final Store store;
        final HttpExchange exchange;

        Call(String family, String name, String method, Map<String, String> query, byte[] bytes, Client client,
             Store store, HttpExchange exchange) {
            this.family = family;
            this.name = name;
            this.method = method;
            this.query = query;
            this.bytes = bytes;
            this.client = client;
            this.store = store;
            this.exchange = exchange;
        }

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }

        /** The JSON body (JsonNull when there is none). */
        public JsonElement body() {
            String t = text().trim();
            return t.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(t);
        }

        /** The JSON body as an object (empty when the body is none or not an object). */
        public JsonObject json() {
            JsonElement e = body();
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** A string field of the body, looked up without regard to case; "" when absent. */
        public String str(String field) {
            return Store.str(json(), field);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The logged-in user (the seed's user object). */
        public JsonObject user() {
            return client == null ? null : client.user;
        }

        public String userId() {
            JsonObject u = user();
            return u == null ? null : Store.str(u, "ID");
        }
    }

    private final Store store;
    private final HttpServer http;
    private final java.util.concurrent.ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in server");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Endpoint> routes = new ConcurrentHashMap<>();
    private final Map<String, Boolean> open = new ConcurrentHashMap<>();
    private final Map<String, Client> clients = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastDone;

    public StandInServer(int port, Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        Parts.registerAll(this);
    }

    /** Starts a server on the port (0 = a free one) with the seed data. */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port, Store.seeded());
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address the app is configured with: http://127.0.0.1:port/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Whether no call is being served and none ended in the last `millis` ms (the app's calls have settled). */
    public boolean quiet(long millis) {
        return busy.get() == 0 && System.currentTimeMillis() - lastDone >= millis;
    }

    /** Forgets every session (as a server restart would): the next calls get HTTP 401. */
    public void dropSessions() {
        for (Client c : clients.values()) {
            c.user = null;
        }
    }

    /** Registers an endpoint, e.g. on("svc", "LoginAccount", …) or on("api", "taskv2/GetTaskItem", …). */
    public void on(String family, String name, Endpoint endpoint) {
        routes.put(family + ":" + name, endpoint);
    }

    /** The endpoint registered under the family and name (null when none), e.g. for a test to hold its replies. */
    public Endpoint endpoint(String family, String name) {
        return routes.get(family + ":" + name);
    }

    /** Registers an endpoint that needs no logged-in session. */
    public void onOpen(String family, String name, Endpoint endpoint) {
        on(family, name, endpoint);
        open.put(family + ":" + name, true);
    }

    public Client newClient(HttpExchange exchange) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        Client c = new Client(hex(b));
        clients.put(c.token, c);
        setCookie(exchange, c.token);
        return c;
    }

    /** A fresh AES key of 16 letters and digits. */
    public String newKey() {
        String abc = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            sb.append(abc.charAt(random.nextInt(abc.length())));
        }
        return sb.toString();
    }

    static void setCookie(HttpExchange exchange, String token) {
        exchange.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + token + "; Max-Age=86400; Path=/");
    }

    private void serve(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            java.net.URI uri = ex.getRequestURI();
            // a path that begins with "//" (the address, which ends in "/", joined with "/mobileapis/…"): the URI reads its
            // first segment as a host; the server takes it as the path's, as IIS does
            String path = uri.getScheme() == null && uri.getRawAuthority() != null ? "/" + uri.getAuthority() + uri.getPath() : uri.getPath();
            String family, name;
            if (path.startsWith("/mobileapis/SurePortalServices.svc/")) {
                family = "svc";
                name = path.substring("/mobileapis/SurePortalServices.svc/".length());
            } else if (path.startsWith("/mobileapis/api/")) {
                family = "api";
                name = path.substring("/mobileapis/api/".length());
            } else if (path.startsWith("/Sure/MisaTor/api/")) {
                family = "misator";
                name = path.substring("/Sure/MisaTor/api/".length());
            } else if (path.startsWith("/api/")) {
                family = "dms";
                name = path.substring("/api/".length());
            } else {
                family = "raw";
                name = path;
            }
            while (name.startsWith("/")) {
                name = name.substring(1);
            }
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            Client client = clientOf(ex);
            String route = family + ":" + name;
            Endpoint endpoint = routes.get(route);
            if (endpoint == null) {
                endpoint = routes.get(family + ":" + name.toLowerCase());
            }
            log(ex.getRequestMethod() + " " + path + " " + (body.length > 300 ? body.length + " bytes" : new String(body, StandardCharsets.UTF_8)));
            if (endpoint == null) {
                send(ex, 404, "text/plain", ("no such endpoint: " + route).getBytes(StandardCharsets.UTF_8));
                return;
            }
            boolean needsSession = !"dms".equals(family) && !open.containsKey(route) && !open.containsKey(family + ":" + name.toLowerCase());
            if (needsSession && (client == null || client.user == null)) {
                send(ex, 401, "text/plain", "session expired".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object out = endpoint.call(new Call(family, name, ex.getRequestMethod(), query, body, client, store, ex));
            reply(ex, family, clientOf(ex, client), out);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            lastDone = System.currentTimeMillis();
            busy.decrementAndGet();
        }
    }

    private void reply(HttpExchange ex, String family, Client client, Object out) throws Exception {
        if (out instanceof Raw) {
            Raw raw = (Raw) out;
            send(ex, raw.status, raw.contentType, raw.body);
            return;
        }
        String json = out instanceof String ? (String) out : GSON.toJson(out);
        if ("dms".equals(family) || "raw".equals(family)) {
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            return;
        }
        String key = client == null ? null : client.key;
        if (key == null) {
            // not 401: the app answers a 401 with a re-login (LoginAccount), which would meet this same reply
            send(ex, 400, "text/plain", "no key: call GetEncryptKey first".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String hex = encrypt(key, json);
        String wire;
        if ("svc".equals(family)) {
            JsonObject d = new JsonObject();
            d.addProperty("d", hex);
            wire = d.toString();
        } else {
            wire = GSON.toJson(hex);
        }
        send(ex, 200, "application/json; charset=utf-8", wire.getBytes(StandardCharsets.UTF_8));
    }

    /** The client after the endpoint ran (an endpoint may have made one, e.g. GetEncryptKey). */
    private Client clientOf(HttpExchange ex, Client before) {
        if (before != null) {
            return before;
        }
        for (String h : ex.getResponseHeaders().getOrDefault("Set-Cookie", java.util.Collections.emptyList())) {
            if (h.startsWith(COOKIE + "=")) {
                return clients.get(h.substring(COOKIE.length() + 1, h.indexOf(';')));
            }
        }
        return null;
    }

    /**
     * The client of the SurePortalAuth cookie. A FedAuth cookie (set by the ESS sign-in page) lends
     * its signed-in user to that client, so an ESS sign-in makes the app's session.
     */
    private Client clientOf(HttpExchange ex) {
        Client own = null, ess = null;
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", java.util.Collections.emptyList())) {
            for (String part : header.split(";")) {
                String p = part.trim();
                if (p.startsWith(COOKIE + "=")) {
                    own = clients.get(p.substring(COOKIE.length() + 1));
                } else if (p.startsWith("FedAuth=")) {
                    ess = clients.get(p.substring("FedAuth=".length()));
                }
            }
        }
        if (own != null && own.user == null && ess != null) {
            own.user = ess.user;
        }
        return own != null ? own : ess;
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) {
            return q;
        }
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            try {
                q.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"),
                        i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return q;
    }

    /** hex(AES/CBC/PKCS7(key, IV, utf8(text))), as the app's AppUtils.decryptAes reads it. */
    public static String encrypt(String key, String text) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.US_ASCII)));
        return hex(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decrypt(String key, String hex) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.US_ASCII)));
        byte[] in = new byte[hex.length() / 2];
        for (int i = 0; i < in.length; i++) {
            in[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return new String(c.doFinal(in), StandardCharsets.UTF_8);
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02X", x));
        }
        return sb.toString();
    }

    static void log(String line) {
        if (Boolean.getBoolean("server.log")) {
            System.err.println("[server] " + line);
        }
    }

    /** Starts the server on the port of the first argument or of the setting server.port (default 8089). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 8089);
        StandInServer server = start(port);
        System.out.println("stand-in server on " + server.url());
    }
}
