// Stand-in for the AI safety chat's streaming endpoint (POST /solve, body {inputs, session_id}; the app's
// SecurityConsultingActivity3). Answers as server-sent events whose data is a ChatAiResp2 JSON: each event's
// response.formatted.thought holds the answer so far (stream_state 0, adjacency_list.root null); the last one
// has stream_state 1 and a root list; then the stream is closed. The answer is built from the question and the
// stored data: risk figures of the countries/cities it names, related news, and the safety tips it touches,
// written as markdown paragraphs and list items (the app renders it with Markwon).
package stub.server;

import static stub.server.Store.str;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class AiChat {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    static void stream(HttpExchange ex, StubServer.Req req, Store st) throws IOException {
        String question = req.get("inputs").trim();
        if (!"POST".equals(ex.getRequestMethod()) || question.isEmpty()) {
            StubServer.send(ex, 400, "text/plain", "POST {inputs, session_id} expected");
            return;
        }
        List<String> topics = new ArrayList<>();
        JsonObject refs = new JsonObject();
        String answer;
        synchronized (st) { answer = answer(st, question, topics, refs); }
        StubServer.log("AI question: " + question);
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream os = ex.getResponseBody()) {
            int step = Math.max(12, answer.length() / 6);
            for (int end = step; end < answer.length(); end += step) event(os, answer.substring(0, end), 0, null, refs);
            JsonArray root = new JsonArray();
            for (int i = 0; i < topics.size(); i++) {
                JsonObject n = new JsonObject();
                n.addProperty("id", String.valueOf(i + 1));
                n.addProperty("name", topics.get(i));
                n.addProperty("state", 1);
                root.add(n);
            }
            event(os, answer, 1, root, refs);
        }
    }

    private static void event(OutputStream os, String thought, int state, JsonArray root, JsonObject refs) throws IOException {
        JsonObject adj = new JsonObject();
        adj.add("current_day_of_week", new JsonArray());
        adj.add("root", root);
        JsonObject f = new JsonObject();
        f.add("action", null);
        f.add("adjacency_list", adj);
        f.add("ref2url", refs);
        f.addProperty("status", state);
        f.addProperty("thought", thought);
        f.add("tool_type", null);
        JsonObject r = new JsonObject();
        r.add("content", null);
        r.add("extra_info", null);
        r.add("formatted", f);
        r.add("receiver", null);
        r.addProperty("sender", "Assistant");
        r.addProperty("stream_state", state);
        r.add("type", null);
        JsonObject e = new JsonObject();
        e.addProperty("current_node", "response");
        e.add("response", r);
        os.write(("data: " + GSON.toJson(e) + "\n\n").getBytes(StandardCharsets.UTF_8));
        os.flush();
        try { Thread.sleep(120); } catch (InterruptedException ie) { Thread.currentThread().interrupt(); }
    }

    private static String answer(Store st, String q, List<String> topics, JsonObject refs) {
        StringBuilder sb = new StringBuilder();
        JsonObject purpose = null;
        for (JsonObject p : st.purposes)
            if (str(p, "type").equals("purpose") && (q.contains(str(p, "name").substring(0, 2)) || q.contains(str(p, "name").substring(2)))) purpose = p;
        if (purpose == null) purpose = Store.find(st.purposes, "code", "P01");
        int ref = 0;
        for (JsonObject c : st.countries) {
            String code = null, name = null;
            for (JsonElement e : c.getAsJsonArray("cities"))
                if (q.contains(str(e.getAsJsonObject(), "name"))) { code = str(e.getAsJsonObject(), "code"); name = str(e.getAsJsonObject(), "name"); }
            if (code == null && q.contains(str(c, "name"))) { code = str(c, "code"); name = str(c, "name"); }
            if (code == null) continue;
            topics.add(name);
            JsonObject r = Risk.assess(st, code, str(purpose, "code"), "", "");
            sb.append("【").append(str(r, "cityName")).append(" · ").append(str(purpose, "name")).append("】综合评估：")
              .append(str(r, "riskAssess")).append("风险（").append(str(r, "riskLevel")).append("），风险值 ").append(str(r, "riskValue")).append("。\n\n");
            JsonObject worst = null;
            for (JsonElement e : r.getAsJsonArray("triskList")) {
                JsonObject t = e.getAsJsonObject();
                sb.append("- ").append(str(t, "riskName")).append("：").append(str(t, "riskAssess")).append("（").append(str(t, "riskValue")).append("）\n");
                if (worst == null || t.get("riskValue").getAsInt() > worst.get("riskValue").getAsInt()) worst = t;
            }
            sb.append("\n需重点防范：").append(str(worst, "riskName")).append("。");
            String tip = tipFor(st, str(worst, "riskName"));
            if (tip != null) sb.append(tip);
            sb.append("\n\n");
            for (JsonObject n : Api.byTime(st.news, "releaseTime"))
                if ((str(n, "title") + str(n, "content")).contains(str(c, "name")) || (str(n, "title") + str(n, "content")).contains(name)) {
                    sb.append("相关资讯：《").append(str(n, "title")).append("》").append(str(n, "releaseTime"), 0, 10).append("\n\n");
                    if (ref < 3) {
                        JsonObject x = new JsonObject();
                        x.addProperty("summ", str(n, "content"));
                        x.addProperty("title", str(n, "title"));
                        x.addProperty("url", st.host + "/newApi/news.html?id=" + str(n, "id"));
                        refs.add(String.valueOf(++ref), x);
                    }
                }
            sb.append("\n");
        }
        for (JsonObject t : tips(st))
            for (JsonElement k : t.getAsJsonArray("keys"))
                if (q.contains(k.getAsString()) && sb.indexOf(str(t, "text")) < 0) { sb.append(str(t, "text")).append("\n\n"); topics.add(k.getAsString()); break; }
        if (sb.length() == 0) {
            StringBuilder names = new StringBuilder();
            for (JsonObject c : st.countries) names.append(names.length() == 0 ? "" : "、").append(str(c, "name"));
            sb.append("暂未在资料库中找到与“").append(q).append("”相关的国家或安全话题。您可以问我").append(names)
              .append("的出行风险，或地震、治安、绑架、证件、疫苗等安全问题；紧急情况请拨打当地报警电话并联系中国驻当地使领馆。");
        }
        return sb.toString().trim();
    }

    private static List<JsonObject> tips(Store st) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray("aiTips")) out.add(e.getAsJsonObject());
        return out;
    }

    /** The tip whose keywords share a word with a risk type's name (e.g. 社会治安 → 治安). */
    private static String tipFor(Store st, String riskName) {
        for (JsonObject t : tips(st))
            for (JsonElement k : t.getAsJsonArray("keys")) if (riskName.contains(k.getAsString())) return str(t, "text");
        return null;
    }
}
