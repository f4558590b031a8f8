// Stand-in for the app's backend (path table: verb + path pattern -> handler): written from the app's NetService calls.
package backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/**
 * 路由表: "api/x/{id}" 形式的路径, 字面段多的优先
 */
public class Router {
    public interface H {
        Object run(Req r) throws Exception;
    }

    /** 没有 data 的处理者 */
    public interface V {
        void run(Req r) throws Exception;
    }

    /** 不包外层的回复 (登录、微信接口) */
    static class Raw {
        final JsonElement json;

        Raw(JsonElement json) {
            this.json = json;
        }
    }

    /** 网页回复 (text/html) */
    static class Html {
        final String text;

        Html(String text) {
            this.text = text;
        }
    }

    private static class Route {
        String verb;
        String[] parts;
        H h;
    }

    private final List<Route> routes = new ArrayList<>();

    Router get(String path, H h) {
        return add("GET", path, h);
    }

    Router post(String path, H h) {
        return add("POST", path, h);
    }

    Router put(String path, H h) {
        return add("PUT", path, h);
    }

    Router del(String path, H h) {
        return add("DELETE", path, h);
    }

    Router act(String verb, String path, final V v) {
        return add(verb, path, q -> {
            v.run(q);
            return null;
        });
    }

    Router add(String verb, String path, H h) {
        Route r = new Route();
        r.verb = verb;
        r.parts = path.split("/");
        r.h = h;
        routes.add(r);
        return this;
    }

    int size() {
        return routes.size();
    }

    /** 找到处理者并把路径变量写进 req; 没有时 null */
    H match(String verb, String[] segs, Req req) {
        Route best = null;
        int bestVars = Integer.MAX_VALUE;
        for (Route r : routes) {
            if (!r.verb.equals(verb) || r.parts.length != segs.length) {
                continue;
            }
            int vars = 0;
            boolean ok = true;
            for (int k = 0; k < segs.length && ok; k++) {
                if (r.parts[k].startsWith("{")) {
                    vars++;
                } else {
                    ok = r.parts[k].equals(segs[k]);
                }
            }
            if (ok && vars < bestVars) {
                best = r;
                bestVars = vars;
            }
        }
        if (best == null) {
            return null;
        }
        for (int k = 0; k < segs.length; k++) {
            if (best.parts[k].startsWith("{")) {
                req.vars.put(best.parts[k].substring(1, best.parts[k].length() - 1), segs[k]);
            }
        }
        return best.h;
    }
}
