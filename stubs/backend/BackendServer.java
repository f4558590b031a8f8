// Stand-in for the app's backend (HTTP server on com.sun.net.httpserver): written from the app's NetService calls.
package backend;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后端替身: 内存数据, 回答 NetService 的全部接口。外层 {code, message, data}, code 0 为成功。
 */
public class BackendServer {
    private static volatile Store lastStore;

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Router router = new Router();

    private BackendServer(int port) throws IOException {
        AccountApi.routes(router);
        ExhibitionApi.routes(router);
        CompanyApi.routes(router);
        GoodsApi.routes(router);
        LiveApi.routes(router);
        FindApi.routes(router);
        OrderApi.routes(router);
        MessageApi.routes(router);
        UploadApi.routes(router);
        MiscApi.routes(router);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store("http://127.0.0.1:" + getPort() + "/");
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.createContext("/", new com.sun.net.httpserver.HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                serve(ex);
            }
        });
        lastStore = store;
    }

    /** port 0 = 任一空闲端口 */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend: cannot listen on port " + port, e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** 最近启动的后端的数据 (测试在包 backend 里准备数据用) */
    static Store store() {
        return lastStore;
    }

    /** 最近一次发给该手机号/邮箱的验证码 (测试与脚本读它, 接口不返回它) */
    public static String lastCode(String phone) {
        Store s = lastStore;
        return s == null ? null : s.codes.get(phone);
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in: http://127.0.0.1:" + s.getPort() + "/ (" + s.router.size() + " routes)");
    }

    private void serve(HttpExchange ex) throws IOException {
        int http = 200;
        boolean whole = true;
        Object out;
        String verb = ex.getRequestMethod();
        try {
            Req req = new Req(verb, store);
            String raw = ex.getRequestURI().getRawPath();
            String[] segs = raw.replaceAll("^/+|/+$", "").split("/");
            for (int k = 0; k < segs.length; k++) {
                segs[k] = URLDecoder.decode(segs[k].replace("+", "%2B"), "UTF-8");
            }
            params(ex.getRequestURI().getRawQuery(), req.q);
            req.raw = readAll(ex.getRequestBody());
            String body = new String(req.raw, StandardCharsets.UTF_8).trim();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            req.type = type;
            if (type != null && type.contains("x-www-form-urlencoded")) {
                params(body, req.q);
            } else if (body.startsWith("{") || body.startsWith("[")) {
                req.body = JsonParser.parseString(body);
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            req.host = ex.getRequestHeaders().getFirst("Host");
            Router.H h = router.match(verb, segs, req);
            if (h == null) {
                http = 404;
                out = Store.o("code", 404, "message", "未找到接口 " + verb + " " + raw);
            } else {
                synchronized (store) {
                    if (auth != null && auth.startsWith("Bearer ")) {
                        req.user = store.tokens.get(auth.substring(7).trim());
                    }
                    out = h.run(req);
                }
                whole = false;
            }
        } catch (Req.Fail f) {
            http = f.http;
            out = Store.o("code", f.code, "message", f.getMessage(), "data", null);
        } catch (Exception e) {
            e.printStackTrace();
            http = 500;
            out = Store.o("code", 500, "message", String.valueOf(e));
        }
        byte[] bytes;
        String ctype = "application/json; charset=utf-8";
        if (out instanceof byte[]) {
            bytes = (byte[]) out;
            ctype = "image/png";
        } else if (out instanceof Router.Html) {
            bytes = ((Router.Html) out).text.getBytes(StandardCharsets.UTF_8);
            ctype = "text/html; charset=utf-8";
        } else {
            String text;
            if (out instanceof Router.Raw) {
                text = Store.GSON.toJson(((Router.Raw) out).json);
            } else if (whole) {
                text = Store.GSON.toJson(out);
            } else {
                text = Store.GSON.toJson(Store.o("code", 0, "message", "成功", "data", out));
            }
            bytes = text.getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", ctype);
        ex.sendResponseHeaders(http, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void params(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bo.write(buf, 0, n);
        }
        return bo.toByteArray();
    }
}
