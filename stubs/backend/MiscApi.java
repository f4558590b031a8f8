// Stand-in for the app's backend (favourites, sharing, adverts, app version, dictionaries, industries, categories, regions): written from the app's NetService calls.
package backend;

import static backend.Store.arr;
import static backend.Store.i;
import static backend.Store.o;
import static backend.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏, 分享, 广告位, 版本, 字典/行业/分类/地区
 */
class MiscApi {
    /** 可按编号查到的各类数据 */
    private static final String[] KINDS = {"exhibitions", "meetings", "products", "lives", "models", "posters", "news", "tenders", "thirdd", "vips"};
    private static final String[][] MODULES = {{"1", "名片"}, {"2", "云品牌"}, {"3", "展览"}, {"4", "会议"}, {"5", "模型"}, {"6", "资讯"},
            {"7", "直播"}, {"8", "海报"}, {"10", "产品"}, {"13", "招标"}, {"206", "云系统"}};

    static void routes(Router r) {
        // 文件直传 (OSSClientUtil 的默认上传地址): 收下即成功, 文件地址由上传方按 key 拼出
        r.act("POST", "oss", q -> { });
        r.act("POST", "api/member/myfav", q -> {
            JsonObject b = q.b();
            String biz = s(b, "bizUnicode");
            CompanyApi.must(i(b, "moduleId") == 206 ? CompanyApi.company(q.st, biz) : findAny(q.st, biz), "收藏的内容不存在");
            if (hadFav(q, i(b, "moduleId"), biz) == 1) {
                throw Req.fail(1, "已收藏");
            }
            q.st.add("favs", o("memberCode", q.myCode(), "moduleId", i(b, "moduleId"), "bizUnicode", biz));
        });
        r.post("api/member/myfav/del", q -> {
            for (JsonObject f : q.st.where("favs", "memberCode", q.myCode())) {
                if (String.valueOf(s(q.b(), "bizUnicode")).equals(s(f, "bizUnicode"))) {
                    q.st.all("favs").remove(f);
                    return null;
                }
            }
            throw Req.fail(1, "未收藏");
        });
        r.get("api/member/myfav/{moduleId}", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : Store.eq(q.st.where("favs", "memberCode", q.myCode()), "moduleId", q.p("moduleId"))) {
                String biz = s(f, "bizUnicode");
                if (i(f, "moduleId") == 206) {
                    JsonObject c = CompanyApi.cloudOf(q.st, biz);
                    if (c != null) {
                        l.add(c);
                    }
                    continue;
                }
                JsonObject x = findAny(q.st, biz);
                if (x != null) {
                    // 产品的价格文字按列表里的算法; 时间取内容自己的发布时间
                    JsonObject v = Store.pick(i(f, "moduleId") == 10 ? GoodsApi.goods(q, x) : x, "title", "pic", "beginTime", "countryName", "stateName", "cityName", "priceText", "liveFlag");
                    if (!v.has("pic") && x.has("banner")) {
                        v.add("pic", x.get("banner"));
                    }
                    l.add(Store.merge(v, o("bizUnicode", biz, "createTime", x.has("createTime") ? s(x, "createTime") : s(f, "createTime"))));
                }
            }
            return q.page(l);
        });

        r.get("api/share/create", q -> {
            JsonObject x = findAny(q.st, q.q("shareParam"));
            JsonObject card = x == null ? CompanyApi.card(q.st, q.q("shareParam")) : null;
            String id = q.st.next("SH");
            String target = q.q("targetMemberCode") != null ? q.q("targetMemberCode") : x != null ? s(x, "memberCode") : q.q("shareParam");
            q.st.add("shares", o("shareId", id, "memberCode", q.user, "shareChannel", q.q("shareChannel"), "shareType", q.q("shareType"),
                    "shareParam", q.q("shareParam"), "targetMemberCode", target, "status", 0));
            CompanyApi.track(q, "forward", 1, target, q.q("shareParam"), 0);
            String url = "http://" + q.host + "/h5/" + q.q("shareType") + "/" + q.q("shareParam") + "?share=" + id;
            return o("shareId", id, "url", url, "h5Page", url, "page", "pages/" + q.q("shareType") + "?id=" + q.q("shareParam"),
                    "wechatAppName", "exhibition", "title", x != null ? s(x, "title") : s(card, "contact"),
                    "content", x != null ? s(x, "introduction") : s(card, "companyName"), "image", x != null ? s(x, "pic") : s(card, "avatar"));
        });
        r.act("PUT", "api/share/update/status/{shareId}", q -> {
            CompanyApi.must(q.st.find("shares", "shareId", q.p("shareId")), "分享不存在").addProperty("status", 1);
        });
        r.get("api/complex/promotion/project", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject ad : q.st.where("adverts", "locationCode", q.q("locationCode"))) {
                JsonObject v = ad.deepCopy();
                JsonArray details = new JsonArray();
                for (JsonElement e : arr(ad, "details")) {
                    JsonObject d = e.getAsJsonObject().deepCopy();
                    JsonObject x = findAny(q.st, s(d, "bizUnicode"));
                    String owner = x != null ? s(x, "memberCode") : s(d, "bizUnicode");
                    JsonObject biz = Store.pick(CompanyApi.card(q.st, owner), "memunicode", "roleId", "roleName", "contact", "post", "companyName");
                    if (x != null) {
                        Store.merge(biz, Store.pick(x, "title", "pic", "beginTime", "endTime", "createTime", "price", "pricemodel", "status",
                                "thriddUrl", "countryName", "stateName", "cityName"));
                    }
                    JsonObject c = CompanyApi.company(q.st, owner);
                    JsonObject cloud = CompanyApi.cloudOf(q.st, owner);
                    Store.merge(biz, o("clouds", arr(cloud, "bizVOList"), "companylogo", s(c, "logo"), "companyaddress", s(c, "address"),
                            "description", s(c, "description"), "goodedCategory", s(c, "mainProducts"), "subContents", new JsonArray()));
                    d.add("bizVO", biz);
                    details.add(d);
                }
                v.add("details", details);
                a.add(v);
            }
            return a;
        });
        r.get("api/complex/promotion/project/alllocation", q -> {
            List<String> codes = new ArrayList<>();
            JsonArray a = new JsonArray();
            for (JsonObject ad : q.st.all("adverts")) {
                if (!codes.contains(s(ad, "locationCode"))) {
                    codes.add(s(ad, "locationCode"));
                    a.add(o("code", s(ad, "locationCode")));
                }
            }
            return a;
        });
        // 安装包放在本机的 app/ 下: 相对地址按请求的 Host 补全
        r.get("api/complex/appversion/page/android", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject v : q.st.all("versions")) {
                JsonObject c = v.deepCopy();
                if (s(v, "url") != null && s(v, "url").startsWith("app/")) {
                    c.addProperty("url", "http://" + q.host + "/" + s(v, "url"));
                }
                a.add(c);
            }
            return a;
        });
        r.get("app/{file}", q -> apk(q.p("file")));
        r.get("api/base/industry/{type}", q -> tree(q.st, "industries", q.p("type")));
        r.get("api/base/category/{type}", q -> tree(q.st, "categories", q.p("type")));
        r.get("api/base/scene/poster", q -> tree(q.st, "categories", "poster_scene"));
        r.get("api/base/area/{type}", q -> Store.list(q.st.where("areas", "level", q.p("type"))));
        r.get("api/base/dictionary/{type}", q -> Store.list(q.st.where("dicts", "type", q.p("type"))));
    }

    /** 安装包: 一个只含说明文件的 zip, 不是本 app 签名的包 */
    private static byte[] apk(String name) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("README"));
            zip.write(("backend stand-in package " + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** 行业/分类树: 先找该类型自己的, 没有就用 default */
    private static JsonArray tree(Store st, String kind, String type) {
        List<JsonObject> l = st.where(kind, "type", type);
        return Store.list(l.isEmpty() ? st.where(kind, "type", "default") : l);
    }

    static int hadFav(Req q, int moduleId, String biz) {
        for (JsonObject f : q.st.where("favs", "bizUnicode", biz)) {
            if (String.valueOf(q.user).equals(s(f, "memberCode")) && i(f, "moduleId") == moduleId) {
                return 1;
            }
        }
        return 0;
    }

    static JsonObject findAny(Store st, String unicode) {
        for (String k : KINDS) {
            JsonObject x = st.find(k, "unicode", unicode);
            if (x != null) {
                return x;
            }
        }
        return null;
    }

    static String moduleName(int id) {
        for (String[] m : MODULES) {
            if (m[0].equals(String.valueOf(id))) {
                return m[1];
            }
        }
        return "其他";
    }

    static String industryName(Store st, String id) {
        for (JsonObject top : st.all("industries")) {
            if (String.valueOf(id).equals(s(top, "id"))) {
                return s(top, "name");
            }
            for (JsonElement c : arr(top, "children")) {
                if (String.valueOf(id).equals(s(c.getAsJsonObject(), "id"))) {
                    return s(c.getAsJsonObject(), "name");
                }
            }
        }
        return null;
    }
}
