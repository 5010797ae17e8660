// Stand-in for the device part of the app's REST server (https://www.api-host.example/newApi/
// server-safety-user/external/device/...): each account's devices, their last position, details, track and
// alarm list, from the seeded devices (with their track points) and alarms.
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

final class Devices {
    private static final String D = "server-safety-user/external/device/";

    static void register(Map<String, Function<Req, Object>> r, Store st) {
        r.put(D + "getDeviceIdByUserId", q -> {
            st.user(q.get("userId"));
            JsonArray out = new JsonArray();
            for (JsonObject d : st.devices) {
                if (!str(d, "userId").equals(q.get("userId"))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("createTime", str(d, "crtTime"));
                o.addProperty("deviceId", str(d, "deviceId"));
                o.add("deviceType", d.get("deviceType"));
                o.addProperty("id", str(d, "id"));
                o.add("status", d.get("status"));
                o.add("syncExternal", d.get("syncExternal"));
                o.addProperty("updateTime", lastPoint(d).get("t").getAsString());
                o.addProperty("userId", num(d, "userId", 0));
                out.add(o);
            }
            return out;
        });
        r.put(D + "lastPosition", q -> {
            JsonObject d = device(st, q), p = lastPoint(d);
            JsonObject o = new JsonObject();
            List<JsonObject> alarms = alarmsOf(st, d);
            o.addProperty("alarmStatus", alarms.isEmpty() ? 0 : 1);
            JsonArray types = new JsonArray();
            for (JsonObject a : alarms) types.add(str(a, "alarmType"));
            o.add("alarms", types);
            JsonObject attr = new JsonObject();
            attr.addProperty("battery", num(d, "_battery", 100));
            attr.addProperty("signal", num(d, "_signal", 4));
            attr.addProperty("satellites", num(d, "_satellites", 8));
            o.add("attribute", attr);
            o.addProperty("blockStatus", 0);
            o.addProperty("connectionStatus", num(d, "status", 1));
            o.add("contact", null);
            o.addProperty("deviceId", str(d, "deviceId"));
            o.addProperty("deviceName", str(d, "deviceName"));
            o.add("deviceType", d.get("deviceType"));
            o.addProperty("direction", 0);
            o.add("geofenceIds", null);
            o.addProperty("geofenceStatus", 0);
            o.addProperty("gotsrc", "GPS");
            o.add("groupName", null);
            o.add("latitude", p.get("lat"));
            o.add("longitude", p.get("lng"));
            o.add("orgMsg", null);
            o.addProperty("phone", str(d, "phone"));
            o.add("plateNo", null);
            o.add("positionUpdateTime", p.get("t"));
            o.add("reportFrequency", null);
            o.add("signalUpdateTime", p.get("t"));
            o.add("speed", p.get("speed"));
            o.add("totalDistance", p.get("dist"));
            return o;
        });
        r.put(D + "getDeviceById", q -> {
            JsonObject d = device(st, q), p = lastPoint(d), o = pub(d);
            o.remove("track");
            o.remove("userId");
            o.add("lat", p.get("lat"));
            o.add("lng", p.get("lng"));
            o.add("deviceTime", p.get("t"));
            o.add("updateTime", p.get("t"));
            o.addProperty("online", num(d, "status", 1));
            return o;
        });
        r.put(D + "trackPos", q -> {
            JsonObject d = device(st, q);
            String from = q.get("startTime"), to = q.get("endTime");
            JsonArray out = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("track")) {
                String t = e.getAsJsonObject().get("t").getAsString();
                if ((from.isEmpty() || t.compareTo(from) >= 0) && (to.isEmpty() || t.compareTo(to) <= 0)) out.add(e.deepCopy());
            }
            return out;
        });
        r.put(D + "getPositionsAlarmList", q -> {
            JsonObject d = Store.find(st.devices, "deviceId", q.get("deviceId"));
            if (d == null) throw new Biz(500, "设备不存在");
            return Store.page(Api.byTime(alarmsOf(st, d), "createDate"), q.getInt("pageNum", 1), q.getInt("pageSize", 10));
        });
    }

    /** The device named by deviceId; when a userId is sent, it must be that user's. */
    private static JsonObject device(Store st, Req q) {
        JsonObject d = Store.find(st.devices, "deviceId", q.get("deviceId"));
        if (d == null) throw new Biz(500, "设备不存在");
        if (!q.get("userId").isEmpty() && !str(d, "userId").equals(q.get("userId"))) throw new Biz(403, "无权查看该设备");
        return d;
    }

    private static JsonObject lastPoint(JsonObject d) {
        JsonArray t = d.getAsJsonArray("track");
        return t.get(t.size() - 1).getAsJsonObject();
    }

    private static List<JsonObject> alarmsOf(Store st, JsonObject d) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : st.alarms)
            if (str(a, "deviceId").equals(str(d, "deviceId"))) {
                a.addProperty("deviceName", str(d, "deviceName"));
                out.add(a);
            }
        return out;
    }
}
