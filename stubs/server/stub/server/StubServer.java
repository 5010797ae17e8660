// Stand-in for the app's REST server (https://www.api-host.example/newApi/, paths under server-safety/,
// server-safety-user/ and server-eduapp/) and for the AI chat streaming endpoint (POST /solve, server-sent
// events) that SecurityConsultingActivity3 calls. Runs in the test/start JVM on a free loopback port
// (JDK HttpServer + Gson); see Store (data), Api and Community (routes).
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;
import javax.imageio.ImageIO;

public final class StubServer {
    /** One incoming request: query parameters, a JSON body (if any) and multipart parts (if any). */
    static final class Req {
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        final List<String[]> partMeta = new ArrayList<>(); // {name, filename, contentType}
        final List<byte[]> parts = new ArrayList<>();

        /** A parameter from the body first, then the query string; "" when absent. */
        String get(String key) {
            String b = Store.str(body, key);
            return !b.isEmpty() ? b : query.getOrDefault(key, "");
        }

        int getInt(String key, int def) {
            try { return get(key).isEmpty() ? def : (int) Double.parseDouble(get(key)); } catch (NumberFormatException e) { return def; }
        }
    }

    private static StubServer instance;
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    final Store store;
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort());
        Api.register(routes, store);
        Community.register(routes, store);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; }));
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the one stand-in of this JVM (later calls return it) and points the app's settings at it. */
    public static synchronized StubServer start() {
        if (instance == null) {
            try { instance = new StubServer(); } catch (IOException e) { throw new IllegalStateException(e); }
            String base = "http://127.0.0.1:" + instance.port();
            System.setProperty("magicalkylin.baseUrl", base + "/newApi/");
            System.setProperty("magicalkylin.aiUrl", base + "/solve");
            log("listening on " + base);
        }
        return instance;
    }

    /** The verification code last generated (and logged) for this phone, or null. */
    public static String lastCode(String phone) {
        StubServer s = instance;
        if (s == null) return null;
        synchronized (s.store) { return s.store.codes.get(phone); }
    }

    public int port() { return http.getAddress().getPort(); }

    static void log(String msg) { System.out.println("[stub-server] " + msg); }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Req req = parse(ex);
            if (path.equals("/solve")) { AiChat.stream(ex, req, store); return; }
            if (path.startsWith("/files/") || path.startsWith("/newApi/files/")) { serveFile(ex, path.substring(path.indexOf("/files/") + 7)); return; }
            String key = path.startsWith("/newApi/") ? path.substring(8) : path.substring(1);
            if (key.equals("news.html")) { newsPage(ex, req.get("id")); return; }
            Function<Req, Object> route = routes.get(key);
            if (route == null) { send(ex, 404, "application/json", envelope(404, "no such path: " + path, null)); return; }
            Object data;
            synchronized (store) {
                try {
                    data = route.apply(req);
                } catch (Store.Biz b) {
                    log(key + " -> " + b.status + " " + b.getMessage());
                    send(ex, 200, "application/json", envelope(b.status, b.getMessage(), null));
                    return;
                }
            }
            if (data instanceof RawJson) send(ex, 200, "application/json", ((RawJson) data).json);
            else send(ex, 200, "application/json", envelope(200, "ok", data));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", envelope(500, "stub error: " + e, null));
        } finally {
            ex.close();
        }
    }

    /** A body sent as it is, without the envelope (VideoResult of tencent/vod/saveFile). */
    static final class RawJson {
        final String json;
        RawJson(Object o) { json = GSON.toJson(o); }
    }

    private static String envelope(int status, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("data", data == null ? null : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return GSON.toJson(o);
    }

    static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) r.query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) parseMultipart(r, raw, type);
        else if (raw.length > 0) {
            try {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) r.body = e.getAsJsonObject();
            } catch (RuntimeException ignored) { /* not JSON: only the query counts */ }
        }
        return r;
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** multipart/form-data: each part's name, filename and bytes; text parts also go into the query map. */
    private static void parseMultipart(Req r, byte[] raw, String type) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        int pos = all.indexOf(boundary);
        while (pos >= 0) {
            int start = pos + boundary.length();
            if (all.startsWith("--", start)) break;
            int head = all.indexOf("\r\n\r\n", start), next = all.indexOf("\r\n" + boundary, head);
            if (head < 0 || next < 0) break;
            String headers = all.substring(start, head);
            String name = headers.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            String file = headers.contains("filename=\"") ? headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : null;
            String ctype = headers.matches("(?is).*content-type:\\s*([^\\r\\n]+).*") ? headers.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1") : "";
            byte[] data = all.substring(head + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            if (file == null) r.query.put(name, new String(data, StandardCharsets.UTF_8));
            else { r.partMeta.add(new String[]{name, file, ctype}); r.parts.add(data); }
            pos = next + 2;
        }
    }

    /** Stores an uploaded file and returns the URL this server serves it under. */
    static String saveFile(Store store, String filename, String ctype, byte[] data) {
        String name = store.newId() + "-" + filename.replaceAll("[^A-Za-z0-9._-]", "_");
        store.files.put(name, data);
        store.fileTypes.put(name, ctype.isEmpty() ? "application/octet-stream" : ctype);
        return store.host + "/files/" + name;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] data;
        String type;
        synchronized (store) { data = store.files.get(name); type = store.fileTypes.get(name); }
        if (data == null && name.startsWith("gen-") && name.endsWith(".png")) { data = picture(name); type = "image/png"; }
        if (data == null) { send(ex, 404, "text/plain", "not found"); return; }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(data); }
    }

    /** The news page the app's news links open (…/newApi/news.html?id=). */
    private void newsPage(HttpExchange ex, String id) throws IOException {
        JsonObject n;
        synchronized (store) { n = Store.find(store.news, "id", id); }
        if (n == null) { send(ex, 404, "text/html", "<html><body>not found</body></html>"); return; }
        String esc = (Store.str(n, "title") + "\u0000" + Store.str(n, "content")).replace("&", "&amp;").replace("<", "&lt;");
        String[] tc = esc.split("\u0000");
        send(ex, 200, "text/html", "<html><head><meta charset=\"utf-8\"><title>" + tc[0] + "</title></head><body><h3>" + tc[0]
                + "</h3><p>" + Store.str(n, "sources") + " " + Store.str(n, "releaseTime") + "</p><p>" + tc[1] + "</p></body></html>");
    }

    /** The seed's pictures: a plain square whose colour follows from the name. */
    private static byte[] picture(String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
        for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
