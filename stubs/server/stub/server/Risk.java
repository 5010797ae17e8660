// Stand-in for the app's REST server (https://www.api-host.example/newApi/): the country/city tree
// (sys/city/app/listTree) and the travel risk assessment (risk/app/travel), computed from the seed's
// per-country threat figures, the city's adjustment and the travel purpose.
package stub.server;

import static stub.server.Store.num;
import static stub.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;
import stub.server.Store.Biz;

final class Risk {
    /** Root → countries (CountryCityBean.Children) → cities (Children_2). */
    static JsonObject tree(Store st) {
        JsonObject root = node("0", "全部", "", "", null);
        JsonArray countries = new JsonArray();
        int sort = 1;
        for (JsonObject c : st.countries) {
            JsonObject cn = node(str(c, "code"), str(c, "name"), "0", "全部", sort++);
            JsonArray cities = new JsonArray();
            int s = 1;
            for (JsonElement e : c.getAsJsonArray("cities")) {
                JsonObject city = e.getAsJsonObject();
                JsonObject n = node(str(city, "code"), str(city, "name"), str(c, "code"), str(c, "name"), s++);
                n.add("children", null);
                cities.add(n);
            }
            cn.add("children", cities);
            countries.add(cn);
        }
        root.add("children", countries);
        return root;
    }

    private static JsonObject node(String code, String name, String parentCode, String parentName, Integer sort) {
        JsonObject n = new JsonObject();
        n.addProperty("code", code);
        n.addProperty("name", name);
        n.addProperty("nation", parentCode.isEmpty() || parentCode.equals("0") ? code : parentCode);
        n.addProperty("nationName", parentCode.isEmpty() || parentCode.equals("0") ? name : parentName);
        n.addProperty("online", 1);
        n.addProperty("parentCode", parentCode);
        n.addProperty("parentName", parentName);
        n.addProperty("sort", sort);
        return n;
    }

    /** {country, city-or-null} for a country or city code, or null. */
    static JsonObject[] place(Store st, String code) {
        for (JsonObject c : st.countries) {
            if (str(c, "code").equals(code)) return new JsonObject[]{c, null};
            for (JsonElement e : c.getAsJsonArray("cities"))
                if (str(e.getAsJsonObject(), "code").equals(code)) return new JsonObject[]{c, e.getAsJsonObject()};
        }
        return null;
    }

    static String level(int value) { return value < 5 ? "低" : value < 10 ? "中" : value < 17 ? "高" : "极高"; }

    static String grade(int value) { return value < 5 ? "Ⅳ级" : value < 10 ? "Ⅲ级" : value < 17 ? "Ⅱ级" : "Ⅰ级"; }

    /** RiskResultBean for a place and purpose: per risk type threat × vulnerability (1..25), and their mean. */
    static JsonObject assess(Store st, String cityCode, String purposeCode, String customerId, String customerName) {
        JsonObject[] p = place(st, cityCode);
        if (p == null) throw new Biz(500, "请选择要评估的地区");
        JsonObject purpose = Store.find(st.purposes, "code", purposeCode);
        if (purpose == null || !str(purpose, "type").equals("purpose")) throw new Biz(500, "请选择出国目的");
        int attract = num(purpose, "_weight", 3), adjust = p[1] == null ? 0 : num(p[1], "_adjust", 0);
        String placeName = p[1] == null ? str(p[0], "name") : str(p[0], "name") + "/" + str(p[1], "name");
        String now = Store.now();
        int uid = 0;
        try { uid = Integer.parseInt(customerId); } catch (NumberFormatException ignored) { }
        JsonArray list = new JsonArray();
        int sum = 0;
        for (Map.Entry<String, JsonElement> e : p[0].getAsJsonObject("_risk").entrySet()) {
            JsonArray f = e.getValue().getAsJsonArray();
            int cap = f.get(0).getAsInt(), motive = f.get(1).getAsInt(), vul = Api.clamp(f.get(2).getAsInt() + adjust);
            int threat = Api.clamp(Math.round((cap + motive + attract) / 3f));
            int value = threat * vul;
            sum += value;
            JsonObject riskType = Store.find(st.purposes, "code", e.getKey());
            JsonObject t = new JsonObject();
            t.addProperty("attractiveForce", attract);
            t.addProperty("cityCode", cityCode);
            t.addProperty("cityName", placeName);
            t.addProperty("createTime", now);
            t.addProperty("createUserId", uid);
            t.addProperty("createUserName", customerName);
            t.addProperty("destructivePower", cap);
            t.addProperty("online", "1");
            t.addProperty("pageNum", 1);
            t.addProperty("pageSize", 10);
            t.addProperty("purposeCode", purposeCode);
            t.addProperty("purposeName", str(purpose, "name"));
            t.addProperty("remark", "");
            t.addProperty("resultSeriousness", Api.clamp(Math.round((cap + vul) / 2f)));
            t.addProperty("riskAssess", level(value));
            t.addProperty("riskLevel", grade(value));
            t.addProperty("riskName", riskType == null ? e.getKey() : str(riskType, "name"));
            t.addProperty("riskPurposeCity", placeName);
            t.addProperty("riskType", e.getKey());
            t.addProperty("riskValue", value);
            t.addProperty("threat", threat);
            t.addProperty("threatCapability", cap);
            t.addProperty("threatMotive", motive);
            t.addProperty("threatValue", threat);
            t.addProperty("updateTime", now);
            t.addProperty("updateUserId", uid);
            t.addProperty("updateUserName", customerName);
            t.addProperty("vulnerability", vul);
            list.add(t);
        }
        int avg = list.size() == 0 ? 0 : Math.round((float) sum / list.size());
        JsonObject r = new JsonObject();
        r.addProperty("cityCode", cityCode);
        r.addProperty("cityName", placeName);
        r.addProperty("createTime", now);
        r.addProperty("createUserId", uid);
        r.addProperty("createUserName", customerName);
        r.addProperty("online", 1);
        r.addProperty("pageNum", 1);
        r.addProperty("pageSize", 10);
        r.addProperty("purposeCity", placeName);
        r.addProperty("purposeCode", purposeCode);
        r.addProperty("purposeName", str(purpose, "name"));
        r.addProperty("remark", "");
        r.addProperty("riskAssess", level(avg));
        r.addProperty("riskLevel", grade(avg));
        r.addProperty("riskValue", avg);
        r.add("triskList", list);
        if (!customerId.isEmpty()) st.assessments.add(r);
        return r;
    }
}
