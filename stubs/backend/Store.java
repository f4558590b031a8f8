// Stand-in for the app's backend (in-memory data and JSON helpers): written from the app's NetService calls.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * 内存数据: 每类数据一个 JsonObject 列表 (字段名即 app 实体的字段名), 启动时读入 /backend/seed.json
 */
public class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Map<String, List<JsonObject>> kinds = new HashMap<>();
    /** 手机号 -> 最近发出的验证码 */
    final Map<String, String> codes = new HashMap<>();
    /** 图形验证码已通过的手机号 */
    final Set<String> checked = new HashSet<>();
    /** access token -> memunicode */
    final Map<String, String> tokens = new HashMap<>();
    private final Random random = new Random();
    private int seq = 5000;

    /** base: 本后端的地址, 种子里的图片 http://127.0.0.1/img/… 与三维地址 http://127.0.0.1/vr/… 改为由它的 img/、vr/ 供给 */
    Store(String base) {
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            String text = new String(BackendServer.readAll(in), StandardCharsets.UTF_8).replace("http://127.0.0.1/img/", base + "img/")
                    .replace("http://127.0.0.1/vr/", base + "vr/");
            JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                if (!e.getValue().isJsonArray()) {
                    continue;
                }
                for (JsonElement x : e.getValue().getAsJsonArray()) {
                    all(e.getKey()).add(x.getAsJsonObject());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("seed /backend/seed.json: " + e, e);
        }
    }

    List<JsonObject> all(String kind) {
        List<JsonObject> l = kinds.get(kind);
        if (l == null) {
            l = new ArrayList<>();
            kinds.put(kind, l);
        }
        return l;
    }

    /** 新记录排在最前 (列表按新到旧) */
    JsonObject add(String kind, JsonObject o) {
        if (!o.has("createTime")) {
            o.addProperty("createTime", now());
        }
        all(kind).add(0, o);
        return o;
    }

    JsonObject find(String kind, String key, Object val) {
        if (val == null) {
            return null;
        }
        for (JsonObject o : all(kind)) {
            if (String.valueOf(val).equals(s(o, key))) {
                return o;
            }
        }
        return null;
    }

    List<JsonObject> where(String kind, String key, Object val) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : all(kind)) {
            if (val != null && String.valueOf(val).equals(s(o, key))) {
                r.add(o);
            }
        }
        return r;
    }

    int remove(String kind, String key, Object val) {
        List<JsonObject> hit = where(kind, key, val);
        all(kind).removeAll(hit);
        return hit.size();
    }

    /** 只留 field 等于 val 的记录 (val 为空时不过滤) */
    static List<JsonObject> eq(List<JsonObject> l, String field, Object val) {
        if (val == null || String.valueOf(val).isEmpty()) {
            return l;
        }
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : l) {
            if (String.valueOf(val).equals(s(o, field))) {
                r.add(o);
            }
        }
        return r;
    }

    String next(String prefix) {
        return prefix + (++seq);
    }

    /** 发出验证码: 不返回给调用方, 只打印到标准输出并留在内存里待校验 */
    String issueCode(String phone, int len) {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < len; k++) {
            sb.append(random.nextInt(10));
        }
        codes.put(phone, sb.toString());
        System.out.println("[backend] verification code for " + phone + ": " + sb);
        return sb.toString();
    }

    boolean codeOk(String phone, String code) {
        return phone != null && code != null && code.equals(codes.get(phone));
    }

    String newToken(String memunicode) {
        String t = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        tokens.put(t, memunicode);
        return t;
    }

    // ---- JSON helpers ----

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static JsonElement tree(Object v) {
        return v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
    }

    /** o("k1", v1, "k2", v2, ...) */
    static JsonObject o(Object... kv) {
        JsonObject r = new JsonObject();
        for (int k = 0; k + 1 < kv.length; k += 2) {
            r.add((String) kv[k], tree(kv[k + 1]));
        }
        return r;
    }

    static String s(JsonObject o, String k) {
        if (o == null || !o.has(k) || !o.get(k).isJsonPrimitive()) {
            return null;
        }
        return o.get(k).getAsString();
    }

    static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (Exception e) {
            return 0;
        }
    }

    static JsonObject obj(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : new JsonObject();
    }

    static JsonArray arr(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) {
            if (src != null && src.has(k)) {
                r.add(k, src.get(k));
            }
        }
        return r;
    }

    /** 把 src 的字段写进 dst (请求体存成记录) */
    static JsonObject merge(JsonObject dst, JsonObject src) {
        for (Map.Entry<String, JsonElement> e : src.entrySet()) {
            if (!e.getValue().isJsonNull()) {
                dst.add(e.getKey(), e.getValue());
            }
        }
        return dst;
    }

    static JsonArray list(Collection<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject x : l) {
            a.add(x);
        }
        return a;
    }

    static List<String> strings(JsonArray a) {
        List<String> r = new ArrayList<>();
        for (JsonElement e : a) {
            r.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        }
        return r;
    }

    static boolean empty(String v) {
        return v == null || v.isEmpty();
    }

    static void inc(JsonObject o, String k, int by) {
        o.addProperty(k, i(o, k) + by);
    }
}
