// Stand-in for the data behind the app's REST server (https://www.api-host.example/newApi/): an in-memory store
// seeded from seed.json (same folder / classpath), plus the small helpers the route files share.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

final class Store {
    /** A business error: answered as {"status":status,"msg":msg,"data":null}. */
    static final class Biz extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        Biz(int status, String msg) { super(msg); this.status = status; }
    }

    final String host;
    final JsonObject seed;
    final List<JsonObject> users, contacts, news, logs, purposes, countries, articles, comments, follows,
            messages = new ArrayList<>(), categories, lecturers, courses, lessons, devices, alarms,
            depts = new ArrayList<>(), assessments = new ArrayList<>();
    final Set<String> lecturerFollows = new LinkedHashSet<>(), courseCollects = new LinkedHashSet<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    final AtomicInteger seq = new AtomicInteger(9000);

    Store(String host) {
        this.host = host;
        seed = JsonParser.parseString(readSeed().replace("{host}", host)).getAsJsonObject();
        JsonObject d = seed.getAsJsonObject("defaults");
        users = list("users", d.getAsJsonObject("user"));
        contacts = list("contacts", null);
        news = list("news", d.getAsJsonObject("news"));
        logs = list("updateLogs", d.getAsJsonObject("log"));
        purposes = list("riskPurposes", null);
        countries = list("countries", null);
        articles = list("articles", d.getAsJsonObject("article"));
        comments = list("comments", null);
        follows = list("follows", null);
        categories = list("categories", null);
        lecturers = list("lecturers", d.getAsJsonObject("lecturer"));
        courses = list("courses", d.getAsJsonObject("course"));
        lessons = list("lessons", d.getAsJsonObject("course"));
        devices = list("devices", d.getAsJsonObject("device"));
        alarms = list("alarms", null);
        for (JsonObject o : list("lecturerFollows", null)) lecturerFollows.add(str(o, "id") + "|" + str(o, "userId"));
        for (JsonObject o : list("courseCollects", null)) courseCollects.add(str(o, "id") + "|" + str(o, "userId"));
        for (JsonObject c : contacts) { fill(c, "createTime", now()); fill(c, "updateTime", now()); fill(c, "status", "0"); }
        for (JsonObject a : articles) {
            fixArticleUser(a);
            a.addProperty("commentNumber", commentCount(str(a, "id")));
            a.addProperty("likeNumber", followCount(1, str(a, "id")));
            a.addProperty("followNumber", followCount(0, str(a, "id")));
        }
        for (JsonObject c : comments) { fixCommentUser(c); c.addProperty("likeNumber", followCount(3, str(c, "id"))); }
        for (JsonObject l : lessons) l.addProperty("categoryId", 0);
        for (JsonObject p : purposes) { fill(p, "online", 1); fill(p, "pageNum", null); fill(p, "pageSize", null); }
    }

    private static String readSeed() {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            for (String p : new String[]{System.getProperty("stub.server.seed", "stubs/server/stub/server/seed.json"),
                    "stubs/server/stub/server/seed.json", "../stubs/server/stub/server/seed.json"})
                if (Files.exists(Path.of(p))) return Files.readString(Path.of(p));
        } catch (Exception e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
        throw new IllegalStateException("seed.json not found on the classpath nor under stubs/server/stub/server/");
    }

    private List<JsonObject> list(String key, JsonObject defaults) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray arr = seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
        for (JsonElement e : arr) out.add(withDefaults(e.getAsJsonObject(), defaults));
        return out;
    }

    static JsonObject withDefaults(JsonObject o, JsonObject defaults) {
        if (defaults != null) for (Map.Entry<String, JsonElement> e : defaults.entrySet())
            if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue().deepCopy());
        return o;
    }

    static void fill(JsonObject o, String k, Object v) {
        if (!o.has(k) || o.get(k).isJsonNull()) o.add(k, new Gson().toJsonTree(v));
    }

    void fixArticleUser(JsonObject a) {
        JsonObject u = userOrNull(str(a, "userId"));
        if (u != null) { a.addProperty("userName", str(u, "name")); a.addProperty("userPhoto", str(u, "photo")); }
    }

    void fixCommentUser(JsonObject c) {
        JsonObject u = userOrNull(str(c, "userId")), p = userOrNull(str(c, "puserId"));
        if (u != null) { c.addProperty("userName", str(u, "name")); c.addProperty("userPhoto", str(u, "photo")); }
        if (p != null) { c.addProperty("puserName", str(p, "name")); c.addProperty("puserPhoto", str(p, "photo")); }
        fill(c, "likeNumber", 0);
        fill(c, "addr", "");
    }

    int commentCount(String articleId) {
        int n = 0;
        for (JsonObject c : comments) if (articleId.equals(rootArticle(c))) n++;
        return n;
    }

    private int followCount(int type, String communityId) {
        int n = 0;
        for (JsonObject f : follows) if (num(f, "type", -1) == type && str(f, "communityId").equals(communityId)) n++;
        return n;
    }

    /** The article a comment belongs to (a reply's pid is another comment's id). */
    String rootArticle(JsonObject c) {
        for (int guard = 0; guard < 50 && c != null; guard++) {
            if (num(c, "type", 0) == 0) return str(c, "pid");
            c = find(comments, "id", str(c, "pid"));
        }
        return "";
    }

    // ---- users ----
    JsonObject userOrNull(String id) { return id.isEmpty() ? null : find(users, "id", id); }

    JsonObject user(String id) {
        JsonObject u = userOrNull(id);
        if (u == null) throw new Biz(401, id.isEmpty() ? "请先登录" : "用户不存在");
        return u;
    }

    JsonObject userByPhone(String phone) { return phone.isEmpty() ? null : find(users, "mobilePhone", phone); }

    String newId() { return String.valueOf(seq.incrementAndGet()); }

    /** Checks (and uses up) the code sent to this phone. */
    void checkCode(String phone, String code) {
        String c = codes.get(phone);
        if (c == null) throw new Biz(500, "请先获取验证码");
        if (!c.equals(code)) throw new Biz(500, "验证码错误");
        codes.remove(phone);
    }

    // ---- generic helpers ----
    static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) if (str(o, key).equals(value)) return o;
        return null;
    }

    static String str(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return "";
        JsonElement e = o.get(k);
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            double d = e.getAsDouble();
            if (d == Math.rint(d) && Math.abs(d) < 1e15) return String.valueOf((long) d);
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k, int def) {
        String s = str(o, k);
        try { return s.isEmpty() ? def : (int) Double.parseDouble(s); } catch (NumberFormatException e) { return def; }
    }

    /** A copy without the stand-in's private keys (those starting with _). */
    static JsonObject pub(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet())
            if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy());
        return c;
    }

    static JsonArray pubAll(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(pub(o));
        return a;
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    /** One page in PageHelper's shape: list, total, pageNum, pageSize, pages, hasNextPage, ... */
    static JsonObject page(List<JsonObject> all, int pageNum, int pageSize) {
        if (pageNum < 1) pageNum = 1;
        if (pageSize < 1) pageSize = 10;
        int from = Math.min((pageNum - 1) * pageSize, all.size()), to = Math.min(from + pageSize, all.size());
        int pages = (all.size() + pageSize - 1) / pageSize;
        JsonObject p = new JsonObject();
        p.add("list", pubAll(all.subList(from, to)));
        p.addProperty("total", all.size());
        p.addProperty("pageNum", pageNum);
        p.addProperty("pageSize", pageSize);
        p.addProperty("size", to - from);
        p.addProperty("pages", pages);
        p.addProperty("isFirstPage", pageNum == 1);
        p.addProperty("isLastPage", pageNum >= pages);
        p.addProperty("hasPreviousPage", pageNum > 1);
        p.addProperty("hasNextPage", pageNum < pages);
        return p;
    }
}
