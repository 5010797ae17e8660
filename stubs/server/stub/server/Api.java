// Stand-in for the app's REST server (https://www.api-host.example/newApi/): accounts, profile, contacts, news,
// update log, risk assessment, country/city tree, uploads, devices, company settle-in and courses (the
// ApiService paths outside the community). Each answer follows from the request and the Store.
package stub.server;

import static stub.server.Store.find;
import static stub.server.Store.num;
import static stub.server.Store.page;
import static stub.server.Store.pub;
import static stub.server.Store.pubAll;
import static stub.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import stub.server.Store.Biz;
import stub.server.StubServer.Req;

final class Api {
    private static final String S = "server-safety/", SU = "server-safety-user/", E = "server-eduapp/";
    private static final Random RANDOM = new Random();

    static void register(Map<String, Function<Req, Object>> r, Store st) {
        // ---- accounts ----
        r.put(S + "register/customer/app/phoneyzm", q -> {
            String phone = q.get("phone");
            if (!phone.matches("1\\d{10}")) throw new Biz(500, "手机号格式不正确");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            st.codes.put(phone, code);
            StubServer.log("SMS to " + phone + ": verification code " + code);
            return "验证码已发送";
        });
        r.put(S + "register/customer/app/register", q -> {
            String phone = q.get("phone"), pwd = q.get("pwd");
            if (!phone.matches("1\\d{10}")) throw new Biz(500, "手机号格式不正确");
            if (pwd.isEmpty()) throw new Biz(500, "请输入密码");
            if (st.userByPhone(phone) != null) throw new Biz(500, "该手机号已注册");
            st.checkCode(phone, q.get("yzm"));
            JsonObject u = newUser(st, "用户" + phone.substring(7));
            u.addProperty("mobilePhone", phone);
            u.addProperty("_pwd", pwd);
            return pub(u);
        });
        r.put(S + "register/customer/app/login", q -> {
            String account = q.get("account");
            JsonObject u = st.userByPhone(account);
            if (u == null) u = st.userOrNull(account);
            if (u == null) throw new Biz(500, "账号不存在");
            if (str(u, "_pwd").isEmpty() || !str(u, "_pwd").equals(q.get("pwd"))) throw new Biz(500, "账号或密码错误");
            return pub(u);
        });
        r.put(S + "register/customer/app/authorize", q -> {
            String code = q.get("code");
            if (code.isEmpty()) throw new Biz(500, "微信授权失败");
            JsonObject u = find(st.users, "_wx", code);
            if (u == null) {
                u = newUser(st, "微信用户");
                u.addProperty("name", "微信用户" + str(u, "id"));
                u.addProperty("_wx", code);
            }
            return pub(u);
        });
        r.put(S + "user/customer/app/setPhone", q -> {
            JsonObject u = st.user(q.get("id"));
            String phone = q.get("phone");
            if (!phone.matches("1\\d{10}")) throw new Biz(500, "手机号格式不正确");
            JsonObject other = st.userByPhone(phone);
            if (other != null && other != u) throw new Biz(500, "该手机号已绑定其他账号");
            st.checkCode(phone, q.get("yzm"));
            u.addProperty("mobilePhone", phone);
            return pub(u);
        });
        r.put(S + "register/customer/app/changePwd", q -> {
            JsonObject u = st.user(q.get("id"));
            if (!str(u, "_pwd").equals(q.get("oldpwd"))) throw new Biz(500, "原密码错误");
            if (q.get("pwd").isEmpty()) throw new Biz(500, "请输入新密码");
            u.addProperty("_pwd", q.get("pwd"));
            return "修改成功";
        });
        r.put(S + "register/customer/app/forgotPwd", q -> {
            JsonObject u = st.userByPhone(q.get("phone"));
            if (u == null) throw new Biz(500, "该手机号未注册");
            if (q.get("pwd").isEmpty()) throw new Biz(500, "请输入新密码");
            st.checkCode(q.get("phone"), q.get("yzm"));
            u.addProperty("_pwd", q.get("pwd"));
            return "密码已重置";
        });
        r.put(S + "user/customer/app/detail", q -> pub(st.user(q.get("id"))));
        r.put(S + "user/customer/app/editCustomer", q -> {
            JsonObject u = st.user(q.get("id"));
            for (Map.Entry<String, JsonElement> e : q.body.entrySet()) {
                String k = e.getKey();
                if (k.equals("id") || k.equals("mobilePhone") || k.startsWith("_") || e.getValue().isJsonNull()) continue;
                u.add(k, e.getValue().deepCopy());
            }
            for (JsonObject a : st.articles) st.fixArticleUser(a);
            for (JsonObject c : st.comments) st.fixCommentUser(c);
            return "修改成功";
        });
        // ---- contacts ----
        r.put(S + "user/customer/app/addContacts", q -> {
            st.user(q.get("userCustomerId"));
            checkContact(q);
            JsonObject c = new JsonObject();
            c.addProperty("id", Integer.parseInt(st.newId()));
            c.addProperty("name", q.get("name"));
            c.addProperty("phone", q.get("phone"));
            c.addProperty("status", "0");
            c.addProperty("createTime", Store.now());
            c.addProperty("updateTime", Store.now());
            c.addProperty("userCustomerId", q.get("userCustomerId"));
            st.contacts.add(c);
            return pub(c);
        });
        r.put(S + "user/customer/app/editContacts", q -> {
            JsonObject c = contact(st, q.get("id"));
            checkContact(q);
            c.addProperty("name", q.get("name"));
            c.addProperty("phone", q.get("phone"));
            c.addProperty("updateTime", Store.now());
            return pub(c);
        });
        r.put(S + "user/customer/app/listContacts", q -> {
            st.user(q.get("userCustomerId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.contacts)
                if (str(c, "userCustomerId").equals(q.get("userCustomerId")) && str(c, "name").contains(q.get("name"))) out.add(c);
            return pubAll(out);
        });
        r.put(S + "user/customer/app/deleteContacts", q -> {
            st.contacts.remove(contact(st, q.get("id")));
            return "删除成功";
        });
        // ---- news, update log ----
        r.put(S + "news/manage/listByRecommend", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : byTime(st.news, "releaseTime")) if (n.has("_recommend")) out.add(n);
            return pubAll(out);
        });
        r.put(S + "news/manage/app/list", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : byTime(st.news, "releaseTime"))
                if (str(n, "trends").equals(q.get("trends")) && str(n, "title").contains(q.get("title"))
                        && (q.get("status").isEmpty() || str(n, "status").equals(q.get("status")))) out.add(n);
            JsonObject bean = new JsonObject();
            bean.add("data", page(out, q.getInt("pageNum", 1), q.getInt("pageSize", 10)));
            bean.addProperty("msg", "ok");
            bean.addProperty("status", 200);
            bean.addProperty("success", true);
            return bean;
        });
        r.put(S + "sys/updateLog/app/list", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : byTime(st.logs, "createTime")) if (q.get("type").isEmpty() || str(l, "type").equals(q.get("type"))) out.add(l);
            return pubAll(out);
        });
        // ---- risk ----
        r.put(S + "risk/app/getRiskPurpose", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : st.purposes) if (str(p, "type").equals(q.get("type"))) out.add(p);
            return pubAll(out);
        });
        r.put(S + "risk/app/travel", q -> Risk.assess(st, q.get("cityCode"), q.get("purposeCode"), q.get("customerId"), q.get("customerName")));
        r.put(S + "sys/city/app/listTree", q -> Risk.tree(st));
        // ---- uploads ----
        r.put(S + "news/manage/savePhoto", q -> {
            if (q.parts.isEmpty()) throw new Biz(500, "请选择图片");
            JsonArray urls = new JsonArray();
            for (int i = 0; i < q.parts.size(); i++)
                urls.add(StubServer.saveFile(st, q.partMeta.get(i)[1], q.partMeta.get(i)[2], q.parts.get(i)));
            return urls.size() == 1 ? urls.get(0) : urls;
        });
        r.put(S + "tencent/vod/saveFile", q -> {
            JsonObject v = new JsonObject();
            int i = q.partMeta.isEmpty() ? -1 : 0;
            if (i < 0) { v.addProperty("location", ""); v.addProperty("status", 500); return new StubServer.RawJson(v); }
            v.addProperty("location", StubServer.saveFile(st, q.get("type") + "-" + q.partMeta.get(i)[1], q.partMeta.get(i)[2], q.parts.get(i)));
            v.addProperty("status", 200);
            return new StubServer.RawJson(v);
        });
        // ---- company settle-in ----
        r.put(SU + "operateDept/app/insertOrUpdateDept", q -> {
            JsonObject u = st.user(q.get("createUserId"));
            for (String k : new String[]{"name", "mobile", "country", "nature"})
                if (q.get(k).isEmpty()) throw new Biz(500, "请填写完整的入驻信息（" + k + "）");
            JsonObject d = find(st.depts, "createUserId", q.get("createUserId"));
            if (d == null) { d = new JsonObject(); d.addProperty("id", st.newId()); st.depts.add(d); }
            for (Map.Entry<String, JsonElement> e : q.body.entrySet()) if (!e.getKey().equals("id")) d.add(e.getKey(), e.getValue().deepCopy());
            d.addProperty("updateTime", Store.now());
            StubServer.log("company settle-in saved: " + d);
            return pub(u);
        });
        Devices.register(r, st);
        Courses.register(r, st);
    }

    static JsonObject newUser(Store st, String name) {
        JsonObject u = Store.withDefaults(new JsonObject(), st.seed.getAsJsonObject("defaults").getAsJsonObject("user"));
        u.addProperty("id", st.newId());
        u.addProperty("name", name);
        u.addProperty("createTime", Store.now());
        st.users.add(u);
        return u;
    }

    private static void checkContact(Req q) {
        if (q.get("name").isEmpty()) throw new Biz(500, "请输入联系人姓名");
        if (!q.get("phone").matches("\\+?[0-9 -]{5,20}")) throw new Biz(500, "联系电话格式不正确");
    }

    private static JsonObject contact(Store st, String id) {
        JsonObject c = find(st.contacts, "id", id);
        if (c == null) throw new Biz(500, "联系人不存在");
        return c;
    }

    static List<JsonObject> byTime(List<JsonObject> list, String key) {
        List<JsonObject> out = new ArrayList<>(list);
        Collections.reverse(out); // items made in one second: the later made first
        out.sort(Comparator.comparing((JsonObject o) -> str(o, key)).reversed());
        return out;
    }

    static int clamp(int v) { return Math.max(1, Math.min(5, v)); }

    static int numOr(JsonObject o, String k) { return num(o, k, 0); }
}
