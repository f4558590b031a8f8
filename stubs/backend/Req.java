// Stand-in for the app's backend (one request: parameters, body, caller, paging): written from the app's NetService calls.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 一次请求: 路径变量, 查询/表单参数, JSON 请求体, 按 token 找到的用户
 */
public class Req {
    /** 失败: code + message 放进外层; http 不为 200 时按该状态码回复 */
    static class Fail extends RuntimeException {
        final int code;
        final int http;

        Fail(int code, String message, int http) {
            super(message);
            this.code = code;
            this.http = http;
        }
    }

    final String verb;
    final Store st;
    final Map<String, String> vars = new HashMap<>();
    final Map<String, String> q = new HashMap<>();
    JsonElement body;
    /** 原始请求体与其 Content-Type (上传文件用) */
    byte[] raw;
    String type;
    /** 调用者 token 对应的 memunicode (未登录为 null) */
    String user;
    /** 请求的 Host (拼上传/分享地址用) */
    String host;

    Req(String verb, Store st) {
        this.verb = verb;
        this.st = st;
    }

    static Fail fail(int code, String message) {
        return new Fail(code, message, 200);
    }

    String p(String k) {
        return vars.get(k);
    }

    /** 查询或表单参数 */
    String q(String k) {
        return q.get(k);
    }

    int qi(String k, int def) {
        try {
            return Integer.parseInt(q.get(k));
        } catch (Exception e) {
            return def;
        }
    }

    JsonObject b() {
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /** 当前登录用户; 没有有效 token 时 401 (app 收到后发 re_login) */
    JsonObject me() {
        JsonObject u = st.find("users", "memunicode", user);
        if (u == null) {
            throw new Fail(401, "请先登录", 401);
        }
        return u;
    }

    String myCode() {
        return Store.s(me(), "memunicode");
    }

    /** 分页: current (或 page) 从 1 开始, size 默认 10 */
    JsonObject page(List<JsonObject> l) {
        int size = Math.max(1, qi("size", 10));
        int cur = Math.max(1, qi("current", qi("page", 1)));
        int from = Math.min(l.size(), (cur - 1) * size);
        int to = Math.min(l.size(), from + size);
        return Store.o("total", l.size(), "size", size, "current", cur, "pages", (l.size() + size - 1) / size,
                "records", Store.list(l.subList(from, to)));
    }

    /** 参数非空时只留 field 等于参数值的记录 */
    List<JsonObject> eq(List<JsonObject> l, String param, String field) {
        return Store.eq(l, field, q(param));
    }

    /** 关键字搜索: 参数非空时只留任一字段包含关键字的记录 */
    List<JsonObject> kw(List<JsonObject> l, String param, String... fields) {
        String v = q(param);
        if (Store.empty(v)) {
            return l;
        }
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : l) {
            for (String f : fields) {
                String x = Store.s(o, f);
                if (x != null && x.toLowerCase().contains(v.toLowerCase())) {
                    r.add(o);
                    break;
                }
            }
        }
        return r;
    }
}
