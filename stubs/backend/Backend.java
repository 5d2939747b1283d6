/*
 * Stand-in for the app's server (its API host cannot be reached from here). A small HTTP server on
 * 127.0.0.1 that answers the paths of com.bribetra.android.edu.api.* in the app's envelope
 * {"success", "code", "message", "data"}, keeping its state in memory, seeded from the JSON files
 * in /backend/data/ on the class path.
 *
 * Core only: server start/stop, routing by method + path pattern ({var} segments), the envelope,
 * sessions (the app sends the token in the "Authorization" header), tables seeded from JSON, SMS
 * codes, orders and their payment notice. Each app area registers its routes in its own class in
 * this package whose name ends in "Routes" and which implements Routes; such classes are found on
 * the class path, so a new area needs no change here.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class Backend {

    /** Envelope codes the app knows (CbObserver): success, business refusal (toast), no valid login. */
    public static final int OK = 20000;
    public static final int FAIL = 50007;
    public static final int NO_LOGIN = 50012;

    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    /** A handler answers with the envelope's data (any object Gson can write), a Raw reply, or throws Fail. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A refusal: becomes an envelope with success false, the given code and message. */
    public static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int code;

        public Fail(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    /** A reply written as is, outside the envelope (e.g. an upload endpoint). */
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

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean open;
        final Handler handler;

        Route(String method, String pattern, boolean open, Handler handler) {
            this.method = method;
            this.parts = split(pattern);
            this.open = open;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Map<Class<?>, Routes> areas = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, JsonObject> docs = new HashMap<>();
    private final Map<String, Long> lastIds = new HashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<String, JsonObject> smsCodes = new HashMap<>();
    private final Map<String, List<Consumer<JsonObject>>> paidListeners = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private Clock clock = Clock.systemDefaultZone();
    private HttpServer server;
    private ExecutorService executor;

    public Backend() {
        for (String name : routeClassNames()) {
            try {
                Class<?> type = Class.forName("backend." + name, true, Backend.class.getClassLoader());
                if (Routes.class.isAssignableFrom(type) && !type.isInterface()) {
                    Routes area = (Routes) type.getDeclaredConstructor().newInstance();
                    areas.put(type, area);
                    area.register(this);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot load area " + name, e);
            }
        }
    }

    // ---------------------------------------------------------------- server

    /** Starts on 127.0.0.1 on a free port and returns the port. */
    public int start() {
        return start(0);
    }

    public synchronized int start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** Runs the server alone: {@code java -cp ... backend.Backend [port]}. */
    public static void main(String[] args) {
        int port = new Backend().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in on http://127.0.0.1:" + port + "/");
    }

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json;charset=UTF-8";
        byte[] out;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Object reply;
            synchronized (this) {
                reply = dispatch(ex, body);
            }
            if (reply instanceof Raw) {
                Raw raw = (Raw) reply;
                status = raw.status;
                type = raw.contentType;
                out = raw.body;
            } else if (reply == null) {
                status = 404;
                out = GSON.toJson(envelope(404, "Not Found", null)).getBytes(StandardCharsets.UTF_8);
            } else {
                out = GSON.toJson((JsonElement) reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(envelope(500, "服务器内部错误", null)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equalsIgnoreCase(ex.getRequestMethod())) {
            // the headers of the GET answer without its body (a downloader asks a file's length so)
            ex.getResponseHeaders().set("Content-Length", String.valueOf(out.length));
            ex.sendResponseHeaders(status, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Finds the route, checks the session, runs the handler; null when no route matches. */
    private Object dispatch(HttpExchange ex, byte[] body) throws Exception {
        String method = "HEAD".equalsIgnoreCase(ex.getRequestMethod()) ? "GET" : ex.getRequestMethod().toUpperCase();
        String[] parts = split(ex.getRequestURI().getRawPath());
        Route found = null;
        Map<String, String> vars = null;
        for (Route route : routes) {
            if (!route.method.equals(method)) {
                continue;
            }
            Map<String, String> v = match(route.parts, parts);
            // a route with fewer {var} segments wins over one with more (literal before pattern)
            if (v != null && (found == null || v.size() < vars.size())) {
                found = route;
                vars = v;
            }
        }
        if (found == null) {
            return null;
        }
        Long userId = sessions.get(ex.getRequestHeaders().getFirst("Authorization"));
        if (userId != null && row("users", userId) == null) {
            userId = null;
        }
        if (!found.open && userId == null) {
            return envelope(NO_LOGIN, "请先登录", null);
        }
        Req req = new Req(this, method, ex.getRequestURI(), ex.getRequestHeaders(), body, vars, userId);
        try {
            Object data = found.handler.handle(req);
            return data instanceof Raw ? data : envelope(OK, "成功", data);
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null);
        }
    }

    private static String[] split(String path) {
        String p = path.replaceAll("/+", "/");
        if (p.startsWith("/")) {
            p = p.substring(1);
        }
        if (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    private static Map<String, String> match(String[] pattern, String[] parts) {
        if (pattern.length != parts.length) {
            return null;
        }
        Map<String, String> vars = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            if (p.startsWith("{") && p.endsWith("}")) {
                vars.put(p.substring(1, p.length() - 1), Req.decode(parts[i]));
            } else if (!p.equals(parts[i])) {
                return null;
            }
        }
        return vars;
    }

    /** Names (without package) of the classes of this package ending in "Routes". */
    private static List<String> routeClassNames() {
        List<String> names = new ArrayList<>();
        URL self = Backend.class.getResource("Backend.class");
        try {
            if ("jar".equals(self.getProtocol())) {
                JarURLConnection conn = (JarURLConnection) self.openConnection();
                conn.setUseCaches(false);
                try (JarFile jar = conn.getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.matches("backend/[A-Za-z0-9]+Routes\\.class")) {
                            names.add(n.substring(8, n.length() - 6));
                        }
                    }
                }
            } else {
                File[] files = new File(self.toURI()).getParentFile().listFiles();
                for (File f : files == null ? new File[0] : files) {
                    if (f.getName().matches("[A-Za-z0-9]+Routes\\.class")) {
                        names.add(f.getName().substring(0, f.getName().length() - 6));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot list the backend areas", e);
        }
        names.sort(null);
        return names;
    }

    // ---------------------------------------------------------------- routes and envelope

    /** A route that needs a valid token unless its path is under /p/. */
    public void get(String pattern, Handler handler) {
        add("GET", pattern, pattern.startsWith("/p/"), handler);
    }

    public void post(String pattern, Handler handler) {
        add("POST", pattern, pattern.startsWith("/p/"), handler);
    }

    /** A route open without a token although its path is not under /p/ (e.g. /login). */
    public void open(String method, String pattern, Handler handler) {
        add(method, pattern, true, handler);
    }

    public void add(String method, String pattern, boolean open, Handler handler) {
        routes.add(new Route(method.toUpperCase(), pattern, open, handler));
    }

    public static JsonObject envelope(int code, String message, Object data) {
        JsonObject e = new JsonObject();
        e.addProperty("success", code == OK);
        e.addProperty("code", code);
        e.addProperty("message", message);
        e.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return e;
    }

    /** A refusal the app shows as a toast with this message (code 50007). */
    public static Fail fail(String message) {
        return new Fail(FAIL, message);
    }

    /** The area instance of the given class (for its test controls). */
    public <T extends Routes> T area(Class<T> type) {
        return type.cast(areas.get(type));
    }

    // ---------------------------------------------------------------- sessions

    /** Issues a new token for the user. */
    public synchronized String login(long userId) {
        String token = token(16);
        sessions.put(token, userId);
        return token;
    }

    /** Ends every session of the user. */
    public synchronized void logout(long userId) {
        sessions.values().removeIf(id -> id == userId);
    }

    public String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    public SecureRandom random() {
        return random;
    }

    // ---------------------------------------------------------------- time

    public LocalDateTime now() {
        return LocalDateTime.now(clock);
    }

    public String nowText() {
        return now().format(TIME);
    }

    public static LocalDateTime time(String text) {
        return text == null || text.isEmpty() ? null : LocalDateTime.parse(text, TIME);
    }

    /** Test control: the clock the server reads (expiries, time windows). */
    public synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    // ---------------------------------------------------------------- tables

    /** The rows of a table, loaded on first use from /backend/data/NAME.json (a JSON array; none = empty). */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, n -> {
            List<JsonObject> rows = new ArrayList<>();
            JsonElement seed = seed(n);
            if (seed != null) {
                for (JsonElement e : seed.getAsJsonArray()) {
                    rows.add(e.getAsJsonObject());
                }
            }
            return rows;
        });
    }

    /** A seed file holding one JSON object (e.g. settings), loaded on first use. */
    public synchronized JsonObject doc(String name) {
        return docs.computeIfAbsent(name, n -> {
            JsonElement seed = seed(n);
            return seed == null ? new JsonObject() : seed.getAsJsonObject();
        });
    }

    private static JsonElement seed(String name) {
        InputStream in = Backend.class.getResourceAsStream("/backend/data/" + name + ".json");
        if (in == null) {
            return null;
        }
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The row whose "id" is the given id, or null. */
    public JsonObject row(String table, long id) {
        for (JsonObject o : table(table)) {
            if (o.has("id") && o.get("id").getAsLong() == id) {
                return o;
            }
        }
        return null;
    }

    public List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) {
            if (filter.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /** Adds the row with a new id (above any the table ever had) and returns it. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        long max = lastIds.getOrDefault(table, 0L);
        for (JsonObject o : table(table)) {
            max = Math.max(max, o.get("id").getAsLong());
        }
        lastIds.put(table, max + 1);
        row.addProperty("id", max + 1);
        table(table).add(row);
        return row;
    }

    /** Removes the rows that match; returns how many. */
    public synchronized int delete(String table, Predicate<JsonObject> filter) {
        int n = 0;
        for (Iterator<JsonObject> it = table(table).iterator(); it.hasNext(); ) {
            if (filter.test(it.next())) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    /** A page in the server's page shape: records, total, size, current, pages. */
    public static JsonObject page(List<? extends JsonElement> rows, int current, int size) {
        JsonObject p = new JsonObject();
        JsonArray records = new JsonArray();
        slice(rows, current, size).forEach(records::add);
        p.add("records", records);
        p.addProperty("total", rows.size());
        p.addProperty("size", size);
        p.addProperty("current", current);
        p.addProperty("pages", size <= 0 ? 0 : (rows.size() + size - 1) / size);
        return p;
    }

    /** Rows of page {@code page} (from 1) of {@code size} rows. */
    public static <T> List<T> slice(List<T> rows, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= rows.size() || size <= 0 ? new ArrayList<>()
                : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    // ---------------------------------------------------------------- SMS codes

    /** Issues a 6-digit code for the phone and purpose, valid for 5 minutes. */
    public synchronized String sendSmsCode(String phone, String purpose) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        JsonObject sms = new JsonObject();
        sms.addProperty("code", code);
        sms.addProperty("purpose", purpose);
        sms.addProperty("expires", now().plus(Duration.ofMinutes(5)).format(TIME));
        smsCodes.put(phone, sms);
        return code;
    }

    /** Checks the last code sent to the phone for this purpose; a right code is used up. */
    public synchronized boolean useSmsCode(String phone, String purpose, String code) {
        JsonObject sms = smsCodes.get(phone);
        if (sms == null || !sms.get("purpose").getAsString().equals(purpose)
                || !sms.get("code").getAsString().equals(code)
                || now().isAfter(time(sms.get("expires").getAsString()))) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    /** Test control: the last SMS code sent to the phone and not yet used, or null. */
    public synchronized String smsCode(String phone) {
        JsonObject sms = smsCodes.get(phone);
        return sms == null ? null : sms.get("code").getAsString();
    }

    // ---------------------------------------------------------------- orders and payment

    /**
     * Places an unpaid order of a kind (e.g. "curriculum", "vip") in the "orders" table; an area
     * adds its own fields to the returned row. It turns paid only by {@link #payNotice}.
     */
    public synchronized JsonObject newOrder(String kind, long userId, BigDecimal total) {
        JsonObject o = new JsonObject();
        o.addProperty("orderNumber", now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + String.format("%06d", random.nextInt(1_000_000)));
        o.addProperty("kind", kind);
        o.addProperty("userId", userId);
        o.addProperty("total", total);
        o.addProperty("status", "UNPAID");
        o.addProperty("createTime", nowText());
        return insert("orders", o);
    }

    public JsonObject order(String orderNumber) {
        for (JsonObject o : table("orders")) {
            if (o.get("orderNumber").getAsString().equals(orderNumber)) {
                return o;
            }
        }
        return null;
    }

    /** Lets an area act when one of its orders is paid (grant the course, the VIP, ...). */
    public void onPaid(String kind, Consumer<JsonObject> listener) {
        paidListeners.computeIfAbsent(kind, k -> new ArrayList<>()).add(listener);
    }

    /**
     * Test control: the payment provider's notice that the order was paid. Marks an unpaid order
     * paid and runs its kind's listeners; false for an unknown or already paid order.
     */
    public synchronized boolean payNotice(String orderNumber) {
        JsonObject o = order(orderNumber);
        if (o == null || !"UNPAID".equals(o.get("status").getAsString())) {
            return false;
        }
        o.addProperty("status", "PAID");
        o.addProperty("payTime", nowText());
        for (Consumer<JsonObject> l : paidListeners.getOrDefault(o.get("kind").getAsString(), new ArrayList<>())) {
            l.accept(o);
        }
        return true;
    }
}
