/*
 * Stands in for the app's backend (ProdHostManager: https://api.railtickets.example:4443, JSON POST to
 * /{version}/{controller}/{method}) and for the bank's payment page. Plain JDK HTTPS server with a
 * self-signed certificate for api.railtickets.example and www.googleapis.com (data/server.p12), where the
 * Google Drive stand-in (Drive) answers too; ConnectProxy lets a JVM reach it under those names. State lives
 * in memory for one run.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ApiServer {

    public static final String HOST = "api.railtickets.example";
    public static final int PORT = 4443;
    static final String DATA = "/stubs/server/data/";
    private static final char[] STORE_PASSWORD = "stubpass".toCharArray();

    /** Methods answered without a session; every other one needs a valid sessionId in the body. */
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList(
            "auth/registrationFree", "auth/login", "claim/searchSuggest", "utils/presale", "utils/dynamicText",
            "utils/backgroundImage", "timetable/getLongTrainRoute", "timetable/getLongTrainFactRoute"));

    final Railway railway;
    final Orders orders;
    final Drive drive = new Drive();
    /** login -> e-mail */
    private final Map<String, String> accounts = new ConcurrentHashMap<>();
    /** sessionId -> login */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** rid -> the answer the next poll gets */
    private final Map<String, JsonObject> pending = new ConcurrentHashMap<>();
    private final List<String[]> feedback = new ArrayList<>();
    private final AtomicLong logins = new AtomicLong(10_000_000L);
    private final byte[] backgroundPng;
    private final HttpsServer https;
    private final ConnectProxy proxy;

    private ApiServer(int httpsPort, int proxyPort) throws Exception {
        railway = new Railway();
        orders = new Orders(railway);
        backgroundPng = Images.background();
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpsPort), 0);
        SSLContext ssl = sslContext();
        // sets up the JDK's TLS tables now, before Robolectric puts Conscrypt first among the security providers
        ssl.createSSLEngine();
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", this::handle);
        https.createContext("/drive/v3/files", drive::handle);
        https.createContext("/upload/drive/v3/files", drive::handle);
        https.createContext("/download/drive/v3/files", drive::handle);
        https.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stub");
            t.setDaemon(true);
            return t;
        }));
        https.start();
        // Both host names reach this one server on one port, which tells the backend and Drive
        // apart only by path, while the real hosts are separate servers on ports 4443 and 443.
        proxy = new ConnectProxy(proxyPort, https.getAddress().getPort(), HOST + ":" + PORT, Drive.HOST + ":443");
    }

    /** Starts the server on the given ports (0: any free port). */
    public static ApiServer start(int httpsPort, int proxyPort) throws Exception {
        return new ApiServer(httpsPort, proxyPort);
    }

    public int httpsPort() {
        return https.getAddress().getPort();
    }

    public int proxyPort() {
        return proxy.port();
    }

    public void stop() {
        proxy.close();
        https.stop(0);
    }

    /** The bank stand-in never takes money: only a test marks an order paid, as the bank would after a payment. */
    public void markPaid(long saleOrderId) {
        orders.markPaid(saleOrderId);
    }

    /** Sells a place to somebody else, as other customers would; "train|code0|code1|dd.MM.yyyy|car|place", for tests only. */
    public void sell(String place) {
        String[] f = place.split("\\|");
        int number = Integer.parseInt(f[5]);
        railway.take(railway.trip(f[1], f[2], f[3], f[0]), Integer.parseInt(f[4]), number, number, 1);
    }

    /** Usage: ApiServer [httpsPort [proxyPort]]; defaults 4443 and 3128. */
    public static void main(String[] args) throws Exception {
        int httpsPort = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        int proxyPort = args.length > 1 ? Integer.parseInt(args[1]) : 3128;
        ApiServer server = start(httpsPort, proxyPort);
        System.out.println("API stand-in: https://127.0.0.1:" + server.httpsPort() + " (certificate for " + HOST + ")");
        System.out.println("HTTPS proxy for " + HOST + ":" + PORT + " and " + Drive.HOST + ":443: 127.0.0.1:" + server.proxyPort());
        Thread.currentThread().join();
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = ApiServer.class.getResourceAsStream(DATA + "server.p12")) {
            ks.load(in, STORE_PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASSWORD);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    static String baseUrl() {
        return "https://" + HOST + ":" + PORT;
    }

    // ---------------------------------------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            if ("GET".equals(ex.getRequestMethod())) {
                get(ex, path, query);
                return;
            }
            JsonObject body;
            try {
                body = JsonParser.parseString(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                send(ex, 400, "text/plain", "The body must be a JSON object".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String[] parts = path.split("/", 3);
            JsonObject answer;
            if (parts.length < 3) {
                answer = error(404, "Unknown method " + path);
            } else {
                answer = envelope(parts[2], body);
            }
            send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject envelope(String method, JsonObject body) {
        try {
            String login = null;
            if (!OPEN.contains(method)) {
                login = sessions.get(str(body, "sessionId"));
                if (login == null) throw new ApiError(401, "The session has expired, please log in again");
            }
            JsonObject result;
            if (body.has("rid")) {
                result = pending.remove(str(body, "rid"));
                if (result == null) throw new ApiError(404, "No request with this rid");
            } else {
                result = call(method, body, login);
            }
            JsonObject out = new JsonObject();
            out.addProperty("errorCode", 0);
            out.addProperty("errorMessage", "");
            out.add("result", result);
            return out;
        } catch (ApiError e) {
            return error(e.code, e.getMessage());
        }
    }

    private static JsonObject error(int code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("errorCode", code);
        out.addProperty("errorMessage", message);
        return out;
    }

    private JsonObject call(String method, JsonObject b, String login) {
        switch (method) {
            case "auth/registrationFree": return registration(b);
            case "auth/login": return login(b);
            case "auth/logout": return logout(b);
            case "claim/searchSuggest": return railway.suggest(str(b, "type"), str(b, "searchValue"), b.has("limit") ? b.get("limit").getAsInt() : 50);
            case "utils/presale": return railway.presale();
            case "utils/dynamicText": return dynamicText(str(b, "type"));
            case "utils/backgroundImage": return obj("imageUrl", baseUrl() + "/images/" + str(b, "screen") + ".png");
            case "feedback/send": return feedback(b, login);
            case "timetable/search/async": return later(railway.search(str(b, "code0"), str(b, "code1"), str(b, "dt0")));
            case "timetable/getLongTrainRoute": return railway.route(str(b, "train_num"), str(b, "date"));
            case "timetable/getLongTrainFactRoute": return railway.factRoute(str(b, "train"), str(b, "dst_code"), str(b, "date_arr"));
            case "ticket/selection": return railway.selection(str(b, "code0"), str(b, "code1"), str(b, "dt0"), str(b, "tnum0"));
            case "ticket/getTariffList": return orders.tariffList(b);
            case "ticket/reservations": return orders.reserve(login, b);
            case "ticket/cancelReservation": return orders.cancel(login, b.get("orderId").getAsLong());
            case "ticket/initpay": return orders.initPay(login, b.get("orderId").getAsLong());
            case "ticket/paymentConfirm": return orders.confirm(login, b.get("orderId").getAsLong());
            case "ticket/tickets": return orders.tickets(login, b);
            case "ticket/status": return orders.status(login, str(b, "orderId"));
            case "ticket/orderDetails": return orders.details(login, str(b, "orderId"));
            case "ticket/file": return orders.file(login, str(b, "orderId"), str(b, "ticketId"), str(b, "sessionId"));
            case "ticket/return": return orders.refund(login, str(b, "action"), str(b, "orderId"), str(b, "ticketId"));
            default: throw new ApiError(404, "Unknown method " + method);
        }
    }

    /** Answers through the rid poll: the first reply carries a rid, the poll with it gets the result. */
    private JsonObject later(JsonObject result) {
        String rid = UUID.randomUUID().toString();
        pending.put(rid, result);
        return obj("rid", rid);
    }

    private JsonObject registration(JsonObject b) {
        String email = str(b, "email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(2, "Enter a valid e-mail address");
        String login = String.valueOf(logins.incrementAndGet());
        accounts.put(login, email);
        JsonObject out = obj("login", login);
        out.addProperty("sessionId", newSession(login));
        return out;
    }

    private JsonObject login(JsonObject b) {
        String login = str(b, "login");
        String email = accounts.get(login);
        if (email == null || !email.equalsIgnoreCase(str(b, "password").trim())) {
            throw new ApiError(3, "Wrong login or password");
        }
        return obj("sessionId", newSession(login));
    }

    private JsonObject logout(JsonObject b) {
        sessions.remove(str(b, "sessionId"));
        return new JsonObject();
    }

    private String newSession(String login) {
        String id = UUID.randomUUID().toString();
        sessions.put(id, login);
        return id;
    }

    String loginOfSession(String sessionId) {
        return sessionId == null ? null : sessions.get(sessionId);
    }

    private JsonObject feedback(JsonObject b, String login) {
        String text = str(b, "feedback").trim();
        if (text.isEmpty()) throw new ApiError(2, "The message is empty");
        synchronized (feedback) {
            feedback.add(new String[]{login, str(b, "email"), text});
        }
        return new JsonObject();
    }

    private JsonObject dynamicText(String type) {
        byte[] html = resource("texts/" + type + ".html");
        if (html == null) throw new ApiError(404, "No text of type " + type);
        return obj("data", new String(html, StandardCharsets.UTF_8));
    }

    private void get(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        if (path.startsWith("/images/")) {
            send(ex, 200, "image/png", backgroundPng);
        } else if (path.endsWith("/utils/dynamicText")) {
            byte[] html = resource("texts/" + q.get("type") + ".html");
            if (html == null) send(ex, 404, "text/plain", "No such text".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "text/html; charset=utf-8", html);
        } else if (path.startsWith("/bank/")) {
            send(ex, 200, "text/html; charset=utf-8", Bank.page(path.substring(6), q, orders).getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/files/ticket.pdf")) {
            String login = loginOfSession(q.get("sessionId"));
            byte[] pdf = login == null ? null : orders.pdf(login, q.getOrDefault("orderId", ""), q.getOrDefault("ticketId", ""));
            if (login == null) send(ex, 401, "text/plain", "No session".getBytes(StandardCharsets.UTF_8));
            else if (pdf == null) send(ex, 404, "text/plain", "No such ticket".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "application/pdf", pdf);
        } else {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---------------------------------------------------------------------------------------------- helpers

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static byte[] resource(String name) {
        try (InputStream in = ApiServer.class.getResourceAsStream(DATA + name)) {
            return in == null ? null : readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject obj(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** An answer with a non-zero errorCode. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
