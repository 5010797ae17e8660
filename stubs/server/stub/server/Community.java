// Stand-in for the community and message part of the app's REST server (https://www.api-host.example/newApi/
// server-safety/community/app/... and .../message/push/...): posts, comments, collect/like/follow toggles,
// follow and fans lists, counters, and the interaction messages those actions send to the other user.
package stub.server;

import static stub.server.Store.find;
import static stub.server.Store.num;
import static stub.server.Store.page;
import static stub.server.Store.pub;
import static stub.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import stub.server.Store.Biz;
import stub.server.StubServer.Req;

final class Community {
    private static final String P = "server-safety/community/app/", M = "server-safety/message/push/";
    private static final String[] ARTICLE_KEYS = {"title", "content", "addr", "time", "images", "video", "duration", "type", "status", "height", "width"};

    static void register(Map<String, Function<Req, Object>> r, Store st) {
        r.put(P + "list", q -> pageOf(q, filter(st, q, Api.byTime(st.articles, "createTime"), q.get("userId"))));
        r.put(P + "myList", q -> {
            st.user(q.get("userId"));
            return pageOf(q, filter(st, q, Api.byTime(st.articles, "createTime"), q.get("userId")));
        });
        r.put(P + "follow/list", q -> {
            st.user(q.get("userId"));
            int type = q.getInt("type", 2);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : Api.byTime(st.articles, "createTime")) {
                boolean hit = type == 2 ? has(st, 2, q.get("userId"), "puserId", str(a, "userId"))
                        : has(st, type, q.get("userId"), "communityId", str(a, "id"));
                if (hit && str(a, "title").contains(q.get("title"))) out.add(a);
            }
            return pageOf(q, out);
        });
        r.put(P + "detail", q -> pub(article(st, q.get("id"))));
        r.put(P + "add", q -> {
            JsonObject u = st.user(q.get("userId"));
            if (q.get("title").isEmpty() && q.get("content").isEmpty()) throw new Biz(500, "请输入标题或内容");
            JsonObject a = Store.withDefaults(new JsonObject(), st.seed.getAsJsonObject("defaults").getAsJsonObject("article"));
            a.addProperty("id", st.newId());
            for (String k : ARTICLE_KEYS) if (q.body.has(k) && !q.body.get(k).isJsonNull()) a.add(k, q.body.get(k).deepCopy());
            if (q.get("type").isEmpty()) a.addProperty("type", q.get("video").isEmpty() ? "0" : "1");
            a.addProperty("userId", num(u, "id", 0));
            a.addProperty("createTime", Store.now());
            if (q.get("time").isEmpty()) a.addProperty("time", Store.now().substring(0, 10));
            st.fixArticleUser(a);
            st.articles.add(a);
            return pub(a);
        });
        r.put(P + "edit", q -> {
            JsonObject a = owned(st, q);
            for (String k : ARTICLE_KEYS) if (q.body.has(k) && !q.body.get(k).isJsonNull()) a.add(k, q.body.get(k).deepCopy());
            if (q.get("type").isEmpty()) a.addProperty("type", str(a, "video").isEmpty() ? "0" : "1");
            return "修改成功";
        });
        r.put(P + "delete", q -> {
            JsonObject a = owned(st, q);
            st.articles.remove(a);
            st.comments.removeIf(c -> st.rootArticle(c).isEmpty() || st.rootArticle(c).equals(str(a, "id")));
            st.follows.removeIf(f -> num(f, "type", 0) < 2 && str(f, "communityId").equals(str(a, "id")));
            return "删除成功";
        });
        // ---- comments ----
        r.put(P + "comment/add", q -> {
            JsonObject u = st.user(q.get("userId"));
            if (q.get("content").trim().isEmpty()) throw new Biz(500, "请输入评论内容");
            int type = q.getInt("type", 0);
            JsonObject parent = type == 0 ? article(st, q.get("pid")) : comment(st, q.get("pid"));
            JsonObject c = new JsonObject();
            c.addProperty("id", st.newId());
            c.addProperty("pid", q.get("pid"));
            c.addProperty("type", type);
            c.addProperty("content", q.get("content"));
            c.addProperty("userId", num(u, "id", 0));
            c.addProperty("puserId", num(parent, "userId", 0));
            c.addProperty("createTime", Store.now());
            c.addProperty("addr", str(u, "citizenship"));
            st.fixCommentUser(c);
            st.comments.add(c);
            JsonObject a = article(st, st.rootArticle(c));
            a.addProperty("commentNumber", st.commentCount(str(a, "id")));
            message(st, str(parent, "userId"), u, "1-3", a, q.get("content"), c);
            return pub(c);
        });
        r.put(P + "comment/delete", q -> {
            JsonObject c = comment(st, q.get("id"));
            if (!q.get("userId").isEmpty() && !str(c, "userId").equals(q.get("userId"))) throw new Biz(403, "只能删除自己的评论");
            String articleId = st.rootArticle(c);
            List<JsonObject> gone = new ArrayList<>(List.of(c));
            for (int i = 0; i < gone.size(); i++)
                for (JsonObject o : st.comments) if (num(o, "type", 0) == 1 && str(o, "pid").equals(str(gone.get(i), "id"))) gone.add(o);
            st.comments.removeAll(gone);
            JsonObject a = find(st.articles, "id", articleId);
            if (a != null) a.addProperty("commentNumber", st.commentCount(articleId));
            return "删除成功";
        });
        r.put(P + "community/commentList", q -> {
            article(st, q.get("pid"));
            List<JsonObject> top = new ArrayList<>();
            for (JsonObject c : Api.byTime(st.comments, "createTime")) {
                if (num(c, "type", 0) != 0 || !str(c, "pid").equals(q.get("pid"))) continue;
                JsonObject o = pub(c);
                JsonArray items = new JsonArray();
                List<JsonObject> chain = new ArrayList<>(List.of(c));
                for (int i = 0; i < chain.size(); i++)
                    for (JsonObject x : st.comments)
                        if (num(x, "type", 0) == 1 && str(x, "pid").equals(str(chain.get(i), "id"))) { chain.add(x); items.add(pub(x)); }
                o.add("commentItems", items);
                top.add(o);
            }
            return pageOf(q, top);
        });
        // ---- collect / like / follow ----
        Function<Req, Object> toggle = q -> {
            JsonObject u = st.user(q.get("userId"));
            int type = q.getInt("type", -1), on = q.getInt("follow", 0);
            JsonObject target, article = null;
            String key;
            if (type == 0 || type == 1) { target = article = article(st, q.get("communityId").isEmpty() ? q.get("pid") : q.get("communityId")); key = "communityId"; }
            else if (type == 2) { target = st.user(q.get("puserId")); key = "puserId"; }
            else if (type == 3) { target = comment(st, q.get("communityId")); article = find(st.articles, "id", st.rootArticle(target)); key = "communityId"; }
            else throw new Biz(500, "未知的操作类型");
            String targetId = str(target, "id"), owner = type == 2 ? str(target, "id") : str(target, "userId");
            if (type == 2 && owner.equals(str(u, "id"))) throw new Biz(500, "不能关注自己");
            JsonObject row = null;
            for (JsonObject f : st.follows)
                if (num(f, "type", -1) == type && str(f, "userId").equals(str(u, "id")) && str(f, key).equals(targetId)) row = f;
            if (on == 1 && row == null) {
                row = new JsonObject();
                row.addProperty("type", type);
                row.addProperty("userId", num(u, "id", 0));
                row.addProperty("puserId", Integer.parseInt(owner));
                if (type != 2) row.addProperty("communityId", targetId);
                row.addProperty("createTime", Store.now());
                st.follows.add(row);
                if (type != 0) message(st, owner, u, type == 2 ? "1-1" : "1-2", article, type == 3 ? str(target, "content") : "", type == 3 ? target : null);
            } else if (on == 0 && row != null) st.follows.remove(row);
            else return on == 1 ? "已操作" : "未操作";
            String counter = type == 0 ? "followNumber" : type == 2 ? null : "likeNumber";
            if (counter != null) target.addProperty(counter, Math.max(0, num(target, counter, 0) + (on == 1 ? 1 : -1)));
            return "操作成功";
        };
        r.put(P + "community/follow", toggle);
        r.put(P + "user/follow/list", q -> {
            JsonObject o = new JsonObject();
            for (int t = 0; t <= 3; t++) o.add(String.valueOf(t), new JsonArray());
            for (JsonObject f : st.follows) {
                if (q.get("userId").isEmpty() || !str(f, "userId").equals(q.get("userId"))) continue;
                int t = num(f, "type", -1);
                if (t == 2) o.getAsJsonArray("2").add(num(f, "puserId", 0));
                else if (t >= 0 && t <= 3) o.getAsJsonArray(String.valueOf(t)).add(str(f, "communityId"));
            }
            return o;
        });
        r.put(P + "user/follow/number", q -> {
            JsonObject u = st.user(q.get("puserId"));
            int[] n = new int[7];
            for (JsonObject f : st.follows) {
                int t = num(f, "type", -1);
                if (str(f, "puserId").equals(str(u, "id")) && (t == 1 || t == 2 || t == 3)) n[t]++;
                if (t == 2 && str(f, "userId").equals(str(u, "id"))) n[6]++;
            }
            JsonArray out = new JsonArray();
            for (int t : new int[]{1, 2, 3, 6}) {
                JsonObject l = new JsonObject();
                l.addProperty("communityContent", "");
                l.addProperty("communityId", "");
                l.addProperty("createTime", Store.now());
                l.addProperty("follow", "1");
                l.addProperty("puserId", str(u, "id"));
                l.addProperty("puserName", str(u, "name"));
                l.addProperty("type", t);
                l.addProperty("userId", "");
                l.addProperty("userName", "");
                l.addProperty("followNumber", n[t]);
                out.add(l);
            }
            return out;
        });
        r.put(P + "user/follow/lists", q -> {
            boolean follows = !q.get("userId").isEmpty();
            st.user(follows ? q.get("userId") : q.get("puserId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : Api.byTime(st.follows, "createTime")) {
                if (num(f, "type", -1) != 2) continue;
                if (follows && str(f, "userId").equals(q.get("userId"))) out.add(st.user(str(f, "puserId")));
                if (!follows && str(f, "puserId").equals(q.get("puserId"))) out.add(st.user(str(f, "userId")));
            }
            return pageOf(q, out);
        });
        // ---- interaction messages ----
        r.put(M + "lists", q -> {
            List<JsonObject> out = new ArrayList<>();
            String kind = kind(q);
            for (JsonObject m : mine(st, q)) if (kind.isEmpty() || str(m, "itemType").equals(kind)) out.add(m);
            JsonObject resp = new JsonObject();
            resp.add("data", pageOf(q, out));
            resp.addProperty("msg", "ok");
            resp.addProperty("status", 200);
            resp.addProperty("success", true);
            return resp;
        });
        r.put(M + "status", q -> {
            int n = 0;
            String kind = kind(q);
            for (JsonObject m : mine(st, q))
                if ((q.get("id").isEmpty() || str(m, "id").equals(q.get("id"))) && (kind.isEmpty() || str(m, "itemType").equals(kind))
                        && !str(m, "status").equals("1")) { m.addProperty("status", "1"); n++; }
            return n;
        });
        r.put(M + "list", q -> {
            JsonArray out = new JsonArray();
            List<JsonObject> mine = mine(st, q);
            if (!mine.isEmpty()) {
                JsonObject last = pub(mine.get(0));
                last.addProperty("count", unread(mine).size());
                out.add(last);
            }
            return out;
        });
        r.put(M + "count", q -> Store.pubAll(unread(mine(st, q))));
    }

