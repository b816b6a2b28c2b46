/* Stand-in backend for this app (its real server cannot be had here): an in-memory server following the app's API. */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

/**
 * Stand-in backend for the app: an in-memory HTTP server answering the calls of the app's ApiInterface
 * (com.velnetec.wat.data.api) and serving the H5 pages it opens (Contact's H5 URLs and the pages its data links to).
 * Core: transport, envelope, routing, a tiny store, seed loading, static GETs and the test hooks.
 * The endpoints live in AccountApi, ContentApi, LearnApi and ShopApi.
 */
public final class WatServer {

    interface Api { JsonElement call(Req r); }

    /** A non-10000 answer: status, msg and the result object. */
    static final class Fail extends RuntimeException {
        final int status;
        final JsonElement result;

        Fail(int status, String msg, JsonElement result) {
            super(msg);
            this.status = status;
            this.result = result;
        }

        Fail(String msg) { this(10001, msg, o("msg", msg)); }
    }

    /** One app call: path, query and form fields, identity. */
    final class Req {
        final String path;
        final Map<String, String> q, f;
        final String uid;
        String msg = "";

        Req(String path, Map<String, String> q, Map<String, String> f) {
            this.path = path;
            this.q = q;
            this.f = f;
            String u = q.getOrDefault("uid", "");
            this.uid = u.isEmpty() ? f.getOrDefault("uid", "") : u;
        }

        String p(String k) { String v = f.get(k); return v == null ? "" : v.trim(); }

        boolean has(String k) { return f.containsKey(k); }

        int page() { return Math.max(1, toInt(p("page"), 1)); }

        JsonObject user() { return uid.isEmpty() ? null : byId("users", uid); }

        JsonObject me() {
            JsonObject u = user();
            if (u == null) throw new Fail("请先登录");
            return u;
        }
    }

    static final Gson GSON = new Gson();
    static final Random RND = new Random();
    static final int PAGE = 10;

    private final HttpServer http;
    private final String base;
    private final Map<String, Api> routes = new HashMap<>();
    private final List<Map<String, String>> log = new ArrayList<>();
    final JsonObject seed;
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, String[]> sms = new HashMap<>();   // phone|type -> {code, expiry millis}
    final Map<String, String> lastSms = new HashMap<>();   // phone -> last code
    final Map<String, byte[]> files = new HashMap<>();
    boolean verbose;
    private int seq = 1000;

