// Stand-in for the app's backend (file upload host of OSSClientUtil: multipart form "key" + "file"; picture host of the seed's img/ pictures): written from the app's calls.
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * 上传: 表单直传到 oss (默认位置) 或 getUploadPath 给的 upload/ 目录, 文件按 key 存在内存里, 上传后的地址可取回;
 * 种子里的图片 (img/) 每张都是一张纯色占位图
 */
class UploadApi {
    private static final Map<String, byte[]> FILES = new HashMap<>();
    private static byte[] placeholder;

    static void routes(Router r) {
        for (final String host : new String[]{"oss", "upload"}) {
            r.post(host, q -> save(q, host));
        }
        r.get("oss/{dir}/{name}", q -> file("oss/" + q.p("dir") + "/" + q.p("name")));
        r.get("upload/{dir}/{member}/{name}", q -> file("upload/" + q.p("dir") + "/" + q.p("member") + "/" + q.p("name")));
        r.get("img/{name}", q -> placeholder());
    }

    /** 300x200 的浅灰 PNG, 首次用到时生成 */
    private static synchronized byte[] placeholder() throws IOException {
        if (placeholder == null) {
            BufferedImage img = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
            int[] grey = new int[300 * 200];
            Arrays.fill(grey, 0xDDDDDD);
            img.setRGB(0, 0, 300, 200, grey, 0, 300);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            placeholder = out.toByteArray();
        }
        return placeholder;
    }

    private static Object save(Req q, String host) {
        String type = q.type == null ? "" : q.type;
        int at = type.indexOf("boundary=");
        if (at < 0 || q.raw == null) {
            throw Req.fail(1, "需要 multipart 表单");
        }
        // 按 ISO-8859-1 一字节一字符地找分段, 文件内容原样取回
        String body = new String(q.raw, StandardCharsets.ISO_8859_1);
        String key = null;
        byte[] data = null;
        for (String part : body.split("--" + type.substring(at + 9).replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            if (part.substring(0, head).contains("name=\"key\"")) {
                key = content;
            } else if (part.substring(0, head).contains("name=\"file\"")) {
                data = content.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        if (key == null || data == null) {
            throw Req.fail(1, "缺少 key 或 file");
        }
        synchronized (FILES) {
            FILES.put(host + "/" + key, data);
        }
        return Store.o("key", key, "size", data.length);
    }

    private static Object file(String path) {
        synchronized (FILES) {
            byte[] data = FILES.get(path);
            if (data == null) {
                throw new Req.Fail(404, "文件不存在", 404);
            }
            return Arrays.copyOf(data, data.length);
        }
    }
}
