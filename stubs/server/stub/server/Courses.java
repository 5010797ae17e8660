// Stand-in for the training part of the app's REST server (https://www.api-host.example/newApi/server-eduapp/...):
// course categories, course packages (list, recommended, detail, lessons), collects, lecturers and follows.
package stub.server;

import static stub.server.Store.num;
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

final class Courses {
    private static final String C = "server-eduapp/lesson/category/cloud/", L = "server-eduapp/lecturer/app/cloud/";

    static void register(Map<String, Function<Req, Object>> r, Store st) {
        r.put(C + "list", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : st.categories)
                if (q.get("platform").isEmpty() || str(c, "platform").equals(q.get("platform"))) out.add(pub(c));
            return out;
        });
        r.put(C + "package/list", q -> {
            List<JsonObject> out = new ArrayList<>();
            String cat = q.get("category_id"), text = q.get("content");
            for (JsonObject c : st.courses)
                if ((cat.isEmpty() || str(c, "categoryId").equals(cat))
                        && (str(c, "title").contains(text) || str(c, "intro").contains(text))) out.add(full(st, c));
            return Store.page(out, q.getInt("page", 1), q.getInt("size", 10));
        });
        r.put(C + "package/recommend", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.courses) if (num(c, "isrecommend", 0) == 1) out.add(full(st, c));
            return Store.page(out, q.getInt("page", 1), q.getInt("size", 10));
        });
        r.put(C + "package/details", q -> pub(full(st, course(st, q.get("id")))));
        r.put(C + "packageDetails/list", q -> {
            course(st, q.get("packageId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : st.lessons) if (str(l, "packageId").equals(q.get("packageId"))) out.add(l);
            return Store.page(out, q.getInt("page", 1), q.getInt("size", 10));
        });
        r.put(C + "collect", q -> {
            st.user(q.get("userId"));
            course(st, q.get("id"));
            String key = q.get("id") + "|" + q.get("userId");
            if (q.getInt("collect", 0) == 1) st.courseCollects.add(key); else st.courseCollects.remove(key);
            return q.getInt("collect", 0) == 1 ? "收藏成功" : "已取消收藏";
        });
        r.put(C + "userPackage", q -> {
            st.user(q.get("userId"));
            JsonArray out = new JsonArray();
            for (JsonObject c : st.courses) if (st.courseCollects.contains(str(c, "id") + "|" + q.get("userId"))) out.add(pub(full(st, c)));
            return out;
        });
        r.put(L + "follow", q -> {
            st.user(q.get("userId"));
            JsonObject l = lecturer(st, q.get("id"));
            String key = q.get("id") + "|" + q.get("userId");
            boolean changed = q.getInt("follow", 0) == 1 ? st.lecturerFollows.add(key) : st.lecturerFollows.remove(key);
            if (changed) l.addProperty("followNumber", Math.max(0, num(l, "followNumber", 0) + (q.getInt("follow", 0) == 1 ? 1 : -1)));
            return q.getInt("follow", 0) == 1 ? "关注成功" : "已取消关注";
        });
        r.put(L + "details", q -> lecturerOut(st, lecturer(st, q.get("id")), q.get("userId"), true));
        r.put(L + "userLecturer", q -> {
            st.user(q.get("userId"));
            JsonArray out = new JsonArray();
            for (JsonObject l : st.lecturers)
                if (st.lecturerFollows.contains(str(l, "id") + "|" + q.get("userId"))) out.add(lecturerOut(st, l, q.get("userId"), true));
            return out;
        });
    }

    private static JsonObject course(Store st, String id) {
        JsonObject c = Store.find(st.courses, "id", id);
        if (c == null) throw new Biz(500, "课程不存在");
        return c;
    }

    private static JsonObject lecturer(Store st, String id) {
        JsonObject l = Store.find(st.lecturers, "id", id);
        if (l == null) throw new Biz(500, "讲师不存在");
        return l;
    }

    /** A course with its lecturers and lesson count filled in. */
    private static JsonObject full(Store st, JsonObject c) {
        JsonArray ls = new JsonArray();
        for (JsonElement id : c.getAsJsonArray("_lecturers")) ls.add(lecturerOut(st, lecturer(st, id.getAsString()), "", false));
        c.add("lecturerList", ls);
        int n = 0;
        for (JsonObject l : st.lessons) if (str(l, "packageId").equals(str(c, "id"))) n++;
        c.addProperty("packageDetails", n);
        return c;
    }

    private static JsonObject lecturerOut(Store st, JsonObject l, String userId, boolean withPackages) {
        JsonObject o = pub(l);
        o.addProperty("follow", !userId.isEmpty() && st.lecturerFollows.contains(str(l, "id") + "|" + userId) ? 1 : 0);
        JsonArray packages = new JsonArray();
        for (JsonObject c : st.courses)
            for (JsonElement id : c.getAsJsonArray("_lecturers"))
                if (id.getAsString().equals(str(l, "id"))) {
                    JsonObject p = pub(c);
                    p.add("lecturerList", new JsonArray());
                    packages.add(p);
                }
        o.addProperty("lessonNumber", packages.size());
        o.add("packageList", withPackages ? packages : new JsonArray());
        return o;
    }
}