    private static JsonObject pageOf(Req q, List<JsonObject> list) {
        return page(list, q.getInt("pageNum", 1), q.getInt("pageSize", 10));
    }

    private static List<JsonObject> filter(Store st, Req q, List<JsonObject> all, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : all)
            if (str(a, "title").contains(q.get("title")) && str(a, "content").contains(q.get("content"))
                    && str(a, "addr").contains(q.get("addr")) && (userId.isEmpty() || str(a, "userId").equals(userId))
                    && (q.get("type").isEmpty() || str(a, "type").equals(q.get("type")))) out.add(a);
        return out;
    }

    private static boolean has(Store st, int type, String userId, String key, String value) {
        for (JsonObject f : st.follows)
            if (num(f, "type", -1) == type && str(f, "userId").equals(userId) && str(f, key).equals(value)) return true;
        return false;
    }

    private static JsonObject article(Store st, String id) {
        JsonObject a = find(st.articles, "id", id);
        if (a == null) throw new Biz(500, "内容不存在或已删除");
        return a;
    }

    private static JsonObject comment(Store st, String id) {
        JsonObject c = find(st.comments, "id", id);
        if (c == null) throw new Biz(500, "评论不存在或已删除");
        return c;
    }

    /** The article named by id; when a userId is sent, it must be the author. */
    private static JsonObject owned(Store st, Req q) {
        JsonObject a = article(st, q.get("id"));
        if (!q.get("userId").isEmpty() && !str(a, "userId").equals(q.get("userId"))) throw new Biz(403, "只能操作自己发布的内容");
        return a;
    }

    /** Tells a user that someone followed them (1-1), liked their post or comment (1-2) or commented (1-3). */
    private static void message(Store st, String to, JsonObject from, String itemType, JsonObject article, String text, JsonObject comment) {
        if (to.isEmpty() || to.equals(str(from, "id")) || st.userOrNull(to) == null) return;
        JsonObject m = new JsonObject();
        m.addProperty("id", st.newId());
        m.addProperty("userId", to);
        m.addProperty("messageType", "1");
        m.addProperty("itemType", itemType);
        m.addProperty("iuserId", str(from, "id"));
        m.addProperty("iuserName", str(from, "name"));
        m.addProperty("iuserPhoto", str(from, "photo"));
        m.addProperty("createTime", Store.now());
        m.addProperty("conent", itemType.equals("1-1") ? "关注了你" : itemType.equals("1-2") ? (text.isEmpty() ? "赞了你的作品" : "赞了你的评论") : text);
        m.addProperty("title", article == null ? "" : str(article, "title"));
        m.addProperty("communityId", article == null ? "" : str(article, "id"));
        m.addProperty("communityType", article == null ? "" : str(article, "type"));
        String img = article == null ? "" : str(article, "images").replaceAll("^\\[\"?([^\",\\]]*).*", "$1");
        m.addProperty("image", img);
        JsonObject top = comment;
        while (top != null && num(top, "type", 0) == 1) top = find(st.comments, "id", str(top, "pid"));
        m.addProperty("commentId", top == null ? "" : str(top, "id"));
        m.addProperty("taskId", comment == null || comment == top ? "" : str(comment, "id"));
        m.addProperty("status", "0");
        st.messages.add(m);
    }

    /** The caller's messages (userId), newest first, of the messageType asked for (if any). */
    private static List<JsonObject> mine(Store st, Req q) {
        st.user(q.get("userId"));
        List<JsonObject> out = new ArrayList<>();
        for (int i = st.messages.size() - 1; i >= 0; i--) {
            JsonObject m = st.messages.get(i);
            if (str(m, "userId").equals(q.get("userId")) && (q.get("messageType").isEmpty() || str(m, "messageType").equals(q.get("messageType")))) out.add(m);
        }
        return out;
    }

    private static List<JsonObject> unread(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : list) if (!str(m, "status").equals("1")) out.add(m);
        return out;
    }

    /** The tab asked for: itemType "1-1".."1-3", or type/position 1 follow, 2 like, 3 comment (0 or none = all). */
    private static String kind(Req q) {
        if (q.get("itemType").startsWith("1-")) return q.get("itemType");
        int t = q.getInt("type", q.getInt("position", 0));
        return t >= 1 && t <= 3 ? "1-" + t : "";
    }
}