    private WatServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        seed = loadSeed();
        AccountApi.routes(this);
        ContentApi.routes(this);
        LearnApi.routes(this);
        ShopApi.routes(this);
        http.createContext("/", this::handle);
        http.start();
    }

    public static WatServer start(int port) {
        try {
            return new WatServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    public String url() { return base; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        WatServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.verbose = true;
        System.out.println(s.url());
    }

    // ---- test hooks ----

    /** The last SMS code sent to this phone (any type), or null. */
    public synchronized String smsCode(String phone) { return lastSms.get(phone); }

    public synchronized void markOrderPaid(String orderId) {
        JsonObject order = byId("orders", orderId);
        if (order == null) throw new IllegalArgumentException("no order " + orderId);
        ShopApi.paid(this, order, "1");
    }

    public synchronized void publishAndroidVersion(String version, String apkUrl) {
        JsonObject v = seed.getAsJsonObject("androidversion");
        v.addProperty("no", version);
        v.addProperty("apk_url", apkUrl);
    }

    /** Every app call so far: its query and form fields plus "path" (the route). */
    public synchronized List<Map<String, String>> requests() { return new ArrayList<>(log); }

    /** Crash reports received by /api/site/debug (their form fields plus "time"). */
    public synchronized List<Map<String, String>> crashReports() { return flat(t("crash")); }

    /** Stored records of a table (users, orders, comments, likes, collects, addresses, invoices, refunds, ...). */
    public synchronized List<Map<String, String>> records(String table) { return flat(t(table)); }

    private static List<Map<String, String>> flat(List<JsonObject> rows) {
        List<Map<String, String>> out = new ArrayList<>();
        for (JsonObject row : rows) {
            Map<String, String> m = new LinkedHashMap<>();
            row.entrySet().forEach(e -> m.put(e.getKey(),
                    e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            out.add(m);
        }
        return out;
    }

    // ---- transport ----

    void on(String path, Api api) { routes.put(path, api); }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (!"POST".equals(ex.getRequestMethod())) {
                serveGet(ex, path, form(ex.getRequestURI().getRawQuery()));
                return;
            }
            Map<String, String> q = form(ex.getRequestURI().getRawQuery());
            String body = new String(raw, StandardCharsets.UTF_8);
            boolean upload = path.equals("/api/public/upload-pic");
            Map<String, String> f = upload ? new HashMap<>() : form(body);
            if (upload) f.put("wat_base64_img", body.startsWith("=") ? body.substring(1) : body);
            Map<String, String> entry = new LinkedHashMap<>(q);
            if (!upload) entry.putAll(f);
            entry.put("path", path);   // the route wins over a form field of that name (crash reports keep theirs)
            log.add(entry);
            if (verbose) System.out.println("POST " + path + " " + q + " " + (upload ? "<image>" : f));
            Api api = routes.get(path);
            if (api == null && path.endsWith("/apiv1/qart/comment")) api = routes.get("/apiv1/qart/comment");
            Req r = new Req(path, q, f);
            JsonObject env = new JsonObject();
            try {
                if (api == null) throw new Fail(404, "接口不存在: " + path, o("msg", "no such api"));
                JsonElement data = api.call(r);
                env.addProperty("status", 10000);
                env.addProperty("msg", r.msg);
                env.add("result", o("data", data));
            } catch (Fail fail) {
                env.addProperty("status", fail.status);
                env.addProperty("msg", fail.getMessage());
                env.add("result", fail.result);
            }
            send(ex, 200, "application/json; charset=utf-8", env.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** GET: uploaded files, generated images and audio, the H5 pages (/h5/..., and html/... with or without index.php/). */
    private void serveGet(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/upload/") && files.containsKey(name)) {
            send(ex, 200, "image/jpeg", files.get(name));
        } else if (path.startsWith("/img/")) {
            send(ex, 200, "image/png", png(name));
        } else if (path.startsWith("/media/") && name.endsWith(".wav")) {
            send(ex, 200, "audio/wav", silence(2));
        } else if (path.startsWith("/h5/") || path.startsWith("/html/") || path.startsWith("/index.php/html/")) {
            String uid = q.getOrDefault("uid", ex.getRequestHeaders().getFirst("watUserId") == null
                    ? "" : ex.getRequestHeaders().getFirst("watUserId"));
            String html = ContentApi.h5(this, path.startsWith("/h5/") ? path.substring(4) : path.substring(path.indexOf("html/")), uid, q);
            if (html == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A 16x16 PNG whose colour follows the name, so every picture URL in the data loads. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = name.hashCode() & 0xffffff;
        for (int y = 0; y < 16; y++) for (int x = 0; x < 16; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** PCM WAV of silence (8 kHz mono 8-bit), for the lesson audio URLs. */
    private static byte[] silence(int seconds) {
        int n = 8000 * seconds;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(n);
        while (b.hasRemaining()) b.put((byte) 0x80);
        return b.array();
    }

    // ---- seed ----

    private JsonObject loadSeed() throws IOException {
        Path p = Path.of("stubs/server/standin/seed.json");
        String text;
        if (Files.exists(p)) {
            text = Files.readString(p);
        } else {
            try (InputStream in = WatServer.class.getResourceAsStream("seed.json")) {
                if (in == null) throw new IOException("seed.json not found (run from the project root)");
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        JsonObject s = absolute(JsonParser.parseString(text)).getAsJsonObject();
        for (JsonObject g : list(s, "goods")) {   // offline dates relative to today
            if (g.has("_start_days")) g.addProperty("online_start", day(toInt(str(g, "_start_days"), 0)) + " 09:00");
            if (g.has("_end_days")) g.addProperty("online_end", day(toInt(str(g, "_end_days"), 0)) + " 18:00");
        }
        return s;
    }

    /** Seed strings starting with "@/" are URLs on this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsString().startsWith("@/")) return new JsonPrimitive(base + e.getAsString().substring(2));
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(absolute(x)));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), absolute(x.getValue())));
            return o;
        }
        return e;
    }

    // ---- store ----

    List<JsonObject> t(String table) { return tables.computeIfAbsent(table, k -> new ArrayList<>()); }

    JsonObject byId(String table, String id) { return first(t(table), x -> str(x, "id").equals(id)); }

    List<JsonObject> mine(String table, String uid) { return filter(t(table), x -> str(x, "uid").equals(uid)); }

    String nextId() { return String.valueOf(++seq); }

    List<JsonObject> seedList(String key) { return list(seed, key); }

    JsonObject seedObj(String key) { return seed.getAsJsonObject(key); }

    JsonObject goods(String id) { return first(seedList("goods"), g -> str(g, "id").equals(id)); }

    void say(String line) { if (verbose) System.out.println(line); }

    // ---- JSON / value helpers ----

    /** Object from key/value pairs; String values stay strings, numbers stay numbers, null becomes "". */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return new JsonPrimitive("");
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static String str(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray()) o.getAsJsonArray(k).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray()) o.getAsJsonArray(k).forEach(e -> out.add(e.getAsString()));
        return out;
    }

    /** Copy without the internal keys (those starting with "_"). */
    static JsonObject pub(JsonObject src) {
        JsonObject o = new JsonObject();
        src.entrySet().stream().filter(e -> !e.getKey().startsWith("_")).forEach(e -> o.add(e.getKey(), e.getValue().deepCopy()));
        return o;
    }

    /** Copy of just these keys ("" when missing). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, src != null && src.has(k) ? src.get(k).deepCopy() : new JsonPrimitive(""));
        return o;
    }

    static <T> List<T> filter(List<T> l, Predicate<T> p) { return l.stream().filter(p).collect(Collectors.toList()); }

    static <T> T first(List<T> l, Predicate<T> p) { return l.stream().filter(p).findFirst().orElse(null); }

    static <T> List<T> page(List<T> l, int page, int size) {
        int from = Math.min(l.size(), (page - 1) * size);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    static JsonArray arr(Collection<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    static int toInt(String s, int dflt) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    static BigDecimal num(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    static String money(BigDecimal v) { return v.max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static long secs() { return System.currentTimeMillis() / 1000; }

    /** yyyy-MM-dd of today plus offset days. */
    static String day(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    static long parseTime(String s) {
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(f).parse(s).getTime() / 1000;
            } catch (Exception ignored) {
                // next format
            }
        }
        return 0;
    }

    static String code(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) b.append(RND.nextInt(10));
        return b.toString();
    }

    static String b64(String s) { return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8)); }
}
